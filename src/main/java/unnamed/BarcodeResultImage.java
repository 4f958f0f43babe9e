/*
 * Pairs a ZXing Result with an ImageSource, so one object gives the decoded text, format, points,
 * metadata and timestamp, and can also render the image with the detected points drawn on it.
 * renderWithOverlay calls renderBitmap first, copies that bitmap onto a new canvas, and then marks
 * the result points. Two points become one line, four-point UPC-A or EAN-13 results become two
 * lines, and any other set of points becomes dots. Each bitmap, canvas and paint call on the
 * overlay path goes through reflection with method names from StringCipher, so a failed lookup
 * surfaces as one of the declared reflection exceptions.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * A holder for a barcode result and an image to render.
 */
public class BarcodeResultImage {
	/**
	 * Applied to the paint only before a two-point result is drawn as one line; the four-point
	 * UPC-A/EAN-13 branch leaves the paint's stroke width as a new Paint has it.
	 */
	private static final float lineStrokeWidth = 4.0f;
	/**
	 * Stroke width used for the per-point dots drawn when the points match neither line case.
	 */
	private static final float dotStrokeWidth  = 10.0f;

	protected ImageSource imageSource;
	protected Result result;
	/**
	 * Divisor passed to drawSegment for every line, so line endpoints are the result-point
	 * coordinates halved; the dot branch divides by the literal 2.0f, which keeps lines and dots
	 * in the same coordinate space.
	 */
	private final int mode = 2;

	public BarcodeResultImage(Result result, ImageSource imageSource) {
		this.result = result;
		this.imageSource = imageSource;
	}

	public Result getResult() {
		return result;
	}

