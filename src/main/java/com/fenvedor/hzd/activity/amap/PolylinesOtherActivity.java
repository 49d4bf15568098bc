/*
 * Shows a route that another user has shared, and follows that user's live position on an AMap
 * map. onCreate reads the shared journey JSON from the application and fills the start and end
 * fields. It then sets up the map with start and end markers and draws each walk, bus or subway
 * segment. For each segment it adds a step view and, for transit segments, a line-name chip. Live
 * position comes from getOtherGPS, which pollTimer re-runs 3 s after each reply that doesn't end
 * the chain. A reply with status 0 stops polling and offers either to return to MainActivity or to
 * open SmoothMoveActivity for track playback.
 */
package com.fenvedor.hzd.activity.amap;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.fenvedor.hzd.application.SmartwbApplication;
import com.fenvedor.hzd.config.Constant;
import com.fenvedor.hzd.config.ConstantPath;
import com.fenvedor.hzd.config.ConstantUrl;
import com.fenvedor.hzd.mvp.model.bean.response.RespOtherGPSBean;
import com.fenvedor.hzd.mvp.model.bean.response.RespOtherShareTravelBean;
import com.fenvedor.hzd.mvp.model.bean.response.RespShareTravelsBean;
import com.fenvedor.hzd.mvp.model.bean.travelbean.TravelBaseBean;
import com.fenvedor.hzd.mvp.model.bean.travelbean.TravelBean;
import com.fenvedor.hzd.mvp.ui.activity.MainActivity;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.config.NetWorkConfig;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import unnamed.ActivityUtil;
import unnamed.ImageUtils;
import unnamed.HttpClient;
import unnamed.AMapRouteUtil;
import unnamed.DateUtils;
import unnamed.FileDownloadCallback;
import unnamed.DensityUtils2;
import unnamed.StringRequest;
import com.fenvedor.hzd.utils.logUtil.KLog;

/**
 * (他人分享，线路回放)
 */
public class PolylinesOtherActivity extends BaseAppCompatActivity implements View.OnClickListener, CommonViewHolder.ItemClickListener {

    /**
     * Scratch list that addBeyond180Polylines refills for each of its two halves; both half arrays
     * start empty.
     */
    public ArrayList<LatLng> polylinePoints = new ArrayList<LatLng>();
    public LatLng[] firstHalfPoints = new LatLng[]{};
    public LatLng[] secondHalfPoints = new LatLng[]{};

    /**
     * Holds whichever confirmation dialog was built last: the back, top-back or share-ended
     * dialog. Its button listeners dismiss through this field, so building a new dialog replaces
     * the one they refer to.
     */
    public AlertDialogUtil dialog;

    public ImageView backButton;

    public static String TAG = "PolylinesActivity";

    /**
     * Intent extra key whose value onCreate reads into headImgUrl, the avatar shown on the other
     * party's marker.
     */
    public static String head_img_url = "head_img_url";

    public MapView mapView;
    public AMap aMap;
    //分享标题
    public String shareTitle;

    //对方头像地址
    public String headImgUrl;
    /**
     * Built once, on the first successful GPS reply, and used to create marker; later replies only
     * move the existing marker.
     */
    public MarkerOptions markerOptions;
    public Marker marker;

    /**
     * Intent extra key whose value onCreate reads into shareId; getOtherGPS and getShareTravel
     * both append shareId to their URLs.
     */
    public static String share_id = "share_id";
    public static String jsonData = "json_data";

    public String shareId;

    /**
     * Copied from the shared journey's start and end in onCreate. setUpMap reads startLat,
     * startLng, startPoint and endPoint, so they must be set before initView runs.
     */
    public Double startLat;
    public Double startLng;
    public Double endLat;
    public Double endLng;
    public LatLonPoint startPoint;
    public LatLonPoint endPoint;

    public View bottomSheet;
    public TextView summaryText;
    /**
     * Set in initBottomSheetBehavior from the view with id bottom_sheet; its callbacks only log.
     */
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public AutoLinearLayout stepContainer;
    public AutoLinearLayout totalLineContainer;
    /**
     * Reassigned by every addBusView or addSubwayView call, so each field holds the recycler of
     * the last bus or subway step added; onDestroy releases only these.
     */
    public XRecyclerView busRecycler;
    public XRecyclerView subwayRecycler;
    /**
     * Replaced with a fresh list for every bus or subway segment just before that segment's view
     * is added, so each step's adapter keeps its own station list.
     */
    public List<TravelBean> busStations = new ArrayList<>();
    public List<TravelBean> subwayStations = new ArrayList<>();

    /**
     * Set by clicks on bus or subway step headers; one flag is shared by all steps of a mode, so
     * it reflects the last toggle.
     */
    public Boolean busListVisible = false; // 公交站点列表是否展开
    public Boolean subwayListVisible = false; // 地铁站点列表是否展开

    /**
     * Records the order of bus and subway segments. While it is empty, the next chip is treated as
     * the first and its leading image is hidden.
     */
    public List<String> transitTypes = new ArrayList<>();


