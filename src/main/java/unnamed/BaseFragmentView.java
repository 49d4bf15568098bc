/*
 * Extends the shared BaseView contract by exposing a FragmentManager.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public interface BaseFragmentView extends BaseView {
    FragmentManager getBaseFragmentManager();
}
