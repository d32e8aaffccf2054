/*
 * Collects tool material settings through chained setters that each store one value and return the
 * same builder, then build wraps the repair item with ClassNameLookup.wrap and hands it, with the
 * numeric settings and the builder itself, to a new ToolMaterialImpl whose wrapped form is
 * returned. Setters may be called in any order and more than once, the last value winning; an
 * unset number stays 0 and an unset repair item stays null. build does not reset anything, so
 * repeated calls create new materials from the same settings.
 */
import dev.xdark.clientapi.item.Item;
import dev.xdark.clientapi.item.ToolMaterial;

import java.util.function.Consumer;

public final class ToolMaterialBuilder implements ToolMaterial.Builder {

    private int maxUseCount;
    private float efficiencyValue;
    private float attackDamageValue;
    private int harvestLevelValue;
    private int enchantabilityValue;
    /**
     * build passes this through ClassNameLookup.wrap even when repairItem was never called.
     */
    private Item repairItemValue;

    /**
     * Setters check no ranges, so negative or zero values reach build as given.
     */
    @Override
    public ToolMaterial.Builder maxUses(int maxUses) {
        try {
            this.maxUseCount = maxUses;
            return this;
        } catch (Throwable e) {
            Consumer<Throwable> handler = ErrorHook.handler;
            if (handler != null) {
                handler.accept(e);
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    public ToolMaterial.Builder efficiency(float efficiency) {
        try {
            this.efficiencyValue = efficiency;
            return this;
        } catch (Throwable e) {
            Consumer<Throwable> handler = ErrorHook.handler;
            if (handler != null) {
                handler.accept(e);
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    public ToolMaterial.Builder attackDamage(float damage) {
        try {
            this.attackDamageValue = damage;
            return this;
        } catch (Throwable e) {
            Consumer<Throwable> handler = ErrorHook.handler;
            if (handler != null) {
                handler.accept(e);
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    public ToolMaterial.Builder harvestLevel(int harvestLevel) {
        try {
            this.harvestLevelValue = harvestLevel;
            return this;
        } catch (Throwable e) {
            Consumer<Throwable> handler = ErrorHook.handler;
            if (handler != null) {
                handler.accept(e);
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    public ToolMaterial.Builder enchantability(int enchantability) {
        try {
            this.enchantabilityValue = enchantability;
            return this;
        } catch (Throwable e) {
            Consumer<Throwable> handler = ErrorHook.handler;
            if (handler != null) {
                handler.accept(e);
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    public ToolMaterial.Builder repairItem(Item item) {
        try {
            this.repairItemValue = item;
            return this;
        } catch (Throwable e) {
            Consumer<Throwable> handler = ErrorHook.handler;
            if (handler != null) {
                handler.accept(e);
            }
            throw sneakyThrow(e);
        }
    }

    @Override
    public ToolMaterial build() {
        try {
            // The cast throws ClassCastException if wrap returns anything that is not
            // NativeItem.
            NativeItem repairItemData = (NativeItem) ClassNameLookup.wrap(repairItemValue);

            // Arguments follow ToolMaterialImpl's order, harvest level before max uses, unlike the
            // field order here; both are ints, so swapping them would still compile but mix the
            // values.
            return ClassNameLookup.wrap(new ToolMaterialImpl(
                    this,
                    harvestLevelValue,
                    maxUseCount,
                    efficiencyValue,
                    attackDamageValue,
                    enchantabilityValue,
                    repairItemData
            ));
        } catch (Throwable e) {
            Consumer<Throwable> handler = ErrorHook.handler;
            if (handler != null) {
                handler.accept(e);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows the caught Throwable unchanged; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
