/*
 * Static lookups for the entity DAOs. Each one passes the Context to DBManager.getInstance, calls
 * newSession() on it and returns that session's DAO for one entity type. Nothing is cached here,
 * so every call repeats the lookup and asks for a new session.
 */
package com.fenvedor.hzd.greendao;

import android.content.Context;

import com.fenvedor.hzd.greendao.db.CardPackageInfoDao;
import com.fenvedor.hzd.greendao.db.CityEntityBeanDao;
import com.fenvedor.hzd.greendao.db.HistoryTravelEntityDao;
import com.fenvedor.hzd.greendao.db.HomeSearchKeyEntityDao;
import com.fenvedor.hzd.greendao.db.LotteryAddressSearchTipDataEntityDao;
import com.fenvedor.hzd.greendao.db.SearchTipDataEntityDao;
import com.fenvedor.hzd.greendao.db.WeatherForecastEntityDao;

public class DaoUtil {

    /**
     * Serves the home search keyword table used by DataUtil's home search history methods.
     */
    public static HomeSearchKeyEntityDao getHomeSearchHistoryDao(Context context) {
        return DBManager.getInstance(context).newSession().getHomeSearchKeyEntityDao();
    }

    public static SearchTipDataEntityDao getSearchTipDataEntityDao(Context context) {
        return DBManager.getInstance(context).newSession().getSearchTipDataEntityDao();
    }

    /**
     * Serves the lottery address keyword table, kept apart from the general search tip table.
     */
    public static LotteryAddressSearchTipDataEntityDao getLotteryAddressSearchTipDataEntityDao(Context context) {
        return DBManager.getInstance(context).newSession().getLotteryAddressSearchTipDataEntityDao();
    }

    public static HistoryTravelEntityDao getHistoryTravelEntityDao(Context context) {
        return DBManager.getInstance(context).newSession().getHistoryTravelEntityDao();
    }

    public static CardPackageInfoDao getCardPackageInfoDao(Context context) {
        return DBManager.getInstance(context).newSession().getCardPackageInfoDao();
    }


    public static CityEntityBeanDao getCityEntityBeanDao(Context context) {
        return DBManager.getInstance(context).newSession().getCityEntityBeanDao();
    }

    public static WeatherForecastEntityDao getWeatherForecastEntityDao(Context context) {
        return DBManager.getInstance(context).newSession().getWeatherForecastEntityDao();
    }
}
