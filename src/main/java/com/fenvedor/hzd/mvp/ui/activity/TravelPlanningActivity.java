/*
 * Lets the user pick a start and an end place for a bus route and shows the planned route in a
 * result fragment. initData seeds the start from the cached location, overrides it and fills the
 * end from a route request passed in the intent, and adds the suggestion and history fragments to
 * one container. If both names are known and the cities match, it hands a filled request to the
 * presenter. Text watchers switch the container between suggestions for non-empty input and
 * history for empty input, and picking a suggestion fills whichever side is targeted. The points,
 * names and city codes are shared state rewritten by the swap button, the location callback and
 * item picks, and a route is only requested when both sides are in the same city.
 */
package com.fenvedor.hzd.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.fenvedor.hzd.di.component.DaggerTravelPlanningComponent;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.entity.SearchTipDataEntity;
import com.fenvedor.hzd.mvp.base.AppBaseActivity;
import com.fenvedor.hzd.mvp.model.bean.request.AMapBusRouteRequest;
import com.fenvedor.hzd.mvp.presenter.TravelPlanningPresenter;
import com.fenvedor.hzd.mvp.ui.fragment.SearchAssociatedWordsFragment;
import com.fenvedor.hzd.mvp.ui.fragment.TravelSearchHistoryFragment;
import com.fenvedor.hzd.mvp.ui.fragment.TravelSearchResultFragment;
import com.fenvedor.location.LocationAppManager;
import com.xw.repo.XEditText;

import java.util.Map;
import java.util.Objects;

import unnamed.ActivityLauncher;
import unnamed.ActivityUtil;
import unnamed.AMapRouteUtil;
import unnamed.BaseFragmentView;
import io.reactivex.functions.Consumer;
import unnamed.AppComponent2;
import unnamed.ItemClickResultSource;
import unnamed.LocationHolder;
import com.fenvedor.hzd.utils.logUtil.KLog;
import dagger.internal.Preconditions;
import unnamed.ToastUtils;
import unnamed.TravelEventPoster;

/**
 * 出行规划
 */
