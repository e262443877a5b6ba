/*
 * Double-precision vector on the javax.vecmath Tuple3d, adding cross and dot products, length,
 * angle and normalization; the constructors with arguments pass them to Tuple3d.
 */
import java.io.Serializable;

import javax.vecmath.Tuple3d;
import javax.vecmath.Tuple3f;

public class Vector3d extends Tuple3d implements Serializable {
    public Vector3d() {
    }

    public final void cross(final Vector3d v1,final Vector3d v2) {
		// x and y go to locals and z is written only after every read of the inputs, so this may
		// also be v1 or v2; (1,0,0) x (0,1,0) gives (0,0,1).
		double x = v1.y*v2.z - v1.z*v2.y;
		double y = v2.x*v1.z - v2.z*v1.x;
		z = v1.x*v2.y - v1.y*v2.x;
		this.x = x;
		this.y = y;
    }

    public final void normalize() {
		double norm;

		// A zero vector makes norm infinite and every component NaN.
		norm = 1/Math.sqrt(x*x + y*y + z*z);
		x*=norm;
		y*=norm;
		z*=norm;
    }

    public final void normalize(final Vector3d v1) {
		double norm;

		norm = 1/Math.sqrt(v1.x*v1.x + v1.y*v1.y + v1.z*v1.z);
		x =v1.x*norm;
		y=v1.y*norm;
		z=v1.z*norm;
    }


    public final double dot(final Vector3d v1) {
		return(x*v1.x + y*v1.y + z*v1.z);
    }

    public final double length() {
		return Math.sqrt(x*x + y*y + z*z);
    }

    public final double angle(final Vector3d v) {
		// The cosine is clamped before acos so rounding cannot push it outside the range acos
		// accepts.
		double vDot = dot(v) / ( length()*v.length() );
		if( vDot < -0.99999999876543 )
			 vDot = -0.99999999876543;
		if( vDot >  1.0 )
			 vDot =  1.0;
		return( Math.acos( vDot ) );
    }

    public final double lengthSquared() {
		return x*x + y*y + z*z;
    }


    public Vector3d(double x, double y, double z) {
        super(x, y, z);
    }

    public Vector3d(Tuple3d v1) {
        super(v1);
    }

    public Vector3d(Tuple3f v1) {
        super(v1);
    }

    public Vector3d(Vector3d v1) {
        super(v1);
    }

    public Vector3d(Vector3f t1) {
        super(t1);
    }

    public Vector3d(double[] v) {
        super(v);
    }
}
