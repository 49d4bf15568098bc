/*
 * Binds each run-ranking row and handles tapping its like control. A row shows a medal image for
 * ranks 1 to 3 or the rank number otherwise, plus avatar, nickname, mileage, like count and like
 * state. A tap flips the bound item's like flag and count in place and redraws the row's views
 * directly. If the row is the signed-in user's own entry, the tap posts an EventBus event with the
 * new state. Every tap then reports the like to the server.
 */
package com.fenvedor.hzd.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.event.RunRankingSelfInsterestEvent;
import com.fenvedor.hzd.mvp.model.bean.travelbean.RunRankingBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.commons.lang3.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HttpClient;
import unnamed.ItemLayoutResolver;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.StringRequest;
import unnamed.UserSession;

/**
 * Implements ItemLayoutResolver itself, but only the three-argument constructor assigns this
 * adapter to layoutProvider.
 */
public class RunRankingListAdapter extends CommonRecycleAdapter<RunRankingBean> implements ItemLayoutResolver<RunRankingBean> {
    public static String TAG = "RunRankingListAdapter";
    /**
     * Used both to load avatars and as the tag of each like request.
     */
    public Context adapterContext;

    public RunRankingListAdapter(final Context context, List<RunRankingBean> datas) {
        super(context, datas, R.layout.item_run_ranking_list);
        adapterContext = context;
    }


    /**
     * Same row layout as the two-argument form, and also installs this adapter as layoutProvider.
     */
    public RunRankingListAdapter(final Context context, List<RunRankingBean> datas, CommonViewHolder.ItemClickListener listener) {
        super(context, datas, R.layout.item_run_ranking_list);
        this.layoutProvider = this;
        adapterContext = context;
    }


    @Override
    public int getLayoutId(RunRankingBean item, int position) {
        return R.layout.item_run_ranking_list;
    }

    @Override
    public void bindData(CommonViewHolder holder, final RunRankingBean item) {

        // Ranks 1 to 3 show a medal and hide the number text; for example rank 2 gets the silver
        // image, while rank 7 hides the image and shows "7". Both visibilities are set on every
        // bind, so neither state carries over from the holder's previous item.
        if (item.getRankingList() == 1 || item.getRankingList() == 2 || item.getRankingList() == 3) {
            holder.setViewVisibility(R.id.item_run_ranking_list_img_ranking, View.VISIBLE);
            holder.setViewVisibility(R.id.item_run_ranking_list_text_ranking, View.GONE);
            if (item.getRankingList() == 1) {
                holder.setImageResource(R.id.item_run_ranking_list_img_ranking, R.mipmap.img_gold);
            } else if (item.getRankingList() == 2) {
                holder.setImageResource(R.id.item_run_ranking_list_img_ranking, R.mipmap.img_silver);
            } else if (item.getRankingList() == 3) {
                holder.setImageResource(R.id.item_run_ranking_list_img_ranking, R.mipmap.img_copper);
            }
        } else {
            holder.setViewVisibility(R.id.item_run_ranking_list_img_ranking, View.GONE);
            holder.setViewVisibility(R.id.item_run_ranking_list_text_ranking, View.VISIBLE);
            holder.setText(R.id.item_run_ranking_list_text_ranking, "" + item.getRankingList());
        }

        // A null or empty URL falls back to the default avatar; any other value is loaded as a
        // circular image.
        if (TextUtils.isEmpty(item.getHeaderUrl())) {
            holder.setImageResource(R.id.item_run_ranking_list_img_header, R.mipmap.ic_head_default_wall);
        } else {
            holder.setCircleImageResource(R.id.item_run_ranking_list_img_header, item.getHeaderUrl(), adapterContext);
        }

        holder.setText(R.id.item_run_ranking_list_text_nickname, item.getNickName());

        holder.setText(R.id.item_run_ranking_list_text_num_mileage, "" + item.getRun());

        holder.setText(R.id.item_run_ranking_list_text_num_insterest, "" + item.getInsterestCount());

        if (item.getInsterest()) {
            holder.setImageResource(R.id.item_img_insterst, R.mipmap.img_insterest_yes);
        } else {
            holder.setImageResource(R.id.item_img_insterst, R.mipmap.img_insterest_no);
        }

        // The listener captures this holder and item and replaces any listener set by an earlier
        // bind of the same view.
        holder.getView(R.id.item_lin_insterst).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles optimistically before the request is sent. For example, an unliked row
                // with count 5 becomes liked with 6, and a second tap returns it to unliked with
                // 5. The request callbacks below only log, so the local state stays as set here
                // whatever the server answers.
                if (!item.getInsterest()) {
                    holder.setImageResource(R.id.item_img_insterst, R.mipmap.img_insterest_yes);
                    item.setInsterestCount(item.getInsterestCount() + 1);
                    item.setInsterest(true);
                } else {
                    holder.setImageResource(R.id.item_img_insterst, R.mipmap.img_insterest_no);
                    item.setInsterestCount(item.getInsterestCount() - 1);
                    item.setInsterest(false);
                }
                holder.setText(R.id.item_run_ranking_list_text_num_insterest, "" + item.getInsterestCount());

                // Compares the row's user id with the signed-in user's. Only for one's own row is
                // the new flag and count broadcast on the default EventBus.
                if (item.getUserId().equals(UserSession.getUserIdStr())){
                    EventBus.getDefault().post(new RunRankingSelfInsterestEvent(item.getInsterest(), item.getInsterestCount()));
                }

                // Runs after the toggle, but the body carries no liked or unliked flag, only the
                // two user ids and the item's time.
                postRunRankingInsterst(adapterContext, item.getUserId(), item.getTime());
            }
        });
    }

    /**
     * Builds a body naming the current user as liker, faceUserId as the liked user and time as the
     * praise date. It then posts the body, tagged with the context. unescapeJava turns backslash
     * escapes in the serialized JSON back into literal characters before upload.
     */
    private void postRunRankingInsterst(Context context, String faceUserId, String time) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("like_user_id", UserSession.getUserIdStr());
            jsonObject.put("liked_user_id", faceUserId);
            jsonObject.put("praise_date", time);

            HttpClient.post(ConstantUrl.getRunRankingInsterestPostToPlatformUrl()).tag(context)
                    .upJson(StringEscapeUtils.unescapeJava(jsonObject.toString()))
                    .execute(new StringRequest() {

                        @Override
                        public void parseNetworkFail(Call call, IOException e) {
                            super.parseNetworkFail(call, e);
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            KLog.i(0, 11, TAG, new Object[]{"获取错误"});
                        }

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            KLog.i(0, 11, TAG, new Object[]{"上报状态s:" + s});
                            // A reply that is not JSON, or that has no "code" key, throws
                            // JSONException, which is only printed.
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                jsonObject.getInt("code");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches failures while building the body or starting the request; nothing is retried
            // and the row keeps its toggled state.
            e.printStackTrace();
        }
    }
}
