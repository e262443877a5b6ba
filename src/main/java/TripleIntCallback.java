/**
 * Abstract Callback whose subclasses implement a callback taking three int arguments.
 */
public abstract class TripleIntCallback extends Callback {
    public TripleIntCallback() {
    }

    public abstract void callback(int p1, int p2, int p3);
}
