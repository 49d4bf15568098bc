package unnamed;


public interface TravelSearchResultService extends BaseRepository {
}
