package unnamed;

/**
 * The travel search screen: its pages do the work, so it adds nothing to {@link BaseView}.
 */
public interface TravelSearchView extends BaseView {
}
