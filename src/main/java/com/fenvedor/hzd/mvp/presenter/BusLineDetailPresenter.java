/*
 * Drives a bus-line detail screen: it resolves a line name through BusLineSearchManager, builds
 * one row per station, draws the route on the map and registers pollers for arrival times and bus
 * positions. checkLineFromGaode feeds search results to checkLine, which picks the matching
 * direction and hands it to addLine. addLine then runs setLineStationInfo, ShortDistancePostion
 * and drawLineDetail in that order. lineBeanList and lineBeanItemList are the shared state that
 * every later step reads. Poll results come back through getHaveBusRunResponse and
 * GetRealBusPositionResponse, which update the same row objects and refresh the view. Boarding and
 * alighting reminders live in GeoFenceManager state, reached through getInstance, and are matched
 * by line id and station name whenever rows are rebuilt.
 */
package com.fenvedor.hzd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.frame.mvp.BasePresenter;
import com.fenvedor.hzd.mvp.model.bean.BusLineMessageBean;
import com.fenvedor.hzd.mvp.model.bean.BusLineSearchBean;
import com.fenvedor.hzd.mvp.model.bean.BusLineStationBean;
import com.fenvedor.hzd.mvp.model.bean.GoOffNotifyBean;
import com.fenvedor.hzd.mvp.model.bean.LineBean;
import com.fenvedor.hzd.mvp.model.bean.LineDetailBean;
import com.fenvedor.hzd.mvp.model.bean.base.HttpResult;
import com.fenvedor.hzd.mvp.model.bean.request.RequestAddLineCollection;
import com.fenvedor.hzd.mvp.model.bean.request.RequestWhetherCollectionInfo;
import com.fenvedor.hzd.mvp.model.bean.response.GetHaveBusRunResponse;
import com.fenvedor.hzd.mvp.model.bean.response.GetRealBusPositionResponse;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseBusLineDetailDecInfo;
import com.fenvedor.hzd.mvp.ui.widget.AlertDialogUtil;
import com.fenvedor.hzd.mvp.ui.widget.overlay.BusLineOverlay;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.jetbrains.annotations.NotNull;

import unnamed.GeoFenceManager;
import unnamed.CityManager;
import unnamed.ImageLoader2;
import unnamed.CoordinateUtils;
import unnamed.BusRealTimeManager;
import unnamed.BusRealPositionManager;
import unnamed.BusLineSearchManager;
import unnamed.UserSession;
import unnamed.BusLineModel;
import unnamed.LineDetailView;
import unnamed.OneKeyLoginHelper;
import com.fenvedor.hzd.frame.integration.AppManager;
/**
 * Fields are public and are changed both by the poll callbacks and by the view. lineBeanList and
 * lineBeanItemList are cleared in place, while busLineBeanList and throughPoint are reassigned.
 */
public class BusLineDetailPresenter extends BasePresenter<BusLineModel, LineDetailView> {
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ImageLoader2 mImageLoader;
    public AppManager mAppManager;
    /**
     * Every search result for the line, covering both directions. change() needs more than one
     * entry to switch direction, and it reruns checkLine over this list.
     */
    public List<BusLineSearchBean> busLineBeanList = new ArrayList<>();
    /**
     * Holds at most one line, because addLine clears it before adding. It is the shown direction
     * that collection, the collection check and position polling read.
     */
    public List<LineBean> lineBeanList = new ArrayList<>();
    /**
     * One row per station of the shown line, in station order with seq starting at 1. The adapter,
     * the poll callbacks and the reminder toggles all change these same objects.
     */
    public List<LineDetailBean> lineBeanItemList = new ArrayList<>();
    /**
     * Tags registered with BusRealPositionManager. checkStationPostion skips a tag already
     * present, so each line is registered once until removeRealPositionList empties the list.
     */
    public List<String> TAGPostionList = new ArrayList<>();
    /**
     * Tags registered with BusRealTimeManager. startRealTime unregisters older ones through
     * removeRealTimeList, except a tag that matches the stored boarding reminder.
     */
    public List<String> TAGRealTimeList = new ArrayList<>();
    public BusLineOverlay busLineOverlay;
    /**
     * The 1-based seq of the station whose arrival poll was last started, set by startRealTime.
     * getHaveBusRunResponse ignores responses for any other seq, and change() mirrors this value
     * onto the other direction.
     */
    public int mCurrentSelectStation=1;
    /**
     * The direction of the shown line, set by addLine. change() flips it between 1 and 2 and
     * leaves any other value as it is.
     */
    public int currentOrientation;
    /**
     * Field initializers run after the super constructor call returns, so this sees the view
     * passed to the constructor. One dialog instance is reused by every overwrite prompt in
     * goOnNotify and goOffNotify.
     */
    public AlertDialogUtil notifyDialog = new AlertDialogUtil(mRootView.getContext()).builder();
    /**
     * Route coordinates of the shown line, copied from the search result in addLine and passed to
     * BusLineOverlay together with the station points.
     */
    public List<LatLonPoint> throughPoint = new ArrayList<>();

    public BusLineDetailPresenter(BusLineModel model, LineDetailView rootView) {
        super(model, rootView);
    }

