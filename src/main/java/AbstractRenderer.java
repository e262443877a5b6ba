public abstract class AbstractRenderer implements DisplayListProvider {
    public AbstractRenderer() {
    }

    public abstract void renderContent(GL gl);

    /**
     * Records renderContent into display list number mode.
     */
    public void compileList(GL gl, int mode) {
        gl.newList(mode, GL.GL_COMPILE);
        renderContent(gl);
        gl.endList();
    }
}
