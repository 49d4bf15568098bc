package com.fenvedor.hzd.greendao.converter;

import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores a card package's applet list as one JSON column.
 */
public class AppletListConverter implements PropertyConverter<List<ResponseAppletInfo>, String> {
    private final Gson gson = new Gson();

    @Override
    public List<ResponseAppletInfo> convertToEntityProperty(String databaseValue) {
        return gson.fromJson(databaseValue, new TypeToken<List<ResponseAppletInfo>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<ResponseAppletInfo> entityProperty) {
        return gson.toJson(entityProperty);
    }
}
