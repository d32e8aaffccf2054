import java.util.function.Consumer;

/**
 * Material produced by ToolMaterialBuilder.build. It keeps the repair item already converted to
 * NativeItem and a reference to the builder that made it.
 */
class ToolMaterialImpl extends ToolMaterialBase {

    final NativeItem repairItem;
    final ToolMaterialBuilder builder;

    ToolMaterialImpl(ToolMaterialBuilder builder, int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability, NativeItem repairItem) {
        super(harvestLevel, maxUses, efficiency, attackDamage, enchantability);
        this.builder = builder;
        this.repairItem = repairItem;
    }

    public NativeItem getRepairItem() {
        try {
            return repairItem;
        } catch (Throwable e) {
            Consumer<Throwable> handler = ErrorHook.handler;
            if (handler != null) {
                handler.accept(e);
            }
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
