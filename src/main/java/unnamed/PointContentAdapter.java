/*
 * Backs a ListView of point history rows for a host MyPointContentActivity, turning server
 * responses (PointResult or Result2MDTO) into MyPoint rows that getView binds to the
 * my_point_content_item layout. A tab TextView found in the constructor is styled here, and
 * clicking it rebinds this adapter to the host's list and marks the tab selected. Paging state is
 * kept in fields: pageIndex grows by one after each non-empty response, totalCount holds the last
 * reported total, and loadedOnce records that a response was handled, which decides whether an
 * empty response shows the warning image. showNextPage reads the list's scroll position and that
 * state before asking the host for another page. Most framework calls go through reflection with
 * method names produced at run time, and their checked exceptions are rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import com.fenlera.preferences.MemberData;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;
import com.fenlera.svc.point.mypointcontent.activity.MyPointContentActivity;
import com.fenlera.svc.point.mypointcontent.adapter.MyPoint;
import com.soldarix.io.dto.Result2MDTO;
import com.soldarix.io.dto.Result2MRowDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 포인트 상세 화면에서 ListView에 표시될 데이터를 관리하는 Adapter.
 */
public class PointContentAdapter extends BaseAdapter {

	private final String decodedLabel = StringCipher.decryptBytes13(425193109, -801035302, new byte[]{}, 2093692596, -1850216437);
	/**
	 * The click listener, showNextPage and both result handlers act only when this is a
	 * MyPointContentActivity; with any other activity they do nothing.
	 */
	private Activity activity                   = null;
	private LayoutInflater inflater             = null;
	/**
	 * Application context taken from the activity, used for the inflater service, assets, string
	 * and colour lookups, ViewHelper and MemberData.
	 */
	private Context  context                    = null;
	/**
	 * Backing rows for every adapter method; created empty in the constructor and only appended to
	 * here, so rows from later pages follow earlier ones.
	 */
	private List<MyPoint> items               = null;
	/**
	 * Assigned in initTab before setTabSelected is first called; setTabSelected reads and writes
	 * it on every call, so it must be set before any selection change.
	 */
	private TextView tabLabel                   = null;
	private boolean pendingLoad                 = false;
	/**
	 * Stays false until a handler finishes with a MyPointContentActivity host; while false, an
	 * empty response shows the warning image instead of only dismissing progress.
	 */
	private boolean loadedOnce                  = false;
	/**
	 * Overwritten by each handled response with the total it reports; showNextPage compares
	 * getCount() against it, and it stays 0 before any response.
	 */
	private int     totalCount                  = 0;
	/**
	 * After each non-empty response the handlers add one, so with 1 at the start the second
	 * response sees 2 and its rows get the non-first-page tag.
	 */
	private int     pageIndex                   = 1;  // starting page
	/**
	 * Copied from the constructor's labelVisible argument and read only in handleResult.
	 */
	private boolean filterEnabled               = false;
	private boolean fetching                    = false;

	/**
	 * Static, so it is shared by every instance: getView stores each bound row's raw date here,
	 * and handleLegacyResult falls back to whatever value is present when a date fails to parse.
	 */
	private static String rawDate;
	/**
	 * Static holder for the shortened date that getView builds when the raw date is longer than 11
	 * characters.
	 */
	private static String dateText;

