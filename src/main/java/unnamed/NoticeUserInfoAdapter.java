/*
 * Supplies rows to a MarqueeView from a list of user-info items. onCreateView inflates the row
 * layout, and onBindView fills it with a circle-cropped avatar loaded by Glide and a text
 * formatted around the user's phone. The context passed to the constructor, not the parent's, is
 * used for image loading and string lookup.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.galnotra.widget.marquee.MarqueeView;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseNoticeUserInfo;

import java.util.List;

public class NoticeUserInfoAdapter extends ListAdapterBase<ResponseNoticeUserInfo> {

    public Context context;

    public NoticeUserInfoAdapter(Context context, List<ResponseNoticeUserInfo> data) {
        super(data);
        this.context = context;
    }

    @Override
    public View onCreateView(MarqueeView parent) {
        // Inflating with a null root means the row's root layout attributes are not resolved
        // against a parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_notice_user_info, null);
        return view;
    }

    @Override
    public void onBindView(View parent, View view, int position) {
        // A null or empty list binds nothing. Otherwise position must be a valid index into
        // dataList, and a null item leaves the recycled view showing its previous content.
        if (dataList == null || dataList.size() <= 0) {
            return;
        }
        ResponseNoticeUserInfo info = dataList.get(position);
        if (info != null) {
            ImageView noticeImg = view.findViewById(R.id.iv_home_notice_img);
            RequestOptions options = new RequestOptions().placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar)
                    .transform(new CircleCrop());
            Glide.with(context).asBitmap().load(ImageUrlUtils.toW270(info.getImageUrl())).apply(options).into(noticeImg);
            TextView noticeTv = view.findViewById(R.id.tv_home_notice_content);
            noticeTv.setText(context.getString(R.string.home_notice_user,info.getUserPhone()));
        }
    }
}
