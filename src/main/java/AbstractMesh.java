/*
 * Draws a triangle mesh that subclasses supply as a flat x,y,z vertex array and an index array
 * with three vertex numbers per triangle. renderMesh computes a unit normal per triangle, sums
 * these into the vertices each triangle uses and normalizes the sums, then sends every triangle's
 * normals and positions between gl.begin and gl.end; render records this into a display list.
 */
import javax.vecmath.Tuple3d;

public abstract class AbstractMesh {
    public AbstractMesh() {
    }

    public abstract double[] getVertices();

    public abstract int[] getIndices();

    public void renderMesh(GL gl) {
        int i;
        Tuple3d p0, p1, p2;

        double[] vertexBuffer = getVertices();
        int[] indices = getIndices();
        // Integer division: a 10-value buffer yields 3 vertices and the tenth value is never read.
        int numVertices = vertexBuffer.length / 3;
        int numIndices = indices.length;
        int numFaces = numIndices / 3;
        Vector3d[] vertexNormals = new Vector3d[numVertices];

        // The largest component magnitude; it is 0 only when every value is 0.
        double maxAmount = 0;
        for (i = 0; i < numVertices * 3; i++) {
            if (Math.abs(vertexBuffer[i]) > maxAmount) {
                maxAmount = Math.abs(vertexBuffer[i]);
            }
        }
		// Compute the face normals
        Vector3d[] normal=new Vector3d[numFaces];
        for (i = 0; i < numFaces; i++) {
            // Vertex numbers become offsets in the flat buffer: vertex 4 starts at element 12.
            int index0 = indices[i*3]*3;
            int index1 = indices[i*3+1]*3;
            int index2 = indices[i*3+2]*3;

            p0 = new Vector3d(
                    vertexBuffer[index0],
                    vertexBuffer[index0 + 1],
                    vertexBuffer[index0 + 2]);
            p1 = new Vector3d(
                    vertexBuffer[index1],
                    vertexBuffer[index1 + 1],
                    vertexBuffer[index1 + 2]);
            p2 = new Vector3d(
                    vertexBuffer[index2],
                    vertexBuffer[index2 + 1],
                    vertexBuffer[index2 + 2]);
            p0.scale(maxAmount);
            p1.scale(maxAmount);
            p2.scale(maxAmount);
            Vector3d faceNormal = new Vector3d();
            // Components of (p1-p0) x (p2-p0); for corners (0,0,0), (1,0,0), (0,1,0) this is
            // (0,0,1), so counter-clockwise corners give a normal pointing toward +z.
            faceNormal.x = (p1.y - p0.y) * (p2.z - p0.z) - (p2.y - p0.y) * (p1.z - p0
                    .z);
            faceNormal.y = -((p1.x - p0.x) * (p2.z - p0.z) - (p2.x - p0.x) * (p1.z -
                    p0.z));
            faceNormal.z = (p1.x - p0.x) * (p2.y - p0.y) - (p2.x - p0.x) * (p1.y - p0
                    .y);
            faceNormal.normalize();

            normal[i] = faceNormal;
        }

        // Accumulate the face normals for each vertex
        for (i = 0; i < numVertices; i++) {
            vertexNormals[i] = new Vector3d();
        }
        for (i = 0; i < numFaces * 3; i++) {
            // Slot i belongs to face i/3, so each face adds its unit normal to its three corners;
            // a vertex shared by faces with normals (0,0,1) and (1,0,0) collects (1,0,1).
            vertexNormals[indices[i]].add(normal[i / 3]);
        }
        for (i = 0; i < numVertices; i++) {
            // That sum normalizes to about (0.707,0,0.707), so every adjacent face counts equally
            // whatever its area.
            vertexNormals[i].normalize();
        }

		// Render the object's faces
        gl.begin(GL.GL_TRIANGLES);
        for (i = 0; i < numFaces; i++) {
            int index0 = indices[i * 3];
            int index1 = indices[i * 3 + 1];
            int index2 = indices[i * 3 + 2];

            gl.normal(normal[i]);
            // Each vertex normal is issued just before its vertex, so it is the one current when
            // that vertex is sent.
            gl.normal(vertexNormals[index0]);
            gl.vertex3d(vertexBuffer[index0 * 3], vertexBuffer[index0 * 3 + 1],
                    vertexBuffer[index0 * 3 + 2]);
            gl.normal(vertexNormals[index1]);
            gl.vertex3d(vertexBuffer[index1 * 3], vertexBuffer[index1 * 3 + 1],
                    vertexBuffer[index1 * 3 + 2]);
            gl.normal(vertexNormals[index2]);
            gl.vertex3d(vertexBuffer[index2 * 3], vertexBuffer[index2 * 3 + 1],
                    vertexBuffer[index2 * 3 + 2]);
        }
        gl.end();
    }

    /**
     * Records the mesh into the given display list without drawing it.
     */
    public void render(GL gl, int list) {
        gl.newList(list, GL.GL_COMPILE);
        renderMesh(gl);
        gl.endList();
    }
}
