/*
 * Gives the rest of the program static drawing calls in two layers. Loading the class first loads
 * the "natives" library and then resolves the glClientActiveTextureARB procedure address into
 * clientActiveTextureArbProc. The long run of native declarations is bound from that library, and
 * a few plain Java methods only unpack a Vector3d, a Vector3f or a single int before calling one
 * of those natives. Three int fields hold procedure addresses, which clientActiveTexture,
 * selectTextureUnit and texCoordForUnit pass to the generic address-calling natives ooooOOOOOO and
 * ooooOoooOO. The last group, starting at gl2(), does not use those natives: each method forwards
 * to the JOGL GL2 interface of the OpenGL context current on the calling thread.
 */
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLContext;
import com.ms.dll.ArrayWithOffset;
import com.ms.dll.DllLib;
import java.nio.ByteBuffer;

/**
 * There is no instance state because every member is static, so callers use GL.name(...) directly
 * and never construct a GL.
 */
public class GL implements GLConstants{
  /**
   * This block must stay above the clientActiveTextureArbProc initializer. Static blocks and
   * static field initializers run in source order, and ooOOoOoOoo is native. Calling it before
   * System.loadLibrary has bound the library would throw UnsatisfiedLinkError and fail class
   * initialization.
   */
  static
  {
    // The name is mapped to the platform's library file name, for example natives.dll or
    // libnatives.so, and searched on java.library.path. If it is not found, class initialization
    // fails, and every later use of GL throws NoClassDefFoundError.
    System.loadLibrary("natives");
  }

  // Native address of glClientActiveTextureARB, resolved when the class is loaded.
  static int clientActiveTextureArbProc=ooOOoOoOoo("glClientActiveTextureARB");
  /**
   * This is the procedure address used by selectTextureUnit, held in an int. It is 0 until
   * assigned, and selectTextureUnit passes whatever value it holds to ooooOOOOOO unchanged.
   */
  static int textureUnitProc;
  /**
   * This is the procedure address used by texCoordForUnit. It is 0 until assigned, and
   * texCoordForUnit hands its current value to ooooOoooOO as the address to call.
   */
  static int texCoordProc;

  public native static void OoOooOooOo(int value);
  public native static void Oooooooooo(int first,int second,float[] third);
  public native static void oOOoOooOOO(int value);
  public native static void oOOOOoooOO(int first,int second,int third);
  public native static void OoOOooOOOO(int first,int second,int third);
  public native static void OOOOooOOOo(double first,double second,double third,double fourth);
  public native static void oOoooOOoOo(int first,int second,float third,float fourth,float fifth,float sixth,byte[] seventh);
  public native static void oOOOOoOOoo(int first,int second);
  public native static void OoOOoooOoo(int first,double[] second);
  public native static void oOooOOoooo(int first,ArrayWithOffset second);
  public native static void ooOOOoOoOO(int first,int second,int third);
  public native static void OOOOOOOOOo(float first,float second,float third,float fourth);
  public native static void oOoOOoOOoO(int first,int second,int third,int fourth,Object fifth);
  public native static void oOOOoOOoOO(int value);
  public native static void OooOOOOoOo(int first,int second,int third,int fourth,int fifth,int sixth,Object seventh);
  public native static void OoOOOoOooO(int first,int second,float[] third);
  public native static void ooOoOoOOOO(int first,int second,int third,float[] fourth);
  public native static void OOOoOOoOoo(short[] values);
  public native static void OooooOOooO(int first,int second,float[] third);
  public native static void oOoOooOooO(short[] values);
  public native static void ooOoOOOoOO(float first,float second,float third,float fourth);
  public native static void OoOooooOOo(int[] values);
  public native static void OOOooooOoo(short value);
  public native static void OoOOoOOOoO(double[] values);

  /**
   * The method adds no checks or conversion beyond Java's own widening. sendPair(1.5, -2) reaches
   * OoOOOOOOOO as (1.5, -2.0), because the int literal converts to double at the call site.
   */
  public static void sendPair(double x,double y)
  {
    OoOOOOOOOO(x,y);
  }

  public native static void OoOoOOOOoo(int first,float second);

  /**
   * This reaches the same native as sendTripleVector. So sendTriple(v.x, v.y, v.z) and
   * sendTripleVector(v) deliver identical arguments to OooOoooOOo.
   */
  public static void sendTriple(double x,double y,double z)
  {
    OooOoooOOo(x,y,z);
  }

  /**
   * Four doubles go to oOOOOoOoOo in argument order. sendQuadAlternate has the same signature but
   * reaches oOOooOOooo, a different native, so the two are not interchangeable.
   */
  public static void sendQuad(double x,double y,double z,double w)
  {
    oOOOOoOoOo(x,y,z,w);
  }

