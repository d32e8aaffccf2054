/*
 * Mixed into ResourcePackBase so it serves as the client API's ResourcePack: getInputStream and
 * resourceExists cast the ResourceLocation through Object to ResourcePath and forward to
 * openStream and hasResource.
 */
import dev.xdark.clientapi.resource.ResourceLocation;
import dev.xdark.clientapi.resource.ResourcePack;

import java.io.InputStream;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ResourcePackBase.class)
public interface ResourcePackMixin extends ResourcePack {
    InputStream openStream(ResourcePath resourcePath);

    boolean hasResource(ResourcePath resourcePath);

    @Override
    default InputStream getInputStream(ResourceLocation location) {
        return this.openStream((ResourcePath) (Object) location);
    }

    @Override
    default boolean resourceExists(ResourceLocation location) {
        return this.hasResource((ResourcePath) (Object) location);
    }
}
