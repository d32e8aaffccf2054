package example;

import dev.xdark.clientapi.ClientApi;
import dev.xdark.clientapi.block.Block;
import dev.xdark.clientapi.block.state.BlockState;
import dev.xdark.clientapi.entity.DataParameter;
import dev.xdark.clientapi.entity.DataSerializer;
import dev.xdark.clientapi.item.FoodHealHandler;
import dev.xdark.clientapi.item.ItemFood;
import dev.xdark.clientapi.item.ToolMaterial;
import dev.xdark.clientapi.resource.ResourceLocation;
import dev.xdark.clientapi.text.ClickEvent;
import dev.xdark.clientapi.text.HoverEvent;
import dev.xdark.clientapi.text.Text;
import dev.xdark.clientapi.text.TextProvider;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The rest of the example mod's load: registries, builders and texts through the api, one line each. Values the
 * API has no getter for are read by reflection; a shutdown hook shows the released registries.
 */
final class ApiTour {
	static void run(ClientApi api) {
		ItemFood meal = api.foodItemBuilder().foodHealHandler(new FoodHealHandler() {}).wolfsFavoriteMeat(true).build();
		api.itemRegistry().register(4001, loc("example:meal"), meal);
		BlockState state = new BlockState() {
			public List<BlockState> getValidStates() { return List.of(this); }
		};
		Block block = new Block() {
			public int getId() { return 4002; }
			public BlockState getDefaultState() { return state; }
			public BlockState getBlockState() { return state; }
		};
		api.blockRegistry().register(4002, loc("example:block"), block);
		api.itemRegistry().register(block);
		DataSerializer<String> strings = new DataSerializer<String>() {
			public void write(ByteBuf buf, String value) { buf.writeCharSequence(value, StandardCharsets.UTF_8); }
			public String read(ByteBuf buf) { return buf.readCharSequence(buf.readableBytes(), StandardCharsets.UTF_8).toString(); }
			public DataParameter<String> createKey(int id) { return null; }
		};
		api.dataSerializers().register(strings, 900);
		out("lookups: item 4001 " + (api.itemRegistry().getItem("example:meal") == meal) + ", block " + (api.blockRegistry().getBlock(4002) == block)
				+ ", block item " + api.itemRegistry().getItem(4002) + ", serializer " + api.dataSerializers().getSerializer(900));
		out("food: heal " + f(meal, "healHandler") + ", wolfsFavoriteMeat " + f(meal, "wolfsFavoriteMeat") + ", alwaysEdible " + f(meal, "alwaysEdible") + ", tags " + f(meal, "tags"));
		ToolMaterial tool = api.toolMaterialBuilder().harvestLevel(2).maxUses(250).efficiency(6f).attackDamage(2f).enchantability(14).repairItem(meal).build();
		out("tool: harvest " + f(tool, "harvestLevel") + ", uses " + f(tool, "maxUses") + ", efficiency " + f(tool, "efficiency") + ", damage "
				+ f(tool, "attackDamage") + ", enchantability " + f(tool, "enchantability") + ", repair is meal " + (f(tool, "getRepairItem()") == meal));
		out("key binding builders fresh: " + (api.keyBindingBuilder() != api.keyBindingBuilder()));
		TextProvider t = api.textProvider();
		Text text = t.of("hi").setStyle(t.newStyle()).append(t.keybinding("key.jump"));
		String json = "{\"bold\":true,\"text\":\"a\",\"extra\":[{\"keybind\":\"key.jump\"}]}";
		out("text: " + t.toJson(text) + ", copy " + t.toJson((Text) f(text, "copy()")) + ", parts " + f(text, "getParts()") + ", style " + text.getStyle());
		out("json round trip: " + t.toJson(t.parse(json)) + " same " + t.toJson(t.parse(json)).equals(json));
		ClickEvent click = t.clickEvent(ClickEvent.Action.OPEN_URL, "https://example.org");
		HoverEvent hover = t.hoverEvent(HoverEvent.Action.SHOW_TEXT, t.of("tip"));
		out("events: " + f(click, "action") + " " + f(click, "value") + ", " + f(hover, "action") + " " + t.toJson((Text) f(hover, "value")));
		@SuppressWarnings("unchecked") DataSerializer<String> wrapped = (DataSerializer<String>) api.dataSerializers().getSerializer(900);
		ByteBuf buf = Unpooled.buffer();
		wrapped.write(buf, "written");
		DataParameter<String> key = wrapped.createKey(3);
		out("serializer: read " + wrapped.read(buf) + ", key " + f(key, "id") + " of " + (f(key, "serializer") == wrapped));
		Runtime.getRuntime().addShutdownHook(new Thread(() -> out("after release: getItem " + call(() -> api.itemRegistry().getItem(4001))
				+ ", getBlock " + call(() -> api.blockRegistry().getBlock(4002)) + ", register " + call(() -> { api.dataSerializers().register(strings, 901); return "ok"; })
				+ ", getTickLength " + call(() -> api.timer().getTickLength()) + ", setTickLength " + call(() -> { api.timer().setTickLength(1f); return "ok"; }))));
	}

	static ResourceLocation loc(String name) {
		return new ResourceLocation() {
			@Override
			public String toString() {
				return name;
			}
		};
	}

	/** A public field, or with "()" a public method without arguments, of the object. */
	private static Object f(Object o, String name) {
		return call(() -> name.endsWith("()") ? access(o.getClass().getMethod(name.substring(0, name.length() - 2))).invoke(o) : o.getClass().getField(name).get(o));
	}

	private static java.lang.reflect.Method access(java.lang.reflect.Method m) {
		m.setAccessible(true);
		return m;
	}

	private static Object call(Callable<?> c) {
		try {
			return c.call();
		} catch (Exception e) {
			return e.getClass().getSimpleName();
		}
	}

	private static void out(String line) {
		System.out.println("[example] " + line);
	}
}
