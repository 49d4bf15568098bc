/*
 * Plays back a shared journey on an AMap map and lists the journey's legs in a bottom sheet.
 * onCreate reads the shared journey JSON and the recorded positions from SmartwbApplication, then
 * builds the map, the bottom sheet and the route. While readLatLngs walks the legs, it both
 * collects the route's coordinates and adds one view per leg to the sheet. addPolylineInPlayGround
 * draws the route and then calls startMove. startMove sends a marker, shown as the other user's
 * avatar, along the recorded positions from the point nearest the journey's start. Several fields
 * are shared by these steps, so the map, the containers and the start coordinates must all be set
 * up before the route is built.
 */
package com.fenvedor.hzd.activity.amap;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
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
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantPath;
import com.fenvedor.hzd.mvp.model.bean.response.RespShareTravelsBean;
import com.fenvedor.hzd.mvp.model.bean.travelbean.TravelBaseBean;
import com.fenvedor.hzd.mvp.model.bean.travelbean.TravelBean;
import com.fenvedor.hzd.mvp.ui.activity.MainActivity;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

import unnamed.ActivityUtil;
import unnamed.AMapRouteUtil;
import unnamed.DateUtils;
import unnamed.FileDownloadCallback;
import unnamed.HttpClient;
import unnamed.ImageUtils;
import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * Activity that also acts as the click listener for the close button and as the item listener
 * handed to each stop-list adapter; its public fields carry state between the setup methods called
 * from onCreate.
 */
public class SmoothMoveActivity extends BaseAppCompatActivity implements View.OnClickListener, CommonViewHolder.ItemClickListener {
    /**
     * Keys for Intent extras; only the head_img_url value is stored, in headImageUrl, and it later
     * selects the moving marker's icon.
     */
    public static String share_id = "share_id";
    public static String head_img_url = "head_img_url";
    public static String jsonData = "json_data";
    public String headImageUrl;
    public AMap aMap;
    public MapView mapView;
    public LatLng startLatLng;
    public Double startLatitude;
    public Double startLongitude;
    public Double endLatitude;
    public Double endLongitude;
    /**
     * Each holds the last coordinate that readLatLngs appended for a leg of that kind; the shown
     * code writes these but never reads them.
     */
    public LatLng lastBusPoint;
    public LatLng lastWalkPoint;
    public LatLng lastSubwayPoint;
    /**
     * Created at most once, in startMove, and released in onDestroy after its move listener is
     * cleared.
     */
    public MovingPointOverlay movingOverlay;
    public Polyline routePolyline;
    public Marker movingMarker;
    public MarkerOptions markerOptions;

    /**
     * Raw list that onCreate replaces with the application's shared positions; startMove casts
     * each element to a String of the form "lat,lon".
     */
    public ArrayList positionList = new ArrayList();

