package unnamed;

public interface IAddressSearchModel extends ApiService2 {
}
