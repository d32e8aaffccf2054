/*
 * Mixin interface that makes AxeItemBase also implement the client API ItemAxe interface.
 */
import dev.xdark.clientapi.item.ItemAxe;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(AxeItemBase.class)
public interface AxeItemMixin extends ItemAxe {
}
