// Stand-in for the mod API's ResourcePack interface.
package dev.xdark.clientapi.resource;

import java.io.InputStream;

public interface ResourcePack {
	InputStream getInputStream(ResourceLocation location);

	boolean resourceExists(ResourceLocation location);
}
