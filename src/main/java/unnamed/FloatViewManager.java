/*
 * Supplies the floating drag image for a DragSortListView. onCreateFloatView captures a bitmap
 * from the list's row view for the given position and shows it in an ImageView. onDestroyFloatView
 * clears that image and releases the bitmap. The ImageView is created once and reused, while
 * floatBitmap is replaced on each create, so every destroy must follow a create that produced a
 * bitmap. Reflective failures in both callbacks are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.mobeta.android.dslv.DragSortListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FloatViewManager implements DragSortListView.FloatViewManager {

	/**
	 * Set in onCreateFloatView and used then reset to null by destroyFloatView, so it is null
	 * before the first create and after each destroy.
	 */
	private Bitmap floatBitmap;
	/**
	 * Created lazily from the list's context on the first create, then reused for every later
	 * drag.
	 */
	private ImageView floatView;
	private ListView listView;
	/**
	 * Applied to the float view on each create, so a change made before a drag starts takes effect
	 * for that drag.
	 */
	private int backgroundColor = Color.BLACK;

	public FloatViewManager(ListView listView) {
		this.listView = listView;
	}

	public void setBackgroundColor(int color) {
		backgroundColor = color;
	}

	@Override
	public View onCreateFloatView(int position) {
		try {
			// Turns the adapter position into a child index: one no-arg list method's result is
			// added here and another's is subtracted next, e.g. position 12, results 0 and 10,
			// gives childIndex 2.
			int count = position + (Integer) listView.getClass().getMethod(StringCipher.decryptBytes2(-1401977244, new byte[] {}, -2119214748),
					new Class[Integer.parseInt(StringCipher.decryptBytes6(1540249228, -1286709690, -1653901014, new byte[] { -124 })) > 1 ? 1 : 0])
					.invoke(listView, new Object[Integer.parseInt(StringCipher.decryptBytes6(1540249228, -1286709690, -1653901014, new byte[] { -124 })) > 1 ? 1 : 0]);
			int childIndex = count - (Integer) listView.getClass().getMethod(StringCipher.decryptBytes3(1449765852, 1983200200, new byte[] {}),
					new Class[Integer.parseInt(StringCipher.decryptBytes6(1540249228, -1286709690, -1653901014, new byte[] { -124 })) > 1 ? 1 : 0])
					.invoke(listView, new Object[Integer.parseInt(StringCipher.decryptBytes6(1540249228, -1286709690, -1653901014, new byte[] { -124 })) > 1 ? 1 : 0]);
			Class listClass = listView.getClass();
			String name = StringCipher.decryptBytes2(-927803593, new byte[] {}, 1534425695);
			Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes6(1784716735, 951108755, -1601431580, new byte[] { 28 })) > 0 ? 1 : 0];
			types[Integer.parseInt(StringCipher.decryptBytes6(1540249228, -1286709690, -1653901014, new byte[] { -124 })) > 1 ? 1 : 0] = Integer.TYPE;
			Method method = listClass.getMethod(name, types);
			Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(1784716735, 951108755, -1601431580, new byte[] { 28 })) > 0 ? 1 : 0];
			args[Integer.parseInt(StringCipher.decryptBytes6(1540249228, -1286709690, -1653901014, new byte[] { -124 })) > 1 ? 1 : 0] = childIndex;
			// The int-arg list method looked up above receives childIndex and yields the row view,
			// or null.
			View itemView = (View) method.invoke(listView, args);
			// With no row view there is no float view, and floatBitmap and floatView stay as they
			// were.
			if (itemView == null) {
				return null;
			}

			boolean flag = Integer.parseInt(StringCipher.decryptBytes6(1540249228, -1286709690, -1653901014, new byte[] { -124 })) > 1;
			Class itemClass = itemView.getClass();
			name = StringCipher.decryptBytes1(new byte[] {}, -236249445, 913261643);
			Class[] flagTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(1784716735, 951108755, -1601431580, new byte[] { 28 })) > 0 ? 1 : 0];
			flagTypes[0] = Boolean.TYPE;
			itemClass.getMethod(name, flagTypes).invoke(itemView, flag);
			// The same boolean method is called with true before the capture and with false right
			// after it, bracketing the bitmap read on the next line.
			itemView.getClass().getMethod(StringCipher.decryptBytes5(1551129323, new byte[] {}, 1012164345, 2009952915), Boolean.TYPE).invoke(itemView, true);
			Bitmap bm = (Bitmap) itemView.getClass().getMethod(StringCipher.decryptBytes9(791955460, new byte[] {}, 1771235127, 1457559723, -548850368)).invoke(itemView);
			// The captured bitmap goes to a static method of a class loaded by name, and its
			// Bitmap result is kept as floatBitmap for destroyFloatView.
			floatBitmap = (Bitmap) Class.forName(StringCipher.decryptBytes10(-989692865, -94082001, new byte[] {}, -1263353474, -985142573)).getMethod(StringCipher.decryptBytes8(new byte[] {}, -1692438611, -2050374222, 1376603337, 439779227), Bitmap.class).invoke(null, bm);
			itemView.getClass().getMethod(StringCipher.decryptBytes5(1551129323, new byte[] {}, 1012164345, 2009952915), Boolean.TYPE).invoke(itemView, false);

			// Only the first create allocates the ImageView; later creates restyle and refill the
			// same instance.
			if (floatView == null) {
				floatView = new ImageView((Context) listView.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 355106970, 222896380)).invoke(listView));
			}
			floatView.getClass().getMethod(StringCipher.decryptBytes9(-2121130565, new byte[] {}, 41200113, -581848759, 975912508), Integer.TYPE).invoke(floatView, backgroundColor);
			// Four zeros are passed to a four-int method before the bitmap is set.
			floatView.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, -1909122503, -581989220), Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE).invoke(floatView, 0, 0, 0, 0);
			floatView.getClass().getMethod(StringCipher.decryptBytes10(-1317323054, 1130080954, new byte[] {}, 1734443170, -1116770061), Bitmap.class).invoke(floatView, floatBitmap);
			// Layout params are built from two int values read from the row view, so the float
			// view takes its size from the captured item.
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((Integer) itemView.getClass().getMethod(StringCipher.decryptBytes9(1390449097, new byte[] {}, -1315308861, 1448475491, 727422212)).invoke(itemView),
					(Integer) itemView.getClass().getMethod(StringCipher.decryptBytes3(1472005199, 728894647, new byte[] {})).invoke(itemView));
			floatView.getClass().getMethod(StringCipher.decryptBytes10(806157695, -2040181258, new byte[] {}, 1621252167, -146721034), ViewGroup.LayoutParams.class).invoke(floatView, params);
			return floatView;

		} catch(Throwable t) {
			// Lookup exceptions and InvocationTargetException are rethrown as they are, not
			// unwrapped.
			throw sneakyThrow(t);
		}
	}


	/**
	 * Left empty, so the float view is not adjusted while it is dragged.
	 */
	@Override
	public void onDragFloatView(View view, Point initLocation, Point touchLocation) {

	}

	@Override
	public void onDestroyFloatView(View floatView) {
		try {
			destroyFloatView(floatView);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Casts floatView to ImageView without a check and expects floatBitmap to be non-null, so a
	 * second destroy without a create in between reaches a null floatBitmap.
	 */
	private void destroyFloatView(View floatView) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		ImageView imageView = (ImageView) floatView;
		Class imageClass = imageView.getClass();
		String name = StringCipher.decryptBytes1(new byte[] {}, 2074738301, 689447713);
		Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes6(1784716735, 951108755, -1601431580, new byte[] { 28 })) > 0 ? 1 : 0];
		types[Integer.parseInt(StringCipher.decryptBytes6(1540249228, -1286709690, -1653901014, new byte[] { -124 })) > 1 ? 1 : 0] = Drawable.class;
		Method method = imageClass.getMethod(name, types);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(1784716735, 951108755, -1601431580, new byte[] { 28 })) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes6(1540249228, -1286709690, -1653901014, new byte[] { -124 })) > 1 ? 1 : 0] = null;
		// A null Drawable is passed to the one-argument ImageView method before the bitmap is
		// handled.
		method.invoke(imageView, args);
		floatBitmap.getClass().getMethod(StringCipher.decryptBytes5(-1297442096, new byte[] {}, -859424593, 116688101),
				new Class[Integer.parseInt(StringCipher.decryptBytes6(1540249228, -1286709690, -1653901014, new byte[] { -124 })) > 1 ? 1 : 0])
				.invoke(floatBitmap, new Object[Integer.parseInt(StringCipher.decryptBytes6(1540249228, -1286709690, -1653901014, new byte[] { -124 })) <= 1 ? 0 : 1]);
		// Dropping the reference lets the next create store a fresh bitmap.
		floatBitmap = null;
	}

	// Rethrows any throwable unchanged without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
