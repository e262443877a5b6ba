import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jogamp.newt.event.KeyEvent;
import com.jogamp.newt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The demo as XtalDemo.main sets it up, run as a child process by the tests that end it: with
 * "key" a key press reaches the window, with "mouse" the left button is pressed and, a second
 * later, released, and with "end" the show's clock is moved to its last second. The second
 * argument is the start mode.
 */
public class DemoChild {
    /**
     * Runs the child with these arguments, checks that it exits by itself with status 0 and
     * returns what it printed.
     */
    static String run(String... args) throws Exception {
        // Same JVM, native library path and class path as the test, so the child finds JOGL's
        // natives and the demo classes.
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
                "-Djava.library.path=" + System.getProperty("java.library.path"),
                "-cp", System.getProperty("java.class.path"), "DemoChild"));
        command.addAll(Arrays.asList(args));
        // Output goes to a file, not a pipe, so a child that prints a lot cannot block on a full
        // buffer.
        File output = File.createTempFile("demo", ".out");
        output.deleteOnExit();
        Process child = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(output).start();
        try {
            // The wait is bounded so a hung demo fails the test instead of stalling it; the
            // finally kills the child either way.
            assertTrue(child.waitFor(60, TimeUnit.SECONDS), "the demo did not end");
        } finally {
            child.destroyForcibly();
        }
        assertEquals(0, child.exitValue());
        return Files.readString(output.toPath());
    }

    public static void main(String[] args) throws Exception {
        XtalDemo demo = new XtalDemo();
        demo.init();
        // Only the start mode goes to parseArgs; args[0] is this class's own choice of input.
        demo.parseArgs(new String[]{args[1]});
        demo.loadTextures();
        if (args[0].equals("end")) {
            // Lowering lastTime by 199500 ms adds that much to the show's elapsed time, leaving
            // about its last second.
            demo.loader.lastTime -= 199500;
        } else {
            // The main thread goes on into runMainLoop, so the input is sent from another thread.
            new Thread(() -> send(args[0])).start();
        }
        demo.runMainLoop();
    }

    static void send(String input) {
        try {
            // The pause lets the window open and the loop start before any event arrives.
            Thread.sleep(1000);
            if (input.equals("key")) {
                GLUT.window.enqueueEvent(false, KeyEvent.create(KeyEvent.EVENT_KEY_PRESSED, GLUT.window,
                        System.currentTimeMillis(), 0, KeyEvent.VK_A, KeyEvent.VK_A, 'a'));
                return;
            }
            GLUT.window.enqueueEvent(false, mouse(MouseEvent.EVENT_MOUSE_PRESSED));
            Thread.sleep(1000);
            // Printed between press and release; the test expects it before the button's message,
            // so only the release ends the show.
            System.out.println("still running");
            GLUT.window.enqueueEvent(false, mouse(MouseEvent.EVENT_MOUSE_RELEASED));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    static MouseEvent mouse(short type) {
        // Left button at window position (10, 10), click count 1.
        return new MouseEvent(type, GLUT.window, System.currentTimeMillis(), 0, 10, 10, (short) 1,
                MouseEvent.BUTTON1, new float[3], 1f);
    }
}
