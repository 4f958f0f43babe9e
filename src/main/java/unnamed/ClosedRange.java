/*
 * Range contract in which both membership and emptiness are decided through lessThanOrEqual, with
 * RangeHelpers supplying the shared bodies. A value is contained when start <= value and value <=
 * endInclusive. A range is empty when start is not <= endInclusive.
 */
package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(version = "1.1")
public interface ClosedRange<T extends Comparable<? super T>> extends ClosedRange2<T> {
	@Override
	boolean isEmpty();
	
	boolean lessThanOrEqual(@NotNull T a, @NotNull T b);
	
	@Override
	boolean contains(@NotNull T value);
	
	public final static class RangeHelpers {
		public static <T extends Comparable<? super T>> boolean containsValue(ClosedRange<T> range, @NotNull T value) {
			NullChecks.checkNotNullParameter(value, StringCipher.decryptBytes2(385489852, new byte[]{}, -1403322460));
			
			return range.lessThanOrEqual(range.getStart(), value) && range.lessThanOrEqual(value, range.getEndInclusive());
		}
		
		public static <T extends Comparable<? super T>> boolean isEmptyRange(ClosedRange<T> range) {
			return !range.lessThanOrEqual(range.getStart(), range.getEndInclusive());
		}
	}
	
}
