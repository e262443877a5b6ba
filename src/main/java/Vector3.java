/**
 * Draws a textured quad whose texture coordinates shift by a random offset. draw picks a new
 * offset once more than interval has passed since the last pick.
 */
public class Vector3 {
  double interval;
  double maxX;
  double maxY;
  double lastTime;
  float offsetX;
  float offsetY;
  
  /**
   * Each offset is uniform in [0, max), so the one-argument constructor's maxes of 1 keep it below
   * one texture width.
   */
  public void randomizeOffset() {
    this.offsetX = (float)(Math.random() * this.maxX);
    this.offsetY = (float)(Math.random() * this.maxY);
  }
  
  public void setInterval(double interval) {
    this.interval = interval;
  }
  
  public Vector3(double interval) {
    this(interval, 1.0D, 1.0D);
  }
  
  public Vector3(double interval, double maxX, double maxY) {
    this.interval = interval;
    this.maxX = maxX;
    this.maxY = maxY;
  }
  
  public void draw(GL gl, double time) {
    // lastTime starts at 0, so with an interval of 0.5, a first draw at time 0.3 keeps the zero
    // offset and a draw at 0.6 picks a new one.
    if (time - this.lastTime > this.interval) {
      this.lastTime = time;
      randomizeOffset();
    } 
    // textured quad whose texture coordinates are shifted by the current offset
    gl.begin(GL.GL_QUADS);
    gl.texCoord2f(this.offsetX, this.offsetY);
    gl.vertex3f(-3.0F, 1.5F, -1.0F);
    gl.texCoord2f(1.0F + this.offsetX, this.offsetY);
    gl.vertex3f(3.0F, 1.5F, -1.0F);
    gl.texCoord2f(1.0F + this.offsetX, 1.0F + this.offsetY);
    gl.vertex3f(3.0F, -1.5F, -1.0F);
    gl.texCoord2f(this.offsetX, 1.0F + this.offsetY);
    gl.vertex3f(-3.0F, -1.5F, -1.0F);
    gl.end();
  }
}
