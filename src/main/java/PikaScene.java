/**
 * Scene with a bright title image drawn in rippling, blended layers.
 */
public class PikaScene extends Scene {

    GlImage pikaTexture;
    GlImage unusedTexture;

    Vector3 lightColor = new Vector3(0.1499999998148145);
    Vector3 tintColor = new SmoothJitter(0.0599999999259258, 1.0, 1.0);
    Vector3 shadeColor = new Vector3(0.09499999988271585);

    public void init() {
        // Texture id 530 is the one tick binds before drawRipples.
        pikaTexture.bindTexture(gl, 530, false);
        float size = 1;
        // A depth of -1 flips the signs, so the list holds an 8 by 4 quad at z = -1 with corners
        // (4, 2) and (-4, -2), and s runs from 1 at x = 4 to 0 at x = -4.
        float depth = -1;
        // display list 100: one textured quad
        GL.newList(100, GL.GL_COMPILE);
        GL.begin(GL.GL_QUADS);
        GL.texCoord2f(size, 0);
        GL.vertex3f(-4 * depth, -2 * depth, depth);
        GL.texCoord2f(0, 0);
        GL.vertex3f(4 * depth, -2 * depth, depth);
        GL.texCoord2f(0, size);
        GL.vertex3f(4 * depth, 2 * depth, depth);
        GL.texCoord2f(size, size);
        GL.vertex3f(-4 * depth, 2 * depth, depth);
        GL.end();
        GL.endList();
        // With depth testing off, every layer blends over the previous one instead of being
        // hidden.
        GL.disable(GL.GL_DEPTH_TEST);
        GL.clear(GL.GL_COLOR_BUFFER_BIT | GL.GL_DEPTH_BUFFER_BIT);
        GL.enable(GL.GL_BLEND);
        GL.enable(GL.GL_TEXTURE_2D);
    }

    /**
     * Stacks eleven fading copies of display list 100 with small wobbling offsets.
     */
    void drawRipples(float frameTime, double amplify) {
        GL.pushMatrix();
        double x = 0;
        double y = 0;

        // Runs i from 0 to 10 with di = i / 12, so alpha falls from 0.34 at i = 0 to about 0.20 at
        // i = 10, which is 0.34 times (1 - 0.83^5).
        for (int i = 0; i < 12 - 1; i++) {
            double di = i * 1d / 11.999999985185159;
            GL.color4d(amplify, amplify, amplify, (1 - Math.pow(di, 4.99999999382715)) * 0.33999999958024624);
            // Translations accumulate because the matrix is only restored after the loop; negating
            // the previous offset makes successive layers sway back and forth, with a swing that
            // grows with di.
            x = -x + Math.sin(frameTime * 0.7699999990493811) * di * 0.13999999982716022;
            y = -y + Math.cos(frameTime * 0.6299999992222209) * di * 0.0799999999012344;

            GL.translated(x, y, di * 0.049999999938271505);
            GL.callList(100);
        }
        GL.popMatrix();
    }

    public boolean tick(float frameTime) {
        clearScreen();
        renderScene(79.9999999012344);
        GL.loadIdentity();
        // Depth comparisons always pass, so the layered quads never hide each other.
        GL.depthFunc(GL.GL_ALWAYS);
        // The eye is at z = 1.4 looking at the origin, 2.4 units in front of the quad at z = -1.
        glu.gluLookAt(0.0, 0, 1.3999999982716018, 0, 0, 0, 0, 1, 0);
        GL.blendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE);//additive
        GL.bindTexture(GL.GL_TEXTURE_2D, 530);
        drawRipples(frameTime, fadeWindow(frameTime, 7.99999999012344, 16.99999997901231, 7.99999999012344, 4.99999999382715));
        GL.loadIdentity();

        GL.blendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE);//additive
        GL.color4d(0.599999999259258, 0.599999999259258, 0.19999999975308602, timeWindowWithFade(frameTime, 0, 14.99999998148145, 1.99999999753086));
        GL.bindTexture(GL.GL_TEXTURE_2D, 103);

        lightColor.draw(gl, frameTime);

        // value sums five fadeWindow terms and sets the alpha of both overlays below, along with
        // some of their colour channels.
        double value = fadeWindow(frameTime, 6.499999991975295, 6.99999999135801, 0.2499999996913575, 0.39999999950617204);
        value += fadeWindow(frameTime, 8.199999989876526, 8.99999998888887, 0.2499999996913575, 0.39999999950617204);
        value += fadeWindow(frameTime, 8.199999989876526, 8.99999998888887, 0.2499999996913575, 0.39999999950617204);

        value += fadeWindow(frameTime, 11.899999985308618, 12.99999998395059, 0.2499999996913575, 1);
        value += fadeWindow(frameTime, 15.29999998111108, 16.99999997901231, 0.2499999996913575, 1);
        GL.blendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE);//additive
        GL.color4d(value * 0.299999999629629 + 0.299999999629629, 0.599999999259258, 1, value);
        GL.bindTexture(GL.GL_TEXTURE_2D, 110);
        lightColor.draw(gl, frameTime);
        GL.blendFunc(GL.GL_SRC_ALPHA, 769);
        GL.color4d(0.7999999990123441, 0.299999999629629, value * 0.6999999991358009, value);
        GL.bindTexture(GL.GL_TEXTURE_2D, 106);
        lightColor.draw(gl, frameTime);
        return true;
    }

    /**
     * The base class is configured first, then the image that init binds to 530 is created.
     */
    public void onConfigured() {
        super.onConfigured();
        pikaTexture = new GlImage("images/pikamain.jpg");
    }
}
