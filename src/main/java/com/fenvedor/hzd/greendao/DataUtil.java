/*
 * Static helpers that read and write the app's local greenDAO tables: cities, search tips, home
 * and lottery-address keywords, travel history, card packages and weather forecasts. Each method
 * fetches its DAO from DaoUtil on every call, so this class keeps no state. Saves use
 * insertOrReplace, so saving an entity whose key already exists overwrites that row. Single
 * lookups use unique(), which returns null when no row matches and throws when more than one
 * matches. History lists come back newest first and are capped at a fixed count.
 */
package com.fenvedor.hzd.greendao;

import android.content.Context;
import android.text.TextUtils;

import com.fenvedor.hzd.greendao.db.CardPackageInfoDao;
import com.fenvedor.hzd.greendao.db.CityEntityBeanDao;
import com.fenvedor.hzd.greendao.db.HistoryTravelEntityDao;
import com.fenvedor.hzd.greendao.db.HomeSearchKeyEntityDao;
import com.fenvedor.hzd.greendao.db.LotteryAddressSearchTipDataEntityDao;
import com.fenvedor.hzd.greendao.db.SearchTipDataEntityDao;
import com.fenvedor.hzd.greendao.db.WeatherForecastEntityDao;
import com.fenvedor.hzd.greendao.entity.CardPackageInfo;
import com.fenvedor.hzd.greendao.entity.CityEntityBean;
import com.fenvedor.hzd.greendao.entity.HistoryTravelEntity;
import com.fenvedor.hzd.greendao.entity.HomeSearchKeyEntity;
import com.fenvedor.hzd.greendao.entity.LotteryAddressSearchTipDataEntity;
import com.fenvedor.hzd.greendao.entity.SearchTipDataEntity;
import com.fenvedor.hzd.greendao.entity.WeatherForecastEntity;

import java.util.List;

/**
 * Description: <b>保存/删除数据库操作工具类 </b><br>
 */
public class DataUtil {


    /**
     * 保存 选中某区域信息
     */
    public static void saveOnlySelectedCityInfo(Context context, final CityEntityBean cityInfo) {
        // If a city is already selected, that stored record is unflagged first, then the passed
        // city is saved as the selected one.
        CityEntityBean localCityInfo = getSelectedCityInfo(context);
        // info is the caller's own object, so its selected flag and time are changed in place as
        // well as stored.
        CityEntityBean info = cityInfo;
        if (localCityInfo != null) {
            localCityInfo.setSelected(false);
            DaoUtil.getCityEntityBeanDao(context).insertOrReplace(localCityInfo);
        }
        // The fresh timestamp puts this city first in getSelectedHistoryCityList, so
        // getSelectedCityInfo returns it on the next call.
        info.setSelectedTime(System.currentTimeMillis());
        info.setSelected(true);
        CityEntityBeanDao cityEntityBeanDao = DaoUtil.getCityEntityBeanDao(context);
        cityEntityBeanDao.insertOrReplace(info);
    }

    /**
     * 保存城市信息并设为选中, 已存在同名城市时更新该记录
     */
    public static void saveLocalCityInfo(Context context, CityEntityBean cityInfo) {
        // A null name or a name with no stored row yields null; two stored rows with the same name
        // make unique() throw.
        CityEntityBean localCityInfo = getSelectedCityInfoByName(context, cityInfo.getName());
        CityEntityBean info = cityInfo;
        // When the name is already stored, the stored record is re-flagged instead of the passed
        // one, so the caller's other fields are not written. For example, saving city "A" when "A"
        // exists only refreshes that row's selected flag and time. A city selected earlier under
        // another name keeps its flag.
        if (localCityInfo != null) {
            info = localCityInfo;
        }
        info.setSelected(true);
        info.setSelectedTime(System.currentTimeMillis());
        CityEntityBeanDao cityEntityBeanDao = DaoUtil.getCityEntityBeanDao(context);
        cityEntityBeanDao.insertOrReplace(info);
    }

