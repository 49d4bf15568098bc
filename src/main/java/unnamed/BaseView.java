package unnamed;

import com.fenvedor.hzd.frame.mvp.IView;

/**
 * View contract under its older name; everything is declared by {@link IView}.
 */
public interface BaseView extends IView {
}
