/*
 * Fills a method-mapping table that pairs the static builder and factory methods of the client API
 * GUI types with same-named-role methods on the class that ClassNameLookup.translate returns for
 * GuiBuilderProvider. Each key and value is an owner, name and descriptor triple in internal JVM
 * form. The descriptor is identical on both sides, so the argument and return types stay
 * compatible. The class keeps no state and cannot be instantiated.
 */
import java.util.Map;

public final class BuilderMappingRegistry {
   public static void registerBuilderMappings(Map<MethodMapping, MethodMapping> methodRegistry) {
      // The provider's name is looked up once and shared by all six replacement entries.
      String providerName = ClassNameLookup.translate(GuiBuilderProvider.class);
      // Map.put replaces any value already stored under an equal key, so calling this twice leaves
      // the same six entries.
      methodRegistry.put(MethodMapping.create(
            "dev/xdark/clientapi/gui/Screen$Builder", "builder", "()Ldev/xdark/clientapi/gui/Screen$Builder;"),
            MethodMapping.create(providerName, "screenBuilder", "()Ldev/xdark/clientapi/gui/Screen$Builder;"));
      methodRegistry.put(MethodMapping.create(
            "dev/xdark/clientapi/gui/Button$Builder", "builder", "()Ldev/xdark/clientapi/gui/Button$Builder;"),
            MethodMapping.create(providerName, "buttonBuilder", "()Ldev/xdark/clientapi/gui/Button$Builder;"));
      methodRegistry.put(MethodMapping.create(
            "dev/xdark/clientapi/gui/Label$Builder", "builder", "()Ldev/xdark/clientapi/gui/Label$Builder;"),
            MethodMapping.create(providerName, "labelBuilder", "()Ldev/xdark/clientapi/gui/Label$Builder;"));
      // TextField.create takes five ints plus a FontRenderer and a Tessellator, and the textField
      // descriptor must match it character for character.
      methodRegistry.put(MethodMapping.create(
            "dev/xdark/clientapi/gui/TextField",
            "create",
            "(IIIIILdev/xdark/clientapi/render/FontRenderer;Ldev/xdark/clientapi/render/Tessellator;)Ldev/xdark/clientapi/gui/TextField;"),
            MethodMapping.create(
                  providerName,
                  "textField",
                  "(IIIIILdev/xdark/clientapi/render/FontRenderer;Ldev/xdark/clientapi/render/Tessellator;)Ldev/xdark/clientapi/gui/TextField;"));
      methodRegistry.put(MethodMapping.create(
            "dev/xdark/clientapi/gui/ChatOverlay$Builder",
            "builder",
            "()Ldev/xdark/clientapi/gui/ChatOverlay$Builder;"),
            MethodMapping.create(
                  providerName, "chatOverlayBuilder", "()Ldev/xdark/clientapi/gui/ChatOverlay$Builder;"));
      methodRegistry.put(MethodMapping.create(
            "dev/xdark/clientapi/gui/ChatScreen$Builder",
            "builder",
            "()Ldev/xdark/clientapi/gui/ChatScreen$Builder;"),
            MethodMapping.create(
                  providerName, "chatScreenBuilder", "()Ldev/xdark/clientapi/gui/ChatScreen$Builder;"));
   }

   /**
    * Throwing here, not just keeping the constructor private, also blocks instantiation through
    * reflection.
    */
   private BuilderMappingRegistry() {
      throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
   }
}
