/*
 * Binds each DialBean into a row with a preview image, a name and a sync button. The button's look
 * and enabled state come from the dial's status, its isEnabled flag and whether multi-select mode
 * (getSHowDel) is on. Pressing the button while BleManager2 reports a connection marks the dial as
 * syncing, stores its URL and id in static fields of MyBlueToothDialActivity and posts a
 * SendDailFileEvent on EventBus; otherwise a dialog can post a reconnect event. In multi-select
 * mode, tapping a row whose select icon shows flips the dial's selectDel flag. Row state lives in
 * the beans, and each change to it is followed by notifyDataSetChanged so bindData redraws every
 * row.
 */
package com.fenvedor.hzd.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.blueTooth.MyBlueToothDialActivity;
import com.fenvedor.hzd.config.ConstantCode;
import com.fenvedor.hzd.event.SendDailFileEvent;
import com.fenvedor.hzd.mvp.model.bean.travelbean.DialBean;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.BleManager2;
import unnamed.ItemLayoutResolver;

/**
 * Rows of watch dials with a sync button. Both constructors store the context; only the
 * three-argument constructor registers this adapter as its own layout resolver.
 */
public class BlueToothDialAdapter extends CommonRecycleAdapter<DialBean> implements ItemLayoutResolver<DialBean> {
    public static String TAG = "BlueToothDialAdapter";
    public static String getTag() {
        return TAG;
    }
    public Context context;
    public BlueToothDialAdapter(Context context, List<DialBean> data) {
        super(context, data, R.layout.blue_tooth_dial_item);
        this.context = context;
    }
    public BlueToothDialAdapter(Context context, List<DialBean> data, CommonViewHolder.ItemClickListener itemClickListener) {
        super(context, data, R.layout.blue_tooth_dial_item);
        layoutProvider = this;
        this.context = context;
    }
    @Override
    public int getLayoutId(DialBean item, int position) {
        // Always the same layout, so every row shares one view type even when this adapter acts as
        // the resolver.
        return R.layout.blue_tooth_dial_item;
    }
    @Override
    public void bindData(CommonViewHolder holder, DialBean dial) {
        // With an empty URL no Glide load is started and iv_dial is not touched; the nickname
        // check below works the same way for text_dial_name.
        if (!TextUtils.isEmpty(dial.getUrl())) {
            holder.setImageResource(R.id.iv_dial, dial.getUrl(), context);
        }
        if (!TextUtils.isEmpty(dial.getNickName())) {
            holder.setText(R.id.text_dial_name, dial.getNickName());
        }
        //同步表盘到手环按钮
        holder.getView(R.id.btn_dial_sync).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connected path: status 0 plus notifyDataSetChanged rebinds the row as syncing
                // before the event is posted; the dialog path leaves the status unchanged.
                if (BleManager2.getInstance().isConnectAndSuccess()) {
                    dial.setStatus(0);
                    notifyDataSetChanged();
                    //同步到手环
                    MyBlueToothDialActivity.syncDialUrlTemp = dial.getUrl();
                    MyBlueToothDialActivity.syncDialIdTemp  = dial.getDialId();
                    EventBus.getDefault().post(new SendDailFileEvent(dial.getUrl(), dial.getDialId(), ConstantCode.SEND_DIAL_TO_WB_CODE));
                } else {
                    // Not connected: a dialog offers to reconnect; only its positive button
                    // touches the dial, and cancel just dismisses.
                    final AlertDialogUtil util = new AlertDialogUtil(context).builder();
                    util.setGone()
                            .setCancelable(true)
                            .setTitle(context.getResources().getString(R.string.reconnect_str))
                            .setMsg("您的蓝牙未连接，是否去连接")
                            .setPositiveButton(context.getResources().getString(R.string.ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    util.dismiss();
                                    // Stores this dial in the activity's static fields before
                                    // posting; the reconnect event itself carries only the
                                    // reconnect code and two empty strings.
                                    MyBlueToothDialActivity.syncDialUrlTemp = dial.getUrl();
                                    MyBlueToothDialActivity.syncDialIdTemp  = dial.getDialId();
                                    EventBus.getDefault().post(new SendDailFileEvent(ConstantCode.RECONNECT_CODE,"",""));
                                }
                            })
                            .setNegativeButton(context.getResources().getString(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    util.dismiss();
                                }
                            })
                            .show();
                }
            }
        });

        //(status: -1:未同步，  0:正在同步  1:已同步)
        if (dial.getStatus() == -1) {
            // Status -1, 0 and 1 each pick background, label and text colour; a status outside
            // these three sets none of them.
            holder.setButtonBackGround(R.id.btn_dial_sync, R.mipmap.icon_sync_bg);
            holder.setText(R.id.btn_dial_sync, "同步到手环");
            holder.setButtonTextColor(R.id.btn_dial_sync, context.getResources().getColor(R.color.white));
            setEnabled(holder, true);
        } else if (dial.getStatus() == 0) {
            holder.setButtonBackGround(R.id.btn_dial_sync, R.mipmap.icon_syncing_bg);
            holder.setText(R.id.btn_dial_sync, "同步中...");
            holder.setButtonTextColor(R.id.btn_dial_sync, context.getResources().getColor(R.color.blue_tooth_dial_item_btn_text));
            setEnabled(holder, false);
        } else if (dial.getStatus() == 1) {
            holder.setButtonBackGround(R.id.btn_dial_sync, R.mipmap.icon_sync_bg);
            holder.setText(R.id.btn_dial_sync, "已同步");
            holder.setButtonTextColor(R.id.btn_dial_sync, context.getResources().getColor(R.color.white));
            setEnabled(holder, true);
        }
        //按数据设置按钮是否可用
        setEnabled(holder, dial.isEnabled());
        //多选模式下条目可点击
        holder.itemView.setClickable(dial.getSHowDel());

        // In multi-select mode the button is always disabled. With status 0 in that mode the last
        // branch hides img_select.
        if (dial.getSHowDel() && dial.getStatus() == -1) {
            //显示按钮，都置灰
            showSelect(holder, true);
            holder.setImageResource(R.id.img_select, R.mipmap.circle_negatives);
            holder.setButtonBackGround(R.id.btn_dial_sync, R.mipmap.icon_sync_unselected_bg);
            holder.setText(R.id.btn_dial_sync, "未同步");
            holder.setButtonTextColor(R.id.btn_dial_sync, context.getResources().getColor(R.color.white));
            setEnabled(holder, false);
        } else if (dial.getSHowDel() && dial.getStatus() == 1) {
            showSelect(holder, false);
            holder.setButtonBackGround(R.id.btn_dial_sync, R.mipmap.icon_sync_unselected_bg);
            holder.setText(R.id.btn_dial_sync, "已同步");
            holder.setButtonTextColor(R.id.btn_dial_sync, context.getResources().getColor(R.color.white));
            setEnabled(holder, false);
        } else if (!dial.getSHowDel() && dial.getStatus() == -1) {
            showSelect(holder, false);
            //高亮
            holder.setButtonBackGround(R.id.btn_dial_sync, R.mipmap.icon_sync_bg);
            holder.setText(R.id.btn_dial_sync, "同步到手环");
            holder.setButtonTextColor(R.id.btn_dial_sync, context.getResources().getColor(R.color.white));
            setEnabled(holder, true);
        } else {
            showSelect(holder, false);
        }

        // setOnClickListener marks itemView clickable again and replaces the holder's own click
        // handler from its constructor, so taps here never reach an ItemClickListener; the
        // visibility check is what limits toggling.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // img_select is only VISIBLE in multi-select for unsynced dials (status -1), so
                // only those rows can be selected.
                if (holder.getView(R.id.img_select).getVisibility() != View.VISIBLE) {
                    return;
                }
                if (dial.getSelectDel()) {
                    dial.setSelectDel(false);
                } else {
                    dial.setSelectDel(true);
                }
                // The rebind redraws img_select from the new selectDel value in the lines below.
                notifyDataSetChanged();
            }
        });
        if (dial.getSelectDel()) {
            holder.setImageResource(R.id.img_select, R.mipmap.circle_positive);
        } else {
            holder.setImageResource(R.id.img_select, R.mipmap.circle_negatives);
        }
    }
    /**
     * Enables or disables only the sync button, not the row.
     */
    private void setEnabled(CommonViewHolder holder, boolean enabled) {
        holder.getView(R.id.btn_dial_sync).setEnabled(enabled);
    }
    /**
     * 用来显示多选按钮
     */
    private void showSelect(CommonViewHolder holder, boolean isDel) {
        if (isDel) {
            holder.getView(R.id.img_select).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.img_select).setVisibility(View.GONE);
        }
        // Row clickability follows the select icon's visibility.
        holder.itemView.setClickable(isDel);
    }
}
