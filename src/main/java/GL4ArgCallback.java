/**
 * Callback form that receives four int values: button, state, x and y for the mouse.
 */
public abstract class GL4ArgCallback extends Callback {
    /**
     * Called for each mouse button change; x and y are window coordinates.
     */
    public abstract void callback(int button, int state, int x, int y);
}
