/*
 * Subclass of BaseRequest that forwards a ku request, and optionally a start offset, end offset
 * and range flag, to the superclass.
 */
package unnamed;

import com.amap.api.col._3n.ku;

@Deprecated
public final class RequestWrapper extends BaseRequest {
    public RequestWrapper(ku request) {
        super(request);
    }

    public RequestWrapper(ku request, long startOffset, long endOffset, boolean isRange) {
        super(request, startOffset, endOffset, isRange);
    }
}
