/*
 * Loads a native library when the class is first used and declares static native routines, beside
 * a small Java set that opens one OpenGL window through NEWT and runs its event loop. The init
 * setters store the display mode, position and size that openWindow reads, so they must run before
 * createWindow or enterGameMode. Key and mouse handlers run on NEWT's thread and only queue
 * Runnables into events. mainLoop, on the thread whose context is current, drains that queue,
 * calls idle, and calls display when postRedisplay has set the flag. The window, drawable, context
 * and callbacks are shared static state, so one window is tracked at a time.
 */
import com.jogamp.newt.NewtFactory;
import com.jogamp.newt.Window;
import com.jogamp.newt.event.KeyAdapter;
import com.jogamp.newt.event.KeyEvent;
import com.jogamp.newt.event.MouseAdapter;
import com.jogamp.newt.event.MouseEvent;
import com.jogamp.opengl.GLCapabilities;
import com.jogamp.opengl.GLContext;
import com.jogamp.opengl.GLDrawable;
import com.jogamp.opengl.GLDrawableFactory;
import com.jogamp.opengl.GLProfile;
import java.util.concurrent.ConcurrentLinkedQueue;
import komplex.opengl.GLUTEntryFunc;
import komplex.opengl.GLUTMotionFunc;
import komplex.opengl.GLUTPassiveMotionFunc;
import komplex.opengl.GLUTReshapeFunc;
import komplex.opengl.GLUTVisibilityFunc;

/**
 * The obfuscated methods are native; init and the routines the demo calls, at the end, are Java.
 * If the native library is not loaded, a native call throws UnsatisfiedLinkError.
 */
public class GLUT implements Resettable {
  static {
    // This runs once at class initialisation, so touching any member, the Java routines included,
    // first needs the library on java.library.path under the platform's file name for "natives",
    // such as libnatives.so or natives.dll.
    System.loadLibrary("natives");
  }

  public static native void OOoOOOoOoOO(Object[] objects, int value);
  
  public static native void OOoOooooOOO(double first, double second, int third, int fourth);
  
  public static native void OOoOooOoOOo(double first, double second, int third, int fourth);
  
  public static native void OOoOoooOoOO(GLUTEntryFunc callback);
  
  public static native void OooOooOOooOO(GLUTVisibilityFunc callback);
  
  public static native void OOoooOoOoOo(NoArgCallback callback);
  
  public static native void OooOoOoOOoOO(Drawable drawable);
  
  public static native void OooOoOoooooO(Drawable drawable);
  
  public static native void OOooOOoOOOO(Drawable drawable);
  
  public static native void OOoOoOOOOoO(Drawable drawable);
  
  public static native int OOoOOOoOOOo(Object[] objects, int value);
  
  public static native void OOoooOOOooo(String text, int value);
  
  public static native int OOooooooooO(String text);
  
  public static native void OooOoOOoOooO(int first, int second);
  
  public static native void OooOoOOOOooo(int first, int second);
  
  public static native int OOoOOOOOooO(int value);
  
  public static native int OooOoOoOOOOo();
  
  public static native void OOooOOoooOo();
  
  public static native int OOoooOooOoO();
  
  public static native void OOooOooOOOo();
  
  public static native int OOoooOoOOoo();
  
  public static native void OooOoOOOOOOO();
  
  public static native void OooOoOoOoOOO(int value);
  
  public static native void OOoOoOoooOo(String text, int value);
  
  public static native void OOoOOOOOOoo();
  
  public static native void OOoooOOooOo();
  
  public static native void OOooOOOOOoO(int first, int second, int third, int fourth);
  
  public static native void OooOoOOoOOoo(String text);
  
  public static native void OooOoOoOOOoO(int value);
  
  public static native void OOooooOOoOO(Callback callback);
  
  public static native void OOoOOoOOOOO(TripleIntCallback callback);
  
  public static native void OOooOooOoOO(GLUTPassiveMotionFunc callback);
  
  public static native void OOoOOoooOoO(int first, Drawable drawable, int second);
  
  public static native void OOooOoOOOoo(Drawable drawable);
  
  public static native void OOooOoOooOO(Drawable drawable);
  
