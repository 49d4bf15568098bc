/*
 * Displays a shared transit trip on an AMap map and keeps reporting the phone's position while the
 * share is active. onCreate starts repeated location updates tagged with event code 10061 and
 * parses the route JSON passed in the intent. It then sets up the map and bottom sheet, and
 * initData copies the share link, writes the trip summary and walks the plan's segments to draw
 * polylines and add walk, bus and subway rows. Each location event that reaches
 * onHandleMessageEvent posts the coordinates to the server and creates or moves an avatar marker.
 * The end button and the back key open the same confirm dialog, which stops location and sends the
 * end-share request; the activity finishes once the server answers with the success code. The
 * share id in TravelState.currentShare is read by the clipboard link, the GPS post and the
 * end-share request.
 */
package com.fenvedor.hzd.activity.amap;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.adapter.CommonViewHolder;
import com.fenvedor.hzd.adapter.PolyLineStationAdapter;
import com.fenvedor.hzd.bean.CommonResponseBean;
import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.config.HttpManager;
import com.fenvedor.hzd.event.CommonEventBusEvent;
import com.fenvedor.hzd.mvp.model.bean.response.RespShareTravelsBean;
import com.fenvedor.hzd.mvp.model.bean.travelbean.TravelBaseBean;
import com.fenvedor.hzd.mvp.model.bean.travelbean.TravelBean;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.config.NetWorkConfig;
import com.fenvedor.location.LocationResultEvent;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityUtil;
import com.fenvedor.hzd.utils.logUtil.KLog;
import unnamed.DensityUtils;
import unnamed.PostRequestBuilder;
import unnamed.UploadRequestBuilder;
import unnamed.HttpClient;
import unnamed.LocationServiceManager;
import unnamed.PostShareTravelGPSBean;
import unnamed.TravelState;
import unnamed.StringRequest;
import unnamed.DateUtils;
import unnamed.UserSession;

/**
 * Acts as the click listener for the end button and as the item listener handed to every
 * PolyLineStationAdapter, whose item callbacks do nothing here.
 */
public class PolylinesActivity extends BaseAppCompatActivity implements View.OnClickListener, CommonViewHolder.ItemClickListener {
    public static String TAG = "PolylinesActivity";

    /**
     * Intent extra key whose value is the route JSON that onCreate parses into
     * RespShareTravelsBean.
     */
    public static String jsonData = "json_data";

    public MapView mapView;
    public AMap aMap;

    /**
     * Start and end as LatLonPoint; setUpMap converts them back to LatLng to place the two route
     * markers.
     */
    public LatLonPoint startPoint;
    public LatLonPoint endPoint;

    /**
     * Filled from the parsed route before initView runs, because initView reaches setUpMap, which
     * centers the camera on startLat and startLng.
     */
    public Double startLat;
    public Double startLng;
    public Double endLat;
    public Double endLng;

    //底部动态界面
    public View bottomSheetView;
    public BottomSheetBehavior<View> bottomSheetBehavior;

    public TextView summaryText;// 总共的行程概述
    public AutoLinearLayout routeContainer; //公交线路，地铁线路容器
    public AutoLinearLayout lineTagContainer; //公交线路，地铁标签

    /**
     * Each of these refers to the list inside the most recently added bus or subway header, so
     * with two bus segments busRecyclerView holds the second one's list; onDestroy destroys
     * whichever list is held.
     */
    public XRecyclerView busRecyclerView;//公交车 列表
    public XRecyclerView subwayRecyclerView;//地铁 列表

    /**
     * 线段经过的坐标
     */
    public ArrayList<LatLng> tempPoints = new ArrayList<>();
    /**
     * Holds the last point built in a segment loop of addPolylinesWithTexture and is set back to
     * null once that segment is drawn.
     */
    public LatLng tempWalkLatLng;
    public LatLng tempBusLatLng;
    public LatLng tempSubwayLatLng;

    /**
     * Point arrays that addBeyond180Polylines draws as two separate textured polylines; both start
     * empty.
     */
    public LatLng[] firstSegmentPoints = {};
    public LatLng[] secondSegmentPoints = {};

    /**
     * addPolylinesWithTexture swaps in a fresh list for each bus or subway segment before adding
     * its header, so each header's adapter holds that segment's own stops.
     */
    public List<TravelBean> busStops = new ArrayList<>();
    public List<TravelBean> subwayStops = new ArrayList<>();
    /**
     * Gets "bus" or "subway" for each transit segment in plan order; whether it is still empty
     * decides if the next line tag is added without the walk icon.
     */
    public List<String> transitModes = new ArrayList<>();

    /**
     * Set by the header toggles; one flag is shared by all bus headers and one by all subway
     * headers, so each reflects the header tapped last.
     */
    public Boolean busListShown = false;// 公交 list是否显示
    public Boolean subwayListShown = false;// 地铁 list是否显示

    /**
     * Created in onCreate and stopped both when the user confirms ending the share and in
     * onDestroy.
     */
    public LocationServiceManager locationHelper = null;

    public ImageView endButton;

