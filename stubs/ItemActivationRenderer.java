// Stand-in for the game's item activation overlay: keeps the stack it was asked to show and notes it in the frame log.
public class ItemActivationRenderer {
	public NativeItemStack shown;

	public void displayItemActivation(NativeItemStack stack) {
		shown = stack;
		GameClient.getInstance().frameLog.add("activation " + (stack == null || stack.item == null ? null : stack.item.key));
	}
}
