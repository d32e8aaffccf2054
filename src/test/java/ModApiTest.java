/*
 * Tests the API object given to mods (ModBlockRegistry) against one test client started once in
 * start() and shared by all tests. Items, blocks and data serializers registered through it are
 * undone when a ModClassLoader holding it as closeable is closed, and after clearRegistry its
 * registries refuse use while timer reads still pass. Other tests check thread management, that
 * builders copy their settings into what they build, that native text, resource pack, serializer,
 * axe and glass types answer as API types, and that API enum constants convert to native constants
 * and back. Each test uses its own ids in the 7000s.
 */
import dev.xdark.clientapi.Side;
import dev.xdark.clientapi.block.Block;
import dev.xdark.clientapi.block.BlockGlass;
import dev.xdark.clientapi.entity.DataParameter;
import dev.xdark.clientapi.entity.DataSerializer;
import dev.xdark.clientapi.entity.PlayerModelPart;
import dev.xdark.clientapi.inventory.ClickType;
import dev.xdark.clientapi.item.FoodEatHandler;
import dev.xdark.clientapi.item.FoodHealHandler;
import dev.xdark.clientapi.item.FoodSaturationHandler;
import dev.xdark.clientapi.item.Item;
import dev.xdark.clientapi.item.ItemAxe;
import dev.xdark.clientapi.item.ItemFood;
import dev.xdark.clientapi.item.ToolMaterial;
import dev.xdark.clientapi.resource.ResourcePack;
import dev.xdark.clientapi.text.Style;
import dev.xdark.clientapi.text.Text;
import dev.xdark.clientapi.text.TextProvider;
import dev.xdark.clientapi.thread.ThreadManagement;
import dev.xdark.clientapi.util.ActionResult;
import dev.xdark.clientapi.util.EnumFacing;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.ExecutorService;

import static org.junit.jupiter.api.Assertions.*;

class ModApiTest {
	static GameClient game;

	@BeforeAll
	static void start() throws Exception {
		game = TestClient.start();
	}

