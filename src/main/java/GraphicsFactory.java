/**
 * Makes the handles that XtalDemo passes to the scenes.
 */
public class GraphicsFactory {
    public static GL createGl() {
        return new GL();
    }

    /**
     * gl is not used; this GLU works on the current context.
     */
    public static GLU createGlu(GL gl) {
        return new GLU();
    }

    public static GLUT createGlut(GL gl) {
        return new GLUT();
    }
}