    /**
     * 获取选择了的城市信息
     */
    public static CityEntityBean getSelectedCityInfo(Context context) {
        // Only the newest record by SelectedTime is examined. If that record is not flagged, the
        // result is null, even when an older record in the list is still flagged.
        List<CityEntityBean> cityEntityBeanList = getSelectedHistoryCityList(context);
        if (cityEntityBeanList != null && cityEntityBeanList.size() > 0) {
            CityEntityBean cityEntityBean = cityEntityBeanList.get(0);
            if (cityEntityBean.isSelected()) {
                return cityEntityBean;
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * 删除所有城市信息
     */
    public static void deleteSelectedCityInfo(Context context) {
        // Deletes every row in the city table, not only the selected one.
        CityEntityBeanDao cityEntityBeanDao = DaoUtil.getCityEntityBeanDao(context);
        cityEntityBeanDao.deleteAll();
    }

    public static void clearCitySelectedStatus(Context context) {
        CityEntityBeanDao cityEntityBeanDao = DaoUtil.getCityEntityBeanDao(context);
        // Loads every flagged row, unflags each in memory, then writes them back in a single
        // transaction. An empty result writes nothing.
        List<CityEntityBean> cityEntityBeans = cityEntityBeanDao.queryBuilder().where(CityEntityBeanDao.Properties.IsSelected.eq(true)).list();
        for (CityEntityBean cityEntityBean : cityEntityBeans) {
            cityEntityBean.setSelected(false);
        }
        DaoUtil.getCityEntityBeanDao(context).insertOrReplaceInTx(cityEntityBeans);
    }

    public static CityEntityBean getSelectedCityInfoByName(Context context, String cityName) {
        CityEntityBeanDao cityEntityBeanDao = DaoUtil.getCityEntityBeanDao(context);
        return cityEntityBeanDao.queryBuilder().where(CityEntityBeanDao.Properties.Name.eq(cityName)).unique();
    }

    public static List<CityEntityBean> getSelectedHistoryCityList(Context context) {
        CityEntityBeanDao cityEntityBeanDao = DaoUtil.getCityEntityBeanDao(context);
        // At most four rows, newest SelectedTime first, whether or not they are flagged selected.
        return cityEntityBeanDao.queryBuilder().orderDesc(CityEntityBeanDao.Properties.SelectedTime).limit(4).list();
    }

    public static void saveLocalHistoryDataEntity(Context context, SearchTipDataEntity entity) {
        SearchTipDataEntityDao searchTipDataEntityDao = DaoUtil.getSearchTipDataEntityDao(context);
        searchTipDataEntityDao.insertOrReplace(entity);
    }

    public static void deleteLocalHistoryDataEntity(Context context, SearchTipDataEntity entity) {
        SearchTipDataEntityDao searchTipDataEntityDao = DaoUtil.getSearchTipDataEntityDao(context);
        searchTipDataEntityDao.delete(entity);
    }

    public static void deleteLocalHistoryDataEntityByType(Context context, int type) {
        SearchTipDataEntityDao searchTipDataEntityDao = DaoUtil.getSearchTipDataEntityDao(context);
        // Matching rows are loaded first and then removed in one transaction; a type with no rows
        // deletes nothing.
        List<SearchTipDataEntity> searchTipDataEntities = searchTipDataEntityDao.queryBuilder().where(SearchTipDataEntityDao.Properties.ItemType.eq(type)).list();
        searchTipDataEntityDao.deleteInTx(searchTipDataEntities);
    }

    public static void deleteLocalHistoryDataAll(Context context) {
        SearchTipDataEntityDao searchTipDataEntityDao = DaoUtil.getSearchTipDataEntityDao(context);
        searchTipDataEntityDao.deleteAll();
    }

    public static SearchTipDataEntity getLocalHistoryDataEntity(Context context, String poiId) {
        SearchTipDataEntityDao searchTipDataEntityDao = DaoUtil.getSearchTipDataEntityDao(context);
        // Returns null when the POI id is unknown and throws if it is stored twice.
        return searchTipDataEntityDao.queryBuilder().where(SearchTipDataEntityDao.Properties.PoiId.eq(poiId)).unique();
    }

    public static List<SearchTipDataEntity> getHistoryRecommendDataListByType(Context context, int type) {
        SearchTipDataEntityDao searchTipDataEntityDao = DaoUtil.getSearchTipDataEntityDao(context);
        // Excludes rows whose IsAdded is true. Rows are sorted by CreateTime descending, and
        // SearchCount only breaks ties between equal CreateTime values. At most five are returned.
        return searchTipDataEntityDao.queryBuilder().where(SearchTipDataEntityDao.Properties.ItemType.eq(type), SearchTipDataEntityDao.Properties.IsAdded.eq(false)).orderDesc(SearchTipDataEntityDao.Properties.CreateTime, SearchTipDataEntityDao.Properties.SearchCount).limit(5).list();
    }


    public static List<SearchTipDataEntity> getLocalHistoryDataList(Context context) {
        SearchTipDataEntityDao searchTipDataEntityDao = DaoUtil.getSearchTipDataEntityDao(context);
        // The ten newest tips across all item types; the next method applies the same cap within
        // one type.
        return searchTipDataEntityDao.queryBuilder().orderDesc(SearchTipDataEntityDao.Properties.CreateTime).limit(10).list();
    }

    public static List<SearchTipDataEntity> getLocalHistoryDataListByType(Context context, int type) {
        SearchTipDataEntityDao searchTipDataEntityDao = DaoUtil.getSearchTipDataEntityDao(context);
        return searchTipDataEntityDao.queryBuilder().where(SearchTipDataEntityDao.Properties.ItemType.eq(type)).orderDesc(SearchTipDataEntityDao.Properties.CreateTime).limit(10).list();
    }

    public static void saveHomeSearchHistoryDataS(Context context, List<HomeSearchKeyEntity> entityList) {
        HomeSearchKeyEntityDao historyDao = DaoUtil.getHomeSearchHistoryDao(context);
        // The whole list is written in one transaction, and each entity replaces any row with the
        // same key.
        historyDao.insertOrReplaceInTx(entityList);
    }

    public static void saveHomeSearchHistoryData(Context context, HomeSearchKeyEntity entity) {
        HomeSearchKeyEntityDao historyDao = DaoUtil.getHomeSearchHistoryDao(context);
        historyDao.insertOrReplace(entity);
    }

    public static void deleteHomeSearchHistoryData(Context context) {
        HomeSearchKeyEntityDao historyDao = DaoUtil.getHomeSearchHistoryDao(context);
        historyDao.deleteAll();
    }

    public static HomeSearchKeyEntity getHomeSearchHistoryByKeyWord(Context context, String keyWord) {
        // A null or empty keyword returns null without querying.
        if (TextUtils.isEmpty(keyWord)) return null;
        HomeSearchKeyEntityDao historyDao = DaoUtil.getHomeSearchHistoryDao(context);
        return historyDao.queryBuilder().where(HomeSearchKeyEntityDao.Properties.KeyWord.eq(keyWord)).unique();
    }

    public static List<HomeSearchKeyEntity> getHomeSearchHistoryList(Context context) {
        HomeSearchKeyEntityDao historyDao = DaoUtil.getHomeSearchHistoryDao(context);
        // Up to twenty keywords, most recently updated first.
        return historyDao.queryBuilder().orderDesc(HomeSearchKeyEntityDao.Properties.UpdateTime).limit(20).list();
    }

    public static void saveLotteryAddressSearchHistoryData(Context context, LotteryAddressSearchTipDataEntity entity) {
        LotteryAddressSearchTipDataEntityDao historyDao = DaoUtil.getLotteryAddressSearchTipDataEntityDao(context);
        historyDao.insertOrReplace(entity);
    }

    public static void deleteLotteryAddressSearchHistoryData(Context context) {
        LotteryAddressSearchTipDataEntityDao historyDao = DaoUtil.getLotteryAddressSearchTipDataEntityDao(context);
        historyDao.deleteAll();
    }

    public static LotteryAddressSearchTipDataEntity getLotteryAddressSearchHistoryByKeyWord(Context context, String keyWord) {
        // Same guard as the home search lookup: a null or empty keyword returns null before any
        // query.
        if (TextUtils.isEmpty(keyWord)) return null;
        LotteryAddressSearchTipDataEntityDao historyDao = DaoUtil.getLotteryAddressSearchTipDataEntityDao(context);
        return historyDao.queryBuilder().where(LotteryAddressSearchTipDataEntityDao.Properties.KeyWord.eq(keyWord)).unique();
    }

    public static List<LotteryAddressSearchTipDataEntity> getLotteryAddressSearchHistoryList(Context context) {
        LotteryAddressSearchTipDataEntityDao historyDao = DaoUtil.getLotteryAddressSearchTipDataEntityDao(context);
        // Up to twenty lottery address keywords, most recently updated first.
        return historyDao.queryBuilder().orderDesc(LotteryAddressSearchTipDataEntityDao.Properties.UpdateTime).limit(20).list();
    }


    /**
     * 获取历史路程搜索数据 根据 坐标
     */
    public static HistoryTravelEntity getHistoryTravelSearchData(Context context, double startLat, double startLng, double endLat, double endLng) {
        HistoryTravelEntityDao historyTravelEntityDao = DaoUtil.getHistoryTravelEntityDao(context);
        // All four coordinates must be exactly equal as doubles, so a route whose values differ
        // even in the last digit is not found.
        return historyTravelEntityDao.queryBuilder().where(HistoryTravelEntityDao.Properties.StartLat.eq(startLat), HistoryTravelEntityDao.Properties.StartLng.eq(startLng), HistoryTravelEntityDao.Properties.EndLat.eq(endLat), HistoryTravelEntityDao.Properties.EndLng.eq(endLng)).unique();
    }

    /**
     * 获取历史路程搜索数据 根据 名称
     */
    public static HistoryTravelEntity getHistoryTravelSearchData(Context context, String startName, String endName) {
        HistoryTravelEntityDao historyTravelEntityDao = DaoUtil.getHistoryTravelEntityDao(context);
        // Matches the start and end names exactly; swapping them looks up a different route.
        return historyTravelEntityDao.queryBuilder().where(HistoryTravelEntityDao.Properties.StartName.eq(startName), HistoryTravelEntityDao.Properties.EndName.eq(endName)).unique();
    }

    public static List<HistoryTravelEntity> getHistoryTravelSearchDataList(Context context) {
        HistoryTravelEntityDao historyTravelEntityDao = DaoUtil.getHistoryTravelEntityDao(context);
        // The five most recent routes by Time.
        return historyTravelEntityDao.queryBuilder().orderDesc(HistoryTravelEntityDao.Properties.Time).limit(5).list();
    }


    public static void saveHistoryTravelSearchData(Context context, HistoryTravelEntity entity) {
        HistoryTravelEntityDao historyTravelEntityDao = DaoUtil.getHistoryTravelEntityDao(context);
        historyTravelEntityDao.insertOrReplace(entity);
    }

    public static void deleteHistoryTravelSearchData(Context context, HistoryTravelEntity entity) {
        HistoryTravelEntityDao historyTravelEntityDao = DaoUtil.getHistoryTravelEntityDao(context);
        // Deletes by the entity's key, so the passed object must carry the key of a stored row.
        historyTravelEntityDao.delete(entity);
    }

    public static void deleteHistoryTravelSearchDataList(Context context) {
        HistoryTravelEntityDao historyTravelEntityDao = DaoUtil.getHistoryTravelEntityDao(context);
        historyTravelEntityDao.deleteAll();
    }

    public static void saveCardPackageInfo(Context context, CardPackageInfo entity) {
        CardPackageInfoDao dao = DaoUtil.getCardPackageInfoDao(context);
        dao.insertOrReplace(entity);
    }

    public static void saveCardPackageInfoList(Context context, List<CardPackageInfo> entityList) {
        CardPackageInfoDao dao = DaoUtil.getCardPackageInfoDao(context);
        dao.insertOrReplaceInTx(entityList);
    }

    public static CardPackageInfo getCardPackageInfoByType(Context context, long userId, String sn, int type) {
        CardPackageInfoDao dao = DaoUtil.getCardPackageInfoDao(context);
        // One card per user, device serial and card type; a duplicate for that combination makes
        // unique() throw.
        return dao.queryBuilder().where(CardPackageInfoDao.Properties.UserId.eq(userId),
                CardPackageInfoDao.Properties.CardType.eq(type),
                CardPackageInfoDao.Properties.Sn.eq(sn)
        ).unique();
    }

    public static List<CardPackageInfo> getCardPackageInfoList(Context context, long userId, String sn) {
        CardPackageInfoDao dao = DaoUtil.getCardPackageInfoDao(context);
        // All card types for one user and serial, in no stated order.
        return dao.queryBuilder().where(CardPackageInfoDao.Properties.UserId.eq(userId),
                CardPackageInfoDao.Properties.Sn.eq(sn)
        ).list();
    }

    public static void deleteCardPackageInfoList(Context context) {
        CardPackageInfoDao dao = DaoUtil.getCardPackageInfoDao(context);
        // Removes cards of every user, not just the current one.
        dao.deleteAll();
    }

    public static WeatherForecastEntity getWeatherForecastEntity(Context context, String mac) {
        WeatherForecastEntityDao dao = DaoUtil.getWeatherForecastEntityDao(context);
        // Returns null when no forecast is stored for that mac.
        return dao.queryBuilder().where(WeatherForecastEntityDao.Properties.Mac.eq(mac)).unique();
    }

    public static void saveWeatherForecastEntity(Context context, WeatherForecastEntity entity) {
        WeatherForecastEntityDao dao = DaoUtil.getWeatherForecastEntityDao(context);
        // Replaces an existing forecast that has the same key instead of adding a second row.
        dao.insertOrReplace(entity);
    }
}
