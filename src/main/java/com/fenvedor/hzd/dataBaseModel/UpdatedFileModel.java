/*
 * Records, as a LitePal row, an update type string paired with a boxed Boolean updated flag that
 * stays null until setUpdated is called.
 */
package com.fenvedor.hzd.dataBaseModel;

import org.litepal.crud.LitePalSupport;

public class UpdatedFileModel extends LitePalSupport {
    public String updateType;
    public Boolean updated;

    public String getUpdateType() {
        return updateType;
    }

    public Boolean getUpdated() {
        return updated;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public void setUpdated(Boolean updated) {
        this.updated = updated;
    }
}
