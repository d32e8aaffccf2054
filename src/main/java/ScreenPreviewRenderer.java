import java.util.function.Consumer;

import org.lwjgl.opengl.GL11;

/**
 * Draws textured quads directly in screen space.
 */
public final class ScreenPreviewRenderer {

    /**
     * Only static methods exist, so construction always throws.
     */
    private ScreenPreviewRenderer() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }


    /**
     * Draws a tinted, linearly filtered textured quad at the given screen position.
     *
     * @param client         game instance
     * @param texture        texture to render
     * @param x              X
     * @param y              Y
     * @param width          width
     * @param height         height
     * @param u1             U1
     * @param v1             V1
     * @param u2             U2
     * @param v2             V2
     * @param textureWidth   total width of texture
     * @param textureHeight  total height of texture
     * @param red            red value
     * @param green          green value
     * @param blue           blue value
     * @param alpha          alpha value
     */
    public static void renderPreview(GameClient client, TextureLocation texture, float x, float y, float width, float height,
                                     float u1, float v1, float u2, float v2, float textureWidth, float textureHeight,
                                     float red, float green, float blue, float alpha) {
        try {
            GlStateHelper.shadeModel(GL11.GL_SMOOTH);
            GL11.glEnable(GL11.GL_LINE_SMOOTH);
            GlStateHelper.enableBlend();
            GlStateHelper.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);

            // Both matrices are reset to identity so vertices are given in normalized device
            // coordinates. Pushing first lets the pops below restore the caller's matrices.
            GlStateHelper.matrixMode(GL11.GL_PROJECTION);
            GlStateHelper.pushMatrix();
            GlStateHelper.loadIdentity();
            GlStateHelper.matrixMode(GL11.GL_MODELVIEW);
            GlStateHelper.pushMatrix();
            GlStateHelper.loadIdentity();
            // A 180-degree turn about X flips Y, so y grows downward as it does in screen pixels.
            GlStateHelper.rotate(180.0f, 1.0f, 0.0f, 0.0f);
            GlStateHelper.disableCull();
            GlStateHelper.depthMask(false);

            DrawContext drawContext = client.drawContext;
            client.getTextureManager().bindTexture(texture);
            BufferBuilder vertexBuilder = drawContext.getBuffer();

            vertexBuilder.begin(GL11.GL_QUADS, VertexFormats.POSITION_TEX_COLOR);
            // Translating by -1 and scaling by 2 maps 0..1 onto -1..1. For example, x =
            // client.width / 2 becomes 0.5 and lands at 0.
            GlStateHelper.translate(-1.0f, -1.0f, 0.0f);
            GlStateHelper.scale(2.0f, 2.0f, 1.0f);
            // Positions are divided by the client size and UVs by the texture size, so u1 = 16
            // with textureWidth = 64 gives 0.25.
            vertexBuilder.pos((x / client.width), (y / client.height), -0.577).tex((u1 / textureWidth), (v1 / textureHeight)).color(red, green, blue, alpha).endVertex();
            vertexBuilder.pos(((x + width) / client.width), (y / client.height), -0.57).tex((u2 / textureWidth), (v1 / textureHeight)).color(red, green, blue, alpha).endVertex();
            vertexBuilder.pos(((x + width) / client.width), ((y + height) / client.height), -0.577).tex((u2 / textureWidth), (v2 / textureHeight)).color(red, green, blue, alpha).endVertex();
            vertexBuilder.pos((x / client.width), ((y + height) / client.height), -0.577).tex((u1 / textureWidth), (v2 / textureHeight)).color(red, green, blue, alpha).endVertex();

            GlStateHelper.pushMatrix();
            // Linear filtering applies only to this draw. Afterwards the bound texture is left
            // with NEAREST filtering.
            GlStateHelper.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
            GlStateHelper.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
            drawContext.draw();
            GlStateHelper.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
            GlStateHelper.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
            GlStateHelper.disableBlend();
            GlStateHelper.popMatrix();

            // Pops run in reverse order of the pushes, projection first, then modelview.
            GlStateHelper.matrixMode(GL11.GL_PROJECTION);
            GlStateHelper.popMatrix();
            GlStateHelper.matrixMode(GL11.GL_MODELVIEW);
            GlStateHelper.popMatrix();
            // Depth writes and culling are switched back on after the quad.
            GlStateHelper.depthMask(true);
            GlStateHelper.enableCull();
        } catch (Throwable e) {
            Consumer<Throwable> handler = ErrorHook.handler;
            if (handler != null) {
                handler.accept(e);
            }
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
