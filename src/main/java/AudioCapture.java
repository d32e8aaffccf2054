/*
 * Captures and plays back 16-bit signed little-endian stereo PCM at 16384 Hz through Java Sound.
 * schedule opens a capture line and polls it every 5 ms on its own scheduler thread. While the
 * supplier returns true, it hands the bytes it reads to the consumer; while the supplier returns
 * false, it stops the line and discards buffered input. Playback uses a separately held output
 * line, which flush opens and write feeds. createLine returns null when no matching line can be
 * obtained, and schedule then reports this and gives up.
 */
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.TargetDataLine;

public class AudioCapture implements PacketChannel {
    private SourceDataLine line;
    @Override
    public void schedule(int bufferSize, BooleanSupplier supplier, BiConsumer<byte[], Integer> consumer) {
        int sampleRate = 16384;
        // Frames are 4 bytes (2 channels × 2 bytes), so capture runs at 16384 × 4 = 65536 bytes
        // per second, about 328 bytes per 5 ms tick.
        AudioFormat format = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, sampleRate, 16, 2, 4, sampleRate, false);
        // This local capture line shadows the playback field of the same name, and the scheduled
        // task below uses this local one.
        TargetDataLine line = createTargetLine(format);
        if (line == null) {
            System.err.println("No capture line for " + format);
            return;
        }
        line.close();
        try {
            line.open(format);
        } catch (Exception error) {
            error.printStackTrace();
            return;
        }
        line.start();
        System.out.println("buffer size is " + bufferSize);
        // One buffer is reused on every tick, so a consumer that keeps bytes must copy them before
        // the next read overwrites them.
        byte[] buffer = new byte[bufferSize];
        (Executors.newSingleThreadScheduledExecutor()).scheduleAtFixedRate(() -> {
            if (!supplier.getAsBoolean()) {
                if (line.isActive()) {
                    // Stopping and then flushing discards audio captured before the pause, so it
                    // is not delivered when capture resumes.
                    line.stop();
                    line.flush();
                }
                return;
            } else {
                if (!line.isActive()) {
                    line.start();
                }
                // With nothing available the tick returns without calling read at all.
                if (line.available() == 0) {
                    return;
                }
                // The consumer receives the count that read returned, which can be smaller than
                // the buffer length.
                consumer.accept(buffer, line.read(buffer, 0, buffer.length));
            }
        }, 5L, 5L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void flush(){
        try {
            int sampleRate = 16384;
            AudioFormat format = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, sampleRate, 16, 2, 4, sampleRate, false);
            // Each call closes and replaces the playback line, and write needs this to have run
            // first. With no playback line, write drops the data.
            if (line != null) line.close();
            line = createSourceLine(format);
            line.open(format);
            line.start();
        } catch (Exception error) {
            error.printStackTrace();
            line = null;
        }
    }

    @Override
    public void write(byte[] data) {
        if (line == null) return;
        line.write(data,0,data.length);
        // Calling start after each write resumes playback if the line was stopped.
        line.start();
    }

    public static TargetDataLine createTargetLine(AudioFormat format) {
        return createLine(TargetDataLine.class, format);
    }

    public static SourceDataLine createSourceLine(AudioFormat format) {
        return createLine(SourceDataLine.class, format);
    }

    /**
     * Any failure from getLine or the cast yields null instead of an exception, so callers must
     * check the result.
     */
    public static <T> T createLine(Class<T> type, AudioFormat format) {
        DataLine.Info info = new DataLine.Info(type, format);
        try {
            return type.cast(AudioSystem.getLine(info));
        } catch (Exception ex) {
            return null;
        }
    }
}
