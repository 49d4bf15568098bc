/*
 * Drives the traffic-card category screen by building a request from the band's Bluetooth serial
 * number, or its MAC when no serial is stored, plus the user id. It turns the model's applet
 * response into a sectioned list with one title row and hands it to the view. It also opens the
 * add, detail and transport screens with the chosen card as an Intent extra. Finally, it shows a
 * bottom popup whose title, text and close behaviour depend on an integer type. Both requests
 * subscribe with the injected error handler and pass their subscription to addDispose.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.animation.Animator;
import android.app.Application;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvedor.hzd.R;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.greendao.entity.CardPackageInfo;
import com.fenvedor.hzd.mvp.model.bean.SectionAppletEntity;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestSelectAppletList;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseAppletData;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardAddActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardDetailActivity;
import com.fenvedor.hzd.mvp.ui.activity.TrafficCardTransportActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import razerdp.basepopup.BasePopupWindow;

import com.fenvedor.hzd.frame.integration.AppManager;
import unnamed.BluetoothState;
import io.reactivex.disposables.Disposable;
import unnamed.ImageLoader;
import unnamed.PopupTranslation;
import unnamed.ResourceUtils;
import unnamed.SpannableUtils;
import unnamed.ITrafficCardCategoryModel;
import unnamed.TrafficCardCategoryView;
import unnamed.UserSession;
import razerdp.util.animation.AnimationHelper;

/**
 * The public fields are assigned from outside after construction. mErrorHandler is handed to every
 * subscriber built by the two request methods, and mApplication is used for every resource lookup
 * in the popup, so both must be set before those methods run.
 */
public class TrafficCardCategoryPresenter extends BasePresenter<ITrafficCardCategoryModel, TrafficCardCategoryView> {

    /**
     * Holds the most recently built popup. Each showAboutTrafficCardDialog call replaces it, and
     * the close button's listener reads this field, not a local copy, when it is clicked.
     */
    public BasePopupWindow trafficCardPopupWindow;

    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader mImageLoader;
    public AppManager mAppManager;

    public TrafficCardCategoryPresenter(ITrafficCardCategoryModel model, TrafficCardCategoryView rootView) {
        super(model, rootView);
    }

