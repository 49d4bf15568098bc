package unnamed;

import android.content.Context;

import com.fenvedor.hzd.config.ConstantStaticPlatformLogan;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 出行事件打点统计
 */
public class TravelEventPoster {

    //选择出行路线
    public static void postSelectTravelRouteEvent(Context context, double startLng, double startLat, String startName,
                                                  double endLat, double endLng, String endName) {
        JSONObject joProperties = new JSONObject();
        try {
            joProperties.put("start_lng", startLng);
            joProperties.put("start_lat", startLat);
            joProperties.put("start_name", startName);
            joProperties.put("end_lat", endLat);
            joProperties.put("end_lng", endLng);
            joProperties.put("end_name", endName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsUploader.eventPostToLogan(context, ConstantStaticPlatformLogan.SelectTravelRouteLoganEventCode, joProperties, DateUtils.getTime());
    }
}
