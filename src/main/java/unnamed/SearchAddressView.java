package unnamed;

/**
 * The address search screen: the picked tip comes back through the list's item listener, so it adds
 * nothing to {@link BaseView}.
 */
public interface SearchAddressView extends BaseView {
}
