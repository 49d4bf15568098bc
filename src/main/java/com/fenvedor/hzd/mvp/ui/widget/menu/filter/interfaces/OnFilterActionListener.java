package com.fenvedor.hzd.mvp.ui.widget.menu.filter.interfaces;

/**
 * 筛选菜单的回调: 打开某一列 / 选中某一条
 */
public interface OnFilterActionListener<T> {

    void onShowFilter(int position);

    /**
     * @param position 菜单列
     * @param title    菜单列标题
     * @param first    选中的一级条目
     * @param second   选中的二级条目 (一级条目没有子项时就是它自己)
     */
    void onFilterDone(int position, String title, T first, T second);
}
