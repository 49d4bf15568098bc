/*
 * Runs an AMap POI text search for transit stations and turns the hits into NearStationBean lists.
 * Callers fill the query through chained setters, usually on the shared instance from getInstance,
 * then call bulider, which starts the asynchronous search only once cityCode is non-empty and
 * latLonPoint is set. On result code 1000 the callback rebuilds stations and hands the listener a
 * copy. Since context is static, every search uses the context from the latest construction.
 */
package unnamed;

import com.fenvedor.hzd.utils.logUtil.KLog;
import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.fenvedor.hzd.mvp.model.bean.NearStationBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 以文本方式查找站点
 */
public class NearStationSearcher {
    /**
     * Static, so each constructor call replaces the context that every instance passes to
     * PoiSearch.
     */
    public static Context context;
    /**
     * Reused across searches; cleared both in bulider and again when a successful result arrives.
     */
    public List<NearStationBean> stations = new ArrayList<>();
    public  String key = "";
    public String keyType = "";
    public String cityCode;
    public OnBusStationDataListener listener;
    public int pageSize = 10;
    /**
     * Zero means the search is not limited to a circle around latLonPoint.
     */
    public int radius = 0;
    public LatLonPoint latLonPoint;


    public NearStationSearcher(Context context){
        NearStationSearcher.context = context;
    }

    /**
     * Ignores its argument and only returns this for chaining.
     */
    public NearStationSearcher setEventBusCode(int eventBusCode) {
        return this;
    }
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    public static volatile NearStationSearcher instance;

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore ctx.
     */
    public static NearStationSearcher getInstance(Context ctx) {
        if (instance == null) {
            synchronized (NearStationSearcher.class) {
                if (instance == null) {
                    instance = new NearStationSearcher(ctx);
                }
            }
        }
        return instance;
    }
    private void getStationDetailMessage(){

        //输入的key值
        KLog.i(0, 11,NearStationSearcher.class.getSimpleName(),"key:"+key);
        //poi类型
        KLog.i(0, 11,NearStationSearcher.class.getSimpleName(),"keyType:"+keyType);
        //城市编码
        KLog.i(0, 11,NearStationSearcher.class.getSimpleName(),"cityCode:"+cityCode);
        // Dereferences latLonPoint, which bulider checks for null before calling this.
        KLog.i(0, 11,NearStationSearcher.class.getSimpleName(),"latLonPoint:"+latLonPoint.getLatitude());
        KLog.i(0, 11,NearStationSearcher.class.getSimpleName(),"latLonPoint:"+latLonPoint.getLongitude());
        PoiSearch.Query query = new PoiSearch.Query(key, keyType, cityCode);
        query.setExtensions("all");//返回全部扩展信息
        query.setDistanceSort(true);//设置是否按距离排序
        query.setSpecial(false);
        query.setPageSize(pageSize);//设置每页显示的数量
        // Always the first page; setPageNubmer does not change it.
        query.setPageNum(1);//设置查询页码
        PoiSearch poisearch = new PoiSearch(context, query);
        poisearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {
                // Any other result code leaves stations and the listener untouched.
                if (rCode == 1000){
                    stations.clear();
                    List<PoiItem> pois = poiResult.getPois();
                    for(int i = 0;i<pois.size();i++){
                        if(poiResult.getPois()!=null) {
                            // Skips stations whose title marks them as under construction ("在建")
                            // or out of service ("停运").
                            if(poiResult.getPois().get(i).getTitle().contains("在建")||poiResult.getPois().get(i).getTitle().contains("停运")){
                                continue;
                            }else {
                                NearStationBean bean = new NearStationBean();
                                // Type code 150500 gives type "2", 150700 gives "1"; any other
                                // code leaves the type unset.
                                if("150500".equals(poiResult.getPois().get(i).getTypeCode())){
                                    bean.setType("2");
                                }else if("150700".equals(poiResult.getPois().get(i).getTypeCode())){
                                    bean.setType("1");
                                }
                                String stationName = poiResult.getPois().get(i).getTitle();
                                // Strips one suffix only, e.g. "人民广场(地铁站)" becomes "人民广场".
                                if(stationName.contains("(公交站)")){
                                   stationName = stationName.replace("(公交站)","");
                                }else if(stationName.contains("(地铁站)")){
                                    stationName = stationName.replace("(地铁站)","");
                                }
                                bean.setAdress(poiResult.getPois().get(i).getAdName());
                                bean.setStationName(stationName);
                                bean.setStationId(poiResult.getPois().get(i).getPoiId());
                                bean.setAdCode(poiResult.getPois().get(i).getAdCode());
                                bean.setCityCode(poiResult.getPois().get(i).getCityCode());
                                // The start point comes from CityManager's current location, not
                                // from the latLonPoint used for the search bound.
                                bean.setStartLat(CityManager.getInstance().getLatLonPoint().getLatitude());
                                bean.setStartLng(CityManager.getInstance().getLatLonPoint().getLongitude());
                                bean.setEndLat(poiResult.getPois().get(i).getLatLonPoint().getLatitude());
                                bean.setEndLng(poiResult.getPois().get(i).getLatLonPoint().getLongitude());
                                bean.setDistance(poiResult.getPois().get(i).getDistance());
                                // The snippet is split on semicolons into the routes through the
                                // stop, e.g. "1路;2路" gives ["1路", "2路"].
                                String[] ss = poiResult.getPois().get(i).getSnippet().split(";");
                                ArrayList<String>sss = new ArrayList<>();
                                Collections.addAll(sss,ss);
                                bean.setThroughBus(sss);
                                stations.add(bean);
                            }
                        }
                    }
                    if (listener != null) {
                        // A copy is passed, so later clears of stations do not change the list the
                        // listener already holds.
                        listener.onBusStationDataResult(new ArrayList<>(stations));
                    }
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {

            }
        });
        if (radius != 0) {
            PoiSearch.SearchBound bound = new PoiSearch.SearchBound(latLonPoint, radius);
            poisearch.setBound(bound);
        }
        // Returns at once; results reach the listener later through onPoiSearched.
        poisearch.searchPOIAsyn();
    }

    public NearStationSearcher bulider() {
        // Without a city code and a point nothing is searched and the listener is never called.
        if(!TextUtils.isEmpty(cityCode)&&latLonPoint!=null){
             stations.clear();
             getStationDetailMessage();
        }
        return this;
    }

    public NearStationSearcher setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public NearStationSearcher setKey(String key) {
        // Trims "公交站" and then a lone "站", e.g. "西湖公交站" becomes "西湖" and "西湖站" becomes "西湖"; a
        // null key throws NullPointerException.
        if(key.endsWith("公交站")){//去掉最后三位
            key = key.substring(0,key.length()-3);
        }
        if(key.endsWith("站")){//去掉最后一位
            key = key.substring(0,key.length()-1);
        }
        this.key = key;
        return this;
    }

    public NearStationSearcher setKeyType(String keyType) {
        this.keyType = keyType;
        return this;
    }

    public NearStationSearcher setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
        return this;
    }

    public NearStationSearcher setOnBusStationDataListener(OnBusStationDataListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Ignores its argument; the query page stays fixed at 1.
     */
    public NearStationSearcher setPageNubmer(int querypage) {
        return this;
    }

    public NearStationSearcher setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public NearStationSearcher setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public interface OnBusStationDataListener {
        /**
         * 获取公交站的信息回调
         * @param busStationBeans
         */
        void onBusStationDataResult(List<NearStationBean> busStationBeans);
    }
}