    /**
     * Replaced by each new confirm dialog; the dialog's button handlers dismiss whatever dialog
     * this field holds at that moment.
     */
    public AlertDialogUtil dialog;

    /**
     * Built on the first location event and then reused; locationMarker is added from it once and
     * afterwards only has its position and icon changed.
     */
    public MarkerOptions locationMarkerOptions;
    public Marker locationMarker;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_polylines);

        try {

            // Location starts before the route is parsed, so it is already running if parsing
            // fails and the screen finishes; onDestroy stops it in that case.
            locationHelper = LocationServiceManager.newInstance();

            // Asks for continuous updates with a refresh value of 3000, each posted on EventBus
            // with code 10061, which is the case onHandleMessageEvent handles.
            locationHelper
                    .setRefresh(3000)
                    .setSingleGetGPS(false)
                    .setSendEventBus(true)
                    .setEventBusCode(10061)
                    .startLocation();

            mapView = this.findViewById(R.id.map);

            // AMap needs MapView.onCreate before getMap is used; initMap, reached through initView
            // below, relies on this order.
            mapView.onCreate(savedInstanceState);

            String loginData = getIntent().getStringExtra(jsonData);

            // Gson returns null for a null string, so a missing or malformed extra makes the
            // following getters throw and the catch block closes the screen.
            RespShareTravelsBean shareTravelsBean = new Gson().fromJson(loginData, RespShareTravelsBean.class);

            startLat = shareTravelsBean.getStart().getLat();
            startLng = shareTravelsBean.getStart().getLng();

            endLat = shareTravelsBean.getEnd().getLat();
            endLng = shareTravelsBean.getEnd().getLng();
            LatLng startfirstLatLng;
            LatLng endthirdLatLng;
            startfirstLatLng = new LatLng(startLat, startLng);
            endthirdLatLng = new LatLng(endLat, endLng);

            startPoint = new LatLonPoint(startLat, startLng);//起始点
            endPoint = new LatLonPoint(endLat, endLng);//默认目的地

            // Must come after the coordinate assignments above, because setUpMap reads startLat,
            // startLng, startPoint and endPoint.
            initView();

            initBottomSheetBehavior();

            // Any exception during setup ends onCreate's remaining steps. It is logged and the
            // screen is closed rather than left partly built.
            initData(shareTravelsBean);
        } catch (Exception e) {
            KLog.i(0, 11, TAG, new Object[]{"onCreate:" + e});
            finish();
        }

    }

    /**
     * Runs after the views exist: the summary needs summaryText, and addPolylinesWithTexture needs
     * aMap plus the route and line tag containers.
     */
    private void initData(RespShareTravelsBean shareTravelsBean) {

        shareText();

        // Every pass writes the same plan-level duration, cost, walking distance and stop count,
        // so the summary is set when at least one segment has a non-empty name and keeps the
        // layout text otherwise; cost 4 and via_num 6, for instance, give a text ending in "4元 ·
        // 步行… · 6站".
        for (int i = 0; i < shareTravelsBean.getPlan().getPlans().size(); i++) {

            if (!TextUtils.isEmpty(shareTravelsBean.getPlan().getPlans().get(i).getName())) {

                summaryText.setText(
                        AMapUtil.getFriendlyTime((int) shareTravelsBean.getPlan().getDuration()) + " · " +
                                shareTravelsBean.getPlan().getCost() + "元 · " + "步行" +
                                AMapUtil.getFriendlyLength((int) shareTravelsBean.getPlan().getWalking_distance()) + " · " +
                                shareTravelsBean.getPlan().getVia_num() + "站");
            }
        }

        addPolylinesWithTexture(shareTravelsBean);
    }

    private void initMap() {
        // The null check limits getMap and the start and end markers to a single run.
        if (aMap == null) {
            aMap = mapView.getMap();

            setUpMap();

        }
    }

    private void initView() {

        routeContainer = findViewById(R.id.RouteContainer);
        lineTagContainer = findViewById(R.id.LineTagContainer);

        endButton = findViewById(R.id.iv_end);
        endButton.setOnClickListener(this);

        summaryText = findViewById(R.id.tv_summary);

        initMap();
    }

    /**
     * 设置地图初始视角，并添加起点和终点标记
     */
    private void setUpMap() {
        // Zoom level 13 centered on the start point; the camera is not moved to fit the whole
        // route.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(startLat, startLng), 13));

        // Sets the z-index of the map's text label layer to 5, which orders labels relative to the
        // route overlays added later.
        aMap.setMapTextZIndex(5);

        aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(startPoint)).icon(
                        BitmapDescriptorFactory.fromResource(R.mipmap.point_start_img)));
        aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(endPoint)).icon(
                        BitmapDescriptorFactory.fromResource(R.mipmap.point_end_img)));


    }

    /**
     * Applies the same vertical, non-refreshing setup that addBusView and addSubwayView write out
     * inline; the adapter reads the given list with this activity as its item listener.
     */
    private void initRecyclerView(View view, List<TravelBean> travelBeans, XRecyclerView recyclerView) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//获取线性布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);//将布局管理器交给recyclerView

        PolyLineStationAdapter polyLineStationAdapter = new PolyLineStationAdapter(this, travelBeans, this);

        recyclerView.setAdapter(polyLineStationAdapter);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        // The listener bodies are empty because pull refresh and load more are both switched off
        // just above.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }
        });

    }

    /**
     * 通知服务器结束线路分享，成功后关闭页面
     */
    private void postEndShareTravel() {

        KLog.i(0, 11, TAG, new Object[]{ConstantUrl.INSTANCE.getCommitEndShareTravelURL() + "/" + TravelState.currentShare.getShareId()});

        // Sends a PUT to the end-share URL with the share id appended as a path segment, i.e. base
        // URL, then "/", then the id, using the headers from HttpManager.
        UploadRequestBuilder request = HttpClient.put(ConstantUrl.INSTANCE.getCommitEndShareTravelURL() + "/" + TravelState.currentShare.getShareId())
                .tag(this)
                .headers(HttpManager.getHeaders());
        request.execute(new StringRequest() {

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void parseNetworkFail(Call call, IOException e) {
                super.parseNetworkFail(call, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                KLog.i(0, 11, TAG, new Object[]{"s:" + s});

                // An empty body or a code other than the success code leaves the screen open; by
                // then location has already been stopped by the dialog handler that started this
                // request.
                if (!TextUtils.isEmpty(s)) {
                    Gson gson = new Gson();
                    CommonResponseBean commonResponseBean = gson.fromJson(s, CommonResponseBean.class);

                    if (commonResponseBean.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE
                    ) {

                        finish();
                    }

                }

            }

        });

    }

    /**
     * Reports one position fix for the current share; position is the "latitude,longitude" string
     * built in onHandleMessageEvent.
     */
    private void postGPS(String position) {

        PostShareTravelGPSBean postShareTravelGPSBean = new PostShareTravelGPSBean();

        postShareTravelGPSBean.setApp_name("ars-bus-service");

        postShareTravelGPSBean.setShare_id(TravelState.currentShare.getShareId());
        postShareTravelGPSBean.setPosition(position);

        // Serialized with fastjson and sent as the JSON body of a POST to the real-time GPS URL.
        String jsonGPS = JSON.toJSONString(postShareTravelGPSBean);

        KLog.i(0, 11, TAG, new Object[]{ConstantUrl.getCommitRealTimeGPSURL()});
        KLog.i(0, 11, TAG, new Object[]{jsonGPS});

        PostRequestBuilder request = HttpClient.post(ConstantUrl.getCommitRealTimeGPSURL())
                .tag(this)
                .headers(HttpManager.getHeaders());
        request.upJson(jsonGPS).execute(new StringRequest() {

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void parseNetworkFail(Call call, IOException e) {
                super.parseNetworkFail(call, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                if (!TextUtils.isEmpty(s)) {
                    Gson gson = new Gson();
                    CommonResponseBean commonResponseBean = gson.fromJson(s, CommonResponseBean.class);

                    commonResponseBean.getCode();

                }

            }

        });
    }

    /**
     * Puts the share link for the current share id on the system clipboard; initData calls it
     * before any route is drawn.
     */
    private void shareText() {

        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将分享链接放到系统剪贴板里。
        cm.setText("http://app.travelshare.example/appShare.jsp?travelId=" + TravelState.currentShare.getShareId());

    }

    /**
     * 向路线容器中添加 不同线路的 起点，终点，耗时，站数
     *
     * @param endName    目的地为
     */
    public void addBusView(String lineName, String onStation,
                           String offStation, String endName, String summary) {
        // Each call inflates a new header and appends it to routeContainer, so headers appear in
        // the order addPolylinesWithTexture visits the segments.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_bus_view, null, false);

        TextView onStation_Tv = view.findViewById(R.id.tv_on_station);
        TextView offStation_Tv = view.findViewById(R.id.tv_off_station);
        Button lineName_Bt = view.findViewById(R.id.bt_line_name);

        TextView endName_Tv = view.findViewById(R.id.tv_end_name);
        TextView summary_Tv = view.findViewById(R.id.tv_detailed_summary);

        AutoLinearLayout busStation_al = view.findViewById(R.id.al_bus_station);

        onStation_Tv.setText(onStation);
        offStation_Tv.setText(offStation);
        lineName_Bt.setText(lineName);
        endName_Tv.setText(endName);
        summary_Tv.setText(summary);
        // Tapping the station area shows or hides this segment's stop list and records the new
        // state in busListShown.
        busStation_al.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toggle acts on the list inside this header's own view. The single
                // busListShown flag is shared by all bus headers.
                XRecyclerView segmentRecyclerView = view.findViewById(R.id.RecyclerView);
                if (segmentRecyclerView.getVisibility() == View.VISIBLE) {
                    segmentRecyclerView.setVisibility(View.GONE);
                    setBusListShown(PolylinesActivity.this, false);
                } else {
                    segmentRecyclerView.setVisibility(View.VISIBLE);
                    setBusListShown(PolylinesActivity.this, true);
                }

            }
        });

        // From here the field refers to this header's list; lists of earlier bus headers stay in
        // their views but are no longer held by the field.
        busRecyclerView = view.findViewById(R.id.RecyclerView);

        routeContainer.addView(view);

        //RecyclerView配置----------------------------------------------------------------------------

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//获取线性布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        busRecyclerView.setLayoutManager(linearLayoutManager);//将布局管理器交给recyclerView

        // Wraps whatever busStops refers to at this moment, so the caller must fill busStops with
        // this segment's stops before calling.
        PolyLineStationAdapter polyLineStationAdapter = new PolyLineStationAdapter(this, busStops, this);

        busRecyclerView.setAdapter(polyLineStationAdapter);
        busRecyclerView.setLoadingMoreEnabled(false);
        busRecyclerView.setPullRefreshEnabled(false);
        busRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    public void addSubwayView(String lineName, String onStation,
                              String offStation, String endName, String summary) {
        // Mirrors addBusView with the subway layout and view ids; the adapter wraps subwayStops,
        // which must already hold this segment's stops.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_subway_view, null, false);

        TextView onStation_Tv = view.findViewById(R.id.tv_subway_on_station);
        TextView offStation_Tv = view.findViewById(R.id.tv_subway_off_station);
        Button lineName_Bt = view.findViewById(R.id.bt_subway_line_name);

        TextView endName_Tv = view.findViewById(R.id.tv_subway_end_name);
        TextView summary_Tv = view.findViewById(R.id.tv_subway_detailed_summary);

        AutoLinearLayout subwayStation_al = view.findViewById(R.id.al_subway_station);

        onStation_Tv.setText(onStation);
        offStation_Tv.setText(offStation);
        lineName_Bt.setText(lineName);
        endName_Tv.setText(endName);
        summary_Tv.setText(summary);

        subwayStation_al.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same rule as the bus toggle: the list inside this header's own view is
                // toggled.
                XRecyclerView segmentRecyclerView = view.findViewById(R.id.SubwayRecyclerView);
                if (segmentRecyclerView.getVisibility() == View.VISIBLE) {
                    segmentRecyclerView.setVisibility(View.GONE);
                    setSubwayListShown(PolylinesActivity.this, false);
                } else {
                    segmentRecyclerView.setVisibility(View.VISIBLE);
                    setSubwayListShown(PolylinesActivity.this, true);
                }

            }
        });

        // Like busRecyclerView, this ends up referring to the list of the last subway header
        // added.
        subwayRecyclerView = view.findViewById(R.id.SubwayRecyclerView);

        routeContainer.addView(view);

        //RecyclerView配置----------------------------------------------------------------------------

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//获取线性布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        subwayRecyclerView.setLayoutManager(linearLayoutManager);//将布局管理器交给recyclerView

        PolyLineStationAdapter polyLineStationAdapter = new PolyLineStationAdapter(this, subwayStops, this);
        subwayRecyclerView.setAdapter(polyLineStationAdapter);
        subwayRecyclerView.setLoadingMoreEnabled(false);
        subwayRecyclerView.setPullRefreshEnabled(false);
        subwayRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    /**
     * 向路线容器中添加 不同线路的 起点，终点，步行距离
     * <p>
     * 0:开始步行
     * 1:中间过程的步行
     * 2：结束步行
     *
     * @param walkType     flag位，0，1，2，
     * @param stationName  目的地为
     */
    public void addWalkView(int walkType, String stationName, String walkDistance) {

        View view;

        // Type 0 uses the start layout with a station name, type 2 the end layout with a station
        // name, and any other value, 1 included, the middle layout, where stationName is ignored.
        if (walkType == 0) {
            view = LayoutInflater.from(this).inflate(R.layout.layout_first_walk_view, null, false);

            TextView onStation_Tv = view.findViewById(R.id.tv_first_walk_on_station);
            TextView walkDistance_Tv = view.findViewById(R.id.tv_first_walk_distance);

            onStation_Tv.setText(stationName);
            // An empty distance keeps the layout's own text; a distance of "350" is shown as
            // "步行350米".
            if (!TextUtils.isEmpty(walkDistance)) {
                walkDistance_Tv.setText("步行" + walkDistance + "米");
            }

        } else if (walkType == 2) {
            view = LayoutInflater.from(this).inflate(R.layout.layout_last_walk_view, null, false);

            TextView offStation_Tv = view.findViewById(R.id.tv_last_walk_off_station);
            TextView walkDistance_Tv = view.findViewById(R.id.tv_last_walk_distance);

            offStation_Tv.setText(stationName);
            if (!TextUtils.isEmpty(walkDistance)) {
                walkDistance_Tv.setText("步行" + walkDistance + "米");
            }

        } else {
            view = LayoutInflater.from(this).inflate(R.layout.layout_center_walk_view, null, false);

            TextView walkDistance_Tv = view.findViewById(R.id.tv_center_walk_distance);

            if (!TextUtils.isEmpty(walkDistance)) {
                walkDistance_Tv.setText("步行" + walkDistance + "米");
            }
        }

        // Walk rows go into the same container as bus and subway headers, keeping one list in
        // segment order.
        routeContainer.addView(view);
    }

    /**
     * 向线路标签容器中添加线路名称标签
     */
    private void addTotalLineView(String lineName, Boolean isWalkMode, Boolean isSubwayMode) {

        // Each call appends one tag to lineTagContainer, so tags follow the order of the bus and
        // subway segments.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_total_bus_view, null, false);

        ImageView walkIcon_Iv = view.findViewById(R.id.iv_walk_icon);

        // isWalkMode true hides the walk icon; callers pass true only for the first transit
        // segment, so a bus, walk, subway plan gives a bus tag without the icon and a subway tag
        // preceded by it.
        if (isWalkMode) {
            walkIcon_Iv.setVisibility(View.GONE);
        } else {
            walkIcon_Iv.setVisibility(View.VISIBLE);
        }

        Button totalLineName_Bt = view.findViewById(R.id.bt_totalLinename);

        totalLineName_Bt.setText(lineName);

        //地铁线路标签使用单独的背景和文字颜色
        if (!TextUtils.isEmpty(lineName)) {
            if (isSubwayMode) {
                totalLineName_Bt.setText(lineName);
                totalLineName_Bt.setBackgroundResource(R.drawable.subway_bg_shape);
                totalLineName_Bt.setTextColor(getResources().getColor(R.color.white));
            } else {
                totalLineName_Bt.setText(lineName);
            }
        }

        lineTagContainer.addView(view);
    }

    /**
     * 分两段添加带纹理的线段
     */
    private void addBeyond180Polylines() {
        // Clearing before each copy keeps the two arrays as separate polylines rather than one
        // line joining the end of the first to the start of the second.
        tempPoints.clear();
        for (LatLng latLng : firstSegmentPoints) {
            tempPoints.add(latLng);
        }
        aMap.addPolyline(new PolylineOptions().addAll(tempPoints).width(5).width(40)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(2131230965)));

        tempPoints.clear();
        for (LatLng latLng : secondSegmentPoints) {
            tempPoints.add(latLng);
        }
        aMap.addPolyline(new PolylineOptions().addAll(tempPoints).width(5).width(40)
                .setCustomTexture(BitmapDescriptorFactory.fromResource(2131230965)));
    }

    /**
     * Walks the plan's segments once, in order, drawing map lines and appending rows by
     * transit_mode; segments with a mode other than 0, 1 or 2 add nothing.
     */
    private void addPolylinesWithTexture(RespShareTravelsBean shareTravelsBean) {

        // These three lists are reused across segments; addPolylinessoild and addPolylinesdotted
        // clear them after drawing, so each segment's points start from an empty list.
        List<LatLng> busList = new ArrayList<>();
        List<LatLng> walkList = new ArrayList<>();
        List<LatLng> subwayList = new ArrayList<>();

        // 0:步行  1:公交  2:地铁

        for (int i = 0; i < shareTravelsBean.getPlan().getPlans().size(); i++) {

            if (shareTravelsBean.getPlan().getPlans().get(i).getTransit_mode() == 1) {
                // An empty transitModes means this is the first bus or subway segment, whose tag
                // is added with the walk icon hidden.
                if (transitModes.size() > 0) {
                    transitModes.add("bus");
                    addTotalLineView(shareTravelsBean.getPlan().getPlans().get(i).getName(), false, false);
                } else {
                    transitModes.add("bus");
                    addTotalLineView(shareTravelsBean.getPlan().getPlans().get(i).getName(), true, false);
                }

                //添加公交纹理
                List<BitmapDescriptor> busBitmapDescriptor = new ArrayList<>();
                busBitmapDescriptor.add(BitmapDescriptorFactory.fromResource(R.drawable.bus));

                // One texture with index 0 applies the bus image along the whole segment.
                List<Integer> index = new ArrayList<>();
                index.add(0);
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.width(20);
                for (int j = 0; j < shareTravelsBean.getPlan().getPlans().get(i).getPolyline().size(); j++) {

                    busList.add(tempBusLatLng = new LatLng(shareTravelsBean.getPlan().getPlans().get(i).getPolyline().get(j).getLat(),
                            shareTravelsBean.getPlan().getPlans().get(i).getPolyline().get(j).getLng()));

                }
                polylineOptions.addAll(busList);
                polylineOptions.setCustomTextureList(busBitmapDescriptor);
                polylineOptions.setCustomTextureIndex(index);

                // The textured line is added first; addPolylinessoild then draws a solid 10 dp
                // blue line over the same points and clears busList.
                aMap.addPolyline(polylineOptions);
                tempBusLatLng = null;
                addPolylinessoild(busList);

                // Each bus segment gets a new busStops list, so every bus adapter keeps its own
                // segment's stops.
                busStops = new ArrayList<>();
                for (RespShareTravelsBean.PlanBean.PlansBean.ViaStopsBean viaStopsBean : shareTravelsBean.getPlan().getPlans().get(i).getVia_stops()) {
                    TravelBean travelBean = new TravelBean(viaStopsBean.getName());
                    travelBean.setLocation("left");
                    busStops.add(travelBean);
                }

                // Station count is via stops plus one, so 5 via stops give "共6站"; duration must be
                // a numeric string, because Long.parseLong throws otherwise, and that exception
                // reaches the catch in onCreate and closes the screen.
                String busSummary = "共" + (shareTravelsBean.getPlan().getPlans().get(i).getVia_stops().size() + 1) + "站  " + DateUtils.formatTimeS(Long.parseLong(shareTravelsBean.getPlan().getPlans().get(i).getDuration()));

                //添加公交站点概述View
                addBusView(shareTravelsBean.getPlan().getPlans().get(i).getName(), shareTravelsBean.getPlan().getPlans().get(i).getOn_station().getName(), shareTravelsBean.getPlan().getPlans().get(i).getOff_station().getName(), shareTravelsBean.getPlan().getPlans().get(i).getEndName(), busSummary);

            } else if (shareTravelsBean.getPlan().getPlans().get(i).getTransit_mode() == 0) {
                //画虚线
                for (int j = 0; j < shareTravelsBean.getPlan().getPlans().get(i).getPolyline().size(); j++) {

                    walkList.add(tempWalkLatLng = new LatLng(shareTravelsBean.getPlan().getPlans().get(i).getPolyline().get(j).getLat(),
                            shareTravelsBean.getPlan().getPlans().get(i).getPolyline().get(j).getLng()));

                }
                tempWalkLatLng = null;
                // Draws this walk segment as a dotted line and clears walkList for the next walk
                // segment.
                addPolylinesdotted(walkList);
                //添加 开始步行 和 结束步行
                if (i == 0) {

                    // The first segment gets the start row with the boarding station name; this
                    // test comes before the last-segment test, so a plan made of one walk segment
                    // shows only the start row.
                    addWalkView(0, shareTravelsBean.getPlan().getPlans().get(i).getOn_station().getName(), shareTravelsBean.getPlan().getPlans().get(i).getDistance());

                } else if (i == shareTravelsBean.getPlan().getPlans().size() - 1) {

                    // The last segment gets the end row with the alighting station name.
                    addWalkView(2, shareTravelsBean.getPlan().getPlans().get(i).getOff_station().getName(), shareTravelsBean.getPlan().getPlans().get(i).getDistance());

                } else {
                    // A walk between two rides gets the middle row, which shows the distance only.
                    addWalkView(1, "", shareTravelsBean.getPlan().getPlans().get(i).getDistance());

                }

            } else if (shareTravelsBean.getPlan().getPlans().get(i).getTransit_mode() == 2) {
                // Same first-tag rule as for buses, with the subway styling turned on.
                if (transitModes.size() > 0) {
                    transitModes.add("subway");
                    addTotalLineView(shareTravelsBean.getPlan().getPlans().get(i).getName(), false, true);
                } else {
                    transitModes.add("subway");
                    addTotalLineView(shareTravelsBean.getPlan().getPlans().get(i).getName(), true, true);

                }

                //添加地铁纹理
                List<BitmapDescriptor> subwayBitmapDescriptor = new ArrayList<>();
                subwayBitmapDescriptor.add(BitmapDescriptorFactory.fromResource(R.drawable.subway));

                List<Integer> index = new ArrayList<>();
                index.add(0);
                PolylineOptions subwaypolylineOptions = new PolylineOptions();
                subwaypolylineOptions.width(20);

                for (int k = 0; k < shareTravelsBean.getPlan().getPlans().get(i).getPolyline().size(); k++) {

                    subwayList.add(tempSubwayLatLng = new LatLng(shareTravelsBean.getPlan().getPlans().get(i).getPolyline().get(k).getLat(),
                            shareTravelsBean.getPlan().getPlans().get(i).getPolyline().get(k).getLng()));

                }
                subwaypolylineOptions.addAll(subwayList);
                subwaypolylineOptions.setCustomTextureList(subwayBitmapDescriptor);
                subwaypolylineOptions.setCustomTextureIndex(index);

                // Same order as the bus case: textured line first, then the solid line, which also
                // clears subwayList.
                aMap.addPolyline(subwaypolylineOptions);
                tempSubwayLatLng = null;
                addPolylinessoild(subwayList);

                // A new list per subway segment, so each subway header's adapter keeps its own
                // stops.
                subwayStops = new ArrayList<>();
                for (RespShareTravelsBean.PlanBean.PlansBean.ViaStopsBean viaStopsBean : shareTravelsBean.getPlan().getPlans().get(i).getVia_stops()) {
                    TravelBean travelBean = new TravelBean(viaStopsBean.getName());
                    travelBean.setLocation("left");
                    subwayStops.add(travelBean);
                }

                // Same station count and duration rules as the bus summary, including the
                // exception path for a non-numeric duration.
                String subwaySummary = "共" + (shareTravelsBean.getPlan().getPlans().get(i).getVia_stops().size() + 1) + "站  " + DateUtils.formatTimeS(Long.parseLong(shareTravelsBean.getPlan().getPlans().get(i).getDuration()));

                //添加地铁站点概述View
                addSubwayView(shareTravelsBean.getPlan().getPlans().get(i).getName(), shareTravelsBean.getPlan().getPlans().get(i).getOn_station().getName(), shareTravelsBean.getPlan().getPlans().get(i).getOff_station().getName(), shareTravelsBean.getPlan().getPlans().get(i).getEndName(), subwaySummary);
            }

        }
    }

    /**
     * 用虚线画出步行线路
     */
    private void addPolylinesdotted(List<LatLng> walkList) {

        PolylineOptions ooMutilTextPolyline = new PolylineOptions();

        for (int i = 0; i < walkList.size(); i++) {
            ooMutilTextPolyline.add(walkList.get(i));
        }
        // Width is converted from 10 dp to pixels for the screen density, and the line is drawn
        // dotted in gray.
        ooMutilTextPolyline.width(DensityUtils.dp2px(10, this)).setDottedLine(true).color(getResources().getColor(R.color.color_6A6D6F));

        aMap.addPolyline(ooMutilTextPolyline);
        // Clearing the caller's list is what lets addPolylinesWithTexture reuse walkList for the
        // next walk segment.
        walkList.clear();

    }

    /**
     * 用实线画出公交和地铁线路
     */
    private void addPolylinessoild(List<LatLng> busList) {

        PolylineOptions ooMutilTextPolyline = new PolylineOptions();

        for (int i = 0; i < busList.size(); i++) {
            ooMutilTextPolyline.add(busList.get(i));
        }
        // Same 10 dp width as the walk line, drawn solid in blue.
        ooMutilTextPolyline.width(DensityUtils.dp2px(10, this)).color(getResources().getColor(R.color.ABlue_local));

        aMap.addPolyline(ooMutilTextPolyline);
        // Empties the caller's list, which addPolylinesWithTexture relies on so each bus or subway
        // segment starts fresh.
        busList.clear();

    }

    /**
     * 到底部弹出的View动画的监听器
     */
    private void initBottomSheetBehavior() {

        bottomSheetView = findViewById(R.id.BottomSheet_RLayout);

        // BottomSheetBehavior.from requires this view to be a child of a CoordinatorLayout with a
        // bottom sheet behavior set in the layout, or it throws.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);

        //设置弹出动画的监听器
        //用来监听底部弹出的View状态
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // The callback only logs; state changes and slide offsets drive no other code
                // here.
                KLog.i(0, 11, TAG, new Object[]{"bottomSheet:onStateChanged    state:" + getBottomSheetBehavior(PolylinesActivity.this).getState() + "        newstate:" + i});

            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                KLog.i(0, 11, TAG, new Object[]{"bottomSheet:onSlide    state:" + getBottomSheetBehavior(PolylinesActivity.this).getState() + "        slideOffset:" + v});

            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        // Only the end button is handled; any other view id falls into the default branch and does
        // nothing.
        switch (v.getId()) {
            default:
                break;
            case R.id.iv_end:
                // setCancelable(false) keeps the dialog from closing by an outside tap, so the
                // user must choose confirm or cancel.
                dialog = new AlertDialogUtil(this).builder();
                dialog
                        .setGone()
                        .setTitle(getResources().getString(R.string.caution))
                        .setCancelable(false)
                        .setMsg("是否结束线路分享")
                        .setPositiveButton(getResources().getString(R.string.conform), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();

                                // Location is stopped before the end request is sent, whatever
                                // that request's outcome.
                                getLocationHelper(PolylinesActivity.this).stopLocation();

                                // 调用后台接口结束线路分享
                                endShareTravel(PolylinesActivity.this);

                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        // MapView must receive each lifecycle call from its host; the screen is kept on while this
        // activity is in the foreground and released again in onPause.
        mapView.onResume();

        ActivityUtil.keepScreenLongLight(this, true);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();

        ActivityUtil.keepScreenLongLight(this, false);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location is also stopped here for exits that do not pass through the confirm dialog,
        // such as finishing after a failure in onCreate.
        mapView.onDestroy();
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }
        //销毁公交站点列表
        if (busRecyclerView != null) {
            // Only the lists held by the two fields are destroyed, i.e. those of the last bus
            // header and the last subway header added.
            busRecyclerView.destroy();
            busRecyclerView = null;
        }
        //销毁地铁站点列表
        if (subwayRecyclerView != null) {
            subwayRecyclerView.destroy();
            subwayRecyclerView = null;
        }

    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * These static accessors take the activity explicitly; the anonymous listeners in this class
     * call them with PolylinesActivity.this.
     */
    public static Boolean isBusListShown(PolylinesActivity activity) {
        return activity.busListShown;
    }

    /**
     * Returns the value just assigned.
     */
    public static Boolean setBusListShown(PolylinesActivity activity, Boolean value) {
        return activity.busListShown = value;
    }

    public static XRecyclerView getBusRecyclerView(PolylinesActivity activity) {
        return activity.busRecyclerView;
    }

    public static Boolean isSubwayListShown(PolylinesActivity activity) {
        return activity.subwayListShown;
    }

    public static Boolean setSubwayListShown(PolylinesActivity activity, Boolean value) {
        return activity.subwayListShown = value;
    }

    public static XRecyclerView getSubwayRecyclerView(PolylinesActivity activity) {
        return activity.subwayRecyclerView;
    }

    public static BottomSheetBehavior getBottomSheetBehavior(PolylinesActivity activity) {
        return activity.bottomSheetBehavior;
    }

    public static LocationServiceManager getLocationHelper(PolylinesActivity activity) {
        return activity.locationHelper;
    }

    /**
     * Shared entry point of both confirm dialogs; the activity finishes later, in the response
     * callback, not here.
     */
    public static void endShareTravel(PolylinesActivity activity) {
        activity.postEndShareTravel();
    }

    @Override
    public void onItemClickListener(int position, TravelBaseBean travelBaseBean) {

    }

    @Override
    public void onItemLongClickListener(int position, TravelBaseBean travelBaseBean) {

    }

    /**
     * 屏蔽物理返回按钮的点击事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //完全重写不执行父类Activity的按返回键事件 也不执行super.onKeyDown(keyCode, event)

        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The back key opens the confirm dialog and returns false without calling super, so
            // back alone never closes the screen; other keys take the default path.
            KLog.i(0, 11, TAG, new Object[]{"onKeyDown"});
            dialog = new AlertDialogUtil(this).builder();
            dialog
                    .setGone()
                    .setTitle(getResources().getString(R.string.caution))
                    .setCancelable(false)
                    .setMsg("是否结束线路分享")
                    .setPositiveButton(getResources().getString(R.string.conform), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                            getLocationHelper(PolylinesActivity.this).stopLocation();

                            // 调用后台接口结束线路分享
                            endShareTravel(PolylinesActivity.this);


                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }).show();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread, so the map and marker calls below happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleMessageEvent(CommonEventBusEvent commonEventBusEvent) {
        switch (commonEventBusEvent.getCode()) {
            // Matches the event code given to locationHelper in onCreate; other codes fall through
            // and nothing happens.
            case 10061:
                KLog.i(0, 11, TAG, new Object[]{"进入1"});

                // Returns early when ActivityUtil.isMainActivityTop reports false, so no GPS is
                // posted and the marker is not moved then.
                if (!ActivityUtil.isMainActivityTop(PolylinesActivity.class, this)) {
                    return;
                }

                LocationResultEvent locationResultEvent = (LocationResultEvent) commonEventBusEvent.getData();

                // Handles only results whose map is non-empty and whose "code" entry equals "200".
                if (locationResultEvent.getResult() != null && locationResultEvent.getResult().size() > 0 && "200".equals(locationResultEvent.getResult().get("code"))) {
                    KLog.i(0, 11, TAG, new Object[]{"进入2"});

                    String province = locationResultEvent.getResult().get("province");
                    String city = locationResultEvent.getResult().get("city");
                    String district = locationResultEvent.getResult().get("district");
                    String cityCode = locationResultEvent.getResult().get("cityCode");
                    String longitude = locationResultEvent.getResult().get("longitude");
                    String latitude = locationResultEvent.getResult().get("latitude");
                    String address = locationResultEvent.getResult().get("address");
                    String adCode = locationResultEvent.getResult().get("adCode");

                    // 后台提交GPS定位经纬度数据给服务器，让服务器实时存储足迹
                    postGPS(latitude + "," + longitude);

                    // Coordinates arrive as strings; latitude "30.27" and longitude "120.15" are
                    // posted as "30.27,120.15" and parsed into this marker position.
                    LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));

                    // 当前位置图标
                    if (locationMarkerOptions == null) {
                        // First event only: builds the marker options, inflates the avatar marker
                        // view and starts loading the avatar.
                        locationMarkerOptions = new MarkerOptions();

                        View markerView = LayoutInflater.from(this).inflate(R.layout.view_location_marker_mayshar, null);

                        ImageView avatarImage = markerView.findViewById(R.id.iv_avatar);// 用户头像

                        ResponseLoginInfo userInfo = UserSession.getUserInfo(this);

                        // Without stored user info the avatar URL is an empty string; the
                        // placeholder and error images set below cover that load.
                        String userAvatar = userInfo != null ? userInfo.getHeadImg() : "";
                        KLog.i(0, 11, TAG, new Object[]{"头像地址：" + userAvatar});

                        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                        // The avatar is circle-cropped and loaded asynchronously, so the marker
                        // may be added before the bitmap arrives.
                        Glide.with(this)
                                .asBitmap()
                                .load(userAvatar)
                                .apply(options)
                                .placeholder(R.mipmap.avatar)
                                .error(R.mipmap.avatar)
                                .into(new CustomTarget<Bitmap>() {

                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        avatarImage.setImageBitmap(resource);

                                        // When the marker already exists, its icon is rebuilt from
                                        // the marker view, which now shows the avatar.
                                        if (locationMarker != null) {
                                            locationMarker.setIcon(BitmapDescriptorFactory.fromView(markerView));
                                        }
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }

                                });

                        // The position is set on the options only once; later fixes move the
                        // existing marker through setPosition.
                        locationMarkerOptions.position(latLng);
                    }

                    if (locationMarker == null) {
                        // The first fix adds the marker from these options, which are given no
                        // icon here; the avatar callback sets the icon later.
                        locationMarker = aMap.addMarker(locationMarkerOptions);
                    } else {
                        locationMarker.setPosition(latLng);
                    }

                }
                break;
        }
    }
}
