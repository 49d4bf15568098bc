/*
 * Extends Event with id, type, time and content, and adds these to the JSON object built by the
 * parent.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class EventInfo extends Event {

    public String eventId;

    public int eventType;

    public long eventTime;

    public String eventContent;

    public static EventInfo getBlankInstance() {
        return new EventInfo();
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONObject jsonObject = super.toJson();
            // A null parent result is passed through unchanged.
            if (jsonObject == null) {
                return null;
            }

            // org.json removes a key when its value is null, so a null eventId leaves no eventId
            // entry.
            jsonObject.put("eventId", eventId);
            jsonObject.put("eventType", eventType);
            jsonObject.put("eventTime", eventTime);
            // Null content is written as an empty string, so this key is present whenever an
            // object is returned.
            jsonObject.put("eventContent", eventContent == null ? "" : eventContent);

            return jsonObject;
        } catch (JSONException e) {
            // A JSONException is logged and the method returns null rather than a partial object.
            Logger2.log(e);
        }
        return null;
    }

    @Override
    public String toJsonString() {
        return super.toJsonString();
    }

}
