import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

/**
 * Starts, once per test run, the web data stand-in on an ephemeral loopback port and the client
 * pointed at it, as the start command does.
 */
final class TestClient {
	static HttpServer server;
	static GameClient game;

	static synchronized GameClient start() throws Exception {
		if (game == null) {
			server = WebDataServer.start(Paths.get(System.getProperty("webdata")), 0);
			System.setProperty("client.web", "http://127.0.0.1:" + server.getAddress().getPort());
			game = new GameClient();
			ClientHub.getInstance().start(game);
			ClientHub.getInstance().getLanguageManager().fetchIndex().join();
		}
		return game;
	}

	/** Waits, up to 5 s, until the game thread has queued work, and runs it. */
	static void awaitTasks() throws InterruptedException {
		for (int i = 0; game.runTasks() == 0; i++) {
			if (i == 500) throw new AssertionError("no task queued for the game thread");
			Thread.sleep(10);
		}
	}

	private TestClient() {
	}
}