  public native static void ooOOooOOoo(int first,int second,int third);
  public native static void oooooOoooo(double first,double second);
  public native static void OOOoOoOoOo(double[] values);
  public native static void OooOooOOoo(double[] values);
  public native static void OoOOOOoOoo(int[] values);
  public native static void OooOOoOOoO(double value);
  public native static void OoOOooooOo(int first,float[] second);
  public native static void ooOooOoOoO(int value);
  public native static void OoOoOOOooO(int value);
  public native static void oOoOooooOO(int first,int second,int third);
  public native static void OooOoOOooo();
  public native static void OOooOooOOO();
  public native static void oooOoOOoOo(int value);
  public native static void OOoOOooOOo(int value);
  public native static void oooOooOOOo(short value);
  public native static void OooOoOOOOO(float first,float second,float third,float fourth);
  public native static void oooOooOoOO(int first,int second,float[] third);
  public native static void OOoOooOOOO(int first,int second,int third,int fourth,Object fifth);
  public native static void ooOOOOOOoo(int[] values);
  public native static void ooooOOooOo(double[] values);
  public native static void OoooOoooOo(short first,short second,short third);
  public native static void OoOOOooOoO(int first,double second,double third);
  public native static void ooooooOooo(double value);
  public native static void ooOOoooOoO(int first,float second);
  public native static void OOOOOoOOOO(int first,int second,int third,int fourth,int fifth,int sixth,int seventh);
  public native static void ooOOOoOOOo(int first,int second,int third,int fourth,int fifth,int sixth,int seventh,byte[] eighth);
  public native static void OoOOOooOOo(int first,int second,int third,int fourth,int fifth,int sixth,int seventh,ArrayWithOffset eighth);
  public native static void OoooOoOooo(int first,int second,int[] third);
  public native static void oooOoOOOoo(int value);
  public native static void ooOoooOOOo(int value);
  public native static void OoOoOoOoOOo(int first,int second,float[] third);
  public native static void oooooOOOOo(int first,int second,int third);
  public native static void oooooOoOOO(double first,double second,double third);

  /**
   * The three components are read at call time, so later changes to the Vector3d do not affect
   * what was sent. A null vector throws NullPointerException before the native is reached. This
   * method differs from sendTripleVector only in its target native: oooooOoOOO rather than
   * OooOoooOOo.
   */
  public static void sendDoubleVector(Vector3d vector)
  {
    oooooOoOOO(vector.x,vector.y,vector.z);
  }

  public native static void oOOoOoOOoO(byte first,byte second,byte third,byte fourth);
  public native static void OOooooOooO(int[] values);
  public native static void OoOoooooOO(int[] values);
  public native static void oooooooooO(int first,int second,int third,int fourth);
  public native static void ooOoOOoOOO(float first,float second);
  public native static void OOooOoOOOo(double[] values);
  public native static void OoOOoOOoOO(double[] values);
  public native static void ooooOooOOo(float value);
  public native static void oooOOOOOOo(float[] values);
  public native static void OOOOOoOooo(int value);
  public native static void OOoOOOOooo(byte[] values);
  public native static void OoOoOOoOooo(int first,int second,Object third);
  public native static int ooOooooooo(int value);
  public native static void OooOoOoooO(int first,int second,int third,int fourth);

  // The unit argument is not passed on to the procedure.
  public static void texCoordForUnit(int unit,double s,double t)
  {
    // The boolean result of ooooOoooOO is dropped, so the caller cannot tell whether the call
    // succeeded. While texCoordProc is still 0, the native receives 0 as the address.
    ooooOoooOO(texCoordProc,s,t);
  }

  public native static void oOOoOOoOoO(float[] values);
  public native static void OoOoOOoOOOO(int first,float second,float third);
  public native static void OooooooOOO(float value);
  public native static void OOOOoOOooO(int first,int second,int third,int fourth);
  public native static void oOOooooOOo(boolean value);
  public native static void ooOOOOoOOo(int value);
  public native static void OOOoOoooOO(int first,int second);
  public native static void OoooOOoOOO(float[] values);
  public native static void OOOOOOOOoO(int first,int[] second);
  public native static void oooOoooooo(float[] values);
  public native static void oooOOOoooo(float[] values);
  public native static void OOooOoOOoO(float first,float second,float third);
  public native static void OOOooOoOOO(short[] first,short[] second);

  /**
   * Float counterpart of sendDoubleVector. It reads x, y, z from a Vector3f and passes them to
   * OOooOoOOoO. A null vector throws NullPointerException before the native call.
   */
  public static void sendFloatVector(Vector3f vector)
  {
    OOooOoOOoO(vector.x,vector.y,vector.z);
  }

