/*
 * Single-precision counterpart of Vector3d on Tuple3f with the same cross, dot, length, angle and
 * normalization methods, computing in float except for square roots and acos.
 */
import java.io.Serializable;

import javax.vecmath.Tuple3d;
import javax.vecmath.Tuple3f;

public class Vector3f extends Tuple3f implements Serializable {
    public final void cross(final Vector3f v1,final Vector3f v2) {
		// Same order as in Vector3d: the inputs are read before any field changes except z, which
		// nothing reads afterward, so this may be v1 or v2.
		float x = v1.y*v2.z - v1.z*v2.y;
		float y = v2.x*v1.z - v2.z*v1.x;
		z = v1.x*v2.y - v1.y*v2.x;
		this.x = x;
		this.y = y;
    }

    public final void normalize() {
		float norm;

		// Math.sqrt works in double; only the reciprocal is cast to float, and a zero vector gives
		// NaN components.
		norm = (float) (1/Math.sqrt(x*x + y*y + z*z));
		x*=norm;
		y*=norm;
		z*=norm;
    }

    public final void normalize(final Vector3f v1) {
		float norm;

		norm = (float) (1/Math.sqrt(v1.x*v1.x + v1.y*v1.y + v1.z*v1.z));
		x =v1.x*norm;
		y=v1.y*norm;
		z=v1.z*norm;
    }


    public final float dot(final Vector3f v1) {
		return(x*v1.x + y*v1.y + z*v1.z);
    }

    public final float length() {
		return (float) Math.sqrt(x*x + y*y + z*z);
    }

    public final float angle(final Vector3f v) {
		// The quotient is formed in float and only then widened to double for the clamp and acos.
		double vDot = dot(v) / ( length()*v.length() );
		if( vDot < -0.99999999876543 )
			 vDot = -0.99999999876543;
		if( vDot >  1.0 )
			 vDot =  1.0;
		return( (float) Math.acos( vDot ) );
    }

    public final float lengthSquared() {
		return x*x + y*y + z*z;
    }

    public Vector3f() {
    }

    public Vector3f(float x, float y, float z) {
        super(x, y, z);
    }

    public Vector3f(Tuple3d v1) {
        super(v1);
    }

    public Vector3f(Tuple3f v1) {
        super(v1);
    }

    public Vector3f(Vector3d v1) {
        super(v1);
    }

    public Vector3f(Vector3f v1) {
        super(v1);
    }

    public Vector3f(float[] v) {
        super(v);
    }
}
