/*
 * Saves, lists, updates and deletes collected addresses, lines and trips kept in LitePal tables.
 * The save helpers either persist a model the caller built or build one from strings, falling back
 * to DateUtils.getCurrentDates() as collectId when none is given. collectId is the key that the
 * delete, update and lookup methods match on. The find methods return whole tables with no filter
 * or order.
 */
package com.fenvedor.hzd.dataBaseModel.util;

import android.content.ContentValues;
import android.text.TextUtils;

import com.fenvedor.hzd.dataBaseModel.AlwaysSearchModel;
import com.fenvedor.hzd.dataBaseModel.CollTabAdressModel;
import com.fenvedor.hzd.dataBaseModel.CollTabAlwaysAdressModel;
import com.fenvedor.hzd.dataBaseModel.CollTabCompanyAdressModel;
import com.fenvedor.hzd.dataBaseModel.CollTabHomeAdressModel;
import com.fenvedor.hzd.dataBaseModel.CollTabLineModel;
import com.fenvedor.hzd.dataBaseModel.CollTabTravelModel;
import com.fenvedor.hzd.dataBaseModel.LationCollectPotionModel;

import java.util.List;

import org.litepal.LitePal;

import unnamed.DateUtils;

public class CollTabUtil {
    public static String TAG = "CollTabUtil";

    /**
     * These helpers save the given model as it is, so passing a new, unsaved object each time adds
     * a new row every time.
     */
    public static void saveHomeAdress(CollTabHomeAdressModel collTabHomeAdressModel) {
        collTabHomeAdressModel.save();
    }

    public static void saveCompanyAdress(CollTabCompanyAdressModel collTabCompanyAdressModel) {
        collTabCompanyAdressModel.save();
    }

    public static void saveAdress(CollTabAdressModel collTabAdressModel) {
        collTabAdressModel.save();
    }

    public static void saveAlawaysAdress(CollTabAlwaysAdressModel collTabAlwaysAdressModel) {
        collTabAlwaysAdressModel.save();
    }

    public static void saveAlwaysSearchAdress(AlwaysSearchModel alwaysSearchAdressModel) {
        alwaysSearchAdressModel.save();
    }


    /**
     * An empty or null collectId is replaced, so a line saved without an id still gets a collectId
     * that deleteColl and the other collectId methods can match.
     */
    public static void saveLine(String collectId, String startStop, String endStop, String
            lineName, String adCode) {
        CollTabLineModel collTabLineModel = new CollTabLineModel();
        collTabLineModel.setCollectId(TextUtils.isEmpty(collectId) ? DateUtils.getCurrentDates() : collectId);
        collTabLineModel.setStartStop(startStop);
        collTabLineModel.setEndStop(endStop);
        collTabLineModel.setLineName(lineName);
        collTabLineModel.setAdCode(adCode);
        collTabLineModel.save();
    }

    /**
     * Uses the same collectId fallback as saveLine and stores each coordinate and the policy and
     * index strings unchanged.
     */
    public static void saveTravel(String collectId, String startLont, String startLatit, String startName, String endLont, String
            endLatit, String endName, String policy,String index) {

        CollTabTravelModel collTabTravelModel = new CollTabTravelModel();
        collTabTravelModel.setCollectId(TextUtils.isEmpty(collectId) ? DateUtils.getCurrentDates() : collectId);
        collTabTravelModel.setStartLat(startLont);
        collTabTravelModel.setStartLng(startLatit);
        collTabTravelModel.setStartName(startName);

        collTabTravelModel.setEndLat(endLont);
        collTabTravelModel.setEndLng(endLatit);
        collTabTravelModel.setEndName(endName);

        collTabTravelModel.setPolicy(policy);
        collTabTravelModel.setIndex(index);

        collTabTravelModel.save();
    }

    /**
     * Stores only a collectId, with no fallback, and findLationPostion tests membership by that
     * same id.
     */
    public static void saveLationPotion(String collectId) {
        LationCollectPotionModel lationCollectPotionModel = new LationCollectPotionModel();
        lationCollectPotionModel.setCollectId(collectId);
        lationCollectPotionModel.save();
    }

    /**
     * Works on any model class with a collectId column, and removes every row with that id, not
     * just one.
     */
    public static void deleteColl(String id, Class clazz) {
        LitePal.deleteAll(clazz, "collectId = ?", id);
    }


