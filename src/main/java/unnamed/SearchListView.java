package unnamed;

/**
 * The search result list's view under the name its fragment implements; see {@link HomeSearchListView}.
 */
public interface SearchListView extends HomeSearchListView {
}
