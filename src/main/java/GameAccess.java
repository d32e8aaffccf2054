/*
 * Declares access to the client player, world and in-game UI, plus running tasks and held mouse
 * clicks.
 */
import dev.xdark.clientapi.entity.EntityPlayerSP;
import dev.xdark.clientapi.gui.IngameUI;
import dev.xdark.clientapi.world.World;

interface GameAccess {
	EntityPlayerSP getPlayer();

	World getWorld();

	IngameUI getIngameUI();

	void execute(Runnable task);

	void heldRightClickMouse();

	void heldLeftClickMouse();
}
