package unnamed;

/**
 * The associated words' view under the name its fragment implements; see {@link SearchTipsView}.
 */
public interface HomeSearchAssociatedWordsView extends SearchTipsView {
}
