package unnamed;

public interface ITrafficCardCloudDownloadModel extends ApiService2 {
}
