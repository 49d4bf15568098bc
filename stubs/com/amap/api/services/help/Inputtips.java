// Stand-in for AMap (not the real SDK): searches computed from the city of com.amap.api.StandInCity.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.StandInCity;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Tips for a keyword: the city's places whose name holds it (stations with type code 150700),
 * then the lines whose name holds it (no point, the line's name as id). No keyword: code 1800.
 */
public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setQuery(InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final InputtipsQuery q = query;
        final InputtipsListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l == null) {
                return;
            }
            if (q.keyword == null || q.keyword.trim().isEmpty()) {
                l.onGetInputtips(new ArrayList<>(), 1800);
                return;
            }
            l.onGetInputtips(tips(q), 1000);
        });
    }

    static List<Tip> tips(InputtipsQuery q) {
        StandInCity city = StandInCity.get();
        List<Tip> out = new ArrayList<>();
        if (!city.isCity(q.city) && q.cityLimit) {
            return out;
        }
        String key = q.keyword.trim();
        for (StandInCity.Place p : city.places()) {
            if (p.name.contains(key)) {
                Tip tip = new Tip();
                tip.setID(p.id);
                tip.setName("150700".equals(p.typeCode) ? p.name + "(公交站)" : p.name);
                tip.setPostion(new LatLonPoint(p.lat, p.lng));
                tip.setDistrict(city.cityName);
                tip.setAdcode(city.adCode);
                tip.setAddress(p.address.isEmpty() ? p.name : p.address);
                tip.setTypeCode(p.typeCode);
                out.add(tip);
            }
        }
        for (StandInCity.Line line : city.lines) {
            if (line.name.contains(key) || key.contains(line.name)) {
                Tip tip = new Tip();
                tip.setID(line.id);
                tip.setName(line.name);
                tip.setDistrict(city.cityName);
                tip.setAdcode(city.adCode);
                tip.setAddress(line.stations.get(0).name + "--" + line.stations.get(line.stations.size() - 1).name);
                tip.setTypeCode("");
                out.add(tip);
            }
        }
        return out;
    }
}
