package unnamed;

/**
 * Declares no methods of its own and only extends ApiService2.
 */
public interface SharedApi extends ApiService2 {

}
