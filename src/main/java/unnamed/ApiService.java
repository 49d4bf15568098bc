package unnamed;

/**
 * Declares nothing of its own. All members come from ApiService2.
 */
public interface ApiService extends ApiService2 {

}
