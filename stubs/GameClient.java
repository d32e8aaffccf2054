// Stand-in for the game object: holds the game's parts and the open screen, and reads input lines from stdin.
import com.mojang.authlib.GameProfile;
import dev.xdark.clientapi.block.Block;
import dev.xdark.clientapi.block.BlockRegistry;
import dev.xdark.clientapi.block.state.BlockState;
import dev.xdark.clientapi.event.input.MousePress;
import dev.xdark.clientapi.event.lifecycle.GameTickPost;
import dev.xdark.clientapi.event.render.AirBarRender;
import dev.xdark.clientapi.event.render.CursorRender;
import dev.xdark.clientapi.event.render.HandRender;
import dev.xdark.clientapi.event.render.VehicleHealthRender;
import dev.xdark.clientapi.game.Minecraft;
import dev.xdark.clientapi.game.Timer;
import dev.xdark.clientapi.item.Item;
import dev.xdark.clientapi.item.ItemRegistry;
import dev.xdark.clientapi.resource.ResourceLocation;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

public class GameClient implements Minecraft, Executor {
	public static final Logger LOGGER = LogManager.getLogger("client");
	public static Path dumpDirectory = Paths.get("dump");
	private static GameClient instance;
	public int width = 854, height = 480;
	public boolean fullScreen, shutdown;
	public final Config config = new Config();
	public final FontRendererImpl fontRenderer = new FontRendererImpl(this);
	public final DrawContext drawContext = new DrawContext();
	public final GuiRenderer guiRenderer = new GuiRenderer();
	public final ItemActivationRenderer itemActivationRenderer = new ItemActivationRenderer();
	public final TextureManager textureManager = new TextureManager();
	public GameProfile profile = new GameProfile(new UUID(0, 1), "Player");
	{
		profile.getProperties().put("textures", new com.mojang.authlib.properties.Property("textures", "e30="));
		profile.getProperties().put("rank", new com.mojang.authlib.properties.Property("rank", "\u00a7aVIP"));
	}
	public BaseGuiScreen screen;
	public String clipboard;
	public final List<String> sentCommands = new ArrayList<>(), insertedText = new ArrayList<>(), frameLog = new ArrayList<>();
	/** What was recorded since the last input line; printed after it. */
	public final List<String> recorded = new ArrayList<>();
	public Path resourcePackDirectory = Paths.get(System.getProperty("client.resourcepacks", "resourcepacks"));
	public final Runner runner = new Runner();
	public boolean updatePrepared;
	public int rendererReloads;
	private long pendingSeconds = -1L;
	private final long baseNanos = System.nanoTime();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	private final ItemRegistry itemRegistry = new GlobalItems();
	private final BlockRegistry blockRegistry = new GlobalBlocks();
	private final GameTimer timer = new GameTimer();

	public GameClient() {
		instance = this;
	}

	public static GameClient getInstance() {
		return instance;
	}

	public FontRendererImpl getFontRenderer() {
		return fontRenderer;
	}

	public ScaledResolution getScaledResolution() {
		return new ScaledResolution(width, height);
	}

	/** The screen becomes current and is resized (initGui); the replaced one is told it closed. */
	public void openScreen(BaseGuiScreen next) {
		BaseGuiScreen old = screen;
		screen = next;
		if (old != null) old.onGuiClosed();
		if (next != null) next.resize(this, width, height);
	}

	public void record(String what) {
		recorded.add(what);
	}

	public Runner getRunner() { return runner; }

