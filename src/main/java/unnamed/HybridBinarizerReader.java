/*
 * Reads barcodes that are light on dark by inverting the luminance source before HybridBinarizer
 * thresholds it, so they appear dark on light.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.HybridBinarizer;

public class HybridBinarizerReader extends BarcodeReaderBase {
  public HybridBinarizerReader(Reader bcReader) {
    super(bcReader);
  }

  @Override protected BinaryBitmap createBinaryBitmap(LuminanceSource source) {
    return new BinaryBitmap(new HybridBinarizer(source.invert()));
  }
}
