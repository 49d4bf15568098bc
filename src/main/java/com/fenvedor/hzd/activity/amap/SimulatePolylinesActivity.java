/*
 * Shows a shared transit trip on an AMap map and replays its route points to a server one at a
 * time. onCreate parses the trip JSON from the intent, sets the start and end coordinates, builds
 * the views and the map with its start and end markers, then walks the plan's legs in order. Each
 * walk, bus or subway leg draws its polyline, adds a step view and appends its points as "lat,lng"
 * strings to the gpsPoints queue. After the legs, getGPS posts the queue head and moves a marker
 * there; each accepted post drops the head and restarts the three-second gpsTimer, whose finish
 * calls getGPS again until the queue is empty. The stop button asks for confirmation, stops
 * location updates and ends the share with a PUT, and the activity finishes only when the server
 * returns the success code.
 */
package com.fenvedor.hzd.activity.amap;

import android.content.ClipboardManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.activity.BaseAppCompatActivity;
import com.fenvedor.hzd.adapter.CommonViewHolder;
import com.fenvedor.hzd.adapter.PolyLineStationAdapter;
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.bean.CommonResponseBean;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.config.HttpManager;
import com.fenvedor.hzd.mvp.model.bean.response.RespShareTravelsBean;
import com.fenvedor.hzd.mvp.model.bean.travelbean.TravelBaseBean;
import com.fenvedor.hzd.mvp.model.bean.travelbean.TravelBean;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.config.NetWorkConfig;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import unnamed.TravelState;
import unnamed.ToastUtils;
import unnamed.ActivityUtil;
import unnamed.HttpClient;
import unnamed.AMapRouteUtil;
import unnamed.DateUtils;
import unnamed.LocationServiceManager;
import unnamed.PostShareTravelGPSBean;
import unnamed.StringRequest;
import com.fenvedor.hzd.utils.logUtil.KLog;

public class SimulatePolylinesActivity extends BaseAppCompatActivity implements View.OnClickListener, CommonViewHolder.ItemClickListener {
    /**
     * Tag for every KLog call in this class; getLogTag returns it.
     */
    public static String LOG_TAG = "PolylinesActivity";

    /**
     * Intent extra key under which onCreate reads the trip JSON; the field holds the key, not the
     * data.
     */
    public static String jsonData = "json_data";
    public View bottomSheetView;

    /**
     * Attached to the bottom_sheet view in initBottomSheetBehavior; its callback only logs state
     * changes and slide offsets.
     */
    public BottomSheetBehavior<View> bottomSheetBehavior;


    /**
     * Holds the one-line trip summary that initData builds from the plan.
     */
    public TextView summaryText;


    /**
     * stepContainer receives the walk, bus and subway step views in leg order; lineContainer
     * receives one line-name chip per bus or subway leg.
     */
    public AutoLinearLayout stepContainer, lineContainer;
    public ImageView stopShareButton;
    public AlertDialogUtil dialog;


    /**
     * Filled from the trip JSON in onCreate before initView runs, because setUpMap reads startLat
     * and startLng to place the camera.
     */
    public Double startLat, startLng;
    public Double endLat, endLng;


    public AMap aMap;
    /**
     * The same start and end coordinates as LatLonPoint; setUpMap converts them back to LatLng for
     * the two route markers.
     */
    public LatLonPoint startPoint, endPoint;

    /**
     * The single moving marker that getGPS places at the current queue head; markerOptions is
     * rebuilt for each move.
     */
    public Marker marker;
    public MarkerOptions markerOptions;

    /**
     * Scratch buffer for addBeyond180Polylines, cleared and refilled for each of its two lines.
     */
    public ArrayList<LatLng> pathPoints = new ArrayList<LatLng>();
    /**
     * Each holds the last point added while one leg's polyline is built and is set back to null
     * once that leg is drawn.
     */
    public LatLng lastWalkLatLng, lastBusLatLng, lastSubwayLatLng;
    /**
     * Starts empty; addBeyond180Polylines draws leftPoints and rightPoints as separate lines.
     */
    public LatLng[] leftPoints = new LatLng[]{};

    public LatLng[] rightPoints = new LatLng[]{};


    /**
     * The map view needs each activity lifecycle call forwarded to it, which the overrides below
     * do.
     */
    public MapView mapView;


