/*
 * Tests rendering helpers and small utilities on the started test client, mostly by reading the
 * text lines that the client's frameLog records for each draw call. It covers the example mod's
 * hand render drawing, AudioCapture with file-backed input and output and its pause and resume,
 * ShapePolygon's labels and y range, the profile property copy, and the NBT codec, wrapper cache
 * and formatted exception.
 */
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;
import com.mojang.authlib.properties.PropertyMap;

import dev.xdark.clientapi.event.render.HandRender;
import dev.xdark.clientapi.event.render.ItemTooltipRender;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.cristalix.core.formatting.Color;
import ru.cristalix.core.math.V3;

import static org.junit.jupiter.api.Assertions.*;

class OverlayUtilitiesTest {

	@Test
	void exampleModDrawsThroughOverlayWithLineEndRules() throws Exception {
		GameClient game = TestClient.start();
		List<String> log = game.frameLog;
		// frameLog is shared by every test, so it is cleared first and only this event's draws are
		// checked.
		log.clear();
		// The event is a shared instance; clearCancel resets any cancel flag left from an earlier
		// dispatch.
		EventDispatch.dispatchEvent(HandRender.BUS, HandRenderEvent.INSTANCE.clearCancel());
		// Horizontal 5..2 is mirrored and keeps both ends (2..5); vertical 2..5 drops both (rows 3, 4).
		// Player head: the base layer, then the hat one pixel larger on each side.
		assertTrue(log.containsAll(List.of("rect 2 40 6 41 ffff0000", "rect 2 3 3 5 ff00ff00",
				"texture 30 30 38 38", "texture 29 29 39 39")), log.toString());
		NativeItemStack stack = new NativeItemStack(NativeItem.byId(297));
		EventDispatch.dispatchEvent(ItemTooltipRender.BUS, TooltipEvent.prepare(stack, List.of(), 0, 0));
		// Rendering the tooltip hands the same stack instance to the item activation renderer.
		assertSame(stack, game.itemActivationRenderer.shown);
	}

	@Test
	void audioCapturePausesResumesAndPlaysBack(@TempDir Path dir) throws Exception {
		// no sound device: nothing is captured or played, and nothing throws
		System.clearProperty("client.audio.in");
		System.clearProperty("client.audio.out");
		AudioCapture none = new AudioCapture();
		// The consumer fails the test if it is ever called.
		none.schedule(4, () -> true, (buffer, n) -> fail());
		none.flush();
		none.write(new byte[]{1});
		// The input file of 4000 zero bytes is read as the capture source; the output file is
		// created by the capture.
		Path in = Files.write(dir.resolve("in"), new byte[4000]), out = dir.resolve("out");
		System.setProperty("client.audio.in", in.toString());
		System.setProperty("client.audio.out", out.toString());
		AudioCapture capture = new AudioCapture();
		AtomicBoolean on = new AtomicBoolean(true);
		AtomicInteger got = new AtomicInteger();
		// The consumer adds each chunk's byte count, so got grows while capture is on.
		capture.schedule(4, on::get, (buffer, n) -> got.addAndGet(n));
		waitFor(() -> got.get() > 0);
		on.set(false);
		// A 30 ms wait lets a read already in progress finish before the paused count is taken;
		// the next 50 ms must add nothing.
		Thread.sleep(30);
		int paused = got.get();
		Thread.sleep(50);
		assertEquals(paused, got.get());
		on.set(true);
		waitFor(() -> got.get() > paused);
		capture.flush();
		capture.write(new byte[]{1, 2});
		capture.write(new byte[]{3});
		// The two writes reach the output file back to back, in the order they were made.
		assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(out));
	}

	private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
		// Polls every 5 ms for up to 5 seconds by nanoTime, and fails with "timed out".
		for (long end = System.nanoTime() + 5_000_000_000L; !condition.getAsBoolean(); Thread.sleep(5))
			assertTrue(System.nanoTime() < end, "timed out");
	}

	@Test
	void shapePolygonLabelsAndNormalize() throws Exception {
		GameClient game = TestClient.start();
		// The TreeMap keys give the vertex order, 1 to 3, whatever order they were put in.
		TreeMap<Integer, V3> vertices = new TreeMap<>();
		vertices.put(2, new V3(10, 5, 0));
		vertices.put(1, new V3(0, 64, 0));
		vertices.put(3, new V3(10, 70, 10));
		ShapePolygon shape = new ShapePolygon(game, "spawn", new Color(255, 0, 0), vertices);
		// The y range spans all vertices: 5 comes from vertex 2 and 70 from vertex 3.
		assertEquals(5, shape.getMiny());
		assertEquals(70, shape.getMaxy());
		game.frameLog.clear();
		shape.drawLabels(0, 0, 0);
		// Two lines a vertex, each centred (x = -width / 2), 10 apart; the stored vertex is not moved down.
		assertEquals(6, game.frameLog.size());
		for (int i = 0; i < 6; i++) {
			// Each entry looks like text "label" x y; splitting on a quote followed by a space
			// gives the label and the coordinates, and substring(6) drops the leading text and
			// quote.
			String[] line = game.frameLog.get(i).split("\" ");
			// Lines alternate between y 0 and y 10, and x is minus half the width with integer
			// division: a width of 41 gives -20.
			assertEquals(-game.fontRenderer.getStringWidth(line[0].substring(6)) / 2 + " " + i % 2 * 10, line[1]);
		}
		assertEquals(64, vertices.get(1).getY());
		vertices.remove(2);
		// normalize recomputes the range over the remaining vertices 1 and 3, so the minimum y
		// becomes 64.
		shape.normalize();
		assertEquals(64, shape.getMiny());
		game.frameLog.clear();
		shape.drawLabels(0, 0, 0);
		// Two vertices left, two lines each.
		assertEquals(4, game.frameLog.size());
	}

	@Test
	void profilePropertiesAreACopy() {
		GameProfile profile = new GameProfile(UUID.randomUUID(), "p");
		Property textures = new Property("textures", "abc");
		profile.getProperties().put("textures", textures);
		PropertyMap copy = ProfileUtil.getProperties(profile);
		copy.put("note", new Property("note", "x"));
		assertTrue(copy.containsEntry("textures", textures));
		// The copy holds the original textures entry plus the new note, while the profile still
		// has only one property.
		assertEquals(2, copy.size());
		assertEquals(1, profile.getProperties().size());
	}

	/** The NBT codec copies a compound's tags; one wrapper per class; the exception formats its message at once. */
	@Test
	void nbtCodecWrapperPerClassAndFormattedException() {
		NbtCompound nbt = new NbtCompound();
		nbt.put("display", new NbtString("x"));
		nbt.put("n", 3);
		// Wrapping and then encoding gives a new compound with the same text form.
		NbtCompound copy = BufferCodec.encodeToBuffer(BufferCodec.wrapBuffer(nbt));
		assertNotSame(nbt, copy);
		assertEquals(nbt.toString(), copy.toString());
		WrapperClassValue wrappers = new WrapperClassValue();
		// The wrapper is cached per class, so repeated lookups give the same object.
		assertSame(wrappers.get(String.class), wrappers.get(String.class));
		assertNotSame(wrappers.get(String.class), wrappers.get(Integer.class));
		assertEquals("mod x: 3", new FormattedException("mod %s: %d", "x", 3).getMessage());
		// The message is formatted in the constructor, so a missing argument throws right away.
		assertThrows(MissingFormatArgumentException.class, () -> new FormattedException("%s"));
	}
}
