package unnamed;

import org.json.JSONObject;

public interface FirmWareVersionCallback {

    void onFirmWareResult(JSONObject firmWareJson);
}
