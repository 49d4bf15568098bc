package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;

/**
 * Declares no calls of its own; only the inherited IModel members exist.
 */
public interface ExtraApi extends IModel {

}
