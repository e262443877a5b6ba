import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLContext;
import java.nio.ByteBuffer;

/**
 * The demo's window for the tests that draw, opened once through GLUT as XtalDemo opens it; its
 * context stays current on the test thread.
 */
class TestWindow {
    static GL2 open() {
        // Opens only once; later calls reuse the window and its current context.
        if (GLUT.getWindow() == 0) {
            GLUT.initDisplayMode(18);
            GLUT.initWindowSize(640, 480);
            GLUT.createWindow("test");
        }
        return GLContext.getCurrentGL().getGL2();
    }

    /** Counts the pixels of the window that aren't black. */
    static int litPixels() {
        // 3 bytes per pixel for the 640x480 window; the size must match the area read.
        ByteBuffer rgb = ByteBuffer.allocateDirect(640 * 480 * 3);
        open().glReadPixels(0, 0, 640, 480, GL2.GL_RGB, GL2.GL_UNSIGNED_BYTE, rgb);
        int lit = 0;
        // Any nonzero channel counts, so dim pixels are lit too.
        for (int i = 0; i < rgb.capacity(); i += 3)
            if (rgb.get(i) != 0 || rgb.get(i + 1) != 0 || rgb.get(i + 2) != 0)
                lit++;
        return lit;
    }
}
