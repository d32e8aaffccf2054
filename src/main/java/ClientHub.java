import dev.xdark.clientapi.entry.ModMain;
import dev.xdark.clientapi.event.EventBuses;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The client's single hub: the start, the language manager it made, and the mods it loaded.
 */
public final class ClientHub {
	private static final ClientHub INSTANCE = new ClientHub();

	private LangLoader languageManager;
	private final AddonStore addonStore = new AddonStore(Paths.get("./cache/addons/store"));
	private final List<ModMain> mods = new ArrayList<>();
	MethodRemapTable remapTable;
	ClassTransformer transformer;

	public static ClientHub getInstance() {
		return INSTANCE;
	}

	public LangLoader getLanguageManager() {
		return languageManager;
	}

	/**
	 * The start: event buses, enum injections, remap tables, languages, addons, then the addons
	 * it stored as mods. The host calls it once the game object exists.
	 */
	public void start(GameClient game) {
		EventBuses.factory = type -> new ModEventBus(type);
		EnumFacingInjector.inject();
		ClickTypeMapper.injectClickTypes();
		PlayerModelPartInjector.injectPlayerModelParts();
		remapTable = new MethodRemapTable(16);
		PacketRemapper.addRemaps(remapTable);
		RenderHelperMappings.populateMappings(remapTable);
		BuilderMappingRegistry.registerBuilderMappings(remapTable);
		GameClient.LOGGER.info("Remap table: {} entries", remapTable.size());
		transformer = new ClassTransformer(remapTable);
		languageManager = new LangLoader();
		languageManager.start();
		// A failed index is already logged; the start goes on without it.
		new AddonLoader(addonStore).refresh().exceptionally(e -> null).join();
		loadMods();
	}

	private void loadMods() {
		try {
			for (Map.Entry<String, byte[]> jar : addonStore.load().entrySet()) {
				try {
					mods.add(ModBlockRegistry.loadMod(jar.getKey(), jar.getValue(), transformer));
					GameClient.LOGGER.info("Loaded mod {}", jar.getKey());
				} catch (Exception e) {
					GameClient.LOGGER.error("Error on mod " + jar.getKey() + " load", e);
				}
			}
		} catch (Exception e) {
			GameClient.LOGGER.error("Error on reading stored addons", e);
		}
	}

	/**
	 * Unloads every loaded mod; the host calls it when the game shuts down.
	 */
	public void unloadMods() {
		for (ModMain mod : mods) {
			String name = ((ModClassLoader) mod.getClass().getClassLoader()).getContext().getName();
			try {
				ModBlockRegistry.unloadMod(mod);
				GameClient.LOGGER.info("Unloaded mod {}", name);
			} catch (Exception e) {
				GameClient.LOGGER.error("Error on mod " + name + " unload", e);
			}
		}
		mods.clear();
	}
}