  public native static void OOOOooOoOO();
  public native static void oOoOoOOOOO(double value);
  public native static void OoOoOoooOOO(float value);
  public native static void oOOOOOooOo(int value);
  public native static void oOoOOOoOoO(int first,int second,int third,int fourth);
  public native static void OOooOOoOOo(byte[] values);
  public native static void OoOooOOooo(int first,int second,Object third);
  public native static void oOooOOOOOo(int first,int second,int third,Object fourth);
  public native static void OoOOOOoooO();
  public native static void oOoooOOooO(int first,int second);
  public native static void oOoooooOOO(short[] values);
  public native static void oooOOoOooo(int first,int second,int third,byte[] fourth);
  public native static void oOOOooooOo(int first,int second);
  public native static void OoOoOOooOO(int value);
  public native static void OOoOooOooo(int value);
  public native static void oOoOOOOOoo(int first,int second,double third);
  public native static void OOOoOOooOo(short first,short second,short third,short fourth);
  public native static void oOOOOOoooO(short first,short second);

  /**
   * This has the same shape as sendTriple but targets OoOOOoOoOo. Choosing between the two picks a
   * different native entry point, not a different argument order.
   */
  public static void sendTripleAlternate(double x,double y,double z)
  {
    OoOOOoOoOo(x,y,z);
  }

  /**
   * The four doubles go unchanged to oOOooOOooo. A caller switching from sendQuad changes which
   * native runs, not what values are sent.
   */
  public static void sendQuadAlternate(double x,double y,double z,double w)
  {
    oOOooOOooo(x,y,z,w);
  }

