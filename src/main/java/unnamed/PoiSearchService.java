/*
 * Searches points of interest for a request; results come back in a string-keyed map.
 */
package unnamed;

import com.amap.api.navi.model.search.PoiItem;

import java.util.Map;

public interface PoiSearchService {
    Map<String, PoiItem> searchPoi(StringListHolder request) throws com.amap.api.col._3n.er;
}
