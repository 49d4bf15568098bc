/*
 * Runs point-of-interest searches for a holder of ids and names, returning results keyed by
 * string.
 */
package unnamed;

import android.content.Context;

import com.amap.api.navi.model.search.PoiItem;

import java.util.Map;

public final class PoiSearcher implements PoiSearchService {

    public Context appContext;


    public PoiSearcher(Context context) {
        // Keeps the application context rather than the caller's, so the searcher does not hold on
        // to a short-lived context.
        this.appContext = context.getApplicationContext();
        init();
    }

    @Override
    public final Map<String, PoiItem> searchPoi(final StringListHolder uid_nameList) throws com.amap.api.col._3n.er {

        // Each call builds a fresh task and runs it synchronously; its checked exception
        // propagates to the caller.
        PoiSearchTask searchTask = new PoiSearchTask(appContext, uid_nameList);
        return (Map) searchTask.execute();
    }


    private void init() {

    }

}