  public static native void OOoOOOOoOOo(Drawable drawable);
  
  public static native void OOoOoOooOoo(int first, String text, int second);
  
  public static native void OOooooOOOoO(Drawable drawable);
  
  public static native int OOoooooOooo(Object[] objects, int value);
  
  public static native void OOooOoOoOoO(int first, int second);
  
  public static native void OooOooOOoOoO();
  
  public static native int OOoOoOoOooo(int first, int second, int third, int fourth, int fifth);
  
  public static native void OOooOOoOooo(int value);
  
  public static native void OOoOooOOoOo();
  
  public static native void OooOoOOooOoO(Object[] objects, int value);
  
  public static native int OOoOOoOooOo();
  
  public static native void OOoOOooooOO();
  
  public static native void OOooOoooOOO();
  
  public static native void OOooooOOOOo();
  
  public static native void OooOoOOoooOO();
  
  public static native int OOoOOOOooOO(int value);
  
  public static native int OooOoOoOoooo(int value);
  
  public static native void OOoOOoOoOoo(int index, float first, float second, float third);
  
  public static native int OOoOOOoOOoO(Drawable drawable);
  
  public static native void OOoooOoOooO(int first, String text, int second);
  
  public static native void OOoOoooOOOo(int value);
  
  public static native void OooOoOoooOoo(double first, double second, int third, int fourth);
  
  public static native void OOoOooooooo(double first, double second, int third, int fourth);
  
  public static native int OOoOoOoOOOO(Object[] objects, String text);
  
  public static native void OOoooOoooOO(double value, int first, int second);
  
  public static native void OOoOOoOOooo(double value, int first, int second);
  
  public static native void OOoOOOooooo(int value);
  
  public static native void OOooOOooOoo();
  
  public static native void OOoooOOoOoo(String text);
  
  public static native void OOoOooOOooO(double value);
  
  public static native void OOoOOooOOoo();
  
  public static native void OOooOOooooO();
  
  public static native void OOoOoOooooO(double value);
  
  public static native void OOoOoOOOoOO();
  
  public static native void OOoOOooOoOo();
  
  public static native void OOooOOOoOOO();
  
  public static native void OOoOoOOoooo();
  
  public static native void OOoOOooOooO(String text);
  
  public static native void OooOoOOooOOo(GLUTReshapeFunc callback);
  
  public static native void OOooOoOOoOo(Camera camera);
  
  public static native void OOooooooOoo(GLUTMotionFunc callback);
  
  public static native void OooOoOooooOo(Drawable drawable);
  
  public static native void OooOoOOOoooO(Drawable drawable);
  
  public static native void OOoOOoOoooO(Drawable drawable);
  
  public static native void OOoOoooOOoO(Drawable drawable);
  
  public static native void OOooOOOoooo();
  
  public static native void OOooOoOOooO(int value);
  
  public static native void OooOoOOOoOoo(int first, int second);
  
  public static native void OooOoOOoOoOo(int value);
  
  public static native void OOoOOOOoOoO();
  
  public static native int OOoooooOOOO(int value);
  
  public static native int OOoooOOOOOO(int value);
  
  public static void init(String[] args) {
    // A null array is replaced so that the native side always receives an array, with a count of
    // 0.
    if (args == null)
      args = new String[0]; 
    // the argument count is passed by reference to the native side
    int[] argCount = new int[1];
    argCount[0] = args.length;
    OooOooOOoOOo(argCount, args);
  }
  
  public static native void OooOooOOoOOo(int[] argCount, String[] args);
  
  public static native float OooOoOOOooOo(int first, int second);
  
  public static native int OOoOooOOOoo(String text);
  
  public static native void OOoOooOooOO(int value);
  
  public static native void OOooOOOOOOo(int value);
  
  public static native void OOooOooOOoO(int first, int second);
  
  public static native void OOoooOooOOo(String text);
  
  public static native void OOoooooooOo(int value);
  
  public static native void OOooOoooooo(int value);
  
  public static native int OOooooOoooo(Object[] objects, String text);
  
  public static native void OooOoOooOOOO();
  
