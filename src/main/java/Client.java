/*
 * Holds two shared executors built from ThreadFactoryImpl, plus a single-slot phase timer that
 * logs each phase's name and its duration.
 */
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The start's phase log, and the client's background executors (daemon threads).
 */
public final class Client {
	public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(new ThreadFactoryImpl());
	public static final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactoryImpl());

	private static String phase;
	private static long phaseStart;

	/**
	 * Only one phase is tracked. Starting a new one before endSection overwrites the name and
	 * start time of the open phase.
	 */
	public static synchronized void startSection(String name) {
		phase = name;
		phaseStart = System.nanoTime();
		GameClient.LOGGER.info("Begin: {}", name);
	}

	public static synchronized void endSection() {
		// Nanoseconds are cut down to whole milliseconds, so 2,499,999 ns logs as 2 ms.
		GameClient.LOGGER.info("Done: {} ({} ms)", phase, (System.nanoTime() - phaseStart) / 1_000_000L);
		phase = null;
	}

	private Client() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
