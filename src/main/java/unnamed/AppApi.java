package unnamed;

import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppVersion;
import com.fenvedor.hzd.mvp.model.bean.response.ResponsePicBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * App calls for version check, avatar upload, module config by tag and search history; the avatar
 * call returns ResponsePicBean without an HttpResult around it.
 */
public interface AppApi extends ApiService2 {

    /**
     * app版本校验
     */
    nc1<HttpResult<ResponseAppVersion>> appVersionCheck(int type, String clientNo, int versionNo);

    nc1<ResponsePicBean> postUserAvatar(ArrayList<String> files);

    nc1<HttpResult<List<ResponseModuleConfigInfo>>> getModuleConfigInfoByTag(String map);

    nc1<HttpResult<List<ResponseSearchHistoryBean>>> searchHistory();

}
