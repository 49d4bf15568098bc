/*
 * Runs the splash-screen network work and decides which screen comes next. On creation, if a
 * session exists, it refreshes the access and refresh tokens and writes them back into the stored
 * user info; a failure is only logged. loginVisitor is skipped when a mobile number is stored, and
 * otherwise passes visitor data to the view. getShareJourney turns a share id into navigation: an
 * active share opens PolylinesOtherActivity, an ended share shows a dialog offering close or
 * playback in SmoothMoveActivity, and an error or missing data sends the user to MainActivity and
 * closes the splash.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.fenvedor.hzd.activity.amap.PolylinesOtherActivity;
import com.fenvedor.hzd.activity.amap.SmoothMoveActivity;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseVisitorLoginInfo;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestVisitorLoginInfo;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseRefreshTokenBean;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseShareRouteDataInfo;
import com.fenvedor.hzd.mvp.ui.activity.MainActivity;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.SplashPageModel;
import unnamed.SplashPageView;
import unnamed.UserSession;
import io.reactivex.functions.Consumer;
import unnamed.LoggerUtils;

public class SplashPagePresenter extends BasePresenter<SplashPageModel, SplashPageView> {

    public static final String TAG = "SplashPagePresenter";
    /**
     * The constructor does not set this; the subscribers in loginVisitor and getShareJourney
     * receive whatever it holds when those methods are called.
     */
    public RxErrorHandler mErrorHandler;
    /**
     * Kept as a field so the button listeners can dismiss the dialog; each status-0 response
     * replaces it.
     */
    public AlertDialogUtil alertDialogUtil;

    public SplashPagePresenter(SplashPageModel model, SplashPageView rootView) {
        super(model, rootView);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The token refresh only starts for an existing session; otherwise onCreate adds nothing
        // beyond the base class.
        if (UserSession.isLogin()) {
            //刷新token
            mModel.refreshToken().subscribe(new Consumer<HttpResult<ResponseRefreshTokenBean>>() {
                @Override
                public void accept(HttpResult<ResponseRefreshTokenBean> result) throws Exception {
                    // A non-success result leaves the stored tokens unchanged, with no log and no
                    // view callback.
                    if (result.isHttpSuccess()) {
                        ResponseRefreshTokenBean data = result.getData();
                        // Reads the stored user, replaces both tokens together, and saves the
                        // whole object back, so other stored fields are kept.
                        ResponseLoginInfo userBean = UserSession.getUserInfo(BaseApplication.getContext());
                        userBean.setAccessToken(data.getAccessToken());
                        userBean.setRefreshToken(data.getRefreshToken());
                        UserSession.setUserBean(BaseApplication.getContext(), userBean);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // The error is only logged, so the splash flow goes on with the old tokens.
                    Log.e(TAG,throwable.toString());
                }
            });
        }

    }

    /**
     * Returns true only for a non-null, non-empty stored mobile number; an empty string counts as
     * not logged in.
     */
    public boolean checkUserLogin() {
        String mobileNumber = UserSession.getMobileNumber();
        if (mobileNumber != null && mobileNumber.length() > 0) {
            return true;
        }

        return false;
    }

    public void loginVisitor(final RequestVisitorLoginInfo requestVisitorLoginInfo) {
        // With a stored mobile number the request is never sent, and the view gets no callback at
        // all.
        if (checkUserLogin()) {
            return;
        }

        mModel.loginVisitor(requestVisitorLoginInfo).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseVisitorLoginInfo>>(mErrorHandler) {
            @Override
            public void onError(Throwable t) {
                // super.onError passes the error to the RxErrorHandler before the loading
                // indicator is hidden.
                super.onError(t);
                mRootView.hideLoading();
            }

            @Override
            public void onNext(HttpResult<ResponseVisitorLoginInfo> result) {
                // Only the success code with non-null data reaches the view; any other result does
                // nothing here and does not hide loading.
                if (result.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                    ResponseVisitorLoginInfo visitorLoginInfo = result.getData();
                    if (visitorLoginInfo != null) {
                         mRootView.loginVisitorSuccess(visitorLoginInfo);
                    }
                }
            }
        });
    }


    public void getShareJourney(final String shareId) {
        mModel.getShareJourney(shareId).subscribe(new ErrorHandleSubscriber<HttpResult<ResponseShareRouteDataInfo>>(mErrorHandler) {

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Any request error falls back to the main screen and closes the splash.
                mRootView.launchActivity(new Intent(mRootView.getContext(), MainActivity.class));
                mRootView.killMyself();
            }

            @Override
            public void onNext(HttpResult<ResponseShareRouteDataInfo> responseShareRouteDataInfo) {
                final ResponseShareRouteDataInfo data = responseShareRouteDataInfo.getData();
                // A response without data takes the same fallback as an error.
                if (data == null) {
                    mRootView.launchActivity(new Intent(mRootView.getContext(), MainActivity.class));
                    mRootView.killMyself();
                    return;
                }

                LoggerUtils.i(0, 11, TAG, new Object[]{"###getShare_journey: " + mGson.toJson(data.getShareJourney())});

                // Status 1 stores the journey in the application-wide holder before opening the
                // live route screen with the share id and avatar URL; this branch does not call
                // killMyself. Status values other than 1 and 0 lead to no navigation.
                if (data.getStatus() == 1) {
                    SmartwbApplication.setShareJourney(data.getShareJourney());

                    Intent intent = new Intent(mRootView.getContext(), PolylinesOtherActivity.class);
                    intent.putExtra(PolylinesOtherActivity.share_id, shareId);
                    intent.putExtra(PolylinesOtherActivity.head_img_url, data.getHeadImgUrl());
                    mRootView.launchActivity(intent);

                } else if (data.getStatus() == 0) {
                    // Status 0 shows a dialog that cannot be cancelled, so the user must pick one
                    // of its two buttons.
                    alertDialogUtil = new AlertDialogUtil(mRootView.getContext()).builder();
                    alertDialogUtil.setGone().
                            setTitle(mRootView.getContext().getResources().getString(2131820745)).
                            setCancelable(false).
                            setMsg("对方退出了线路分享").
                            setPositiveButton("关闭", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Closing opens the main screen without calling killMyself.
                                    alertDialogUtil.dismiss();
                                    mRootView.launchActivity(new Intent(mRootView.getContext(), MainActivity.class));
                                }
                            }).
                            setNegativeButton("轨迹回放", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialogUtil.dismiss();

                                    // Both the journey and the position list are stored before
                                    // SmoothMoveActivity starts, and then the splash closes.
                                    SmartwbApplication.setShareJourney(data.getShareJourney());
                                    SmartwbApplication.setSharePositionList(data.getPositionList());

                                    Intent intent = new Intent(mRootView.getContext(), SmoothMoveActivity.class);
                                    intent.putExtra(SmoothMoveActivity.share_id, shareId);
                                    intent.putExtra(SmoothMoveActivity.head_img_url, data.getHeadImgUrl());
                                    mRootView.launchActivity(intent);
                                    mRootView.killMyself();
                                }
                            }).show();

                }
            }
        });
    }

}
