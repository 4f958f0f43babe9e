/*
 * Extends the URI builder made by the base class with one extra reflective step. A public method
 * is looked up by a decoded name on the builder's runtime class and called with a decoded string
 * value. The builder from the superclass is returned. Any reflection failure, and any
 * NumberFormatException from the parsed sizes and indexes, propagates to the caller.
 */
package unnamed;

import android.net.Uri;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ChainedUriBuilder extends UriBuilderBase {
		ChainedUriBuilder(DeviceInfo deviceInfo, String prefix, Boolean flagA) {
				super(deviceInfo, prefix, flagA);
		}

		@Override
		public Uri.Builder createUriBuilder() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
				// The superclass builds the base builder from the device info, prefix and flag
				// passed to the constructor.
				Uri.Builder baseBuilder = super.createUriBuilder();
				String value = StringDecoder.decryptBytes7(-699762018, -1558951863, 392750799, new byte[] {});
				Class<?> builderClass = baseBuilder.getClass();
				String methodName = StringDecoder.decryptBytes2(-513353539, new byte[] {}, 342898236);
				// The array length and the slot index on the next line come from comparisons on
				// numbers parsed from decoded strings; the slot index must be below the length.
				Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringDecoder.decryptBytes11(278424882, 1653535364, -178742022, new byte[] { (byte) 0x58 }, 65734366)) > 0 ? 1 : 0];
				parameterTypes[Integer.parseInt(StringDecoder.decryptBytes4(new byte[] { (byte) 0xa3 }, -529711520, -1412008947, -553765504)) > 1 ? 1 : 0] = String.class;
				// getMethod finds only public methods, including inherited ones, and throws
				// NoSuchMethodException if no match exists.
				Method method = builderClass.getMethod(methodName, parameterTypes);
				Object[] arguments = new Object[Integer.parseInt(StringDecoder.decryptBytes11(278424882, 1653535364, -178742022, new byte[] { (byte) 0x58 }, 65734366)) > 0 ? 1 : 0];
				arguments[Integer.parseInt(StringDecoder.decryptBytes4(new byte[] { (byte) 0xa3 }, -529711520, -1412008947, -553765504)) <= 1 ? 0 : 1] = value;
				// The call targets baseBuilder, the same object returned below.
				Uri.Builder resultBuilder = (Uri.Builder) method.invoke(baseBuilder, arguments);
		return baseBuilder;
		}
}
