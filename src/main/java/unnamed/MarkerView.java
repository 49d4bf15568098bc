package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;

/**
 * Declares nothing of its own and only inherits IModel.
 */
public interface MarkerView extends IModel {
}