	/**
	 * A glass block with the given id and a supplier of an empty list.
	 */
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
		// Registering the block as an item adds an entry in NativeItem.blockEntries, checked
		// before and after close.
		api.itemRegistry().register(block);
		api.dataSerializers().register(new SerializerWrapper(null), 7004);
		assertSame(a, api.itemRegistry().getItem("t:a"));
		assertSame(block, api.blockRegistry().getBlock(7003));
		assertNotNull(NativeItem.blockEntries.get(block));
		// Read before closing so the +1 afterwards shows close caused exactly one renderer reload.
		int reloads = game.rendererReloads;
		// A loader with no classes and no transformer; setting the API as its closeable makes
		// close() undo the registrations.
		ModClassLoader loader = new ModClassLoader(Map.of(), Side.CLIENT, getClass().getClassLoader(), null, false);
		loader.closeable = api;
		loader.close();
		// Ids 7001 to 7003 are all gone, including 7003 registered as the block's item.
		for (int id = 7001; id <= 7003; id++) assertNull(NativeItem.idUnregistrar.get(id));
		assertNull(NativeItem.idUnregistrar.get("t:a"));
		assertNull(NativeItem.blockEntries.get(block));
		assertNull(RegistryHolder.idUnregistrar.get(7003));
		assertNull(DataSerializerIds.get(7004));
		assertEquals(reloads + 1, game.rendererReloads);
	}

	@Test
	void releasedRegistriesRefuseUseWhileTimerReadsPass() {
		ModBlockRegistry api = new ModBlockRegistry(game);
		int reloads = game.rendererReloads;
		api.clearRegistry();
		// clearRegistry on a fresh API with nothing registered does not reload the renderer.
		assertEquals(reloads, game.rendererReloads, "nothing registered, nothing to reload");
		assertThrows(IllegalStateException.class, () -> api.itemRegistry().getItem(1));
		assertThrows(IllegalStateException.class, () -> api.itemRegistry().register(block(7031)));
		assertThrows(IllegalStateException.class, () -> api.blockRegistry().getBlock("t:c"));
		assertThrows(IllegalStateException.class, () -> api.dataSerializers().register(new SerializerWrapper(null), 7032));
		assertThrows(IllegalStateException.class, () -> api.timer().setTickLength(1f));
		// Reading the tick length still works and matches the game's own timer.
		assertEquals(game.getTimer().getTickLength(), api.timer().getTickLength());
	}

	/** Mod threads are client threads; "main" is the thread that made the mod's API object. */
	@Test
	void threadManagementMakesClientThreadsAndKnowsTheMainThread() throws Exception {
		ThreadManagement threads = new ModBlockRegistry(game).threadManagement();
		// The name and priority 3 are kept and the thread joins the "Client" group.
		Thread named = threads.newThread("t", 3, () -> { });
		assertEquals("t", named.getName());
		assertEquals("Client", named.getThreadGroup().getName());
		assertEquals(3, named.getPriority());
		// Priority 11 is above Thread.MAX_PRIORITY (10), so it is refused.
		assertThrows(IllegalArgumentException.class, () -> threads.newThread("u", 11, () -> { }));
		// True here because this test thread made the API object; the executor's thread answers
		// false.
		assertTrue(threads.inMainThread());
		ExecutorService executor = threads.newSingleThreadedExecutor();
		try {
			assertFalse(executor.submit(threads::inMainThread).get());
		} finally {
			executor.shutdown();
		}
	}

	/** What a builder built keeps what it was given when the builder is changed and built again. */
	@Test
	void buildersCarryWhatWasGivenAndRebuildingLeavesEarlierResults() {
		ModBlockRegistry api = new ModBlockRegistry(game);
		FoodHealHandler heal = new FoodHealHandler() { };
		FoodSaturationHandler saturation = new FoodSaturationHandler() { };
		FoodEatHandler eat = new FoodEatHandler() { };
		ItemFood.Builder foods = api.foodItemBuilder().foodHealHandler(heal).foodSaturationHandler(saturation)
				.foodEatHandler(eat).alwaysEdible(true);
		FoodItemDataImpl first = (FoodItemDataImpl) foods.build();
		// Changing the builder and building again leaves the first result's settings untouched.
		FoodItemDataImpl second = (FoodItemDataImpl) foods.alwaysEdible(false).wolfsFavoriteMeat(true).build();
		assertSame(heal, first.healHandler);
		assertSame(saturation, first.saturationHandler);
		assertSame(eat, first.eatHandler);
		// 64 is the stack size when the builder is not given one.
		assertEquals(64, first.maxStackSize);
		assertTrue(first.alwaysEdible);
		assertFalse(first.wolfsFavoriteMeat);
		assertFalse(second.alwaysEdible);
		assertTrue(second.wolfsFavoriteMeat);

		ToolMaterial.Builder tools = api.toolMaterialBuilder().harvestLevel(3).maxUses(1561).efficiency(8f)
				.attackDamage(2f).enchantability(10).repairItem(first);
		ToolMaterialImpl diamond = (ToolMaterialImpl) tools.build();
		// Only maxUses and the repair item change, so the earlier material keeps 1561 and its
		// first repair item.
		ToolMaterialImpl wood = (ToolMaterialImpl) tools.maxUses(59).repairItem(second).build();
		assertEquals(3, diamond.harvestLevel);
		assertEquals(1561, diamond.maxUses);
		assertEquals(8f, diamond.efficiency);
		assertEquals(2f, diamond.attackDamage);
		assertEquals(10, diamond.enchantability);
		assertSame(first, diamond.getRepairItem());
		assertEquals(59, wood.maxUses);
		assertSame(second, wood.getRepairItem());

		// Wraps the API result and the new item into one object carrying both.
		ProceedResultImpl result = (ProceedResultImpl) ActionResults.of(ActionResult.FAIL, first);
		assertSame(ActionResult.FAIL, result.result);
		assertSame(first, result.newItem);
	}

	/** The game's text component, resource pack, data serializer, axe and glass block as API types. */
	@Test
	void nativeTypesAnswerThroughTheirMixinInterfaces(@TempDir Path pack) throws Exception {
		ModBlockRegistry api = new ModBlockRegistry(game);
		TextProvider text = api.textProvider();
		Text a = text.of("a");
		Style style = text.newStyle();
		// setStyle and append both return the text itself, so the chain stays on a.
		assertSame(a, a.setStyle(style).append(text.keybinding("k")));
		assertSame(style, a.getStyle());
		// The copy is a new object with the same text and the one appended part.
		TextMixin copy = (TextMixin) ((TextMixin) a).copy();
		assertNotSame(a, copy);
		assertEquals("a", copy.getUnformattedPart());
		assertEquals(1, copy.getParts().size());
		assertEquals("k", ((TextMixin) copy.getParts().get(0)).getUnformattedPart());

		// The file sits at assets/t/x, which ResourcePath "t:x" names.
		Files.writeString(Files.createDirectories(pack.resolve("assets/t")).resolve("x"), "hi");
		ResourcePack resources = new ResourcePackBase(pack);
		try (InputStream in = resources.getInputStream(new ResourcePath("t:x"))) {
			assertEquals("hi", new String(in.readAllBytes()));
		}
		assertTrue(resources.resourceExists(new ResourcePath("t:x")));
		assertFalse(resources.resourceExists(new ResourcePath("t:y")));

		// This serializer's own createKey returns null, yet the one read back from the registry
		// makes a DataKey holding the id and the read-back serializer.
		api.dataSerializers().register(new DataSerializer<Integer>() {
			public void write(ByteBuf buf, Integer value) {
				buf.writeInt(value);
			}

			public Integer read(ByteBuf buf) {
				return buf.readInt();
			}

			public DataParameter<Integer> createKey(int id) {
				return null;
			}
		}, 7041);
		DataSerializer<Object> serializer = (DataSerializer<Object>) api.dataSerializers().getSerializer(7041);
		ByteBuf buf = Unpooled.buffer();
		// The value round-trips through writeInt and readInt on the same buffer.
		serializer.write(buf, 41);
		assertEquals(41, serializer.read(buf));
		DataKey<?> key = (DataKey<?>) serializer.createKey(5);
		assertEquals(5, key.id);
		assertSame(serializer, key.serializer);

		// The axe and the glass block come back from the registries as ItemAxe and BlockGlass.
		api.itemRegistry().register(7042, new ResourcePath("t:axe"), new AxeItemBase());
		assertTrue(api.itemRegistry().getItem(7042) instanceof ItemAxe);
		api.blockRegistry().register(7043, new ResourcePath("t:glass"), block(7043));
		assertTrue(api.blockRegistry().getBlock(7043) instanceof BlockGlass);
		api.clearRegistry();
	}

	@Test
	void apiEnumConstantsConvertToTheInjectedNativeConstantAndBack() {
		for (Class<?> type : List.of(EnumFacing.class, EnumFacing.Axis.class, EnumFacing.AxisDirection.class,
				EnumFacing.Plane.class, ClickType.class, PlayerModelPart.class)) {
			for (Object constant : type.getEnumConstants()) {
				// Each constant wraps to a constant of another enum class with the same name, and
				// wrapping that gives back the original.
				Enum<?> counterpart = ClassNameLookup.wrap(constant);
				assertNotEquals(type, counterpart.getDeclaringClass());
				assertEquals(((Enum<?>) constant).name(), counterpart.name());
				assertSame(constant, ClassNameLookup.wrap(counterpart));
			}
		}
	}
}
