package unnamed;

/**
 * The model contract under the name its model class implements; see {@link HomeCategoryModel2}.
 */
public interface IHomeCategoryModel extends HomeCategoryModel2 {
}
