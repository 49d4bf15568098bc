package com.fenvedor.hzd.greendao.db;

import java.util.Map;

import com.fenvedor.hzd.greendao.entity.CardPackageInfo;
import com.fenvedor.hzd.greendao.entity.CityEntityBean;
import com.fenvedor.hzd.greendao.entity.HistoryTravelEntity;
import com.fenvedor.hzd.greendao.entity.HomeSearchKeyEntity;
import com.fenvedor.hzd.greendao.entity.LotteryAddressSearchTipDataEntity;
import com.fenvedor.hzd.greendao.entity.SearchTipDataEntity;
import com.fenvedor.hzd.greendao.entity.WeatherForecastEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig cardPackageInfoDaoConfig;
    private final DaoConfig cityEntityBeanDaoConfig;
    private final DaoConfig historyTravelEntityDaoConfig;
    private final DaoConfig homeSearchKeyEntityDaoConfig;
    private final DaoConfig lotteryAddressSearchTipDataEntityDaoConfig;
    private final DaoConfig searchTipDataEntityDaoConfig;
    private final DaoConfig weatherForecastEntityDaoConfig;

    private final CardPackageInfoDao cardPackageInfoDao;
    private final CityEntityBeanDao cityEntityBeanDao;
    private final HistoryTravelEntityDao historyTravelEntityDao;
    private final HomeSearchKeyEntityDao homeSearchKeyEntityDao;
    private final LotteryAddressSearchTipDataEntityDao lotteryAddressSearchTipDataEntityDao;
    private final SearchTipDataEntityDao searchTipDataEntityDao;
    private final WeatherForecastEntityDao weatherForecastEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        cardPackageInfoDaoConfig = daoConfigMap.get(CardPackageInfoDao.class).clone();
        cardPackageInfoDaoConfig.initIdentityScope(type);

        cityEntityBeanDaoConfig = daoConfigMap.get(CityEntityBeanDao.class).clone();
        cityEntityBeanDaoConfig.initIdentityScope(type);

        historyTravelEntityDaoConfig = daoConfigMap.get(HistoryTravelEntityDao.class).clone();
        historyTravelEntityDaoConfig.initIdentityScope(type);

        homeSearchKeyEntityDaoConfig = daoConfigMap.get(HomeSearchKeyEntityDao.class).clone();
        homeSearchKeyEntityDaoConfig.initIdentityScope(type);

        lotteryAddressSearchTipDataEntityDaoConfig = daoConfigMap.get(LotteryAddressSearchTipDataEntityDao.class).clone();
        lotteryAddressSearchTipDataEntityDaoConfig.initIdentityScope(type);

        searchTipDataEntityDaoConfig = daoConfigMap.get(SearchTipDataEntityDao.class).clone();
        searchTipDataEntityDaoConfig.initIdentityScope(type);

        weatherForecastEntityDaoConfig = daoConfigMap.get(WeatherForecastEntityDao.class).clone();
        weatherForecastEntityDaoConfig.initIdentityScope(type);

        cardPackageInfoDao = new CardPackageInfoDao(cardPackageInfoDaoConfig, this);
        cityEntityBeanDao = new CityEntityBeanDao(cityEntityBeanDaoConfig, this);
        historyTravelEntityDao = new HistoryTravelEntityDao(historyTravelEntityDaoConfig, this);
        homeSearchKeyEntityDao = new HomeSearchKeyEntityDao(homeSearchKeyEntityDaoConfig, this);
        lotteryAddressSearchTipDataEntityDao = new LotteryAddressSearchTipDataEntityDao(lotteryAddressSearchTipDataEntityDaoConfig, this);
        searchTipDataEntityDao = new SearchTipDataEntityDao(searchTipDataEntityDaoConfig, this);
        weatherForecastEntityDao = new WeatherForecastEntityDao(weatherForecastEntityDaoConfig, this);

        registerDao(CardPackageInfo.class, cardPackageInfoDao);
        registerDao(CityEntityBean.class, cityEntityBeanDao);
        registerDao(HistoryTravelEntity.class, historyTravelEntityDao);
        registerDao(HomeSearchKeyEntity.class, homeSearchKeyEntityDao);
        registerDao(LotteryAddressSearchTipDataEntity.class, lotteryAddressSearchTipDataEntityDao);
        registerDao(SearchTipDataEntity.class, searchTipDataEntityDao);
        registerDao(WeatherForecastEntity.class, weatherForecastEntityDao);
    }

    public void clear() {
        cardPackageInfoDaoConfig.clearIdentityScope();
        cityEntityBeanDaoConfig.clearIdentityScope();
        historyTravelEntityDaoConfig.clearIdentityScope();
        homeSearchKeyEntityDaoConfig.clearIdentityScope();
        lotteryAddressSearchTipDataEntityDaoConfig.clearIdentityScope();
        searchTipDataEntityDaoConfig.clearIdentityScope();
        weatherForecastEntityDaoConfig.clearIdentityScope();
    }

    public CardPackageInfoDao getCardPackageInfoDao() {
        return cardPackageInfoDao;
    }

    public CityEntityBeanDao getCityEntityBeanDao() {
        return cityEntityBeanDao;
    }

    public HistoryTravelEntityDao getHistoryTravelEntityDao() {
        return historyTravelEntityDao;
    }

    public HomeSearchKeyEntityDao getHomeSearchKeyEntityDao() {
        return homeSearchKeyEntityDao;
    }

    public LotteryAddressSearchTipDataEntityDao getLotteryAddressSearchTipDataEntityDao() {
        return lotteryAddressSearchTipDataEntityDao;
    }

    public SearchTipDataEntityDao getSearchTipDataEntityDao() {
        return searchTipDataEntityDao;
    }

    public WeatherForecastEntityDao getWeatherForecastEntityDao() {
        return weatherForecastEntityDao;
    }

}
