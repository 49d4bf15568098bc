package com.fenvedor.location;

import java.util.Map;

public class LocationResultEvent {
    private final Map<String, String> result;

    public LocationResultEvent(Map<String, String> result) {
        this.result = result;
    }

    public Map<String, String> getResult() {
        return result;
    }
}
