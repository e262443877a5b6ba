/**
 * Scene with a textured height grid, a textured sphere and blended effects.
 */
public class TextureScene extends Scene {

    GlImage jokitTexture;
    GlImage nopeeTexture;

    Vector3 skyColor = new Vector3(0.0899999998888887, 1.0, 0.09999999987654301);
    Vector3 glowColor = new Vector3(0.1499999998148145);
    Vector3 groundColor = new Vector3(0.19999999975308602, 0.0, 0.09999999987654301);
    /**
     * Texture-generation planes for drawBackgroundSphere: s = 0.025 x and t = 0.05 z in object
     * coordinates.
     */
    float[] leftLevels = new float[]{0.025f, 0.0f, 0, 0};
    float[] rightLevels = new float[]{0.0f, 0.00f, 0.05f, 0};
    /**
     * Built in onConfigured from the gif's pixels and compiled into display list 201 by init.
     */
    TextureGrid gifOverlay;

    public void init() {

        jokitTexture.bindTexture(gl, 300, true);
        nopeeTexture.bindTexture(gl, 301, true);
        // List 201 is the one tick calls twice to draw the ground grid.
        gifOverlay.compileList(gl, 201);
        GL.enable(GL.GL_BLEND);
        GL.enable(GL.GL_DEPTH_TEST);
        GL.enable(GL.GL_TEXTURE_2D);
    }


    public boolean tick(float time) {
        renderScene(89.9999998888887);
        GL.loadIdentity();
        // rise grows linearly, reaching 7 at time 10, so the eye slides along +y while looking 3
        // units back along -y and down towards z = -1, with z as up.
        double rise = time * 0.6999999991358009;
        glu.gluLookAt(0.0, rise, 1.299999998395059, 0.0, -2.9999999962962898 + rise, -0.99999999876543, 0.0, 0.0, 1.0);
        GL.rotated(Math.sin(time * 0.0399999999506172) * 14.99999998148145, 0, 1, 0);
        // scale brightens both the sphere colour and the grid colour.
        double scale = timeWindowWithFade(time, 15.99999998024688, 39.9999999506172, 14.99999998148145);
        GL.enable(GL.GL_DEPTH_TEST);
        // Depth testing is on but always passes, so depth never rejects the sphere; the grid below
        // switches to LEQUAL.
        GL.depthFunc(GL.GL_ALWAYS);
        GL.blendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
        GL.enable(GL.GL_BLEND);
        // Texture 301 is bound here because drawBackgroundSphere binds no texture itself.
        GL.bindTexture(GL.GL_TEXTURE_2D, 301);
        GL.color4d(scale * 0.599999999259258, scale * 0.39999999950617204, scale * 0.299999999629629, 0.09999999987654301);//color
        drawBackgroundSphere();

        GL.depthFunc(515); // GL_LEQUAL
        GL.blendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
        // Each channel swings sinusoidally: x within [0.1, 0.9], y within [0.2, 1.0] and z within
        // [0.3, 1.1], all multiplied by scale.
        double x = (1 + Math.sin(time * 0.899999998888887)) * 0.39999999950617204 + 0.09999999987654301;
        double y = (1 + Math.sin(time * 0.599999999259258)) * 0.39999999950617204 + 0.19999999975308602;
        double z = (1 + Math.sin(time * 0.499999999382715)) * 0.39999999950617204 + 0.299999999629629;
        double a = 0.7999999990123441;
        GL.color4d(scale * x, scale * y, scale * z, a * scale);//color
        GL.enable(GL.GL_TEXTURE_2D);
        GL.enable(GL.GL_BLEND);
        GL.bindTexture(GL.GL_TEXTURE_2D, 300);

        GL.cullFace(1029); // GL_BACK
        GL.callList(201);
        // The grid's rows cover y from -16 to 16, so a 31 unit shift lays a second copy that
        // overlaps the first by one row; the opposite translate restores the matrix.
        GL.translatef(0, 1f * 31, 0);
        GL.callList(201);
        GL.translatef(0, -31, 0);
        GL.disable(GL.GL_DEPTH_TEST);
        // The effects below are placed in eye space, free of the moving camera and the rotation.
        GL.loadIdentity();

        GL.blendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE);//additive
        // Alpha adds the two windows, weighted 0.4 and 0.3.
        GL.color4d(0.39999999950617204, 0.299999999629629, 0.19999999975308602,
                (timeWindowWithFade(time, 4.99999999382715, 14.99999998148145, 4.99999999382715) * 0.39999999950617204)
                + (fadeWindow(time, 34.99999995679005, 44.99999994444435, 1.99999999753086, 4.99999999382715) * 0.299999999629629));//color
        GL.bindTexture(GL.GL_TEXTURE_2D, 108);
        glowColor.draw(gl, time);
        GL.blendFunc(GL.GL_SRC_ALPHA, 769);
        double m = timeWindowWithFade(time, 15.99999998024688, 35.99999995555548, 9.9999999876543);
        GL.color4d(m, m, m,
                timeWindowWithFade(time, 2.9999999962962898, 7.99999999012344, 2.9999999962962898)
                + timeWindowWithFade(time, 31.99999996049376, 37.99999995308634, 1.99999999753086) * 0.499999999382715);
        GL.bindTexture(GL.GL_TEXTURE_2D, 110);
        groundColor.draw(gl, time);
        GL.blendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE);

        GL.color4d(0.6999999991358009, 0.499999999382715, 0.19999999975308602,
                fadeWindow(time, 24.99999996913575, 39.9999999506172, 2.9999999962962898, 14.99999998148145));//color
        GL.bindTexture(GL.GL_TEXTURE_2D, 102);
        skyColor.draw(gl, time);

        return true;
    }

    /**
     * Draws a sphere with object-linear texture coordinates generated from the two level planes.
     */
    void drawBackgroundSphere() {
        GL.texGeni(8192, 9472, 9217); // S, GEN_MODE, OBJECT_LINEAR
        GL.texGeni(8193, 9472, 9217); // T, GEN_MODE, OBJECT_LINEAR
        GL.texGenfv(8192, 9473, leftLevels); // S, OBJECT_PLANE
        GL.texGenfv(8193, 9473, rightLevels); // T, OBJECT_PLANE
        GL.enable(GL.GL_TEXTURE_2D);
        GL.enable(3168); // GL_TEXTURE_GEN_S
        GL.enable(3169); // GL_TEXTURE_GEN_T
        GLUT.solidSphere(39.9999999506172, 16, 16);

        GL.disable(GL.GL_TEXTURE_2D);
        GL.disable(3168);
        GL.disable(3169);
    }

    /**
     * The grid is built here because the TextureGrid constructor reads the gif's pixels at once;
     * init later compiles it and binds the two jpg images.
     */
    public void onConfigured() {
        super.onConfigured();
        nopeeTexture = new GlImage("images/nopee2.jpg");
        jokitTexture = new GlImage("images/jokit256.jpg");
        GlImage img = new GlImage("images/jokih64.gif");
        gifOverlay = new TextureGrid(img);
    }
}