    /**
     * 查询大卡凭证列表
     */
    public void getSelectAppletList() {
        // TextUtils.isEmpty treats both null and "" as missing, so the MAC is sent only when no
        // serial number is stored.
        RequestSelectAppletList requestSelectAppletList = new RequestSelectAppletList();
        requestSelectAppletList.setSn(TextUtils.isEmpty(SmartwbApplication.getLastBluetoothSN()) ? BluetoothState.getLastBluetoothMac() : SmartwbApplication.getLastBluetoothSN());
        requestSelectAppletList.setUserId(UserSession.getUserIdStr());
        mModel.selectAppletList(requestSelectAppletList)
                .subscribe(new ErrorHandleSubscriber<HttpResult<ResponseAppletData>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the view is still called, with null, so setAppletListData
                        // must accept null as well as a list.
                        mRootView.setAppletListData(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Passes the subscription to addDispose so the base presenter holds a
                        // handle to it, instead of the request running with no reference kept
                        // here.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<ResponseAppletData> data) {
                        // A response with a non-success code produces an empty list rather than
                        // null, so the view can tell a rejected response (empty) from a failed
                        // request (null).
                        List<SectionAppletEntity> datas = new ArrayList<>();
                        if (data.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            List<ResponseAppletInfo> list = data.getData().getAppletList();
                            // The header row is flagged true and carries only a title string. Each
                            // item row is flagged false and wraps one ResponseAppletInfo. For
                            // example, a success with three applets yields four entries: the
                            // header plus three items.
                            datas.add(new SectionAppletEntity(true, "交通联合卡（仅支持开通一张）"));
                            for (ResponseAppletInfo info : list) {
                                datas.add(new SectionAppletEntity(false, info));
                            }
                        }
                        mRootView.setAppletListData(datas);
                    }
                });
    }

    /**
     * 查询大卡是否开通
     */
    public void getSelectInstalledApplet() {
        // Builds exactly the same request as getSelectAppletList; only the model call and the
        // response type differ.
        RequestSelectAppletList requestSelectAppletList = new RequestSelectAppletList();
        requestSelectAppletList.setSn(TextUtils.isEmpty(SmartwbApplication.getLastBluetoothSN()) ? BluetoothState.getLastBluetoothMac() : SmartwbApplication.getLastBluetoothSN());
        requestSelectAppletList.setUserId(UserSession.getUserIdStr());
        mModel.selectInstalledApplet(requestSelectAppletList)
                .subscribe(new ErrorHandleSubscriber<HttpResult<CardPackageInfo>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<CardPackageInfo> data) {
                        // The view is updated only for a success code with a non-null applet list.
                        // Any other response, and any error, makes no view call, because onError
                        // is not overridden. The list already shown therefore stays.
                        if (data.getCode() == HttpResult.RESPONSE_SUCCESS_CODE && data.getData().getAppletList() != null) {
                            List<ResponseAppletInfo> list = data.getData().getAppletList();
                            List<SectionAppletEntity> sectionAppletEntityList = new ArrayList<>();
                            sectionAppletEntityList.add(new SectionAppletEntity(true, "交通联合卡（仅支持开通一张）"));
                            for (ResponseAppletInfo info : list) {
                                sectionAppletEntityList.add(new SectionAppletEntity(false, info));
                            }
                            mRootView.setAppletListData(sectionAppletEntityList);
                        }
                    }
                });
    }

    /**
     * 跳转到{@link TrafficCardAddActivity}
     *
     * @param info
     */
    public void intentTrafficCardAddActivity(ResponseAppletInfo info) {
        // All three launch methods put the card under the same extra key. Intent.putExtra only
        // accepts an object that is Serializable or Parcelable, which ResponseAppletInfo must be.
        Intent intent = new Intent(mRootView.getContext(), TrafficCardAddActivity.class);
        intent.putExtra("intent_traffic_card_info", info);
        mRootView.launchActivity(intent);
    }

    /**
     * 跳转到{@link TrafficCardDetailActivity}
     *
     * @param info
     */
    public void intentTrafficCardDetailActivity(ResponseAppletInfo info) {
        Intent intent = new Intent(mRootView.getContext(), TrafficCardDetailActivity.class);
        intent.putExtra("intent_traffic_card_info", info);
        mRootView.launchActivity(intent);
    }

    /**
     * 跳转到{@link TrafficCardTransportActivity}
     *
     * @param info         交通卡凭证
     * @param isAddCard    是否是添加
     */
    public void intentTrafficCardTransportActivity(ResponseAppletInfo info, boolean isAddCard) {
        Intent intent = new Intent(mRootView.getContext(), TrafficCardTransportActivity.class);
        intent.putExtra("intent_traffic_card_info", info);
        // The order id is read from info, so info must not be null here, unlike the other launch
        // methods.
        intent.putExtra("intent_traffic_card_sys_order_id", info.getSysOrderId());
        // The function id is chosen by isAddCard: true sends "8001" and false sends "1002". The
        // flag itself is also sent as its own extra.
        intent.putExtra("intent_traffic_card_function_id", isAddCard ? "8001" : "1002");
        intent.putExtra("intent_traffic_card_is_add_card", isAddCard);
        mRootView.launchActivity(intent);
    }

    /**
     * 弹出关于交通卡消息弹窗
     *
     * @param type 1、3：已达添加上限的提示弹窗；
     *  2：交通卡说明弹窗，关闭后跳转添加页面
     * @param info 交通卡凭证
     */
    public void showAboutTrafficCardDialog(int type, final ResponseAppletInfo info) {
        // Each call builds a new popup with translation animations for showing and dismissing; the
        // previous popup is not reused.
        trafficCardPopupWindow = new BasePopupWindow(mRootView.getContext()) {
            @Override
            public Animator onCreateShowAnimator() {
                return AnimationHelper.asAnimator()
                        .withTranslation(PopupTranslation.SHOW)
                        .toShow();
            }

            @Override
            public Animator onCreateDismissAnimator() {
                return AnimationHelper.asAnimator()
                        .withTranslation(PopupTranslation.DISMISS)
                        .toDismiss();
            }
        };
        // For a type other than 1, 2 or 3 neither text view is set, so whatever text the layout
        // defines stays.
        View view = trafficCardPopupWindow.createPopupById(R.layout.layout_about_traffic_card_popup);
        TextView titleView = view.findViewById(R.id.popup_about_traffic_card_title);
        TextView contentView = view.findViewById(R.id.popup_about_traffic_card_content);
        switch (type) {
            case 1:
                titleView.setText(ResourceUtils.getString(mApplication, R.string.popup_about_traffic_card_jump_title1));
                String content1 = "仅支持添加四张交通卡。您已添加四张，请先将该卡片移除至云端后再添加。如何迁移";
                // Only the trailing phrase 如何迁移 is matched and made clickable in the link colour;
                // updateDrawState underlines it.
                contentView.setText(SpannableUtils.matcherSearchTitleAndClick(content1, "如何迁移", mRootView.getContext().getResources().getColor(R.color.color_2894FF), new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        mRootView.showMessage("点击如何迁移");
                        // Setting the highlight colour to transparent stops the tap highlight that
                        // LinkMovementMethod draws from staying on the link after the click.
                        contentView.setHighlightColor(ResourceUtils.getColor(mApplication, R.color.transparent));
                    }

                    //链接文字显示下划线
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(true);
                    }
                }));

                // Without LinkMovementMethod the ClickableSpan would be drawn but would never
                // receive taps.
                contentView.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            case 2:
                // Type 2 takes its title from resources, but the numbered instruction text is a
                // literal set directly on the view.
                titleView.setText(ResourceUtils.getString(mApplication, R.string.about_traffic_card_title2));
                contentView.setText("1、手环虚拟交通卡与实体交通卡享受同样的刷卡优惠（优惠仅支持所开卡片当地区域）；\n" +
                        "2、目前手环开通交通卡最多支持开通4张；\n" +
                        "3、由于部分地区刷卡限制，卡内余额不能低于当地公交地铁的单程最高票价；\n" +
                        "4、充值费用发票请到交通卡/一卡通公司的服务网点或其对应APP领取；\n" +
                        "5、只可添加一张交通联合卡；");
                break;
            case 3:
                titleView.setText(ResourceUtils.getString(mApplication, R.string.popup_about_traffic_card_jump_title1));
                // Type 3 uses the same title, link colour and underline as type 1. Its link click
                // only clears the highlight and shows no message.
                String content2 = "仅支持添加一张交通联合卡。您已添加XXXX互联互通卡，请先将该卡片移除至云端后再添加。如何迁移";
                contentView.setText(SpannableUtils.matcherSearchTitleAndClick(content2, "如何迁移", mRootView.getContext().getResources().getColor(R.color.color_2894FF), new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View widget) {
                        contentView.setHighlightColor(ResourceUtils.getColor(mApplication, R.color.transparent));
                    }

                    //链接文字显示下划线
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(true);
                    }
                }));

                contentView.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            default:
                break;
        }
        //关闭弹窗；说明弹窗关闭后跳转添加交通卡页面
        view.findViewById(R.id.popup_about_traffic_card_cancel_button).setOnClickListener(v -> {
            // The isShowing check avoids calling dismiss on a popup that is already closed.
            if (trafficCardPopupWindow.isShowing()) {
                trafficCardPopupWindow.dismiss();
            }
            // Only type 2 goes further: it opens the add screen with the same info and then closes
            // the current screen through killMyself. So info matters only when type is 2.
            if (type == 2) {
                intentTrafficCardAddActivity(info);
                mRootView.killMyself();
            }
        });

        trafficCardPopupWindow.setContentView(view);
        trafficCardPopupWindow.setBackgroundColor(ResourceUtils.getColor(mApplication, R.color.color_BFIN000));
        // Outside taps and the back key are both disabled, leaving the cancel button as the only
        // way to close the popup from the UI.
        trafficCardPopupWindow.setOutSideDismiss(false);
        trafficCardPopupWindow.setBackPressEnable(false);
        // The popup is anchored to the bottom of the screen, matching its translation show and
        // dismiss animations.
        trafficCardPopupWindow.setPopupGravity(Gravity.BOTTOM);
        trafficCardPopupWindow.showPopupWindow();
    }
}
