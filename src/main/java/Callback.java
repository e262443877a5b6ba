/**
 * Base of the callback forms that GLUT hands events to.
 */
public abstract class Callback {
}
