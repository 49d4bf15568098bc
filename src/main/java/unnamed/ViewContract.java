package unnamed;

/**
 * Adds no members; it exists only as a BaseView subtype.
 */
public interface ViewContract extends BaseView
{

}
