/**
 * Mesh recorded into display list 400 by FilmOverlayScene. Its model data is not in the project:
 * this is a placeholder, a closed tetrahedron.
 */
public class CoefficientTable extends AbstractMesh {
    public double[] getVertices() {
        return new double[]{2, 2, 2, 2, -2, -2, -2, 2, -2, -2, -2, 2};
    }

    public int[] getIndices() {
        // Four triangles, each counter-clockwise seen from outside, so every face normal points
        // outward.
        return new int[]{0, 1, 2, 0, 3, 1, 0, 2, 3, 1, 3, 2};
    }
}
