// Stand-in for the game's world renderer base.
public abstract class RenderBase {
	public void resetFrame(double renderPartialTicks, double playerPosX, double playerPosY) {
	}
}
