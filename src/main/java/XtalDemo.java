/*
 * Starts a graphics demo: creates GL, GLU and GLUT objects and a timer, opens a window or game
 * mode from the command line, loads textures, installs GLUT callbacks, then starts an audio stream
 * and enters the GLUT event loop. main fixes this order. loadTextures must come after init and
 * parseArgs, because it uses the GL objects and uploads textures once the window or game mode is
 * open. During the loop, the idle callback posts a redisplay and the display callback advances the
 * scene scheduler each frame.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

public class XtalDemo implements
    GLConstants, Resettable {
    
    /**
     * Scene scheduler shared with the display callback; it receives the graphics objects and the
     * timer through setContext.
     */
    SceneScheduler      loader;
    GL                  gl;
    GLU                 glu;
    GLUT            glut;
    PerformanceTimer    timer;
    /**
     * Null or empty args keep normal windowed mode. Flags are case-insensitive, unknown ones are
     * ignored, and the last of -normal, -full and -lame wins; e.g. "-full -lame" gives mode 2.
     */
    void parseArgs(String[] args) {
        if (args == null)
            return;
        
        // parse command line arguments
        int demoMode   = 0;

        for (int i = 0; i < args.length; i++) {
            String argString = args[i];
            
            if (argString.equalsIgnoreCase("-normal"))
                demoMode = 0;
            else if (argString.equalsIgnoreCase("-full"))
                demoMode = 1;
            else if (argString.equalsIgnoreCase("-lame"))
                demoMode = 2;
        }
        
        GLUT.initWindowPosition(0, 0);    // window position

        int wx = 640;
        int wy = 480;
        
        GLUT.initWindowSize(wx, wy);
        // Modes 0 and 1 create a 640x480 window, and mode 1 makes it fullscreen. Mode 2 creates no
        // window and enters 640x480 game mode with 32-bit colour at 60 Hz instead.
        if (demoMode < 2)
            GLUT.createWindow("author@demo-group.example");
        
        if (demoMode == 1)
            // fullscreen on
            GLUT.fullScreen();
        
        if (demoMode == 2) {
            GLUT.gameModeString("640x480:32@60");
            GLUT.enterGameMode();
        }
    }
    
    // these are the texture objects
    public void loadTextures() {
        String[] names = {
            "maska2.jpg",
            "maska7.jpg",
            "maska8.jpg",
            "maska9.jpg",
            "maska10.jpg",
            "maska11.jpg",
            "maska12.jpg",
            "maska13.jpg",
            "maska15.jpg",
            "maska16.jpg",
            "maskb1.jpg",
        };
        
        // Texture names are 100 plus the index, so the eleven files take names 100 to 110, all
        // with repeat wrapping.
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            GlImage.loadTextureWrapped(gl, 100+i, "images/" + name, true);
        }
        
        // pass a handle to all of our graphics objects into the loader
        Hashtable context = new Hashtable();
        context.put("gl", gl);
        context.put("glu", glu);
        context.put("glut", glut);
        context.put("timer", timer);
        loader.setContext(context);
        
        // set the glut callbacks now, after everything is loaded
        class RenderEffect extends Effect {
            final XtalDemo demo;
            RenderEffect(XtalDemo demo) {
                super();
                this.demo = demo;
            }
            /**
             * Each frame advances the scheduler, sleeps 8 ms, then flushes and swaps buffers; any
             * exception ends the process.
             */
            public void callback() {
                try {
                    demo.loader.update();
                    Thread.sleep(8);
                    GL.flush();
                    GLUT.swapBuffers();
                } catch (Exception e) {
                    e.printStackTrace();
                    System.exit(0);
                }
            }
        }
        GLUT.displayFunc(new RenderEffect(this));
        
        class ExitCallback extends TripleIntCallback {
            final XtalDemo demo;
            ExitCallback(XtalDemo demo) {
                super();
                this.demo = demo;
            }
            /**
             * Any key leaves game mode, destroys the window and exits.
             */
            public void callback(int key, int x, int y) {
                GLUT.leaveGameMode();
                GLUT.destroyWindow(GLUT.getWindow());
                System.exit(0);
            }
        }
        GLUT.keyboardFunc(new ExitCallback(this));
        
        class PartyButtonCallback extends GL4ArgCallback {
            final XtalDemo demo;
            PartyButtonCallback(XtalDemo demo) {
                super();
                this.demo = demo;
            }
            public void callback(int button, int state, int x, int y) {
                // quit when the party button has been pushed
                if (button == 0 && state == 1) {
                    System.out.println("the party button");
                    System.exit(0);
                }
            }
        }
        GLUT.mouseFunc(new PartyButtonCallback(this));
        
        class RedisplayCallback extends NoArgCallback {
            final XtalDemo demo;
            RedisplayCallback(XtalDemo demo) {
                super();
                this.demo = demo;
            }
            /**
             * Requesting another display from the idle callback makes frames draw continuously.
             */
            public void callback() {
                GLUT.postRedisplay();
            }
        }
        GLUT.idleFunc(new RedisplayCallback(this));
    }
    
    public XtalDemo() {
        loader = new SceneScheduler();
    }
    
    final String authorEmail = "author@demo-group.example";
    InputStream inputStream;
    
    /**
     * Scheduler time is updated right before the stream starts.
     */
    public void startMusic() throws IOException {
        // start the audio streamer with the streaming input file
        loader.updateTime();

        AudioStreamer.startStream(getClass().getResourceAsStream("xtal2.mp3"));
    }
    
    public static void main (String[] args) throws Exception {
        System.out.println("xtal - elektronik brain revitalization");
        // Allocates a 40 MiB array that stays referenced through init and parseArgs and is dropped
        // before texture loading.
        byte[] reservedMemory = new byte[40 * 1024 * 1024];
        
        long timeStart = System.currentTimeMillis();
        XtalDemo demo  = new XtalDemo();
        demo.init();
        reservedMemory[0] = 0;
        demo.parseArgs(args);
        reservedMemory = null;
        demo.loadTextures();
        System.out.println("loaded");
        System.gc();
        long timeEnd = System.currentTimeMillis();
        
        // collect garbage and pause before starting
        System.gc();
        Thread.sleep(1500);
        System.gc();
        
        demo.startMusic();
        demo.runMainLoop();
    }
    
    public void init() {
        gl = GraphicsFactory.createGl();
        glu = GraphicsFactory.createGlu(gl);
        glut = GraphicsFactory.createGlut(gl);
        
        // display mode flags
        GLUT.initDisplayMode(18);
        
        timer = new PerformanceTimer();
        loader.applyProperties(null);
    }
    
    /**
     * Restarting the timer here makes elapsed time count from the start of the loop, after loading
     * and the pause in main.
     */
    public void runMainLoop() {
        timer.restart();
        
        try {
            // enter the glut event loop
            GLUT.mainLoop();
            System.out.println("glut exit");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
}
