package komplex.opengl;

/**
 * Callback type of a GLUT routine the demo never calls; it has no members.
 */
public interface GLUTVisibilityFunc {
}
