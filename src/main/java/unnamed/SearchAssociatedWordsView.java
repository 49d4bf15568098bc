package unnamed;

/**
 * The associated-words page: the often-address collection callbacks under the page's name.
 */
public interface SearchAssociatedWordsView extends AddressCollectionView {
}
