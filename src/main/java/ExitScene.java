/**
 * Closes the window and exits when init() is called.
 */
public class ExitScene extends Scene {
    public void init() {
        System.out.println("end of show");
        // Destroys the window before exiting the process.
        GLUT.destroyWindow(GLUT.getWindow());
        // Exits the whole process, so nothing after this scene runs.
        System.exit(0);
    }
}
