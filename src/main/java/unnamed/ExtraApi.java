package unnamed;

/**
 * Declares no calls of its own; only the inherited ApiService2 members exist.
 */
public interface ExtraApi extends ApiService2 {

}