  public static native void OOoooOOoooO();
  
  public static native void OOooOOOOoOO();
  
  public static native void OooOoOooOooo();
  
  public static native void OOoOOOooOOO(int first, int second, int third, int fourth);
  
  public static native void OOoOooOoOoO(int value);
  
  public static native void OOooOoOoOOo();
  
  public static native void OOoOOOOOoOo(int value);
  
  public static native void OOoOoOOOOOo();
  
  public static native void OOooooOoOOO(double value);
  
  public static native void OOoOoOOoOOO(double value);

  // The GLUT routines the demo calls: windows and input from JOGL's NEWT, the sphere from JOGL's
  // GLUT. NEWT delivers input on its own thread, so it is queued and handed on by mainLoop.
  static final com.jogamp.opengl.util.gl2.GLUT sphere = new com.jogamp.opengl.util.gl2.GLUT();
  /**
   * NEWT's event thread fills this queue and mainLoop drains it. The concurrent queue lets both
   * threads use it without locking, and each Runnable keeps its event object until it runs.
   */
  static final ConcurrentLinkedQueue<Runnable> events = new ConcurrentLinkedQueue<Runnable>();
  /**
   * Bit 2 asks for double buffering and bit 16 for a 16-bit depth buffer; openWindow ignores every
   * other bit. So mode 18 gives both, and mode 0 gives neither.
   */
  static int displayMode;
  /**
   * The position defaults to 0,0 and the size to 300 by 300 when the init setters are not called.
   */
  static int windowX, windowY, windowWidth = 300, windowHeight = 300;
  static String gameMode;
  static boolean gameModeActive;
  /**
   * Each openWindow overwrites these three, so after a second window opens, destroyWindow can
   * close only the newest.
   */
  static Window window;
  static GLDrawable drawable;
  static GLContext context;
  /**
   * windowCount only grows, so ids start at 1 and are never reused. windowId holds the newest id,
   * or 0 once that window is destroyed.
   */
  static int windowId, windowCount;
  static NoArgCallback display, idle;
  static TripleIntCallback keyboard;
  static GL4ArgCallback mouse;
  static boolean redisplay;

  /**
   * The mode is read only when a window opens, so changing it after createWindow leaves the open
   * window as it is.
   */
  public static void initDisplayMode(int mode) {
    displayMode = mode;
  }

  public static void initWindowPosition(int x, int y) {
    windowX = x;
    windowY = y;
  }

  public static void initWindowSize(int width, int height) {
    windowWidth = width;
    windowHeight = height;
  }

  /**
   * Opens a decorated window with the stored position and size, and returns its id.
   */
  public static int createWindow(String title) {
    return openWindow(title, windowX, windowY, windowWidth, windowHeight, false);
  }

  /**
   * Opens a visible window and makes its context current on the calling thread.
   */
  static int openWindow(String title, int x, int y, int width, int height, boolean undecorated) {
    GLCapabilities caps = new GLCapabilities(GLProfile.get(GLProfile.GL2));
    // For example, mode 2 alone gives a double-buffered window with no depth buffer, and mode 16
    // alone gives a single-buffered window with a 16-bit depth buffer.
    caps.setDoubleBuffered((displayMode & 2) != 0); // GLUT_DOUBLE
    caps.setDepthBits((displayMode & 16) != 0 ? 16 : 0); // GLUT_DEPTH
    window = NewtFactory.createWindow(caps);
    window.setTitle(title);
    window.setUndecorated(undecorated);
    window.setPosition(x, y);
    window.setSize(width, height);
    window.addKeyListener(new KeyAdapter() {
      // This runs on NEWT's thread, so the keyboard callback is only queued. keyboardFunc must
      // have been called before mainLoop runs the event.
      public void keyPressed(KeyEvent e) {
        // a NEWT key event carries no pointer position
        events.add(() -> keyboard.callback(e.getKeyChar(), 0, 0));
      }
    });
    window.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        // 0 and 1 are GLUT's down and up states.
        queueMouse(e, 0);
      }

