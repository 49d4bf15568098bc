package com.fenvedor.hzd.web;

import android.app.Application;

import com.fenvedor.hzd.bean.ResponseLoginInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import unnamed.UserSession;

/**
 * Signs a user in on the server stand-in (SMS code login, registering when new) and keeps the
 * session in UserSession, as the login screen does.
 */
final class Sessions {
    private Sessions() {
    }

    static ResponseLoginInfo signIn(Application app, String mobile) throws IOException {
        call("POST", "/api/uc/v1/users/sms/actions/send", "{\"mobile\":\"" + mobile + "\",\"op_type\":2}", null);
        String code = call("GET", "/__stub/verifyCode?mobile=" + mobile, null, null).get("data").getAsString();
        JsonObject data = call("POST", "/api/uc/v1/users/actions/login_registe_sms",
                "{\"mobile\":\"" + mobile + "\",\"sms_code\":\"" + code + "\"}", null).getAsJsonObject("data");
        ResponseLoginInfo info = new Gson().fromJson(data, ResponseLoginInfo.class);
        UserSession.setUserBean(app, info);
        return info;
    }

    static JsonObject call(String method, String path, String json, String authorization) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("hzd.server") + path).openConnection();
        c.setRequestMethod(method);
        if (authorization != null) {
            c.setRequestProperty("Authorization", authorization);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }
}
