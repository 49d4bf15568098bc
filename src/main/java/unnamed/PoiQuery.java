/*
 * Value object describing a point-of-interest search: a keyword, an optional category and city, an
 * exact-match flag and an optional centre point for nearby search. Only category and center have
 * setters, so city stays null and exact stays false unless the public fields are written directly.
 */
package unnamed;

import com.amap.api.services.core.LatLonPoint;

public final class PoiQuery implements Cloneable {
    public String keyword;// 查询关键字
    public String category;// 查询的poi类型
    public String city = null;// 查询的city或adcode
    public boolean exact = false;// 是否精确查找。默认false，不开启
    public LatLonPoint center;// 附近搜索中心点

    /**
     * The keyword is stored as given; null is not rejected.
     */
    public PoiQuery(String keyWord) {
        this.keyword = keyWord;
    }

    /**
     * 返回搜索关键字
     */
    public final String getKeyword() {
        return this.keyword;
    }

    /**
     * 返回城市或城市的ID编号
     *
     * @return 城市或城市的ID编号
     */
    public final String getCity() {
        return this.city;
    }

    /**
     * 返回查询分类的编号
     *
     * @return 查询分类的编号
     */
    public final String getCategory() {
        return this.category;
    }

    /**
     * 是否返回精确查询内容
     *
     * @return 精确查询
     */
    public final boolean isExact() {
        return this.exact;
    }

    /**
     * 返回搜索中心点
     */
    public final LatLonPoint getCenter() {
        return this.center;
    }

    /**
     * 设置查询分类
     */
    public final void setCategory(String category) {
        this.category = category;
    }

    /**
     * 设置搜索中心点
     */
    public final void setCenter(LatLonPoint center) {
        this.center = center;
    }
}
