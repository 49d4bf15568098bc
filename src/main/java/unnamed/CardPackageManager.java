package unnamed;

import android.content.Context;

import com.fenvedor.hzd.frame.base.BaseApplication;
import com.fenvedor.hzd.greendao.DataUtil;
import com.fenvedor.hzd.greendao.bean.ResponseAppletInfo;
import com.fenvedor.hzd.greendao.entity.CardPackageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The card package of the signed-in user's bracelet, kept in the database: one row per card type
 * (1 交通卡, 2 门禁卡, 3 银行卡), the transit card with the applets the server reports installed.
 */
public class CardPackageManager {
    public static CardPackageManager instance;
    /**
     * Null until the server's installed applets have been merged in.
     */
    public List<ResponseAppletInfo> trafficCardAppletList;

    public static synchronized CardPackageManager getInstance() {
        if (instance == null) {
            instance = new CardPackageManager();
        }
        return instance;
    }

    /**
     * The rows of this user and bracelet; the first read stores one not-added row per card type.
     */
    public List<CardPackageInfo> getLocalCardPackageData() {
        Context context = BaseApplication.getApplication();
        long userId = UserSession.getUserId();
        String sn = BluetoothState.getLastBluetoothSN();
        List<CardPackageInfo> list = DataUtil.getCardPackageInfoList(context, userId, sn);
        if (list.isEmpty()) {
            list.add(new CardPackageInfo(null, userId, sn, 1, "交通卡", 1, null, null, new ArrayList<>()));
            list.add(new CardPackageInfo(null, userId, sn, 2, "门禁卡", 1, null, null, new ArrayList<>()));
            list.add(new CardPackageInfo(null, userId, sn, 3, "银行卡", 1, null, null, new ArrayList<>()));
            DataUtil.saveCardPackageInfoList(context, list);
        }
        return list;
    }

    public CardPackageInfo getLocalCardPackageDataByType(int type) {
        for (CardPackageInfo info : getLocalCardPackageData()) {
            if (info.getCardType() == type) {
                return info;
            }
        }
        return null;
    }

    public List<ResponseAppletInfo> getTrafficCardAppletList() {
        return trafficCardAppletList;
    }

    /**
     * Takes the server's state of one card type; each applet keeps its local default and last-browsed marks.
     */
    public void updateLocalCardPackageData(CardPackageInfo remote) {
        if (remote == null) {
            return;
        }
        CardPackageInfo local = getLocalCardPackageDataByType(remote.getCardType());
        if (local == null) {
            return;
        }
        List<ResponseAppletInfo> applets = remote.getAppletList() == null ? new ArrayList<>() : remote.getAppletList();
        for (ResponseAppletInfo applet : applets) {
            ResponseAppletInfo old = find(local.getAppletList(), applet.getAppAid());
            if (old != null) {
                applet.setDefaultCard(old.isDefaultCard());
                applet.setLastBrowse(old.isLastBrowse());
            }
        }
        local.setCardStatus(remote.getCardStatus());
        local.setSysOrderId(remote.getSysOrderId());
        local.setAppletList(applets);
        DataUtil.saveCardPackageInfo(BaseApplication.getApplication(), local);
        if (local.getCardType() == 1) {
            trafficCardAppletList = applets;
        }
    }

    /**
     * Marks the applet at index as the one last looked at.
     */
    public void updateLastBrowseCardInfo(CardPackageInfo info, int index) {
        if (info == null || info.getAppletList() == null) {
            return;
        }
        for (int i = 0; i < info.getAppletList().size(); i++) {
            info.getAppletList().get(i).setLastBrowse(i == index);
        }
        DataUtil.saveCardPackageInfo(BaseApplication.getApplication(), info);
    }

    /**
     * Puts a card just written to the bracelet into the transit card's row.
     */
    public static void updateCardPackageData(Context context, ResponseAppletInfo appletInfo) {
        CardPackageInfo info = getInstance().getLocalCardPackageDataByType(1);
        List<ResponseAppletInfo> applets = info.getAppletList() == null ? new ArrayList<>() : info.getAppletList();
        ResponseAppletInfo old = find(applets, appletInfo.getAppAid());
        if (old != null) {
            applets.set(applets.indexOf(old), appletInfo);
        } else {
            applets.add(appletInfo);
        }
        if (appletInfo.isDefaultCard()) {
            for (ResponseAppletInfo applet : applets) {
                applet.setDefaultCard(applet == appletInfo);
            }
        }
        info.setAppletList(applets);
        info.setCardStatus(2);
        DataUtil.saveCardPackageInfo(context, info);
        getInstance().trafficCardAppletList = applets;
    }

    static ResponseAppletInfo find(List<ResponseAppletInfo> applets, String aid) {
        if (applets != null && aid != null) {
            for (ResponseAppletInfo applet : applets) {
                if (aid.equalsIgnoreCase(applet.getAppAid())) {
                    return applet;
                }
            }
        }
        return null;
    }
}
