package com.fenvedor.hzd.mvp.model.bean;

import unnamed.hm;

/**
 * isHeader() returns the constructor flag. data is untyped, so callers must cast it.
 */
public class SectionAppletEntity extends hm {

    public boolean isHeader;

    public Object data;

    public SectionAppletEntity(boolean isHeader, Object data) {
        this.isHeader = isHeader;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
