/*
 * Binds the logo texture, then draws it as one white textured quad around the origin. The quad
 * sits inside a pushed matrix that moves and scales it.
 */
import org.lwjgl.opengl.GL11;

/**
 * Draws the client's logo, 512x256 at scale 1, centred on the given point.
 */
public final class LogoRenderer {
	private static final TextureLocation texture = new TextureLocation("client:gui/logo.png");

	private LogoRenderer() {
	}

	public static void render(double x, double y, float scale) {
		GameClient game = GameClient.getInstance();
		game.getTextureManager().bindTexture(texture);
		GlStateHelper.pushMatrix();
		GlStateHelper.translate((float) x, (float) y, 0.0f);
		GlStateHelper.scale(scale, scale, 1.0f);
		BufferBuilder vb = game.drawContext.getBuffer();
		vb.begin(GL11.GL_QUADS, VertexFormats.POSITION_TEX_COLOR);
		// Corners at ±256 by ±128 spread the texture from 0 to 1 across the quad. At scale 0.5 the
		// logo covers 256x128 around (x, y).
		vb.pos(-256, -128, 0).tex(0, 0).color(1f, 1f, 1f, 1f).endVertex();
		vb.pos(-256, 128, 0).tex(0, 1).color(1f, 1f, 1f, 1f).endVertex();
		vb.pos(256, 128, 0).tex(1, 1).color(1f, 1f, 1f, 1f).endVertex();
		vb.pos(256, -128, 0).tex(1, 0).color(1f, 1f, 1f, 1f).endVertex();
		game.drawContext.draw();
		// Popping restores the matrix, so later draws are not shifted or scaled.
		GlStateHelper.popMatrix();
	}
}