public class TravelPlanningActivity
        extends AppBaseActivity<TravelPlanningPresenter>
        implements BaseFragmentView, ItemClickResultSource<SearchTipDataEntity> {
    /**
     * Values of the "intent_click_focus" extra, read in initData when no route request is passed,
     * that decide which address field gets focus.
     */
    public static final int INTENT_FOCUS_START_ADDRESS = 0;
    public static final int INTENT_FOCUS_END_ADDRESS = 1;

    @BindView(2131297929) public XEditText startAddress;
    @BindView(2131296999) public XEditText endAddress;
    @BindView(2131296405) public ImageView switchDirection;
    @BindView(2131296357) public ImageView backTextView;

    public TravelSearchHistoryFragment historySearchFragment;
    public SearchAssociatedWordsFragment associatedWordsFragment;
    public TravelSearchResultFragment resultFragment;
    /**
     * 出行路线查询参数
     */
    public AMapBusRouteRequest busRouteRequest;
    /**
     * 规划路线起点位置
     */
    public LatLonPoint originPoint;
    /**
     * An empty or null city code on either side makes every same-city check pass. Emptying a
     * field's text resets that side's code to "".
     */
    public String originCityCode;
    /**
     * 规划路线终点位置
     */
    public LatLonPoint destinationPoint;
    public String destinationCityCode;
    /**
     * 起点：用当前位置定位当前访问地址
     */
    public String startName;
    /**
     * 终点：由用户输入，不默认给名称
     */
    public String endName;
    /**
     * These watchers are detached around programmatic setText calls, so filling a field in code
     * doesn't switch fragments or clear a city code.
     */
    public TextWatcher startTextWatcher;
    public TextWatcher endTextWatcher;
    /**
     * 上一个页面点击Editext事件的主键Id
     */
    public int clickFocus = INTENT_FOCUS_START_ADDRESS;

    @Override
    public FragmentManager getBaseFragmentManager() {
        // Gives the fragment-hosting interface the activity's support fragment manager.
        return getSupportFragmentManager();
    }

    @OnClick({2131296357, 2131296405})
    public void handleOnClickEvent(View view) {
        switch (view.getId()) {
            // The back button just closes the screen.
            case 2131296357:
                finish();
                break;
            case 2131296405:
                // Swaps points and city codes, then names: startName takes the end field's text
                // and endName the start field's, so "A" to "B" becomes "B" to "A".
                LatLonPoint tempPoint = destinationPoint;
                destinationPoint = originPoint;
                originPoint = tempPoint;

                String tempCityCode = destinationCityCode;
                destinationCityCode = originCityCode;
                originCityCode = tempCityCode;

                startName = endAddress.getTextEx();
                endName = startAddress.getTextEx();
                // Watchers are removed during each setText so the swap neither replaces the
                // container fragment nor resets a city code.
                startAddress.removeTextChangedListener(startTextWatcher);
                startAddress.setText(startName);
                startAddress.addTextChangedListener(startTextWatcher);
                endAddress.removeTextChangedListener(endTextWatcher);
                endAddress.setText(endName);
                endAddress.addTextChangedListener(endTextWatcher);
                // Focus moves to the other field so the caret follows the text it was on, and the
                // caret goes to the end of any non-empty text.
                if (startAddress.isFocused()) {
                    endAddress.requestFocus();
                    if (endAddress.getTextEx().length() > 0) {
                        endAddress.setSelection(endAddress.getTextEx().length());
                    }
                } else if (endAddress.isFocused()) {
                    startAddress.requestFocus();
                    if (startAddress.getTextEx().length() > 0) {
                        startAddress.setSelection(startAddress.getTextEx().length());
                    }
                }
                // Only a request that already exists is updated. A null point leaves the previous
                // coordinates in it, and coordinates are written as "longitude,latitude".
                if (busRouteRequest != null) {
                    if (originPoint != null) {
                        busRouteRequest.setOrigin(originPoint.getLongitude() + "," + originPoint.getLatitude());
                    }
                    if (destinationPoint != null) {
                        busRouteRequest.setDestination(destinationPoint.getLongitude() + "," + destinationPoint.getLatitude());
                    }
                    busRouteRequest.setStartName(startAddress.getTextEx());
                    busRouteRequest.setEndName(endAddress.getTextEx());
                    // The route reloads only while the result fragment is on screen; otherwise
                    // only the stored request changes.
                    if (null != resultFragment && resultFragment.isVisible()) {
                        TravelEventPoster.postSelectTravelRouteEvent(this, originPoint.getLongitude(),
                                originPoint.getLatitude(), startName,
                                destinationPoint.getLatitude(), destinationPoint.getLongitude(),
                                endName);
                        resultFragment.onReFreshCurrentFragment(busRouteRequest);
                    }
                }
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts a location lookup whose result arrives in onActivityLocationResult.
        new LocationAppManager(this, true, new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> stringStringMap) throws Exception {
                onActivityLocationResult(stringStringMap);
            }
        });
        // A request passed by the previous screen takes precedence over the cached location read
        // below.
        busRouteRequest = getIntent().getParcelableExtra("intent_bus_route_request_data");
        startName = LocationHolder.locationParams.getLocationAoiName();
        String lat = LocationHolder.locationParams.getLat();
        String lng = LocationHolder.locationParams.getLng();
        originCityCode = LocationHolder.locationParams.getCityCode();
        // Missing cached coordinates become 0, which onActivityLocationResult treats as unset and
        // replaces.
        originPoint = new LatLonPoint(lat == null ? 0 : Double.parseDouble(lat), lng == null ? 0 : Double.parseDouble(lng));
        // Shows the cached place name through a format string. A non-empty start name from the
        // request replaces it unformatted.
        startAddress.setText(getString(2131821027, startName));
        if (null != busRouteRequest) {
            if (!TextUtils.isEmpty(busRouteRequest.getStartName())) {
                startName = busRouteRequest.getStartName();
                startAddress.setText(startName);
            }
            if (!TextUtils.isEmpty(busRouteRequest.getStartCityCode())) {
                originCityCode = busRouteRequest.getStartCityCode();
            }
            if (!TextUtils.isEmpty(busRouteRequest.getEndCityCode())) {
                destinationCityCode = busRouteRequest.getEndCityCode();
            }
            if (!TextUtils.isEmpty(busRouteRequest.getOrigin())) {
                originPoint = AMapRouteUtil.getLatLonPointFromString(busRouteRequest.getOrigin());
            }

            // endName is set nowhere else in initData, so the route block below can only run when
            // a request was passed in.
            endName = busRouteRequest.getEndName();
            if (!TextUtils.isEmpty(busRouteRequest.getDestination())) {
                destinationPoint = AMapRouteUtil.getLatLonPointFromString(busRouteRequest.getDestination());
            }
            endAddress.setText(endName);
            // With a request passed in, the keyboard is hidden and no field is focused; otherwise
            // focus follows the caller's choice.
            ActivityUtil.hideSoftKeyboard(this);
        } else {
            clickFocus = getIntent().getIntExtra("intent_click_focus", INTENT_FOCUS_START_ADDRESS);
            if (clickFocus == INTENT_FOCUS_START_ADDRESS) {
                startAddress.requestFocus();
            } else {
                endAddress.requestFocus();
            }
        }
        backTextView.setVisibility(View.VISIBLE);
        switchDirection.setVisibility(View.VISIBLE);
        historySearchFragment = TravelSearchHistoryFragment.newInstance();
        historySearchFragment.setOnItemClickResultListener(this);
        associatedWordsFragment = SearchAssociatedWordsFragment.newInstance();
        Bundle bundle = new Bundle();
        // Limits suggestions to item types 1 and 3, the only two types
        // setOnItemClickResultListener acts on.
        int[] classify = new int[]{1, 3};
        bundle.putIntArray("intent_search_item_type", classify);
        associatedWordsFragment.setArguments(bundle);
        associatedWordsFragment.setOnItemClickResultListener(this);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Both fragments share one container; the watchers later replace its content with one or
        // the other.
        fragmentTransaction.add(2131296857, associatedWordsFragment);
        fragmentTransaction.add(2131296857, historySearchFragment);
        fragmentTransaction.commit();
        // A cross-city pair only shows a message. If either code is empty, the check passes and
        // the route is requested.
        if (!TextUtils.isEmpty(startName) && !TextUtils.isEmpty(endName)) {
            if (!TextUtils.isEmpty(originCityCode)
                    && !TextUtils.isEmpty(destinationCityCode)
                    && !(originCityCode.equals(destinationCityCode))) {
                showMessage("抱歉,暂不支持跨城区公交规划!");
            } else {
                busRouteRequest.setOrigin(originPoint.getLongitude() + "," + originPoint.getLatitude());
                busRouteRequest.setDestination(destinationPoint.getLongitude() + "," + destinationPoint.getLatitude());
                busRouteRequest.setStartName(startName);
                busRouteRequest.setStartCityCode(originCityCode);
                busRouteRequest.setEndName(endName);
                busRouteRequest.setEndCityCode(destinationCityCode);
                // This Bundle is already the suggestion fragment's arguments, so the request is
                // added to those as well as becoming the result fragment's arguments.
                bundle.putParcelable("intent_bus_route_request_data", busRouteRequest);
                if (resultFragment == null) {
                    resultFragment = TravelSearchResultFragment.newInstance();
                }
                resultFragment.setArguments(bundle);
                if (presenter != null) {
                    presenter.showPlanResultFragment(resultFragment);
                }
                // The route refreshes only if the result fragment is already visible at this
                // point.
                if (null != resultFragment && resultFragment.isVisible()) {
                    TravelEventPoster.postSelectTravelRouteEvent(this, originPoint.getLongitude(),
                            originPoint.getLatitude(), startName,
                            destinationPoint.getLatitude(), destinationPoint.getLongitude(),
                            endName);
                    resultFragment.onReFreshCurrentFragment(busRouteRequest);
                }
            }
        }

        // Created after the initial setText calls above, so filling the fields in initData never
        // triggers them.
        startTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text shows suggestions for that text. Emptying the start field clears
                // originCityCode, so the same-city check ignores the start until a new place is
                // picked.
                if (null != editable && editable.length() > 0) {
                    getSupportFragmentManager().beginTransaction().replace(2131296857, associatedWordsFragment).commit();
                    associatedWordsFragment.setData(editable);
                } else {
                    originCityCode = "";
                    getSupportFragmentManager().beginTransaction().replace(2131296857, historySearchFragment).commit();
                }
            }
        };
        endTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (null != editable && editable.length() > 0) {
                    getSupportFragmentManager().beginTransaction().replace(2131296857, associatedWordsFragment).commit();
                    associatedWordsFragment.setData(editable);
                } else {
                    // Same as the start watcher, but emptying the end field clears
                    // destinationCityCode.
                    destinationCityCode = "";
                    getSupportFragmentManager().beginTransaction().replace(2131296857, historySearchFragment).commit();
                }
            }
        };
        // Clearing the start forgets its name and point, so the next location result refills the
        // start because startName is then empty.
        startAddress.setOnClearListener(() -> {
            startName = "";
            originPoint = null;
        });
        endAddress.setOnClearListener(() -> {
            endName = "";
            destinationPoint = null;
        });
        // Attached last, after all initial text has been set.
        startAddress.addTextChangedListener(startTextWatcher);
        endAddress.addTextChangedListener(endTextWatcher);
    }

    public void killMyself() {
        finish();
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ActivityLauncher.startActivity(intent);
    }

    /**
     * Replaces the start only while it is unset, meaning the point is missing, either coordinate
     * is 0 or the name is empty. Missing latitude or longitude keys throw NullPointerException, and non-numeric values
     * throw NumberFormatException.
     */
    @Override
    public void onActivityLocationResult(Map<String, String> locationResultJson) {
        super.onActivityLocationResult(locationResultJson);
        KLog.i(0, 11, tag, new Object[]{TravelPlanningActivity.class.getSimpleName() + "定位信息： " + locationResultJson});
        if (originPoint == null || originPoint.getLatitude() == 0 || originPoint.getLongitude() == 0 || TextUtils.isEmpty(startName)) {
            originPoint = new LatLonPoint(Double.parseDouble(Objects.requireNonNull(locationResultJson.get("latitude"))),
                    Double.parseDouble(Objects.requireNonNull(locationResultJson.get("longitude"))));
            // Prefers the area name and falls back to the POI name when the area name is empty.
            String aoiName = locationResultJson.get("aoiName");
            if (TextUtils.isEmpty(aoiName)) {
                startName = locationResultJson.get("poiName");
            } else {
                startName = aoiName;
            }
            // The field is updated only when it is bound and a name was found. With no name, the
            // point is still replaced but the text stays.
            if (null != startAddress) {
                if (TextUtils.isEmpty(startName)) {
                    return;
                }
                // The update is posted to the UI thread with the watcher detached, so neither the
                // fragment nor originCityCode changes.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startAddress.removeTextChangedListener(startTextWatcher);
                        startAddress.setTextEx(getString(2131821027, startName));
                        startAddress.addTextChangedListener(startTextWatcher);
                    }
                });
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent2 appComponent) {
        // Builds the Dagger component with this activity as the view and injects its dependencies,
        // including the presenter.
        DaggerTravelPlanningComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void setOnItemClickResultListener(SearchTipDataEntity bean) {
        // Only item types 1 and 3 are handled; any other pick is ignored.
        if (bean.getItemType() == 1
                || bean.getItemType() == 3) {
            Tip tipBean = bean.getTipInfo();
            // The pick is saved to history only when the tip has a POI id.
            if (!TextUtils.isEmpty(tipBean.getPoiID())) {
                DataUtil.saveLocalHistoryDataEntity(getContext(), bean);
            }
            // A focused start field receives the pick; in every other case, including no focus at
            // all, the end side does.
            if (startAddress.isFocused()) {
                // The city code is stored only after the check, so a refused tip leaves it, the
                // name and the point as they were.
                String cityCode = bean.getCityCode();
                if (!TextUtils.isEmpty(cityCode)
                        && !TextUtils.isEmpty(destinationCityCode)
                        && !(cityCode.equals(destinationCityCode))) {
                    showMessage("抱歉,暂不支持跨城区公交规划!");
                    return;
                }
                originCityCode = cityCode;
                startName = tipBean.getName();
                startAddress.setText(startName);
                if (startAddress.getText() != null) {
                    startAddress.setSelection(startAddress.getText().length());
                }
                // The tip's point is copied into a new LatLonPoint that becomes the start.
                originPoint = new LatLonPoint(tipBean.getPoint().getLatitude(), tipBean.getPoint().getLongitude());
            } else {
                String cityCode = bean.getCityCode();
                if (!TextUtils.isEmpty(originCityCode)
                        && !TextUtils.isEmpty(cityCode)
                        && !(originCityCode.equals(cityCode))) {
                    showMessage("抱歉,暂不支持跨城区公交规划!");
                    return;
                }
                destinationCityCode = cityCode;
                endName = tipBean.getName();
                endAddress.setText(endName);
                if (endAddress.getText() != null) {
                    endAddress.setSelection(endAddress.getText().length());
                }
                destinationPoint = new LatLonPoint(tipBean.getPoint().getLatitude(), tipBean.getPoint().getLongitude());
            }
            // A route is requested only once both points are known and a presenter exists, so a
            // first pick just fills one side.
            if (originPoint != null && destinationPoint != null) {
                if (presenter != null) {
                    if (busRouteRequest == null) {
                        busRouteRequest = new AMapBusRouteRequest();
                    }
                    // The stored pair is checked once more before anything is written, so a
                    // refused pair leaves the request untouched.
                    if (!TextUtils.isEmpty(originCityCode)
                            && !TextUtils.isEmpty(destinationCityCode)
                            && !(originCityCode.equals(destinationCityCode))) {
                        showMessage("抱歉,暂不支持跨城区公交规划!");
                        return;
                    }
                    // Both points are written as "longitude,latitude" strings.
                    busRouteRequest.setOrigin(originPoint.getLongitude() + "," + originPoint.getLatitude());
                    busRouteRequest.setDestination(destinationPoint.getLongitude() + "," + destinationPoint.getLatitude());
                    busRouteRequest.setStartName(startName);
                    busRouteRequest.setStartCityCode(originCityCode);
                    busRouteRequest.setEndName(endName);
                    busRouteRequest.setEndCityCode(destinationCityCode);
                    // The address is copied only for type-1 picks; for type 3 the request keeps
                    // whatever address it already held.
                    if (bean.getItemType() == 1) {
                        busRouteRequest.setAddress(tipBean.getAddress());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("intent_bus_route_request_data", busRouteRequest);
                    if (resultFragment == null) {
                        resultFragment = TravelSearchResultFragment.newInstance();
                    }
                    // The result fragment is reused across picks and gets a fresh argument bundle
                    // each time.
                    resultFragment.setArguments(bundle);
                    presenter.showPlanResultFragment(resultFragment);
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource the base activity inflates for this screen.
        return 2131492972;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
