package unnamed;

public interface AddressSearchDefaultView extends BaseView {
}
