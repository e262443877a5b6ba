/*
 * Extends Vector3d2 with distance measures between two points and with a way to set the point from
 * homogeneous coordinates. The constructors only forward to the parent.
 */
import java.io.Serializable;

import javax.vecmath.Point3f;
import javax.vecmath.Point4d;
import javax.vecmath.Tuple3f;

public class Vector32 extends Vector3d2 implements Serializable {
   public Vector32() {
   }

   public Vector32(double x, double y, double z) {
      super(x, y, z);
   }

   public Vector32(Vector32 other) {
      super(other);
   }

   public Vector32(Point3f point) {
      super(point);
   }

   public Vector32(Vector3d2 tuple) {
      super(tuple);
   }

   public Vector32(Tuple3f tuple) {
      super(tuple);
   }

   public Vector32(double[] values) {
      super(values);
   }

   /**
    * From (0,0,0) to (3,4,0) this gives 5, against 7 for manhattanDistanceTo and 4 for
    * chebyshevDistanceTo.
    */
   public final double distanceTo(Vector32 other) {
      double dx = this.x - other.x;
      double dy = this.y - other.y;
      double dz = this.z - other.z;
      return Math.sqrt(dx * dx + dy * dy + dz * dz);
   }

   public final double manhattanDistanceTo(Vector32 other) {
      return Math.abs(this.x - other.x) + Math.abs(this.y - other.y) + Math.abs(this.z - other.z);
   }

   public final double chebyshevDistanceTo(Vector32 other) {
      return Math.max(Math.max(Math.abs(this.x - other.x), Math.abs(this.y - other.y)), Math.abs(this.z - other.z));
   }

   /**
    * Gives 25 for the same pair. It skips the square root, which is enough when only comparing
    * distances.
    */
   public final double distanceSquaredTo(Vector32 other) {
      double dx = this.x - other.x;
      double dy = this.y - other.y;
      double dz = this.z - other.z;
      return dx * dx + dy * dy + dz * dz;
   }

   /**
    * Divides each component by w, so (2,4,6,2) becomes (1,2,3). A w of 0 yields infinite or NaN
    * components under double division.
    */
   public final void setFromHomogeneous(Point4d point) {
      double inverseW = 1.0D / point.w;
      this.x = point.x * inverseW;
      this.y = point.y * inverseW;
      this.z = point.z * inverseW;
   }
}
