package unnamed;


public interface TravelPlanningService extends BaseRepository {
}
