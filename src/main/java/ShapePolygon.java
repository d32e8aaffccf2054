/*
 * Renders a polygon region as a triangle strip of side walls spanning the polygon's min and max Y,
 * plus a label under each vertex with its 1-based index and tag. Vertices are copied from the
 * TreeMap in key order into a list that the normalize override refreshes after the superclass
 * normalizes. Drawn positions are relative to the camera coordinates passed in, with 0.5 added to
 * X and Z.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import ru.cristalix.core.build.models.Polygon;
import ru.cristalix.core.formatting.Color;
import ru.cristalix.core.formatting.Formatting;
import ru.cristalix.core.math.V3;

public final class ShapePolygon extends Polygon implements ShapeRenderable {
    private static final V3 downNormal = new V3(0.0, -1.0, 0.0);
    private final List<V3> vertices;
    private final GameClient owner;

    public ShapePolygon(GameClient owner, String tag, Color color, TreeMap<Integer, V3> vertices) {
        super(tag, color, vertices);
        this.owner = owner;
        this.vertices = new ArrayList<>(vertices.values());
        super.normalize();
    }

    @Override
    public void drawSides(double cx, double cy, double cz) {
        DrawContext dc = owner.drawContext;
        BufferBuilder bb = dc.getBuffer();
        bb.begin(2, DrawModes.TRIANGLE_STRIP);
        ShapeRenderable.setColor(super.getColor());
        List<V3> vertices = this.vertices;
        double minY = super.getMiny();
        double maxY = super.getMaxy();
        int l = vertices.size();
        for (int i = 0; i < l; i++) {
            V3 prev = vertices.get(i);
            bb.pos((prev.getX() + 0.5 - cx), (minY - cy), (prev.getZ() + 0.5 - cz)).endVertex();
        }
        // Requires at least one vertex, as get(0) throws on an empty list; the first vertex is
        // emitted bottom, top, bottom, top between the bottom pass and the reverse top pass.
        V3 prev = vertices.get(0);
        double lastX = prev.getX();
        double lastZ = prev.getZ();
        bb.pos((lastX + 0.5 - cx), (minY - cy), (lastZ + 0.5 - cz)).endVertex();
        bb.pos((lastX + 0.5 - cx), (maxY - cy), (lastZ + 0.5 - cz)).endVertex();
        bb.pos((lastX + 0.5 - cx), (minY - cy), (lastZ + 0.5 - cz)).endVertex();
        bb.pos((lastX + 0.5 - cx), (maxY - cy), (lastZ + 0.5 - cz)).endVertex();
        // Reverse pass emits top, bottom, top at each vertex, following the first pass that placed
        // every vertex at minY.
        for (int i = vertices.size() - 1; i >= 0; i--) {
            V3 current = vertices.get(i);
            double x = current.getX();
            double z = current.getZ();
            bb.pos((x + 0.5 - cx), (maxY - cy), (z + 0.5 - cz)).endVertex();
            bb.pos((x + 0.5 - cx), (minY - cy), (z + 0.5 - cz)).endVertex();
            bb.pos((x + 0.5 - cx), (maxY - cy), (z + 0.5 - cz)).endVertex();
        }
        dc.draw();
    }

    @Override
    public void drawLabels(double cx, double cy, double cz) {
        List<V3> vertices = this.vertices;
        int l = vertices.size();
        for (int i = 0; i < l; i++) {
            // Offsets a clone by downNormal, one unit down in Y, so the stored vertex is left as
            // is; indices are shown from 1.
            ShapeRenderable.drawLabel(owner, vertices.get(i).clone().add(downNormal), cx, cy, cz, Arrays.asList(
                    Formatting.keyValue("Полигон", IndexFormat.format(i + 1)),
                    Formatting.keyValue("Тег", super.getTag())
            ));
        }
    }

    @Override
    public void normalize() {
        super.normalize();
        List<V3> vertices = this.vertices;
        vertices.clear();
        // Rebuilds the cached list from the normalized map so drawing uses the current vertices.
        vertices.addAll(super.getVertices().values());
    }
}
