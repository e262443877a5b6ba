/**
 * Renders one frame of a timed overlay effect on top of what renderScene draws. init registers two
 * display lists and two textures under fixed ids and sets depth, lighting, material and culling
 * state once; tick then darkens the earlier image with a translucent black quad, places the
 * camera, and draws up to three textured shapes, each gated by its own time window. After that it
 * layers the baseAlpha, horizonAlpha and skyColor overlays, whose colours and blending follow
 * elapsed and the timer. onConfigured has to run before init, because the two texture fields stay
 * null until it creates them.
 */
public class FilmOverlayScene extends Scene {
    GlImage envPlaneTexture;
    GlImage planeTexture;
    GlImage filmDamageTexture;
    Vector3 baseAlpha = new Vector3(0.1099999998641973);
    Vector3 skyColor = new SmoothJitter(0.06999999991358011, 0.299999999629629, 0.6999999991358009);
    Vector3 horizonAlpha = new Vector3(0.2299999997160489);
    float fadeLevel, pitch, roll;

    public void init() {
        // Ids 400, 401, 999 and 300 must match the callList and bindTexture calls in tick.
        new CoefficientTable().render(this.gl, 400);
        new LookupTables().render(this.gl, 401);
        filmDamageTexture.bindTexture(this.gl, 999, true);
        envPlaneTexture.bind(this.gl, 300);
        GL.depthFunc(515);
        GL.enable(GL.GL_DEPTH_TEST);
        // One four-element buffer is reused, and each group of four assignments below refills it
        // just before the lightfv or materialfv call that takes it.
        float[] v = new float[4];
        GL.lightf(16384, 5633, 9.0F);
        v[0] = 0.0F;
        v[1] = 0.0F;
        v[2] = 14.0F;
        v[3] = 0.0F;
        GL.lightfv(16384, 4611, v);
        v[0] = 1.0F;
        v[1] = 1.0F;
        v[2] = 1.0F;
        v[3] = 1.0F;
        GL.lightfv(16384, 4609, v);
        v[0] = 1.0F;
        v[1] = 1.0F;
        v[2] = 1.0F;
        v[3] = 1.0F;
        GL.lightfv(16384, 4610, v);
        GL.enable(16384);
        v[0] = 1.0F;
        v[1] = 0.5F;
        v[2] = 0.4F;
        v[3] = 0.3F;
        GL.materialfv(1032, 4610, v);
        v[0] = 0.8F;
        v[1] = 0.4F;
        v[2] = 0.3F;
        v[3] = 0.3F;
        GL.materialfv(1032, 4609, v);
        v[0] = 0.1F;
        v[1] = 0.1F;
        v[2] = 0.2F;
        v[3] = 0.3F;
        GL.materialfv(1032, 4608, v);
        GL.materialf(1032, 5633, 19.0F);
        GL.texEnvi(8704, 8960, 8448);
        GL.enable(2884);
    }

