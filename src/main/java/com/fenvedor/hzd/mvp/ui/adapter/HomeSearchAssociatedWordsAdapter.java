/*
 * Binds home-search suggestion rows of item type 0 or -2 into a multi-type list. Both types use
 * the same row layout and differ only in what convert writes. For each row, convert highlights the
 * group name inside the store name, fills a text line, a distance and an icon, and sets the
 * self-store badge. Rows flagged gaoDePoi have their distance recomputed as a straight line from
 * the current location held by CityManager. Type 0 shows content and shows the badge when
 * isSelfStore is 1. Type -2 shows address, uses a different icon and always hides the badge.
 */
package com.fenvedor.hzd.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvedor.hzd.R;
import com.fenvedor.hzd.mvp.model.bean.response.ResponseSearchHomeTipsInfo;

import java.util.List;

import unnamed.AMapRouteUtil;
import unnamed.CityManager;
import unnamed.SearchAdapterCallback;
import unnamed.SpannableUtils;

//首页搜索 联想词adapter
public class HomeSearchAssociatedWordsAdapter extends BaseMultiItemQuickAdapter<ResponseSearchHomeTipsInfo, BaseViewHolder> implements SearchAdapterCallback {
    /**
     * Both item types are registered against the same layout, so the view IDs used in convert
     * exist for either branch.
     */
    public HomeSearchAssociatedWordsAdapter(List<ResponseSearchHomeTipsInfo> data) {
        super(data);
        addItemType(0, R.layout.adapter_home_search_associated_words_item);
        // 联想词
        addItemType(-2, R.layout.adapter_home_search_associated_words_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ResponseSearchHomeTipsInfo item) {
        int type = item.getItemType();
        // Starts as the distance carried by the item and is replaced only for gaoDePoi rows, where
        // AMapUtils.calculateLineDistance gives metres between the two coordinates.
        float distance = item.distance;
        // There is no default branch, so a row of any other type is left with whatever the
        // recycled holder last showed.
        switch (type) {
            case 0:
                // 店铺名称中包含分组名时，高亮显示分组名
                helper.setText(R.id.tvHomeSearchAssociatedTitle,
                        item.storeName.contains(item.groupName) ? SpannableUtils.matcherSearchTitle(item.storeName,
                                item.groupName, getContext().getResources().getColor(R.color.public_FFFF014C)) : item.storeName);
                helper.setText(R.id.tvHomeSearchAddressContext, item.content);
                // 高德POI按当前定位重新计算距离
                if (item.gaoDePoi) {
                    LatLng target = new LatLng(item.lat, item.lng);
                    distance = AMapUtils.calculateLineDistance(CityManager.getInstance().getLocationLatLng(), target);
                }
                // getFriendlyLength turns the number into display text, so both branches must set
                // distance before this call.
                helper.setText(R.id.tvHomeSearchDistanceContext, AMapRouteUtil.getFriendlyLength(distance));
                // 联想词图标样式
                helper.setImageResource(R.id.ivHomeSearchListRecommend, R.drawable.public_home_search_position);
                //自营店铺
                if (item.isSelfStore == 1) {
                    // Visibility is set in both directions because holders are reused; without the
                    // else branch, a recycled row could keep a badge from an earlier self-store
                    // item.
                    helper.setVisible(R.id.tvHomeSearchAssociatedSelfSign, true);
                } else {
                    helper.setVisible(R.id.tvHomeSearchAssociatedSelfSign, false);
                }
                break;
            case -2:
                // 店铺名称中包含分组名时，高亮显示分组名
                helper.setText(R.id.tvHomeSearchAssociatedTitle,
                        item.storeName.contains(item.groupName) ? SpannableUtils.matcherSearchTitle(item.storeName,
                                item.groupName, getContext().getResources().getColor(R.color.public_FFFF014C)) : item.storeName);
                // Apart from the icon and the badge, this line is the only difference from type 0:
                // it shows address rather than content.
                helper.setText(R.id.tvHomeSearchAddressContext, item.address);
                // 高德POI按当前定位重新计算距离
                if (item.gaoDePoi) {
                    LatLng target = new LatLng(item.lat, item.lng);
                    distance = AMapUtils.calculateLineDistance(CityManager.getInstance().getLocationLatLng(), target);
                }
                helper.setText(R.id.tvHomeSearchDistanceContext, AMapRouteUtil.getFriendlyLength(distance));
                // 联想词图标样式
                helper.setImageResource(R.id.ivHomeSearchListRecommend, R.drawable.public_home_search_associated_list);
                // Hidden for every -2 row whatever isSelfStore holds.
                helper.setVisible(R.id.tvHomeSearchAssociatedSelfSign, false);
                break;
        }
    }
}
