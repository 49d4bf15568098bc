package unnamed;

/**
 * Declares nothing of its own and only inherits ApiService2.
 */
public interface MarkerView extends ApiService2 {
}