    /**
     * Deletes every row of the given table whatever its collectId; this does the same as
     * DataBaseCommonUtil.deleteTable.
     */
    public static void deleteCollTable(Class clazz) {
        LitePal.deleteAll(clazz);
    }

    public static List<CollTabHomeAdressModel> findHomeAdress() {
        List<CollTabHomeAdressModel> collTabHomeAdressModels = LitePal.findAll(CollTabHomeAdressModel.class);
        return collTabHomeAdressModels;
    }

    public static List<CollTabCompanyAdressModel> findCompanyAdress() {
        List<CollTabCompanyAdressModel> collTabCompanyAdressModels = LitePal.findAll(CollTabCompanyAdressModel.class);
        return collTabCompanyAdressModels;
    }

    public static List<CollTabAdressModel> findAdress() {
        List<CollTabAdressModel> collTabAdressModels = LitePal.findAll(CollTabAdressModel.class
        );
        return collTabAdressModels;
    }

    public static List<CollTabAlwaysAdressModel> findAlwaysAddress() {
        List<CollTabAlwaysAdressModel> collTabAdressModels = LitePal.findAll(CollTabAlwaysAdressModel
                .class
        );
        return collTabAdressModels;
    }

    public static List<AlwaysSearchModel> findAlwaysSearch() {
        List<AlwaysSearchModel> collTabAdressModels = LitePal.findAll(AlwaysSearchModel
                .class
        );
        return collTabAdressModels;
    }


    public static List<CollTabLineModel> findLine() {
        List<CollTabLineModel> collTabLineModels = LitePal.findAll(CollTabLineModel.class);
        return collTabLineModels;
    }

    public static List<CollTabTravelModel> findTeavel() {
        List<CollTabTravelModel> collTabLationModels = LitePal.findAll(CollTabTravelModel.class);
        return collTabLationModels;
    }

    /**
     * Returns a Boolean that is never null: true when at least one row has the id.
     */
    public static Boolean findLationPostion(String id) {
        List<LationCollectPotionModel> collTabLationModels = LitePal.where("collectId = ?",
                id).find(LationCollectPotionModel.class);
        if (collTabLationModels.size() > 0) {
            return true;
        }
        return false;
    }



    /**
     * Renames every row with this collectId; an unknown id changes nothing.
     */
    public static void updateCollAdress(String collectId, String nickName) {
        ContentValues values = new ContentValues();
        values.put("nickName", nickName);
        LitePal.updateAll(CollTabAdressModel.class, values, "collectId = ?", collectId);
    }

    /**
     * Same as updateCollAdress but for the always-address table; the two tables are updated
     * independently, so an id present in both must be renamed in each.
     */
    public static void updateAlawaysAdress(String collectId, String nickName) {
        ContentValues values = new ContentValues();
        values.put("nickName", nickName);
        LitePal.updateAll(CollTabAlwaysAdressModel.class, values, "collectId = ?", collectId);
    }

    /**
     * The class is passed in so one update serves any table that has both isCollectAddress and
     * collectId columns.
     */
    public static void updateIsCollectAddress(String id, Boolean isCollectAddress,Class cla) {
        ContentValues values = new ContentValues();
        values.put("isCollectAddress", isCollectAddress);
        LitePal.updateAll(cla, values, "collectId = ?", id);
    }
    /**
     * Copies nine address fields from the given model onto every row with the collectId argument;
     * the model's own collectId is not read.
     */
    public static void updateAlwaysAddress(String collectId,CollTabAlwaysAdressModel collTabAlwaysAdressModel) {
        ContentValues values = new ContentValues();
        values.put("nickName", collTabAlwaysAdressModel.getNickName());
        values.put("cityCode", collTabAlwaysAdressModel.getCityCode());
        values.put("adCode", collTabAlwaysAdressModel.getAdCode());
        values.put("address", collTabAlwaysAdressModel.getAddress());
        values.put("district", collTabAlwaysAdressModel.getDistrict());
        values.put("name", collTabAlwaysAdressModel.getName());
        values.put("poiId", collTabAlwaysAdressModel.getPoiId());
        values.put("lat", collTabAlwaysAdressModel.getLat());
        values.put("lng", collTabAlwaysAdressModel.getLng());
        LitePal.updateAll(CollTabAlwaysAdressModel.class, values, "collectId = ?", collectId);
    }

}
