// Stand-in for the mod API's ToolMaterial interface.
package dev.xdark.clientapi.item;

public interface ToolMaterial {
	interface Builder {
		Builder maxUses(int maxUses);

		Builder efficiency(float efficiency);

		Builder attackDamage(float damage);

		Builder harvestLevel(int harvestLevel);

		Builder enchantability(int enchantability);

		Builder repairItem(Item item);

		ToolMaterial build();
	}
}
