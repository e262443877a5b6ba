/*
 * Checks the vector types. For Vector3d and Vector3f it covers cross product, angle, length,
 * normalize and dot. For Vector32 it covers equality and hash, clamping, interpolation, scaled
 * adds, four distance measures and conversion from homogeneous points. The last tests pin edge
 * cases: an inverted clamp range, normalizing a zero vector, a cosine rounding past 1, and a
 * homogeneous w of 0.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.vecmath.Point3f;
import javax.vecmath.Point4d;
import org.junit.jupiter.api.Test;

class VectorMathTest {

    @Test
    void vectorMaths() {
        Vector3d a = new Vector3d(1, 0, 0);
        Vector3d c = new Vector3d();
        // (1,0,0) × (0,1,0) is (0,0,1), which is at a right angle to a.
        c.cross(a, new Vector3d(0, 1, 0));
        assertEquals("(0.0, 0.0, 1.0)", c.toString());
        assertEquals(Math.PI / 2, a.angle(c), 1e-12);
        Vector3d n = new Vector3d(3, 0, 4);
        assertEquals(5, n.length());
        // (3,0,4) over its length 5 is (0.6,0,0.8), whose dot with the z axis is 0.8.
        n.normalize();
        assertEquals(0.8, n.dot(new Vector3d(0, 0, 1)), 1e-12);
        Vector3f f = new Vector3f(0, 3, 4);
        assertEquals(5f, f.length());
        f.normalize();
        assertEquals(0.6f, f.y, 1e-6f);

        Vector32 v = new Vector32(new Point3f(2, -3, 9));
        assertEquals(new Vector32(2, -3, 9), v);
        assertEquals(new Vector32(2, -3, 9).hashCode(), v.hashCode());
        // 2 stays, -3 rises to -1 and 9 drops to 5.
        v.clamp(-1, 5);
        assertEquals(new Vector32(2, -1, 5), v);
        // capMax(1) gives (1,-1,1), then floor(0) raises -1 to 0.
        v.capMax(1);
        v.floor(0);
        assertEquals(new Vector32(1, 0, 1), v);
        // Halfway from (1,0,1) to (3,4,1) is (2,2,1).
        v.lerp(new Vector32(3, 4, 1), 0.5);
        assertEquals(new Vector32(2, 2, 1), v);
        // 2 × (2,2,1) + (1,1,1) gives (5,5,3).
        v.scaleAdd(2, new Vector32(1, 1, 1));
        assertEquals(new Vector32(5, 5, 3), v);
        // Adding (-4,-4,-2) gives (1,1,1), and subtracting (0,1,0) gives (1,0,1).
        v.scaleAddTuple(1, new Point3f(-4, -4, -2));
        v.sub(new Vector32(0, 1, 0));
        assertEquals(new Vector32(1, 0, 1), v);
        // Offsets of 0.04 in two coordinates pass even though their straight distance is about
        // 0.057, so each coordinate is compared to 0.05 separately.
        assertTrue(v.isNear(new Vector32(1.04, 0, 0.96), 0.05));
        assertFalse(v.isNear(new Vector32(1.2, 0, 1), 0.05));

        Vector32 p = new Vector32(0, 0, 0);
        Vector32 q = new Vector32(3, 4, 0);
        // For a 3-4-5 triangle: straight distance 5, sum of offsets 7, largest offset 4, squared
        // distance 25.
        assertEquals(5, p.distanceTo(q));
        assertEquals(7, p.manhattanDistanceTo(q));
        assertEquals(4, p.chebyshevDistanceTo(q));
        assertEquals(25, p.distanceSquaredTo(q));
        // Each coordinate is divided by w = 2, giving (1,2,3).
        p.setFromHomogeneous(new Point4d(2, 4, 6, 2));
        assertEquals(new Vector32(1, 2, 3), p);
    }

    @Test
    void invertedClampRangeTestsMaxFirst() {
        Vector32 v = new Vector32(3, 7, -2);
        // With max 1 below min 5, each value above 1 drops to 1 first: 3 and 7 become 1. Only -2,
        // which is not above 1, then rises to 5.
        v.clamp(5, 1);
        assertEquals(new Vector32(1, 1, 5), v);
        // Copies from the given vector, then clamps it with the same max-first order.
        v.setClampFloat(5f, 1f, new Vector32(3, 7, -2));
        assertEquals(new Vector32(1, 1, 5), v);
    }

    @Test
    void zeroLengthNormalizeGivesNaN() {
        // A zero length divides each coordinate by 0, giving NaN.
        Vector3d d = new Vector3d();
        d.normalize();
        assertTrue(Double.isNaN(d.x) && Double.isNaN(d.y) && Double.isNaN(d.z));
        Vector3f f = new Vector3f();
        f.normalize();
        assertTrue(Float.isNaN(f.x));
    }

    @Test
    void angleClampsTheCosine() {
        // the cosine of (1,1,1) with itself rounds to just above 1, which acos can't take
        assertEquals(0, new Vector3d(1, 1, 1).angle(new Vector3d(1, 1, 1)));
        // opposite vectors stop at the lower clamp, just short of pi
        assertEquals(Math.acos(-0.99999999876543), new Vector3d(1, 0, 0).angle(new Vector3d(-1, 0, 0)));
    }

    @Test
    void homogeneousPointAtInfinity() {
        // With w = 0, 1/0 is +∞, -1/0 is -∞, and 0/0 is NaN.
        Vector32 v = new Vector32();
        v.setFromHomogeneous(new Point4d(1, -1, 0, 0));
        assertEquals(Double.POSITIVE_INFINITY, v.x);
        assertEquals(Double.NEGATIVE_INFINITY, v.y);
        assertTrue(Double.isNaN(v.z));
    }
}
