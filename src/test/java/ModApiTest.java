import dev.xdark.clientapi.Side;
import dev.xdark.clientapi.block.Block;
import dev.xdark.clientapi.entity.PlayerModelPart;
import dev.xdark.clientapi.inventory.ClickType;
import dev.xdark.clientapi.item.Item;
import dev.xdark.clientapi.text.TextProvider;
import dev.xdark.clientapi.util.EnumFacing;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.*;

import static org.junit.jupiter.api.Assertions.*;

class ModApiTest {
	static GameClient game;

	@BeforeAll
	static void start() throws Exception {
		game = TestClient.start();
	}

	static Block block(int id) {
		return new GlassBlock(id, () -> List.of());
	}

	@Test
	void closingTheModLoaderUndoesWhatTheModRegistered() {
		ModBlockRegistry api = new ModBlockRegistry(game);
		Item a = api.foodItemBuilder().build();
		api.itemRegistry().register(7001, new ResourcePath("t:a"), a);
		api.itemRegistry().register(7002, new ResourcePath("t:b"), api.foodItemBuilder().build());
		Block block = block(7003);
		api.blockRegistry().register(7003, new ResourcePath("t:c"), block);
		api.itemRegistry().register(block);
		api.dataSerializers().register(new SerializerWrapper(null), 7004);
		assertSame(a, api.itemRegistry().getItem("t:a"));
		assertSame(block, api.blockRegistry().getBlock(7003));
		assertNotNull(FoodItemData.blockEntries.get(block));
		int reloads = game.rendererReloads;
		ModClassLoader loader = new ModClassLoader(Map.of(), Side.CLIENT, getClass().getClassLoader(), null, false);
		loader.closeable = api;
		loader.close();
		for (int id = 7001; id <= 7003; id++) assertNull(FoodItemData.idUnregistrar.get(id));
		assertNull(FoodItemData.idUnregistrar.get("t:a"));
		assertNull(FoodItemData.blockEntries.get(block));
		assertNull(RegistryHolder.idUnregistrar.get(7003));
		assertNull(DataSerializerIds.get(7004));
		assertEquals(reloads + 1, game.rendererReloads);
	}

	@Test
	void itemIdsAreUnregisteredInReverseOrder() throws Exception {
		Field byId = IdUnregistrar.class.getDeclaredField("byId");
		byId.setAccessible(true);
		Object table = byId.get(FoodItemData.idUnregistrar);
		List<Object> order = new ArrayList<>();
		byId.set(FoodItemData.idUnregistrar, new HashMap<Object, Object>((Map<?, ?>) table) {
			@Override
			public Object remove(Object key) {
				order.add(key);
				return super.remove(key);
			}
		});
		try {
			CachingItemRegistry items = new CachingItemRegistry(game, game.getItemRegistry());
			items.register(7021, new ResourcePath("t:r"), new FoodItemData());
			items.register(block(7022));
			items.register(7023, new ResourcePath("t:s"), new FoodItemData());
			items.clearRegistry();
		} finally {
			byId.set(FoodItemData.idUnregistrar, table);
		}
		assertEquals(List.of(7023, 7022, 7021), order);
	}

	@Test
	void releasedRegistriesRefuseUseWhileTimerReadsPass() {
		ModBlockRegistry api = new ModBlockRegistry(game);
		int reloads = game.rendererReloads;
		api.clearRegistry();
		assertEquals(reloads, game.rendererReloads, "nothing registered, nothing to reload");
		assertThrows(IllegalStateException.class, () -> api.itemRegistry().getItem(1));
		assertThrows(IllegalStateException.class, () -> api.itemRegistry().register(block(7031)));
		assertThrows(IllegalStateException.class, () -> api.blockRegistry().getBlock("t:c"));
		assertThrows(IllegalStateException.class, () -> api.dataSerializers().register(new SerializerWrapper(null), 7032));
		assertThrows(IllegalStateException.class, () -> api.timer().setTickLength(1f));
		assertEquals(game.getTimer().getTickLength(), api.timer().getTickLength());
	}

	@Test
	void jsonTextRoundTripsAndCopiesKeepParts() {
		TextProvider text = new TextFactory();
		String json = "{\"color\":\"red\",\"bold\":true,\"text\":\"a\",\"extra\":[{\"keybind\":\"key.jump\"},{\"text\":\"b\"}]}";
		assertEquals(json, text.toJson(text.parse(json)));
		TextMixin copy = (TextMixin) ((TextMixin) text.of("a").append(text.keybinding("k"))).copy();
		assertEquals("{\"text\":\"a\",\"extra\":[{\"keybind\":\"k\"}]}", text.toJson(copy));
		assertEquals(1, copy.getParts().size());
	}

	@Test
	void apiEnumConstantsConvertToTheInjectedNativeConstantAndBack() {
		for (Class<?> type : List.of(EnumFacing.class, EnumFacing.Axis.class, EnumFacing.AxisDirection.class,
				EnumFacing.Plane.class, ClickType.class, PlayerModelPart.class)) {
			for (Object constant : type.getEnumConstants()) {
				Enum<?> counterpart = ClassNameLookup.wrap(constant);
				assertNotEquals(type, counterpart.getDeclaringClass());
				assertEquals(((Enum<?>) constant).name(), counterpart.name());
				assertSame(constant, ClassNameLookup.unwrap(counterpart));
			}
		}
	}
}
