/**
 * Mesh recorded into display list 401 by FilmOverlayScene. Its model data is not in the project:
 * this is a placeholder, the same tetrahedron as CoefficientTable.
 */
public class LookupTables extends CoefficientTable {
}
