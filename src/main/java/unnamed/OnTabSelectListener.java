/*
 * Callback for a tab being selected, or selected again, by position.
 */
package unnamed;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
