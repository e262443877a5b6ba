import java.io.Serializable;

import javax.vecmath.Tuple3f;

/**
 * Holds a mutable three-component double vector whose operations change this object in place. Each
 * plain operation combines this with its argument. Its set-prefixed twin writes the result of its
 * arguments into this, reading each component before writing it, so an argument may be this
 * itself. The float-named variants widen their arguments to double and delegate. equals and sameAs
 * compare components with ==, and hashCode is built to agree with that test.
 */
public abstract class Vector3d2 implements Serializable {
  public double x;
  public double y;
  public double z;
  
  public Vector3d2() {
    this.x = 0;
    this.y = 0;
    this.z = 0;
  }
  
  public Vector3d2(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }
  
  public Vector3d2(Vector3d2 otherVector1) {
    this.x = otherVector1.x;
    this.y = otherVector1.y;
    this.z = otherVector1.z;
  }
  
  /**
   * Float components widen to double exactly.
   */
  public Vector3d2(Tuple3f tuple3) {
    this.x = tuple3.x;
    this.y = tuple3.y;
    this.z = tuple3.z;
  }
  
  /**
   * Only the first three elements are read; a shorter array throws ArrayIndexOutOfBoundsException.
   */
  public Vector3d2(double[] array) {
    this.x = array[0];
    this.y = array[1];
    this.z = array[2];
  }
  
  public final void abs() {
    this.x = Math.abs(this.x);
    this.y = Math.abs(this.y);
    this.z = Math.abs(this.z);
  }
  
  public final void setAbs(Vector3d2 otherVector1) {
    this.x = Math.abs(otherVector1.x);
    this.y = Math.abs(otherVector1.y);
    this.z = Math.abs(otherVector1.z);
  }
  
  public final void add(Vector3d2 otherVector1) {
    this.x += otherVector1.x;
    this.y += otherVector1.y;
    this.z += otherVector1.z;
  }
  
  public final void setAdd(Vector3d2 otherVector1, Vector3d2 otherVector2) {
    this.x = otherVector1.x + otherVector2.x;
    this.y = otherVector1.y + otherVector2.y;
    this.z = otherVector1.z + otherVector2.z;
  }
  
  /**
   * Each component is clamped on its own, so with min 0 and max 1, (5, -2, 0.5) becomes (1, 0,
   * 0.5).
   */
  public final void clamp(double min, double max) {
    if (this.x > max)
      this.x = max; 
    else if (this.x < min)
      this.x = min; 
    if (this.y > max)
      this.y = max; 
    else if (this.y < min)
      this.y = min; 
    if (this.z > max)
      this.z = max; 
    else if (this.z < min)
      this.z = min; 
  }
  
  /**
   * Writes the clamped components of otherVector1 into this and leaves otherVector1 unchanged.
   */
  public final void setClamp(double min, double max, Vector3d2 otherVector1) {
    if (otherVector1.x > max) {
      this.x = max;
    } else if (otherVector1.x < min) {
      this.x = min;
    } else {
      this.x = otherVector1.x;
    } 
    if (otherVector1.y > max) {
      this.y = max;
    } else if (otherVector1.y < min) {
      this.y = min;
    } else {
      this.y = otherVector1.y;
    } 
    if (otherVector1.z > max) {
      this.z = max;
    } else if (otherVector1.z < min) {
      this.z = min;
    } else {
      this.z = otherVector1.z;
    } 
  }
  
  public final void clampFloat(float min, float max) {
    clamp(min, max);
  }
  
  public final void setClampFloat(float min, float max, Vector3d2 vector) {
    setClamp(min, max, vector);
  }
  
  /**
   * Only components above value are lowered, so a value of 1 turns (2, -3, 0.5) into (1, -3, 0.5).
   */
  public final void capMax(double value) {
    if (this.x > value)
      this.x = value; 
    if (this.y > value)
      this.y = value; 
    if (this.z > value)
      this.z = value; 
  }
  
