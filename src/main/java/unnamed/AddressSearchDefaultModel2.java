package unnamed;

public interface AddressSearchDefaultModel2 extends ApiService2 {
}
