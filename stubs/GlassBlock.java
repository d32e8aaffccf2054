// Stand-in for the game's glass block. It implements GlassBlockMixin itself: the game's mixin environment would apply it.
import dev.xdark.clientapi.block.state.BlockState;

public class GlassBlock implements GlassBlockMixin {
	private final int id;
	private final BlockState state;

	public GlassBlock(int id, BlockState state) {
		this.id = id;
		this.state = state;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public BlockState getDefaultState() {
		return state;
	}

	@Override
	public BlockState getBlockState() {
		return state;
	}
}
