package unnamed;

public interface AddressSearchView extends BaseView {
}
