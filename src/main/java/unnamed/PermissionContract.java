/*
 * MVP contract whose nested Model adds nothing beyond BaseModel.
 */
package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;

public interface PermissionContract extends IModel {

    public interface Model extends BaseModel {

    }

}
