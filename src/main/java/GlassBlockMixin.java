/*
 * Mixin onto GlassBlock that adds the BlockGlass interface to it.
 */
import dev.xdark.clientapi.block.BlockGlass;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(GlassBlock.class)
public interface GlassBlockMixin extends BlockGlass {
}
