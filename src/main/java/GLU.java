/**
 * GLU routines the demo calls, over JOGL's GLU, working on the current context.
 */
public class GLU {
    /**
     * JOGL's GLU draws through the context current on the calling thread, so one instance serves
     * any window.
     */
    final com.jogamp.opengl.glu.GLU glu = new com.jogamp.opengl.glu.GLU();

    public void gluLookAt(double eyeX, double eyeY, double eyeZ, double centerX, double centerY, double centerZ,
                          double upX, double upY, double upZ) {
        glu.gluLookAt(eyeX, eyeY, eyeZ, centerX, centerY, centerZ, upX, upY, upZ);
    }

    /**
     * fovy is in degrees; zNear must be positive.
     */
    public void gluPerspective(double fovy, double aspect, double zNear, double zFar) {
        glu.gluPerspective(fovy, aspect, zNear, zFar);
    }
}