      public void mouseReleased(MouseEvent e) {
        queueMouse(e, 1);
      }
    });
    // The window is shown before the drawable is made, so its native surface exists when the
    // factory builds on it.
    window.setVisible(true);
    drawable = GLDrawableFactory.getFactory(caps.getGLProfile()).createGLDrawable(window);
    // The drawable must be realized before a context can be created on it.
    drawable.setRealized(true);
    // A null argument shares no objects with any other context.
    context = drawable.createContext(null);
    // The context is current only on the calling thread, so display, swapBuffers and solidSphere
    // must run on this same thread, the one that later calls mainLoop.
    context.makeCurrent();
    // Pre-increment: the first window gets id 1 and the next gets 2.
    return windowId = ++windowCount;
  }

  // NEWT counts the buttons from 1, GLUT from 0 (the left one).
  static void queueMouse(MouseEvent e, int state) {
    // For example, a left press at 10,20 queues mouse(0, 0, 10, 20), and NEWT's button 3 becomes
    // 2.
    events.add(() -> mouse.callback(e.getButton() - 1, state, e.getX(), e.getY()));
  }

  /**
   * The window's changes run on NEWT's thread, which needs the surface that the current context
   * holds, so the context is released around them.
   */
  public static void fullScreen() {
    context.release();
    window.setFullscreen(true);
    context.makeCurrent();
  }

  public static void gameModeString(String mode) {
    gameMode = mode;
  }

  /**
   * Opens an undecorated window of the game mode's size at the screen's corner, where a screen
   * with that mode is covered whole.
   */
  public static void enterGameMode() {
    // "800x600:32@60" splits into 800, 600, 32 and 60, and only the first two are used. A string
    // with no x, colon or @ leaves one part, so size[1] throws ArrayIndexOutOfBoundsException; a
    // non-numeric part throws NumberFormatException.
    String[] size = gameMode.split("[x:@]");
    openWindow("", 0, 0, Integer.parseInt(size[0]), Integer.parseInt(size[1]), true);
    // The flag is set only after openWindow returns, so if opening throws, leaveGameMode does
    // nothing.
    gameModeActive = true;
  }

  public static void leaveGameMode() {
    if (gameModeActive) {
      gameModeActive = false;
      // Closes the newest window, which is the game mode one unless another window has been opened
      // since.
      destroyWindow(windowId);
    }
  }

  public static int getWindow() {
    return windowId;
  }

  public static void destroyWindow(int id) {
    // Id 0 and any id other than the newest are ignored. Because windowId becomes 0 afterwards, a
    // second call with the same id does nothing.
    if (id == 0 || id != windowId)
      return;
    // The context goes first, then the drawable, then the window that both are built on.
    context.destroy();
    drawable.setRealized(false);
    window.destroy();
    windowId = 0;
  }

  public static void displayFunc(NoArgCallback callback) {
    display = callback;
  }

  public static void idleFunc(NoArgCallback callback) {
    idle = callback;
  }

  public static void keyboardFunc(TripleIntCallback callback) {
    keyboard = callback;
  }

  public static void mouseFunc(GL4ArgCallback callback) {
    mouse = callback;
  }

  public static void postRedisplay() {
    // Nothing is drawn here; several posts before the next loop pass still lead to a single
    // display call.
    redisplay = true;
  }

  public static void swapBuffers() {
    drawable.swapBuffers();
  }

  /**
   * Runs on the calling thread for ever: the queued input callbacks, idle, then display when a
   * redisplay was posted.
   */
  public static void mainLoop() {
    while (true) {
      Runnable event;
      // The queue is drained until empty, so events that NEWT's thread adds meanwhile also run in
      // this pass.
      while ((event = events.poll()) != null)
        event.run();
      // idle is optional, but display must be set before anything posts a redisplay.
      if (idle != null)
        idle.callback();
      if (redisplay) {
        // The flag is cleared before display runs, so display can post again to keep drawing frame
        // after frame.
        redisplay = false;
        display.callback();
      }
    }
  }

  public static void solidSphere(double radius, int slices, int stacks) {
    // Draws with whatever GL context is current on the calling thread, so it belongs inside
    // display, on the thread that opened the window.
    sphere.glutSolidSphere(radius, slices, stacks);
  }
}