  public native static void oOoOoooOoO(int first,int second);
  public native static void oOOOOOOOOO(int first,int[] second,float[] third);
  public native static void oOoOOOOooO(int value);
  public native static void oOoOoooOOo(short[] values);
  public native static void oOooOooooO(short[] values);
  public native static void ooOOOOooOO(int first,double second,double third,int fourth,double fifth,double sixth);
  public native static void oOOoOOoOOo(int value);
  public native static void oOOoooOOoo(int first,Object second);
  public native static void OoOOOoooOO(int first,int second,int third,int fourth,int fifth,int sixth,int seventh,int eighth);
  public native static void oOooOoOooo(int value);
  public native static void OOOooOOoOO(double first,double second,double third,double fourth);
  public native static void ooOOoOooOo(double first,double second);
  public native static void ooOooooOOO(int first,int second,int third,int fourth,int fifth,int sixth,int seventh,int eighth,byte[] ninth);
  public native static void ooooOOoOoo(int first,int second,int third,int fourth,int fifth,int sixth,int seventh,int eighth,int[] ninth);
  public native static void ooOooOoOOo(int first,int second,int third,int fourth,int fifth,int sixth,int seventh,int eighth,
      ArrayWithOffset ninth);
  public native static void oOOOOOOooo(byte first,byte second,byte third);
  public native static void OOooooOOoo(int first,boolean[] second);
  public native static void oOOoOOooOO(short first,short second,short third,short fourth);
  public native static void OOOoOooOoO(int first,float second);
  public native static void oOooOoOOOO(int[] first,int[] second);
  public native static void OooOOOOooO(double[] first,double[] second);
  public native static void OoOooOoOoo(int first,Object second);
  public native static void ooOoooOOoO(int first,int second,Object third);
  public native static void OoOOoooooO(int first,int second,int third,Object fourth);
  public native static void OOooOOOooO(int first,int second,int third,int fourth,int fifth);
  public native static void OOOoooOOOO(double first,double second);
  public native static void OoOoOOOoOOO(float value);
  public native static void OoOoOOooooO(int first,int second,float third);
  public native static void oOOooOOooo(double first,double second,double third,double fourth);
  // Calls the procedure at the given address with one int argument.
  static native boolean ooooOOOOOO(int address,int value);
  // Calls the procedure at the given address with two double arguments.
  static native boolean ooooOoooOO(int address,double first,double second);
  public native static void OOOOoOOOoo(int value);
  public native static void oOoOOooooo(int[] values);
  public native static void OOooOOooOO(int first,int second,float third);
  public native static void oOOOOoOooO(int first,double[] second);
  public native static void OoOoooOOoo(double[] values);
  public native static void OooOOOoOoO(ArrayWithOffset values);
  public native static void ooooOoOooO(float[] values);
  public native static void ooOooOOoOo(int first,int second,float third);
  public native static void OooOooOoOo(int first,int second,int third);
  public native static void OoooooOOOo();
  public native static void OOoooooOOo(int first,short[] second);
  public native static void oOoooOoOOo(short[] values);
  public native static void OOOOOOoooo(int first,float second,float third,int fourth,float fifth,float sixth);
  public native static void OooOOOoOOo(int value);
  public native static void oOOOOooOoO(float[] values);
  public native static void OOOoOOoooO(int first,float[] second);
  public native static void oOoOoOOooo(int value);
  public native static void OooooOOoOo(float first,float second,float third,float fourth);
  public native static void oOOoooOooO(float[] values);
  public native static void OOoOoOOOoO(float first,float second);
  public native static void OoOooooOoO(int[] values);
  public native static void OoOoOoOOOoo(int[] values);
  public native static void oOooooOOoO(short first,short second,short third,short fourth);
  public native static void OoOoOoOOOo(double[] values);
  public native static void OOooooooOO(int first,float second);
  public native static void OooooOoOOo(short first,short second,short third);
  public native static void OOOOOoooOo(int first,int second,int third,int fourth,int fifth,int sixth);
  public native static void OoOOoOoOOO(int first,int second,int third,int fourth,int fifth,int sixth,byte[] seventh);
  public native static void oOOOoOOOoO(int first,int second,int[] third);
  public native static void oOooooOOOo(int first,int second,double[] third);
  public native static void oOOOOoOoOo(double first,double second,double third,double fourth);
  public native static void ooOOOOOoOo(float first,float second,float third,float fourth);
  public native static void OOOooOoooo(float[] values);
  public native static void oooooooOoo(double first,double second,double third);
  public native static void OOOOOOoOOO(int first,int second,int[] third);
  public native static void OoooOOOOOo(int first,int second,int[] third);
  public native static void OoOoOOOoooo(int first,int[] second);
  public native static void OooOooooOO(int first,int second,int[] third);
  public native static int oOOoOOOoOo();
  public native static void OOooOoOoOO(int first,int second,double[] third);
  public native static void OOOOoooooo(double first,double second,double third,double fourth);
  public native static void oOOooOoooO(int first,int second,float[] third);
  public native static void OoOOooOooo();
  public native static void oOOOoooOoo(double[] values);
  public native static void OoOoooOoOo(float[] values);
  public native static void OOoOOOooOo(double first,double second,double third,double fourth,double fifth,double sixth);
  public native static void ooooOoOoOo(float[] values);
  public native static void oOoOOooOOO(short[] values);
  public native static void oooOOoOOOO(int first,int second);
  public native static void OooOoooOoO();
  public native static void OOoOoOOOOo(int first,int second);
  public native static void OoOoooOooO(int first,int[] second);
  public native static void oOoOOOoOOo(int[] values);
  public native static void OOoooOoOoo(byte[] values);
  public native static void oOOOOooOOo(short[] values);
  public native static void OOOoooOooo(int first,int second,int third);
  public native static void oooOoOoOOo(float first,float second,float third,float fourth);
  public native static boolean oOoooOoOoO(int value);
  public native static void OOooOOoOoO(short[] values);
  public native static void ooooOooOoO(int first,int second,int third);
  public native static void OOoooOoooO(float first,float second,float third);
  public native static void OooOOoOoOO(float first,float second,float third,float fourth);
  public native static void oOOoooooOO(int first,int second,int third);
  public native static void oOoooOOOoo(byte first,byte second,byte third,byte fourth);
  public native static void oOooOoooOo(int first,int second,float third);
  public native static void oOoOoOooOo(int first,int second,int third,int fourth);
  public native static void oOooOOoOOO(int first,int second,int third,int fourth);
  public native static void OOOOoOoOOo(int first,int second);
  public native static void ooOoOooOoo(byte[] values);
  public native static void OOOoOOOooo(float[] values);
  public native static void OooOOOOOoo(double first,double second,double third);
  public native static void OoOoOOoooOo(int first,int second);
  public native static void ooOOooOooO(int first,float[] second);
  public native static void ooOOOooOOO(int first,int second);
  public native static void OOooooOoOo(boolean[] values);
  public native static void oOOoOOOOoo(short first,short second);
  public native static void OOoOoOoooo(float first,float second);
  public native static void OoOOoOOOOo(int[] values);
  public native static void OoooOooooO(double[] values);
  public native static void OoOoOOOOOOo(int first,int second,float third);
  public native static void OOoooOooOo(int first,int second,int third,int fourth);
  public native static void OoOoOOoOOo(int value);
  public native static void oooOOoooOo(int first,int[] second);
  public native static void oOoOooOoOo(int value);
  public native static void OOoOOoOOoo(int first,int second);
  public native static void oOOOooOOOO(int first,int second,int[] third);
  public native static void OOoOOOoooO(double first,double second);
  public native static void oOOooOooOo(int value);
  public native static void OoOoOoOOooO(double[] values);
  public native static void oOoOoOoooO(int[] values);
  public native static boolean ooooooOOOO(int value);
  public native static void OOOooooooO(int first,int second,int third,int fourth,int fifth,int sixth,int seventh,int eighth);
  public native static void OoOooOoooO(int first,int[] second);
  public native static void OOoOoOoOOO(int first,int second,int third,int fourth,int fifth,int sixth,int seventh,int eighth,byte[] ninth);
  public native static void ooOooOOooO(int first,int second,int third,int fourth,int fifth,int sixth,int seventh,int eighth,
      ArrayWithOffset ninth);
  public native static void ooOoOoooOo(int first,int second,short[] third);
  public native static void ooOoOOoooo(int[] values);
  public native static void ooOOOOOooO(double[] values);
  // Resolves the address of a native procedure by its name.
  static native int ooOOoOoOoo(String name);
  public native static void oooOoOoOoO(int first,double second,double third,int fourth,int fifth,double[] sixth);
  public native static void oOOoOooooo(float first,float second,float third,float fourth);
  public native static void OOoOoOOoOO(int first,int second,int[] third);
  public native static void OoOoOoOOoOo(float first,float second,float third);
  public native static void oooOoOooOO(float[] first,float[] second);
  public native static void OOooOOOOoo(int first,int second,int[] third);
  public native static void ooooOoOOoo(double first,double second,double third,double fourth,double fifth,double sixth);
  public native static void oOOOoOOOOo(int first,int second,int third,int fourth,int fifth);
  public native static void oOOooOoOoo(int first,int second,int third,int[] fourth);
  public native static void OOOOoOooOO(int first,int second,int[] third);
  public native static void OOoOOooOoO(int first,int second,int third,int fourth);
  public native static void ooOoOOOOoO(short first,short second,short third);
  public native static void OoooOOOoOO(int first,int second,int third);
  public native static void oOoOOOOoOo(short[] values);
  public native static void OOoooOOOOO(float first,float second);
  public native static void oOOoOOOooO(byte[] values);
  public native static void OoOoOooOOO(int first,short second);
  public native static void OoooooOOoO(int first,int second,int third);
  public native static void ooOOOoOOoO(float[] values);
  public native static void OooooOOOoo(int first,int second,float[] third);
  public native static void OOOOOOOoOO(short first,short second);
  public native static void OOooOOOoOo(int first,int[] second);

