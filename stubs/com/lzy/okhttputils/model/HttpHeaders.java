// Stand-in for okhttputils (not served): request headers; only the members this app calls.
package com.lzy.okhttputils.model;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

public class HttpHeaders {
    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
    }

    public void put(HttpHeaders other) {
        headers.putAll(other.headers);
    }

    public Headers toHeaders() {
        Headers.Builder builder = new Headers.Builder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.set(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
