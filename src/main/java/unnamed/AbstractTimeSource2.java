/*
 * Measures elapsed time from a reading that each subclass supplies through read(), in the TimeUnit
 * given to the constructor. getTimeSource() takes the current reading as the start of a new
 * SourceMark. That mark also gets an offset taken from DurationMath.monotonicTimeSource.markNow().
 * Each SourceMark later reads the source again and subtracts its start. It converts the difference
 * to a duration in the source's unit and adds its offset. Marks never change: plusValue returns a
 * new mark with the same start and source and a summed offset.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.SinceKotlin;
import kotlin.time.ExperimentalTime;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(
   version = "1.3"
)
@ExperimentalTime
public abstract class AbstractTimeSource2 implements TimeSourceHolder {
   @NotNull
   private final TimeUnit unit;

   @NotNull
   protected final TimeUnit getUnit() {
      return this.unit;
   }

   /**
    * Readings must be in the unit returned by getUnit(), because getRawValue converts differences
    * between readings in that unit.
    */
   protected abstract double read();

   @Override
   @NotNull
   public TimeQuantity getTimeSource() {
      return (TimeQuantity)(new AbstractTimeSource2.SourceMark(this.read(), this, DurationMath.monotonicTimeSource.markNow(), (UtilityHolder)null));
   }

   public AbstractTimeSource2(@NotNull TimeUnit unit) {
      NullChecks.checkNotNullParameter(unit, StringCipher.decryptBytes12(720004872, -247688211, -1083673477, -755177627, new byte[]{}));
      this.unit = unit;
   }

   private static final class SourceMark extends TimeQuantity {
      private final double start;
      private final AbstractTimeSource2 source;
      private final double offset;

      @Override
      public double getRawValue() {
         return DurationMath.plusOffset(DurationConverter.toDuration(this.source.read() - this.start, this.source.getUnit()), this.offset);
      }

      @Override
      @NotNull
      public TimeQuantity plusValue(double duration) {
         return (TimeQuantity)(new AbstractTimeSource2.SourceMark(this.start, this.source, DurationMath.sumOffsets(this.offset, duration), (UtilityHolder)null));
      }

      private SourceMark(double start, AbstractTimeSource2 source, double offset) {
         this.start = start;
         this.source = source;
         this.offset = offset;
      }

      public SourceMark(double start, AbstractTimeSource2 source, double offset, UtilityHolder marker) {
         this(start, source, offset);
      }
   }
}
