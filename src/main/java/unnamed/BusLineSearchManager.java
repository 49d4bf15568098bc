/*
 * Runs AMap bus-line searches by line name and city code, and hands the results to one of two
 * callbacks held on a process-wide singleton. Callers chain setters to load the query fields and
 * listeners, then call bulider() or filterBulider() to start an asynchronous search. With a
 * lineId, bulider() finds that one line and reports the 1-based position of the waiting station on
 * it through CurrentSeqCallback. Without a lineId, and in filterBulider(), each returned line is
 * turned into a BusLineSearchBean and the whole list goes to BusLineDataCallback. The helpers
 * match station names while allowing a "站" or "公交站" suffix on either side, and check for repeated
 * line ids or names.
 */
package unnamed;

import android.text.TextUtils;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusLineQuery;
import com.amap.api.services.busline.BusLineResult;
import com.amap.api.services.busline.BusLineSearch;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.AMapException;
import com.google.gson.Gson;
import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.mvp.model.bean.BusLineSearchBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：
 * - 高德公交线路查询
 */
public class BusLineSearchManager {

    /**
     * Single shared instance. It is volatile so that the double-checked lock in getInstance()
     * never hands another thread a reference to an object that is not fully built.
     */
    private volatile static BusLineSearchManager instance = null;
    /**
     * Both listeners are read when the SDK result arrives, not when the search starts. Whichever
     * listener is set at that moment receives the result, even if it was replaced after bulider()
     * was called.
     */
    private CurrentSeqCallback seqListener;
    private BusLineDataCallback dataListener;
    /**
     * Query inputs loaded by the setters. They stay on the singleton between searches until a
     * setter overwrites them.
     */
    private String lineId,lineName,cityCode,waitStationName,adCode;
    /**
     * Copied into each result bean. searchLine and searchLineFilter read this field when the
     * result arrives, while searchCurrentSeq uses the value passed to it.
     */
    private int currentPosition;
    private String TAG = "BusLineMessageUtil";

    /**
     * Lazy singleton with double-checked locking. The outer null check skips the lock once the
     * instance exists, and the inner check stops two threads that both passed the outer check from
     * each creating an instance.
     */
    public static BusLineSearchManager getInstance() {
        if (instance == null) {
            synchronized (BusLineSearchManager.class) {
                if (instance == null) {
                    instance = new BusLineSearchManager();
                }
            }
        }
        return instance;
    }

