public abstract class AbstractRenderer implements DisplayListProvider {
    public AbstractRenderer() {
    }

    public abstract void renderContent(GL gl);

    /**
     * Records renderContent into the given display list.
     */
    public void compileList(GL gl, int list) {
        gl.newList(list, GL.GL_COMPILE);
        renderContent(gl);
        gl.endList();
    }
}
