/*
 * Holds the GL, GLU, GLUT and timer objects that configure takes from a property table, and the
 * drawing helpers that rely on them, so configure must run before any helper. applyProperties
 * resolves docBase and then fires the onConfigured hook. The time-window helpers turn a time and
 * an interval into a 0-to-1 weight. The texture helpers upload GlImage pixels, and renderScene
 * resets the projection and modelview matrices.
 */
import java.net.URL;
import java.util.Hashtable;

public class Scene extends EventAdapter implements GLConstants, Resettable, Renderable {

    GL gl;
    GLU glu;
    GLUT glut;
    PerformanceTimer timer;

    String docBase;
    int viewport[] = new int[4];

    /**
     * A null table is treated as empty, so docBase falls back to the working directory.
     */
    public void applyProperties(Hashtable props) {
        if (props == null) {
            props = new Hashtable();
        }
        docBase = (String) props.get("docbase");
        if (docBase == null) {
            docBase = System.getProperty("user.dir");
        }
        onConfigured();
    }

    public void configure(Hashtable props) {
        gl = (GL) props.get("gl");
        glu = (GLU) props.get("glu");
        glut = (GLUT) props.get("glut");
        timer = (PerformanceTimer) props.get("timer");
        super.configure(props);
    }

    public void onConfigured() {
    }

    public void onStop() {
    }

    public URL getResource(String name) {
        return getClass().getResource(name);
    }

    /**
     * Uses a fade of just under 0.5 on both sides of the interval.
     */
    public double timeWindow(double time, double start, double end) {
        return timeWindowWithFade(time, start, end, 0.499999999382715);
    }

    public double timeWindowWithFade(double time, double start, double end, double fade) {
        return fadeWindow(time, start, end, fade, fade);
    }

    /**
     * Returns 1 inside [start, end), 0 beyond the fade distances, and a linear ramp between.
     * Example: with start=2, end=4 and both fades 0.5, time 1.75 gives 1-0.25/0.5=0.5, 4.25 gives
     * 0.5, and 1.5 gives 0.
     */
    public double fadeWindow(double time, double start, double end, double startFadeAmount, double endFadeAmount) {
        if (start > end) {
            double tmp = start;
            start = end;
            end = tmp;
            System.out.println("time overlap");
        }
        if (time >= start && time < end) {
            return 1.0;
        }
        if (time <= start - startFadeAmount) {
            return 0.0;
        }
        if (time >= end + endFadeAmount) {
            return 0.0;
        }

        if (endFadeAmount == 0 && time > end) {
            return 0.0;
        }
        if (time < start) {
            return 1 - (start - time) / startFadeAmount;
        }
        if (time > end) {
            return 1 - (time - end) / endFadeAmount;
        }

        // Reached when time equals end with a nonzero end fade, which gets full weight.
        return 1.0;
    }

    /**
     * Negative differences clamp to 0, so end=1 and start=3 give 0.
     */
    public float clampedDelta(double end, double start) {
        return Math.max((float) end - (float) start, 0);
    }

    public void uploadTexture(GlImage glImage) {
        gl.texImage2D(GL_TEXTURE_2D, 0,
                4,
                glImage.getWidth(), glImage.getHeight(),
                0,
                glImage.getGlFormat(),
                GL_UNSIGNED_BYTE,
                glImage.getPixelBytes());
        // mipmap levels 1..10, each downscaled from the original image
        for (int i = 1; i < 11; i++) {
            if (glImage.getWidth() >> i > 0) {
                GlImage mipmap = glImage.downscale(i);
                System.out.println(mipmap);
                gl.texImage2D(GL_TEXTURE_2D, i,
                        4,
                        mipmap.getWidth(), mipmap.getHeight(),
                        0,
                        mipmap.getGlFormat(),
                        GL_UNSIGNED_BYTE,
                        mipmap.getPixelBytes());
            }
        }
    }

    public void loadTexture(int id, String location) {
        loadTexture2(id, location, false);
    }

    /**
     * Blocks until the image is loaded, then binds id so that the filters, the level-0 image and
     * the wrap modes all apply to that texture.
     */
    public void loadTexture2(int id, String location, boolean repeat) {
        GlImage glImage = new GlImage(location);
        glImage.waitForCompletion();
        gl.bindTexture(GL_TEXTURE_2D, id);
        gl.texParameteri(GL_TEXTURE_2D,
                GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        gl.texParameteri(GL_TEXTURE_2D,
                GL_TEXTURE_MAG_FILTER, GL_LINEAR);

        gl.texImage2D(GL_TEXTURE_2D, 0,
                4,
                glImage.getWidth(), glImage.getHeight(),
                0,
                glImage.getGlFormat(),
                GL_UNSIGNED_BYTE,
                glImage.getPixelBytes());

        gl.texParameteri(GL_TEXTURE_2D,
                GL_TEXTURE_WRAP_S, GL_CLAMP);
        gl.texParameteri(GL_TEXTURE_2D,
                GL_TEXTURE_WRAP_T, GL_CLAMP);
        // Repeat overrides the clamp set just above.
        if (repeat) {
            gl.texParameteri(GL_TEXTURE_2D,
                GL_TEXTURE_WRAP_S, GL_REPEAT);
            gl.texParameteri(GL_TEXTURE_2D,
                GL_TEXTURE_WRAP_T, GL_REPEAT);
        }
    }

    public boolean drawSphere(float delta) {
        gl.color4d(10, 1, 0, 0);
        glut.solidSphere(1, 12, 12);
        return true;
    }

    public void clearScreen() {
        gl.clearColor(0, 0, 0, 0);
        gl.clear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);
    }

    /**
     * The aspect ratio comes from the viewport read before it is changed to 640x320, so a 640x480
     * window gives 1.333, not 2. The modelview matrix is left as identity for the caller.
     */
    public void renderScene(double fovy) {

        gl.matrixMode(GL_PROJECTION);
        gl.loadIdentity();

        gl.getIntegerv(GL_VIEWPORT, viewport);
        int offsetx = viewport[0];
        int offsety = viewport[1];
        int width = viewport[2];
        int height = viewport[3];
        gl.viewport(0, 80, 640, 320);

        double aspect = 1.0 * width / height;
        glu.gluPerspective(fovy, aspect, 0.299999999629629, 99.999999876543);

        gl.matrixMode(GL_MODELVIEW);
        gl.loadIdentity();
    }

}
