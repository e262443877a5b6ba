/*
 * Plays scenes held in a Hashtable keyed by start time in milliseconds. setContext stores the
 * configuration and takes the current timer reading as time zero. Each update selects the scene
 * with the largest start time already passed; on a change it stops and removes the old scene and
 * configures the new one, then ticks the active scene with seconds since the switch and returns
 * the tick result.
 */
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Switches between scenes according to their start times.
 */
public class SceneScheduler {
    Hashtable context;
    PerformanceTimer timer;
    Hashtable scenes = new Hashtable();
    EventAdapter current = null;
    EventAdapter previous = null;
    long switchTime;
    int frameCount = 0;

    long lastTime;

    public SceneScheduler() {
        timer = new PerformanceTimer();
        addScene(new PikaScene(), 0);
        addScene(new TextureScene(), 21100);
        addScene(new FilmOverlayScene(), 71800);
        addScene(new ParticleScene(), 140500);
        addScene(new ImageScene(), 162000);
        addScene(new ExitScene(), 199000);
    }

    public void setContext(Hashtable context) {
        this.context = context;
        updateTime();
    }

    public static void main(String[] args) {
    }

    public void updateTime() {
        lastTime = timer.getElapsedMillis();
    }

    public boolean update() {
        long curTime;
        frameCount++;
        // Masking the low ten bits requests a collection every 1024th frame.
        if ((frameCount & 0x3ff) == 0) {
            System.gc();
        }
        curTime = timer.getElapsedMillis() - lastTime;
// find active scene with the highest timecode
        Enumeration e = scenes.keys();
        long best = 0;
        Long bestKey = null;

        while (e.hasMoreElements()) {
            Long curKey = ((Long) e.nextElement());
            long cur = curKey.longValue();
            // At curTime 21200 the keys 0 and 21100 qualify and 21100 wins; the strict test keeps
            // a scene waiting until its time has passed.
            if (cur < curTime && cur >= best) {
                best = cur;
                bestKey = curKey;
            }
        }
        if (bestKey != null) {
            EventAdapter newScene = (EventAdapter) scenes.get(bestKey);
            if (current != newScene && newScene != null) {
                if (current != null) {
                    current.stop();
                    // The finished scene leaves the table.
                    scenes.values().remove(current);
                }
                newScene.configure(context);
                current = newScene;
                switchTime = curTime;
            }
        }
        boolean exit = false;
        if (current != null) {
            // 1500 ms after the switch the scene receives 1.5.
            exit = current.tick((curTime - switchTime) * 0.001f);
        }
        try {
            Thread.sleep(1);
        } catch (InterruptedException e1) {
        }

        return exit;
    }

    public void applyProperties(Hashtable pContext) {
        Enumeration e = scenes.elements();
        while (e.hasMoreElements()) {
            ((EventAdapter) e.nextElement()).applyProperties(pContext);
        }
    }

    public void addScene(EventAdapter pScene, long pTime) {
        // A second scene at the same time replaces the first, since Hashtable keys are unique.
        scenes.put(new Long(pTime), pScene);
    }

}
