package com.fenvedor.hzd.mvp.ui.widget;

/**
 * {@link com.fenvedor.hzd.utils.XRecyclerViewUtil} under the name most callers use.
 */
public class XRecyclerViewUtil extends com.fenvedor.hzd.utils.XRecyclerViewUtil {
}
