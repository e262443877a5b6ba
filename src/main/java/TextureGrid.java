/**
 * Height grid built from an image: the low byte of each pixel lifts the grid vertices.
 */
public class TextureGrid extends AbstractRenderer {
    float[] levels;
    /**
     * Input texture width.
     */
    int rowStride;

    public TextureGrid(GlImage glImage) {
        int[] pixels = glImage.pixels;
        rowStride = glImage.getWidth();
        levels = new float[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            // Only the low byte is used. 255 gives 1.0 and 51 gives 0.2, and subtracting 0.2 and
            // clamping at 0 flattens all dark pixels.
            float level = (pixels[i] & 0xFF) / 255f;
            level = Math.max(level - 0.2f, 0);
            levels[i] = level;
        }
    }

    public void renderContent(GL gl) {

        // 32 strips of 32 vertices each, covering x and y from -16 to about 15.
        for (int i = 0; i < 32; i++) {
            float off = i / 31f;
            GL.begin(5); // GL_TRIANGLE_STRIP
            for (int j = 0; j < 32; j++) {
                // even/odd vertices alternate between row i and row i + 1
                int j2 = (j & ~1) * 2 + (((j + 1) & 1) + i) * 2 * rowStride;
                // The modulo wraps indices past the end of the image. Heights reach at most 0.8 *
                // 9 = 7.2.
                float ih = levels[j2 % (levels.length)] * 9f;
                GL.texCoord2f((j & ~1) / 31f, ((j + 1) & 1) / 31f + off);
                GL.vertex3f((j & ~1) - 16, ((j + 1) & 1) + i - 16, ih);
            }
            GL.end();
        }
    }
}
