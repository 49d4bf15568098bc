/*
 * Listener called with the SearchTipDataEntity picked by an item click.
 */
package com.fenvedor.hzd.interfaces;

import com.fenvedor.hzd.greendao.entity.SearchTipDataEntity;

public interface OnItemClickResultListener {
    void setOnItemClickResultListener(SearchTipDataEntity searchTipDataEntity);
}