  // Converts the native string pointer returned by OoOoOoOoOoO to a Java string.
  public static String getString(int name)
  {
    // The int returned by OoOoOoOoOoO is treated as a native address, so this relies on that
    // address fitting in 32 bits. DllLib.ptrToString then reads the zero-terminated string stored
    // there.
    return DllLib.ptrToString(OoOoOoOoOoO(name));
  }

  public native static void OoOoOoOOoO(short first,short second,short third);
  public native static int OoOoOoOoOoO(int value);
  public native static void oooOOooooO(int first,float second,float third,int fourth,int fifth,float[] sixth);
  public native static void OOOoOoOooO(int first,int second,Object third);
  public native static void ooOOooooOO(boolean value);
  public native static void OoOOOOOOOO(double first,double second);
  public native static void oooooOOOoO(int first,int second,int[] third);
  public native static void OoOOOOOooo(int first,int second,double[] third);
  public native static void OoOoOoOoOO(int first,int second,int[] third);
  public native static void ooOOOOoOoO(float[] values);
  public native static void ooOOoOOooo(double first,double second,double third);
  public native static void OOoooooOoO(short[] values);
  public native static void oOoOoOoOoo(short[] values);
  public native static void ooOooOOOoo(float value);
  public native static void oOoOOOooOO(short[] values);
  public native static void OOOoooooOo(int first,int second,int third);

  public static void clientActiveTexture(int texture)
  {
    // glClientActiveTextureARB is reached through the address resolved at class load, not through
    // a declared native. The texture argument passes through unchanged; for example,
    // GL_TEXTURE1_ARB makes the second unit's client-side arrays current. The boolean from
    // ooooOOOOOO is discarded.
    ooooOOOOOO(clientActiveTextureArbProc,texture);
  }

  public native static void ooOoOOOOOo(short first,short second,short third);

  public static void selectTextureUnit(int texture)
  {
    // This follows the same call path as clientActiveTexture but uses textureUnitProc. What it
    // does therefore depends entirely on the procedure address that field holds at call time.
    ooooOOOOOO(textureUnitProc,texture);
  }

