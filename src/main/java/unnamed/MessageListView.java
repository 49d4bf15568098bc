/*
 * View contract with one callback that receives a list of message entries.
 */
package unnamed;

import com.fenvedor.hzd.mvp.model.bean.response.ResponseMessageInfo;

import java.util.List;

public interface MessageListView extends BaseView {
    void onResultMessageDataList(List<ResponseMessageInfo> list);
}