  public final void setCapMax(double value, Vector3d2 vector) {
    if (vector.x > value) {
      this.x = value;
    } else {
      this.x = vector.x;
    } 
    if (vector.y > value) {
      this.y = value;
    } else {
      this.y = vector.y;
    } 
    if (vector.z > value) {
      this.z = value;
    } else {
      this.z = vector.z;
    } 
  }
  
  public final void capMaxFloat(float value) {
    capMax(value);
  }
  
  public final void setCapMaxFloat(float value, Vector3d2 vector) {
    setCapMax(value, vector);
  }
  
  /**
   * Only components below min are raised, so a min of 0 turns (2, -3, 0.5) into (2, 0, 0.5).
   */
  public final void floor(double min) {
    if (this.x < min)
      this.x = min; 
    if (this.y < min)
      this.y = min; 
    if (this.z < min)
      this.z = min; 
  }
  
  public final void setFloor(double min, Vector3d2 vector) {
    if (vector.x < min) {
      this.x = min;
    } else {
      this.x = vector.x;
    } 
    if (vector.y < min) {
      this.y = min;
    } else {
      this.y = vector.y;
    } 
    if (vector.z < min) {
      this.z = min;
    } else {
      this.z = vector.z;
    } 
  }
  
  public final void floorFloat(float min) {
    floor(min);
  }
  
  public final void setFloorFloat(float min, Vector3d2 vector) {
    setFloor(min, vector);
  }
  
  /**
   * Every component's absolute difference must be at most epsilon, and the bound is inclusive. So
   * (0, 0, 0) and (0.1, 0, 0) are near for an epsilon of 0.1. The method returns at the first
   * component that is too far.
   */
  public boolean isNear(Vector3d2 otherVector1, double epsilon) {
    double epsilon2 = this.x - otherVector1.x;
    if (epsilon2 < 0) {
      epsilon2 = -epsilon2;
    }
    if (epsilon2 > epsilon)
      return false; 
    epsilon2 = this.y - otherVector1.y;
    if (epsilon2 < 0) {
      epsilon2 = -epsilon2;
    }
    if (epsilon2 > epsilon)
      return false; 
    epsilon2 = this.z - otherVector1.z;
    if (epsilon2 < 0) {
      epsilon2 = -epsilon2;
    }
    if (epsilon2 > epsilon)
      return false; 
    return true;
  }
  
  public boolean equals(Object otherObject) {
    try {
      Vector3d2 otherVector;
      // A non-Vector3d2 argument fails the cast and null fails the field access, and both give
      // false. Any two subclasses with the same components are equal.
      return (this.x == (otherVector = (Vector3d2)otherObject).x && this.y == otherVector.y && this.z == otherVector.z);
    } catch (ClassCastException classCastException1) {
      return false;
    } catch (NullPointerException nullPointerException) {
      return false;
    } 
  }
  
  public boolean sameAs(Vector3d2 otherVector1) {
    try {
      // A null argument gives false through the caught exception.
      return (this.x == otherVector1.x && this.y == otherVector1.y && this.z == otherVector1.z);
    } catch (NullPointerException nullPointerException) {
      return false;
    } 
  }
  
  public final void copyTo(Vector3d2 otherVector1) {
    otherVector1.x = this.x;
    otherVector1.y = this.y;
    otherVector1.z = this.z;
  }
  
  public final void copyToArray(double[] array) {
    array[0] = this.x;
    array[1] = this.y;
    array[2] = this.z;
  }
  
  public int hashCode() {
    // Adding 0.0 turns -0.0 into +0.0, so vectors that == treats as equal get the same hash. With
    // XOR, (1, 2, 3) and (3, 2, 1) share a hash.
    return (new Double(this.x + 0.0D)).hashCode() ^ (new Double(this.y + 0.0D)).hashCode() ^ (new Double(this.z + 0.0D)).hashCode();
  }
  
