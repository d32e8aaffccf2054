// Stand-in sound device: a mixer whose capture line reads PCM from the file named by client.audio.in and whose playback line appends to client.audio.out.
import java.io.*;
import javax.sound.sampled.*;
import javax.sound.sampled.spi.MixerProvider;

public class FileMixerProvider extends MixerProvider {
	static final Mixer.Info INFO = new Mixer.Info("File", "stand-in", "file-backed sound device", "1") {
	};
	private static final Device DEVICE = new Device();

	@Override
	public Mixer.Info[] getMixerInfo() {
		return new Mixer.Info[]{INFO};
	}

	@Override
	public Mixer getMixer(Mixer.Info info) {
		if (info != null && info != INFO) throw new IllegalArgumentException("not this provider's mixer: " + info);
		return DEVICE;
	}

	/** What the mixer and its lines share: no controls, no listeners. */
	abstract static class NoControls implements Line {
		@Override public Control[] getControls() { return new Control[0]; }
		@Override public boolean isControlSupported(Control.Type control) { return false; }
		@Override public Control getControl(Control.Type control) { throw new IllegalArgumentException(); }
		@Override public void addLineListener(LineListener listener) { }
		@Override public void removeLineListener(LineListener listener) { }
	}

	/** The mixer: hands out file lines for SourceDataLine and TargetDataLine requests. */
	static final class Device extends NoControls implements Mixer {
		private static final Line.Info[] SOURCE = {new Line.Info(SourceDataLine.class)}, TARGET = {new Line.Info(TargetDataLine.class)};

		@Override public Mixer.Info getMixerInfo() { return INFO; }
		@Override public Line.Info[] getSourceLineInfo() { return SOURCE; }
		@Override public Line.Info[] getTargetLineInfo() { return TARGET; }
		@Override public Line.Info[] getSourceLineInfo(Line.Info info) { return isLineSupported(info) ? SOURCE : new Line.Info[0]; }
		@Override public Line.Info[] getTargetLineInfo(Line.Info info) { return isLineSupported(info) ? TARGET : new Line.Info[0]; }
		/** A line is there while its file is named: with no client.audio.in the machine has no microphone. */
		@Override public boolean isLineSupported(Line.Info info) {
			Class<?> type = info.getLineClass();
			if (type == TargetDataLine.class) return System.getProperty("client.audio.in") != null;
			return type == SourceDataLine.class && System.getProperty("client.audio.out") != null;
		}
		/**
		 * Builds a line for any description, even one isLineSupported refuses, where the Mixer
		 * contract has getLine throw IllegalArgumentException for an unsupported line.
		 */
		@Override public Line getLine(Line.Info info) { return new FileLine(info); }
		@Override public int getMaxLines(Line.Info info) { return AudioSystem.NOT_SPECIFIED; }
		@Override public Line[] getSourceLines() { return new Line[0]; }
		@Override public Line[] getTargetLines() { return new Line[0]; }
		@Override public void synchronize(Line[] lines, boolean maintainSync) { throw new IllegalArgumentException(); }
		@Override public void unsynchronize(Line[] lines) { }
		@Override public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) { return false; }
		@Override public Line.Info getLineInfo() { return new Line.Info(Mixer.class); }
		@Override public void open() { }
		@Override public void close() { }
		@Override public boolean isOpen() { return true; }
	}

	/** One line class for both directions: capture reads client.audio.in, playback appends to client.audio.out. */
	static final class FileLine extends NoControls implements SourceDataLine, TargetDataLine {
		private final Line.Info info;
		private InputStream in;
		private OutputStream out;
		private AudioFormat format;
		private boolean running;

		FileLine(Line.Info info) {
			this.info = info;
		}

		@Override
		public void open(AudioFormat format, int bufferSize) throws LineUnavailableException {
			this.format = format;
			try {
				if (info.getLineClass() == TargetDataLine.class) in = new FileInputStream(System.getProperty("client.audio.in"));
				else out = new FileOutputStream(System.getProperty("client.audio.out"), true);
			} catch (IOException e) {
				throw (LineUnavailableException) new LineUnavailableException(e.toString()).initCause(e);
			}
		}

		@Override public void open(AudioFormat format) throws LineUnavailableException { open(format, AudioSystem.NOT_SPECIFIED); }
		@Override public void open() throws LineUnavailableException { open(format); }

		@Override
		public int read(byte[] b, int off, int len) {
			try {
				// Returns what the file gives, 0 at its end, where TargetDataLine.read blocks
				// until the requested bytes have been read.
				return Math.max(0, in.read(b, off, len));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}

		@Override
		public int write(byte[] b, int off, int len) {
			try {
				out.write(b, off, len);
				out.flush();
				return len;
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}

		@Override
		public int available() {
			try {
				return in == null ? 0 : in.available();
			} catch (IOException e) {
				return 0;
			}
		}

		@Override
		public void close() {
			try {
				if (in != null) in.close();
				if (out != null) out.close();
			} catch (IOException ignored) {
			}
			in = null;
			out = null;
			running = false;
		}

		@Override public boolean isOpen() { return in != null || out != null; }
		@Override public void start() { running = true; }
		@Override public void stop() { running = false; }
		@Override public boolean isRunning() { return running; }
		@Override public boolean isActive() { return running; }
		@Override public void drain() { }
		@Override public void flush() { }
		@Override public AudioFormat getFormat() { return format; }
		@Override public int getBufferSize() { return AudioSystem.NOT_SPECIFIED; }
		/**
		 * Positions stay 0 here; a real data line counts the frames it has captured or rendered
		 * since opening.
		 */
		@Override public int getFramePosition() { return 0; }
		@Override public long getLongFramePosition() { return 0; }
		@Override public long getMicrosecondPosition() { return 0; }
		@Override public float getLevel() { return AudioSystem.NOT_SPECIFIED; }
		@Override public Line.Info getLineInfo() { return info; }
	}
}
