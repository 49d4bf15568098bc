package com.fenvedor.hzd.greendao.converter;

import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class PoiItemConverter implements PropertyConverter<PoiItem, String> {
    private final Gson gson = new Gson();

    @Override
    public PoiItem convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return gson.fromJson(databaseValue, PoiItem.class);
    }

    @Override
    public String convertToDatabaseValue(PoiItem entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return gson.toJson(entityProperty);
    }
}
