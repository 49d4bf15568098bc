/*
 * Declares the app-level network calls as an IModel: a version check, an avatar upload and two
 * list queries. Each call returns an RxJava Observable.
 */
package unnamed;

import com.fenvedor.hzd.frame.mvp.IModel;
import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppVersion;
import com.fenvedor.hzd.mvp.model.bean.response.ResponsePicBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchHistoryBean;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;

public interface AppApi extends IModel {

    /**
     * app版本校验
     */
    Observable<HttpResult<ResponseAppVersion>> appVersionCheck(int type, String clientNo, int versionNo);

    /**
     * Unlike the other calls here, the response is not wrapped in HttpResult, so subscribers read
     * ResponsePicBean directly.
     */
    Observable<ResponsePicBean> postUserAvatar(ArrayList<String> files);

    /**
     * The tag filter is passed as one string named map rather than as a request bean.
     */
    Observable<HttpResult<List<ResponseModuleConfigInfo>>> getModuleConfigInfoByTag(String map);

    Observable<HttpResult<List<ResponseSearchHistoryBean>>> searchHistory();

}
