/*
 * Stores advert rows per userId and sn in LitePal and answers lookups on them. A row is saved with
 * isSend false; the update methods later set isSend, and findNoComplete returns the rows of one
 * type that are still unsent.
 */
package com.fenvedor.hzd.dataBaseModel.util;

import android.content.ContentValues;

import com.fenvedor.hzd.dataBaseModel.AdvertModel;

import java.util.List;

import org.litepal.LitePal;

public class AdvertUtil {
    public static String TAG = "AdvertUtil";

    /**
     * Inserts a new row on every call with no duplicate check; findAdvert can test beforehand
     * whether a row for that userId and advertId already exists.
     */
    public static void saveAdvert(String userId, String id,String sn, String advertUrl,int advertType) {
        AdvertModel model = new AdvertModel();
        model.setAdvertId(id);
        model.setUserId(userId);
        model.setAdvertUrl(advertUrl);
        model.setSn(sn);
        model.setSend(false);
        model.setAdevertType(advertType);
        model.save();
    }
    // fills in the sn of adverts that were saved without one
    public static void updateAdvertSnSend(String userId, String advertId, String sn,boolean isSend) {
        ContentValues values = new ContentValues();
        values.put("sn", sn);
        values.put("isSend", isSend);
        // The third where argument is the empty string, so only rows stored with an empty sn are
        // changed; rows that already hold an sn keep theirs.
        LitePal.updateAll(AdvertModel.class, values, "userId = ? and  advertId = ? and sn=?" ,userId, advertId,"");

    }
    public static void updateAdvertSend(String userId, String advertId, String sn,boolean isSend) {
        ContentValues values = new ContentValues();
        values.put("isSend", isSend);
        LitePal.updateAll(AdvertModel.class, values, "userId = ? and  advertId = ? and sn= ?" ,userId, advertId,sn);
    }
    public static List<AdvertModel> findNoComplete(String userId, String sn,int advertType) {
        // advertType is turned into a string and isSend is compared with "0", because the where
        // arguments are strings and LitePal stores booleans as 0 and 1.
        List<AdvertModel> advertModels = LitePal.where("userId = ? and  sn = ? and  adevertType = ? and isSend=? ", userId,sn,advertType+"","0").find(AdvertModel.class);
        return advertModels;
    }
    public static boolean findAdvert(String userId, String id) {
        List<AdvertModel> advertModels = LitePal.where("userId = ? and  advertId = ? ", userId, id).find(AdvertModel.class);
        if (advertModels.size() > 0) {
            return true;
        }
        return false;
    }
    public static boolean findAdvert(String userId, String id,String sn) {
        List<AdvertModel> advertModels = LitePal.where("userId = ? and  advertId = ? and sn= ?", userId, id,sn).find(AdvertModel.class);
        if (advertModels.size() > 0) {
            return true;
        }
        return false;
    }


    /**
     * Only the first matching row is checked: true if it exists and isSend is set, false if no row
     * matches or that row is unsent.
     */
    public static boolean findAdvertSend(String userId, String id,String sn,String advertUrl) {
        List<AdvertModel> advertModels = LitePal.where("userId = ? and  advertId = ? and sn= ? and advertUrl= ?", userId, id,sn,advertUrl).find(AdvertModel.class);
        if (advertModels.size() > 0) {
            AdvertModel advertModel=advertModels.get(0);
            if(advertModel.isSend()){
                return true;
            }
        }
        return false;
    }

}
