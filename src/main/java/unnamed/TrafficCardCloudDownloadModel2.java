package unnamed;

public interface TrafficCardCloudDownloadModel2 extends ApiService2 {
}
