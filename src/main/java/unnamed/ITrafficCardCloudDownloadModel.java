package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;

public interface ITrafficCardCloudDownloadModel extends IModel {
}
