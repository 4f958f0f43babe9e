/*
 * Single-method contract that takes a map of ZXing DecodeHintType hints and returns a
 * BarcodeReaderBase.
 */
package unnamed;

import com.google.zxing.DecodeHintType;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public interface HintedDecoder {
   BarcodeReaderBase decode(Map<DecodeHintType, ?> hints) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
