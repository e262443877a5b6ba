/**
 * Plain holder of public width, height, depth and enabled fields.
 */
class ParamBlock {
    public int width;
    public int height;
    public boolean enabled;
    public int depth;

    public ParamBlock() {
    }
}
