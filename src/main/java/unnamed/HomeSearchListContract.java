package unnamed;

/**
 * The model contract under the name its model class implements; see {@link HomeSearchListModel}.
 */
public interface HomeSearchListContract extends HomeSearchListModel {
}
