// Stand-in for the game's tool material.
import dev.xdark.clientapi.item.ToolMaterial;

public class ToolMaterialBase implements ToolMaterial {
	public final int harvestLevel, maxUses, enchantability;
	public final float efficiency, attackDamage;

	public ToolMaterialBase(int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability) {
		this.harvestLevel = harvestLevel;
		this.maxUses = maxUses;
		this.efficiency = efficiency;
		this.attackDamage = attackDamage;
		this.enchantability = enchantability;
	}
}
