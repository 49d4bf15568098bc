/*
 * Shows one bus line's detail screen: an AMap map with traffic and the user's location, plus a
 * bottom sheet that holds a summary card and a RecyclerView of stations. initData reads the line
 * from Intent extras and builds the list, the map and the sheet, in that order. It then asks the
 * presenter to look up the line, and the presenter answers through the LineDetailView callbacks
 * such as setCardViewHeadInfo, setLineDec, onCollectIdResult and refreshAdapter. Sheet slides
 * update slideOffset, which getSheetPadding turns into the pixel padding passed to the presenter's
 * zoomToBusSpan. Real-time bus data arrives as EventBus events and is forwarded to the presenter,
 * whose real-time lists are cleared when the screen closes.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.MyLocationStyle;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.di.component.DaggerBusLineDetailComponent;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.GoOffNotifyBean;
import com.fenvedor.hzd.mvp.model.bean.LineBean;
import com.fenvedor.hzd.mvp.model.bean.LineDetailBean;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;
import com.fenvedor.hzd.mvp.model.bean.response.GetRealBusPositionResponse;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBusLineDetailDecInfo;
import com.fenvedor.hzd.mvp.presenter.BusLineDetailPresenter;
import com.fenvedor.hzd.mvp.ui.adapter.BusLineDetailAdapter;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.mvp.ui.widget.XRecyclerViewUtil;
import com.fenvedor.hzd.mvp.ui.widget.behavior.ExtendedBottomSheetBehavior;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ToastUtils;
import dagger.internal.Preconditions;
import unnamed.DensityUtils;
import unnamed.UserSession;
import unnamed.AppComponent2;
import unnamed.LineDetailView;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.ActivityLauncher;

public class BusLineDetailActivity extends AppBaseActivity<BusLineDetailPresenter> implements LineDetailView {
    /**
     * Measures the view with UNSPECIFIED specs in both directions, so it returns the height the
     * content wants rather than a laid-out size. This works even before the first layout pass has
     * sized the view.
     */
    private int getHigh(View view) {
        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        int high = view.getMeasuredHeight();
        int width1 = view.getMeasuredWidth();
        return high;
    }

    public BusLineDetailAdapter adapter;
    /**
     * lineId, lineName, endStationName, waitStationName and the two codes come from Intent extras
     * in initData. setCardViewHeadInfo later overwrites startStationName and endStationName.
     * collectId decides whether the collect button adds or deletes.
     */
    public String lineId, lineName,startStationName,endStationName, waitStationName, collectId,lineCityCode,lineAdCode;
    /**
     * Station sequence passed to the presenter; stays 1 when the Intent carries no
     * intent_bus_line_seq extra.
     */
    public int lineSeq = 1;

    @BindView(R.id.mapView)
    public MapView mMapView; //地图View
    @BindView(R.id.rootCoordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.cardView)
    public CardView cardView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.followIv)
    public ImageView followIv;

    public AMap aMap; //高德地图SDK里的地图操作类

    public ExtendedBottomSheetBehavior<View> bottomSheetBehavior;
    public LinearLayout sheetLayout;

    //CardView 内的信息 起始站 - 终点站 | 第一班 - 末班 | 票价
    public TextView lineNoTextView, startStationTextView, endStationTextView, firstTimeTextView, firstTimeLabelView,
            endTimeTextView, endTimeLabelView, priceTextView, priceLabelView, lineDescTextView;
    public View timeDividerView;
    public LinearLayout collectLayout,detailLayout,roundLayout;
    /**
     * Replaced by the real display height in initSheet, then used with peekHeight and slideOffset
     * in getSheetPadding.
     */
    public int screenHeight=150;

    /**
     * - BottomSheet showed offset ( 0f ~ 1f )
     * value:
     * - 1.0f                  is expanded
     * - 0f                    is collapsed
     */
    public float slideOffset = 0F;
    /**
     * Set in initSheet to cardView's measured height. With slideOffset at its default 0,
     * getSheetPadding returns exactly this value.
     */
    public int peekHeight = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bus_line_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Builds the Dagger component from the app component with this activity as the view, then
        // injects this activity's dependencies.
        DaggerBusLineDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }


    private void initMap(@Nullable Bundle savedInstanceState) {
        // The MapView must receive onCreate with the saved state before getMap is used. The
        // remaining lifecycle calls are forwarded in onResume, onPause, onSaveInstanceState and
        // onDestroy.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setTrafficEnabled(true);
        aMap.setMapType(5);

        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);
        // 设置是否可触发定位并显示定位层
        aMap.setMyLocationEnabled(true);


        aMap.setOnMapLoadedListener(
                new AMap.OnMapLoadedListener() {
                    @Override
                    public void onMapLoaded() {
                    }
                });


        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {


            }
        });

    }

    private void initRecycler() {
        recyclerView.setLayoutManager(XRecyclerViewUtil.getLinearLayoutManager(getContext()));
        adapter = new BusLineDetailAdapter(R.layout.item_bus_line_detail,null);
        recyclerView.setAdapter(adapter);
        setAdapter();
    }

    //上车通知
    @Override
    public void getOnNotify(String name) {
        super.getOnNotify(name);
    }

    //下车通知
    @Override
    public void getOffNotify(GoOffNotifyBean goOnNotifyBean) {
        super.getOffNotify(goOnNotifyBean);
    }

    private void initSheet() {
        DisplayMetrics dm = new DisplayMetrics();
        // The screen height in pixels feeds both the half-expanded offset below and
        // getSheetPadding.
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        peekHeight = getHigh(cardView);
        bottomSheetBehavior = ExtendedBottomSheetBehavior.from(coordinatorLayout);
        sheetLayout = findViewById(R.id.sheetLayout);
        // The peek height equals the card's natural height, so the collapsed sheet shows only the
        // summary card.
        bottomSheetBehavior.setPeekHeight(getHigh(cardView));
        sheetLayout.setVisibility(View.VISIBLE);
        // The sheet is not hideable, so it cannot be swiped away entirely.
        bottomSheetBehavior.setHideable(false);
        // Half the screen minus 80dp. For example, a 2000 px screen where 80dp is 240 px gives
        // 1000 - 240 = 760.
        bottomSheetBehavior.setHalfOffset(screenHeight/2-DensityUtils.dip2px(this,80));
        // Starts in state 6, one of the two states whose callback re-zooms the map.
        bottomSheetBehavior.setState(6);
        bottomSheetBehavior.setBottomSheetCallback(new ExtendedBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int state) {
                // When the sheet settles in state 4 or 6, the presenter re-fits the bus span using
                // the padding for the current slideOffset. Other states leave the map alone.
                switch (state) {
                    case 4:
                        mPresenter.zoomToBusSpan(getSheetPadding());
                        break;
                    case 6:
                        mPresenter.zoomToBusSpan(getSheetPadding());
                        break;
                    default:
                }
            }

            @Override
            public void onSlide(@NonNull View view, float offset) {
                String message = "slideOffset:" + offset;
                // Only records the offset; getSheetPadding reads it when the sheet settles.
                BusLineDetailActivity.this.slideOffset = offset;
            }
        });
        // The card's views are looked up by id here rather than bound, so they stay null until
        // initSheet runs. setCardViewHeadInfo relies on that having happened.
        lineNoTextView = findViewById(R.id.tvLineNo);
        startStationTextView = findViewById(R.id.tvStartStation);
        endStationTextView = findViewById(R.id.tvEndStation);
        firstTimeTextView = findViewById(R.id.tvFirstTime);
        firstTimeLabelView = findViewById(R.id.tvFirstTimeLabel);
        endTimeTextView = findViewById(R.id.tvEndTime);
        endTimeLabelView = findViewById(R.id.tvEndTimeLabel);
        priceTextView = findViewById(R.id.tvPrice);
        priceLabelView = findViewById(R.id.tvPriceLabel);
        timeDividerView = findViewById(R.id.timeDivider);
        lineDescTextView = findViewById(R.id.tvLineDesc);
        collectLayout = findViewById(R.id.collectLayout);
        detailLayout = findViewById(R.id.backLayout);
        roundLayout = findViewById(R.id.roundLayout);
    }

    @Override
    public void scrollPosition(int offset) {
    }

    @Override
    public void onDestroy() {
        // Destroys the map first, then clears the presenter's real-time and position lists before
        // the base class tears down.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        mPresenter.removeRealTimeList();
        mPresenter.removeRealPositionList();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        lineId = getIntent().getStringExtra("intent_bus_line_id");
        lineName = getIntent().getStringExtra("intent_bus_line_name");
        endStationName = getIntent().getStringExtra("intent_bus_end_station_name");
        waitStationName = getIntent().getStringExtra("intent_bus_wait_station");
        lineSeq = getIntent().getIntExtra("intent_bus_line_seq", 1);
        lineCityCode = getIntent().getStringExtra("intent_bus_line_city_code");
        lineAdCode = getIntent().getStringExtra("intent_bus_line_ad_code");

        // Without a line name the screen closes before any view setup or presenter request.
        if (TextUtils.isEmpty(lineName)) {
            killMyself();
            return;
        }

        KLog.i(0, 11, TAG, new Object[]{"currentSelectStation:" + lineSeq});


        new AlertDialogUtil(BusLineDetailActivity.this).builder();

        // The presenter requests run last, so the adapter, aMap and card views touched by
        // refreshAdapter, getAMap and setCardViewHeadInfo are already set.
        initRecycler();
        initMap(savedInstanceState);
        initSheet();
        if (mPresenter != null) {
            mPresenter.checkLineFromGaode(lineName, lineId, lineSeq,endStationName,waitStationName,lineCityCode,lineAdCode);
            mPresenter.getBusLineDetail("3");
        }
    }

    public void killMyself() {
        // Clears both real-time lists before finishing, the same cleanup that onDestroy does.
        mPresenter.removeRealTimeList();
        mPresenter.removeRealPositionList();
        finish();
    }

    @OnClick({R.id.detailLayout, R.id.roundLayout, R.id.collectLayout})
    public void handleOnClickEvent(View v) {
        switch (v.getId()) {
            case R.id.detailLayout:
                killMyself();
                break;
            case R.id.roundLayout:
                // Clears the tracked bus positions before switching. startStationName is the value
                // last set by setCardViewHeadInfo and is null until then.
                mPresenter.removeRealPositionList();
                mPresenter.change(lineName,startStationName);
                break;
            case R.id.collectLayout:
                // A user who is not logged in is sent to login, and nothing is added or deleted.
                if (UserSession.isNotLogin(this)) {
                    mPresenter.intentLoginActivity();
                    return;
                }

                // An empty or null collectId makes the click add a collection; otherwise it
                // deletes the one with that id.
                if (TextUtils.isEmpty(collectId)) {
                    mPresenter.addBusLineCollection();
                } else {
                    mPresenter.deleteLineCollection(collectId);
                }
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CommonEventBusEvent event) {
        // Runs on the main thread. Each case drops events with null data. The cast fixes the
        // payload type for each code, so a code carrying other data would throw
        // ClassCastException.
        switch (event.getCode()) {
            case 10049:
                if (event.getData() == null) {
                    return;
                }
                GetRealBusPositionResponse realBusPositionResponse = (GetRealBusPositionResponse) event.getData();
                if (realBusPositionResponse != null) {
                    mPresenter.GetRealBusPositionResponse(realBusPositionResponse);
                }
                break;
            case 10048:
                if (event.getData() == null) {
                    return;
                }
                GetHaveBusRunResponse realTimeResponse = (GetHaveBusRunResponse) event.getData();
                if (realTimeResponse != null) {
                    mPresenter.getHaveBusRunResponse(realTimeResponse, event.getSeq());
                }
                break;
            case 10053:
                if (event.getData() == null) {
                    return;
                }
                mPresenter.removeGoOnNotify((String) event.getData());
                break;
            case 10054:
                if (event.getData() == null) {
                    return;
                }
                mPresenter.removeGoOffNotify((String) event.getData());
                break;
            default:
        }
    }


    @Override
    public void setCardViewHeadInfo(LineBean line) {
        lineNoTextView.setText(line.getLine_no());
        startStationTextView.setText(line.getStartStationName());
        endStationTextView.setText(line.getEndStationName());

        // Each time field and its label are shown or hidden together.
        if (TextUtils.isEmpty(line.getFirstTime())) {
            firstTimeLabelView.setVisibility(View.GONE);
            firstTimeTextView.setVisibility(View.GONE);
        } else {
            firstTimeLabelView.setVisibility(View.VISIBLE);
            firstTimeTextView.setVisibility(View.VISIBLE);
            firstTimeTextView.setText(line.getFirstTime());
        }

        if (TextUtils.isEmpty(line.getEndTime())) {
            endTimeLabelView.setVisibility(View.GONE);
            endTimeTextView.setVisibility(View.GONE);
        } else {
            endTimeLabelView.setVisibility(View.VISIBLE);
            endTimeTextView.setVisibility(View.VISIBLE);
            endTimeTextView.setText(line.getEndTime());
        }

        // The divider is hidden only when both times are empty.
        if (TextUtils.isEmpty(line.getFirstTime()) && TextUtils.isEmpty(line.getEndTime())) {
            timeDividerView.setVisibility(View.GONE);
        } else {
            timeDividerView.setVisibility(View.VISIBLE);
        }

        // A zero price counts as absent. If both prices are set and equal, one value is shown,
        // e.g. 2.0元. If both are set and differ, a range is shown, e.g. base 2 and total 5 give
        // 2.0~5.0元. Otherwise whichever price is non-zero is shown, and if neither is set the
        // label and value are hidden.
        if (line.getBasePrice() != 0F && line.getTotalPrice() != 0F && line.getBasePrice() == line.getTotalPrice()) {
            priceLabelView.setVisibility(View.VISIBLE);
            priceTextView.setVisibility(View.VISIBLE);
            priceTextView.setText(line.getBasePrice() + "元");
        } else if (line.getBasePrice() != 0F && line.getTotalPrice() != 0F) {
            priceLabelView.setVisibility(View.VISIBLE);
            priceTextView.setVisibility(View.VISIBLE);
            priceTextView.setText(line.getBasePrice() + "~" + line.getTotalPrice() + "元");
        } else if (line.getTotalPrice() != 0F) {
            priceLabelView.setVisibility(View.VISIBLE);
            priceTextView.setVisibility(View.VISIBLE);
            priceTextView.setText(line.getTotalPrice() + "元");
        } else if (line.getBasePrice() != 0F) {
            priceLabelView.setVisibility(View.VISIBLE);
            priceTextView.setVisibility(View.VISIBLE);
            priceTextView.setText(line.getBasePrice() + "元");
        } else {
            priceLabelView.setVisibility(View.GONE);
            priceTextView.setVisibility(View.GONE);
        }

        // Kept so the round-trip click can pass startStationName to the presenter.
        startStationName = line.getStartStationName();
        endStationName = line.getEndStationName();

    }

    @Override
    public void setLineDec(ResponseBusLineDetailDecInfo lineDec) {

        // A null response or an empty record list leaves the current description unchanged.
        // Otherwise only the first record's content is shown.
        if (lineDec == null || lineDec.getRecords().size() <= 0) {
            return;
        }
        lineDescTextView.setText(lineDec.getRecords().get(0).getContent());
    }

    @Override
    public void onCollectIdResult(String collectId) {
        // Stores the id the collect button reads and swaps the follow icon: an empty id gets
        // live_ic_guanzhu, any other id gets live_ic_collect.
        this.collectId = collectId;
        if (TextUtils.isEmpty(collectId)) {
            followIv.setImageResource(R.mipmap.live_ic_guanzhu);
        } else {
            followIv.setImageResource(R.mipmap.live_ic_collect);
        }
    }

    @Override
    public void refreshAdapter(List<LineDetailBean> itemList) {
        // Footer views are removed before the new list replaces the old one.
        adapter.removeAllFooterView();
        adapter.setList(itemList);
    }


    @Override
    public int getSheetPadding() {
        // Interpolates from peekHeight at offset 0 to screenHeight at offset 1, then truncates.
        // For example, screenHeight 2000, peekHeight 200 and offset 0.5 give 1800 * 0.5 + 200 =
        // 1100.
        return (int) ((screenHeight - peekHeight) * slideOffset + peekHeight);
    }

    private void setAdapter() {
        // The lambda's adapter parameter shadows the field. The tapped item and its own seq start
        // real-time tracking.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            LineDetailBean item = (LineDetailBean) adapter.getData().get(position);
            mPresenter.startRealTime(item, item.getSeq());
        });
        // Child clicks on the two reminder buttons pass the row's item and its position to the
        // presenter; clicks on other children are ignored.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.get_on_reminder:
                    LineDetailBean itemon = (LineDetailBean) adapter.getData().get(position);
                    mPresenter.goOnNotify(itemon, position);
                    break;
                case R.id.get_off_reminder:
                    LineDetailBean itemoff = (LineDetailBean) adapter.getData().get(position);
                    mPresenter.goOffNotify(itemoff, position);

                    break;
                default:
            }
        });
    }



    @Override
    public void setCurrentOrientation(int newConfig) {

    }

    /**
     * Null until initMap has run.
     */
    @Override
    public AMap getAMap() {
        return aMap;
    }
}