  public final void lerp(Vector3d2 otherVector1, double alpha) {
    // alpha 0 keeps this and alpha 1 gives the other vector. From (0, 0, 0) toward (10, 20, 30),
    // an alpha of 0.25 gives (2.5, 5, 7.5); an alpha outside 0 to 1 extrapolates.
    this.x = (1.0D - alpha) * this.x + alpha * otherVector1.x;
    this.y = (1.0D - alpha) * this.y + alpha * otherVector1.y;
    this.z = (1.0D - alpha) * this.z + alpha * otherVector1.z;
  }
  
  public final void lerpFloat(Vector3d2 otherVector1, float alpha) {
    lerp(otherVector1, alpha);
  }
  
  public final void setLerp(Vector3d2 otherVector1, Vector3d2 otherVector2, double alpha) {
    this.x = (1.0D - alpha) * otherVector1.x + alpha * otherVector2.x;
    this.y = (1.0D - alpha) * otherVector1.y + alpha * otherVector2.y;
    this.z = (1.0D - alpha) * otherVector1.z + alpha * otherVector2.z;
  }
  
  public final void setLerpFloat(Vector3d2 otherVector1, Vector3d2 otherVector2, float alpha) {
    setLerp(otherVector1, otherVector2, alpha);
  }
  
  public final void negate() {
    this.x = -this.x;
    this.y = -this.y;
    this.z = -this.z;
  }
  
  public final void setNegate(Vector3d2 otherVector1) {
    this.x = -otherVector1.x;
    this.y = -otherVector1.y;
    this.z = -otherVector1.z;
  }
  
  public final void scale(double value) {
    this.x *= value;
    this.y *= value;
    this.z *= value;
  }
  
  public final void setScale(double value, Vector3d2 otherVector1) {
    this.x = value * otherVector1.x;
    this.y = value * otherVector1.y;
    this.z = value * otherVector1.z;
  }
  
  public final void scaleAdd(double value, Vector3d2 otherVector1) {
    // This becomes value times this plus the other vector, so (1, 2, 3) with value 2 and (1, 1, 1)
    // becomes (3, 5, 7).
    this.x = value * this.x + otherVector1.x;
    this.y = value * this.y + otherVector1.y;
    this.z = value * this.z + otherVector1.z;
  }
  
  public final void setScaleAdd(double value, Vector3d2 otherVector1, Vector3d2 otherVector2) {
    this.x = value * otherVector1.x + otherVector2.x;
    this.y = value * otherVector1.y + otherVector2.y;
    this.z = value * otherVector1.z + otherVector2.z;
  }
  
  /**
   * Creates a new Vector32 on each call.
   */
  public final void scaleAddTuple(double value, Tuple3f tuple3) {
    scaleAdd(value, new Vector32(tuple3));
  }
  
  public final void set(double xVal, double yVal, double zVal) {
    this.x = xVal;
    this.y = yVal;
    this.z = zVal;
  }
  
  public final void setFrom(Vector3d2 otherVector1) {
    this.x = otherVector1.x;
    this.y = otherVector1.y;
    this.z = otherVector1.z;
  }
  
  public final void setFromTuple(Tuple3f tuple3) {
    this.x = tuple3.x;
    this.y = tuple3.y;
    this.z = tuple3.z;
  }
  
  public final void setFromArray(double[] values) {
    this.x = values[0];
    this.y = values[1];
    this.z = values[2];
  }
  
  public final void sub(Vector3d2 otherVector1) {
    this.x -= otherVector1.x;
    this.y -= otherVector1.y;
    this.z -= otherVector1.z;
  }
  
  public final void setSub(Vector3d2 otherVector1, Vector3d2 otherVector2) {
    // The order matters: this becomes the first vector minus the second.
    this.x = otherVector1.x - otherVector2.x;
    this.y = otherVector1.y - otherVector2.y;
    this.z = otherVector1.z - otherVector2.z;
  }
  
  public String toString() {
    // Each component goes through append(double), so (1, 2, 3) prints as "(1.0, 2.0, 3.0)".
    return new StringBuffer("(").append(this.x).append(", ").append(this.y).append(", ")
        .append(this.z).append(")").toString();
  }
}
