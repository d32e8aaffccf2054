// Stand-in for the mod API's ModMain interface.
package dev.xdark.clientapi.entry;

import dev.xdark.clientapi.ClientApi;
import dev.xdark.clientapi.event.Listener;

public interface ModMain extends Listener {
	void load(ClientApi api);

	void unload();
}
