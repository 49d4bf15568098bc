/*
 * Runs AMap bus-line searches by line name and turns the returned BusLineItem records into
 * BusLineSearchBean objects for callers. One shared instance is set up through chained setters.
 * Then bulider() or filterBulider() starts an asynchronous search, and its callback reads those
 * fields and reports through one of two listener interfaces. The name searches build a list of
 * beans: they cut bracketed suffixes from line names, number repeated names as a second direction,
 * and can drop lines that do not pass a given station. The id search instead reports each matching
 * bean, or null. The find helpers are linear membership checks used during that filtering.
 */
package com.fenvedor.hzd.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationItem;
import com.fenvedor.hzd.mvp.model.bean.BusLineSearchBean;
import com.fenvedor.hzd.utils.logUtil.KLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class BusLineMessageUtil {
    /**
     * The station name has two uses: it is the filter given to the station-passing check, and it
     * is the exact name whose 1-based position becomes stationSeq in each bean.
     */
    private String waitStationName;
    private OnBusLineDataListener onBusLineDataListener;
    private GetCurrentSeqListener getCurrentSeqListener;
    /**
     * Copied unchanged into every bean. The name searches read this field when the result arrives,
     * while the id search uses the value passed in when the search starts.
     */
    private int currentPosition;

    private String lineName;
    private String cityCode;
    /**
     * AMap does not supply this value here; it is copied from this field into every bean, while
     * the bean's cityCode comes from each result item.
     */
    private String adCode;
    private String lineId;
    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully built
     * instance rather than a partly constructed one.
     */
    private volatile static BusLineMessageUtil uniqueInstance;
    /**
     * Static, so every instance shares it. Each constructor call replaces it, and all searches
     * build their BusLineSearch with whichever context was stored last.
     */
    private static Context mContext;


    /**
     * Creates the instance on the first call only. Later calls return that instance and ignore
     * their context argument, so the stored context stays the first one unless the public
     * constructor is called directly.
     */
    public static BusLineMessageUtil getInstance(Context context) {
        if (uniqueInstance == null) {
            synchronized (BusLineMessageUtil.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new BusLineMessageUtil(context);
                }
            }
        }
        return uniqueInstance;
    }

    /**
     * Public, so instances can also be made without getInstance, and doing so still overwrites the
     * static context used by every instance's searches.
     */
    public BusLineMessageUtil(Context context) {
        mContext = context;
    }


    /**
     * Each setter only stores its value and returns this, so configuration chains into a single
     * expression ending in bulider() or filterBulider().
     */
    public BusLineMessageUtil setWaitStationName(String waitStationName) {
        this.waitStationName = waitStationName;
        return this;
    }

    public BusLineMessageUtil setOnBusLineDataListener(OnBusLineDataListener onBusLineDataListener) {
        this.onBusLineDataListener = onBusLineDataListener;
        return this;
    }

    public BusLineMessageUtil setGetCurrentSeqListener(GetCurrentSeqListener listener) {
        this.getCurrentSeqListener = listener;
        return this;
    }

    public BusLineMessageUtil setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        return this;
    }

    public BusLineMessageUtil setLineName(String lineName) {
        this.lineName = lineName;
        return this;
    }

    public BusLineMessageUtil setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public BusLineMessageUtil setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    /**
     * Setting null or an empty string sends bulider() back to the plain name search.
     */
    public BusLineMessageUtil setLineId(String lineId) {
        this.lineId = lineId;
        return this;
    }

    /**
     * The line-id path is taken whenever lineId is non-empty. Fields keep their values between
     * builds on the shared instance, so a lineId left from an earlier build keeps sending later
     * builds down that path until it is reset. Each result numbers the directions afresh.
     */
    public BusLineMessageUtil bulider() {
        if (!TextUtils.isEmpty(lineId)) {
            searchCurrentSeq(lineName, lineId, waitStationName, cityCode, currentPosition);
        } else {
            searchLine(lineName, cityCode, waitStationName);
        }
        return this;
    }

    /**
     * Always runs the name search that stops at the first line failing the station check, whatever
     * lineId holds, and reports through onBusLineDataListener.
     */
    public BusLineMessageUtil filterBulider() {
        searchLineFilter(lineName, cityCode, waitStationName);
        return this;
    }

    /**
     * Returns without searching, and without calling the listener, when the line name or city code
     * is empty. Otherwise it asks for the first page of at most 10 lines with extensions "all", so
     * lines beyond that page never reach the callback.
     */
    private void searchLine(String searchLineName, String cityCode, String currentStationName) {
        if (TextUtils.isEmpty(searchLineName) || TextUtils.isEmpty(cityCode)) {
            return;
        }
        //高德线路查询
        BusLineQuery busLineQuery = new BusLineQuery(searchLineName, BusLineQuery.SearchType.BY_LINE_NAME, cityCode);//第一个参数表示公交线路名，第二个参数表示公交线路查询，第三个参数表示所在城市名或者城市区号。
        busLineQuery.setExtensions("all");  //设置公交查询扩展信息为全部信息
        busLineQuery.setPageSize(10);  //设置每页返回的公交信息条数
        busLineQuery.setPageNumber(1);  //设置查询第几页
        BusLineSearch busLineSearch = new BusLineSearch(mContext, busLineQuery);
        busLineSearch.setOnBusLineSearchListener(new BusLineSearch.OnBusLineSearchListener() {
            @Override
            public void onBusLineSearched(BusLineResult busLineResult, int i) {
                KLog.i(1, 11, getClass().getSimpleName(), "高德线路查询线路名称：" + searchLineName);
                KLog.i(1, 11, getClass().getSimpleName(), "高德线路查询城市编码：" + cityCode);
                KLog.i(1, 11, getClass().getSimpleName(), "高德线路查询城市返回编码：" + i);
                // busIdList holds the ids already turned into beans; busLineNameList holds the
                // cut-down names seen so far, which decides each bean's direction number.
                List<BusLineSearchBean> busLineSearchBeans = new ArrayList<>();
                List<String> busIdList = new ArrayList<>();
                List<String> busLineNameList = new ArrayList<>();
                // 1000 is the code this callback treats as success; any other code skips to
                // delivering the still-empty list.
                if (i == 1000) {
                    BusLineSearchBean busLineSearchBean;
                    if (busLineResult != null && busLineResult.getBusLines().size() > 0) {
                        for (BusLineItem busLineItem : busLineResult.getBusLines()) {
                            busLineSearchBean = new BusLineSearchBean();
                            busLineSearchBean.setAdCode(adCode);
                            busLineSearchBean.setCityCode(busLineItem.getCityCode());
                            busLineSearchBean.setBasicPrice(busLineItem.getBasicPrice());
                            busLineSearchBean.setTotalPrice(busLineItem.getTotalPrice());
                            String busLineName = busLineItem.getBusLineName();
                            //                            137(塘宁专线)
//                            去掉括号里的内容
                            if (busLineName.contains("(")) {
                                // Keeps only the text before the first bracket: "137(塘宁专线)"
                                // becomes "#"-split "137#塘宁专线)", so element 0 is "137". A name
                                // starting with "(" becomes the empty string.
                                busLineName = busLineName.replace("(", "#").split("#")[0];
                            }
                            //当前站不为空时，只保留经过当前站的线路
                            if (TextUtils.isEmpty(currentStationName) ? true : findThroughStationName(busLineItem.getBusStations(), currentStationName)) {
                                //遇到已添加过的线路id时结束遍历
                                if (findLineId(busIdList, busLineItem.getBusLineId())) {
                                    // Ends the whole scan, not just this item: beans already built
                                    // are still delivered, and every later item in the page is
                                    // dropped.
                                    break;
                                }
                                if (!findLineId(busIdList, busLineItem.getBusLineId())) {
                                    busIdList.add(busLineItem.getBusLineId());
                                    // The first line with a given cut-down name gets direction 1
                                    // and any later one with that name gets 2. For example,
                                    // "137(A-B)" followed by "137(B-A)" both become "137" and
                                    // receive 1 then 2.
                                    if (findLineName(busLineNameList, busLineName)) {
                                        busLineSearchBean.setDirection(2);
                                    } else {
                                        busLineSearchBean.setDirection(1);
                                    }
                                    busLineNameList.add(busLineName);
                                    busLineSearchBean.setBusLineName(busLineName);
//                            线路几个站
                                    for (int j = 0; j < busLineItem.getBusStations().size(); j++) {
//                                起始站
                                        busLineSearchBean.setStartStationName(busLineItem.getBusStations().get(0).getBusStationName());
                                        // Start and last station fields are written inside the
                                        // station loop, so a line with no stations leaves them
                                        // unset instead of failing on get(0).
                                        busLineSearchBean.setStartStationLat(busLineItem.getBusStations().get(0).getLatLonPoint().getLatitude() + "");
                                        busLineSearchBean.setStartStationLng(busLineItem.getBusStations().get(0).getLatLonPoint().getLongitude() + "");
                                        // This is an exact comparison with the waitStationName
                                        // field, unlike the suffix-tolerant check that let the
                                        // line in, so a line can pass yet get no stationSeq. With
                                        // stations A, B, C and waitStationName B, seq is 2. If the
                                        // name repeats, the last match wins.
                                        if (busLineItem.getBusStations().get(j).getBusStationName().equals(waitStationName)) {
                                            busLineSearchBean.setStationSeq(j + 1);
                                            busLineSearchBean.setWaitStationName(waitStationName);
                                        }
//                                终点站
                                        busLineSearchBean.setLastStationName(busLineItem.getBusStations().get(busLineItem.getBusStations().size() - 1).getBusStationName());
                                        busLineSearchBean.setLastStationLat(busLineItem.getBusStations().get(busLineItem.getBusStations().size() - 1).getLatLonPoint().getLatitude() + "");
                                        busLineSearchBean.setLastStationLng(busLineItem.getBusStations().get(busLineItem.getBusStations().size() - 1).getLatLonPoint().getLongitude() + "");
                                    }
//                            公交线路名字
                                    busLineSearchBean.setBusLineName(busLineName);
//                            票价
                                    busLineSearchBean.setBasicPrice(busLineItem.getBasicPrice());
//                            矩形边界
                                    busLineSearchBean.setBounds(busLineItem.getBounds());
//                            所属公司
                                    busLineSearchBean.setBusCompany(busLineItem.getBusCompany());
//                            线路id
                                    busLineSearchBean.setBusLineId(busLineItem.getBusLineId());
//                            公交类型
                                    if (busLineItem.getBusLineType().contains("公交")) {
                                        // Any type text containing "公交" maps to "1"; every other
                                        // type, including an empty string, maps to "2".
                                        busLineSearchBean.setBusLineType("1");
                                    } else {
                                        busLineSearchBean.setBusLineType("2");
                                    }
//                              起始站名
                                    busLineSearchBean.setOriginatingStation(busLineItem.getOriginatingStation());
                                    busLineSearchBean.setBounds(busLineItem.getBounds());
//                              途径点坐标
                                    busLineSearchBean.setDirectionsCoordinates(busLineItem.getDirectionsCoordinates());
//                              经过的站点
                                    busLineSearchBean.setBusStations(busLineItem.getBusStations());
//                              首班车时间
                                    if (busLineItem.getFirstBusTime() != null) {
                                        // Builds a new formatter for each call. Times are shown as
                                        // 24-hour hour and minute, for example 06:30, and the
                                        // field stays unset when AMap gives no time.
                                        busLineSearchBean.setFirstBusTime(new SimpleDateFormat("HH:mm").format(busLineItem.getFirstBusTime()));
                                    }
//                            末班车时间
                                    if (busLineItem.getLastBusTime() != null) {
                                        busLineSearchBean.setLastBusTime(new SimpleDateFormat("HH:mm").format(busLineItem.getLastBusTime()));
                                    }
//                            当前规划点位置
                                    busLineSearchBean.setCurrentPosition(currentPosition);
                                }
                                // Only lines that passed the station check reach this add, so the
                                // list keeps AMap's order with the failing lines left out.
                                busLineSearchBeans.add(busLineSearchBean);
                            }
                        }
                    }
                }
                // Runs on every callback, success or not, and always passes a non-null list, which
                // may be empty.
                if (onBusLineDataListener != null) {
                    onBusLineDataListener.onBusLineDataResult(busLineSearchBeans);
                }
            }
        });
        // The search runs asynchronously, so the builder returns before results arrive. The
        // callback reads the listeners and adCode when the result comes in, not when the search
        // started.
        busLineSearch.searchBusLineAsyn();
    }

    /**
     * Builds the same query and beans as searchLine. The difference is that the first line failing
     * the station check ends the scan instead of just being skipped.
     */
    private void searchLineFilter(String searchLineName, String cityCode, String currentStationName) {
        if (TextUtils.isEmpty(searchLineName) || TextUtils.isEmpty(cityCode)) {
            return;
        }
        //高德线路查询
        BusLineQuery busLineQuery = new BusLineQuery(searchLineName, BusLineQuery.SearchType.BY_LINE_NAME, cityCode);//第一个参数表示公交线路名，第二个参数表示公交线路查询，第三个参数表示所在城市名或者城市区号。
        busLineQuery.setPageSize(10);  //设置每页返回的公交信息条数
        busLineQuery.setPageNumber(1);  //设置查询第几页
        busLineQuery.setExtensions("all");//设置公交查询扩展信息为全部信息
        BusLineSearch busLineSearch = new BusLineSearch(mContext, busLineQuery);
        busLineSearch.setOnBusLineSearchListener(new BusLineSearch.OnBusLineSearchListener() {
            @Override
            public void onBusLineSearched(BusLineResult busLineResult, int i) {
                KLog.i(1, 11, getClass().getSimpleName(), "高德线路查询线路名称：" + searchLineName);
                KLog.i(1, 11, getClass().getSimpleName(), "高德线路查询城市编码：" + cityCode);
                KLog.i(1, 11, getClass().getSimpleName(), "高德线路查询城市返回编码：" + i);
                List<BusLineSearchBean> busLineSearchBeans = new ArrayList<>();
                List<String> busIdList = new ArrayList<>();
                List<String> busLineNameList = new ArrayList<>();
                if (i == 1000) {
                    BusLineSearchBean busLineSearchBean;
                    if (busLineResult != null && busLineResult.getBusLines().size() > 0) {
                        for (BusLineItem busLineItem : busLineResult.getBusLines()) {
                            busLineSearchBean = new BusLineSearchBean();
                            // adCode is read from the field when the result arrives, so a
                            // setAdCode made after starting the search still shows up here.
                            busLineSearchBean.setAdCode(adCode);
                            busLineSearchBean.setCityCode(busLineItem.getCityCode());
                            busLineSearchBean.setBasicPrice(busLineItem.getBasicPrice());
                            busLineSearchBean.setTotalPrice(busLineItem.getTotalPrice());
                            String busLineName = busLineItem.getBusLineName();
                            //                            137(塘宁专线)
                            if (busLineName.contains("(")) {
                                // Same cut as in searchLine: the text before the first "(" is
                                // kept, and a name without a bracket is used whole.
                                busLineName = busLineName.replace("(", "#").split("#")[0];
                            }
                            //当前站不为空时，遇到不经过当前站的线路就结束遍历
                            if (TextUtils.isEmpty(currentStationName) ? true : findThroughStationName(busLineItem.getBusStations(), currentStationName)) {
                                //遇到已添加过的线路id时结束遍历
                                if (findLineId(busIdList, busLineItem.getBusLineId())) {
                                    break;
                                }
                                if (!findLineId(busIdList, busLineItem.getBusLineId())) {
                                    busIdList.add(busLineItem.getBusLineId());
                                    if (findLineName(busLineNameList, busLineName)) {
                                        busLineSearchBean.setDirection(2);
                                    } else {
                                        busLineSearchBean.setDirection(1);
                                    }
                                    busLineNameList.add(busLineName);
                                    busLineSearchBean.setBusLineName(busLineName);
//                            线路几个站
                                    for (int j = 0; j < busLineItem.getBusStations().size(); j++) {
//                                起始站
                                        busLineSearchBean.setStartStationName(busLineItem.getBusStations().get(0).getBusStationName());
                                        busLineSearchBean.setStartStationLat(busLineItem.getBusStations().get(0).getLatLonPoint().getLatitude() + "");
                                        busLineSearchBean.setStartStationLng(busLineItem.getBusStations().get(0).getLatLonPoint().getLongitude() + "");
                                        if (busLineItem.getBusStations().get(j).getBusStationName().equals(waitStationName)) {
                                            busLineSearchBean.setStationSeq(j + 1);
                                            busLineSearchBean.setWaitStationName(waitStationName);
                                        }
//                                终点站
                                        busLineSearchBean.setLastStationName(busLineItem.getBusStations().get(busLineItem.getBusStations().size() - 1).getBusStationName());
                                        busLineSearchBean.setLastStationLat(busLineItem.getBusStations().get(busLineItem.getBusStations().size() - 1).getLatLonPoint().getLatitude() + "");
                                        busLineSearchBean.setLastStationLng(busLineItem.getBusStations().get(busLineItem.getBusStations().size() - 1).getLatLonPoint().getLongitude() + "");
                                    }
//                            公交线路名字
                                    busLineSearchBean.setBusLineName(busLineName);
//                            票价
                                    busLineSearchBean.setBasicPrice(busLineItem.getBasicPrice());
//                            矩形边界
                                    busLineSearchBean.setBounds(busLineItem.getBounds());
//                            所属公司
                                    busLineSearchBean.setBusCompany(busLineItem.getBusCompany());
//                            线路id
                                    busLineSearchBean.setBusLineId(busLineItem.getBusLineId());
//                            公交类型
                                    if (busLineItem.getBusLineType().contains("公交")) {
                                        busLineSearchBean.setBusLineType("1");
                                    } else {
                                        busLineSearchBean.setBusLineType("2");
                                    }
//                              起始站名
                                    busLineSearchBean.setOriginatingStation(busLineItem.getOriginatingStation());
                                    busLineSearchBean.setBounds(busLineItem.getBounds());
//                              途径点坐标
                                    busLineSearchBean.setDirectionsCoordinates(busLineItem.getDirectionsCoordinates());
//                              经过的站点
                                    busLineSearchBean.setBusStations(busLineItem.getBusStations());
//                              首班车时间
                                    if (busLineItem.getFirstBusTime() != null) {
                                        busLineSearchBean.setFirstBusTime(new SimpleDateFormat("HH:mm").format(busLineItem.getFirstBusTime()));
                                    }
//                            末班车时间
                                    if (busLineItem.getLastBusTime() != null) {
                                        busLineSearchBean.setLastBusTime(new SimpleDateFormat("HH:mm").format(busLineItem.getLastBusTime()));
                                    }
//                            当前规划点位置
                                    busLineSearchBean.setCurrentPosition(currentPosition);
                                }
                            } else {
                                // Ends the scan at the first line that does not pass the station.
                                // With results X (passes), Y (fails), Z (passes), the list holds
                                // only X, even though Z would qualify.
                                break;
                            }
                            // Reached only after the station check passed and the id was new; the
                            // duplicate-id case has already left the loop.
                            busLineSearchBeans.add(busLineSearchBean);
                        }
                    }
                }
                if (onBusLineDataListener != null) {
                    onBusLineDataListener.onBusLineDataResult(busLineSearchBeans);
                }
            }
        });
        // Returns at once; the listener fires later, so callers must not expect beans right after
        // filterBulider() returns.
        busLineSearch.searchBusLineAsyn();
    }

    /**
     * Needs all four strings non-empty; otherwise it returns without searching and without calling
     * getCurrentSeqListener. The query still searches by name, and the id only picks among the
     * returned items, so an id whose line is not on the first page of 10 counts as not found.
     */
    private void searchCurrentSeq(String searchLineName, String searchLineId, String currentStationName, String cityCode, int currentPosition) {
        if (TextUtils.isEmpty(searchLineName) || TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(searchLineId) || TextUtils.isEmpty(currentStationName)) {
            return;
        }
        //高德线路查询
        BusLineQuery busLineQuery = new BusLineQuery(searchLineName, BusLineQuery.SearchType.BY_LINE_NAME, cityCode);//第一个参数表示公交线路名，第二个参数表示公交线路查询，第三个参数表示所在城市名或者城市区号。
        busLineQuery.setExtensions("all");  //设置公交查询扩展信息为全部信息
        busLineQuery.setPageSize(10);  //设置每页返回的公交信息条数
        busLineQuery.setPageNumber(1);  //设置查询第几页
        BusLineSearch busLineSearch = new BusLineSearch(mContext, busLineQuery);
        busLineSearch.setOnBusLineSearchListener(new BusLineSearch.OnBusLineSearchListener() {
            @Override
            public void onBusLineSearched(BusLineResult busLineResult, int i) {
                KLog.i(1, 11, getClass().getSimpleName(), "高德线路查询线路名称：" + searchLineName);
                KLog.i(1, 11, getClass().getSimpleName(), "高德线路查询线路id：" + searchLineId);
                KLog.i(1, 11, getClass().getSimpleName(), "高德线路查询当前站点名称：" + currentStationName);
                KLog.i(1, 11, getClass().getSimpleName(), "高德线路查询城市编码：" + cityCode);
                KLog.i(1, 11, getClass().getSimpleName(), "高德线路查询城市返回编码：" + i);
                if (i == 1000) {
                    if (busLineResult != null && busLineResult.getBusLines().size() > 0) {
                        boolean found = false;
                        for (BusLineItem busLineItem : busLineResult.getBusLines()) {
                            BusLineSearchBean busLineSearchBean = new BusLineSearchBean();
                            // Items are matched by exact line id. The listener is called once per
                            // matching item, and once with null when the page has results but none
                            // carries this id.
                            if (busLineItem.getBusLineId().equals(searchLineId)) {
                                found = true;
                                busLineSearchBean.setAdCode(adCode);
                                busLineSearchBean.setCityCode(busLineItem.getCityCode());
                                //                            公交线路名字
                                busLineSearchBean.setBusLineName(searchLineName);
//                            线路id
                                busLineSearchBean.setBusLineId(busLineItem.getBusLineId());
//                            当前规划点位置
                                busLineSearchBean.setCurrentPosition(currentPosition);
                                busLineSearchBean.setWaitStationName(currentStationName);
                                //                            线路几个站
                                KLog.i(getClass().getSimpleName(), "高德线路查询getBusStations：" + busLineItem.getBusStations().size());
                                // Only an exact name match sets the 1-based position, the last
                                // match wins, and no match leaves stationSeq unset. The
                                // last-station lines after this loop read the final entry
                                // directly, so the matched line is expected to list at least one
                                // station.
                                for (int j = 0; j < busLineItem.getBusStations().size(); j++) {
                                    KLog.i(getClass().getSimpleName(), "高德线路查询getBusStationName：" + busLineItem.getBusStations().get(j).getBusStationName());
                                    KLog.i(getClass().getSimpleName(), "高德线路查询currentStationName：" + currentStationName);
                                    if (busLineItem.getBusStations().get(j).getBusStationName().equals(currentStationName)) {
                                        //                            当前站在线路中的序号
                                        busLineSearchBean.setStationSeq(j + 1);
                                    }
                                }
//                                终点站
                                busLineSearchBean.setLastStationName(busLineItem.getBusStations().get(busLineItem.getBusStations().size() - 1).getBusStationName());
                                busLineSearchBean.setLastStationLat(busLineItem.getBusStations().get(busLineItem.getBusStations().size() - 1).getLatLonPoint().getLatitude() + "");
                                busLineSearchBean.setLastStationLng(busLineItem.getBusStations().get(busLineItem.getBusStations().size() - 1).getLatLonPoint().getLongitude() + "");
                                // getCurrentSeqListener is read when the result arrives; if it is
                                // unset at that moment, the matched bean is dropped without
                                // notice.
                                if (getCurrentSeqListener != null) {
                                    Log.e("BusLineMsg", "回调了： " + busLineSearchBean.getBusLineName());
                                    getCurrentSeqListener.getCurrentSeqResult(busLineSearchBean);
                                }
                            }
                        }
                        // found separates zero matches from one or more, so null is sent only when
                        // no item on the page carried the id. A page with matches never also gets
                        // a null.
                        if (!found && getCurrentSeqListener != null) {
                            Log.e("BusLineMsg", "回调了： 空数据");
                            getCurrentSeqListener.getCurrentSeqResult(null);
                        }
                    } else {
                        // null is also delivered for an empty result page or a non-success code.
                        if (getCurrentSeqListener != null) {
                            Log.e("BusLineMsg", "回调了： 空数据");
                            getCurrentSeqListener.getCurrentSeqResult(null);
                        }
                    }
                } else {
                    // A code other than 1000 also produces a single null, so the argument alone
                    // does not tell a failed request from a line that was not found.
                    if (getCurrentSeqListener != null) {
                        Log.e("BusLineMsg", "错误回调了： 空数据");
                        getCurrentSeqListener.getCurrentSeqResult(null);
                    }
                }
            }
        });
        busLineSearch.searchBusLineAsyn();
    }


    /**
     * Scans the whole list without stopping early and returns true if any element equals str. str
     * must be non-null because equals is called on it; null elements in the list just fail to
     * match.
     */
    public Boolean findLineId(List<String> list, String str) {
        Boolean falg = false;
//在集合中寻找匹配数据
        for (int i = 0; i < list.size(); i++) {
            if (str.equals(list.get(i))) {
                falg = true;
            }
        }
        return falg;
    }

    /**
     * A null station name counts as passing every line. Otherwise a station matches if the names
     * are equal or differ only by a trailing "站" or "公交站" on either side, so "人民广场" matches
     * "人民广场站". An empty station list gives false.
     */
    public Boolean findThroughStationName(List<BusStationItem> list, String str) {
        if (str == null) {
            return true;
        } else {
            Boolean falg = false;
//在线路集合中寻找当前站的匹配数据
            for (int i = 0; i < list.size(); i++) {
                String stationName = list.get(i).getBusStationName();
//                判断是否包含当前站
                if (str.equals(stationName) ||
                        (str + "站").equals(stationName) ||
                        str.equals(stationName + "站") ||
                        (str + "公交站").equals(stationName) ||
                        str.equals(stationName + "公交站")) {
                    falg = true;
                }
            }
            return falg;
        }

    }

    //排除【地铁】和【旅游专线】的公交路线
    public Boolean findThroughLineName(List<String> list, String str, String data) {
        // Returns true when data is exactly "地铁" or "旅游专线", whatever the list holds, or else when
        // the list contains str. data and str must be non-null because equals is called on them.
        Boolean falg = false;
//判断是否是地铁或旅游专线
        if (data.equals("地铁") || data.equals("旅游专线")) {
            falg = true;
        } else {
//在集合中寻找匹配数据
            for (int i = 0; i < list.size(); i++) {
                if (str.equals(list.get(i))) {
                    falg = true;
                }
            }
        }
        return falg;
    }

    /**
     * Same whole-list scan as findLineId. Applied to cut-down names, it treats "137(A)" and
     * "137(B)" as one name, which is what drives the direction numbering.
     */
    public Boolean findLineName(List<String> list, String str) {
        Boolean falg = false;
//在集合中寻找匹配数据
        for (int i = 0; i < list.size(); i++) {
            if (str.equals(list.get(i))) {
                falg = true;
            }
        }
        return falg;
    }

    /**
     * Receives the bean list from both name searches exactly once per search. The list is empty
     * when the code is not 1000, the result holds no lines, or every line was filtered out.
     */
    public interface OnBusLineDataListener {
        void onBusLineDataResult(List<BusLineSearchBean> busLineSearchBeans);
    }

    /**
     * Receives one bean for each item whose id matches, which can mean several calls for one
     * search. When nothing matches, the page is empty, or the code is not 1000, it is called once
     * with null.
     */
    public interface GetCurrentSeqListener {
        void getCurrentSeqResult(BusLineSearchBean busLineSearchBean);
    }

}