    //公交
    public List<TravelBean> busStops = new ArrayList<>();
    /**
     * busStops and subwayStops are replaced by a fresh list for each leg just before that leg's
     * view is added, so the adapter created for the view holds only that leg's stops.
     */
    public List<TravelBean> subwayStops = new ArrayList<>();
    public XRecyclerView busRecycler, subwayRecycler;
    /**
     * One flag per transport kind, not per leg: every bus (or subway) view's toggle writes the
     * same flag.
     */
    public Boolean subwayExpanded = false;
    public Boolean busExpanded = false;
    /**
     * Gets "bus" or "subway" per transit leg in plan order; addPolylinesWithTexture only checks
     * whether it is still empty to tell the first transit leg from later ones.
     */
    public List<String> transitModes = new ArrayList<>();


    /**
     * Queue of "lat,lng" strings from every drawn leg's polyline, in plan order; the head is the
     * next point to post, postGPS removes it only after an accepted post, and onDestroy clears it.
     */
    public List<String> gpsPoints = new ArrayList<>();
    /**
     * One-shot timer of 3000 ms with 1000 ms ticks that do nothing; only onFinish matters. It is
     * started again after each accepted post, so each point is sent about three seconds after the
     * previous one is accepted.
     */
    public CountDownTimer gpsTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            getGPS();
        }
    };


    /**
     * Order matters: the coordinates are set before initView because initMap calls setUpMap, which
     * reads them, and initData runs last because it fills summaryText, both containers and aMap.
     * If the extra is absent, Gson returns null for null input and getStart throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_simulate_polylines);

        mapView = (MapView) findViewById(R.id.amap);
        mapView.onCreate(savedInstanceState);

        String json = getIntent().getStringExtra(jsonData);


        RespShareTravelsBean travelsBean = new Gson().fromJson(json, RespShareTravelsBean.class);

        startLat = travelsBean.getStart().getLat();
        startLng = travelsBean.getStart().getLng();
        endLat = travelsBean.getEnd().getLat();
        endLng = travelsBean.getEnd().getLng();

        LatLng startLatLng = new LatLng(startLat, startLng);//坐标
        LatLng endLatLng = new LatLng(endLat, endLng);//坐标

        startPoint = new LatLonPoint(startLat, startLng);
        endPoint = new LatLonPoint(endLat, endLng);

        initView();
        initBottomSheetBehavior();

        initData(travelsBean);
    }


    /**
     * Binds the views, registers this activity for the stop button's clicks, then creates the map
     * through initMap.
     */
    private void initView() {
        stepContainer = (AutoLinearLayout) findViewById(R.id.ll_step_container);
        lineContainer = (AutoLinearLayout) findViewById(R.id.ll_linename_container);
        stopShareButton = (ImageView) findViewById(R.id.iv_stop_share);
        stopShareButton.setOnClickListener(this);
        summaryText = (TextView) findViewById(R.id.tv_content);


        initMap();
    }


    /**
     * Attaches the behavior to the bottom sheet view; its callback only logs, so the sheet moves
     * under the library's default handling.
     */
    private void initBottomSheetBehavior() {

        bottomSheetView = findViewById(R.id.bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                KLog.i(0, 11, LOG_TAG, new Object[]{"bottomSheet:onStateChanged" + "    state:" + bottomSheetBehavior.getState() + "        newstate:" + newState});
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                KLog.i(0, 11, LOG_TAG, new Object[]{"bottomSheet:onSlide" + "    state:" + bottomSheetBehavior.getState() + "        slideOffset:" + slideOffset});

            }
        });
    }

    /**
     * Copies the share link first, then, for each plan leg with a non-empty name, overwrites the
     * summary, so the last named leg's duration wins while cost, walking distance and stop count
     * come from the whole plan. Example: legs with names "" and a bus line, durations "600" and
     * "1200", give text from DateUtils.formatTimeS(1200). A duration that does not parse as a long
     * throws NumberFormatException.
     */
    private void initData(RespShareTravelsBean travelsBean) {
        shareText();
        for (int i = 0; i < travelsBean.getPlan().getPlans().size(); i++) {
            if (!TextUtils.isEmpty(travelsBean.getPlan().getPlans().get(i).getName())) {
                String summary = DateUtils.formatTimeS(Long.parseLong(travelsBean.getPlan().getPlans().get(i).getDuration()));
                summaryText.setText(summary + " · " + travelsBean.getPlan().getCost() + "元 · 步行" + travelsBean.getPlan().getWalking_distance() + "米 · " + travelsBean.getPlan().getVia_num() + "站");
            }
        }


        addPolylinesWithTexture(travelsBean);
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // Centers on the trip start at zoom level 13.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(startLat, startLng), 13));
        aMap.setMapTextZIndex(5);

        // The start and end markers are added once, since initMap only calls setUpMap while aMap
        // is still null.
        aMap.addMarker(new MarkerOptions().position(AMapRouteUtil.convertToLatLng(startPoint))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.route_start)));
        aMap.addMarker(new MarkerOptions()
                .position(AMapRouteUtil.convertToLatLng(endPoint))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.route_end)));
    }

    /**
     * Draws leftPoints and rightPoints as two road-textured lines, clearing and refilling
     * pathPoints between them so the second line does not include the first line's points.
     */
    private void addBeyond180Polylines() {
        pathPoints.clear();
        for (LatLng latLng : leftPoints) {
            pathPoints.add(latLng);
        }
        aMap.addPolyline(new PolylineOptions().addAll(pathPoints).width(5)
                .width(40)
                .setCustomTexture(BitmapDescriptorFactory
                        .fromResource(R.drawable.road)));
        pathPoints.clear();
        for (LatLng latLng : rightPoints) {
            pathPoints.add(latLng);
        }
        aMap.addPolyline(new PolylineOptions().addAll(pathPoints).width(5)
                .width(40)
                .setCustomTexture(BitmapDescriptorFactory
                        .fromResource(R.drawable.road)));
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Dispatches each leg on transit_mode: 1 is bus, 0 is walk, 2 is subway; any other value is
     * skipped with no line, no view and no queued points. After all legs, getGPS starts the
     * replay.
     */
    private void addPolylinesWithTexture(RespShareTravelsBean travelsBean) {

        // Shared by all walk legs; addPolylinessoild clears it after drawing, so each walk leg
        // gets its own line instead of one that starts again from the first walk leg's points.
        List<LatLng> walkPoints = new ArrayList<>();

        for (int i = 0; i < travelsBean.getPlan().getPlans().size(); i++) {
            if (travelsBean.getPlan().getPlans().get(i).getTransit_mode() == 1) {//公交

                // The first transit leg gets isValuable true, which hides the chip's iv_place_type
                // image; later legs show it. For walk, bus, subway, the bus chip hides the image
                // and the subway chip shows it.
                if (transitModes.size() > 0) {
                    transitModes.add("bus");
                    addTotalLineView(travelsBean.getPlan().getPlans().get(i).getName(), false, false);
                } else {
                    transitModes.add("bus");
                    addTotalLineView(travelsBean.getPlan().getPlans().get(i).getName(), true, false);
                }


                // A one-entry texture list with index 0 draws the whole bus line with this one
                // drawable at width 20.
                List<BitmapDescriptor> list = new ArrayList<BitmapDescriptor>();
                list.add(BitmapDescriptorFactory.fromResource(R.drawable.lineclor_7b90d0));
                List<Integer> index = new ArrayList<Integer>();
                index.add(0);
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.width(20);

                for (int j = 0; j < travelsBean.getPlan().getPlans().get(i).getPolyline().size(); j++) {
                    polylineOptions.add(lastBusLatLng = new LatLng(travelsBean.getPlan().getPlans().get(i).getPolyline().get(j).getLat(), travelsBean.getPlan().getPlans().get(i).getPolyline().get(j).getLng()));
                    // Queued as latitude then longitude; getGPS splits the string in that same
                    // order.
                    gpsPoints.add(travelsBean.getPlan().getPlans().get(i).getPolyline().get(j).getLat() + "," + travelsBean.getPlan().getPlans().get(i).getPolyline().get(j).getLng());
                }
                polylineOptions.setCustomTextureList(list);
                polylineOptions.setCustomTextureIndex(index);
                aMap.addPolyline(polylineOptions);

                lastBusLatLng = null;

                // Each bus leg gets a new busStops list, so each bus view's adapter keeps its own
                // leg's stops.
                busStops = new ArrayList<>();
                for (int j = 0; j < travelsBean.getPlan().getPlans().get(i).getVia_stops().size(); j++) {
                    TravelBean travelBean = new TravelBean(travelsBean.getPlan().getPlans().get(i).getVia_stops().get(j).getName());
                    travelBean.setLocation("left");
                    busStops.add(travelBean);
                }

                // Example: a leg with 5 via stops and duration "900" gives "共5站  " followed by
                // DateUtils.formatTimeS(900).
                String summary = "共" + travelsBean.getPlan().getPlans().get(i).getVia_stops().size() + "站  " + DateUtils.formatTimeS(Long.parseLong(travelsBean.getPlan().getPlans().get(i).getDuration()));
                // Passes line name, boarding station, alighting station, endName and the summary,
                // matching addBusView's parameter order.
                addBusView(travelsBean.getPlan().getPlans().get(i).getName(), travelsBean.getPlan().getPlans().get(i).getOn_station().getName(), travelsBean.getPlan().getPlans().get(i).getOff_station().getName(), travelsBean.getPlan().getPlans().get(i).getEndName(), summary);
            } else if (travelsBean.getPlan().getPlans().get(i).getTransit_mode() == 0) {//步行

                for (int j = 0; j < travelsBean.getPlan().getPlans().get(i).getPolyline().size(); j++) {
                    walkPoints.add(lastWalkLatLng = new LatLng(travelsBean.getPlan().getPlans().get(i).getPolyline().get(j).getLat(), travelsBean.getPlan().getPlans().get(i).getPolyline().get(j).getLng()));
                    gpsPoints.add(travelsBean.getPlan().getPlans().get(i).getPolyline().get(j).getLat() + "," + travelsBean.getPlan().getPlans().get(i).getPolyline().get(j).getLng());
                }
                lastWalkLatLng = null;
                addPolylinessoild(walkPoints);

                // Walk view type comes from the leg's position: 0 for the first leg with the
                // boarding station name, 2 for the last leg with the alighting station name, 1
                // otherwise with no name. For walk, bus, walk, the walks get types 0 and 2; a
                // one-leg plan gets type 0, since the first branch is tested first.
                if (i == 0) {

                    addWalkView(0, travelsBean.getPlan().getPlans().get(i).getOn_station().getName(), travelsBean.getPlan().getPlans().get(i).getDistance());
                } else if (i == travelsBean.getPlan().getPlans().size() - 1) {
                    addWalkView(2, travelsBean.getPlan().getPlans().get(i).getOff_station().getName(), travelsBean.getPlan().getPlans().get(i).getDistance());
                } else {
                    addWalkView(1, "", travelsBean.getPlan().getPlans().get(i).getDistance());
                }
            } else if (travelsBean.getPlan().getPlans().get(i).getTransit_mode() == 2) {//地铁
                // Same as the bus branch except the true type flag gives the chip the subway
                // style.
                if (transitModes.size() > 0) {
                    transitModes.add("subway");
                    addTotalLineView(travelsBean.getPlan().getPlans().get(i).getName(), false, true);
                } else {
                    transitModes.add("subway");
                    addTotalLineView(travelsBean.getPlan().getPlans().get(i).getName(), true, true);
                }

                // Subway lines use their own drawable, again as the only texture at index 0.
                List<BitmapDescriptor> list = new ArrayList<BitmapDescriptor>();
                list.add(BitmapDescriptorFactory.fromResource(R.drawable.lineclor_ea5158));
                List<Integer> index = new ArrayList<Integer>();
                index.add(0);
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.width(20);
                for (int j = 0; j < travelsBean.getPlan().getPlans().get(i).getPolyline().size(); j++) {
                    polylineOptions.add(lastSubwayLatLng = new LatLng(travelsBean.getPlan().getPlans().get(i).getPolyline().get(j).getLat(), travelsBean.getPlan().getPlans().get(i).getPolyline().get(j).getLng()));

                    gpsPoints.add(travelsBean.getPlan().getPlans().get(i).getPolyline().get(j).getLat() + "," + travelsBean.getPlan().getPlans().get(i).getPolyline().get(j).getLng());
                }
                polylineOptions.setCustomTextureList(list);
                polylineOptions.setCustomTextureIndex(index);
                aMap.addPolyline(polylineOptions);
                lastSubwayLatLng = null;

                // A fresh list per subway leg, for the same reason as busStops.
                subwayStops = new ArrayList<>();
                for (int j = 0; j < travelsBean.getPlan().getPlans().get(i).getVia_stops().size(); j++) {
                    TravelBean travelBean = new TravelBean(travelsBean.getPlan().getPlans().get(i).getVia_stops().get(j).getName());
                    travelBean.setLocation("left");
                    subwayStops.add(travelBean);
                }

                String summary = "共" + travelsBean.getPlan().getPlans().get(i).getVia_stops().size() + "站  " + DateUtils.formatTimeS(Long.parseLong(travelsBean.getPlan().getPlans().get(i).getDuration()));
                addSubwayView(travelsBean.getPlan().getPlans().get(i).getName(), travelsBean.getPlan().getPlans().get(i).getOn_station().getName(), travelsBean.getPlan().getPlans().get(i).getOff_station().getName(), travelsBean.getPlan().getPlans().get(i).getEndName(), summary);
            }
        }

        // Starts the replay with the first queued point; if no leg queued any point, getGPS does
        // nothing.
        getGPS();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to the map and keeps the screen lit while the activity is visible;
        // onPause undoes both.
        mapView.onResume();
        ActivityUtil.keepScreenLongLight(this, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        ActivityUtil.keepScreenLongLight(this, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled and the queue cleared before teardown, so a post that completes
        // later finds an empty queue and does not start the timer again.
        gpsTimer.cancel();
        gpsPoints.clear();
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 初始化AMap对象
     */
    private void initMap() {
        // Guard so the map is fetched and setUpMap adds its markers only once.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }

    /**
     * Draws the points as an opaque solid line of width 10, then clears the caller's list;
     * addPolylinesWithTexture relies on that clear to reuse walkPoints.
     */
    private void addPolylinessoild(List<LatLng> list) {
        PolylineOptions polylineOptions = new PolylineOptions();

        for (int i = 0; i < list.size(); i++) {
            polylineOptions.add(list.get(i));
        }
        polylineOptions.width(10)
                .color(Color.argb(255, 1, 195, 177));
        aMap.addPolyline(polylineOptions);
        list.clear();
    }

    /**
     * Draws a black dotted line of width 10 and, unlike addPolylinessoild, leaves the list as it
     * was.
     */
    private void addPolylinesdotted(List<LatLng> list) {
        PolylineOptions polylineOptions = new PolylineOptions();

        for (int i = 0; i < list.size(); i++) {
            polylineOptions.add(list.get(i));
        }
        polylineOptions.width(10)
                .setDottedLine(true)
                .color(Color.argb(255, 1, 1, 1));
        aMap.addPolyline(polylineOptions);
    }

    /**
     * The station adapters get this activity as their click listener; item clicks and long clicks
     * do nothing.
     */
    @Override
    public void onItemClickListener(int position, TravelBaseBean data) {


    }

    @Override
    public void onItemLongClickListener(int position, TravelBaseBean data) {

    }

    @Override
    public void onClick(View v) {
        // Only the stop-share button is handled; other ids fall through to default.
        switch (v.getId()) {

            case R.id.iv_stop_share: {
                // The dialog cannot be cancelled, so the user must pick a button; confirming stops
                // location updates before the end-share request, and the activity stays open
                // unless that request succeeds.
                dialog = new AlertDialogUtil(this).builder();
                dialog.setGone()
                        .setTitle(getResources().getString(R.string.sg_msg))
                        .setCancelable(false)
                        .setMsg("是否结束线路分享")
                        .setPositiveButton(getResources().getString(R.string.ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                LocationServiceManager.newInstance().stopLocation();
                                endShareTravel(SimulatePolylinesActivity.this);
                            }
                        }).setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }).show();

                break;
            }


            default: {
                break;
            }
        }
    }

    /**
     * Puts a share link built from TravelState.currentShare's share id on the clipboard and shows
     * a toast. currentShare must already be set when the activity starts, as postGPS and
     * postEndShareTravel read it too.
     */
    private void shareText() {
        ClipboardManager cm = (ClipboardManager) SimulatePolylinesActivity.this.getSystemService(SimulatePolylinesActivity.this.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText("http://share.example/appShare.jsp?travelId=" + TravelState.currentShare.getShareId());
        ToastUtils.showToast(SimulatePolylinesActivity.this, "分享链接已复制，请到微信进行分享", Toast.LENGTH_LONG);
    }


    //提交gps点
    private void postGPS(String gps) {
        // Request body: a fixed app name, the current share id and one "lat,lng" position,
        // serialized with fastjson.
        PostShareTravelGPSBean gpsPostBody = new PostShareTravelGPSBean();
        gpsPostBody.setApp_name("ars-bus-service");
        gpsPostBody.setShare_id(TravelState.currentShare.getShareId());
        gpsPostBody.setPosition(gps);

        String json = JSON.toJSONString(gpsPostBody);
        KLog.i(0, 11, LOG_TAG, new Object[]{ConstantUrl.getCommitRealTimeGPSURL()});
        KLog.i(0, 11, LOG_TAG, new Object[]{json});
        // Sent as a JSON POST with the shared headers, tagged with this activity.
        HttpClient.post(ConstantUrl.getCommitRealTimeGPSURL()).tag(this)
                .headers(HttpManager.getHeaders()).upJson(json).execute(new StringRequest() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Only a non-empty body whose code equals the success code advances the queue.
                // With queue [A, B]: A accepted leaves [B] and starts the timer, so B is posted
                // three seconds later; B accepted leaves an empty queue and no restart. An empty
                // body, another code, onError or a network failure leave queue and timer
                // untouched, so the replay stops at that point.
                if (!TextUtils.isEmpty(s)) {
                    CommonResponseBean commonResponseBean = new Gson().fromJson(s, CommonResponseBean.class);
                    if (commonResponseBean.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE) {
                        if (gpsPoints.size() > 0) {
                            gpsPoints.remove(0);
                        }
                        if (gpsPoints.size() > 0) {
                            gpsTimer.start();
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void parseNetworkFail(Call call, IOException e) {
                super.parseNetworkFail(call, e);
            }
        });
    }


    //提交gps点
    private void getGPS() {
        // Posts the head without removing it, then parses the same string to move the marker
        // there; removal waits for the server's success response in postGPS.
        if (gpsPoints.size() > 0) {
            postGPS(gpsPoints.get(0));
            String gps = gpsPoints.get(0);
            String[] gpss = gps.split(",");
            Double la = Double.parseDouble(gpss[0]);
            Double ln = Double.parseDouble(gpss[1]);
            LatLonPoint latu = new LatLonPoint(la, ln);
            // Removes the previous marker so only one replay marker is on the map at a time.
            if (marker != null) {
                marker.remove();
                markerOptions = null;
            }
            markerOptions = new MarkerOptions();
            markerOptions.position(AMapRouteUtil.convertToLatLng(latu));
            // The marker icon is read from the file at SmartwbApplication.headImgPath.
            markerOptions.icon(BitmapDescriptorFactory
                    .fromPath(SmartwbApplication.headImgPath));

            marker = aMap.addMarker(markerOptions);


        }
    }


    /**
     * Ends the share with a PUT to the end-share URL followed by "/" and the share id.
     */
    private void postEndShareTravel() {

        HttpClient.put(ConstantUrl.INSTANCE.getCommitEndShareTravelURL() + "/" + TravelState.currentShare.getShareId()).tag(this)
                .headers(HttpManager.getHeaders()).execute(new StringRequest() {
            @Override
            public void onSuccess(String s, Call call, Response response) {


                KLog.i(0, 11, LOG_TAG, new Object[]{"s:" + s});

                if (!TextUtils.isEmpty(s)) {
                    CommonResponseBean commonResponseBean = new Gson().fromJson(s, CommonResponseBean.class);
                    if (commonResponseBean.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE) {

                        // The activity closes only on the success code; any other result leaves it
                        // open.
                        SimulatePolylinesActivity.this.finish();

                    }
                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void parseNetworkFail(Call call, IOException e) {
                super.parseNetworkFail(call, e);
            }
        });

    }

    /**
     * Adds one line-name chip: isValuable hides the iv_place_type image for the first transit leg,
     * and type true gives the subway background with white text, while bus chips keep the layout's
     * style. An empty name leaves the text empty and the style unchanged.
     */
    private void addTotalLineView(String line, Boolean isValuable, Boolean type) {

        View view = LayoutInflater.from(this).inflate(R.layout.content_total_line, null, false);
        ImageView iv = view.findViewById(R.id.iv_place_type);
        if (isValuable) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);

        }
        Button bt = view.findViewById(R.id.bt_one_linename);
        bt.setText(line);

        if (!TextUtils.isEmpty(line)) {
            if (type) {
                bt.setText(line);
                bt.setBackgroundResource(R.drawable.shape_rectangle_corner_subway);
                bt.setTextColor(getResources().getColor(R.color.color_white));

            } else {
                bt.setText(line);
            }
        }
        lineContainer.addView(view);


    }

    /**
     * type 0 inflates the start walk layout, 2 the end walk layout, and any other value the middle
     * walk layout, which shows only the distance.
     */
    public void addWalkView(int type, String destination, String distance) {
        View view;
        if (type == 0) {
            view = LayoutInflater.from(this).inflate(R.layout.content_walk_start, null, false);

            TextView tv = view.findViewById(R.id.tv_stop_on_name);
            tv.setText(destination);
            TextView distanceTv = view.findViewById(R.id.tv_walk_distance);
            if (!TextUtils.isEmpty(distance)) {
                // Example: distance "120" shows "步行120米"; an empty distance leaves the layout's
                // default text.
                distanceTv.setText("步行" + distance + "米");
            }
        } else if (type == 2) {
            view = LayoutInflater.from(this).inflate(R.layout.content_walk_end, null, false);
            TextView tv = view.findViewById(R.id.tv_stop_off_name);

            tv.setText(destination);
            TextView distanceTv = view.findViewById(R.id.tv_end_walk_distance);
            if (!TextUtils.isEmpty(distance)) {
                distanceTv.setText("步行" + distance + "米");
            }
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.content_walk, null, false);


            TextView distanceTv = view.findViewById(R.id.tv_middle_walk_distance);
            if (!TextUtils.isEmpty(distance)) {
                distanceTv.setText("步行" + distance + "米");
            }
        }


        stepContainer.addView(view);


    }


    /**
     * Binds the boarding station to the departure view, the alighting station to the arrival view,
     * endName to tv_station_distance and the summary to tv_station_number.
     */
    public void addBusView(String line, String destination, String stop, String arrivial, String time) {
        View view = LayoutInflater.from(this).inflate(R.layout.content_bus, null, false);
        TextView tv_departure = view.findViewById(R.id.tv_bus_departure);
        tv_departure.setText(destination);
        TextView tv_arrivial = view.findViewById(R.id.tv_bus_arrivial);
        tv_arrivial.setText(stop);
        Button bt_linename = view.findViewById(R.id.bt_linename);
        bt_linename.setText(line);
        TextView tv_station_distance = view.findViewById(R.id.tv_station_distance);
        tv_station_distance.setText(arrivial);
        TextView tv_station_number = view.findViewById(R.id.tv_station_number);
        tv_station_number.setText(time);

        AutoLinearLayout linearLayout = view.findViewById(R.id.ll_bus_show_hide);

        // Toggles this view's own stop list between shown and hidden and records the new state in
        // the shared busExpanded flag.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收起
                XRecyclerView legRecycler = view.findViewById(R.id.rv_bus_stops_information);
                if (legRecycler.getVisibility() == View.VISIBLE) {
                    legRecycler.setVisibility(View.GONE);


                    setBusExpanded(SimulatePolylinesActivity.this, false);
                } else {
                    legRecycler.setVisibility(View.VISIBLE);

                    setBusExpanded(SimulatePolylinesActivity.this, true);

                }

            }
        });

        // Each bus view overwrites busRecycler; the expand toggle acts on its own view's recycler,
        // while busExpanded is shared by all of them.
        busRecycler = view.findViewById(R.id.rv_bus_stops_information);

        stepContainer.addView(view);

        // Must run after busStops has been refilled for this leg, since the adapter receives the
        // current busStops list.
        initRecyclerView(view, busStops, busRecycler);

    }

    /**
     * Mirrors addBusView with the subway layout and ids.
     */
    public void addSubwayView(String line, String destination, String stop, String arrivial, String time) {
        View view = LayoutInflater.from(this).inflate(R.layout.content_subway, null, false);
        TextView tv_departure = view.findViewById(R.id.tv_subway_departure);
        tv_departure.setText(destination);
        TextView tv_arrivial = view.findViewById(R.id.tv_subway_arrivial);
        tv_arrivial.setText(stop);
        Button bt_linename = view.findViewById(R.id.bt_subway_linename);
        bt_linename.setText(line);
        TextView tv_station_distance = view.findViewById(R.id.tv_subway_station_distance);
        tv_station_distance.setText(arrivial);
        TextView tv_station_number = view.findViewById(R.id.tv_subway_station_number);
        tv_station_number.setText(time);

        AutoLinearLayout linearLayout = view.findViewById(R.id.ll_subway_show_hide);

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收起
                XRecyclerView legRecycler = view.findViewById(R.id.rv_subway_stops_information);
                if (legRecycler.getVisibility() == View.VISIBLE) {
                    legRecycler.setVisibility(View.GONE);


                    setSubwayExpanded(SimulatePolylinesActivity.this, false);
                } else {
                    legRecycler.setVisibility(View.VISIBLE);

                    setSubwayExpanded(SimulatePolylinesActivity.this, true);

                }

            }
        });

        // As with buses, every subway toggle acts on its own view's recycler, and the
        // subwayExpanded flag is shared.
        subwayRecycler = view.findViewById(R.id.rv_subway_stops_information);


        stepContainer.addView(view);

        // Relies on subwayStops having just been refilled for this leg.
        initRecyclerView(view, subwayStops, subwayRecycler);

    }

    /**
     * Sets a vertical layout and an adapter over the given stops with this activity as click
     * listener, and turns off pull-to-refresh and load-more, so the empty loading listener is
     * never needed.
     */
    private void initRecyclerView(View view, List<TravelBean> stops, XRecyclerView recyclerView) {


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        PolyLineStationAdapter polyLineStationAdapter = new PolyLineStationAdapter(SimulatePolylinesActivity.this, stops, SimulatePolylinesActivity.this);
        recyclerView.setAdapter(polyLineStationAdapter);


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
     * These static accessors let outside code read and write this instance's expand flags,
     * recyclers, bottom sheet, queue and timer.
     */
    public static Boolean setBusExpanded(SimulatePolylinesActivity simulatePolylinesActivity, Boolean isExpanded) {
        simulatePolylinesActivity.busExpanded = isExpanded;

        return isExpanded;
    }

    public static Boolean isBusExpanded(SimulatePolylinesActivity simulatePolylinesActivity) {
        return simulatePolylinesActivity.busExpanded;

    }

    public static XRecyclerView getBusRecycler(SimulatePolylinesActivity simulatePolylinesActivity) {
        return simulatePolylinesActivity.busRecycler;

    }

    public static XRecyclerView getSubwayRecycler(SimulatePolylinesActivity simulatePolylinesActivity) {
        return simulatePolylinesActivity.subwayRecycler;

    }

    public static Boolean isSubwayExpanded(SimulatePolylinesActivity simulatePolylinesActivity) {
        return simulatePolylinesActivity.subwayExpanded;

    }

    public static Boolean setSubwayExpanded(SimulatePolylinesActivity simulatePolylinesActivity, Boolean isExpanded) {
        simulatePolylinesActivity.subwayExpanded = isExpanded;

        return isExpanded;
    }

    public static BottomSheetBehavior getBottomSheetBehavior(SimulatePolylinesActivity simulatePolylinesActivity) {
        return simulatePolylinesActivity.bottomSheetBehavior;
    }

    /**
     * Called from the stop dialog's confirm button to send the end-share request.
     */
    public static void endShareTravel(SimulatePolylinesActivity simulatePolylinesActivity) {
        simulatePolylinesActivity.postEndShareTravel();
    }

    public static List getGpsPoints(SimulatePolylinesActivity simulatePolylinesActivity) {
        return simulatePolylinesActivity.gpsPoints;
    }

    public static CountDownTimer getGpsTimer(SimulatePolylinesActivity simulatePolylinesActivity) {
        return simulatePolylinesActivity.gpsTimer;
    }



    /**
     * Does the same as gpsTimer's onFinish: posts the current queue head and moves the marker.
     */
    public static void onTimerFinished(SimulatePolylinesActivity simulatePolylinesActivity) {
        simulatePolylinesActivity.getGPS();
    }

}