  public native static void OOooOooooo(int first,int second,float[] third);
  public native static boolean oOooOOOoOO(int first,int[] second,boolean[] third);
  public native static void OOOOOooOoo(int first,int second,int[] third);
  public native static void OOOOooOOoO(int first,int second,int third);
  public native static void OOoOOoOooO(byte[] values);
  public native static void OoOoOOOOOoO(int first,int second,float[] third);
  public native static void oOOoOoOoOO(int first,int second,float[] third);
  public native static void oooooOOoOO(int first,float[] second);
  public native static void oOOOooOooo(int first,int second,float[] third);
  public native static void OoOOOoOoOo(double first,double second,double third);
  public native static void oOOoOoOOOo(int first,int second,float[] third);
  public native static void OOoooOOooo(float value);
  public native static void OoOoOOooOoo(int value);
  public native static void OoOOoOoooo(int[] values);
  public native static void OoooOooOoo(double[] values);
  public native static void oOOoooOoOo(double[] values);
  public native static void OoOoOOOOoOO(float first,float second);
  public native static void OOOOOooooO(float first,float second,float third);
  public native static void OOoOoooOoo(int value);
  public native static void oOOooOOOOO(int first,double second,double third,int fourth,int fifth,double sixth,double seventh,int eighth,
      int ninth,double[] tenth);
  public native static void OooOOOooOO(double[] values);
  public native static void ooooooooOo(short first,short second,short third);
  public native static void oooOOooOoo(double value);
  public native static void OOoOooooOo(double first,double second,double third);
  public native static void OOoOOOoOoo(int[] values);
  public native static void OoOoOooooo(int[] values);
  public native static void OOOoOooOOo(int first,int second);
  public native static void OoOOOoOOoo(int[] values);
  public native static void OoooOOOOoO(double[] values);
  public native static void ooOOooOoOo(double[] values);
  public native static void OoooooOoOO(double[] values);
  public native static void oooOoOOooO(int first,int[] second);
  public native static void OOoOoooooO();
  public native static void OooOoooOOo(double first,double second,double third);
  public native static void oOoooooooo(float first,float second,float third);
  public native static void OOOooOOOOo(boolean first,boolean second,boolean third,boolean fourth);
  public native static void oOOooooOoO(int first,int second);
  public native static int OoOOOOooOo(int value);
  public native static void oOooooOoOO(byte[] values);
  public native static void OooOOooOOO(float[] values);
  public native static void ooOoOoOooo(short first,short second,short third,short fourth);
  public native static void OOOoOOOOOO(byte first,byte second,byte third);
  public native static void oooOOOoOOO();
  public native static void OoooOOoooo();
  public native static void oooOoooOOO(short first,short second,short third,short fourth);
  public native static void oOoooOooOO(int first,int second,int third,Object fourth);
  public native static void oOoOooOOoo(short[] values);
  public native static void oOooOooOoo(int first,float second);
  public native static void ooooOOOooo(int value);
  public native static void OOoOOoooOO(double first,double second,double third,double fourth);
  public native static void ooOoOooooO(int first,float second,float third,int fourth,int fifth,float sixth,float seventh,int eighth,int ninth,
      float[] tenth);
  public native static void ooOOOooooo(int value);
  public native static void oooOOOOOoO(float[] values);
  public native static void OoooOoOOOO(float first,float second);
  public native static void OooOoOoOoo(float value);
  public native static void OoOoOoOooOO(short[] values);
  public native static void OOOooOOOoO(float first,float second,float third);
  public native static void OooOooOooO(int first,int second);

  // Passes the value as a one-element array together with its length.
  public static void singleElementCall(int value)
  {
    // For example, singleElementCall(7) builds {7} and calls OoOooOoooO(1, {7}). A new array is
    // made on every call, so nothing written into it by the native carries over to the next call.
    int[] values={value};
    OoOooOoooO(values.length,values);
  }

  public native static void ooOOoOoooO(int first,int second,float[] third);
  public native static void ooOOoooOOo(float[] values);

  /**
   * This is like sendFloatVector but reaches oOoOOoOoOO instead of OOooOoOOoO. The components are
   * already floats, so nothing is converted; a null vector throws NullPointerException.
   */
  public static void sendFloatVectorAlternate(Vector3f vector)
  {
    oOoOOoOoOO(vector.x,vector.y,vector.z);
  }

  /**
   * The method unpacks a Vector3d into OooOoooOOo, the same native sendTriple uses. A null vector
   * throws NullPointerException before the call.
   */
  public static void sendTripleVector(Vector3d vector)
  {
    OooOoooOOo(vector.x,vector.y,vector.z);
  }

  public native static void oOoOOoOoOO(float first,float second,float third);
  public native static void ooOOoOOOOO(int first,int second,int third);
  public native static void oooOOOOoOO(byte value);
  public native static void OoOooOOOOO(int first,float second);
  public native static void OOOOoOoOoO(short first,short second,short third,short fourth);
  public native static void oOoOOoOOOo(byte[] values);
  public native static void OooOOooooo(float[] values);
  public native static void OOOoOoOOoo(byte first,byte second,byte third);
  public native static void ooOoooOoOO(short[] values);
  public native static void OooOOoOOOo(int first,double[] second);
  public native static boolean ooOooOooOO(int value);
  public native static void oOOOOOoOoo(int first,int second);
  public native static void oOOOoooooO();

  // The OpenGL routines the demo calls, each forwarding to JOGL's GL2 of the current context.
  static GL2 gl2()
  {
    // The context is looked up on every call rather than cached, so each wrapper below acts on
    // whichever context is current on the calling thread at that moment. GLContext.getCurrentGL
    // throws GLException when no context is current, and getGL2 throws when the current GL has no
    // GL2 interface. Every method below therefore needs a current context with fixed-function
    // support.
    return GLContext.getCurrentGL().getGL2();
  }

  /**
   * This starts an immediate-mode primitive and must be matched by end(). Between the two, only
   * per-vertex calls such as vertex3f, texCoord2f, color3d, normal and callList are allowed. Calls
   * such as enable, bindTexture or the matrix methods in between raise GL_INVALID_OPERATION.
   */
  public static void begin(int mode)
  {
    gl2().glBegin(mode);
  }