	/** Override this to render the image differently. */
	public Bitmap renderBitmap() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
		// Asks the image source for a scaled bitmap with argument 2 or 3, chosen by comparing a
		// parsed StringCipher result with 3; this bitmap is the base layer under any overlay.
		return imageSource.getScaledBitmap(Integer.parseInt(StringCipher.decryptWithThreeKeysBytesSecond(650850764, new byte[]{-6}, 295917017, 2073556521)) <= 3 ? 2 : 3);
	}

	/**
	 * Renders the image and adds an overlay with the barcode.
	 */
	public Bitmap renderWithOverlay(int alpha)
			throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException
	{
		// Because renderBitmap can be overridden, any subclass rendering feeds the overlay; a null
		// result skips the overlay and is returned as is.
		Bitmap source = renderBitmap();
		ResultPoint[] points = result.getResultPoints();
		// The overlay is built only when there is a bitmap and at least one result point;
		// otherwise the plain rendering, possibly null, comes back unchanged.
		if (points != null && points.length > 0 && source != null) {
			// Width and height are read from the source bitmap through reflective calls, and each
			// argument array's length is set by a parsed StringCipher comparison; the two values
			// then size the overlay bitmap.
			int width = (Integer) source.getClass()
					.getMethod(StringCipher.decryptWithFourKeysBytesFourth(125397569, 173998749, -1365549808, new byte[]{}, 1784900016),
							new Class[Integer.parseInt(StringCipher.decryptWithFourKeysBytesLast(-508071339, -2100763748, -1174456208, -1421245850, new byte[]{})) > 1 ? 1 : 0])
					.invoke(source,
							new Object[Integer.parseInt(StringCipher.decryptWithFourKeysBytesLast(-508071339, -2100763748, -1174456208, -1421245850, new byte[]{})) > 1 ? 1 : 0]);
			int height = (Integer) source.getClass()
					.getMethod(StringCipher.decryptWithFourKeysBytesLast(435157092, 631443270, 1065302173, 1001663290, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decryptWithFourKeysBytesLast(-508071339, -2100763748, -1174456208, -1421245850, new byte[]{})) > 1 ? 1 : 0])
					.invoke(source,
							new Object[Integer.parseInt(StringCipher.decryptWithFourKeysBytesLast(-508071339, -2100763748, -1174456208, -1421245850, new byte[]{})) > 1 ? 1 : 0]);
			Bitmap.Config config = Bitmap.Config.ARGB_8888;
			Class<?> bitmapClass = Class.forName(StringCipher.decryptWithFourKeysBytesThird(-778430419, 1014162440, new byte[]{}, 723945588, 2073794534));
			String factoryName = StringCipher.decryptWithThreeKeysBytesLast(-1740572836, -834916937, -1118071312, new byte[]{});
			// The factory's parameter types and arguments go into arrays whose sizes and several
			// indexes come from parsed StringCipher comparisons; if the filled arrays do not match
			// the signature that is looked up, getMethod or invoke throws.
			Class[] factoryTypes = new Class[Integer.parseInt(StringCipher.decryptWithTwoKeysBytesFirst(new byte[]{}, 1025891226, 432417665)) > 2 ? 3 : 2];
			factoryTypes[Integer.parseInt(StringCipher.decryptWithFourKeysBytesLast(-508071339, -2100763748, -1174456208, -1421245850, new byte[]{})) > 1 ? 1 : 0] = int.class;
			factoryTypes[Integer.parseInt(StringCipher.decryptWithThreeKeysBytesLast(1464509809, -2094900519, 645282007, new byte[]{})) > 0 ? 1 : 0] = int.class;
			factoryTypes[Integer.parseInt(StringCipher.decryptWithThreeKeysBytesSecond(650850764, new byte[]{-6}, 295917017, 2073556521)) > 3 ? 3 : 2] = Bitmap.Config.class;
			Method factory = bitmapClass.getMethod(factoryName, factoryTypes);
			Object[] factoryArgs = new Object[Integer.parseInt(StringCipher.decryptWithTwoKeysBytesFirst(new byte[]{}, 1025891226, 432417665)) > 2 ? 3 : 2];
			factoryArgs[Integer.parseInt(StringCipher.decryptWithFourKeysBytesLast(-508071339, -2100763748, -1174456208, -1421245850, new byte[]{})) > 1 ? 1 : 0] = width;
			factoryArgs[1] = height;
			factoryArgs[2] = config;
			// Invoked with a null receiver, so the method looked up must be static; its return is
			// cast to Bitmap and becomes the drawing target.
			Bitmap overlayBitmap = (Bitmap) factory.invoke(null, factoryArgs);
			Canvas overlay = new Canvas(overlayBitmap);
			// Copies the source bitmap onto the overlay at the origin with a null paint before any
			// marks, so the marks sit on top of the rendered image.
			overlay.getClass()
					.getMethod(StringCipher.decryptWithFourKeysBytesSecond(-567505073, new byte[]{}, -58178948, 1195114612, -1991837020), Bitmap.class, float.class, float.class, Paint.class)
					.invoke(overlay, source, 0.0f, 0.0f, null);
			Paint paint = new Paint();
			// Applies the caller's alpha to the one paint used for every mark below.
			paint.getClass()
					.getMethod(StringCipher.decryptWithFourKeysBytesFourth(1982889197, -1415499235, 69722163, new byte[]{}, -1806653713), int.class)
					.invoke(paint, alpha);
			if (points.length == 2) {
				paint.getClass()
						.getMethod(StringCipher.decryptWithTwoKeysBytesFirst(new byte[]{}, 407352788, 1269360164), float.class)
						.invoke(paint, lineStrokeWidth);
				drawSegment(overlay, paint, points[0], points[1], mode);
			} else if (points.length == 4 && (result.getBarcodeFormat() == BarcodeFormat.UPC_A || result.getBarcodeFormat() == BarcodeFormat.EAN_13)) {
				drawSegment(overlay, paint, points[0], points[1], mode);
				drawSegment(overlay, paint, points[2], points[3], mode);
			} else {
				paint.getClass()
						.getMethod(StringCipher.decryptWithTwoKeysBytesFirst(new byte[]{}, 407352788, 1269360164), float.class)
						.invoke(paint, dotStrokeWidth);
				// Null entries in the points array are skipped, so a partly filled array still
				// draws its other dots.
				for (ResultPoint point : points) {
					if (point != null) {
						// Halving matches the divisor drawSegment uses; for example, a point at
						// (300, 120) is drawn at (150, 60).
						float px = point.getX() / 2.0f;
						float py = point.getY() / 2.0f;
						overlay.getClass()
								.getMethod(StringCipher.decryptWithThreeKeysBytesFirst(new byte[]{}, 61339941, -775379391, 1824488655), float.class, float.class, Paint.class)
								.invoke(overlay, px, py, paint);
					}
				}
			}
			// The caller gets the new overlay bitmap; the overlay path only reads the bitmap from
			// renderBitmap and does not change it.
			source = overlayBitmap;
		}
		return source;
	}

	/**
	 * Override this to change the default scale for displaying the image.
	 */
	public int getDefaultScale() {
		return Integer.parseInt(StringCipher.decryptWithThreeKeysBytesSecond(650850764, new byte[]{-6}, 295917017, 2073556521)) > 1 ? 2 : 1;
	}


	/**
	 * These accessors read straight through to the wrapped Result each time they are called, so
	 * they return whatever that object currently holds.
	 */
	public String getText() {
		return result.getText();
	}

	public byte[] getRawBytes() {
		return result.getRawBytes();
	}

	public ResultPoint[] getResultPoints() {
		return result.getResultPoints();
	}

	public BarcodeFormat getBarcodeFormat() {
		return result.getBarcodeFormat();
	}

	public Map<ResultMetadataType, Object> getResultMetadata() {
		return result.getResultMetadata();
	}

	public long getTimestamp() {
		return result.getTimestamp();
	}

	@Override
	public String toString() {
		// String conversion shows only the decoded barcode text.
		return result.getText();
	}

	/**
	 * Draws one line from a to b after dividing each coordinate by mode; if either endpoint is
	 * null, nothing is drawn and no reflection runs.
	 */
	private static void drawSegment(Canvas canvas, Paint paint, ResultPoint a, ResultPoint b, int mode)
			throws NoSuchMethodException, InvocationTargetException, IllegalAccessException
	{
		if (a != null && b != null) {
			// getX returns a float, so dividing by the int mode is float division: with mode 2, x
			// = 301 gives 150.5.
			float ax = a.getX() / mode;
			float ay = a.getY() / mode;
			float bx = b.getX() / mode;
			float by = b.getY() / mode;
			Class canvasClass = canvas.getClass();
			String methodName = StringCipher.decryptWithFourKeysBytesLast(2111943497, 1755892485, -1603938552, 6785026, new byte[]{});
			// The types and args arrays follow a four-floats-then-Paint layout; their sizes and
			// most indexes come from parsed StringCipher comparisons, and only args slots 3 and 4
			// are fixed.
			Class[] types = new Class[Integer.parseInt(StringCipher.decryptWithFourKeysBytesFirst(new byte[]{-42}, 527256573, 443251885, 920650229, 1848032954)) > 4 ? 5 : 4];
			types[Integer.parseInt(StringCipher.decryptWithFourKeysBytesLast(-508071339, -2100763748, -1174456208, -1421245850, new byte[]{})) > 1 ? 1 : 0] = float.class;
			types[Integer.parseInt(StringCipher.decryptWithThreeKeysBytesLast(1464509809, -2094900519, 645282007, new byte[]{})) > 0 ? 1 : 0] = float.class;
			types[Integer.parseInt(StringCipher.decryptWithThreeKeysBytesSecond(650850764, new byte[]{-6}, 295917017, 2073556521)) > 3 ? 3 : 2] = float.class;
			types[Integer.parseInt(StringCipher.decryptWithTwoKeysBytesFirst(new byte[]{}, 1025891226, 432417665)) > 2 ? 3 : 2] = float.class;
			types[Integer.parseInt(StringCipher.decryptWithTwoKeysBytesMiddle(-991297687, new byte[]{103}, 350194763)) > 5 ? 5 : 4] = Paint.class;
			Method method = canvasClass.getMethod(methodName, types);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptWithFourKeysBytesFirst(new byte[]{-42}, 527256573, 443251885, 920650229, 1848032954)) <= 4 ? 4 : 5];
			args[Integer.parseInt(StringCipher.decryptWithFourKeysBytesLast(-508071339, -2100763748, -1174456208, -1421245850, new byte[]{})) > 1 ? 1 : 0] = ax;
			args[Integer.parseInt(StringCipher.decryptWithThreeKeysBytesLast(1464509809, -2094900519, 645282007, new byte[]{})) > 0 ? 1 : 0] = ay;
			args[Integer.parseInt(StringCipher.decryptWithThreeKeysBytesSecond(650850764, new byte[]{-6}, 295917017, 2073556521)) <= 1 ? 1 : 2] = bx;
			args[3] = by;
			args[4] = paint;
			// Any exception thrown inside the canvas call reaches the caller wrapped in
			// InvocationTargetException.
			method.invoke(canvas, args);
		}
	}
}
