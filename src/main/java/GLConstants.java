/**
 * The OpenGL constants that the demo reads by name, with OpenGL's values.
 */
public interface GLConstants {
    /**
     * The two buffer bits are single-bit masks, so they can be OR'd into one glClear argument, as
     * SceneTest does with its GL2 twins.
     */
    int GL_COLOR_BUFFER_BIT = 0x4000;
    int GL_DEPTH_BUFFER_BIT = 0x0100;
    int GL_TRIANGLES = 0x0004;
    int GL_QUADS = 0x0007;
    int GL_ONE = 1;
    int GL_SRC_COLOR = 0x0300;
    int GL_SRC_ALPHA = 0x0302;
    int GL_ONE_MINUS_SRC_ALPHA = 0x0303;
    int GL_ALWAYS = 0x0207;
    int GL_BLEND = 0x0BE2;
    int GL_DEPTH_TEST = 0x0B71;
    int GL_VIEWPORT = 0x0BA2;
    int GL_TEXTURE_2D = 0x0DE1;
    int GL_UNSIGNED_BYTE = 0x1401;
    int GL_MODELVIEW = 0x1700;
    int GL_PROJECTION = 0x1701;
    int GL_LINEAR = 0x2601;
    int GL_TEXTURE_MAG_FILTER = 0x2800;
    int GL_TEXTURE_MIN_FILTER = 0x2801;
    int GL_TEXTURE_WRAP_S = 0x2802;
    int GL_TEXTURE_WRAP_T = 0x2803;
    /**
     * These two wrap modes are the ones the texture tests expect: each loaded texture gets one or
     * the other.
     */
    int GL_CLAMP = 0x2900;
    int GL_REPEAT = 0x2901;
    int GL_COMPILE = 0x1300;
}
