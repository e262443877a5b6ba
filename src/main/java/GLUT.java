import komplex.opengl.GLUTEntryFunc;
import komplex.opengl.GLUTMotionFunc;
import komplex.opengl.GLUTPassiveMotionFunc;
import komplex.opengl.GLUTReshapeFunc;
import komplex.opengl.GLUTVisibilityFunc;

/**
 * Every method except init is native. If the native library is not loaded, a call throws
 * UnsatisfiedLinkError.
 */
public class GLUT implements Resettable {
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
  
  /**
   * A null argument list is treated as empty, so the native call always gets a non-null array and
   * a count of 0.
   */
  public static void init(String[] args) {
    if (args == null)
      args = new String[0]; 
    // the argument count is passed by reference to the native side
    int[] argCount = new int[1];
    argCount[0] = args.length;
    // Any count the native side writes back into argCount is not read afterwards.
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
}
