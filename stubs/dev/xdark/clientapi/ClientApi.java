// Stand-in for the mod API's ClientApi interface.
package dev.xdark.clientapi;

import dev.xdark.clientapi.block.BlockRegistry;
import dev.xdark.clientapi.entity.DataSerializers;
import dev.xdark.clientapi.game.Timer;
import dev.xdark.clientapi.item.ItemFood;
import dev.xdark.clientapi.item.ItemRegistry;
import dev.xdark.clientapi.item.ToolMaterial;
import dev.xdark.clientapi.render.OverlayRenderer;
import dev.xdark.clientapi.settings.KeyBinding;
import dev.xdark.clientapi.text.TextProvider;
import dev.xdark.clientapi.thread.ThreadManagement;

public interface ClientApi {
	ItemRegistry itemRegistry();

	BlockRegistry blockRegistry();

	DataSerializers dataSerializers();

	Timer timer();

	ThreadManagement threadManagement();

	TextProvider textProvider();

	OverlayRenderer overlayRenderer();

	ItemFood.Builder foodItemBuilder();

	ToolMaterial.Builder toolMaterialBuilder();

	KeyBinding.Builder keyBindingBuilder();
}
