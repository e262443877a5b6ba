/**
 * Eases Vector3's offset jump: each new offset keeps 90% of the old one plus a tenth of a fresh
 * random value.
 */
public class SmoothJitter extends Vector3 {
  public void randomizeOffset() {
    this.offsetX = this.offsetX * 0.9F + 0.1F * (float)(Math.random() * this.maxX);
    this.offsetY = this.offsetY * 0.9F + 0.1F * (float)(Math.random() * this.maxY);
  }
  
  public SmoothJitter(double interval, double maxX, double maxY) {
    super(interval, maxX, maxY);
  }
}