    /**
     * Always returns true. The show windows and flashes are timed by the elapsed argument, while
     * rotations and overlay animation use seconds read from timer.
     */
    public boolean tick(float elapsed) {
        // Only the depth buffer is cleared here, so the colour already in the buffer stays for the
        // quad below to darken.
        GL.clear(GL.GL_DEPTH_BUFFER_BIT);
        renderScene(89.9999998888887);
        GL.enable(GL.GL_BLEND);
        GL.blendFunc(0, GL.GL_ONE_MINUS_SRC_ALPHA);
        // The quad's alpha sets the fade per frame: with ONE_MINUS_SRC_ALPHA the destination keeps
        // 1 − 0.13 = 0.87 of its colour.
        GL.color4d(0.0D, 0.0D, 0.0D, 0.12999999983950591D);
        GL.disable(2896);
        GL.disable(GL.GL_DEPTH_TEST);
        GL.disable(GL.GL_TEXTURE_2D);
        GL.disable(2884);
        // translucent full-screen quad that darkens the previous frame
        float x = -40.0F;
        float y = 40.0F;
        float _x = 40.0F;
        float _y = -40.0F;
        float z = -1.0F;
        GL.begin(GL.GL_QUADS);
        GL.vertex3f(x, y, z);
        GL.vertex3f(_x, y, z);
        GL.vertex3f(_x, _y, z);
        GL.vertex3f(x, _y, z);
        GL.end();
        // Culling and texturing, switched off for the quad, are switched back on before the shapes
        // draw.
        GL.enable(2884);
        GL.enable(GL.GL_TEXTURE_2D);
        GL.blendFunc(GL.GL_ONE, GL.GL_SRC_ALPHA);
        GL.color4d(1.0D, 1.0D, 1.0D, 1.0D);
        float seconds = (float) timer.getElapsedSeconds();
        glu.gluLookAt(0.0D, 0.0D, 22.299999972469088D, 0.0D, 0.0D, 0.0D, 0.0D, 1.0D, 0.0D);
        GL.blendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE);
        GL.enable(3168);
        GL.enable(3169);
        // Texture 300 is the envplane image bound in init, and all three shapes below draw with
        // it.
        GL.bindTexture(GL.GL_TEXTURE_2D, 300);
        GL.texGeni(8192, 9472, 9218);
        GL.texGeni(8193, 9472, 9218);
        // Each factor gates one shape: its block runs only while the factor is positive, and the
        // factor also scales that shape's alpha. The windows start at about 7, 32 and 55 and end
        // at about 25, 47 and 65.
        double firstFade = timeWindowWithFade(elapsed, 6.99999999135801D, 24.99999996913575D, 4.99999999382715D);
        double secondFade = timeWindowWithFade(elapsed, 31.99999996049376D, 46.99999994197521D, 4.99999999382715D);
        double thirdFade = timeWindowWithFade(elapsed, 54.99999993209865D, 64.99999991975295D, 4.99999999382715D);
        if(firstFade > 0.0D) {
            GL.color4d(0.19999999975308602D, 0.299999999629629D, 0.599999999259258D, 0.5499999993209865D * firstFade);
            GL.pushMatrix();
            // Transforms reach the list's vertices in reverse order: tilt about x, raise by 6,
            // turn about the vertical axis, then move to x = 13, so the shape turns in place
            // around a vertical axis at x = 13.
            GL.translatef(13.0F, 0.0F, 0.0F);
            GL.rotated(-seconds * 2.5F - 60.0F, 0.0F, 1.0F, 0.0F);
            GL.translatef(0.0F, 6.0F, 0.0F);
            GL.rotated(-110.0F - seconds * 0.8F, 1.0F, 0.0F, 0.0F);
            GL.callList(400);
            GL.popMatrix();
        }

        if(secondFade > 0.0D) {
            GL.color4d(0.599999999259258D, 0.19999999975308602D, 0.299999999629629D, 0.499999999382715D * secondFade);
            GL.pushMatrix();
            GL.translatef(-5.0F, 0.0F, -10.0F);
            GL.rotated(seconds * 3.0F, 0.0F, 0.0F, 1.0F);
            GL.rotated(seconds * 8.0F - 140.0F, 0.0F, 1.0F, 0.0F);
            GL.translatef(0.0F, 4.0F, 0.0F);
            GL.rotated(-30.0F - seconds * 0.3F, 1.0F, 0.0F, 0.0F);
            // Draws the same list 400 as the first shape, but with its own colour, placement and
            // spin.
            GL.callList(400);
            GL.popMatrix();
        }

        if(thirdFade > 0.0D) {
            GL.color4d(0.6999999991358009D, 0.39999999950617204D, 0.19999999975308602D, 0.5499999993209865D * thirdFade);
            GL.pushMatrix();
            GL.translatef(-6.0F, 0.0F, 0.0F);
            GL.rotated(-seconds * 32.0F, 0.0F, 1.0F, 0.0F);
            GL.rotated(-seconds * 22.0F, 0.0F, 0.0F, 1.0F);
            GL.translatef(0.0F, 4.0F, 0.0F);
            GL.rotated(-80.0F - seconds * 0.3F, 1.0F, 0.0F, 0.0F);
            // Only the third shape uses list 401, and it spins faster, at 32 and 22 degrees per
            // second.
            GL.callList(401);
            GL.popMatrix();
        }

