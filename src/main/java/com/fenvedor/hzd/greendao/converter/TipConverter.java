package com.fenvedor.hzd.greendao.converter;

import com.amap.api.services.help.Tip;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TipConverter implements PropertyConverter<Tip, String> {
    private final Gson gson = new Gson();

    @Override
    public Tip convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return gson.fromJson(databaseValue, Tip.class);
    }

    @Override
    public String convertToDatabaseValue(Tip entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return gson.toJson(entityProperty);
    }
}