	/** Loads the resource packs' data (here: the models the packs list). */
	public void loadResources() {
		try {
			PackRegistry.load(resourcePackDirectory);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void prepareUpdate() { updatePrepared = true; }

	public LangLoader getLanguageManager() { return ClientHub.getInstance().getLanguageManager(); }

	public Config getKeyBindings() { return config; }

	public GameProfile getProfile() { return profile; }

	public GameProfile getPlayer() { return getProfile(); }

	public GuiRenderer getRenderer() { return guiRenderer; }

	public TextureManager getTextureManager() { return textureManager; }

	public void reloadRenderers() { rendererReloads++; }

	public boolean isFullScreen() { return fullScreen; }

	public void shutdown() {
		shutdown = true;
		record("shutdown");
	}

	public long getPendingSeconds() { return pendingSeconds; }

	public void setPendingSeconds(long seconds) { pendingSeconds = seconds; }

	public long getBaseNanos() { return baseNanos; }

	public ItemRegistry getItemRegistry() { return itemRegistry; }

	public BlockRegistry getBlockRegistry() { return blockRegistry; }

	public Timer getTimer() { return timer; }

	/** Runs the task on the game thread: queued, and run after the current input line. */
	@Override
	public void execute(Runnable task) {
		tasks.add(task);
	}

	/** Runs the game thread's queued tasks; answers how many ran. */
	public int runTasks() {
		int n = 0;
		for (Runnable task; (task = tasks.poll()) != null; n++) task.run();
		return n;
	}

	public static void main(String[] args) throws IOException {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		GameClient game = new GameClient();
		try {
			Display.setDisplayMode(new DisplayMode(game.width, game.height));
			Display.create();
		} catch (Throwable t) {
			LOGGER.warn("No GL window, so the client's direct GL calls will throw: {}", t.toString());
		}
		ClientHub.getInstance().start(game);
		game.openScreen(new MainMenuScreen());
		game.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
		System.exit(0);
	}

	/** Reads input lines until quit, shutdown or the end of input; after each prints the screen and what was recorded. */
	public void run(BufferedReader in) throws IOException {
		String line;
		while (!shutdown && (line = in.readLine()) != null && !line.trim().equals("quit")) {
			try {
				handle(line.trim());
			} catch (Throwable t) {
				System.out.println(t);
			}
			runTasks();
			System.out.println("screen " + (screen == null ? "none" : screen.getClass().getName()));
			recorded.forEach(System.out::println);
			recorded.clear();
		}
		ClientHub.getInstance().unloadMods();
	}

	private void handle(String line) throws InterruptedException {
		String[] words = line.split(" +");
		switch (words[0]) {
			case "":
				break;
			case "size":
				width = Integer.parseInt(words[1]);
				height = Integer.parseInt(words[2]);
				if (screen != null) screen.resize(this, width, height);
				break;
			case "click":
				int button = words.length > 3 ? Integer.parseInt(words[3]) : 0;
				if (!EventDispatch.dispatchEvent(MousePress.BUS, new MousePressEvent(button, true)).isCancelled() && screen != null)
					screen.mouseClicked(Integer.parseInt(words[1]), Integer.parseInt(words[2]), button);
				break;
			case "key":
				// F11 toggles full screen, as in the game; the open screen is laid out again.
				if (words[1].equals(String.valueOf(Keyboard.KEY_F11))) {
					fullScreen = !fullScreen;
					if (screen != null) screen.resize(this, width, height);
				} else if (screen != null) screen.keyTyped(words.length > 2 ? words[2].charAt(0) : '\0', Integer.parseInt(words[1]));
				break;
			case "type":
				for (char c : line.substring(Math.min(line.length(), 5)).toCharArray()) if (screen != null) screen.keyTyped(c, Keyboard.KEY_NONE);
				break;
			case "hold":
			case "release":
				if (words[1].equals("shift")) GameHost.shift = words[0].equals("hold");
				else GameHost.ctrl = words[0].equals("hold");
				break;
			case "draw":
				frameLog.clear();
				try {
					EventDispatch.dispatchEvent(AirBarRender.BUS, AirBarRenderEvent.INSTANCE.resetCancelled());
					EventDispatch.dispatchEvent(CursorRender.BUS, CursorRenderEvent.INSTANCE.resetCancelledChain());
					if (EventDispatch.dispatchEvent(HandRender.BUS, HandRenderEvent.INSTANCE.clearCancel()).isCancelled()) frameLog.add("hand not drawn");
					EventDispatch.dispatchEvent(VehicleHealthRender.BUS, VehicleHealthEvent.INSTANCE.uncancelSelf());
					if (screen != null) screen.drawScreen(Integer.parseInt(words[1]), Integer.parseInt(words[2]), timer.getRenderPartialTicks());
				} finally {
					frameLog.forEach(System.out::println);
				}
				break;
			case "tick":
				EventDispatch.dispatchEvent(GameTickPost.BUS, TickPostEvent.instance);
				break;
			case "wait":
				Thread.sleep(Long.parseLong(words[1]));
				break;
			default:
				throw new IllegalArgumentException("unknown input line: " + line);
		}
	}

	/** The game's global item registry (the per-mod wrappers forward to it): the game's item table. */
	private static final class GlobalItems implements ItemRegistry {
		@Override public Item getItem(int id) { return NativeItem.idUnregistrar.get(id); }
		@Override public Item getItem(String namespacedId) { return NativeItem.idUnregistrar.get(namespacedId); }
		@Override public void register(int id, ResourceLocation name, Item item) { NativeItem.register(id, name, item); }
		@Override public void register(Block block) { NativeItem.register(block); }
	}

	/** The game's global block registry: the game's block table and state ids. */
	private static final class GlobalBlocks implements BlockRegistry {
		@Override public Block getBlock(int id) { return RegistryHolder.idUnregistrar.get(id); }
		@Override public BlockState getState(int fullId) { return (BlockState) RegistryHolder.stateRegistry.get(fullId); }
		@Override public Block getBlock(String name) { return RegistryHolder.idUnregistrar.get(name); }
		@Override public void register(int id, ResourceLocation name, Block block) { RegistryHolder.idUnregistrar.register(id, String.valueOf(name), block); }
	}

	/** The game's background runner, which the main menu starts; here it only records that. */
	public static final class Runner {
		public boolean started;

		public void start() { started = true; }
	}

	/** The game's timer: stores what it is given. */
	private static final class GameTimer implements Timer {
		/**
		 * Nothing here advances elapsedTicks or partialTicks, which stay 0, while the game's timer
		 * recomputes them every frame; lastSyncSysClock reads the clock on each call instead of
		 * keeping the last sync time.
		 */
		int elapsedTicks;
		float partialTicks, tickLength = 50f;
		@Override public int getElapsedTicks() { return elapsedTicks; }
		@Override public float getRenderPartialTicks() { return partialTicks; }
		@Override public float getElapsedPartialTicks() { return partialTicks; }
		@Override public long lastSyncSysClock() { return System.currentTimeMillis(); }
		@Override public void setTickLength(float length) { tickLength = length; }
		@Override public float getTickLength() { return tickLength; }
	}
}
