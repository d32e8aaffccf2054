// Stand-in for the mod API's OverlayRenderer interface.
package dev.xdark.clientapi.render;

import com.mojang.authlib.GameProfile;
import dev.xdark.clientapi.item.ItemStack;

public interface OverlayRenderer {
	void drawPlayerHead(int x, int y, int width, int height, GameProfile profile);

	void drawHorizontalLine(int startX, int endX, int y, int color);

	void drawVerticalLine(int x, int startY, int endY, int color);

	void drawRect(int startX, int startY, int endX, int endY, int color);

	void drawTexturedModalRect(int x, int y, int width, int height, int textureX, int textureY);

	void drawTexturedModalRect(float x, float y, int width, int height, int textureX, int textureY);

	void drawModalRectWithCustomSizedTexture(int x, int y, float textureX, float textureY, int width, int height,
			float textureWidth, float textureHeight);

	void drawScaledCustomSizeModalRect(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height,
			float tileWidth, float tileHeight);

	void displayItemActivation(ItemStack stack);
}
