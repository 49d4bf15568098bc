package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseMessageInfo;

import java.util.List;

import io.reactivex.Observable;

public interface IMessageModel extends IModel {
    Observable<HttpResult<List<ResponseMessageInfo>>> getMessageDataList(String content);
}
