/*
 * Implements the overlay drawing API by forwarding calls to the client's draw context helpers, GUI
 * renderer and item activation renderer. Rectangle and textured calls pass straight through. The
 * line methods order their endpoints and draw one-pixel-wide rectangles. drawPlayerHead binds the
 * profile's skin and draws its face and hat layers.
 */
import com.mojang.authlib.GameProfile;

import dev.xdark.clientapi.item.ItemStack;
import dev.xdark.clientapi.render.OverlayRenderer;

public final class GuiOverlayRenderer implements OverlayRenderer {
	/**
	 * Supplies the texture manager, draw context and renderers used by every drawing method.
	 */
	private final GameClient client;

	@Override
	public void drawPlayerHead(int x, int y, int width, int height, GameProfile gameProfile) {
		ResourcePath resourcePath = client.getTextureManager().getSkinLocation(gameProfile);

		// Bind texture
		client.getTextureManager().bindTexture(resourcePath);
		// A white tint leaves the skin's colors unchanged. The two draws below take the 8x8 face
		// at (8,8) and the 8x8 hat at (40,8) of a 64x64 skin. The hat is drawn one pixel larger on
		// each side, so a 16x16 head at (x, y) gets an 18x18 hat at (x-1, y-1).
		GlStateHelper.color(1F, 1F, 1F);

		// Render base head layer
		DrawUtils.drawScaledCustomSizeModalRect(client.drawContext,
				x,
				y,
				8F,
				8F,
				8F,
				8F, width, height, 64F, 64F);

		// Render hat layer
		DrawUtils.drawScaledCustomSizeModalRect(client.drawContext,
				x - 1,
				y - 1,
				40F,
				8F,
				8F,
				8F,
				width + 2,
				height + 2,
				64F, 64F);
	}

	@Override
	public void drawHorizontalLine(int startX, int endX, int y, int color) {
		// Mirror coordinates if necessary
		if (endX < startX) {
			// Swapping lets callers pass endpoints in either order, so drawRect always gets start
			// no greater than end.
			int i = startX;
			startX = endX;
			endX = i;
		}
		// Adding 1 to endX includes the end pixel: a line from 3 to 5 becomes a rectangle from 3
		// to 6, one pixel tall.
		drawRect(startX, y, endX + 1, y + 1, color);
	}

	@Override
	public void drawVerticalLine(int x, int startY, int endY, int color) {
		// Mirror coordinates if necessary
		if (endY < startY) {
			int i = startY;
			startY = endY;
			endY = i;
		}
		// The rectangle runs from startY + 1 to endY and is one pixel wide; for endpoints 2 and 6,
		// that is 3 to 6.
		drawRect(x, startY + 1, x + 1, endY, color);
	}

	@Override
	public void drawRect(int startX, int startY, int endX, int endY, int color) {
		DrawUtils.drawRect(client.drawContext, startX, startY, endX, endY, color);
	}

	@Override
	public void drawTexturedModalRect(int x, int y, int width, int height, int textureX, int textureY) {
		client.guiRenderer.drawTexturedModalRect(x, y, width, height, textureX, textureY);
	}

	@Override
	public void drawTexturedModalRect(float x, float y, int width, int height, int textureX, int textureY) {
		client.guiRenderer.drawTexturedModalRect(x, y, width, height, textureX, textureY);
	}

	@Override
	public void drawModalRectWithCustomSizedTexture(int x, int y, float textureX, float textureY, int width,
			int height, float textureWidth, float textureHeight) {
		DrawUtils.drawModalRectWithCustomSizedTexture(client.drawContext, x, y, textureX, textureY, width, height, textureWidth, textureHeight);
	}

	@Override
	public void drawScaledCustomSizeModalRect(int x, int y, float u, float v, int uWidth, int vHeight,
			int width, int height, float tileWidth, float tileHeight) {
		DrawUtils.drawScaledCustomSizeModalRect(client.drawContext, x, y, u, v, uWidth, vHeight, width, height, tileWidth, tileHeight);
	}

	@Override
	public void displayItemActivation(ItemStack stack) {
		client.itemActivationRenderer.displayItemActivation(ClassNameLookup.wrap(stack));
	}

	public GuiOverlayRenderer(GameClient client) {
		this.client = client;
	}
}
