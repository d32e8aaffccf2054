/*
 * Adds four method remappings so that calls to the API RenderHelper methods resolve to the methods
 * with the same name and JVM descriptor on the class name that ClassNameLookup.translate returns
 * for ClientRenderHelper. Each key and value is a MethodMapping made of an internal owner name, a
 * method name and a descriptor.
 */
import java.util.Map;

public final class RenderHelperMappings {

	public static void populateMappings(Map<MethodMapping, MethodMapping> map) {
		// Resolved once, so all four mappings target the same owner name.
		String className = ClassNameLookup.translate(ClientRenderHelper.class);
		map.put(MethodMapping.create("dev/xdark/clientapi/opengl/RenderHelper", "disableStandardItemLighting", "()V"),
				MethodMapping.create(className, "disableStandardItemLighting", "()V"));
		map.put(MethodMapping.create("dev/xdark/clientapi/opengl/RenderHelper", "enableStandardItemLighting", "()V"),
				MethodMapping.create(className, "enableStandardItemLighting", "()V"));
		map.put(MethodMapping.create("dev/xdark/clientapi/opengl/RenderHelper", "setColorBuffer", "(FFFF)Ljava/nio/FloatBuffer;"),
				MethodMapping.create(className, "setColorBuffer", "(FFFF)Ljava/nio/FloatBuffer;"));
		map.put(MethodMapping.create("dev/xdark/clientapi/opengl/RenderHelper", "enableGUIStandardItemLighting", "()V"),
						MethodMapping.create(className, "enableGUIStandardItemLighting", "()V"));
	}

	private RenderHelperMappings() {
		// Throws even when the constructor is reached by reflection.
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
