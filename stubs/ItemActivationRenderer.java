// Stand-in for the game's item activation overlay: keeps the stack it was asked to show.
public class ItemActivationRenderer {
	public ActivationAnimation shown;

	public void displayItemActivation(ActivationAnimation stack) {
		shown = stack;
	}
}