        GL.disable(3168);
        GL.disable(3169);
        GL.disable(2896);
        GL.disable(GL.GL_DEPTH_TEST);
        GL.disable(2884);
        // loadIdentity drops the gluLookAt view, so the overlays below draw in untransformed
        // coordinates.
        GL.loadIdentity();
        GL.blendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE);
        // Alpha is 0.2 plus half the window factor, so a factor of 0.5 gives 0.45.
        GL.color4d(0.499999999382715D, 0.19999999975308602D, 0.299999999629629D, 0.19999999975308602D + 0.499999999382715D * timeWindowWithFade(seconds, 0.0D, 2.9999999962962898D, 1.99999999753086D));
        GL.bindTexture(GL.GL_TEXTURE_2D, 103);
        this.baseAlpha.draw(this.gl, seconds);
        GL.blendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE);
        GL.color4d(0.499999999382715D, 0.499999999382715D, 0.299999999629629D, 0.19999999975308602D + timeWindowWithFade(seconds, 0.0D, 0.0D, 5.9999999925925795D));
        GL.bindTexture(GL.GL_TEXTURE_2D, 106);
        this.horizonAlpha.draw(this.gl, seconds);
        // sum of the short flashes over the timeline
        double g = fadeWindow(elapsed, 1.5999999980246882D, 2.0999999974074033D, 0.049999999938271505D, 1.0D) + fadeWindow(elapsed, 5.9999999925925795D, 6.499999991975295D, 0.049999999938271505D, 1.0D) + fadeWindow(elapsed, 8.099999989999983D, 8.599999989382697D, 0.049999999938271505D, 1.0D) + fadeWindow(elapsed, 14.899999981604907D, 15.99999998024688D, 0.049999999938271505D, 1.0D) + fadeWindow(elapsed, 24.99999996913575D, 25.99999996790118D, 0.09999999987654301D, 1.0D) + fadeWindow(elapsed, 32.99999995925919D, 33.99999995802462D, 0.09999999987654301D, 2.9999999962962898D) + fadeWindow(elapsed, 32.99999995925919D, 33.99999995802462D, 0.09999999987654301D, 2.9999999962962898D) + fadeWindow(elapsed, 61.99999992345666D, 63.99999992098752D, 1.0D, 2.9999999962962898D);
        // i is a separate window from about 50 to 53. It is the alpha of the film-damage pass and
        // is also added to the green, blue and alpha of the final pass.
        double i = fadeWindow(elapsed, 49.9999999382715D, 52.99999993456779D, 0.499999999382715D, 2.9999999962962898D);
        GL.blendFunc(GL.GL_SRC_ALPHA, 769);
        // Brightness falls as the flashes rise: g = 0 gives 0.6 grey, g = 0.5 gives 0.3, and g = 1
        // gives black.
        double band = (1.0D - g) * 0.599999999259258D;
        GL.color4d(band, band, band, i);
        // This scale and shift are not reset afterwards, so they apply to both the skyColor draw
        // and the final baseAlpha draw.
        GL.scalef(2.0F, 9.0F, 1.0F);
        GL.translatef(0.0F, this.baseAlpha.offsetX * 0.5F, 0.0F);
        // Id 999 is the film-damage image bound in init.
        GL.bindTexture(GL.GL_TEXTURE_2D, 999);
        this.skyColor.draw(this.gl, seconds);
        GL.blendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE);
        GL.color4d(0.499999999382715D * g, 0.19999999975308602D * g + i, 0.299999999629629D * g + i * 0.39999999950617204D, g + i);
        GL.bindTexture(GL.GL_TEXTURE_2D, 109);
        this.baseAlpha.draw(this.gl, seconds);
        return true;
    }

    public void onConfigured() {
        super.onConfigured();
        // These fields are only assigned here, so init, which binds both, depends on this call
        // running first.
        this.envPlaneTexture = new GlImage("images/envplane.jpg");
        this.filmDamageTexture = new GlImage("images/filmdamage.jpg");
    }
}
