/*
 * Persists a single boxed Boolean through LitePal. The no-argument constructor leaves it null,
 * while the other constructor sets it directly.
 */
package com.fenvedor.hzd.dataBaseModel;

import org.litepal.crud.LitePalSupport;

public class FirstConfigModel extends LitePalSupport {
    public Boolean isFirstInstall;

    public Boolean getFirstInstall() {
        return isFirstInstall;
    }

    public void setFirstInstall(Boolean firstInstall) {
        isFirstInstall = firstInstall;
    }

    public FirstConfigModel(Boolean firstInstall) {
        isFirstInstall = firstInstall;
    }

    public FirstConfigModel() {
    }
}
