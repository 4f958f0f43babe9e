/*
 * Formats doubles to strings with DecimalFormat, using ROOT-locale symbols and HALF_UP rounding.
 * formatMinDigits reuses a per-thread formatter for minimum fraction digit counts 0 to 3 and
 * builds a new one for larger counts. formatMaxDigits builds a new formatter on every call.
 * formatAuto keeps one per-thread formatter with at least two fraction digits. It switches that
 * formatter's symbol set depending on whether the value's magnitude is below 1.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class DecimalFormatter {
   private static final DecimalFormatSymbols smallSymbols;
   private static final DecimalFormatSymbols largeSymbols;
   /**
    * One ThreadLocal slot for each minimum-digit count from 0 to 3, each filled on first use.
    * Slots are per thread because DecimalFormat instances are not synchronized.
    */
   private static final ThreadLocal<DecimalFormat>[] formatCache;
   private static final ThreadLocal<DecimalFormat> singleFormatCache;

   /**
    * Builds a formatter from a StringCipher pattern with the small symbol set. A count of 0 or
    * less keeps the pattern's own minimum fraction digits.
    */
   private static final DecimalFormat createFormat(int minDecimals) {
      DecimalFormat format = new DecimalFormat(StringCipher.decryptBytes7(1983794901, 1897404098, -148952972, new byte[]{52}), smallSymbols);
      if(minDecimals > 0) {
         format.setMinimumFractionDigits(minDecimals);
      }

      format.setRoundingMode(RoundingMode.HALF_UP);
      return format;
   }

   @NotNull
   public static final String formatMinDigits(double value, int digits) {
      Object formatter;
      // Counts 0 to 3 use the cache. For example, digits 5 builds a new formatter on each call. A
      // negative count throws ArrayIndexOutOfBoundsException when the array is indexed.
      if(digits < ((Object[])formatCache).length) {
         ThreadLocal cache = formatCache[digits];
         formatter = cache.get();
         if(formatter == null) {
            formatter = createFormat(digits);
            cache.set(formatter);
         }

         formatter = (DecimalFormat)formatter;
      } else {
         formatter = createFormat(digits);
      }

      String result = ((DecimalFormat)formatter).format(value);
      return result;
   }

   @NotNull
   public static final String formatMaxDigits(double value, int maxDigits) {
      DecimalFormat formatter = createFormat(0);
      // The minimum comes from the pattern and the maximum from the caller. Rounding uses the
      // HALF_UP mode set in createFormat.
      formatter.setMaximumFractionDigits(maxDigits);
      String result = formatter.format(value);
      return result;
   }

   @NotNull
   public static final String formatAuto(double value) {
      DecimalFormat formatter = singleFormatCache.get();
      if(formatter == null) {
         formatter = new DecimalFormat(StringCipher.decryptBytes4(new byte[]{}, 364779740, 1620709719, 1519199374), smallSymbols);
         formatter.setMinimumFractionDigits(2);
         singleFormatCache.set(formatter);
      }

      DecimalFormat df = formatter;
      // A magnitude strictly below 1, which includes 0 and NaN, picks smallSymbols. For example,
      // 0.5 uses the small set, while 1.0 and -2.0 use the large set.
      DecimalFormatSymbols local = !(value >= 1) && !(value <= -1) ? smallSymbols : largeSymbols;
      // The cached formatter is changed on every call, so its symbols must be set again before
      // each format.
      formatter.setDecimalFormatSymbols(local);
      String result = df.format(value);
      return result;
   }

   static {
      // The two symbol sets differ only in their exponent separator. Each separator is set from a
      // StringCipher string.
      DecimalFormatSymbols small = new DecimalFormatSymbols(Locale.ROOT);
      small.setExponentSeparator(StringCipher.decryptBytes4(new byte[]{-108}, 2048799361, -1461312715, -1913240929));
      smallSymbols = small;
      DecimalFormatSymbols large = new DecimalFormatSymbols(Locale.ROOT);
      large.setExponentSeparator(StringCipher.decryptBytes8(new byte[]{}, 1449878628, 1022003687, -1995018941, 1851087760));
      largeSymbols = large;
      // The four slots match the counts that formatMinDigits checks against the array length.
      ThreadLocal[] caches = new ThreadLocal[4];

      for(int i = 0; i < 4; ++i) {
         caches[i] = new ThreadLocal();
      }

      formatCache = caches;
      singleFormatCache = new ThreadLocal();
   }
}
