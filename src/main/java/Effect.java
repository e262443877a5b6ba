/**
 * Abstract base for effects that are notified through a callback.
 */
public abstract class Effect extends DemoObject {
    /**
     * Subclasses put their per-notification work here.
     */
    public abstract void callback();
}