    public LatLonPoint startPoint;
    public LatLonPoint endPoint;
    public ImageView closeButton;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public View bottomSheetView;
    public AutoLinearLayout busContainer;
    public TextView infoText;
    public RespShareTravelsBean journey;
    public String tag = "SmoothMoveActivity";
    public AutoLinearLayout totalLineContainer;
    public AlertDialogUtil dialogUtil;
    public XRecyclerView busRecyclerView;
    /**
     * Renewed for each bus or subway leg before addBusView or addSubwayView runs, because those
     * methods read the field to feed the leg's adapter.
     */
    public List<TravelBean> busStops = new ArrayList<>();
    public XRecyclerView subwayRecyclerView;
    public List<TravelBean> subwayStops = new ArrayList<>();
    /**
     * Grows by "bus" or "subway" for each transit leg in journey order; only its size is read, to
     * tell whether a transit leg is the first one.
     */
    public List<String> transitModes = new ArrayList<>();
    public Boolean busExpanded = false;
    public Boolean subwayExpanded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smooth_move);
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        closeButton = findViewById(R.id.activity_smooth_move_close_button);
        closeButton.setOnClickListener(this);
        Intent intent = getIntent();
        String share_journey_id = intent.getStringExtra(share_id);
        headImageUrl = intent.getStringExtra(head_img_url);
        Gson gson = new Gson();
        String share_journey = SmartwbApplication.getShareJourney();
        // Without a shared journey nothing can be drawn, so the activity hands over to
        // MainActivity and returns before any map or sheet setup. mapView.onCreate has already run
        // by this point.
        if (TextUtils.isEmpty(share_journey)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        // Must be set before initData, because initData ends in startMove, which parses these
        // positions.
        positionList = SmartwbApplication.getSharePositionList();
        System.out.println("`getShare_journey2`:" + share_journey);
        // Gson builds the bean from the JSON, and the start and end coordinates come from it.
        // Their fields must be filled before initView, since setUpMap reads startLatitude,
        // startLongitude, startPoint and endPoint.
        journey = gson.fromJson(share_journey, RespShareTravelsBean.class);
        startLatitude = journey.getStart().getLat();
        startLongitude = journey.getStart().getLng();
        endLatitude = journey.getEnd().getLat();
        endLongitude = journey.getEnd().getLng();
        // Kept as a field because startMove uses it to choose where playback of the recorded track
        // begins.
        startLatLng = new LatLng(startLatitude, startLongitude);
        LatLng endLatLng = new LatLng(endLatitude, endLongitude);
        startPoint = new LatLonPoint(startLatitude, startLongitude);
        endPoint = new LatLonPoint(endLatitude, endLongitude);
        // Order matters. initView finds the containers and creates aMap. initData then adds leg
        // views into those containers and draws on aMap, so calling it first would dereference
        // null views and a null map.
        initView();
        initBottomSheetBehavior();
        initData(journey);
    }

    /*
     * 初始化view
     * */
    private void initView() {
        busContainer = findViewById(R.id.smooth_bottom_sheet_bus_container);
        totalLineContainer = findViewById(R.id.smooth_bottom_sheet_total_line_container);
        closeButton = findViewById(R.id.activity_smooth_move_close_button);
        closeButton.setOnClickListener(this);
        infoText = findViewById(R.id.smooth_bottom_sheet_info_text);
        initMap();

    }

    private void initBottomSheetBehavior() {

        // The sheet view is saved to a field as a side effect of the same expression; the callback
        // only logs state changes and slide offsets.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView = findViewById(R.id.smooth_bottom_sheet));

        // 添加BottomSheetCallback
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                KLog.i(0, 11, tag, "bottomSheet:onStateChanged" + "    state:" + bottomSheetBehavior.getState() + "        newstate:" + newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                KLog.i(0, 11, tag, "bottomSheet:onSlide" + "    state:" + bottomSheetBehavior.getState() + "        slideOffset:" + slideOffset);
            }
        });
    }

    private void initData(RespShareTravelsBean journey) {
        // Every leg with a non-empty name writes the same plan-wide summary, so the text is set
        // once or more if any leg is named and left untouched if none is. For example, a plan of
        // 2400 cost 3, walking_distance 650 and via_num 8 shows the formatted time, "3元", the
        // formatted length and "8站" joined by " · ".
        for (int i = 0; i < journey.getPlan().getPlans().size(); i++) {
            if (!TextUtils.isEmpty(journey.getPlan().getPlans().get(i).getName())) {

                // Duration and walking distance are cast to int before AMapRouteUtil formats them,
                // so any fractional part is dropped.
                infoText.setText(AMapRouteUtil.getFriendlyTime((int) (journey.getPlan().getDuration())) + " · " + journey.getPlan().getCost() + "元" + " · " + "步行" + AMapRouteUtil.getFriendlyLength((int) journey.getPlan().getWalking_distance()) + " · " + journey.getPlan().getVia_num() + "站");
            }
        }
        setLine();
    }

    /*
     * 初始化地图
     * */
    private void initMap() {
        // Fetches the map only once, so a second call leaves the existing map and its markers as
        // they are.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }

    /*
     * 设置一些amap的属性
     * */
    private void setUpMap() {
        // Starts the camera on the journey start at zoom 12; the later route and track animations
        // move it again.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(startLatitude, startLongitude), 12));

        aMap.setMapTextZIndex(5);
        // Fixed start and end markers are drawn from the journey's endpoints, separately from the
        // moving marker that startMove adds.
        aMap.addMarker(new MarkerOptions().position(AMapRouteUtil.convertToLatLng(startPoint)).icon(BitmapDescriptorFactory.fromResource(R.mipmap.start)));
        aMap.addMarker(new MarkerOptions().position(AMapRouteUtil.convertToLatLng(endPoint)).icon(BitmapDescriptorFactory.fromResource(R.mipmap.end)));
    }

    /**
     * 开启结束，必须记得有始有终（记得销毁）
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed before destroy so no movement callback arrives while the overlay
        // is being torn down; the map view is destroyed after the overlay that draws on it.
        if (null != movingOverlay) {
            movingOverlay.setMoveListener(null);
            movingOverlay.destroy();
        }
        mapView.onDestroy();
        if (busRecyclerView != null) {
            busRecyclerView.destroy();
            busRecyclerView = null;
        }
        if (subwayRecyclerView != null) {
            subwayRecyclerView.destroy();
            subwayRecyclerView = null;
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // The screen is kept lit only while the activity is resumed; onPause turns it off again.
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 设置自定义式样
     */
    public void setLine() {
        addPolylineInPlayGround();
    }

    private void addPolylineInPlayGround() {

        // With addStops true this call also fills the bottom sheet, so it must run exactly once
        // per activity; a second call would add every leg view again and keep growing
        // transitModes.
        List<LatLng> latLngs = readLatLngs(journey, true);
        List<Integer> colorList = new ArrayList<>();
        List<BitmapDescriptor> bitDescriptors = new ArrayList<>();

        //绿色 // 黄色 ＃红色
        int[] colors = new int[]{Color.argb(255, 0, 255, 0), Color.argb(255, 255, 255, 0),
                Color.argb(255, 255, 0, 0)};

        List<BitmapDescriptor> textureList = new ArrayList<>();
        textureList.add(BitmapDescriptorFactory.fromResource(R.drawable.steeloval_texture));

        List<Integer> colorValues = new ArrayList<Integer>();
        colorValues.add(Integer.valueOf(0));
        colorValues.add(Integer.valueOf(1));
        colorValues.add(Integer.valueOf(2));

        Random random = new Random();
        for (int i = 0; i < latLngs.size(); i++) {
            colorList.add(colors[random.nextInt(3)]);
            bitDescriptors.add(textureList.get(0));
        }
        // The route is drawn as a single textured line, width 18 with a gradient, through every
        // leg's coordinates in order. Assigning routePolyline here is what allows startMove to
        // proceed.
        routePolyline = aMap.addPolyline(new PolylineOptions()
                .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.steeloval_texture))
                .addAll(latLngs)
                .useGradient(true)
                .width(18));


        //根据路线的坐标得到偏移量和中心点
        //更改地图的中心点和视野范围
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

        // The bounds are built from the first point and the second-to-last point, not from all
        // points, so the route needs at least two coordinates. With one coordinate, size() - 2 is
        // -1 and get throws.
        boundsBuilder.include(latLngs.get(0));
        boundsBuilder.include(latLngs.get(latLngs.size() - 2));

        // Animates the camera to fit those bounds with 100 pixels of padding; startMove
        // immediately animates again, with padding of 50, to fit the recorded track.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 100));


        // Playback starts as soon as the route is drawn; startMove returns early only when
        // routePolyline is still null.
        startMove();
    }

    /**
     * 在地图中上加入TotalView
     *
     * @param stationName 线路名
     * @param isWalk      为 true 时隐藏线路图标
     * @param isSelected  为 true 时使用地铁的选中样式
     */
    private void addTotalLineView(String stationName, Boolean isWalk, Boolean isSelected) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_bottom_sheet_total_line, null, false);
        ImageView imageView = inflate.findViewById(R.id.swiped_item_total_line_icon);
        // The first transit leg is added with isWalk true, so its icon is hidden and later legs
        // show it. For example, a bus then a subway leg gives an icon-less bus name followed by an
        // iconed subway name.
        if (isWalk) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        Button button = inflate.findViewById(R.id.swiped_item_total_line_name);
        button.setText(stationName);
        // The text is set before this check and again inside it. The subway background and white
        // text are applied only when the name is non-empty and isSelected is true.
        if (!TextUtils.isEmpty(stationName)) {
            if (isSelected) {
                button.setText(stationName);
                button.setBackgroundResource(R.drawable.btn_subway_selected);
                button.setTextColor(getResources().getColor(R.color.colorWhite));
            } else {
                button.setText(stationName);
            }
        }
        // Names are appended in journey order, so the row mirrors the sequence of transit legs.
        totalLineContainer.addView(inflate);
    }

    /**
     * 下载对方头像，裁成圆形后保存
     */
    private void downLoadHeadImg(String url, String fileName) {
        // The file is downloaded into the head-image folder as fileName plus ".png". The callback
        // then decodes it, scales it to 80 by 80 pixels, crops it to a circle and saves the
        // result.
        HttpClient.get(url).execute(new FileDownloadCallback(ConstantPath.getSaveHeadImgPath(), fileName + ".png") {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                KLog.i(0, 11, tag, "onResponse :下载头像的保存路径：" + file.getAbsolutePath());
                Bitmap bitmap = ImageUtils.circleBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()), 80, 80, true));
                String savedPath;
                // An empty fileName saves under Constant.DEFAULT_HEAD_NAME; otherwise the result
                // goes to the same name as the download, which it replaces.
                if (TextUtils.isEmpty(fileName)) {
                    savedPath = ImageUtils.saveBitmapFile(bitmap, ConstantPath.getSaveHeadImgPath(), Constant.DEFAULT_HEAD_NAME).getAbsolutePath();
                } else {
                    savedPath = ImageUtils.saveBitmapFile(bitmap, ConstantPath.getSaveHeadImgPath(), fileName + ".png").getAbsolutePath();
                }
                KLog.i(0, 11, tag, "onResponse :保存头像的保存路径：" + savedPath);
                // The saved path is published through a static field on the application class so
                // other code can read it.
                SmartwbApplication.otherHeadImgPath = savedPath;
            }
        });
    }

    private void initRecyclerView(View view, List<TravelBean> stops, XRecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Each leg gets its own adapter over the list passed in, with this activity as the item
        // listener; onItemClickListener and onItemLongClickListener are both empty here.
        recyclerView.setAdapter(new PolyLineStationAdapter(this, stops, this));
        // Loading more and pull-to-refresh are both turned off, so the empty LoadingListener below
        // never has work to do.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreProgressStyle(25);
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
     * 读取路线经纬度，并按需添加线路和站点视图
     *
     * @param journey  行程数据
     * @param addStops 是否添加站点视图
     */
    private List<LatLng> readLatLngs(RespShareTravelsBean journey, Boolean addStops) {
        List<LatLng> points = new ArrayList<LatLng>();
        List<Pair<Integer, String>> pairs = new ArrayList<>();
        // Legs are handled in list order, and each leg's coordinates are appended after the
        // previous leg's, so the returned list is one continuous path. Modes other than 0, 1 and 2
        // add neither coordinates nor views.
        for (int i = 0; i < journey.getPlan().getPlans().size(); i++) {
            // Transit mode 1 is handled as a bus leg: it is recorded as "bus" and its line name is
            // added to the summary row without the subway style.
            if (journey.getPlan().getPlans().get(i).getTransit_mode() == 1) {
                // Both branches record the mode; they differ only in whether the icon is hidden,
                // which happens only when no transit leg came before.
                if (transitModes.size() > 0) {
                    transitModes.add("bus");
                    addTotalLineView(journey.getPlan().getPlans().get(i).getName(), false, false);
                } else {
                    transitModes.add("bus");
                    addTotalLineView(journey.getPlan().getPlans().get(i).getName(), true, false);
                }
                // Each polyline vertex becomes a LatLng, and the last one of the leg also ends up
                // in lastBusPoint.
                for (int j = 0; j < journey.getPlan().getPlans().get(i).getPolyline().size(); j++) {
                    points.add(lastBusPoint = new LatLng(journey.getPlan().getPlans().get(i).getPolyline().get(j).getLat(), journey.getPlan().getPlans().get(i).getPolyline().get(j).getLng()));
                }
                if (addStops) {
                    // busStops is renewed for each bus leg and collects only that leg's via stops.
                    // That list is given to the leg's bus view adapter.
                    busStops = new ArrayList<>();
                    for (int j = 0; j < journey.getPlan().getPlans().get(i).getVia_stops().size(); j++) {
                        TravelBean travelBean = new TravelBean(journey.getPlan().getPlans().get(i).getVia_stops().get(j).getName());
                        travelBean.setLocation("left");
                        busStops.add(travelBean);
                    }
                    // The count is the number of via stops plus one. For example, 3 via stops give
                    // "共4站". The duration string must parse as a long, and Long.parseLong throws
                    // NumberFormatException if it does not.
                    String summary = "共" + (journey.getPlan().getPlans().get(i).getVia_stops().size() + 1) + "站  " + DateUtils.formatTimeS(Long.parseLong(journey.getPlan().getPlans().get(i).getDuration()));
                    addBusView(journey.getPlan().getPlans().get(i).getName(), journey.getPlan().getPlans().get(i).getOn_station().getName(), journey.getPlan().getPlans().get(i).getOff_station().getName(), journey.getPlan().getPlans().get(i).getEndName(), summary);
                }
            } else if (journey.getPlan().getPlans().get(i).getTransit_mode() == 0) {
                for (int j = 0; j < journey.getPlan().getPlans().get(i).getPolyline().size(); j++) {
                    points.add(lastWalkPoint = new LatLng(journey.getPlan().getPlans().get(i).getPolyline().get(j).getLat(), journey.getPlan().getPlans().get(i).getPolyline().get(j).getLng()));
                }
                if (addStops) {
                    // Walk legs choose their layout by position. The first leg (i == 0) shows the
                    // on-station name and the last leg shows the off-station name; any other leg
                    // shows only the distance. A plan with a single walk leg takes the first-leg
                    // branch.
                    if (0 == i) {
                        addWalkView(0, journey.getPlan().getPlans().get(i).getOn_station().getName(), journey.getPlan().getPlans().get(i).getDistance());
                    } else if (i == journey.getPlan().getPlans().size() - 1) {
                        addWalkView(2, journey.getPlan().getPlans().get(i).getOff_station().getName(), journey.getPlan().getPlans().get(i).getDistance());
                    } else {
                        addWalkView(1, "", journey.getPlan().getPlans().get(i).getDistance());
                    }
                }
            } else if (journey.getPlan().getPlans().get(i).getTransit_mode() == 2) {
                // Transit mode 2 mirrors the bus branch but records "subway", draws its name with
                // the selected style, fills subwayStops and calls addSubwayView.
                if (transitModes.size() > 0) {
                    transitModes.add("subway");
                    addTotalLineView(journey.getPlan().getPlans().get(i).getName(), false, true);
                } else {
                    transitModes.add("subway");
                    addTotalLineView(journey.getPlan().getPlans().get(i).getName(), true, true);
                }
                for (int j = 0; j < journey.getPlan().getPlans().get(i).getPolyline().size(); j++) {
                    points.add(lastSubwayPoint = new LatLng(journey.getPlan().getPlans().get(i).getPolyline().get(j).getLat(), journey.getPlan().getPlans().get(i).getPolyline().get(j).getLng()));
                }
                if (addStops) {
                    subwayStops = new ArrayList<>();
                    for (int j = 0; j < journey.getPlan().getPlans().get(i).getVia_stops().size(); j++) {
                        TravelBean travelBean = new TravelBean(journey.getPlan().getPlans().get(i).getVia_stops().get(j).getName());
                        travelBean.setLocation("left");
                        subwayStops.add(travelBean);
                    }
                    String summary = "共" + (journey.getPlan().getPlans().get(i).getVia_stops().size() + 1) + "站  " + DateUtils.formatTimeS(Long.parseLong(journey.getPlan().getPlans().get(i).getDuration()));
                    addSubwayView(journey.getPlan().getPlans().get(i).getName(), journey.getPlan().getPlans().get(i).getOn_station().getName(), journey.getPlan().getPlans().get(i).getOff_station().getName(), journey.getPlan().getPlans().get(i).getEndName(), summary);
                }
            }
        }

        return points;
    }

    /**
     * 添加公交段视图，点击可展开或收起途经站点
     */
    public void addBusView(String lineName, String onStationName, String offStationName, String endName, String summary) {
        // Each call inflates a new leg card, so several bus legs produce several independent
        // cards.
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_bottom_sheet_bus, null, false);
        TextView onStationText = inflate.findViewById(R.id.swiped_item_bus_on_station);
        onStationText.setText(onStationName);
        TextView offStationText = inflate.findViewById(R.id.swiped_item_bus_off_station);
        offStationText.setText(offStationName);
        Button lineButton = inflate.findViewById(R.id.swiped_item_bus_name);
        lineButton.setText(lineName);
        TextView endNameText = inflate.findViewById(R.id.swiped_item_bus_end_name);
        endNameText.setText(endName);
        TextView summaryText = inflate.findViewById(R.id.swiped_item_bus_summary);
        summaryText.setText(summary);
        AutoLinearLayout expandLayout = inflate.findViewById(R.id.swiped_item_bus_expand_layout);
        final XRecyclerView legStops = inflate.findViewById(R.id.swiped_item_bus_recycler_view);
        // A one-element array holds the expanded flag so the anonymous listener can change it.
        // Each card has its own flag and its own list, so toggling one leg leaves the others
        // unchanged.
        final boolean[] legExpanded = {false};
        expandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click toggles this bus leg's own list and its own expand state.
                if (legExpanded[0]) {
                    legStops.setVisibility(View.GONE);
                    legExpanded[0] = false;
                } else {
                    legStops.setVisibility(View.VISIBLE);
                    legExpanded[0] = true;
                }
            }
        });
        // The field is overwritten by each bus leg, so after setup it refers to the last bus leg's
        // list, which is the one onDestroy destroys.
        busRecyclerView = inflate.findViewById(R.id.swiped_item_bus_recycler_view);
        busContainer.addView(inflate);
        // busStops is read here, so readLatLngs must refill it before this method is called,
        // otherwise the card would show the previous leg's stops.
        initRecyclerView(inflate, busStops, busRecyclerView);
    }

    /**
     * 添加地铁段视图，点击可展开或收起途经站点
     */
    public void addSubwayView(String lineName, String onStationName, String offStationName, String endName, String summary) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_bottom_sheet_subway, null, false);
        TextView onStationText = inflate.findViewById(R.id.swiped_item_subway_on_station);
        onStationText.setText(onStationName);
        TextView offStationText = inflate.findViewById(R.id.swiped_item_subway_off_station);
        offStationText.setText(offStationName);
        Button lineButton = inflate.findViewById(R.id.swiped_item_subway_name);
        lineButton.setText(lineName);
        TextView endNameText = inflate.findViewById(R.id.swiped_item_subway_end_name);
        endNameText.setText(endName);
        TextView summaryText = inflate.findViewById(R.id.swiped_item_subway_summary);
        summaryText.setText(summary);
        AutoLinearLayout expandLayout = inflate.findViewById(R.id.swiped_item_subway_expand_layout);
        final XRecyclerView legStops = inflate.findViewById(R.id.swiped_item_subway_recycler_view);
        final boolean[] legExpanded = {false};
        expandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the bus toggle: each subway leg toggles its own list and state.
                if (legExpanded[0]) {
                    legStops.setVisibility(View.GONE);
                    legExpanded[0] = false;
                } else {
                    legStops.setVisibility(View.VISIBLE);
                    legExpanded[0] = true;
                }
            }
        });
        subwayRecyclerView = inflate.findViewById(R.id.swiped_item_subway_recycler_view);
        // Subway cards go into the same container as bus and walk cards, so the sheet lists every
        // leg in journey order.
        busContainer.addView(inflate);
        initRecyclerView(inflate, subwayStops, subwayRecyclerView);
    }

    /**
     * 添加步行段视图
     *
     * @param walkType      0 起点，2 终点，其它为途中步行
     * @param standName     站点名
     * @param standDistance 步行距离（米）
     */
    public void addWalkView(int walkType, String standName, String standDistance) {
        View inflate;
        // Type 0 uses the start layout and type 2 uses the end layout, both showing the station
        // name; any other value uses the plain walk layout, which shows distance only.
        if (walkType == 0) {
            inflate = LayoutInflater.from(this).inflate(R.layout.item_bottom_sheet_stand, null, false);
            TextView textView1 = inflate.findViewById(R.id.swiped_item_stand_name);
            textView1.setText(standName);
            TextView textView = inflate.findViewById(R.id.swiped_item_stand_distance);
            // An empty distance leaves the layout's own text; otherwise it reads as "步行" plus the
            // metres plus "米".
            if (!TextUtils.isEmpty(standDistance)) {
                textView.setText("步行" + standDistance + "米");
            }
        } else if (walkType == 2) {
            inflate = LayoutInflater.from(this).inflate(R.layout.item_bottom_sheet_stand_end, null, false);
            TextView textView1 = inflate.findViewById(R.id.swiped_item_stand_end_name);
            textView1.setText(standName);
            TextView textView = inflate.findViewById(R.id.swiped_item_stand_end_distance);
            if (!TextUtils.isEmpty(standDistance)) {
                textView.setText("步行" + standDistance + "米");
            }
        } else {
            inflate = LayoutInflater.from(this).inflate(R.layout.item_bottom_sheet_walk, null, false);
            TextView textView = inflate.findViewById(R.id.swiped_item_walk_distance);
            if (!TextUtils.isEmpty(standDistance)) {
                textView.setText("步行" + standDistance + "米");
            }
        }
        busContainer.addView(inflate);
    }

    @Override
    public void onClick(View v) {
        // Only the close button is handled. Confirming opens MainActivity and finishes this
        // screen; cancelling just dismisses the dialog. The dialog cannot be dismissed by tapping
        // outside it.
        if (v.getId() == R.id.activity_smooth_move_close_button) {
            dialogUtil = new AlertDialogUtil(SmoothMoveActivity.this).builder();
            dialogUtil.setGone().setTitle(getResources().getString(R.string.confirm_end)).setCancelable(false).setMsg("是否结束轨迹回放").setPositiveButton(getResources().getString(R.string.text_submit), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogUtil.dismiss();
                            Intent intent2 = new Intent(SmoothMoveActivity.this, MainActivity.class);
                            // MainActivity receives a "gps" extra with the value "gps" when
                            // playback is ended from here.
                            intent2.putExtra("gps", "gps");
                            startActivity(intent2);
                            finish();
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.text_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogUtil.dismiss();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onItemClickListener(int position, TravelBaseBean info) {

    }

    @Override
    public void onItemLongClickListener(int position, TravelBaseBean info) {

    }

    /*
     * 开始移动
     * */
    public void startMove() {
        // Guards against being called before addPolylineInPlayGround has drawn the route.
        if (routePolyline == null) {
            KLog.i(0, 11, tag, "请先设置路线");
            return;
        }
        List<LatLng> latLngList = new ArrayList<>();
        // Each entry must be a "lat,lon" string. Entries without a comma make the [1] index throw,
        // and non-numeric parts make parseDouble throw.
        for (int i = 0; i < positionList.size(); i++) {
            String lat_lon = (String) positionList.get(i);
            String[] realPostion = lat_lon.split(",");
            Double lat = Double.parseDouble(realPostion[0]);
            Double lon = Double.parseDouble(realPostion[1]);

            latLngList.add(new LatLng(lat, lon));
        }
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

        // The recorded track needs at least one point, or get(0) throws. The second-to-last point
        // is included only when there are more than two points; for four points, indices 0 and 2
        // bound the camera.
        boundsBuilder.include(latLngList.get(0));
        if (latLngList.size() > 2) {
            boundsBuilder.include(latLngList.get(latLngList.size() - 2));
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 50));

        // 自定义座驾
        if (null == movingOverlay) {

            // The options are reused if they already exist. The icon is anchored at its centre so
            // the avatar sits on the track rather than above it.
            if (markerOptions == null) {
                markerOptions = new MarkerOptions();
            }
            markerOptions.anchor(0.5f, 0.5f);

            View markerView = LayoutInflater.from(this).inflate(R.layout.activity_stand_off, null);
            ImageView headImg = markerView.findViewById(R.id.activity_stand_off_line_head_img);
            KLog.i(0, 11, tag, "对方头像地址：" + headImageUrl);
            // Without a head URL the marker uses the inflated view as it is. With one, the options
            // get no icon here, and the icon is replaced once Glide delivers the circle-cropped
            // avatar.
            if (TextUtils.isEmpty(headImageUrl)) {
                markerOptions.icon(BitmapDescriptorFactory.fromView(markerView));
            } else {
                // The load runs asynchronously and usually finishes after the marker has been
                // added below. This is why the callback updates movingMarker itself instead of the
                // options.
                Glide.with(this).asBitmap().load(headImageUrl).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .placeholder(R.mipmap.icon_head_img_default).error(R.mipmap.icon_head_img_default).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        headImg.setImageBitmap(resource);
                        // The view is redrawn into a new descriptor each time, because a
                        // BitmapDescriptor is a snapshot and does not follow later changes to the
                        // ImageView.
                        if (movingMarker != null) {
                            movingMarker.setIcon(BitmapDescriptorFactory.fromView(markerView));
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                });
            }
            // The marker is created once and reused; the overlay then moves this marker.
            if (null == movingMarker) {
                // add 一个座驾
                movingMarker = aMap.addMarker(markerOptions);
            }
            movingOverlay = new MovingPointOverlay(aMap, movingMarker);
        }
        //根据距离，剪切轨迹
        Pair<Integer, LatLng> nearDistance = SpatialRelationUtil.calShortestDistancePoint(latLngList, startLatLng);
        // calShortestDistancePoint returns the index of the track point nearest the journey start.
        // That point is replaced by the exact start, and playback runs from there to the end of
        // the track. For example, with points p0 to p3 and p1 nearest, the overlay moves through
        // start, p2 and p3.
        latLngList.set(nearDistance.first, startLatLng);
        List<LatLng> subList = latLngList.subList(nearDistance.first, latLngList.size());
        // subList is a view of latLngList, so the overlay receives the clipped track without a
        // copy being made here.
        movingOverlay.setPoints(subList);
        // The whole clipped track is spread over a total duration of 40, whatever its length, so
        // longer tracks play back faster.
        movingOverlay.setTotalDuration(40);
        movingOverlay.startSmoothMove();
    }

}
