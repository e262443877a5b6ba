/**
 * Declares no members, so implementing it adds no methods or constants.
 */
public interface DisplayListProvider {
}
