package unnamed;

/**
 * The address search screen's model: the search runs on the map's input tips, so it has no calls.
 */
public interface SearchAddressService extends BaseRepository {
}
