package com.fenvedor.hzd.utils.H5PageUtils;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class H5StringToJSONTest {

    @Test
    public void bridgeAnswerIsJsonThatThePageCanParse() throws Exception {
        String json = H5StringToJSON.keyAndValue("token", "abc", H5StringToJSON.KEY_VALUE_TYPE_START)
                + H5StringToJSON.keyAndValue("version", "2", H5StringToJSON.KEY_VALUE_TYPE_NORMAL, H5StringToJSON.VALUE_TYPE_NO_STRING)
                + H5StringToJSON.keyAndValue("city", "hz", H5StringToJSON.KEY_VALUE_TYPE_END);
        JSONObject o = new JSONObject(json);
        assertEquals("abc", o.getString("token"));
        assertEquals(2, o.getInt("version"));
        assertEquals("hz", o.getString("city"));
    }
}