    /**
     * Looks up the line by name, then keeps only the returned item whose id equals lineId. From
     * it, builds one bean holding the 1-based position of currentStationName and the terminus. The
     * result goes to seqListener asynchronously.
     */
    private void searchCurrentSeq(final String lineName, final String lineId, final String currentStationName, final String cityCode, final int currentPosition) {
        // All four strings must be non-empty. Otherwise no search is started and seqListener is
        // never called, so a caller waiting on it gets nothing.
        if (!TextUtils.isEmpty(lineName) && !TextUtils.isEmpty(cityCode)
                && !TextUtils.isEmpty(lineId) && !TextUtils.isEmpty(currentStationName)) {

            BusLineQuery busLineQuery = new BusLineQuery(lineName,
                    BusLineQuery.SearchType.BY_LINE_NAME, cityCode);
            // Asks for full line detail, on the first page of at most 10 lines. The callback reads
            // station lists and coordinates from each item.
            busLineQuery.setExtensions("all");
            busLineQuery.setPageSize(10);
            busLineQuery.setPageNumber(1);
            BusLineSearch busLineSearch = new BusLineSearch(BaseApplication.getApplication(),
                    busLineQuery);
            busLineSearch.setOnBusLineSearchListener(new BusLineSearch.OnBusLineSearchListener() {
                @Override
                public void onBusLineSearched(BusLineResult busLineResult, int rCode) {
                    LogUtils.i(0, 11, getClass().getSimpleName(), "高德线路查询线路名称：" + lineName);
                    LogUtils.i(0, 11, getClass().getSimpleName(), "高德线路查询线路id：" + lineId);
                    LogUtils.i(0, 11, getClass().getSimpleName(), "高德线路查询当前站点名称：" + currentStationName);
                    LogUtils.i(0, 11, getClass().getSimpleName(), "高德线路查询城市编码：" + cityCode);
                    LogUtils.i(0, 11, getClass().getSimpleName(), "高德线路查询城市返回编码：" + rCode);
                    // Any code other than CODE_AMAP_SUCCESS reports
                    // null to seqListener.
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        // A successful response with no lines is reported as null, the same as an
                        // error code.
                        if (busLineResult != null &&
                                busLineResult.getBusLines().size() > 0) {
                            for (BusLineItem busLineItem : busLineResult.getBusLines()) {
                                BusLineSearchBean busLineSearchBeanServerBean = new BusLineSearchBean();
                                // Only the item whose id matches lineId produces a callback. If
                                // none match, seqListener is not called. If several match, it is
                                // called once for each.
                                if (busLineItem.getBusLineId().equals(lineId)) {
                                    // adCode is read from the field at callback time, unlike the
                                    // other values, which come from the parameters captured when
                                    // the search began.
                                    busLineSearchBeanServerBean.setAdCode(adCode);
                                    busLineSearchBeanServerBean.setCityCode(busLineItem.getCityCode());
                                    busLineSearchBeanServerBean.setBusLineName(lineName);
                                    busLineSearchBeanServerBean.setBusLineId(busLineItem.getBusLineId());
                                    busLineSearchBeanServerBean.setCurrentPosition(currentPosition);
                                    busLineSearchBeanServerBean.setWaitStationName(currentStationName);
                                    LogUtils.i(getClass().getSimpleName(), "高德线路查询getBusStations：" + busLineItem.getBusStations().size());
                                    // For each station, compares its name with the SDK spelling
                                    // found by mateStationName. If the name repeats, the last
                                    // index wins: a match at k=2 and k=7 leaves stationSeq at 8.
                                    for (int k = 0; k < busLineItem.getBusStations().size(); k++)  {
                                        String newStationName = mateStationName(busLineItem.getBusStations(),currentStationName);
                                        LogUtils.i(getClass().getSimpleName(), "高德线路查询getBusStationName：" + busLineItem.getBusStations().get(k).getBusStationName());
                                        LogUtils.i(getClass().getSimpleName(), "高德线路查询currentStationName：" + currentStationName);
                                        LogUtils.i(getClass().getSimpleName(), "高德线路查询适配过的currentStationName：" + newStationName);
                                        if (busLineItem.getBusStations().get(k).getBusStationName().equals(newStationName) ) {
                                            busLineSearchBeanServerBean.setStationSeq(k + 1);
                                        }
                                    }
                                    // The last element of the station list is taken as the
                                    // terminus, for its name and its latitude/longitude stored as
                                    // strings.
                                    busLineSearchBeanServerBean.setLastStationName(busLineItem.getBusStations().get(busLineItem.getBusStations().size() - 1).getBusStationName());
                                    busLineSearchBeanServerBean.setLastStationLat("" + busLineItem.getBusStations().get(busLineItem.getBusStations().size() - 1).getLatLonPoint().getLatitude());
                                    busLineSearchBeanServerBean.setLastStationLng("" + busLineItem.getBusStations().get(busLineItem.getBusStations().size() - 1).getLatLonPoint().getLongitude());

                                    // The callback fires inside the item loop, once for each item
                                    // whose id matches.
                                    if (seqListener != null) {
                                        LogUtils.i(0, 11, TAG, "回调了： " + busLineSearchBeanServerBean.getBusLineName());
                                        seqListener.getCurrentSeqResult(busLineSearchBeanServerBean);
                                    }
                                }
                            }
                        } else {
                            if (seqListener != null) {
                                LogUtils.i(0, 11, TAG, "回调了： 空数据");
                                seqListener.getCurrentSeqResult(null);
                            }
                        }
                    } else {
                        if (seqListener != null) {
                            LogUtils.i(0, 11, TAG, "错误回调了： 空数据");
                            seqListener.getCurrentSeqResult(null);
                        }
                    }
                }
            });
            // Returns at once. onBusLineSearched runs later with the result and a response code.
            busLineSearch.searchBusLineAsyn();
        }
    }

    /**
     * Searches by line name and builds one bean per usable returned line. If waitStationName is
     * given, lines that do not stop there are left out. The list goes to dataListener.
     */
    private void searchLine(final String lineName, final String cityCode, final String waitStationName) {
        // With an empty name or city code, no search runs and dataListener is never called.
        if (TextUtils.isEmpty(lineName) || TextUtils.isEmpty(cityCode)) {return;}
        BusLineQuery busLineQuery = new BusLineQuery(lineName, BusLineQuery.SearchType.BY_LINE_NAME, cityCode);
        busLineQuery.setExtensions("all");
        busLineQuery.setPageSize(10);
        busLineQuery.setPageNumber(1);
        BusLineSearch busLineSearch = new BusLineSearch(BaseApplication.getApplication(), busLineQuery);
        busLineSearch.setOnBusLineSearchListener(new BusLineSearch.OnBusLineSearchListener() {
            @Override
            public void onBusLineSearched(BusLineResult busLineResult, int rCode) {
                LogUtils.i(0, 11, getClass().getSimpleName(), "高德线路查询线路名称：" + lineName);
                LogUtils.i(0, 11, getClass().getSimpleName(), "高德线路查询城市编码：" + cityCode);
                LogUtils.i(0, 11, getClass().getSimpleName(), "高德线路查询城市返回编码：" + rCode);
                // Fresh lists for each response. lineIds and lineNames record what this response
                // has already produced, so repeats and the reverse direction can be spotted.
                List<BusLineSearchBean> lines = new ArrayList<BusLineSearchBean>();
                List<String> lineIds = new ArrayList<String>();
                List<String> lineNames = new ArrayList<String>();
                // On a non-success code the lists stay empty, but dataListener is still called
                // below with an empty list.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (busLineResult != null && busLineResult.getBusLines().size() > 0) {
                        for (BusLineItem busLineItem : busLineResult.getBusLines()) {
                            BusLineSearchBean busLineSearchBeanServerBean = new BusLineSearchBean();
                            busLineSearchBeanServerBean.setAdCode(adCode);
                            busLineSearchBeanServerBean.setCityCode(busLineItem.getCityCode());
                            busLineSearchBeanServerBean.setBasicPrice(busLineItem.getBasicPrice());
                            busLineSearchBeanServerBean.setTotalPrice(busLineItem.getTotalPrice());
                            String busLineItemName = busLineItem.getBusLineName();
                            // Keeps the text before the first "(". For example, "12路(A--B)"
                            // becomes "12路", so both directions of a line share one name.
                            if (busLineItemName.contains("(")) {
                                String[] nameList = busLineItemName.replace("(", "#").split("#");
                                busLineItemName = nameList[0];
                            }

                            // When a station name is given, lines whose stations do not match it
                            // (allowing the suffix variants) are skipped and produce no bean.
                            if (!TextUtils.isEmpty(waitStationName)) {
                                if(!findThroughStationName(busLineItem.getBusStations(), waitStationName))
                                    continue;
                            }

                            // A line id seen earlier in this response ends the whole scan. Beans
                            // already added are kept and the rest of the items are ignored.
                            if (findLineId(lineIds, busLineItem.getBusLineId())) {
                                break;
                            }
                            // Always true here, because the repeated-id case has already left the
                            // loop. Records the id so later items can be checked against it.
                            if (!findLineId(lineIds, busLineItem.getBusLineId())) {
                                lineIds.add(busLineItem.getBusLineId());
                                // The first item with a given stripped name gets direction 1, and
                                // a later item with the same name gets 2. For example, two
                                // "12路(…)" items yield 1 and then 2.
                                if (findLineName(lineNames, busLineItemName)) {
                                    busLineSearchBeanServerBean.setDirection(2);
                                } else {
                                    busLineSearchBeanServerBean.setDirection(1);
                                }
                                lineNames.add(busLineItemName);

                                busLineSearchBeanServerBean.setBusLineName(busLineItemName);
                                // The start and terminus fields are rewritten with the same values
                                // on each pass. The station index j is what sets stationSeq
                                // (1-based) and the SDK spelling of the waiting station when the
                                // names match.
                                for (int j = 0; j < busLineItem.getBusStations().size(); j++) {
                                    busLineSearchBeanServerBean.setStartStationName(busLineItem.getBusStations().get(0).getBusStationName());
                                    busLineSearchBeanServerBean.setStartStationLat("" + busLineItem.getBusStations().get(0).getLatLonPoint().getLatitude());
                                    busLineSearchBeanServerBean.setStartStationLng("" + busLineItem.getBusStations().get(0).getLatLonPoint().getLongitude());
                                    // Matching uses the waitStationName passed in when the search
                                    // started, so a later setter call does not change it.
                                    String newStationName =  mateStationName(busLineItem.getBusStations(),waitStationName);
                                    if (busLineItem.getBusStations().get(j).getBusStationName().equals(newStationName)) {
                                        busLineSearchBeanServerBean.setStationSeq(j + 1);
                                        busLineSearchBeanServerBean.setWaitStationName(newStationName);
                                    }
                                    // The terminus is the last element of the station list, and
                                    // its coordinates are stored as strings.
                                    busLineSearchBeanServerBean.setLastStationName(busLineItem.getBusStations().get(busLineItem.getBusStations().size() - 1).getBusStationName());
                                    busLineSearchBeanServerBean.setLastStationLat("" + busLineItem.getBusStations().get(busLineItem.getBusStations().size() - 1).getLatLonPoint().getLatitude());
                                    busLineSearchBeanServerBean.setLastStationLng("" + busLineItem.getBusStations().get(busLineItem.getBusStations().size() - 1).getLatLonPoint().getLongitude());
                                }

                                // 根据线路类型名称判断公交或者地铁
                                busLineSearchBeanServerBean.setBusLineName(busLineItemName);
                                busLineSearchBeanServerBean.setBasicPrice(busLineItem.getBasicPrice());
                                busLineSearchBeanServerBean.setBounds(busLineItem.getBounds());
                                busLineSearchBeanServerBean.setBusCompany(busLineItem.getBusCompany());
                                busLineSearchBeanServerBean.setBusLineId(busLineItem.getBusLineId());
                                // A line type containing "公交" is coded as "1", and any other type
                                // as "2".
                                if (busLineItem.getBusLineType().contains("公交")) {
                                    busLineSearchBeanServerBean.setBusLineType("1");
                                } else {
                                    busLineSearchBeanServerBean.setBusLineType("2");
                                }
                                busLineSearchBeanServerBean.setOriginatingStation(busLineItem.getOriginatingStation());

                                busLineSearchBeanServerBean.setBounds(busLineItem.getBounds());

                                busLineSearchBeanServerBean.setDirectionsCoordinates(busLineItem.getDirectionsCoordinates());
                                busLineSearchBeanServerBean.setBusStations(busLineItem.getBusStations());

                                // Departure times are formatted as hour:minute on a 24-hour clock,
                                // such as "06:30". They are left unset when the SDK gives no time.
                                if (busLineItem.getFirstBusTime() != null) {
                                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                                    busLineSearchBeanServerBean.setFirstBusTime(sdf.format(busLineItem.getFirstBusTime()));
                                }
                                if (busLineItem.getLastBusTime() != null) {
                                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                                    busLineSearchBeanServerBean.setLastBusTime(sdf.format(busLineItem.getLastBusTime()));
                                }

                                // Reads the currentPosition field when the result arrives, not a
                                // value captured at search start.
                                busLineSearchBeanServerBean.setCurrentPosition(currentPosition);
                            }
                            // Every item that passed the station filter and was not a repeated id
                            // ends up in the list once, in SDK order.
                            lines.add(busLineSearchBeanServerBean);
                        }
                    }
                }
                // Called on every response that reaches this point, including with an empty list
                // after an error code.
                if (dataListener != null) {
                    dataListener.onBusLineDataResult(lines);
                }
            }
        });
        busLineSearch.searchBusLineAsyn();
    }

    /**
     * Same flow and output as searchLine: filter by station, stop at the first repeated id, number
     * the directions, and deliver the list to dataListener. It also logs the raw line list as JSON
     * on success.
     */
    private void searchLineFilter(final String lineName, final String cityCode,final String waitStationName) {
        if (TextUtils.isEmpty(lineName) || TextUtils.isEmpty(cityCode)) {return;}
        BusLineQuery busLineQuery = new BusLineQuery(lineName, BusLineQuery.SearchType.BY_LINE_NAME, cityCode);
        busLineQuery.setPageSize(10);
        busLineQuery.setPageNumber(1);
        busLineQuery.setExtensions("all");
        BusLineSearch busLineSearch = new BusLineSearch(BaseApplication.getApplication(), busLineQuery);
        busLineSearch.setOnBusLineSearchListener(new BusLineSearch.OnBusLineSearchListener() {
            @Override
            public void onBusLineSearched(BusLineResult busLineResult, int rCode) {
                LogUtils.i(0, 11, getClass().getSimpleName(), "高德线路查询线路名称：" + lineName);
                LogUtils.i(0, 11, getClass().getSimpleName(), "高德线路查询城市编码：" + cityCode);
                LogUtils.i(0, 11, getClass().getSimpleName(), "高德线路查询城市返回编码：" + rCode);
                List<BusLineSearchBean> lines = new ArrayList<BusLineSearchBean>();
                List<String> lineIds = new ArrayList<String>();
                List<String> lineNames = new ArrayList<String>();
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {

                    // Serialises the raw SDK line list for the log, or null when the result is
                    // missing.
                    LogUtils.i(0, 11, getClass().getSimpleName(), "json=" + new Gson().toJson(busLineResult == null ? null : busLineResult.getBusLines()));

                    if (busLineResult != null &&
                            busLineResult.getBusLines().size() > 0) {
                        for (BusLineItem busLineItem : busLineResult.getBusLines()) {
                            BusLineSearchBean busLineSearchBeanServerBean = new BusLineSearchBean();
                            busLineSearchBeanServerBean.setAdCode(adCode);
                            busLineSearchBeanServerBean.setCityCode(busLineItem.getCityCode());
                            busLineSearchBeanServerBean.setBasicPrice(busLineItem.getBasicPrice());
                            busLineSearchBeanServerBean.setTotalPrice(busLineItem.getTotalPrice());

                            String busLineItemName = busLineItem.getBusLineName();
                            if (busLineItemName.contains("(")) {
                                String[] nameList = busLineItemName.replace("(", "#").split("#");
                                busLineItemName = nameList[0];
                            }

                            if (!TextUtils.isEmpty(waitStationName)){
                                if(!findThroughStationName(busLineItem.getBusStations(), waitStationName))
                                    continue;
                            }

                            // As in searchLine, a repeated id stops the scan, and the beans
                            // gathered so far are still delivered.
                            if (findLineId(lineIds, busLineItem.getBusLineId())) {
                                break;
                            }
                            if (!findLineId(lineIds, busLineItem.getBusLineId())) {
                                lineIds.add(busLineItem.getBusLineId());

                                // First stripped name gets direction 1, and a later item with the
                                // same name gets 2.
                                if (findLineName(lineNames, busLineItemName)) {
                                    busLineSearchBeanServerBean.setDirection(2);
                                } else {
                                    busLineSearchBeanServerBean.setDirection(1);
                                }
                                lineNames.add(busLineItemName);

                                busLineSearchBeanServerBean.setBusLineName(busLineItemName);
                                // The index j gives the 1-based stationSeq, and the SDK spelling
                                // of the waiting station is stored when the names match.
                                for (int j = 0; j < busLineItem.getBusStations().size(); j++) {
                                    busLineSearchBeanServerBean.setStartStationName(busLineItem.getBusStations().get(0).getBusStationName());
                                    busLineSearchBeanServerBean.setStartStationLat("" + busLineItem.getBusStations().get(0).getLatLonPoint().getLatitude());
                                    busLineSearchBeanServerBean.setStartStationLng("" + busLineItem.getBusStations().get(0).getLatLonPoint().getLongitude());
                                    String newStationName =  mateStationName(busLineItem.getBusStations(),waitStationName);
                                    if (busLineItem.getBusStations().get(j).getBusStationName().equals(newStationName)) {
                                        busLineSearchBeanServerBean.setStationSeq(j + 1);
                                        busLineSearchBeanServerBean.setWaitStationName(newStationName);
                                    }
                                    busLineSearchBeanServerBean.setLastStationName(busLineItem.getBusStations().get(busLineItem.getBusStations().size() - 1).getBusStationName());
                                    busLineSearchBeanServerBean.setLastStationLat("" + busLineItem.getBusStations().get(busLineItem.getBusStations().size() - 1).getLatLonPoint().getLatitude());
                                    busLineSearchBeanServerBean.setLastStationLng("" + busLineItem.getBusStations().get(busLineItem.getBusStations().size() - 1).getLatLonPoint().getLongitude());
                                }
                                busLineSearchBeanServerBean.setBusLineName(busLineItemName);
                                busLineSearchBeanServerBean.setBasicPrice(busLineItem.getBasicPrice());
                                busLineSearchBeanServerBean.setBounds(busLineItem.getBounds());
                                busLineSearchBeanServerBean.setBusCompany(busLineItem.getBusCompany());
                                busLineSearchBeanServerBean.setBusLineId(busLineItem.getBusLineId());
                                // A type containing "公交" maps to "1", and anything else maps to
                                // "2".
                                if (busLineItem.getBusLineType().contains("公交")) {
                                    busLineSearchBeanServerBean.setBusLineType("1");
                                } else {
                                    busLineSearchBeanServerBean.setBusLineType("2");
                                }
                                busLineSearchBeanServerBean.setOriginatingStation(busLineItem.getOriginatingStation());

                                busLineSearchBeanServerBean.setBounds(busLineItem.getBounds());

                                busLineSearchBeanServerBean.setDirectionsCoordinates(busLineItem.getDirectionsCoordinates());
                                busLineSearchBeanServerBean.setBusStations(busLineItem.getBusStations());

                                if (busLineItem.getFirstBusTime() != null) {
                                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                                    busLineSearchBeanServerBean.setFirstBusTime(sdf.format(busLineItem.getFirstBusTime()));
                                }
                                if (busLineItem.getLastBusTime() != null) {
                                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                                    busLineSearchBeanServerBean.setLastBusTime(sdf.format(busLineItem.getLastBusTime()));
                                }

                                // Read from the field at callback time.
                                busLineSearchBeanServerBean.setCurrentPosition(currentPosition);
                            }
                            lines.add(busLineSearchBeanServerBean);
                        }
                    }
                }
                if (dataListener != null) {
                    dataListener.onBusLineDataResult(lines);
                }
            }
        });
        busLineSearch.searchBusLineAsyn();
    }


    /**
     * Takes the seq path (result to seqListener) if lineId is
     * non-empty, or the list path (result to dataListener) otherwise. Results are asynchronous, so
     * the returned instance holds no results yet.
     */
    public BusLineSearchManager bulider() {
        // Because the fields live on the singleton, a lineId left by an earlier call keeps this on
        // the seq path. Clear it with setLineId before a list search.
        if (!TextUtils.isEmpty(lineId)) {
            searchCurrentSeq(lineName,lineId,waitStationName,cityCode,currentPosition);
        } else {
            searchLine(lineName,cityCode,waitStationName);
        }

        return this;
    }

    /**
     * Always takes the list path, whatever lineId is, and delivers to dataListener. The setters
     * must run first, because this reads the fields straight away.
     */
    public BusLineSearchManager filterBulider(){
        searchLineFilter(lineName,cityCode,waitStationName);
        return this;
    }

    /**
     * Returns true if any station name matches currentStationName, treating a "站" or "公交站" suffix
     * on either side as equal. For example, "X" matches "X站" and "X公交站" matches "X". A null name
     * counts as a match.
     */
    public Boolean findThroughStationName(List<BusStationItem> busLines, String currentStationName){
        Boolean isCheck = false;
        if (currentStationName != null) {
            for (int i = 0; i < busLines.size(); i++) {
                String stationName = busLines.get(i).getBusStationName();
                // The five checks cover exact equality and each suffix added to either side. A
                // name that differs in other ways, such as "X站" against "X公交站", does not match.
                if (currentStationName.equals(stationName)
                        || (currentStationName + "站").equals(stationName)
                        || currentStationName.equals(stationName+ "站")
                        || (currentStationName + "公交站").equals(stationName)
                        || currentStationName.equals(stationName + "公交站")) {
                    isCheck = true;
                    break;
                }
            }
        }else{
            // A null station means there is nothing to filter on, so the line is kept.
            isCheck = true;
        }
        return isCheck;
    }

    /**
     * Linear scan that returns true if any entry equals currentLineId. It compares with
     * currentLineId.equals, so that argument must not be null.
     */
    public Boolean findLineId(List<String> linesId,String currentLineId){
        Boolean isCheck = false;
        for(int i = 0; i < linesId.size(); i++) {
            if(currentLineId.equals(linesId.get(i))) {
                isCheck = true;
            }
        }
        return isCheck;
    }

    /**
     * Same membership test for names. The search callbacks use it to give a repeated stripped line
     * name direction 2.
     */
    public Boolean findLineName(List<String> linesName, String carrentLineName){
        Boolean isCheck = false;
        for(int i = 0; i < linesName.size(); i++) {
            if(carrentLineName.equals(linesName.get(i))) {
                isCheck = true;
            }
        }
        return isCheck;
    }

    /**
     * Returns true if tran_route_name is in tran_route_names. It returns true without looking at
     * the list when route_stru_name is "地铁" or "旅游专线".
     */
    public Boolean findThroughLineName(List<String> tran_route_names,
                                         String tran_route_name,
                                         String route_stru_name) {
        Boolean isCheck = false;
        // 不管是地铁线路还是旅游专线，都不进行 是否经停的判断
        if (route_stru_name.equals("地铁") || route_stru_name.equals("旅游专线")) {
            isCheck = true;
        } else {
            // Membership check by equals. A name listed more than once still gives true.
            for (int i = 0; i < tran_route_names.size(); i++) {
                if (tran_route_name.equals(tran_route_names.get(i))) {
                    isCheck = true;
                }
            }
        }
        return isCheck;
    }

    /**
     * Returns the station name as the SDK spells it, for the first station that matches
     * currentStationName under the same suffix rules as findThroughStationName. It returns "" when
     * nothing matches or the name is null, so callers can compare the result straight against
     * station names.
     */
    public String mateStationName(List<BusStationItem> busLines, String currentStationName){
        String newStationName = "";
        if (currentStationName != null) {
            for (int i = 0; i < busLines.size(); i++) {
                String stationName = busLines.get(i).getBusStationName();
                // The same five equality checks as findThroughStationName, in a different order.
                // The loop breaks on the first match, so the earliest matching station decides the
                // spelling.
                if (currentStationName.equals(stationName)
                        || currentStationName.equals(stationName+ "站")
                        || (currentStationName + "站").equals(stationName)
                        || (currentStationName + "公交站").equals(stationName)
                        || currentStationName.equals(stationName + "公交站")) {
                    newStationName = stationName;
                    break;
                }
            }
        }else{
            newStationName = "";
        }
        return newStationName;
    }



    /**
     * Receives the bean list from searchLine or searchLineFilter. After an error code the list may
     * be empty.
     */
    public interface BusLineDataCallback{
        void onBusLineDataResult(List<BusLineSearchBean> busline);
    }

    /**
     * Receives one bean for each matching line id from searchCurrentSeq, or null when the search
     * failed or returned no lines.
     */
    public interface CurrentSeqCallback{
        void getCurrentSeqResult(BusLineSearchBean busline);
    }






    /**
     * Each setter stores one field on the shared instance and returns it for chaining. Values last
     * until the next setter call, across searches.
     */
    public BusLineSearchManager setCityCode(String cityCode){
        this.cityCode = cityCode;
        return this;
    }

    /**
     * The adCode is copied into every result bean, reading whatever value is set when the result
     * arrives.
     */
    public BusLineSearchManager setAdCode(String adCode){
        this.adCode = adCode;
        return this;
    }

    /**
     * An empty or null value turns off the station filter in the list searches. The seq search
     * needs it non-empty, or no search starts.
     */
    public BusLineSearchManager setWaitStationName(String waitStationName){
        this.waitStationName = waitStationName;
        return this;
    }

    /**
     * Copied into result beans. The list searches read it at callback time.
     */
    public BusLineSearchManager setCurrentPosition(int currentPosition){
        this.currentPosition = currentPosition;
        return this;
    }

    /**
     * Replaces the list listener. A search still in flight reports to whichever listener is set
     * when its result arrives.
     */
    public BusLineSearchManager setOnBusLineDataListener(BusLineDataCallback dataListener) {
        this.dataListener = dataListener;
        return this;
    }

    /**
     * Replaces the seq listener. It is read when a seq result arrives, and null means the result
     * is dropped.
     */
    public BusLineSearchManager setGetCurrentSeqListener(CurrentSeqCallback listener){
        this.seqListener = listener;
        return this;
    }

    /**
     * A non-empty lineId makes bulider() take the seq path. Set an empty or null value to get the
     * list path.
     */
    public BusLineSearchManager setLineId(String lindId){
        this.lineId = lindId;
        return this;
    }

    /**
     * Used as the query text for every search type. Empty means no search starts.
     */
    public BusLineSearchManager setLineName(String lineName){
        this.lineName = lineName;
        return this;
    }
}
