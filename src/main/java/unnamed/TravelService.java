package unnamed;

/**
 * The travel tab's model contract; the tab makes no requests of its own.
 */
public interface TravelService extends BaseRepository {
}