	/**
	 * 탭 텍스트뷰 클릭 시 호출되어 목록을 다시 구성하고 탭을 선택 상태로 만든다.
	 */
	private View.OnClickListener tabClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Any Throwable, including checked reflection exceptions, leaves the listener
			// unchanged through sneakyThrow, because onClick cannot declare them.
			try {
				// Rebinding needs the host's ListView and setter methods, so clicks are ignored
				// under any other activity.
				if (activity instanceof MyPointContentActivity) {
					MyPointContentActivity host = (MyPointContentActivity) activity;
					resetPageIndex(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1370370511, 2080453837)) > 0 ? 1 : 0);
					// Looks up a method on the runtime class of items using a parameter-type array
					// whose length comes from a run-time check, then invokes it on items with an
					// argument array of the same form.
					items.getClass().getMethod(StringCipher.decryptBytes7(883270302, -1184533032, -1414279046, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 487505467, -665606046)) > 1 ? 1 : 0])
							.invoke(items, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 487505467, -665606046)) > 1 ? 1 : 0]);
					// The warning visibility value comes from a run-time check; it is revisited
					// after the rebind, once the row count is known.
					host.SetWarningImgVisible(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 487505467, -665606046)) > 1 ? 1 : 0);
					host.SetPointAdapter(PointContentAdapter.this);
					ListView listView = host.GetListView();
					// The method is found on the ListView's runtime class with ListAdapter as its
					// parameter type and invoked with this adapter, so the list draws from items.
					String adapterMethodName = StringCipher.decryptBytes4(980992845, -259347849, new byte[]{}, 674303629);
					Class[] adapterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1370370511, 2080453837)) > 0 ? 1 : 0];
					adapterTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 487505467, -665606046)) > 1 ? 1 : 0] = ListAdapter.class;
					Method adapterMethod = listView.getClass().getMethod(adapterMethodName, adapterTypes);
					Object[] adapterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1370370511, 2080453837)) > 0 ? 1 : 0];
					adapterArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 487505467, -665606046)) > 1 ? 1 : 0] = PointContentAdapter.this;
					adapterMethod.invoke(listView, adapterArgs);
					// Runs after the adapter is attached so the refresh reaches that list.
					notifyDataSetChanged();
					setTabSelected(Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1370370511, 2080453837)) > 0);
					// The warning image is hidden only when rows exist after the rebind; with zero
					// rows the visibility set earlier stays.
					if (getCount() > 0) {
						host.SetWarningImgVisible(View.GONE);
					}
				}
			} catch (Throwable e) {
				throw sneakyThrow(e);
			}
		}
	};

	/** 서버 날짜 문자열을 파싱하고 화면 표시 포맷으로 변환할 때 사용. */
	SimpleDateFormat inputDateFormat   = new SimpleDateFormat(StringCipher.decryptBytes4(-1064714045, 1561811172, new byte[]{}, -2068268818));
	/**
	 * Only handleLegacyResult uses these: a server date is parsed with the input pattern and
	 * formatted with the display pattern, both held per adapter; SimpleDateFormat keeps mutable
	 * state, so call from one thread.
	 */
	SimpleDateFormat displayDateFormat = new SimpleDateFormat(StringCipher.decryptBytes11(7141772, -1527828309, -1876063278, new byte[]{}, -869252668));

	/**
	 * Holds the last date parsed by handleLegacyResult; it is overwritten by each parse and read
	 * right after being set.
	 */
	Date parsedDate;

	/**
	 * activity must be non-null because its application context is read at once; labelIndex is the
	 * view ID that initTab looks up in tabContainer, and reflection failures from initTab
	 * propagate as declared.
	 */
	public PointContentAdapter(Activity activity, View tabContainer, int labelIndex, boolean labelVisible) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		this.activity      = activity;
		this.context       = activity.getApplicationContext();
		this.items = new ArrayList<MyPoint>();
		// The service name comes from a run-time string; the result is cast to LayoutInflater,
		// which getView uses when no recycled view is given.
		this.inflater      = (LayoutInflater) this.context.getSystemService(StringCipher.decryptBytes3(-837664475, 1488334660, new byte[]{}));
		this.filterEnabled = labelVisible;

		// Runs last because it needs context and ends with setTabSelected, which needs the
		// tabLabel it assigns.
		initTab(tabContainer, labelIndex);
	}

	/**
	 * 컨테이너에서 탭 텍스트뷰를 얻고 Typeface와 클릭 리스너를 설정한 뒤
	 * 초기 상태(비선택)로 만든다.
	 */
	private void initTab(View container, int labelId) throws ClassNotFoundException, IllegalAccessException,
			NoSuchMethodException, InvocationTargetException {

		// The lookup method is found on the container's runtime class with an int parameter and
		// invoked with labelId; the result is cast to TextView, so a view of another type fails
		// with ClassCastException.
		String viewLookupName = StringCipher.decryptBytes13(1270832190, 1347169936, new byte[]{}, -575249185, -126282849);
		Class[] idTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0];
		idTypes[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0] = int.class;
		Method viewLookup = container.getClass().getMethod(viewLookupName, idTypes);
		Object[] idArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0];
		idArgs[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0] = labelId;
		tabLabel      = (TextView) viewLookup.invoke(container, idArgs);
		// The AssetManager comes from a no-argument method found on the context's runtime class.
		AssetManager assetManager = (AssetManager) context.getClass().getMethod(StringCipher.decryptBytes5(1897263358, new byte[]{}, 57263082, -492131200),
				new Class[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0])
				.invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0]);
		// AppConfig is obtained with a Context returned by another no-argument call on context,
		// and it supplies the font path passed with the AssetManager below.
		String fontLocation       = AppConfig.getInstance(
				(Context) context.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1615723901, 1239095410, -1823777008, -909703190),
						new Class[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0])
						.invoke(context, new Object[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0])
		).getFontLocation();

		// A class loaded by name supplies a static method, called with a null target, that takes
		// an AssetManager and a String; the type array needs two slots because index 1 is set
		// directly.
		Class<?> typefaceSource = Class.forName(
				StringCipher.decryptBytes11(347358215, 1261999540, -1997068537, new byte[]{}, -1133976101));
		String typefaceMethodName = StringCipher.decryptBytes7(-1910966967, -955987001, 2003470193, new byte[]{});
		Class[] typefaceTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1456042712, 866908594, -506819696, new byte[]{})) > 1 ? 2 : 1];
		typefaceTypes[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0] = AssetManager.class;
		typefaceTypes[1] = String.class;
		Typeface typeface = (Typeface) typefaceSource.getMethod(typefaceMethodName, typefaceTypes).invoke(null, assetManager, fontLocation);

		// The new typeface is applied first, then tabClickListener is registered through a setter
		// taking View.OnClickListener.
		tabLabel.getClass().getMethod(StringCipher.decryptBytes10(518631642, -388817445, -269085205, 833250809, new byte[]{}), Typeface.class).invoke(tabLabel, typeface);
		tabLabel.getClass().getMethod(StringCipher.decryptBytes3(662967802, -145086055, new byte[]{}), View.OnClickListener.class).invoke(tabLabel, tabClickListener);

		// Starting unselected also sets the normal background, colour, style and wrapped text on
		// the label.
		setTabSelected(false);
	}

	@Override
	public int getCount() {
		// The count is the Integer returned by a no-argument method invoked on items; any failure
		// is rethrown unchecked, so BaseAdapter's signature is kept.
		try {
			return (Integer) items.getClass().getMethod(StringCipher.decryptBytes5(-1029877061, new byte[]{}, 751482958, 727028497),
					new Class[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0])
					.invoke(items, new Object[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) <= 1 ? 0 : 1]);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public Object getItem(int index) {
		try {
			// Fetches a row through a one-int-parameter method on items; no bounds check is made
			// here, so an out-of-range index fails inside that call and its exception is rethrown
			// unchanged.
			String getMethodName = StringCipher.decryptBytes5(-1762966402, new byte[]{}, -481721897, -649449387);
			Class[] indexTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0];
			indexTypes[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0] = int.class;
			Method getMethod = items.getClass().getMethod(getMethodName, indexTypes);
			Object[] indexArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0];
			indexArgs[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) <= 1 ? 0 : 1] = index;
			return getMethod.invoke(items, indexArgs);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public long getItemId(int index) {
		// IDs follow position, so a row's ID changes if rows are inserted before it.
		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {

		try {
			// Boxed 0 used as the first int argument when the date is shortened and as the
			// visibility value for the second detail line.
			Integer zero = 0;

			// A recycled view is reused as is; inflation and ViewHelper styling happen only for a
			// new view, so style applied once stays on recycled rows.
			View reuse = convertView;
			if (reuse == null) {
				// The inflate method is looked up with int, ViewGroup and boolean parameter types
				// and called with the layout ID, parent and a run-time attach flag, matching the
				// sizes built for both arrays.
				int layoutId = R.layout.my_point_content_item;
				boolean attach = Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1;
				String inflateMethodName = StringCipher.decryptBytes1(new byte[]{}, 834784197, -2075665334);
				Class[] inflateTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1275817666, new byte[]{}, -1372907214)) > 2 ? 3 : 2];
				inflateTypes[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0] = int.class;
				inflateTypes[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0] = ViewGroup.class;
				inflateTypes[Integer.parseInt(StringCipher.decryptBytes7(-1456042712, 866908594, -506819696, new byte[]{})) > 1 ? 2 : 1] = boolean.class;
				Method inflateMethod = inflater.getClass().getMethod(inflateMethodName, inflateTypes);
				Object[] inflateArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1275817666, new byte[]{}, -1372907214)) > 2 ? 3 : 2];
				inflateArgs[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0] = layoutId;
				inflateArgs[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0] = parent;
				inflateArgs[Integer.parseInt(StringCipher.decryptBytes7(-1456042712, 866908594, -506819696, new byte[]{})) > 3 ? 3 : 2] = attach;
				reuse = (View) inflateMethod.invoke(inflater, inflateArgs);
				ViewHelper.getInstance(context).applyStyle((ViewGroup) reuse);
			}

			// idTypes[0] is assigned directly, so the run-time check above must size this array to
			// at least one slot.
			String viewLookupName = StringCipher.decryptBytes13(1270832190, 1347169936, new byte[]{}, -575249185, -126282849);
			Class[] idTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0];
			idTypes[0] = int.class;
			TextView dateView = (TextView) reuse.getClass().getMethod(viewLookupName, idTypes).invoke(reuse, R.id.detial_date);

			// Each field of the row is fetched again from items by index through the one-int
			// method; the date is also stored in the static rawDate.
			rawDate = ((MyPoint) items.getClass().getMethod(StringCipher.decryptBytes5(-1762966402, new byte[]{}, -481721897, -649449387), int.class).invoke(items, index)).getDate();
			// Only a non-null date whose no-argument int lookup is above 0 is shown; otherwise
			// dateView is not written, and a recycled view keeps the text it had.
			if (rawDate != null && ((Integer) rawDate.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1106569180, -1299235664, 702636375, 1128967779)).invoke(rawDate)).intValue() > 0) {
				// Above 11, the date goes first through a two-int method called with 0 and 11, its
				// result kept in dateText; then a method taking two CharSequences is applied with
				// two run-time strings to give the text set on dateView.
				if (((Integer) rawDate.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1106569180, -1299235664, 702636375, 1128967779)).invoke(rawDate)).intValue() > 11) {
					dateText = (String) rawDate.getClass().getMethod(StringCipher.decryptBytes4(-605305933, 776080659, new byte[]{}, 1256411831), int.class, int.class).invoke(rawDate, zero, 11);
					String dateDisplay = (String) dateText.getClass()
							.getMethod(StringCipher.decryptBytes11(1450150670, 113201932, -151915093, new byte[]{}, -88144279), CharSequence.class, CharSequence.class)
							.invoke(dateText, StringCipher.decryptBytes6(new byte[]{}, -914051954, 712479717, -89293248), StringCipher.decryptBytes8(new byte[]{}, -688534033, 1132206672, 397317525, -648988989));
					dateView.getClass().getMethod(StringCipher.decryptBytes11(-1707992210, 2097851232, -1456659646, new byte[]{}, -1844229189), CharSequence.class).invoke(dateView, dateDisplay);
				} else {
					// At 11 or fewer, the same two-CharSequence method is applied to rawDate
					// directly.
					String dateDisplay = (String) rawDate.getClass()
							.getMethod(StringCipher.decryptBytes11(1450150670, 113201932, -151915093, new byte[]{}, -88144279), CharSequence.class, CharSequence.class)
							.invoke(rawDate, StringCipher.decryptBytes6(new byte[]{}, -914051954, 712479717, -89293248), StringCipher.decryptBytes8(new byte[]{}, -688534033, 1132206672, 397317525, -648988989));
					dateView.getClass().getMethod(StringCipher.decryptBytes11(-1707992210, 2097851232, -1456659646, new byte[]{}, -1844229189), CharSequence.class).invoke(dateView, dateDisplay);
				}
			}

			// The type label shows the row's saveOrUse value unchanged.
			TextView typeLabel = (TextView) reuse.getClass().getMethod(StringCipher.decryptBytes13(1270832190, 1347169936, new byte[]{}, -575249185, -126282849), int.class).invoke(reuse, R.id.save_or_use);
			typeLabel.getClass().getMethod(StringCipher.decryptBytes11(-1707992210, 2097851232, -1456659646, new byte[]{}, -1844229189), CharSequence.class)
					.invoke(typeLabel, ((MyPoint) items.getClass().getMethod(StringCipher.decryptBytes5(-1762966402, new byte[]{}, -481721897, -649449387), int.class).invoke(items, index)).getSaveOrUse());

			TextView amountView = (TextView) reuse.getClass().getMethod(StringCipher.decryptBytes13(1270832190, 1347169936, new byte[]{}, -575249185, -126282849), int.class).invoke(reuse, R.id.detail_point);
			// The amount text goes through NumberFormatHelper.formatFraction before display.
			amountView.getClass().getMethod(StringCipher.decryptBytes11(-1707992210, 2097851232, -1456659646, new byte[]{}, -1844229189), CharSequence.class)
					.invoke(amountView, NumberFormatHelper.formatFraction(((MyPoint) items.getClass().getMethod(StringCipher.decryptBytes5(-1762966402, new byte[]{}, -481721897, -649449387), int.class).invoke(items, index)).getDetail_point()));

			TextView signView = (TextView) reuse.getClass().getMethod(StringCipher.decryptBytes13(1270832190, 1347169936, new byte[]{}, -575249185, -126282849), int.class).invoke(reuse, R.id.print_p);
			// saveOrUse is compared with the my_pointcontent_use string to choose colours for the
			// amount and sign views.
			String usageText  = ((MyPoint) items.getClass().getMethod(StringCipher.decryptBytes5(-1762966402, new byte[]{}, -481721897, -649449387), int.class).invoke(items, index)).getSaveOrUse();
			String useStrRes  = (String) context.getClass().getMethod(StringCipher.decryptBytes7(-365644044, 788863243, 2061004931, new byte[]{}), int.class).invoke(context, R.string.my_pointcontent_use);

			// On a true result both views get the colour parsed from one run-time string by a
			// static String-to-int method on a class loaded by name; otherwise both get the colour
			// parsed from a second string, so the two views always match.
			if ((Boolean) useStrRes.getClass().getMethod(StringCipher.decryptBytes6(new byte[]{}, -1768063473, -654099059, -2042583914), Object.class).invoke(useStrRes, usageText)) {
				int color1 = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 1695191058, -1438288609, -817898885, -494460273))
						.getMethod(StringCipher.decryptBytes13(1205416752, -1099108144, new byte[]{}, 1871956239, -1272298851), String.class)
						.invoke(null, StringCipher.decryptBytes2(-771943335, new byte[]{}, 337996114));
				amountView.getClass().getMethod(StringCipher.decryptBytes9(-585885928, new byte[]{}, 1415583064, -722201477, 89375536), int.class).invoke(amountView, color1);
				int color2 = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 1695191058, -1438288609, -817898885, -494460273))
						.getMethod(StringCipher.decryptBytes13(1205416752, -1099108144, new byte[]{}, 1871956239, -1272298851), String.class)
						.invoke(null, StringCipher.decryptBytes2(-771943335, new byte[]{}, 337996114));
				signView.getClass().getMethod(StringCipher.decryptBytes9(-585885928, new byte[]{}, 1415583064, -722201477, 89375536), int.class).invoke(signView, color2);
			} else {
				int color1 = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 1695191058, -1438288609, -817898885, -494460273))
						.getMethod(StringCipher.decryptBytes13(1205416752, -1099108144, new byte[]{}, 1871956239, -1272298851), String.class)
						.invoke(null, StringCipher.decryptBytes2(315419565, new byte[]{}, 466883750));
				amountView.getClass().getMethod(StringCipher.decryptBytes9(-585885928, new byte[]{}, 1415583064, -722201477, 89375536), int.class).invoke(amountView, color1);
				int color2 = (Integer) Class.forName(StringCipher.decryptBytes8(new byte[]{}, 1695191058, -1438288609, -817898885, -494460273))
						.getMethod(StringCipher.decryptBytes13(1205416752, -1099108144, new byte[]{}, 1871956239, -1272298851), String.class)
						.invoke(null, StringCipher.decryptBytes2(315419565, new byte[]{}, 466883750));
				signView.getClass().getMethod(StringCipher.decryptBytes9(-585885928, new byte[]{}, 1415583064, -722201477, 89375536), int.class).invoke(signView, color2);
			}

			// The first detail line always shows detail_first with no visibility change.
			TextView detail1 = (TextView) reuse.getClass().getMethod(StringCipher.decryptBytes13(1270832190, 1347169936, new byte[]{}, -575249185, -126282849), int.class).invoke(reuse, R.id.detial_first);
			detail1.getClass().getMethod(StringCipher.decryptBytes11(-1707992210, 2097851232, -1456659646, new byte[]{}, -1844229189), CharSequence.class)
					.invoke(detail1, ((MyPoint) items.getClass().getMethod(StringCipher.decryptBytes5(-1762966402, new byte[]{}, -481721897, -649449387), int.class).invoke(items, index)).getDetail_first());

			TextView detail2 = (TextView) reuse.getClass().getMethod(StringCipher.decryptBytes13(1270832190, 1347169936, new byte[]{}, -575249185, -126282849), int.class).invoke(reuse, R.id.detial_second);
			String secondDetail = ((MyPoint) items.getClass().getMethod(StringCipher.decryptBytes5(-1762966402, new byte[]{}, -481721897, -649449387), int.class).invoke(items, index)).getDetail_second();
			// The second line is shown only when detail_second is non-null and the one-Object
			// comparison with the default string returns false; that path sets visibility 0, which
			// equals View.VISIBLE, and returns early.
			if (secondDetail != null) {
				String defaultDetail = StringCipher.decryptBytes7(1710033475, 1454547946, 649596380, new byte[0]);
				if (!(Boolean) defaultDetail.getClass().getMethod(StringCipher.decryptBytes6(new byte[]{}, -1768063473, -654099059, -2042583914), Object.class).invoke(defaultDetail, secondDetail)) {
					secondDetail = ((MyPoint) items.getClass().getMethod(StringCipher.decryptBytes5(-1762966402, new byte[]{}, -481721897, -649449387), int.class).invoke(items, index)).getDetail_second();
					detail2.getClass().getMethod(StringCipher.decryptBytes11(-1707992210, 2097851232, -1456659646, new byte[]{}, -1844229189), CharSequence.class).invoke(detail2, secondDetail);
					detail2.getClass().getMethod(StringCipher.decryptBytes11(-459677414, -1445314801, 1815332625, new byte[]{}, 350690545), int.class).invoke(detail2, zero);
					return reuse;
				}
			}
			// Every other case writes the default string and sets visibility 8, which equals
			// View.GONE.
			String defaultDetail = StringCipher.decryptBytes7(1710033475, 1454547946, 649596380, new byte[0]);
			detail2.getClass().getMethod(StringCipher.decryptBytes11(-1707992210, 2097851232, -1456659646, new byte[]{}, -1844229189), CharSequence.class).invoke(detail2, defaultDetail);
			detail2.getClass().getMethod(StringCipher.decryptBytes11(-459677414, -1445314801, 1815332625, new byte[]{}, 350690545), int.class).invoke(detail2, 8);

			return reuse;
		} catch (Throwable e) {
			// Reflection failures are rethrown unchanged, so an InvocationTargetException reaches
			// the caller still wrapping its cause.
			throw sneakyThrow(e);
		}
	}

	/**
	 * The row is passed to a one-Object-parameter method on items and the Boolean result is
	 * unboxed; no change is signalled here, so callers call notifyDataSetChanged after a batch.
	 */
	public void addItem(MyPoint data, int position) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		String addMethodName = StringCipher.decryptBytes10(-1996172643, -96080437, -1968968663, -1387732428, new byte[]{});
		Class[] addTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0];
		addTypes[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0] = Object.class;
		Method addMethod = items.getClass().getMethod(addMethodName, addTypes);
		Object[] addArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0];
		addArgs[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) <= 1 ? 0 : 1] = data;
		((Boolean) addMethod.invoke(items, addArgs)).booleanValue();
	}

	/**
	 * Writes the label's state through a boolean setter, background, text colour, typeface style
	 * and wrapped text; each step reads or writes tabLabel, so it must already be set.
	 */
	public void setTabSelected(boolean selected) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		String flagMethodName = StringCipher.decryptBytes1(new byte[]{}, 1980612894, 1100841204);
		Class[] flagTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0];
		flagTypes[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0] = boolean.class;
		Method flagMethod = tabLabel.getClass().getMethod(flagMethodName, flagTypes);
		Object[] flagArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0];
		flagArgs[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0] = selected;
		flagMethod.invoke(tabLabel, flagArgs);

		// common_tab_pre is used when selected, common_tab_nor otherwise.
		int bgResId = selected ? R.drawable.common_tab_pre : R.drawable.common_tab_nor;
		String bgMethodName = StringCipher.decryptBytes3(-1245873585, -641198126, new byte[]{});
		Class[] bgTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0];
		bgTypes[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0] = int.class;
		Method bgMethod = tabLabel.getClass().getMethod(bgMethodName, bgTypes);
		Object[] bgArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0];
		bgArgs[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0] = bgResId;
		bgMethod.invoke(tabLabel, bgArgs);

		// The colour comes from a static method taking Context and int on a class loaded by name,
		// with common_tab_selected or common_tab_text_normal; the type array needs two slots since
		// index 1 is set directly.
		int textColor;
		if (selected) {
			Context ctx = context;
			int colorResId = R.color.common_tab_selected;
			Class<?> colorLookupClass = Class.forName(StringCipher.decryptBytes6(new byte[]{}, 1789785305, -322249405, -1704593649));
			String colorMethodName = StringCipher.decryptBytes6(new byte[]{}, -597017700, 1918399232, 509063011);
			Class[] colorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(-1456042712, 866908594, -506819696, new byte[]{})) > 1 ? 2 : 1];
			colorTypes[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0] = Context.class;
			colorTypes[1] = int.class;
			textColor = (Integer) colorLookupClass.getMethod(colorMethodName, colorTypes).invoke(null, ctx, colorResId);
		} else {
			Context ctx = context;
			int colorResId = R.color.common_tab_text_normal;
			textColor = (Integer) Class.forName(StringCipher.decryptBytes6(new byte[]{}, 1789785305, -322249405, -1704593649))
					.getMethod(StringCipher.decryptBytes6(new byte[]{}, -597017700, 1918399232, 509063011), Context.class, int.class).invoke(null, ctx, colorResId);
		}
		// The resolved colour is applied through an int setter on the label.
		tabLabel.getClass().getMethod(StringCipher.decryptBytes9(-585885928, new byte[]{}, 1415583064, -722201477, 89375536), int.class).invoke(tabLabel, textColor);

		// The current typeface is read back so its family is kept and only the style changes: 1
		// when selected, 0 otherwise, the values of Typeface.BOLD and Typeface.NORMAL.
		Typeface currentTypeface = (Typeface) tabLabel.getClass().getMethod(StringCipher.decryptBytes2(1156926015, new byte[]{}, -2044539409)).invoke(tabLabel);
		tabLabel.getClass().getMethod(StringCipher.decryptBytes10(518631642, -388817445, -269085205, 833250809, new byte[]{}), Typeface.class, int.class).invoke(tabLabel, currentTypeface,
				selected ? 1 : 0);

		// The text is rebuilt as a run-time prefix, the label's current text and a run-time
		// suffix, each added by a one-argument method returning the StringBuilder for chaining.
		AppUiHelper uiHelper = AppUiHelper.getInstance();
		StringBuilder builder = new StringBuilder();
		String prefix = StringCipher.decryptBytes13(1516633726, -435991428, new byte[]{}, -995694427, 1300415118);
		StringBuilder withPrefix = (StringBuilder) builder.getClass()
				.getMethod(StringCipher.decryptBytes11(-452742752, 469742935, -339739599, new byte[]{}, -1229555226), String.class).invoke(builder, prefix);
		CharSequence labelText = (CharSequence) tabLabel.getClass().getMethod(StringCipher.decryptBytes9(-624381811, new byte[]{}, -1749596276, -531959856, -1478660591)).invoke(tabLabel);
		StringBuilder withText = (StringBuilder) withPrefix.getClass()
				.getMethod(StringCipher.decryptBytes11(-452742752, 469742935, -339739599, new byte[]{}, -1229555226), Object.class).invoke(withPrefix, labelText);
		String suffix = StringCipher.decryptBytes7(1594436597, -1162817406, 2027232323, new byte[]{});
		StringBuilder withSuffix = (StringBuilder) withText.getClass()
				.getMethod(StringCipher.decryptBytes11(-452742752, 469742935, -339739599, new byte[]{}, -1229555226), String.class).invoke(withText, suffix);
		// The joined string is turned into styled text by AppUiHelper.toHtmlSpanned and set back
		// on the label.
		CharSequence styledText = uiHelper.toHtmlSpanned((String) withSuffix.getClass()
				.getMethod(StringCipher.decryptBytes4(928429500, 430148212, new byte[]{}, 1072833134)).invoke(withSuffix));
		tabLabel.getClass().getMethod(StringCipher.decryptBytes11(-1707992210, 2097851232, -1456659646, new byte[]{}, -1844229189), CharSequence.class).invoke(tabLabel, styledText);
	}

	/**
	 * Lets the host set the next page number to request; the handlers then add one after each
	 * non-empty response.
	 */
	public void setPageIndex(int index) {
		pageIndex = index;
	}

	/**
	 * Total from the last handled response; 0 before any.
	 */
	public int getTotalCount() {
		return totalCount;
	}

	/**
	 * Makes the same assignment as setPageIndex; the tab click listener calls this one when
	 * rebuilding the list.
	 */
	public void resetPageIndex(int index) {
		pageIndex = index;
	}

	/**
	 * Page number the handlers will see next; it equals 1 only before the first non-empty response
	 * unless reset.
	 */
	public int getPageIndex() {
		return pageIndex;
	}

	/**
	 * Lets the host clear or set the flag that decides whether an empty response shows the warning
	 * image.
	 */
	public void setLoadedOnce(boolean value) {
		loadedOnce = value;
	}

	public boolean isLoadedOnce() {
		return loadedOnce;
	}

	/**
	 * Returns the live list used by the adapter, so changes made through it appear after the next
	 * notifyDataSetChanged.
	 */
	public List<MyPoint> getItems() {
		return items;
	}

	/**
	 * 리스트 상태가 조건을 만족하면 호스트 액티비티에 다음 페이지 표시를 요청한다.
	 */
	public void showNextPage() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// Needs the host's ListView and ShowPage, so it does nothing under any other activity.
		if (activity instanceof MyPointContentActivity) {
			MyPointContentActivity host = (MyPointContentActivity) activity;
			ListView listView            = host.GetListView();

			String positionMethodName = StringCipher.decryptBytes3(-1637506161, 723659710, new byte[]{});
			int argIndex = 1;
			// An int position is read from the list through a no-argument method, and the bound
			// adds 0 or 1 from a run-time check to getCount().
			int positionValue = ((Integer) listView.getClass().getMethod(positionMethodName,
					new Class[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0])
					.invoke(listView, new Object[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0])).intValue();
			int itemCount    = getCount() + (Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0);

			// When within that bound, a child index is read from the list, lowered by a run-time 0
			// or 1, and that child view's int offset is compared with the list's own offset.
			if (positionValue <= itemCount) {
				int childIndex = ((Integer) listView.getClass().getMethod(StringCipher.decryptBytes5(-807347484, new byte[]{}, -225475040, 1482502895),
						new Class[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0])
						.invoke(listView, new Object[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0])).intValue()
						- (Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0);
				String childMethodName = StringCipher.decryptBytes6(new byte[]{}, -1246768455, 990950916, -428861156);
				Class[] childTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0];
				childTypes[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0] = int.class;
				Method childMethod = listView.getClass().getMethod(childMethodName, childTypes);
				Object[] childArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0];
				childArgs[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) <= 1 ? 0 : argIndex] = childIndex;
				// A null child here leads to a NullPointerException on the next call, which is not
				// caught in this method.
				View childView  = (View) childMethod.invoke(listView, childArgs);
				int childOffset = ((Integer) childView.getClass().getMethod(StringCipher.decryptBytes4(1820433908, 28722142, new byte[]{}, -2074023620)).invoke(childView)).intValue();
				int listOffset  = ((Integer) listView.getClass().getMethod(StringCipher.decryptBytes7(1626195476, 1438140092, -1598981965, new byte[]{})).invoke(listView)).intValue();

				// Asks for a page when the child's offset is at most 15 past the list's; a limited
				// user needs totalCount exactly 10, others need fewer rows than totalCount, so
				// with 20 loaded of 45 it asks, and at 45 of 45 it stops.
				if (childOffset <= listOffset + 15
						&& (MemberData.getInstance(context).isLimitedUser()
							? totalCount == 10
							: getCount() < totalCount)) {
					// The host performs the actual page request.
					host.ShowPage();
				}
			}
		}
	}

	/**
	 * PointResult 응답을 목록 항목으로 변환해 추가한다.
	 */
	public void handleResult(PointResult result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		fetching = Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1;
		if (activity instanceof MyPointContentActivity) {
			MyPointContentActivity host = (MyPointContentActivity) activity;
			ListView listView            = host.GetListView();

			// totalCount comes from the response's list count, not from the length of the returned
			// list.
			totalCount = result.getResultListCount();
			// On a zero count, a first-ever response shows the warning, attaches this adapter and
			// refreshes; a later empty page only dismisses progress and leaves existing rows.
			if (totalCount == 0) {
				if (result.getResultListCount() == 0) {
					if (!loadedOnce) {
						host.SetWarningImgVisible(View.VISIBLE);
						listView.getClass().getMethod(StringCipher.decryptBytes5(1171703175, new byte[]{}, -1739885886, 1192998007), ListAdapter.class).invoke(listView, this);
						notifyDataSetChanged();
					}
					host.SetProgressDismiss();
				}
			} else {
				// The start index comes from a run-time check, and the list size is read again
				// each pass through a no-argument int method; the loop ends only at the break.
				for (int i = Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0; ; i++) {
					ArrayList<PointResultData> sizeList = result.getResultList();
					if (i >= ((Integer) sizeList.getClass()
							.getMethod(StringCipher.decryptBytes5(-1029877061, new byte[]{}, 751482958, 727028497),
									new Class[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0])
							.invoke(sizeList, new Object[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0])).intValue()) {
						break;
					}

					// Each PointResultData becomes a new MyPoint appended to items, so rows from
					// earlier pages stay in place.
					MyPoint item = new MyPoint();
					ArrayList<PointResultData> resultList = result.getResultList();
					String getMethodName = StringCipher.decryptBytes5(-1762966402, new byte[]{}, -481721897, -649449387);
					Class[] indexTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0];
					indexTypes[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0] = int.class;
					Method getMethod = resultList.getClass().getMethod(getMethodName, indexTypes);
					Object[] indexArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0];
					indexArgs[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0] = i;
					PointResultData resultData = (PointResultData) getMethod.invoke(resultList, indexArgs);

					// Use date and amount are copied as given; handleResult does no date
					// reformatting.
					item.setDate(resultData.getAcmtUseDate());
					item.setDetail_point(resultData.getAcmtUseAmount());

					if (filterEnabled) {
						String targetCode = StringCipher.decryptBytes11(-357414518, -192926528, -2123164372, new byte[]{}, 1557808792);
						String gnbCode = resultData.getGnbCode();
						String compareMethodName = StringCipher.decryptBytes6(new byte[]{}, -1768063473, -654099059, -2042583914);
						Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0];
						compareTypes[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0] = Object.class;
						if ((Boolean) targetCode.getClass().getMethod(compareMethodName, compareTypes).invoke(targetCode, gnbCode)) {
							resultData.getPrdNm();
						}
					}

					item.setDetail_first(resultData.getDvsName());
					// detail_second is always set to the same run-time string that getView
					// compares against.
					item.setDetail_second(StringCipher.decryptBytes7(1710033475, 1454547946, 649596380, new byte[0]));
					item.setSaveOrUse(resultData.getGnbName());

					// pageIndex is read before the increment below, so all rows of the first page
					// get the first tag and later pages get the second.
					String typeLabel = (pageIndex == 1) ? StringCipher.decryptBytes1(new byte[]{}, -1359941118, -1752777813) : StringCipher.decryptBytes13(-1983322120, 1522622901, new byte[]{}, -1648284447, 203075588);
					item.setIsFirstPage(typeLabel);

					addItem(item, i);
				}

				// Runs even when the returned list was empty despite a non-zero count, so the page
				// number still advances.
				pageIndex++;
				host.SetWarningImgVisible(View.GONE);
				notifyDataSetChanged();
				host.SetProgressDismiss();
			}

			// Set after either branch, so later empty responses no longer show the warning image.
			loadedOnce = true;
		}
	}

	/**
	 * 목록 응답을 항목으로 변환해 추가한다. 항목의 코드 값에 따라 표시 이름을 정한다.
	 */
	public void handleLegacyResult(Result2MDTO response) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		fetching = Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0;

		if (activity instanceof MyPointContentActivity) {
			MyPointContentActivity host = (MyPointContentActivity) activity;
			// Unlike handleResult, the zero-count path here does not attach the adapter to the
			// list.
			host.GetListView();

			// getTcnt() is both the stored total and the loop bound below.
			totalCount = response.getTcnt();
			// On a zero count, only a first-ever response shows the warning image and refreshes;
			// every zero-count response dismisses progress.
			if (response.getTcnt() == 0) {
				if (response.getTcnt() == 0) {
					if (!loadedOnce) {
						host.SetWarningImgVisible(View.VISIBLE);
						notifyDataSetChanged();
					}
					host.SetProgressDismiss();
				}
			} else {
				// Loops up to getTcnt(), not the length of the row list; it stops early at the
				// first row whose mileage is null or matches the blank string, otherwise the list
				// must hold that many rows or the get call fails and its exception propagates.
				for (int i = Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0; i < response.getTcnt(); i++) {

					MyPoint item = new MyPoint();
					List<Result2MRowDTO> detailList = response.getResult2MRowDTO();
					String getMethodName = StringCipher.decryptBytes5(-1762966402, new byte[]{}, -481721897, -649449387);
					Class[] indexTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0];
					indexTypes[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0] = int.class;
					Method getMethod = detailList.getClass().getMethod(getMethodName, indexTypes);
					Object[] indexArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0];
					indexArgs[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0] = i;
					// Each pass fetches the i-th row through a one-int method on the row list and
					// reads its mileage.
					String amount        = ((Result2MRowDTO) getMethod.invoke(detailList, indexArgs)).getMilage();

					if (amount == null) {
						break;
					}

					String blankAmount = StringCipher.decryptBytes7(1710033475, 1454547946, 649596380, new byte[0]);
					String compareMethodName = StringCipher.decryptBytes6(new byte[]{}, -1768063473, -654099059, -2042583914);
					Class[] compareTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0];
					compareTypes[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0] = Object.class;
					Method compareMethod = blankAmount.getClass().getMethod(compareMethodName, compareTypes);
					Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(1550081252, new byte[]{}, 1337209126)) > 0 ? 1 : 0];
					compareArgs[Integer.parseInt(StringCipher.decryptBytes2(1184153387, new byte[]{}, -1873638085)) > 1 ? 1 : 0] = amount;
					// A mileage matching the run-time blank string ends the loop, so no rows after
					// it are added.
					if ((Boolean) compareMethod.invoke(blankAmount, compareArgs)) {
						break;
					}

					String date;
					// The row's date is parsed with the input pattern and written with the display
					// pattern.
					try {
						parsedDate = inputDateFormat.parse(detailList.get(i).getDt());
						date = displayDateFormat.format(parsedDate);
					} catch (ParseException e) {
						// On a parse failure the stack trace is logged and the static rawDate is
						// used instead, which holds the date last bound by any instance's getView,
						// or null if none was.
						ReflectiveLogger.writeLog(StringCipher.decryptBytes11(663791438, 1561176916, 1527232928, new byte[]{}, -1337127922),
								ReflectiveLogger.getStackTraceString(e));
						date = rawDate;
					}

					// The mileage is stored as the point amount, and the row's info becomes the
					// first detail line.
					item.setDate(date);
					item.setDetail_point(amount);
					item.setDetail_first(((Result2MRowDTO) detailList.getClass().getMethod(
							StringCipher.decryptBytes5(-1762966402, new byte[]{}, -481721897, -649449387), int.class)
							.invoke(detailList, i)).getInfo());

					// detail_second is given the same run-time string as in handleResult.
					item.setDetail_second(StringCipher.decryptBytes7(1710033475, 1454547946, 649596380, new byte[0]));

					// gubun decides the saveOrUse label: a match with the first code gives one
					// label, a match with the second code gives one of two labels, and any other
					// value gives a fourth.
					String firstCode = StringCipher.decryptBytes5(-1401213750, new byte[]{}, 1090583133, 310055852);
					String statusCode = ((Result2MRowDTO) detailList.getClass().getMethod(
							StringCipher.decryptBytes5(-1762966402, new byte[]{}, -481721897, -649449387), int.class)
							.invoke(detailList, i)).getGubun();
					String statusLabel;
					if ((Boolean) firstCode.getClass().getMethod(StringCipher.decryptBytes6(new byte[]{}, -1768063473, -654099059, -2042583914), Object.class)
							.invoke(firstCode, statusCode)) {
						statusLabel = StringCipher.decryptBytes5(401888977, new byte[]{}, 2056536927, 852812774);
					} else {
						String secondCode = StringCipher.decryptBytes13(-1587305176, -1631923151, new byte[]{}, -1622918630, -395371542);
						String nextStatusCode = ((Result2MRowDTO) detailList.getClass().getMethod(
								StringCipher.decryptBytes5(-1762966402, new byte[]{}, -481721897, -649449387), int.class)
								.invoke(detailList, i)).getGubun();
						if ((Boolean) secondCode.getClass().getMethod(StringCipher.decryptBytes6(new byte[]{}, -1768063473, -654099059, -2042583914), Object.class)
								.invoke(secondCode, nextStatusCode)) {
							// For the second code, a one-String method called on the mileage with
							// a run-time search string picks the label: a result of 0 gives one
							// label and any other result gives the other.
							String searchText = StringCipher.decryptBytes6(new byte[]{}, -914051954, 712479717, -89293248);
							if (((Integer) amount.getClass().getMethod(
									StringCipher.decryptBytes6(new byte[]{}, -232076168, -368926423, 842416590), String.class)
									.invoke(amount, searchText))
									.intValue() == 0) {
								statusLabel = StringCipher.decryptBytes8(new byte[]{}, -1058363013, 2111470259, 254847685, 378641847);
							} else {
								statusLabel = StringCipher.decryptBytes7(-1714231420, 1759433856, 118154339, new byte[]{});
							}
						} else {
							statusLabel = StringCipher.decryptBytes1(new byte[]{}, -1295170739, -1030522123);
						}
					}
					// The chosen label is later compared with my_pointcontent_use in getView to
					// pick the amount colour.
					item.setSaveOrUse(statusLabel);

					// Tagged from pageIndex before the increment, as in handleResult.
					String typeLabel = (pageIndex == 1) ? StringCipher.decryptBytes1(new byte[]{}, -1359941118, -1752777813) : StringCipher.decryptBytes13(-1983322120, 1522622901, new byte[]{}, -1648284447, 203075588);
					item.setIsFirstPage(typeLabel);

					addItem(item, i);
				}

				// Runs even when the loop stopped at the first row, so the page number still
				// advances.
				pageIndex++;
				host.SetWarningImgVisible(View.GONE);
				notifyDataSetChanged();
				host.SetProgressDismiss();
			}

			// Set whether or not any rows were added.
			loadedOnce = true;
		}
	}

	/** 검사 예외를 선언 없이 그대로 다시 던진다. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is not checked when the program runs, so the original Throwable, checked
		// or not, is rethrown unchanged and the method never returns; its RuntimeException return
		// type lets callers write throw sneakyThrow(e) where a value must be returned.
		throw (T) thrown;
	}
}
