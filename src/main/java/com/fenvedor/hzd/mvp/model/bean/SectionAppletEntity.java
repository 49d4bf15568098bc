/*
 * Holds one row of a sectioned list, either a header or an item, with its payload as an untyped
 * Object.
 */
package com.fenvedor.hzd.mvp.model.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

public class SectionAppletEntity extends JSectionEntity {

    public boolean isHeader;

    public Object data;

    public SectionAppletEntity(boolean isHeader, Object data) {
        this.isHeader = isHeader;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    /**
     * Overrides the library's header check with the flag passed to the constructor.
     */
    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