  public static void end()
  {
    gl2().glEnd();
  }

  /**
   * This starts recording into display list id list. GL_COMPILE only records, while
   * GL_COMPILE_AND_EXECUTE also draws as it records. Lists cannot nest, so endList must come
   * before the next newList, and list 0 is rejected with GL_INVALID_VALUE.
   */
  public static void newList(int list,int mode)
  {
    gl2().glNewList(list,mode);
  }

  public static void endList()
  {
    gl2().glEndList();
  }

  /**
   * This replays the commands recorded between newList and endList for that id. An id that was
   * never recorded draws nothing.
   */
  public static void callList(int list)
  {
    gl2().glCallList(list);
  }

  public static void enable(int cap)
  {
    gl2().glEnable(cap);
  }

  public static void disable(int cap)
  {
    gl2().glDisable(cap);
  }

  /**
   * mask is a bitwise OR of buffer bits. For example, GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT
   * resets color to the clearColor value and depth to the clear depth in one call.
   */
  public static void clear(int mask)
  {
    gl2().glClear(mask);
  }

  /**
   * This only sets the value that later clear calls use; nothing changes on screen until clear
   * runs. Each component is clamped to the range 0 to 1.
   */
  public static void clearColor(float red,float green,float blue,float alpha)
  {
    gl2().glClearColor(red,green,blue,alpha);
  }

  /**
   * This pushes queued commands toward the GPU without waiting for them to complete. Do not rely
   * on it to make results readable immediately.
   */
  public static void flush()
  {
    gl2().glFlush();
  }

  /**
   * This only has an effect while GL_BLEND is enabled. For example, with GL_SRC_ALPHA and
   * GL_ONE_MINUS_SRC_ALPHA and a source alpha of 0.25, the stored color becomes 0.25 × source +
   * 0.75 × destination.
   */
  public static void blendFunc(int sfactor,int dfactor)
  {
    gl2().glBlendFunc(sfactor,dfactor);
  }

  /**
   * This applies only while GL_DEPTH_TEST is enabled. With GL_LEQUAL, a fragment at exactly the
   * stored depth still passes, so redrawing the same geometry does not vanish.
   */
  public static void depthFunc(int func)
  {
    gl2().glDepthFunc(func);
  }

  /**
   * This has no visible effect unless GL_CULL_FACE is enabled. Which side counts as front follows
   * the current winding setting.
   */
  public static void cullFace(int mode)
  {
    gl2().glCullFace(mode);
  }

  public static void lineWidth(float width)
  {
    gl2().glLineWidth(width);
  }

  /**
   * This makes texture the current object for target on the active texture unit. The texParameteri
   * and texImage2D calls that follow change this object, so bind before configuring.
   */
  public static void bindTexture(int target,int texture)
  {
    gl2().glBindTexture(target,texture);
  }

  /**
   * This changes the currently bound texture object. The default minification filter uses mipmaps,
   * so a texture uploaded at level 0 only samples as incomplete until GL_TEXTURE_MIN_FILTER is set
   * to GL_LINEAR or GL_NEAREST.
   */
  public static void texParameteri(int target,int pname,int param)
  {
    gl2().glTexParameteri(target,pname,param);
  }

  /**
   * ByteBuffer.wrap shares the array without copying, and reading starts at element 0; a null
   * array throws NullPointerException. The array must hold at least width × height × bytes per
   * pixel; for example, a 64 × 64 GL_RGBA GL_UNSIGNED_BYTE image needs 16384 bytes.
   */
  public static void texImage2D(int target,int level,int internalFormat,int width,int height,int border,int format,int type,
      byte[] pixels)
  {
    gl2().glTexImage2D(target,level,internalFormat,width,height,border,format,type,ByteBuffer.wrap(pixels));
  }

  /**
   * The texture environment belongs to the active texture unit, not to the bound texture object.
   * It stays in force after bindTexture switches textures.
   */
  public static void texEnvi(int target,int pname,int param)
  {
    gl2().glTexEnvi(target,pname,param);
  }

  /**
   * Generated coordinates are only used while the matching GL_TEXTURE_GEN_S, _T, _R or _Q
   * capability is enabled through enable.
   */
  public static void texGeni(int coord,int pname,int param)
  {
    gl2().glTexGeni(coord,pname,param);
  }

  /**
   * params is read from index 0. For GL_OBJECT_PLANE or GL_EYE_PLANE it must hold four floats (a,
   * b, c, d). For example, with GL_OBJECT_LINEAR and plane (1, 0, 0, 0), the generated s equals
   * each vertex's x.
   */
  public static void texGenfv(int coord,int pname,float[] params)
  {
    gl2().glTexGenfv(coord,pname,params,0);
  }

  /**
   * Alpha is set to 1.0, so with blending on, this color is drawn fully opaque.
   */
  public static void color3d(double red,double green,double blue)
  {
    gl2().glColor3d(red,green,blue);
  }

