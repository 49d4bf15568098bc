package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;

/**
 * Declares no methods of its own and only extends IModel.
 */
public interface SharedApi extends IModel {

}
