/*
 * Checks the native-side helpers: PerformanceTimer timing with and without its fallback,
 * AudioStreamer reading a stream to its end, and GLUT.init accepting a null argument array.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class NativesTest {

    @Test
    void timerCountsAndRestarts() throws Exception {
        PerformanceTimer timer = new PerformanceTimer();
        // The no-argument constructor must not pick the fallback.
        assertFalse(timer.useFallback);
        Thread.sleep(200);
        long millis = timer.getElapsedMillis();
        double seconds = timer.getElapsedSeconds();
        // Sleeping 200 ms gives at least 200; the upper bound of 1000 leaves room for a slow
        // machine.
        assertTrue(millis >= 200 && millis < 1000, "elapsed " + millis);
        // The seconds are read just after the millis, so a 0.05 s gap is allowed.
        assertEquals(millis / 1000.0, seconds, 0.05);
        timer.restart();
        assertTrue(timer.getElapsedMillis() < 100);
    }

    @Test
    void timerWithTheFallbackChoiceCountsFromItsStart() throws Exception {
        // Both choices of the boolean are made together and must count from their own
        // construction.
        PerformanceTimer fallback = new PerformanceTimer(true);
        PerformanceTimer counter = new PerformanceTimer(false);
        Thread.sleep(200);
        long millis = fallback.getElapsedMillis();
        assertTrue(millis >= 200 && millis < 1000, "elapsed " + millis);
        millis = counter.getElapsedMillis();
        assertTrue(millis >= 200 && millis < 1000, "elapsed " + millis);
    }

    @Test
    void musicIsStreamedToItsEnd() throws Exception {
        // three chunks of 56 KiB, the last one short
        ByteArrayInputStream music = new ByteArrayInputStream(new byte[150000]);
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        // System.err is swapped so the streamer's message can be read, and it is restored in
        // finally even if streaming throws.
        PrintStream systemErr = System.err;
        System.setErr(new PrintStream(err, true));
        try {
            AudioStreamer.startStream(music);
            // Polls every 50 ms, at most 100 times, so it waits up to about five seconds for the
            // message.
            for (int i = 0; i < 100 && !err.toString().contains("end of stream"); i++)
                Thread.sleep(50);
        } finally {
            System.setErr(systemErr);
        }
        // After trimming, the message must be the only thing written to the error stream.
        assertEquals("end of stream", err.toString().trim());
        // Nothing left available means the whole 150000 bytes were read.
        assertEquals(0, music.available());
    }

    @Test
    void glutInitTakesNullArguments() {
        // Both a null array and a real argument must be accepted without an exception.
        GLUT.init(null);
        GLUT.init(new String[]{"-lame"});
    }
}
