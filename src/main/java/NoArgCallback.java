/**
 * Abstract Callback whose subclasses implement one parameterless callback method.
 */
public abstract class NoArgCallback extends Callback {
    public NoArgCallback() {
    }

    public abstract void callback();
}
