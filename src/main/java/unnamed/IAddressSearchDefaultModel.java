package unnamed;

public interface IAddressSearchDefaultModel extends ApiService2 {
}
