/*
 * Checks how the demo starts and ends. startModes runs parseArgs once per start mode and checks
 * the window it opens: size and position, title, fullscreen or undecorated. It then destroys the
 * window so the next mode starts with none. The two input tests run the whole demo as a child
 * process through DemoChild.run. That fails unless the child exits with status 0 within 60
 * seconds, so the key or the mouse must end the show.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GlutTest {

    @Test
    void startModes() {
        // the tests' own window goes; the next test that draws opens it again
        GLUT.destroyWindow(GLUT.getWindow());
        XtalDemo demo = new XtalDemo();

        demo.parseArgs(new String[]{"-normal"});
        assertWindow(640, 480);
        assertEquals("author@demo-group.example", GLUT.window.getTitle());
        assertFalse(GLUT.window.isFullscreen());
        GLUT.destroyWindow(GLUT.getWindow());

        demo.parseArgs(new String[]{"-full"});
        assertTrue(GLUT.window.isFullscreen());
        GLUT.destroyWindow(GLUT.getWindow());

        // The count is read before game mode starts, so exactly one new window is allowed.
        int windows = GLUT.windowCount;
        demo.parseArgs(new String[]{"-lame"});
        assertEquals(windows + 1, GLUT.windowCount, "game mode opens no window before its own");
        assertWindow(640, 480);
        assertTrue(GLUT.window.isUndecorated());
        GLUT.leaveGameMode();
        // Zero is the value TestWindow.open checks before it reopens the test window.
        assertEquals(0, GLUT.getWindow());

        demo.parseArgs(new String[]{"-fast"});
        assertWindow(640, 480);
        assertFalse(GLUT.window.isUndecorated() || GLUT.window.isFullscreen());
        GLUT.destroyWindow(GLUT.getWindow());
    }

    static void assertWindow(int width, int height) {
        assertTrue(GLUT.window.isVisible());
        assertEquals(0, GLUT.window.getX());
        assertEquals(0, GLUT.window.getY());
        assertEquals(width, GLUT.window.getWidth());
        assertEquals(height, GLUT.window.getHeight());
    }

    @Test
    void anyKeyEndsTheShow() throws Exception {
        DemoChild.run("key", "-lame");
    }

    @Test
    void releasingThePartyButtonEndsTheShow() throws Exception {
        String output = DemoChild.run("mouse", "-normal");
        // "still running" is printed between press and release and must be followed at once by the
        // party-button line, so the release, not the press, ends the show.
        assertTrue(output.matches("(?s).*still running\nthe party button\n.*"), output);
    }
}
