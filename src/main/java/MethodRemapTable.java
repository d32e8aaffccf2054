/*
 * Map from instance method references on game API types to static replacement methods, filled at
 * construction. Each key names owner, name and descriptor, and each value is an INVOKESTATIC
 * target on a helper class whose name comes from ClassNameLookup. The original receiver type is
 * prepended as the first parameter, so the values already on the call site's stack fit the static
 * call unchanged.
 */
import it.unimi.dsi.fastutil.objects.Object2ReferenceArrayMap;

import org.objectweb.asm.Opcodes;

final class MethodRemapTable extends Object2ReferenceArrayMap<MethodMapping, MethodMapping> {

    /**
     * size is only the starting capacity of the backing array map; all five entries are put
     * whatever it is.
     */
    MethodRemapTable(int size) {
        super(size);
        String profileUtilName = ClassNameLookup.translate(ProfileUtil.class);
        String inventoryHelperName = ClassNameLookup.translate(InventoryHelper.class);
        // Example: GameProfile.getProperties() becomes the static getProperties(GameProfile) on
        // the translated ProfileUtil class.
        put(MethodMapping.create("com/mojang/authlib/GameProfile",
                "getProperties", "()Lcom/mojang/authlib/properties/PropertyMap;"),
                MethodMapping.create(Opcodes.INVOKESTATIC, profileUtilName,
                        "getProperties", "(Lcom/mojang/authlib/GameProfile;)Lcom/mojang/authlib/properties/PropertyMap;"));
        put(MethodMapping.create("dev/xdark/clientapi/inventory/Inventory",
                "getStackInSlot", "(I)Ldev/xdark/clientapi/inventory/ItemStack;"),
                MethodMapping.create(Opcodes.INVOKESTATIC, inventoryHelperName, "getStackInSlot",
                        "(Ldev/xdark/clientapi/inventory/Inventory;I)Ldev/xdark/clientapi/inventory/ItemStack;"));
        put(MethodMapping.create("dev/xdark/clientapi/inventory/InventoryPlayer",
                "getCurrentItem", "()Ldev/xdark/clientapi/inventory/ItemStack;"),
                MethodMapping.create(Opcodes.INVOKESTATIC, inventoryHelperName, "getCurrentItem",
                        "(Ldev/xdark/clientapi/inventory/InventoryPlayer;)Ldev/xdark/clientapi/inventory/ItemStack;"));
        put(MethodMapping.create("dev/xdark/clientapi/inventory/InventoryPlayer",
                "getItemStack", "()Ldev/xdark/clientapi/inventory/ItemStack;"),
                MethodMapping.create(Opcodes.INVOKESTATIC, inventoryHelperName, "getItemStack",
                        "(Ldev/xdark/clientapi/inventory/InventoryPlayer;)Ldev/xdark/clientapi/inventory/ItemStack;"));
        // Arguments after the receiver keep their order, so armorItemInSlot(int) maps to
        // armorItemInSlot(InventoryPlayer, int).
        put(MethodMapping.create("dev/xdark/clientapi/inventory/InventoryPlayer",
                "armorItemInSlot", "(I)Ldev/xdark/clientapi/inventory/ItemStack;"),
                MethodMapping.create(Opcodes.INVOKESTATIC, inventoryHelperName, "armorItemInSlot",
                        "(Ldev/xdark/clientapi/inventory/InventoryPlayer;I)Ldev/xdark/clientapi/inventory/ItemStack;"));
    }
}
