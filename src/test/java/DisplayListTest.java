/*
 * Checks display lists that the demo records by drawing them in the shared test window. Each test
 * first sets a plain state: no texturing, blending, depth test, lighting, culling or texture
 * generation; identity matrices; white colour; a black cleared screen. It then records a list
 * through the demo's GL handle and calls it by number under an orthographic projection. Finally it
 * reads back the current normal or counts lit pixels. The setup ends in projection mode, so each
 * test's glOrtho sets the projection while the modelview stays identity.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jogamp.opengl.GL2;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DisplayListTest {
    GL2 gl;

    @BeforeEach
    void plainState() {
        gl = TestWindow.open();
        for (int capability : new int[]{GL2.GL_TEXTURE_2D, GL2.GL_BLEND, GL2.GL_DEPTH_TEST, GL2.GL_LIGHTING,
                GL2.GL_CULL_FACE, GL2.GL_TEXTURE_GEN_S, GL2.GL_TEXTURE_GEN_T})
            gl.glDisable(capability);
        // Matches the 640 by 480 window that TestWindow.litPixels reads back in full.
        gl.glViewport(0, 0, 640, 480);
        gl.glMatrixMode(GL2.GL_MODELVIEW);
        gl.glLoadIdentity();
        gl.glColor3f(1, 1, 1);
        gl.glClearColor(0, 0, 0, 0);
        gl.glClear(GL2.GL_COLOR_BUFFER_BIT);
        gl.glMatrixMode(GL2.GL_PROJECTION);
        gl.glLoadIdentity();
    }

    @Test
    void meshIsRecordedWithSmoothedNormals() {
        // Records the mesh into list 400, which is then called by its number through the test's
        // own GL2.
        new CoefficientTable().render(GraphicsFactory.createGl(), 400);
        gl.glOrtho(-4, 4, -3, 3, -4, 4);
        gl.glCallList(400);
        float[] normal = new float[4];
        gl.glGetFloatv(GL2.GL_CURRENT_NORMAL, normal, 0);
        // the last vertex, (-2, 2, -2), gets the mean of its three faces' normals, not the normal
        // of the last face, (-1, -1, -1) / sqrt(3)
        float third = (float) (1 / Math.sqrt(3));
        assertArrayEquals(new float[]{-third, third, -third}, new float[]{normal[0], normal[1], normal[2]}, 1e-5f);
        // More than 10000 of the 307200 pixels must be lit, so the mesh really drew and didn't
        // only set a normal.
        assertTrue(TestWindow.litPixels() > 10000);
    }

    @Test
    void gridIsLiftedByTheImage() {
        // only eye depths 6 to 8 are seen, where the heights of a white image lift the grid (7.2)
        gl.glOrtho(-16, 16, -16, 16, -8, -6);
        // A newly sized image leaves the grid outside the depth slab, so nothing is lit. The
        // second compile reuses list 201 and replaces it.
        new TextureGrid(new GlImage(64, 64)).compileList(GraphicsFactory.createGl(), 201);
        gl.glCallList(201);
        assertEquals(0, TestWindow.litPixels());
        new TextureGrid(new GlImage("images/jokih64.gif")).compileList(GraphicsFactory.createGl(), 201);
        gl.glCallList(201);
        assertTrue(TestWindow.litPixels() > 100000);
    }
}
