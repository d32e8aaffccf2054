/**
 * Puts back the default render state after the renderers were reloaded.
 */
public final class RenderStateReset {
	private RenderStateReset() {
	}

	public static void reset() {
		GlStateHelper.color(1.0f, 1.0f, 1.0f, 1.0f);
		GlStateHelper.disableBlend();
		GlStateHelper.enableCull();
		GlStateHelper.depthMask(true);
	}
}
