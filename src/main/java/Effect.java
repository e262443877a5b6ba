/**
 * Abstract base for effects that are notified through a callback.
 */
public abstract class Effect extends NoArgCallback {
    /**
     * Subclasses put their per-notification work here.
     */
    public abstract void callback();
}
