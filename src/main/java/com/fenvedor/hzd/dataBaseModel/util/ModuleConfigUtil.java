/*
 * Caches module configuration rows keyed by payId in LitePal and tells whether a server copy
 * differs from the cached one. A caller can test findUpdateTimeWithId with a new updateTime, then
 * either rewrite the matching rows with UpdateWithId or save a new row, and read rows back by
 * payId or tag.
 */
package com.fenvedor.hzd.dataBaseModel.util;

import android.content.ContentValues;

import com.fenvedor.hzd.bean.ResponseModuleConfigInfo;
import com.fenvedor.hzd.dataBaseModel.ModuleConfigModel;

import java.util.List;

import org.litepal.LitePal;

public class ModuleConfigUtil {
    public static String TAG = "ModuleConfigUtil";

    public static void savePaySequence(ModuleConfigModel moduleConfigModel) {
        moduleConfigModel.save();
    }

    public static void deleteWithId(String payId) {
        LitePal.deleteAll(ModuleConfigModel.class, "payId = ? ", payId);
    }
    /**
     * Empties the table through DataBaseCommonUtil.deleteTable, the same call the user
     * configuration table uses.
     */
    public static void deleteModuleConfig() {
        DataBaseCommonUtil.deleteTable(ModuleConfigModel.class);

    }
    /**
     * Example: with no cached row the result is true; with cached update times A then B, comparing
     * with B gives false and comparing with A gives true. updateTime must not be null.
     */
    public static boolean findUpdateTimeWithId(String payId,String updateTime) {
        List<ModuleConfigModel> moduleConfigModels = LitePal.where("payId = ? ", payId).find(ModuleConfigModel.class);
        boolean isUpdate=true;
        if(moduleConfigModels.size()>0){
            // the last matching row decides the result
            for (int i=0;i<moduleConfigModels.size();i++){
                isUpdate=!updateTime.equals(moduleConfigModels.get(i).getUpdateTime());

            }
        }
        return isUpdate;
    }
    public static List<ModuleConfigModel> findWithId(String payId) {
        List<ModuleConfigModel> moduleConfigModels = LitePal.where("payId = ? ", payId).find(ModuleConfigModel.class);
        return moduleConfigModels;
    }

    public static List<ModuleConfigModel> findWithTAG(String tag) {
        List<ModuleConfigModel> moduleConfigModels = LitePal.where("tag = ? ", tag).find(ModuleConfigModel.class);
        return moduleConfigModels;
    }

    /**
     * Overwrites twelve columns on every row with this payId and leaves payId unchanged; if no row
     * matches, nothing is created, so a new config still needs savePaySequence.
     */
    public static void UpdateWithId(String payId,ResponseModuleConfigInfo responseModuleConfigInfo) {
        ContentValues values = new ContentValues();
        values.put("code", responseModuleConfigInfo.getCode());
        values.put("createTime", responseModuleConfigInfo.getCreateTime());
        values.put("createUser", responseModuleConfigInfo.getCreateUser());
        values.put("imgUrl", responseModuleConfigInfo.getImgUrl());
        values.put("isEnabled", responseModuleConfigInfo.isEnabled());
        values.put("needImg", responseModuleConfigInfo.getNeedImg());
        values.put("sort", responseModuleConfigInfo.getSort());
        values.put("subtitle", responseModuleConfigInfo.getSubtitle());
        values.put("tag", responseModuleConfigInfo.getTag());
        values.put("title", responseModuleConfigInfo.getTitle());
        values.put("updateTime", responseModuleConfigInfo.getUpdateTime());
        values.put("updateUser", responseModuleConfigInfo.getUpdateUser());
        LitePal.updateAll(ModuleConfigModel.class, values, "payId = ?  ", payId);
    }

}
