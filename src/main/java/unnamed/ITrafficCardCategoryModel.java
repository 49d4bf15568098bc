package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.greendao.entity.CardPackageInfo;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSelectAppletList;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppletData;
import io.reactivex.Observable;

public interface ITrafficCardCategoryModel extends IModel {
    Observable<HttpResult<ResponseAppletData>> selectAppletList(RequestSelectAppletList requestSelectAppletList);

    Observable<HttpResult<CardPackageInfo>> selectInstalledApplet(RequestSelectAppletList requestSelectAppletList);
}
