// Stand-in for the game's block registry tables (block ids and names, state ids).
import dev.xdark.clientapi.block.Block;

public final class RegistryHolder {
	public static final IdUnregistrar<Block> idUnregistrar = new IdUnregistrar<>();
	public static final StateRegistry stateRegistry = new StateRegistry();

	private RegistryHolder() {
	}
}
