/*
 * Gives subclasses no-op lifecycle hooks; configure just runs init, and tick returns false unless
 * overridden.
 */
import java.util.Hashtable;

public abstract class EventAdapter {

    public void init() { }


    public void configure(Hashtable props) {
        init();
    }


    public void release() {
    }


    public boolean tick(float offset) {
        return false;
    }


    public void applyProperties(Hashtable props) {
    }


    public void stop() {
    }

}
