package unnamed;

public interface AddressSearchModel2 extends ApiService2 {
}
