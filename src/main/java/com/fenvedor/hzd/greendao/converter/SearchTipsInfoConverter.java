package com.fenvedor.hzd.greendao.converter;

import com.fenvedor.hzd.greendao.bean.ResponseSearchTipsInfo;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SearchTipsInfoConverter implements PropertyConverter<ResponseSearchTipsInfo, String> {
    private final Gson gson = new Gson();

    @Override
    public ResponseSearchTipsInfo convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return gson.fromJson(databaseValue, ResponseSearchTipsInfo.class);
    }

    @Override
    public String convertToDatabaseValue(ResponseSearchTipsInfo entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return gson.toJson(entityProperty);
    }
}