    /**
     * Each field holds the point being built inside a segment loop and is reset to null after the
     * loop.
     */
    public LatLng walkPoint;
    public LatLng busPoint;
    public LatLng subwayPoint;
    //  每 3s 请求服务端，获取对方实时位置
    public CountDownTimer pollTimer = new CountDownTimer(3 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {

        }

        // Fires once, 3 s after start(); the 1 s ticks do nothing. The next round is started from
        // the reply and error handlers in getOtherGPS, not here.
        @Override
        public void onFinish() {

            // Reads the shareId field when the timer fires, so it uses the value set in onCreate.
            requestOtherGps(PolylinesOtherActivity.this, shareId);

        }
    };

    /**
     * Static bridge so the timer, an anonymous inner object, can start a GPS request on the given
     * activity.
     */
    public static void requestOtherGps(PolylinesOtherActivity activity, String shareId) {
        activity.getOtherGPS(shareId);
    }


    /**
     * 分两段添加纹理线路
     */
    private void addBeyond180Polylines() {
        // Draws two separate textured polylines, one from firstHalfPoints and one from
        // secondHalfPoints, reusing polylinePoints as the buffer. With both arrays empty, as
        // initialized, both polylines get no points.
        polylinePoints.clear();
        // 添加第一部分线路
        for (LatLng point : firstHalfPoints) {
            polylinePoints.add(point);
        }
        // 使用 addPolyline 添加线路到地图
        aMap.addPolyline(
                new PolylineOptions()
                        .addAll(polylinePoints)
                        .width(5)
                        .width(40)
                        .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.bus_texture))
        );

        // Cleared between halves so that points from the first half are not drawn again as part of
        // the second.
        polylinePoints.clear();

        // 添加第二部分线路
        for (LatLng point : secondHalfPoints) {
            polylinePoints.add(point);
        }
        // 使用 addPolyline 添加线路到地图
        aMap.addPolyline(
                new PolylineOptions()
                        .addAll(polylinePoints)
                        .width(5)
                        .width(40)
                        .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.bus_texture))
        );

    }

    /**
     * 绘制规划路线
     */
    private void addPolylinesWithTexture(RespShareTravelsBean response) {
        // Walks the plans in server order. For each plan it draws map lines and appends a view to
        // stepContainer, so the step list reads in trip order. index stays 0, so every textured
        // polyline uses the single texture in its one-entry list.
        Integer index = 0;
        List<LatLng> latlngs = new ArrayList<>();//步行路线
        List<LatLng> latlngBus = new ArrayList<>();//公交路线
        List<LatLng> latlngSub = new ArrayList<>();//地铁路线


        // transit_mode 1 is a bus, 0 is walking and 2 is the subway; a plan with any other mode
        // draws nothing and adds no view.
        for (int i = 0; i < response.getPlan().getPlans().size(); i++) {
            if (response.getPlan().getPlans().get(i).getTransit_mode() == 1) { // 公交
                // 总线路布局
                if (transitTypes.size() > 0) {
                    // The first bus or subway chip gets isFirst true. For example, walk, bus,
                    // subway gives a bus chip without the image and a subway chip with it.
                    transitTypes.add("bus");
                    addTotalLineView(response.getPlan().getPlans().get(i).getName(), false,false);
                }else {
                    transitTypes.add("bus");
                    addTotalLineView(response.getPlan().getPlans().get(i).getName(), true,false);
                }
                List<BitmapDescriptor> textureList = new ArrayList<BitmapDescriptor>();
                textureList.add(BitmapDescriptorFactory.fromResource(R.drawable.image_polyline_bus));
                List<Integer> textureIndexList = new ArrayList<Integer>();
                textureIndexList.add(index);

                PolylineOptions options = new PolylineOptions();
                options.width(20);

                // Converts the server polyline into LatLng points in order; a segment with no
                // points yields empty lines.
                for (int j = 0; j < response.getPlan().getPlans().get(i).getPolyline().size(); j++) {
                    latlngBus.add(
                            busPoint = new LatLng(
                                    response.getPlan().getPlans().get(i).getPolyline().get(j).getLat(),
                                    response.getPlan().getPlans().get(i).getPolyline().get(j).getLng()
                            )
                    );
                }
                // Points are added to options before addPolylinessoild runs, because that helper
                // clears the shared latlngBus list. The clear also lets the next bus segment start
                // from an empty list.
                options.addAll(latlngBus);
                // 绘制公交箭头实线
                addPolylinessoild(latlngBus);

                // 使用 addPolyline 添加线路到地图
                options.setCustomTextureList(textureList);
                options.setCustomTextureIndex(textureIndexList);
                // Each bus segment gets two overlaid lines: the solid blue line from
                // addPolylinessoild and this textured line drawn at width 20.
                aMap.addPolyline(options);


                busPoint = null;

                // Each bus segment gets a new busStations list, handed to that segment's adapter.
                busStations = new ArrayList<>();
                // Via stops become TravelBean rows marked "left" for the step's station list.
                for (RespShareTravelsBean.PlanBean.PlansBean.ViaStopsBean bean1 : response.getPlan().getPlans().get(i).getVia_stops()) {
                    TravelBean travelBean = new TravelBean(bean1.getName());
                    travelBean.setLocation("left");
                    busStations.add(travelBean);
                }

                // The count is via stops plus one: 3 via stops give "共4站". The duration string is
                // parsed as a long before formatting, so a non-numeric duration throws
                // NumberFormatException here.
                String space = "共" + (response.getPlan().getPlans().get(i).getVia_stops().size() + 1) + "站" + "  " + DateUtils.formatTimeS(Long.parseLong(response.getPlan().getPlans().get(i).getDuration()));
                // addBusView hands the busStations field to its adapter, so the list has to be
                // rebuilt before this call.
                addBusView(response.getPlan().getPlans().get(i).getName(), response.getPlan().getPlans().get(i).getOn_station().getName(), response.getPlan().getPlans().get(i).getOff_station().getName(), response.getPlan().getPlans().get(i).getEndName(), space);

            } else if (response.getPlan().getPlans().get(i).getTransit_mode() == 0) { // 步行

                // Walking segments share the latlngs list; addPolylinesdotted clears it after
                // drawing.
                for (int j = 0; j < response.getPlan().getPlans().get(i).getPolyline().size(); j++) {
                    latlngs.add(
                            walkPoint = new LatLng(
                                    response.getPlan().getPlans().get(i).getPolyline().get(j).getLat(),
                                    response.getPlan().getPlans().get(i).getPolyline().get(j).getLng()
                            )
                    );
                }
                walkPoint = null;
                // 绘制步行虚线
                addPolylinesdotted(latlngs);

                // The layout is chosen by position: the first plan gets a header (0) with the
                // on-station name, the last a footer (2) with the off-station name, and others a
                // body (1). For example, walk, bus, walk gives header, bus view, footer. A single
                // walking plan is index 0 and gets the header.
                if (i == 0) {
                    addWalkView(0, response.getPlan().getPlans().get(i).getOn_station().getName(), response.getPlan().getPlans().get(i).getDistance());
                } else if (i == response.getPlan().getPlans().size() - 1) {
                    addWalkView(2, response.getPlan().getPlans().get(i).getOff_station().getName(), response.getPlan().getPlans().get(i).getDistance());
                } else {
                    addWalkView(1, "", response.getPlan().getPlans().get(i).getDistance());
                }

            } else if (response.getPlan().getPlans().get(i).getTransit_mode() == 2) { // 地铁
                // Subway mirrors the bus branch but sets isSubway true, so the chip gets the
                // subway styling.
                if (transitTypes.size() > 0) {
                    transitTypes.add("subway");
                    addTotalLineView(response.getPlan().getPlans().get(i).getName(), false,true);
                }else {
                    transitTypes.add("subway");
                    addTotalLineView(response.getPlan().getPlans().get(i).getName(), true,true);
                }

                List<BitmapDescriptor> textureList = new ArrayList<BitmapDescriptor>();
                textureList.add(BitmapDescriptorFactory.fromResource(R.drawable.image_polyline_subway));
                List<Integer> textureIndexList = new ArrayList<Integer>();
                textureIndexList.add(index);

                PolylineOptions options = new PolylineOptions();
                options.width(20);

                for (int j = 0; j < response.getPlan().getPlans().get(i).getPolyline().size(); j++) {
                    latlngSub.add(
                            subwayPoint = new LatLng(
                                    response.getPlan().getPlans().get(i).getPolyline().get(j).getLat(),
                                    response.getPlan().getPlans().get(i).getPolyline().get(j).getLng()
                            )
                    );
                }
                options.addAll(latlngSub);
                // 绘制地铁箭头实线
                addPolylinessoild(latlngSub);

                // 使用 addPolyline 添加线路到地图
                options.setCustomTextureList(textureList);
                options.setCustomTextureIndex(textureIndexList);
                aMap.addPolyline(options);

                subwayPoint = null;

                // Fresh list per subway segment, handed to that segment's adapter by
                // addSubwayView.
                subwayStations = new ArrayList<>();
                for (RespShareTravelsBean.PlanBean.PlansBean.ViaStopsBean bean1 : response.getPlan().getPlans().get(i).getVia_stops()) {
                    TravelBean travelBean = new TravelBean(bean1.getName());
                    travelBean.setLocation("left");
                    subwayStations.add(travelBean);
                }

                String space = "共" + (response.getPlan().getPlans().get(i).getVia_stops().size() + 1) + "站" + "  " + DateUtils.formatTimeS(Long.parseLong(response.getPlan().getPlans().get(i).getDuration()));
                addSubwayView(response.getPlan().getPlans().get(i).getName(), response.getPlan().getPlans().get(i).getOn_station().getName(), response.getPlan().getPlans().get(i).getOff_station().getName(), response.getPlan().getPlans().get(i).getEndName(), space);

            }
        }


    }

    /**
     * 绘制实线箭头
     */
    private void addPolylinessoild(List<LatLng> plans) {
        // Copies the points into a new PolylineOptions and draws a 10 dp solid line in
        // color_4872ff. It then clears the caller's list, which the caller relies on to start the
        // next segment empty.
        PolylineOptions options = new PolylineOptions();
        for (int i = 0; i < plans.size(); i++) {
            options.add(plans.get(i));
        }
        options.width(DensityUtils2.dp2px(10, this))
                .color(getResources().getColor(R.color.color_4872ff));
        aMap.addPolyline(options);
        plans.clear();
    }

    /**
     * 绘制虚线
     */
    private void addPolylinesdotted(List<LatLng> plans) {
        //绘制虚线
        PolylineOptions options = new PolylineOptions();
        for (int i = 0; i < plans.size(); i++) {
            options.add(plans.get(i));
        }
        // Same as the solid helper but dotted and in color_d4d6d7; it also clears the caller's
        // list.
        options.width(DensityUtils2.dp2px(10, this))
                .setDottedLine(true)
                .color(getResources().getColor(R.color.color_d4d6d7));
        aMap.addPolyline(options);
        plans.clear();
    }

    /**
     * 总线路布局
     */
    private void addTotalLineView(String line, Boolean isFirst,Boolean isSubway) {
        // Inflates a chip for one transit line and appends it to totalLineContainer in call order.
        View stepview = LayoutInflater.from(this).inflate(R.layout.item_polyline_total, null, false);
        ImageView total_image = stepview.findViewById(R.id.total_image);
        if (isFirst) {
            total_image.setVisibility(View.GONE);
        }else {
            total_image.setVisibility(View.VISIBLE);
        }

        Button total_name = stepview.findViewById(R.id.total_name);
        total_name.setText(line);
        // An empty line name leaves the default button styling. A non-empty subway name gets the
        // banner_shape background and white text, while bus chips keep the layout's look.
        if (!TextUtils.isEmpty(line)) {
            if (isSubway) {
                total_name.setText(line);
                total_name.setBackgroundResource(R.drawable.banner_shape);
                total_name.setTextColor(getResources().getColor(R.color.white));
            }else {
                total_name.setText(line);
            }
        }
        // Chips are appended, so their order follows the order addPolylinesWithTexture visits the
        // plans.
        totalLineContainer.addView(stepview);
    }

    public static String getTag() {
        return TAG;
    }

    public static XRecyclerView getSubwayRecycler(PolylinesOtherActivity activity) {
        return activity.subwayRecycler;
    }

    public static BottomSheetBehavior getBottomSheetBehavior(PolylinesOtherActivity activity) {
        return activity.bottomSheetBehavior;
    }

    private void downLoadHeadImg(String imageUrl, String fileName) {
        // Downloads the image into the head-image directory as fileName.png, then post-processes
        // it in onSuccess.
        HttpClient.get(imageUrl).execute(new FileDownloadCallback(ConstantPath.getSaveHeadImgPath(), fileName + ".png") {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                KLog.i(0, 11, getTag(), new Object[]{"onResponse :下载头像的保存路径：" + file.getAbsolutePath()});
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                // Scaled to 80x80 before the circle crop, so the saved avatar is always that size.
                bitmap = Bitmap.createScaledBitmap(bitmap, 80, 80, true);
                // 转换成圆形
                bitmap = ImageUtils.circleBitmap(bitmap);

                String headFilePath = "";
                // An empty fileName falls back to Constant.DEFAULT_HEAD_NAME, so the processed
                // file still gets a name.
                if(TextUtils.isEmpty(fileName)){
                    headFilePath = ImageUtils.saveBitmapFile(bitmap, ConstantPath.getSaveHeadImgPath(),Constant.DEFAULT_HEAD_NAME).getAbsolutePath();
                }else{
                    headFilePath = ImageUtils.saveBitmapFile(bitmap, ConstantPath.getSaveHeadImgPath(),fileName + ".png").getAbsolutePath();
                }

                KLog.i(0, 11, getTag(), new Object[]{"onResponse :保存头像的保存路径：" + headFilePath});
                // Publishes the saved path through a static application field rather than to this
                // activity.
                SmartwbApplication.otherHeadImgPath = headFilePath;
            }
        });
    }

    public static String getHeadImgUrl(PolylinesOtherActivity activity) {
        return activity.headImgUrl;
    }

    public static AMap getAMap(PolylinesOtherActivity activity) {
        return activity.aMap;
    }

    public static CountDownTimer getPollTimer(PolylinesOtherActivity activity) {
        return activity.pollTimer;
    }

    /**
     * 获取对方实时GPS定位
     *
     * @param shareId 分享标识
     */
    private void getOtherGPS(String shareId) {
        // The share id is appended as a path segment; no query parameters are sent.
        String url = ConstantUrl.INSTANCE.getCommitOtherRealTimeGPSURL() + "/" + shareId;

        KLog.i(0, 11, TAG, new Object[]{url});

        HttpClient.get(url).tag(this).execute(new StringRequest() {
            @Override
            public void onError(Call call, Response response, Exception exception) {
                super.onError(call, response, exception);
                // Restarts polling after an error only while the activity is alive, so no timer is
                // started after onDestroy.
                if (!isDestroyed()) {
                    getPollTimer(PolylinesOtherActivity.this).start();
                }
            }

            @Override
            public void parseNetworkFail(Call call, IOException e) {
                super.parseNetworkFail(call, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                KLog.i(0, 11, getTag(), new Object[]{"s:" + s});

                // An empty body, or a reply arriving after destroy, ends the chain because no
                // branch below restarts the timer.
                if (!TextUtils.isEmpty(s) && !isDestroyed()) {
                    RespOtherGPSBean respOtherGPSBean = new Gson().fromJson(s, RespOtherGPSBean.class);
                    if (respOtherGPSBean.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE) {
                        // The position is "lat,lng": "30.25,120.16" splits into lat 30.25 and lng
                        // 120.16. A value without a comma throws ArrayIndexOutOfBoundsException at
                        // split[1].
                        String[] split = respOtherGPSBean.getData().getPosition().split(",");
                        Double lat = Double.parseDouble(split[0]);
                        Double lng = Double.parseDouble(split[1]);
                        LatLng latLng = new LatLng(lat, lng);

                        // Marker setup runs only on the first successful reply, because
                        // markerOptions stays non-null afterwards.
                        if (markerOptions == null) {
                            markerOptions = new MarkerOptions();
                            View view = LayoutInflater.from(PolylinesOtherActivity.this).inflate(R.layout.item_view_head, null);
                            ImageView headImage = view.findViewById(R.id.headImage);
                            KLog.i(0, 11, getTag(), new Object[]{"对方头像地址：" + getHeadImgUrl(PolylinesOtherActivity.this)});

                            // Without an avatar URL, the icon is the inflated item_view_head
                            // layout as it stands. With a URL, Glide loads a circle-cropped bitmap
                            // asynchronously, showing zw_touxiang while loading or on failure.
                            if (TextUtils.isEmpty(getHeadImgUrl(PolylinesOtherActivity.this))) {
                                markerOptions.icon(BitmapDescriptorFactory.fromView(view));
                            } else {
                                //Glide 加载图片简单用法
                                Glide.with(PolylinesOtherActivity.this)
                                        .asBitmap()
                                        .load(getHeadImgUrl(PolylinesOtherActivity.this))
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .placeholder(R.mipmap.zw_touxiang)
                                        .error(R.mipmap.zw_touxiang)
                                        .into(new CustomTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                headImage.setImageBitmap(resource);

                                                // Once the bitmap is in headImage, the marker icon
                                                // is rebuilt from the whole head view; before the
                                                // marker exists, only the view is updated.
                                                if (marker != null) {
                                                    marker.setIcon(BitmapDescriptorFactory.fromView(view));
                                                }

                                            }

                                            @Override
                                            public void onLoadCleared(@Nullable Drawable placeholder) {

                                            }

                                        });
                            }
                            // The position is stored only here on first use; later updates go
                            // through marker.setPosition.
                            markerOptions.position(latLng);
                        }

                        // The first reply adds the marker to the map; later replies move it to the
                        // newly parsed point.
                        if (marker == null) {
                            marker = getAMap(PolylinesOtherActivity.this).addMarker(markerOptions);
                        } else {
                            marker.setPosition(latLng);
                        }

                        // Status 0 means the other party has left the share. Polling stops, and a
                        // non-cancelable dialog offers to close or to open the recorded track.
                        if (respOtherGPSBean.getData().getStatus() == 0) {
                            getPollTimer(PolylinesOtherActivity.this).cancel();
                            dialog = new AlertDialogUtil(PolylinesOtherActivity.this).builder();
                            dialog.setGone().setTitle(getResources().getString(R.string.tips))
                                    .setCancelable(false)
                                    .setMsg("对方退出了线路分享")
                                    .setPositiveButton("关闭", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();

                                            // Unlike the back dialogs, this path passes the "gps"
                                            // extra to MainActivity.
                                            Intent intent = new Intent(PolylinesOtherActivity.this, MainActivity.class);
                                            intent.putExtra("gps", "gps");
                                            startActivity(intent);
                                            finish();

                                        }
                                    }).setNegativeButton("轨迹回放", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // Fetches the stored track; getShareTravel opens
                                    // SmoothMoveActivity only when the track's status is 0.
                                    requestShareTravel(PolylinesOtherActivity.this, PolylinesOtherActivity.this.shareId);
                                }
                            }).show();


                        } else {
                            // Polling is a chain: the timer is restarted after a code-200 reply
                            // whose status is not 0, after a reply with another code and after
                            // an error or network failure. An empty body leaves it stopped.
                            getPollTimer(PolylinesOtherActivity.this).start();
                        }
                    } else {
                        // A reply whose code isn't the success code keeps polling.
                        getPollTimer(PolylinesOtherActivity.this).start();
                    }
                }
            }
        });
    }

    /**
     * 查询分享轨迹点
     *
     * @param shareId 分享标识
     */
    private void getShareTravel(String shareId) {
        // The URL uses the same shareId path pattern as the live GPS request.
        String url = ConstantUrl.INSTANCE.getCommitOtherShareTravelURL() + "/" + shareId;

        KLog.i(0, 11, TAG, new Object[]{url});

        HttpClient.get(url).tag(this).execute(new StringRequest() {
            @Override
            public void onError(Call call, Response response, Exception exception) {
                super.onError(call, response, exception);
            }

            @Override
            public void parseNetworkFail(Call call, IOException e) {
                super.parseNetworkFail(call, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (!TextUtils.isEmpty(s)) {
                    RespOtherShareTravelBean respOtherShareTravelBean = new Gson().fromJson(s, RespOtherShareTravelBean.class);
                    if (respOtherShareTravelBean.getCode() == NetWorkConfig.RESPONSE_SUCCESS_CODE) {
                        // Only status 0 opens SmoothMoveActivity, passing the raw JSON, the share
                        // id and the avatar URL. Other statuses, error codes and failures do
                        // nothing.
                        if (respOtherShareTravelBean.getData().getStatus() != 1 && respOtherShareTravelBean.getData().getStatus() == 0) { // 分享结束 -- 进入轨迹回放界面
                            Intent intent = new Intent(PolylinesOtherActivity.this, SmoothMoveActivity.class);
                            intent.putExtra(SmoothMoveActivity.jsonData, s);
                            intent.putExtra(SmoothMoveActivity.share_id, shareId);
                            intent.putExtra(SmoothMoveActivity.head_img_url, respOtherShareTravelBean.getData().getHead_img_url());
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    public static void requestShareTravel(PolylinesOtherActivity activity, String shareId) {
        activity.getShareTravel(shareId);
    }

    public static Boolean isBusListVisible(PolylinesOtherActivity activity) {
        return activity.busListVisible;
    }

    /**
     * Binds the behavior to the bottom_sheet view; both callbacks only log the current state, the
     * new state and the slide offset.
     */
    private void initBottomSheetBehavior() {
        bottomSheet = findViewById(R.id.bottom_sheet);

        // 初始化BottomSheetBehavior
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                KLog.i(0, 11, getTag(), new Object[]{"bottomSheet:onStateChanged    state:" + getBottomSheetBehavior(PolylinesOtherActivity.this).getState() + "        newstate:" + newState});
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                KLog.i(0, 11, getTag(), new Object[]{"bottomSheet:onSlide    state:" + getBottomSheetBehavior(PolylinesOtherActivity.this).getState() + "        slideOffset:" + slideOffset});
            }
        });

    }

    private void initData(RespShareTravelsBean data) {

        // The summary is set once for each plan with a non-empty name, but every pass writes the
        // same plan-level text. Example: duration, cost 2, walking distance and via_num 8 give
        // "<time> · 2元 · 步行<length> · 8站". If no plan has a name, the text is left unchanged.
        for (int i = 0; i < data.getPlan().getPlans().size(); i++) {
            String name = data.getPlan().getPlans().get(i).getName();

            if (!TextUtils.isEmpty(name)) {

                summaryText.setText(
                        AMapRouteUtil.getFriendlyTime((int) data.getPlan().getDuration()) + " · "
                                + data.getPlan().getCost() + "元 · " + "步行"
                                + AMapRouteUtil.getFriendlyLength((int) data.getPlan().getWalking_distance()) + " · "
                                + data.getPlan().getVia_num() + "站"
                );

            }
        }
        // Drawing runs after the summary text, once the map has been set up by initView.
        addPolylinesWithTexture(data);
    }

    private void initMap() {
        // The aMap null check ensures the map is fetched and set up only once.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }

    /**
     * Attaches a vertical list of the given stations with a PolyLineStationAdapter that reports
     * item clicks to this activity. Pull-to-refresh and load-more are both turned off.
     */
    private void initRecyclerView(View stepview, List<TravelBean> stations, XRecyclerView stationRecyclerView) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        stationRecyclerView.setLayoutManager(layoutManager);
        stationRecyclerView.setAdapter(new PolyLineStationAdapter(PolylinesOtherActivity.this, stations, this));
        // With both loading modes off, the empty listener below never has work to do.
        stationRecyclerView.setLoadingMoreEnabled(false);
        stationRecyclerView.setPullRefreshEnabled(false);
        stationRecyclerView.setLoadingMoreProgressStyle(25);
        stationRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    private void initView() {
        stepContainer = findViewById(R.id.step_container);
        totalLineContainer = findViewById(R.id.total_line_container);
        backButton = findViewById(R.id.top_back);
        backButton.setOnClickListener(this);

        summaryText = findViewById(R.id.summary_text);
        // initMap comes last because setUpMap uses the start and end fields and sends the first
        // GPS request.
        initMap();

    }

    /**
     * Returns the value it stored, not the previous value.
     */
    public static Boolean setBusListVisible(PolylinesOtherActivity activity, Boolean busListVisible) {
        activity.busListVisible = busListVisible;
        return busListVisible;
    }

    public static XRecyclerView getBusRecycler(PolylinesOtherActivity activity) {
        return activity.busRecycler;
    }

    public static Boolean isSubwayListVisible(PolylinesOtherActivity activity) {
        return activity.subwayListVisible;
    }

    public static Boolean setSubwayListVisible(PolylinesOtherActivity activity, Boolean subwayListVisible) {
        activity.subwayListVisible = subwayListVisible;
        return subwayListVisible;
    }

    private void setUpMap() {
        // 移动地图到适当的位置
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(startLat, startLng), 13.0F));
        // The camera is centred on the start at zoom 13; the start and end markers use the
        // point_start and point_end icons.
        aMap.setMapTextZIndex(5);

        // start
        aMap.addMarker(new MarkerOptions()
                .position(AMapRouteUtil.convertToLatLng(startPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.point_start)));

        // end
        aMap.addMarker(new MarkerOptions()
                .position(AMapRouteUtil.convertToLatLng(endPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.point_end)));

        // 请求对端GPS
        getOtherGPS(shareId);
    }

    /**
     * 添加公交下拉布局
     */
    public void addBusView(String line, String startName, String endName, String destination, String space) {
        // Inflates one bus step, fills in the line, stations, destination and the stop and time
        // text, then appends it to stepContainer.
        View stepview = LayoutInflater.from(this).inflate(R.layout.item_polyline_bus, null, false);

        TextView station_start_name = stepview.findViewById(R.id.station_start_name);
        station_start_name.setText(startName);
        TextView station_end_name = stepview.findViewById(R.id.station_end_name);
        station_end_name.setText(endName);
        Button bus_total_num = stepview.findViewById(R.id.bus_total_num);
        bus_total_num.setText(line);
        TextView end_header = stepview.findViewById(R.id.end_header);
        end_header.setText(destination);
        TextView space_tv = stepview.findViewById(R.id.space);
        space_tv.setText(space);

        AutoLinearLayout polylineOuter = stepview.findViewById(R.id.polyline_outer);
        polylineOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One flag serves all bus steps; each bus step's click toggles its own list.
                XRecyclerView stepRecycler = stepview.findViewById(R.id.recycler_bus);
                if (stepRecycler.getVisibility() == View.VISIBLE) {
                    stepRecycler.setVisibility(View.GONE);
                    // 更新可见性状态
                    setBusListVisible(PolylinesOtherActivity.this, false);
                } else {
                    stepRecycler.setVisibility(View.VISIBLE);
                    // 更新可见性状态
                    setBusListVisible(PolylinesOtherActivity.this, true);
                }
            }
        });

        // The field is overwritten on each call; the click handler above looks up its own recycler
        // through stepview, so every step toggles the right list.
        busRecycler = stepview.findViewById(R.id.recycler_bus);
        stepContainer.addView(stepview);

        // Hands the busStations list that addPolylinesWithTexture has just rebuilt for this
        // segment to the adapter.
        initRecyclerView(stepview, busStations, busRecycler);

    }

    /**
     * 添加地铁下拉布局
     */
    public void addSubwayView(String line, String startName, String endName, String destination, String space) {
        // Same as addBusView, but uses the subway layout and ids, the subwayStations list and the
        // subwayRecycler field.
        View stepview = LayoutInflater.from(this).inflate(R.layout.item_polyline_subway, null, false);

        TextView station_start_name = stepview.findViewById(R.id.subway_station_start_name);
        station_start_name.setText(startName);
        TextView station_end_name = stepview.findViewById(R.id.subway_station_end_name);
        station_end_name.setText(endName);
        Button subway_total_num = stepview.findViewById(R.id.subway_total_num);
        subway_total_num.setText(line);
        TextView end_header = stepview.findViewById(R.id.subway_end_header);
        end_header.setText(destination);
        TextView space_tv = stepview.findViewById(R.id.subway_space);
        space_tv.setText(space);

        AutoLinearLayout polylineOuter = stepview.findViewById(R.id.subway_polyline_outer);
        polylineOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One flag serves all subway steps; each subway step's click toggles its own list.
                XRecyclerView stepRecycler = stepview.findViewById(R.id.recycler_subway);
                if (stepRecycler.getVisibility() == View.VISIBLE) {
                    stepRecycler.setVisibility(View.GONE);
                    // 更新可见性状态
                    setSubwayListVisible(PolylinesOtherActivity.this, false);
                } else {
                    stepRecycler.setVisibility(View.VISIBLE);
                    // 更新可见性状态
                    setSubwayListVisible(PolylinesOtherActivity.this, true);
                }
            }
        });

        // Overwritten on each subway step; clicks find their own recycler through stepview.
        subwayRecycler = stepview.findViewById(R.id.recycler_subway);
        stepContainer.addView(stepview);

        initRecyclerView(stepview, subwayStations, subwayRecycler);
    }


    /**
     * 添加步行布局
     */
    public void addWalkView(int index, String name, String disatance) {
        View stepview;
        // 0 selects the header layout, 2 the footer, and any other value the body. Only header and
        // footer show the name.
        if (index == 0) {
            stepview = LayoutInflater.from(this).inflate(R.layout.item_polyline_walk_header, null, false);
            TextView walk_header_name = stepview.findViewById(R.id.walk_header_name);
            walk_header_name.setText(name);
            TextView walk_footer_space = stepview.findViewById(R.id.flag_space);
            if (!TextUtils.isEmpty(disatance)) {
                // The distance is shown as sent: "350" becomes "步行350米"; an empty distance leaves
                // the layout's default text.
                walk_footer_space.setText("步行" + disatance + "米");
            }
        } else if (index == 2) {
            stepview = LayoutInflater.from(this).inflate(R.layout.item_polyline_walk_footer, null, false);
            TextView walk_footer_name = stepview.findViewById(R.id.walk_footer_name);
            walk_footer_name.setText(name);
            TextView walk_footer_space = stepview.findViewById(R.id.walk_footer_space);
            if (!TextUtils.isEmpty(disatance)) {
                walk_footer_space.setText("步行" + disatance + "米");
            }
        } else {
            stepview = LayoutInflater.from(this).inflate(R.layout.item_polyline_walk_body, null, false);
            TextView walk_body_space = stepview.findViewById(R.id.walk_body_space);
            if (!TextUtils.isEmpty(disatance)) {
                walk_body_space.setText("步行" + disatance + "米");
            }

        }

        // Walk views are appended in the same loop as transit views, so the step list interleaves
        // them in trip order.
        stepContainer.addView(stepview);
    }

    /**
     * Station row clicks and long clicks are accepted but do nothing.
     */
    @Override
    public void onItemClickListener(int position, TravelBaseBean bean) {

    }

    @Override
    public void onItemLongClickListener(int position, TravelBaseBean bean) {

    }

    @Override
    public void onClick(View v) {
        // The top-back button asks for confirmation; confirming opens MainActivity without extras
        // and finishes, and cancel only dismisses.
        if (v.getId() == R.id.top_back) {
            dialog = new AlertDialogUtil(this).builder();
            dialog.setGone().setTitle(getResources().getString(R.string.tips))
                    .setCancelable(false)
                    .setMsg("是否结束线路分享")
                    .setPositiveButton(getResources().getString(R.string.next), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            startActivity(new Intent(PolylinesOtherActivity.this, MainActivity.class));
                            finish();
                        }
                    })
                    .setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    }).show();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_view_polyline);
        mapView = findViewById(R.id.map_view);
        // AMap's MapView needs each lifecycle call forwarded; onCreate, onResume, onPause,
        // onSaveInstanceState and onDestroy below all do so.
        mapView.onCreate(savedInstanceState);
        backButton = findViewById(R.id.top_back);
        backButton.setOnClickListener(this);

        Intent intent = getIntent();
        // Both values may be null if the extras are missing; an empty avatar URL leads to the
        // default marker head.
        shareId = intent.getStringExtra(share_id);
        headImgUrl = intent.getStringExtra(head_img_url);

        KLog.i(0, 11, TAG, new Object[]{shareTitle});


        // The route itself comes from the application's stored share journey, not from the intent.
        String json = SmartwbApplication.getShareJourney();

        // Without a stored journey there is nothing to draw, so the activity hands over to
        // MainActivity and returns before any map setup or polling.
        if (TextUtils.isEmpty(json)) {
            startActivity(new Intent(PolylinesOtherActivity.this, MainActivity.class));
            finish();
            return;
        }

        Gson gson = new Gson();

        KLog.i(0, 11, TAG, new Object[]{"getShare_journey: " + json});

        RespShareTravelsBean respShareTravelsBean = gson.fromJson(json, RespShareTravelsBean.class);
        // Read before initView because setUpMap, reached through initMap, centres the camera on
        // the start and places both markers.
        startLat = respShareTravelsBean.getStart().getLat();
        startLng = respShareTravelsBean.getStart().getLng();
        endLat = respShareTravelsBean.getEnd().getLat();
        endLng = respShareTravelsBean.getEnd().getLng();

        LatLng startMapPoint = new LatLng(startLat, startLng);
        LatLng endMapPoint = new LatLng(endLat, endLng);
        startPoint = new LatLonPoint(startLat, startLng);
        endPoint = new LatLonPoint(endLat, endLng);

        // Order matters: initView creates the views and map that initData draws into, and
        // summaryText must be bound before initData sets it.
        initView();

        initBottomSheetBehavior();

        initData(respShareTravelsBean);

        // setUpMap has already sent one request, so this schedules another 3 s later; both chains
        // restart the same timer object.
        pollTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Cancelling stops any pending onFinish; replies that arrive later see isDestroyed and
        // don't restart the timer.
        pollTimer.cancel();
        // Releases only the recyclers held in the fields, which belong to the last bus and subway
        // steps added.
        if (busRecycler != null) {
            busRecycler.destroy();
            busRecycler = null;
        }

        if (subwayRecycler != null) {
            subwayRecycler.destroy();
            subwayRecycler = null;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // The keep-screen-on flag is turned off while paused and back on in onResume.
        ActivityUtil.keepScreenLongLight(PolylinesOtherActivity.this, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        ActivityUtil.keepScreenLongLight(PolylinesOtherActivity.this, true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView save its own state into the same bundle.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 检查是否是返回键（KEYCODE_BACK）
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // 拦截按下返回键的事件，弹出确认框
            KLog.i(0, 11, TAG, new Object[]{"onKeyDown"});
            // Only the back key is intercepted: it shows the same end-sharing confirmation as the
            // top-back button. Other keys are passed to super.
            dialog = new AlertDialogUtil(this).builder();
            dialog.setGone().setTitle(getResources().getString(R.string.tips))
                    .setCancelable(false)
                    .setMsg("是否结束线路分享")
                    .setPositiveButton(getResources().getString(R.string.next), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            startActivity(new Intent(PolylinesOtherActivity.this, MainActivity.class));
                            finish();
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
        // 对于其他按键，调用父类的 onKeyDown 方法
        return super.onKeyDown(keyCode, event);
    }
}
