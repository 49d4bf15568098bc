/*
 * Manages the map selection screen: a pin fixed at the map's centre, the location permission
 * request and a bounce animation for the location marker. addMarkerInScreenCenter projects the
 * camera target to screen pixels and pins a marker there, so it stays at the centre while the map
 * moves. initLocationPermission reports one boolean to the view. startJumpAnimation lifts the
 * view's location marker toward a point 125 dp higher and lets it fall back.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.graphics.Point;
import android.util.Log;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.frame.mvp.BasePresenter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ImageLoader2;
import unnamed.BlueToothUtil;
import unnamed.DensityUtils;
import unnamed.IMapSelectionModel;
import unnamed.MapPermissionView;
import com.fenvedor.hzd.utils.logUtil.KLog;
import com.fenvedor.hzd.frame.integration.AppManager;
public class MapSelectionPresenter extends BasePresenter<IMapSelectionModel, MapPermissionView> {
    public AppManager mAppManager;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public RxErrorHandler mErrorHandler;

    public MapSelectionPresenter(IMapSelectionModel model, MapPermissionView rootView) {
        super(model, rootView);
    }

    /**
     * 在屏幕中心添加一个Marker
     */
    public Marker addMarkerInScreenCenter(LatLng locationLatLng) {
        // The camera target is the map's centre, so its projected point is the screen position of
        // the centre.
        LatLng latLng = mRootView.getAMap().getCameraPosition().target;
        Point screenPosition = mRootView.getAMap().getProjection().toScreenLocation(latLng);
        // Callers must handle a null marker when the projection gives no screen point.
        if (screenPosition == null) {
            return null;
        }else{
            ImageView iv_pin = new ImageView(mRootView.getContext());
            iv_pin.setImageDrawable(mRootView.getContext().getDrawable(R.drawable.pin));
            iv_pin.setScaleX(0.8f);
            iv_pin.setScaleY(0.8f);
            // Anchor (0.5, 0.7) puts the point 70% down the pin image, centred horizontally, on
            // the centre position.
            Marker mScreenMarker = mRootView.getAMap().addMarker(new MarkerOptions()
                    .draggable(false)
                    .anchor(0.5f, 0.7f)
                    .icon(BitmapDescriptorFactory.fromView(iv_pin)));
            // Positioning by pixels ties the marker to the screen instead of a LatLng, which keeps
            // it at the centre while the map pans; zIndex 1 draws it above other markers.
            mScreenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
            mScreenMarker.setZIndex(1);
            return mScreenMarker;
        }
    }

    /**
     * 请求定位权限
     */
    public void initLocationPermission() {
        // Both kinds of failure, including never-ask-again, map to false, so the view gets only
        // success or failure.
        BlueToothUtil.requestLocation(new BlueToothUtil.LocationPermissionCallback() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.onRequestPermissionResult(true);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.onRequestPermissionResult(false);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.onRequestPermissionResult(false);
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * 屏幕中心marker 跳动
     */
    public void startJumpAnimation() {
        KLog.i(0, 11, TAG, new Object[]{"locationMarker: " + mRootView.getLocationMarker()});
        if (mRootView.getLocationMarker() != null) {
            // 根据屏幕距离计算需要移动的目标点
            final LatLng latLng = mRootView.getLocationMarker().getPosition();
            Point point = mRootView.getAMap().getProjection().toScreenLocation(latLng);
            // Screen y grows downward, so subtracting 125 dp, converted to pixels by DensityUtils,
            // gives a point above the marker, which is then mapped back to a LatLng.
            point.y -= DensityUtils.dip2px(mRootView.getContext(), 125);
            LatLng target = mRootView.getAMap().getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        // First half rises from 0 to 0.5 with slowing speed: input 0 gives 0, 0.25
                        // gives 0.375, 0.5 gives 0.5. The marker therefore peaks halfway to the
                        // target, about 62.5 dp up.
                        return (float) (0.5f - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        // Second half falls back: input 0.75 gives 0.5 − √(0.25 × 0.75) ≈ 0.067,
                        // and input 1 gives 0, so the animation ends where it started.
                        return (float) (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            mRootView.getLocationMarker().setAnimation(animation);
            //开始动画
            mRootView.getLocationMarker().startAnimation();

        } else {
            // With no location marker the bounce is skipped and only logged.
            Log.e("amap", "screenMarker is null");
        }
    }
}
