package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;

/**
 * Declares nothing of its own. All members come from IModel.
 */
public interface ApiService extends IModel {

}
