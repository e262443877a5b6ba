/*
 * Checks how images become textures in the shared test window, using names 901 to 913. It covers
 * the wrap mode and size of each loader's texture, the mipmap chain, the RGBA byte order,
 * downscaling, and the heights TextureGrid reads from an image. parameter binds a texture before
 * reading it, so each read changes the current binding.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jogamp.opengl.GL2;
import java.nio.ByteBuffer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TextureTest {
    static GL2 gl;

    @BeforeAll
    static void window() {
        gl = TestWindow.open();
    }

    /**
     * The wrap mode belongs to the texture, not to a level, so it is read with glGetTexParameteriv
     * and the level is ignored; width and height are read per level.
     */
    static int parameter(int texture, int level, int name) {
        int[] value = new int[1];
        gl.glBindTexture(GL2.GL_TEXTURE_2D, texture);
        if (name == GL2.GL_TEXTURE_WRAP_S)
            gl.glGetTexParameteriv(GL2.GL_TEXTURE_2D, name, value, 0);
        else
            gl.glGetTexLevelParameteriv(GL2.GL_TEXTURE_2D, level, name, value, 0);
        return value[0];
    }

    @Test
    void imagesBecomeTextures() {
        GL handle = GraphicsFactory.createGl();
        // Names are chosen so the odd ones, 901, 903 and 905, are the calls passed true. Those
        // must repeat; the even ones must clamp.
        GlImage.loadTextureWrapped(handle, 901, "images/maska2.jpg", true);
        GlImage.loadTexture(handle, 902, "images/jokih64.gif");
        new GlImage("images/nopee1.jpg").bindTexture(handle, 903, true);
        new GlImage("images/flaba1.jpg").bind(handle, 904);
        new Scene().loadTexture2(905, "images/nopee2.jpg", true);
        new Scene().loadTexture(906, "images/pikamain.jpg");
        for (int texture = 901; texture <= 906; texture++) {
            assertEquals(64, parameter(texture, 0, GL2.GL_TEXTURE_WIDTH));
            assertEquals(64, parameter(texture, 0, GL2.GL_TEXTURE_HEIGHT));
            assertEquals(texture % 2 == 1 ? GL2.GL_REPEAT : GL2.GL_CLAMP, parameter(texture, 0, GL2.GL_TEXTURE_WRAP_S));
            // 64 by 64 texels at 4 bytes each, read back as RGBA from level 0.
            ByteBuffer texels = ByteBuffer.allocateDirect(64 * 64 * 4);
            gl.glGetTexImage(GL2.GL_TEXTURE_2D, 0, GL2.GL_RGBA, GL2.GL_UNSIGNED_BYTE, texels);
            // the placeholder art is white
            for (int i = 0; i < texels.capacity(); i++)
                assertEquals((byte) 0xFF, texels.get(i));
        }
    }

    @Test
    void mipmapLevelsAreDownscaled() {
        GlImage image = new GlImage("images/envplane.jpg");
        gl.glBindTexture(GL2.GL_TEXTURE_2D, 911);
        GlImage.uploadWithMipmaps(GraphicsFactory.createGl(), image);
        gl.glBindTexture(GL2.GL_TEXTURE_2D, 912);
        // Scene.uploadTexture must build the same chain as GlImage.uploadWithMipmaps.
        new Scene().uploadTexture(image);
        for (int texture = 911; texture <= 912; texture++) {
            for (int level = 0; level <= 6; level++) {
                // Each level halves the size: 64, 32, 16, 8, 4, 2, 1 for levels 0 to 6.
                assertEquals(64 >> level, parameter(texture, level, GL2.GL_TEXTURE_WIDTH));
                assertEquals(64 >> level, parameter(texture, level, GL2.GL_TEXTURE_HEIGHT));
            }
            // There is no level 7 after 1 by 1, so its width reads 0.
            assertEquals(0, parameter(texture, 7, GL2.GL_TEXTURE_WIDTH));
        }
        // a wide image: the height stays at 1 while the width still halves
        gl.glBindTexture(GL2.GL_TEXTURE_2D, 913);
        GlImage.uploadWithMipmaps(GraphicsFactory.createGl(), new GlImage(4, 1));
        // Level 2 of 4 by 1 is 1 by 1: width 4, 2, 1, height 1, 1, 1.
        assertEquals(1, parameter(913, 2, GL2.GL_TEXTURE_WIDTH));
        assertEquals(1, parameter(913, 2, GL2.GL_TEXTURE_HEIGHT));
    }

    @Test
    void pixelBytesAreRgba() {
        GlImage image = new GlImage(2, 1);
        image.pixels[0] = 0x80FF2010;
        image.pixels[1] = 0x01020304;
        // Each int is alpha, red, green, blue from the top byte down, and comes out as R, G, B, A.
        // So 0x80FF2010 gives FF 20 10 80, and 0x01020304 gives 02 03 04 01.
        assertArrayEquals(new byte[]{(byte) 0xFF, 0x20, 0x10, (byte) 0x80, 2, 3, 4, 1}, image.getPixelBytes());
    }

    @Test
    void downscaleHalvesEachLevel() {
        // An argument of 2 halves twice: 256 by 128 becomes 64 by 32, and the pixel array shrinks
        // to match.
        GlImage image = new GlImage(256, 128).downscale(2);
        assertTrue(image.isComplete());
        assertEquals(64, image.getWidth());
        assertEquals(32, image.getHeight());
        assertEquals(64 * 32, image.pixels.length);
    }

    @Test
    void gridLevelsUseTheLowByteAndStopAtZero() {
        GlImage heights = new GlImage(3, 1);
        heights.pixels[0] = 0x000000FF;
        heights.pixels[1] = 0xFFFFFF40;
        heights.pixels[2] = 0x00FFFF10;
        // A level is the low byte over 255 minus 0.2, floored at 0. The upper bytes are ignored:
        // 0xFF gives 0.8, 0x40 gives about 0.051, and 0x10 gives 16/255 - 0.2, which is below
        // zero, so 0.
        float[] levels = new TextureGrid(heights).levels;
        assertEquals(0.8f, levels[0], 1e-6f);
        assertEquals(64 / 255f - 0.2f, levels[1], 1e-6f);
        assertEquals(0f, levels[2]);
    }
}
