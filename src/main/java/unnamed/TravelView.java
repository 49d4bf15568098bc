package unnamed;

/**
 * The travel tab's view: it only holds the two travel pages, so it adds nothing to {@link BaseView}.
 */
public interface TravelView extends BaseView {
}
