package unnamed;

/**
 * {@link SearchRouteService} under the name its model implements.
 */
public interface SearchRouteContract extends SearchRouteService {
}
