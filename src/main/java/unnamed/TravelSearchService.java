package unnamed;


public interface TravelSearchService extends BaseRepository {
}
