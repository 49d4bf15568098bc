/*
 * Relays candidate result points reported by ZXing to a Decoder. When no decoder is set, as after
 * the no-argument constructor, points are silently dropped.
 */
package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public class DecoderResultPointCallback implements ResultPointCallback {
    public Decoder decoder;
    
    public DecoderResultPointCallback(){
    }
    
    public DecoderResultPointCallback(Decoder decoder){
        this.decoder = decoder;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        if (decoder != null) {
            decoder.foundPossibleResultPoint(point);
        }
    }
    
    public Decoder getDecoder() {
        return decoder;
    }
    
    /**
     * May be called at any time; points reported afterwards go to the new decoder.
     */
    public void setDecoder(Decoder decoder) {
        this.decoder = decoder;
    }

}
