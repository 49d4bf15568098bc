/*
 * Abstracts building a Decoder configured by a map of ZXing decode hints.
 */
package unnamed;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public interface DecoderFactory {
  public Decoder createDecoder(Map<DecodeHintType,?> hints);
}
