package example;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;
import com.mojang.authlib.properties.PropertyMap;

import dev.xdark.clientapi.ClientApi;
import dev.xdark.clientapi.entry.ModMain;
import dev.xdark.clientapi.event.input.MousePress;
import dev.xdark.clientapi.event.render.HandRender;
import dev.xdark.clientapi.event.render.ItemTooltipRender;
import dev.xdark.clientapi.render.OverlayRenderer;
import dev.xdark.clientapi.item.ItemFood;
import dev.xdark.clientapi.resource.ResourceLocation;

import java.util.UUID;

/**
 * The example client mod that the addon index lists: it listens for mouse presses, draws through the overlay
 * renderer, registers a food item and writes a line through the text provider.
 */
public final class ExampleMod implements ModMain {

	@Override
	public void load(ClientApi api) {
		MousePress.BUS.register(this, event -> System.out.println("[example] mouse press: button " + event.getButton()), 0);
		OverlayRenderer overlay = api.overlayRenderer();
		GameProfile head = new GameProfile(UUID.randomUUID(), "head");
		HandRender.BUS.register(this, event -> {
			overlay.drawHorizontalLine(5, 2, 40, 0xffff0000);
			overlay.drawVerticalLine(2, 2, 5, 0xff00ff00);
			overlay.drawRect(10, 10, 20, 20, 0x800000ff);
			overlay.drawPlayerHead(30, 30, 8, 8, head);
			overlay.drawTexturedModalRect(40, 40, 16, 16, 0, 0);
			overlay.drawModalRectWithCustomSizedTexture(60, 40, 0F, 0F, 16, 16, 64F, 64F);
		}, 0);
		// The API hands a mod a game stack only in events: show the hovered item's activation.
		ItemTooltipRender.BUS.register(this, event -> overlay.displayItemActivation(event.getStack()), 0);
		ItemFood snack = api.foodItemBuilder().alwaysEdible(true).build();
		api.itemRegistry().register(4000, new ResourceLocation() {
			@Override
			public String toString() {
				return "example:snack";
			}
		}, snack);
		// The client remaps this call, so the mod gets a copy of the profile's properties.
		GameProfile profile = new GameProfile(UUID.randomUUID(), "example");
		PropertyMap properties = profile.getProperties();
		properties.put("note", new Property("note", "added by the mod"));
		System.out.println("[example] " + api.textProvider().toJson(api.textProvider().of("loaded, item 4000 is "
				+ api.itemRegistry().getItem(4000) + ", profile keeps " + profile.getProperties().size() + " properties")));
	}

	@Override
	public void unload() {
		System.out.println("[example] unloaded");
	}
}