    /**
     * 模糊搜索
     */
    public void checkLineFromGaode(String gaodeLineName, String traceStationId, int seq, String lastName, String startStation, String cityCode, String adCode) {
        // Empty city or area codes fall back to the currently selected city. An empty line name
        // returns before any search, and no state changes.
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = CityManager.getInstance().getSelectCityCode();
        }
        if (TextUtils.isEmpty(adCode)) {
            adCode = CityManager.getInstance().getSelectAdCode();
        }
        if (TextUtils.isEmpty(gaodeLineName)) {
            return;
        }
        String mLineName;
        // Only the text before the first slash is searched, so "3/5" searches "3". The full name
        // still goes to checkLine, which cuts names at "(" instead.
        if (gaodeLineName.contains("/")) {
            mLineName = gaodeLineName.substring(0, gaodeLineName.indexOf("/"));
        } else {
            mLineName = gaodeLineName;
        }
        // An empty line id is passed, and the chain ends with bulider(). Results arrive in
        // onBusLineDataResult.
        BusLineSearchManager.getInstance()
                .setCityCode(cityCode)
                .setAdCode(adCode)
                .setLineId("")
                .setWaitStationName(startStation)
                .setLineName(mLineName)
                .setOnBusLineDataListener(new BusLineSearchManager.BusLineDataCallback() {
                    @Override
                    public void onBusLineDataResult(List<BusLineSearchBean> mList) {
                        // An empty result keeps the previous busLineBeanList and the line already
                        // shown.
                        if (mList.size() <= 0) {
                            return;
                        }
                        // The results are stored before matching, so change() can later pick the
                        // opposite direction from the same list.
                        busLineBeanList = mList;
                        checkLine(gaodeLineName, traceStationId, mList, seq, lastName);
                    }
                }).bulider();
    }

    /**
     * 非模糊搜索
     * 做差可以通过type：公交或地铁、的字段进行区分
     */
    public void checkLine(String gaodeLineName, String traceStationId, List<BusLineSearchBean> mList, int seq, String lastName) {
        // Each result is tested against the line name up to its first "(". A match is shown when
        // its id equals traceStationId or its terminus equals lastName. Otherwise, with a
        // non-empty lastName, the match is shown when lastName is not its start station either.
        for (BusLineSearchBean bean : mList) {
            String mLineName;
            // The name is cut at its first "(", so "12(A-B)" compares as "12".
            if (gaodeLineName.contains("(")) {
                mLineName = gaodeLineName.replace("(","#");
                //获取方向
                mLineName=mLineName.split("#")[0];
            } else {
                mLineName = gaodeLineName;
            }

            if (bean.getBusLineName().equals(mLineName)) {
                // Because addLine clears lineBeanList, the last result that passes is the one left
                // shown when several pass. Each pass still rebuilds the rows, redraws the route
                // and restarts polling.
                if (bean.getBusLineId().equals(traceStationId) || bean.getLastStationName().equals(lastName)) {
                    addLine(bean, seq);
                } else {
                    // With no lastName, a result that failed the id and terminus test is skipped.
                    if (TextUtils.isEmpty(lastName)) {
                        continue;
                    } else {
                        // This branch is reached only when lastName differs from this result's
                        // terminus, so in effect it keeps the result when lastName is not its
                        // start station.
                        if (!bean.getLastStationName().equals(lastName) && !bean.getStartStationName().equals(lastName)) {
                            //保留
                            addLine(bean, seq);
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts a search result into the single LineBean for the shown line, then drives the rest
     * of the display chain.
     */
    private void addLine(BusLineSearchBean bean, int seq) {
        lineBeanList.clear();
        LineBean lineBean = new LineBean();
        lineBean.setWaitStationName(bean.getWaitStationName());
        lineBean.setEndStationLng(bean.getLastStationLng());
        lineBean.setEndStationLat(bean.getLastStationLat());
        lineBean.setEndStationName(bean.getLastStationName());
        lineBean.setStartStationName(bean.getStartStationName());
        lineBean.setStartStationLat(bean.getStartStationLat());
        lineBean.setStartStationLng(bean.getStartStationLng());
        lineBean.setSeq(bean.getStationSeq());
        lineBean.setCityCode(bean.getCityCode());
        lineBean.setAdCode(bean.getAdCode());
        lineBean.setFirstTime(bean.getFirstBusTime());
        lineBean.setEndTime(bean.getLastBusTime());
        lineBean.setOrientation(bean.getDirection() + "");
        lineBean.setLine_no(bean.getBusLineName());
        lineBean.setLineId(bean.getBusLineId());
        lineBean.setPrice(bean.getBasicPrice());
        lineBean.setBasePrice(bean.getBasicPrice());
        lineBean.setTotalPrice(bean.getTotalPrice());
        lineBean.setBusStations(bean.getBusStations());
        lineBean.setBounds(bean.getBounds());
        lineBean.setDirectionsCoordinates(bean.getDirectionsCoordinates());
        // Type is kept as text. setLineStationInfo and isCollection parse it with
        // Integer.parseInt, so it must hold digits, and addBusLineCollection compares it with "1"
        // and "2".
        lineBean.setType(bean.getBusLineType());
        lineBeanList.add(lineBean);
        // The view and currentOrientation get the same direction, and change() later flips it.
        mRootView.setCurrentOrientation(bean.getDirection());
        currentOrientation = bean.getDirection();
        // The collection check reports through onCollectIdResult on its own subscription, apart
        // from the station rows built below.
        isCollection(lineBeanList);
        mRootView.setCardViewHeadInfo(lineBean);
        // throughPoint must be set before setLineStationInfo, because drawLineDetail reads it at
        // the end of that chain.
        throughPoint = bean.getDirectionsCoordinates();
        setLineStationInfo(lineBeanList, seq);
    }

    /**
     * 更速设置点坐标
     */
    public void setLineStationInfo(List<LineBean> mList, int seq) {
        // Rows are rebuilt from scratch, so the reminder flags are worked out again from
        // GeoFenceManager instead of being carried over from earlier rows.
        lineBeanItemList.clear();
        // When addLine calls this, mList has one entry. With more entries, rows for every line are
        // appended to the one shared list, and ShortDistancePostion runs once per line.
        for (int m = 0; m < mList.size(); m++) {
            List<BusStationItem> list = mList.get(m).getBusStations();
            List<BusLineStationBean> listStation = new ArrayList<>();
            for (int n = 0; n < list.size(); n++) {
                LineDetailBean lineBean = new LineDetailBean();
                lineBean.setCurrentStationName(list.get(n).getBusStationName());
                lineBean.setCurrentLatLonPoint(list.get(n).getLatLonPoint());
                lineBean.setCurrentStationId(list.get(n).getBusStationId());
                lineBean.setAdCode(mList.get(m).getAdCode());
                lineBean.setCityCode(mList.get(m).getCityCode());
                // Row seq is the 1-based position in the station list, so the third station gets
                // 3. Polling, scrolling and reminders all use this seq.
                int current=n+1;
                lineBean.setSeq(current);
                // Rows get reminder flags only when this line's id is the stored reminder line.
                // The boarding station is matched by name, and alighting stations by the "id,name"
                // text that goOffNotify stores.
                if (!mList.get(m).getLineId().equals(GeoFenceManager.getInstance().getBusNotifyId())) {
                    lineBean.setGetOffNotify(false);
                    lineBean.setGetOnNotify(false);
                } else {
                    // A station matched as the boarding stop is not checked against the alighting
                    // list.
                    if (list.get(n).getBusStationName().equals(GeoFenceManager.getInstance().getBusNotifyOnStation())) {
                        lineBean.setGetOnNotify(true);
                        lineBean.setGetOffNotify(false);
                    } else {
                        for (int i = 0; i < GeoFenceManager.getInstance().getBusNotifyOffStationList().size(); i++) {
                            if ((list.get(n).getBusStationId()+","+list.get(n).getBusStationName()).equals(GeoFenceManager.getInstance().getBusNotifyOffStationList().get(i))) {
                                lineBean.setGetOnNotify(false);
                                lineBean.setGetOffNotify(true);
                            }
                        }
                    }
                }
                // The nearest-station and display flags start false. ShortDistancePostion and
                // getHaveBusRunResponse set them later.
                lineBean.setShortStation(false);
                lineBean.setShow(false);
                lineBean.setLineId(mList.get(m).getLineId());
                lineBean.setLineName(mList.get(m).getLine_no());
                lineBean.setEndStationName(mList.get(m).getEndStationName());
                lineBean.setEndStationLat(mList.get(m).getEndStationLat());
                lineBean.setEndStationLng(mList.get(m).getEndStationLng());
                // Integer.parseInt throws NumberFormatException if the stored type text is not
                // numeric.
                lineBean.setType(Integer.parseInt(mList.get(m).getType()));
                BusLineStationBean bean = new BusLineStationBean();
                // Map points are collected in the same order as the rows, so point n and row n
                // refer to the same station of the first line.
                bean.setPointLatLng(new LatLng(list.get(n).getLatLonPoint().getLatitude(), list.get(n).getLatLonPoint().getLongitude()));
                bean.setStationName(list.get(n).getBusStationName());
                //绘制站点
                listStation.add(bean);
                lineBeanItemList.add(lineBean);
            }
            // Runs once per line, after all of that line's stations are in listStation.
            ShortDistancePostion(listStation, seq);
        }
    }

    /**
     * 最短距离计算
     */
    public void ShortDistancePostion(List<BusLineStationBean> list, int seq) {
        // The index that CoordinateUtils returns for these points is used directly as a row index.
        // It lines up with lineBeanItemList only because the rows and points were appended in the
        // same order.
        List<LatLng> latLngList = new ArrayList<>();
        for (int n = 0; n < list.size(); n++) {
            latLngList.add(list.get(n).getPointLatLng());
        }
        int minDis = CoordinateUtils.ShortDistancePostion(mRootView.getContext(), latLngList);
        // An index outside the list marks no row.
        for (int n = 0; n < lineBeanItemList.size(); n++) {
            if (n == minDis) {
                lineBeanItemList.get(n).setShortStation(true);
            }
        }
        //滚动到指定点
        mRootView.refreshAdapter(lineBeanItemList);
        mRootView.scrollPosition(seq);
        //发送消息提示更新为true
        for (int j = 0; j < lineBeanItemList.size(); j++) {
            if (j == seq - 1) {
                startRealTime(lineBeanItemList.get(j), seq);
            }
        }
        // The route is drawn last, after the list has been refreshed and polling has started.
        drawLineDetail(list, throughPoint);
    }

    //绘制地铁站点
    private void drawLineDetail(List<BusLineStationBean> beanList, List<LatLonPoint> throughPoint) {
        // The previous overlay is removed before a new one is built, so routes from earlier calls
        // do not stay on the map.
        if (busLineOverlay != null) {
            busLineOverlay.removeFromMap();
        }
        busLineOverlay = new BusLineOverlay(mRootView.getContext(), mRootView.getAMap(), beanList, throughPoint);
        busLineOverlay.setNodeIconVisibility(false);
        busLineOverlay.removeFromMap();
        busLineOverlay.addToMap();
        zoomToBusSpan(mRootView.getSheetPadding());
    }

    /**
     * Does nothing until drawLineDetail has created an overlay, so the view may call it before any
     * line is shown.
     */
    public void zoomToBusSpan(int padding) {
        if (busLineOverlay != null) {
            busLineOverlay.zoomToBusSpan(padding);
        }
    }

    /**
     * Switches to the other direction of the same line. With at most one search result, an
     * informational dialog appears. Otherwise currentOrientation flips and checkLine runs again
     * over all results.
     */
    public void change(String lineName, String traceStationId) {
        if (busLineBeanList.size() <= 1) {
            AlertDialogUtil builder = new AlertDialogUtil(mRootView.getContext()).builder();
            builder.setGone()
                    .setCancelable(true)
                    .setTitle(mRootView.getContext().getResources().getString(R.string.dialogHint))
                    .setMsg(mRootView.getContext().getResources().getString(R.string.cardViewNoChange))
                    .setPositiveButton(mRootView.getContext().getResources().getString(R.string.confirm), v -> {
                        builder.dismiss();
                    }).show();
        } else {
            // Only directions 1 and 2 are flipped. Any other value stays and is matched unchanged
            // below.
            if (currentOrientation == 1) {
                currentOrientation = 2;
            } else if (currentOrientation == 2) {
                currentOrientation = 1;
            }
            for (BusLineSearchBean model : busLineBeanList) {
                if (currentOrientation == model.getDirection()) {

                    // Mirrors the selected position onto the opposite direction: 20 stations with
                    // station 5 selected gives 16. A negative result is clamped to 0, which starts
                    // no real-time poll.
                    int seq = model.getBusStations().size() - mCurrentSelectStation + 1;
                    // Each result with the new direction reruns checkLine over the whole list with
                    // its own id, so the id test there selects it. The caller's traceStationId
                    // goes into checkLine's lastName parameter.
                    checkLine(lineName, model.getBusLineId(), busLineBeanList, seq < 0 ? 0 : seq, traceStationId);
                }
            }
        }
    }

    /**
     * 添加线路收藏
     */
    public void addBusLineCollection() {
        // Builds one request from lineBeanList. With several lines each would overwrite the same
        // fields, but addLine keeps that list to one entry.
        RequestAddLineCollection bean = new RequestAddLineCollection();
        // type stays 1 when the list is empty or the line type is neither "1" nor "2".
        int type = 1;
        for (LineBean beanList : lineBeanList) {
            bean.setAd_code(beanList.getAdCode());
            bean.setCity_code(beanList.getCityCode());
            bean.setEnd_stop(beanList.getEndStationName());
            bean.setLine_no(beanList.getLine_no());
            bean.setStart_stop(beanList.getStartStationName());
            bean.setTime_string(beanList.getFirstTime() + "-" + beanList.getEndTime());
            String mLine_type = beanList.getType();
            // Only type "1" sends terminus coordinates and the full station list with a 1-based
            // seq. Type "2" sends just the fields set above.
            if (mLine_type.equals("1")) {
                type = 1;
                // End coordinates are held as text on LineBean and must parse as doubles here, or
                // Double.parseDouble throws.
                bean.setEnd_lat(Double.parseDouble(beanList.getEndStationLat()));
                bean.setEnd_lng(Double.parseDouble(beanList.getEndStationLng()));
                RequestAddLineCollection.StationInfoBean stationInfoBean;
                List<RequestAddLineCollection.StationInfoBean> stationInfoBeen = new ArrayList<>();
                for (int n = 0; n < beanList.getBusStations().size(); n++) {
                    stationInfoBean = new RequestAddLineCollection.StationInfoBean();
                    stationInfoBean.setLat(beanList.getBusStations().get(n).getLatLonPoint().getLatitude());
                    stationInfoBean.setLng(beanList.getBusStations().get(n).getLatLonPoint().getLongitude());
                    stationInfoBean.setStation_name(beanList.getBusStations().get(n).getBusStationName());
                    stationInfoBean.setSeq(n + 1);
                    stationInfoBeen.add(stationInfoBean);
                }
                bean.setStation_info(stationInfoBeen);
            } else if (mLine_type.equals("2")) {
                type = 2;
            }
        }
        // Each subscription in this class hands its Disposable to addDispose in onSubscribe.
        // Errors go to the handler given to ErrorHandleSubscriber.
        mModel.addLineCollection(bean, type)
                .subscribe(new ErrorHandleSubscriber<HttpResult<String>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<String> bean) {
                        // A non-success code is ignored. On success, the returned data goes to the
                        // view as the collection id.
                        if (bean.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            mRootView.onCollectIdResult(bean.getData());
                        }
                    }
                });
    }

    /**
     * On success the view gets null through onCollectIdResult, the same callback that
     * addBusLineCollection fills with an id.
     */
    public void deleteLineCollection(String id) {
        mModel.deleteLineCollection(id)
                .subscribe(new ErrorHandleSubscriber<HttpResult<Object>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDispose(d);
                    }

                    @Override
                    public void onNext(HttpResult<Object> bean) {
                        if (bean.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            mRootView.onCollectIdResult(null);
                        }
                    }
                });
    }

    /**
     * Both an error and a non-success code leave the view with a null line description, so the
     * view sees one callback either way.
     */
    public void getBusLineDetail(String lineId) {
        mModel.getBusLineDetail(lineId)
                .subscribe(new ErrorHandleSubscriber<HttpResult<ResponseBusLineDetailDecInfo>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.setLineDec(null);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NotNull HttpResult<ResponseBusLineDetailDecInfo> bean) {
                        if (bean.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                            mRootView.setLineDec(bean.getData());
                        } else {
                            mRootView.setLineDec(null);
                        }
                    }
                });
    }

    /**
     * No request is sent when no mobile number is stored. Otherwise one check is sent per line in
     * mList.
     */
    public void isCollection(List<LineBean> mList) {
        String phone = UserSession.getMobileNumber();
        if (!TextUtils.isEmpty(phone)) {
            for (LineBean listBean : mList) {
                RequestWhetherCollectionInfo bean = new RequestWhetherCollectionInfo();
                bean.setLineNo(listBean.getLine_no());
                bean.setCityCode(listBean.getCityCode());
                bean.setAdCode(listBean.getAdCode());
                bean.setEndStop(listBean.getEndStationName());
                bean.setStartStop(listBean.getStartStationName());
                bean.setType(Integer.parseInt(listBean.getType()));
                mModel.isCollection(bean)
                        .subscribe(new ErrorHandleSubscriber<HttpResult<String>>(mErrorHandler) {
                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                addDispose(d);
                            }

                            @Override
                            public void onNext(HttpResult<String> bean) {
                                // Only a success code reports, and its data string goes to the
                                // view as the collection id.
                                if (bean.getCode() == HttpResult.RESPONSE_SUCCESS_CODE) {
                                    //如果已收藏
                                    mRootView.onCollectIdResult(bean.getData());
                                }
                            }
                        });
            }
        }
    }

    /**
     * 轮询获取站点到站信息
     */
    public void getHaveBusRunResponse(GetHaveBusRunResponse getHaveBusRunResponse, int mCurrentSelectStation) {
        //当前线路type
        for (int i = 0; i < lineBeanItemList.size(); i++) {
            // A response for any station other than the one startRealTime last recorded changes no
            // row. The list is still refreshed after the loop.
            if (mCurrentSelectStation == this.mCurrentSelectStation) {
                // The matching row is found by seq and line name. Every other row gets show set to
                // false.
                if (mCurrentSelectStation == lineBeanItemList.get(i).getSeq() && lineBeanItemList.get(i).getLineName().equals(getHaveBusRunResponse.getData().getLine_no())) {
                    LineDetailBean lineBean = lineBeanItemList.get(i);
                    lineBean.setShow(true);
                    String type = getHaveBusRunResponse.getData().getLine_type();
                    // Real-time data is taken only when has_real_time is exactly "1". Any other
                    // value clears both display slots.
                    if ("1".equals(getHaveBusRunResponse.getData().getHas_real_time())) {
                        // Only this branch reaches checkStationPostion, so position polling is
                        // registered only after a real-time response arrives for the selected
                        // station.
                        lineBean.setHaveRealTimeBus(true);
                        //到站信息
                        int size = getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().size();
                        // Zero positions clear both slots. One position fills only the first slot.
                        // Two or more fill both, and positions past the second are ignored.
                        if (size <= 0) {
                            lineBean.setFirstBusInfo("");
                            lineBean.setSecondBusInfo("");
                        } else if (size == 1) {
                            lineBean.setSecondBusInfo("");
                            // When isArrive is set, the first slot shows only how_station and the
                            // reminder check runs. Otherwise a how_time of "0分钟" shows as arrived,
                            // and any other value becomes how_station, "/约", then how_time.
                            if (getHaveBusRunResponse.getData().getRecently_station_real_bus().isArrive()) {
                                lineBean.setFirstBusInfo(getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(0).getHow_station());
                                arriveNotify(lineBean);
                            } else {
                                if (getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(0).getHow_time().equals("0分钟")) {
                                    lineBean.setFirstBusInfo("已到站");
                                    arriveNotify(lineBean);
                                } else {
                                    lineBean.setFirstBusInfo(getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(0).getHow_station() + "/约" + getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(0).getHow_time());
                                }
                            }
                        } else {
                            if (getHaveBusRunResponse.getData().getRecently_station_real_bus().isArrive()) {
                                lineBean.setFirstBusInfo(getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(0).getHow_station());
                                arriveNotify(lineBean);
                                lineBean.setSecondBusInfo(getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(1).getHow_station() + "/约" + getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(1).getHow_time());
                            } else {
                                // Each time is read by dropping the last two characters of
                                // how_time and parsing the rest, so a 4-character value that
                                // starts with "12" gives 12. A value whose remaining text is not
                                // numeric throws NumberFormatException.
                                int firstTime = Integer.parseInt(getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(0).getHow_time().substring(0, getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(0).getHow_time().length() - 2));
                                int secondTime = Integer.parseInt(getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(1).getHow_time().substring(0, getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(1).getHow_time().length() - 2));

                                // The sooner bus goes into the first slot. When both times are
                                // equal and above zero, the response order is kept.
                                if (firstTime == 0 && secondTime == 0) {
                                    lineBean.setFirstBusInfo("已到站");
                                    lineBean.setSecondBusInfo("已到站");
                                    arriveNotify(lineBean);
                                } else if (firstTime == 0 && secondTime > 0) {
                                    // When exactly one bus is at zero, the first slot shows
                                    // arrival and the other bus's station and time fill the second
                                    // slot, whichever index it came from.
                                    lineBean.setFirstBusInfo("已到站");
                                    arriveNotify(lineBean);
                                    lineBean.setSecondBusInfo(getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(1).getHow_station() + "/约" + getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(1).getHow_time());
                                } else if (secondTime == 0 && firstTime > 0) {
                                    lineBean.setFirstBusInfo("已到站");
                                    arriveNotify(lineBean);
                                    lineBean.setSecondBusInfo(getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(0).getHow_station() + "/约" + getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(0).getHow_time());
                                } else if (firstTime <= secondTime) {
                                    lineBean.setFirstBusInfo(getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(0).getHow_station() + "/约" + getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(0).getHow_time());
                                    lineBean.setSecondBusInfo(getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(1).getHow_station() + "/约" + getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(1).getHow_time());
                                } else if (secondTime < firstTime) {
                                    // For example, first 7 and second 3 land here, so index 1
                                    // fills the first slot and index 0 the second.
                                    lineBean.setFirstBusInfo(getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(1).getHow_station() + "/约" + getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(1).getHow_time());
                                    lineBean.setSecondBusInfo(getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(0).getHow_station() + "/约" + getHaveBusRunResponse.getData().getRecently_station_real_bus().getBus_position().get(0).getHow_time());
                                }
                            }
                        }
                        //发送消息轮询定位
                        checkStationPostion(type);

                    } else {
                        // Without real-time data the row stays visible but shows no bus info.
                        lineBean.setHaveRealTimeBus(false);
                        lineBean.setFirstBusInfo("");
                        lineBean.setSecondBusInfo("");
                    }

                } else {
                    // Rows that are not the selected station stop showing arrival info.
                    lineBeanItemList.get(i).setShow(false);
                }
            }

        }
        // The refresh runs once after the loop, including when the seq check rejected the
        // response.
        mRootView.refreshAdapter(lineBeanItemList);

    }

    /**
     * 轮询获取附近车辆位置
     */
    public void GetRealBusPositionResponse(GetRealBusPositionResponse response) {
        // Rebuilds the arrive status of every row: each row is reset to 0, then takes the status
        // of the response entry with a matching seq.
        int size = response.getData().size();
        List<Integer> seqList = new ArrayList<>();
        List<Integer> statusList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            GetRealBusPositionResponse.DataBean dataBean = response.getData().get(i);
            seqList.add(dataBean.getSeq());
            // status arrives as text and must parse as an int.
            statusList.add(Integer.parseInt(dataBean.getStatus()));
        }

        for (int i = 0; i < lineBeanItemList.size(); i++) {
            LineDetailBean bean = lineBeanItemList.get(i);

            // Because of this reset, a station missing from this response loses any status set by
            // an earlier poll.
            bean.setArriveStatus(0);


            // If several entries share a seq, the later one wins, because each match overwrites
            // the last.
            for (int n = 0; n < seqList.size(); n++) {
                if (lineBeanItemList.get(i).getSeq() == seqList.get(n)) {
                    bean.setArriveStatus(statusList.get(n));
                }
            }
        }
        mRootView.refreshAdapter(lineBeanItemList);
    }

    /**
     * 距离终点站的位置信息
     */
    private void checkStationPostion(String lineType) {
        // An empty line type registers nothing.
        if (!TextUtils.isEmpty(lineType)) {
            for (LineBean bean : lineBeanList) {
                // One position registration per line in lineBeanList, keyed by line number and id
                // but not by station, so selecting another station adds no further one.
                BusLineMessageBean mBean = new BusLineMessageBean();
                mBean.setLineNo(bean.getLine_no());
                mBean.setAdCode(bean.getAdCode());
                mBean.setCityCode(bean.getCityCode());
                mBean.setLineType(lineType);
                mBean.setStationLast(bean.getEndStationName());
                mBean.setStationLastLat(bean.getEndStationLat());
                mBean.setStationLastLng(bean.getEndStationLng());
                // The tag is stored so removeRealPositionList can unregister it. A tag that is
                // already registered is not appended or registered again.
                if (TAGPostionList.contains(TAG + "_" + bean.getLine_no() + "_" + bean.getLineId())) {
                    continue;
                }
                mBean.setTAG(TAG + "_" + bean.getLine_no() + "_" + bean.getLineId());
                // Position registrations use 10049, while the arrival registrations in
                // startRealTime use 10048.
                mBean.setEventBusCode(10049);
                TAGPostionList.add(TAG + "_" + bean.getLine_no() + "_" + bean.getLineId());
                BusRealPositionManager.getInstance(mRootView.getContext())
                        .setBusLineMessageBean(mBean)
                        .builder();
            }
        }
    }

    /**
     * 启动当前站点的实时到站轮询
     */
    public void startRealTime(LineDetailBean bean, int mCurrentSelectStation) {
        /**移除轮训消息*/
        removeRealTimeList();
        // Older arrival tags are unregistered first. Normally this leaves only the new station's
        // registration, plus any tag kept for the boarding reminder.
        BusLineMessageBean mBean = new BusLineMessageBean();
        mBean.setSeq(mCurrentSelectStation);
        mBean.setLineNo(bean.getLineName());
        mBean.setAdCode(bean.getAdCode());
        mBean.setCityCode(bean.getCityCode());
        mBean.setStationLast(bean.getEndStationName());
        mBean.setStationLastLat(bean.getEndStationLat());
        mBean.setStationLastLng(bean.getEndStationLng());
        // The tag adds the station name to the line number and id, so each station gets its own
        // registration. removeRealTimeList searches this text for the reminder line id and
        // boarding station.
        mBean.setTAG(TAG + "_" + bean.getLineName() + "_" + bean.getLineId() + "_" + bean.getCurrentStationName());
        mBean.setEventBusCode(10048);
        TAGRealTimeList.add(TAG + "_" + bean.getLineName() + "_" + bean.getLineId() + "_" + bean.getCurrentStationName());
        BusRealTimeManager.getInstance()
                .setBusLineMessageBean(mBean)
                .builder();
        // This is updated last. getHaveBusRunResponse compares incoming responses with it, and
        // change() mirrors it.
        this.mCurrentSelectStation = mCurrentSelectStation;

    }

    public void removeRealTimeList() {
        // When a reminder line id and boarding station are both stored, a tag that contains both
        // strings is kept. Every other tag is unregistered and dropped, and with no such reminder
        // all tags go.
        if (TAGRealTimeList.size() > 0) {
            for (int i = 0; i < TAGRealTimeList.size(); i++) {
                if (!TextUtils.isEmpty(GeoFenceManager.getInstance().getBusNotifyId())&&!TextUtils.isEmpty(GeoFenceManager.getInstance().getBusNotifyOnStation())){
                    if (!TAGRealTimeList.get(i).contains(GeoFenceManager.getInstance().getBusNotifyId())||!TAGRealTimeList.get(i).contains(GeoFenceManager.getInstance().getBusNotifyOnStation())){
                        BusRealTimeManager.getInstance().removeBusRealTimeTAG(TAGRealTimeList.get(i));
                        TAGRealTimeList.remove(i);
                        // Removing an entry shifts the later entries left, so i steps back to
                        // check the same index again.
                        i--;
                    }
                }else{
                    BusRealTimeManager.getInstance().removeBusRealTimeTAG(TAGRealTimeList.get(i));
                    TAGRealTimeList.remove(i);
                    i--;
                }
            }
        }
    }

    public void removeRealPositionList() {
        // Once the list is cleared, checkStationPostion registers each line again the next time
        // real-time data arrives.
        if (TAGPostionList.size() > 0) {
            for (int i = 0; i < TAGPostionList.size(); i++) {
                // Tags are unregistered here, then the list is cleared.
                BusRealPositionManager.getInstance(mRootView.getContext()).removeBusRealPositionTAG(TAGPostionList.get(i));
            }
            TAGPostionList.clear();
        }
    }

    /**
     * 上车提醒设置与取消
     */
    public void goOnNotify(LineDetailBean bean, int position) {
        // Tapping a row that has the boarding reminder clears it.
        if (bean.isGetOnNotify()) {
            bean.setGetOnNotify(false);
            GeoFenceManager.getInstance().setBusNotifyOnStation("");
            // The boarding station was just cleared, so this depends only on the alighting list.
            // The line-level fields are wiped only when no alighting stop remains.
            if (GeoFenceManager.getInstance().getBusNotifyOffStationList().size() <= 0 && TextUtils.isEmpty(GeoFenceManager.getInstance().getBusNotifyOnStation())) {
                GeoFenceManager.getInstance().setBusNotifyId("");
                GeoFenceManager.getInstance().setBusNotifyLineName("");
                GeoFenceManager.getInstance().setBusNotifyOrientation("");
            }
            mRootView.refreshAdapter(lineBeanItemList);
        } else {
            // With no reminder line stored, this row becomes the boarding stop and its line
            // becomes the reminder line.
            if (TextUtils.isEmpty(GeoFenceManager.getInstance().getBusNotifyId())) {
                bean.setGetOnNotify(true);
                GeoFenceManager.getInstance().setBusNotifyOnStation(bean.getCurrentStationName());
                GeoFenceManager.getInstance().setBusNotifyId(bean.getLineId());
                GeoFenceManager.getInstance().setBusNotifySeq(bean.getSeq());
                GeoFenceManager.getInstance().setBusNotifyLineName(bean.getLineName());
                GeoFenceManager.getInstance().setBusNotifyOrientation(bean.getEndStationName());
                mRootView.refreshAdapter(lineBeanItemList);
            } else {
                // On the same line, an existing boarding stop triggers an overwrite prompt.
                // Alighting reminders are kept either way.
                if (GeoFenceManager.getInstance().getBusNotifyId().equals(bean.getLineId())) {
                    if (!TextUtils.isEmpty(GeoFenceManager.getInstance().getBusNotifyOnStation())) {
                        notifyDialog.setGone()
                                .setCancelable(true)
                                .setTitle(mRootView.getContext().getResources().getString(R.string.dialogHint))
                                .setMsg("当前已有上车提醒，是否覆盖")
                                .setNegativeButton(mRootView.getContext().getResources().getString(R.string.cancel), v -> {
                                    notifyDialog.dismiss();
                                })
                                .setPositiveButton(mRootView.getContext().getResources().getString(R.string.confirm), v -> {
                                    bean.setGetOnNotify(true);
                                    GeoFenceManager.getInstance().setBusNotifyOnStation(bean.getCurrentStationName());
                                    // The loop clears the boarding flag on every row and sets it
                                    // on the row at position, so position must be this bean's
                                    // index in lineBeanItemList.
                                    for (int n = 0; n < lineBeanItemList.size(); n++) {
                                        LineDetailBean bean1 = lineBeanItemList.get(n);
                                        bean1.setGetOnNotify(false);
                                        if (n == position) {
                                            bean1.setGetOnNotify(true);
                                        }
                                    }
                                    mRootView.refreshAdapter(lineBeanItemList);
                                    notifyDialog.dismiss();
                                }).show();
                    } else {
                        // The same line with no boarding stop yet sets it directly, with no
                        // prompt.
                        bean.setGetOnNotify(true);
                        GeoFenceManager.getInstance().setBusNotifyOnStation(bean.getCurrentStationName());
                        mRootView.refreshAdapter(lineBeanItemList);
                    }
                } else {
                    // For a different line, confirming replaces the reminder line and boarding
                    // stop and empties the alighting list. Rows of the previous line are not in
                    // lineBeanItemList, so none are reset here.
                    notifyDialog.setGone()
                            .setCancelable(true)
                            .setTitle(mRootView.getContext().getResources().getString(R.string.dialogHint))
                            .setMsg("当前已有其他提醒线路，是否覆盖")
                            .setNegativeButton(mRootView.getContext().getResources().getString(R.string.cancel), v -> {
                                notifyDialog.dismiss();
                            })
                            .setPositiveButton(mRootView.getContext().getResources().getString(R.string.confirm), v -> {
                                bean.setGetOnNotify(true);
                                GeoFenceManager.getInstance().setBusNotifyId(bean.getLineId());
                                GeoFenceManager.getInstance().setBusNotifySeq(bean.getSeq());
                                GeoFenceManager.getInstance().setBusNotifyLineName(bean.getLineName());
                                GeoFenceManager.getInstance().setBusNotifyOrientation(bean.getEndStationName());
                                GeoFenceManager.getInstance().setBusNotifyOnStation(bean.getCurrentStationName());
                                GeoFenceManager.getInstance().getBusNotifyOffStationList().clear();
                                mRootView.refreshAdapter(lineBeanItemList);
                                notifyDialog.dismiss();
                            }).show();
                }
            }
        }
    }

    /**
     * 下车提醒 多方面设置
     */
    public void goOffNotify(LineDetailBean bean, int position) {
        // Turning an alighting reminder off clears the row flag and tells the view with notify set
        // to false. This branch does not change GeoFenceManager's alighting list.
        if (bean.isGetOffNotify()) {
            bean.setGetOffNotify(false);
            GoOffNotifyBean goOffNotifyBean = new GoOffNotifyBean();
            goOffNotifyBean.setLat(bean.getCurrentLatLonPoint().getLatitude());
            goOffNotifyBean.setLng(bean.getCurrentLatLonPoint().getLongitude());
            goOffNotifyBean.setStationName(bean.getCurrentStationName());
            goOffNotifyBean.setNotify(false);
            goOffNotifyBean.setStationId(bean.getCurrentStationId());
            goOffNotifyBean.setType(bean.getType());
            mRootView.getOffNotify(goOffNotifyBean);
            mRootView.refreshAdapter(lineBeanItemList);
        } else {
            // With no reminder line, this row's line becomes it, and the station is added in the
            // "id,name" form that setLineStationInfo matches.
            if (TextUtils.isEmpty(GeoFenceManager.getInstance().getBusNotifyId())) {
                bean.setGetOffNotify(true);
                GeoFenceManager.getInstance().setBusNotifyId(bean.getLineId());
                GeoFenceManager.getInstance().setBusNotifyLineName(bean.getLineName());
                GeoFenceManager.getInstance().setBusNotifyOrientation(bean.getEndStationName());
                GeoFenceManager.getInstance().getBusNotifyOffStationList().add(bean.getCurrentStationId()+","+bean.getCurrentStationName());
                GoOffNotifyBean goOffNotifyBean = new GoOffNotifyBean();
                goOffNotifyBean.setLat(bean.getCurrentLatLonPoint().getLatitude());
                goOffNotifyBean.setLng(bean.getCurrentLatLonPoint().getLongitude());
                goOffNotifyBean.setStationName(bean.getCurrentStationName());
                goOffNotifyBean.setNotify(true);
                goOffNotifyBean.setStationId(bean.getCurrentStationId());
                goOffNotifyBean.setType(bean.getType());
                mRootView.getOffNotify(goOffNotifyBean);
                mRootView.refreshAdapter(lineBeanItemList);
            } else {
                /**如果当前线路等于缓存线路*/
                if (GeoFenceManager.getInstance().getBusNotifyId().equals(bean.getLineId())) {
                    // The entry is appended without a duplicate check, so several alighting stops
                    // can be set. A row already flagged takes the first branch instead.
                    bean.setGetOffNotify(true);
                    GeoFenceManager.getInstance().setBusNotifyId(bean.getLineId());
                    GeoFenceManager.getInstance().setBusNotifyLineName(bean.getLineName());
                    GeoFenceManager.getInstance().setBusNotifyOrientation(bean.getEndStationName());
                    GeoFenceManager.getInstance().getBusNotifyOffStationList().add(bean.getCurrentStationId()+","+bean.getCurrentStationName());
                    GoOffNotifyBean goOffNotifyBean = new GoOffNotifyBean();
                    goOffNotifyBean.setLat(bean.getCurrentLatLonPoint().getLatitude());
                    goOffNotifyBean.setLng(bean.getCurrentLatLonPoint().getLongitude());
                    goOffNotifyBean.setStationName(bean.getCurrentStationName());
                    goOffNotifyBean.setNotify(true);
                    goOffNotifyBean.setStationId(bean.getCurrentStationId());
                    goOffNotifyBean.setType(bean.getType());
                    mRootView.getOffNotify(goOffNotifyBean);
                    mRootView.refreshAdapter(lineBeanItemList);

                } else {
                    notifyDialog.setGone()
                            .setCancelable(true)
                            .setTitle(mRootView.getContext().getResources().getString(R.string.dialogHint))
                            .setMsg("当前已有其他提醒线路，是否覆盖")
                            .setNegativeButton(mRootView.getContext().getResources().getString(R.string.cancel), v -> {
                                notifyDialog.dismiss();
                            })
                            .setPositiveButton(mRootView.getContext().getResources().getString(R.string.confirm), v -> {
                                // Confirming drops the old boarding stop, seq and alighting list
                                // before storing this line and station, so this becomes the only
                                // alighting stop.
                                bean.setGetOffNotify(true);
                                GeoFenceManager.getInstance().setBusNotifyOnStation("");
                                GeoFenceManager.getInstance().setBusNotifySeq(0);
                                GeoFenceManager.getInstance().getBusNotifyOffStationList().clear();
                                GeoFenceManager.getInstance().setBusNotifyId(bean.getLineId());
                                GeoFenceManager.getInstance().setBusNotifyLineName(bean.getLineName());
                                GeoFenceManager.getInstance().setBusNotifyOrientation(bean.getEndStationName());
                                GeoFenceManager.getInstance().getBusNotifyOffStationList().add(bean.getCurrentStationId()+","+bean.getCurrentStationName());
                                GoOffNotifyBean goOffNotifyBean = new GoOffNotifyBean();
                                goOffNotifyBean.setLat(bean.getCurrentLatLonPoint().getLatitude());
                                goOffNotifyBean.setLng(bean.getCurrentLatLonPoint().getLongitude());
                                goOffNotifyBean.setStationName(bean.getCurrentStationName());
                                goOffNotifyBean.setNotify(true);
                                goOffNotifyBean.setStationId(bean.getCurrentStationId());
                                goOffNotifyBean.setType(bean.getType());
                                mRootView.getOffNotify(goOffNotifyBean);
                                mRootView.refreshAdapter(lineBeanItemList);
                                notifyDialog.dismiss();
                            }).show();
                }
            }


        }
    }

    public void removeGoOffNotify(String result) {
        // Matches by station name only, so every row with that name loses the flag. The list is
        // refreshed even when nothing matched.
        for (int i = 0; i < lineBeanItemList.size(); i++) {
            if (lineBeanItemList.get(i).getCurrentStationName().equals(result)) {
                lineBeanItemList.get(i).setGetOffNotify(false);
            }
        }
        mRootView.refreshAdapter(lineBeanItemList);


    }

    /**
     * Does the same for the boarding flag, with the same name-only matching.
     */
    public void removeGoOnNotify(String result) {
        for (int i = 0; i < lineBeanItemList.size(); i++) {
            if (lineBeanItemList.get(i).getCurrentStationName().equals(result)) {
                lineBeanItemList.get(i).setGetOnNotify(false);
            }
        }
        mRootView.refreshAdapter(lineBeanItemList);
    }




    private void arriveNotify(LineDetailBean bean) {
        // Fires the view's boarding callback when an arrival is shown for the stored boarding
        // station of the reminder line. It then clears that stop, so later arrivals there do not
        // fire it again.
        if (GeoFenceManager.getInstance().getBusNotifyId().equals(bean.getLineId())){
            if (GeoFenceManager.getInstance().getBusNotifyOnStation().equals(bean.getCurrentStationName())){
                mRootView.getOnNotify(bean.getCurrentStationName());
                GeoFenceManager.getInstance().setBusNotifyOnStation("");
                GeoFenceManager.getInstance().setBusNotifySeq(0);
                // The boarding stop was just cleared, so the line-level fields are wiped only when
                // no alighting stop remains either.
                if (GeoFenceManager.getInstance().getBusNotifyOffStationList().size() <= 0 && TextUtils.isEmpty(GeoFenceManager.getInstance().getBusNotifyOnStation())) {
                    GeoFenceManager.getInstance().setBusNotifyId("");
                    GeoFenceManager.getInstance().setBusNotifyLineName("");
                    GeoFenceManager.getInstance().setBusNotifyOrientation("");
                }
            }

        }

    }

    /**
     * 判断是否登录
     */
    public void intentLoginActivity() {
        // Request code 0 and an empty message are set on the helper before preLogin is called.
        OneKeyLoginHelper.getInstance(mRootView.getContext()).setRequestCode(0).setMessage("").preLogin();
    }
}
