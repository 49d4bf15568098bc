/*
 * Wraps a TipSearcher built from a context and query and forwards search and destroy calls to it.
 * Tips and a result code come back through OnTipsListener.
 */
package unnamed;

import android.content.Context;

import com.amap.api.navi.model.search.Tip;

import java.util.List;

public final class TipSearchHelper {
    public TipSearcher searcher    = null;

    public interface OnTipsListener{

        void onTipsResult(List<Tip> list, int rCode);

    }

    /**
     * If construction throws, searcher stays null and later calls do nothing.
     */
    public TipSearchHelper(Context context, PoiQuery query){
        try {
            searcher = new TipSearcher(context, query);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void searchTips(OnTipsListener listener){
        if (null != searcher){
            searcher.searchTips(listener);
        }
    }

    public final void destroy(){
        if (null != searcher){
            searcher.destroy();
        }
    }

}
