package unnamed;

/**
 * The travel search history page: the often-address collection callbacks under the page's name.
 */
public interface TravelSearchHistoryView extends AddressCollectionView {
}