  /**
   * The alpha only affects the result while blending or alpha testing is enabled.
   */
  public static void color4d(double red,double green,double blue,double alpha)
  {
    gl2().glColor4d(red,green,blue,alpha);
  }

  public static void vertex2f(float x,float y)
  {
    gl2().glVertex2f(x,y);
  }

  public static void vertex3f(float x,float y,float z)
  {
    gl2().glVertex3f(x,y,z);
  }

  public static void vertex3d(double x,double y,double z)
  {
    gl2().glVertex3d(x,y,z);
  }

  /**
   * The coordinate becomes current state that the next vertex call captures, so it must come
   * before the vertex it belongs to.
   */
  public static void texCoord2f(float s,float t)
  {
    gl2().glTexCoord2f(s,t);
  }

  /**
   * The components are read at call time; a null vector throws NullPointerException. The normal is
   * not rescaled unless GL_NORMALIZE is enabled, so non-unit normals or scalef changes alter
   * lighting brightness.
   */
  public static void normal(Vector3d normal)
  {
    gl2().glNormal3d(normal.x,normal.y,normal.z);
  }

  /**
   * Later loadIdentity, loadMatrixf, push and pop, translate, rotate and scale calls act on the
   * stack selected here, for example GL_PROJECTION or GL_MODELVIEW.
   */
  public static void matrixMode(int mode)
  {
    gl2().glMatrixMode(mode);
  }

  public static void loadIdentity()
  {
    gl2().glLoadIdentity();
  }

  /**
   * The array must hold 16 floats in column-major order, read from index 0. The translation
   * therefore sits in m[12], m[13] and m[14].
   */
  public static void loadMatrixf(float[] m)
  {
    gl2().glLoadMatrixf(m,0);
  }

  /**
   * The results are written into params from index 0, so the array must be large enough for pname.
   * For example, GL_MODELVIEW_MATRIX fills 16 elements.
   */
  public static void getFloatv(int pname,float[] params)
  {
    gl2().glGetFloatv(pname,params,0);
  }

  /**
   * The results are written starting at index 0. For example, GL_VIEWPORT fills four ints: x, y,
   * width, height.
   */
  public static void getIntegerv(int pname,int[] params)
  {
    gl2().glGetIntegerv(pname,params,0);
  }

  /**
   * This maps normalized device coordinates to window pixels. For example, viewport(0, 0, 800,
   * 600) maps x = -1 to pixel 0 and x = 1 to pixel 800.
   */
  public static void viewport(int x,int y,int width,int height)
  {
    gl2().glViewport(x,y,width,height);
  }

  /**
   * This copies the top of the current matrix mode's stack. Each push must be matched by popMatrix
   * on the same mode; exceeding the stack depth raises GL_STACK_OVERFLOW.
   */
  public static void pushMatrix()
  {
    gl2().glPushMatrix();
  }

  /**
   * This restores the matrix saved by the last pushMatrix on the current mode. Popping an empty
   * stack raises GL_STACK_UNDERFLOW and leaves the matrix unchanged.
   */
  public static void popMatrix()
  {
    gl2().glPopMatrix();
  }

  public static void translatef(float x,float y,float z)
  {
    gl2().glTranslatef(x,y,z);
  }

  public static void translated(double x,double y,double z)
  {
    gl2().glTranslated(x,y,z);
  }

  /**
   * angle is in degrees, counterclockwise around the axis (x, y, z). For example, rotated(90, 0,
   * 0, 1) turns the point (1, 0, 0) into (0, 1, 0).
   */
  public static void rotated(double angle,double x,double y,double z)
  {
    gl2().glRotated(angle,x,y,z);
  }

  /**
   * This multiplies the current matrix. Non-uniform factors also distort normals, which affects
   * lighting unless they are renormalized.
   */
  public static void scalef(float x,float y,float z)
  {
    gl2().glScalef(x,y,z);
  }

  public static void lightf(int light,int pname,float param)
  {
    gl2().glLightf(light,pname,param);
  }

  /**
   * params is read from index 0. For GL_POSITION it takes four floats and is transformed by the
   * current modelview matrix at call time. A w of 0 gives a directional light, and a w of 1 gives
   * a positional light.
   */
  public static void lightfv(int light,int pname,float[] params)
  {
    gl2().glLightfv(light,pname,params,0);
  }

  /**
   * For GL_SHININESS the accepted range is 0 to 128; values outside it raise GL_INVALID_VALUE.
   */
  public static void materialf(int face,int pname,float param)
  {
    gl2().glMaterialf(face,pname,param);
  }

  /**
   * params is read from index 0. Color parameters such as GL_DIFFUSE take four floats (red, green,
   * blue, alpha).
   */
  public static void materialfv(int face,int pname,float[] params)
  {
    gl2().glMaterialfv(face,pname,params,0);
  }
}
