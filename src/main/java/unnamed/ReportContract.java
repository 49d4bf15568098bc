/*
 * MVP contract; its nested Model only extends BaseModel, declaring nothing.
 */
package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;

public interface ReportContract extends IModel {

    public interface Model extends BaseModel {

    }

}
