import dev.xdark.clientapi.ClientApi;
import dev.xdark.clientapi.Side;
import dev.xdark.clientapi.block.BlockRegistry;
import dev.xdark.clientapi.entity.DataSerializers;
import dev.xdark.clientapi.entry.ModMain;
import dev.xdark.clientapi.game.Timer;
import dev.xdark.clientapi.item.ItemFood;
import dev.xdark.clientapi.item.ItemRegistry;
import dev.xdark.clientapi.item.ToolMaterial;
import dev.xdark.clientapi.render.OverlayRenderer;
import dev.xdark.clientapi.settings.KeyBinding;
import dev.xdark.clientapi.text.TextProvider;
import dev.xdark.clientapi.thread.ThreadManagement;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

/**
 * One per mod: the mod's view of the client. Its wrappers over the game's global registries
 * record what the mod registers; releasing this object releases each of them.
 */
public final class ModBlockRegistry extends BlockRegistryBase implements ClientApi {
	private final CachingItemRegistry itemRegistry;
	private final DelegatingBlockRegistry blockRegistry;
	private final TrackedDataSerializers dataSerializers;
	private final TimerWrapper timer;
	private final ThreadManagement threadManagement;
	private final TextProvider textProvider = new TextFactory();
	private final OverlayRenderer overlayRenderer;

	public ModBlockRegistry(GameClient game) {
		itemRegistry = new CachingItemRegistry(game, game.getItemRegistry());
		blockRegistry = new DelegatingBlockRegistry(game.getBlockRegistry());
		dataSerializers = new TrackedDataSerializers(new DataSerializerRegistry());
		timer = new TimerWrapper(game.getTimer());
		threadManagement = new ThreadManagementImpl(Thread.currentThread());
		overlayRenderer = new GuiOverlayRenderer(game);
	}

	/**
	 * Loads a mod jar: its entries become the loader's bytes, the manifest's Main-Class is made
	 * and loaded with a fresh ModBlockRegistry. If that throws, the loader is closed as unloading
	 * does, so the mod leaves nothing behind.
	 */
	public static ModMain loadMod(String name, byte[] jar, ClassTransformer transformer) throws IOException, ReflectiveOperationException {
		Map<String, byte[]> entries = new HashMap<>();
		String mainClass;
		try (JarInputStream in = new JarInputStream(new ByteArrayInputStream(jar))) {
			mainClass = in.getManifest().getMainAttributes().getValue("Main-Class");
			for (JarEntry entry; (entry = in.getNextJarEntry()) != null; ) {
				if (!entry.isDirectory()) {
					entries.put(entry.getName(), in.readAllBytes());
				}
			}
		}
		ModClassLoader loader = new ModClassLoader(entries, Side.CLIENT, ClientHub.class.getClassLoader(), transformer, false);
		loader.setContext(new ClassLoaderHandle(name));
		ModBlockRegistry api = new ModBlockRegistry(GameClient.getInstance());
		loader.closeable = api;
		try {
			ModMain mod = (ModMain) loader.loadClass(mainClass).getDeclaredConstructor().newInstance();
			mod.load(api);
			return mod;
		} catch (Exception e) {
			loader.close();
			throw e;
		}
	}

	/**
	 * Calls the mod's unload, then closes its loader, which runs onClose and releases the
	 * wrappers.
	 */
	public static void unloadMod(ModMain mod) {
		try {
			mod.unload();
		} finally {
			((ModClassLoader) mod.getClass().getClassLoader()).close();
		}
	}

	@Override
	protected void clearRegistrations() {
		itemRegistry.clearRegistry();
		blockRegistry.clearRegistry();
		dataSerializers.clearRegistry();
		timer.clearRegistry();
	}

	@Override
	public ItemRegistry itemRegistry() {
		return itemRegistry;
	}

	@Override
	public BlockRegistry blockRegistry() {
		return blockRegistry;
	}

	@Override
	public DataSerializers dataSerializers() {
		return dataSerializers;
	}

	@Override
	public Timer timer() {
		return timer;
	}

	@Override
	public ThreadManagement threadManagement() {
		return threadManagement;
	}

	@Override
	public TextProvider textProvider() {
		return textProvider;
	}

	@Override
	public OverlayRenderer overlayRenderer() {
		return overlayRenderer;
	}

	@Override
	public ItemFood.Builder foodItemBuilder() {
		return new FoodItemBuilder();
	}

	@Override
	public ToolMaterial.Builder toolMaterialBuilder() {
		return new ToolMaterialBuilder();
	}

	@Override
	public KeyBinding.Builder keyBindingBuilder() {
		return KeyBindings.keyBindingBuilder();
	}
}
