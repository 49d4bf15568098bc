package unnamed;

public interface NearStationView extends INearStationView {
}
