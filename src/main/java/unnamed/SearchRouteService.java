package unnamed;

/**
 * The line search screen's model: lines are searched through the map's bus line search, so it has
 * no calls.
 */
public interface SearchRouteService extends BaseRepository {
}
