/*
 * Checks the demo's scenes in the shared test window, with the context map from a real XtalDemo
 * that has run init and loadTextures. That map is made once for all tests. Each scene test goes
 * through play, which deletes lists 1 to 1000 and textures 200 to 999 first. Without that, a scene
 * could pass on lists or textures an earlier test left. It then checks that the scene lit enough
 * pixels and made its own texture and list numbers. The remaining tests check scene switching by
 * time, that the show ends by itself in a child process, and the Scene timing helpers against
 * fixed numbers.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jogamp.opengl.GL2;
import java.util.Hashtable;
import java.util.stream.IntStream;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SceneTest {
    static GL2 gl;
    static Hashtable context;

    @BeforeAll
    static void demo() {
        gl = TestWindow.open();
        XtalDemo demo = new XtalDemo();
        demo.init();
        demo.loadTextures();
        context = demo.loader.context;
    }

    /**
     * Drops the lists and the textures that scenes make, then plays the scene from its switch to
     * the given second and counts what it drew.
     */
    static int play(EventAdapter scene, float seconds) {
        // Deletes the 1000 list numbers starting at 1, that is 1 through 1000.
        gl.glDeleteLists(1, 1000);
        // 800 names from 200 up to 999, covering every texture number the scene tests check.
        gl.glDeleteTextures(800, IntStream.range(200, 1000).toArray(), 0);
        // Properties are applied before configure, the same order the scheduler test follows
        // before it sets the context.
        scene.applyProperties(null);
        scene.configure(context);
        gl.glClearColor(0, 0, 0, 0);
        gl.glClear(GL2.GL_COLOR_BUFFER_BIT | GL2.GL_DEPTH_BUFFER_BIT);
        // The scene must report true for the given second, then the whole window is counted.
        assertTrue(scene.tick(seconds));
        return TestWindow.litPixels();
    }

    @Test
    void pikaSceneRipples() {
        assertTrue(play(new PikaScene(), 10) > 10000);
        assertTrue(gl.glIsTexture(530) && gl.glIsList(100));
    }

    @Test
    void textureSceneDrawsTheGridAndTheSphere() {
        assertTrue(play(new TextureScene(), 10) > 10000);
        assertTrue(gl.glIsTexture(300) && gl.glIsTexture(301) && gl.glIsList(201));
    }

    @Test
    void filmOverlaySceneDrawsTheMeshes() {
        assertTrue(play(new FilmOverlayScene(), 10) > 10000);
        assertTrue(gl.glIsList(400) && gl.glIsList(401) && gl.glIsTexture(999) && gl.glIsTexture(300));
    }

    @Test
    void particleSceneDrawsTheCloud() {
        assertTrue(play(new ParticleScene(), 10) > 10000);
        assertTrue(gl.glIsTexture(200) && gl.glIsTexture(201));
    }

    @Test
    void imageSceneTurnsTheRing() {
        assertTrue(play(new ImageScene(), 10) > 10000);
        assertTrue(gl.glIsTexture(530) && gl.glIsList(100));
    }

    @Test
    void scenesFollowTheTimeline() {
        SceneScheduler scheduler = new SceneScheduler();
        scheduler.applyProperties(null);
        scheduler.setContext(context);
        Object[][] timeline = {{100, PikaScene.class}, {21200, TextureScene.class},
            {71900, FilmOverlayScene.class}, {140600, ParticleScene.class}, {162100, ImageScene.class}};
        // The switch times rise, so each pass moves the scheduler on to the next scene.
        for (Object[] switchAt : timeline) {
            // Sets lastTime so that elapsed minus lastTime equals the switch time. For example,
            // 21200 ms after lastTime the current scene must be TextureScene.
            scheduler.lastTime = scheduler.timer.getElapsedMillis() - (Integer) switchAt[0];
            scheduler.update();
            assertEquals(switchAt[1], scheduler.current.getClass());
        }
    }

    @Test
    void theShowEndsByItself() throws Exception {
        // DemoChild moves the clock 199500 ms ahead, so the child must print "end of show" and
        // exit with status 0 on its own.
        assertTrue(DemoChild.run("end", "-normal").contains("end of show"));
    }

    @Test
    void timingRules() {
        Scene scene = new Scene();
        // Time 1.75 against a window of 2 to 5 must give 0.5.
        assertEquals(0.5, scene.timeWindow(1.75, 2, 5), 1e-8);
        // Half a second into a one-second fade after the end at 5 gives 0.5.
        assertEquals(0.5, scene.timeWindowWithFade(5.5, 2, 5, 1));
        // The result is the first value minus the second, floored at 0: 3 minus 5 gives 0, 5 minus
        // 3 gives 2.
        assertEquals(0, scene.clampedDelta(3, 5));
        assertEquals(2, scene.clampedDelta(5, 3));
    }

    @Test
    void fadeWindowBranches() {
        Scene scene = new Scene();
        // These values fit linear ramps: a 0.5 s fade-in from 1.5 to 2, full 1 inside 2 to 5, and
        // a 1 s fade-out from 5 to 6. So 1.75 gives 0.5, 1.5 gives 0, 5.25 gives 0.75, and 6 gives
        // 0.
        assertEquals(1, scene.fadeWindow(3, 2, 5, 0.5, 1));
        assertEquals(0.5, scene.fadeWindow(1.75, 2, 5, 0.5, 1));
        assertEquals(0, scene.fadeWindow(1.5, 2, 5, 0.5, 1));
        assertEquals(0.75, scene.fadeWindow(5.25, 2, 5, 0.5, 1));
        assertEquals(0, scene.fadeWindow(6, 2, 5, 0.5, 1));
        // With a fade-out length of 0, any time past the end gives 0.
        assertEquals(0, scene.fadeWindow(5.1, 2, 5, 0.5, 0));
        // Swapped bounds must give the same 0.5 as the call above.
        assertEquals(0.5, scene.fadeWindow(1.75, 5, 2, 0.5, 1), "reversed bounds are swapped");
    }
}
