/*
 * Shows or hides a discount banner in an activity, wires its button to a postcard popup, and fills
 * the banner's text views with a discount limit fetched through PointInterface. The constructor
 * reads member data and preferences once and registers this object as the button's click listener.
 * requestDiscountLimit creates a PointInterface with this object as its callback, and the outcome
 * arrives in onReceivedPointResult or onReceivedPointError, which forward to the listener given at
 * construction. discountLimit is the state shared between the result callback and
 * getDiscountLimit. Many calls go through reflection with method names produced by StringCipher.
 */
package unnamed;

import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;

import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * Serves both as the point-request callback and as the click listener, so one instance ties
 * network results to the banner's views.
 */
public class DiscountBanner implements PointInterface.OnPointInterfaceListener, View.OnClickListener
{
	private Activity activity				= null;
	private Context appContext				= null;

	private PointInterface pointInterface	= null;
	private TmoneyData prefs			= null;
	private MemberData userInfo				= null;

	/**
	 * Optional downstream callback; null is allowed because both callbacks check it before
	 * forwarding.
	 */
	private PointInterface.OnPointInterfaceListener listener	= null;


	/**
	 * Holds the remaining monthly limit from the first discount entry of a result; it stays 0
	 * until such an entry arrives, and a later result without one leaves the previous value in
	 * place.
	 */
	private int discountLimit			= 0;

	private ImageView discountButton	= null;
	private boolean hasDiscount			= false;

	/**
	 * The layout must already contain btn_discount_pop and linear_discount_banner, since the
	 * lookups are used without null checks; construct after the activity's content view is set.
	 */
	public DiscountBanner(Activity activity, PointInterface.OnPointInterfaceListener listener, String discountFlag) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		this.activity = activity;
		this.appContext = this.activity.getApplicationContext();

		this.prefs = TmoneyData.getInstance(appContext);
		this.userInfo = MemberData.getInstance(appContext);

		this.listener = listener;
		this.discountButton = (ImageView) this.activity.findViewById(R.id.btn_discount_pop);
		this.discountButton.setOnClickListener(this);

		// The member data decides the discount unless the flag equals the encrypted code
        if(!TextUtils.equals(discountFlag, StringCipher.decryptBytes8(new byte[]{}, 1813138956, 679218934, 1261774412, -444486260))) {
            this.hasDiscount = this.userInfo.isDiscountAvailable();
        } else {
            this.hasDiscount = false;
        }

		// Visibility is decided only here, so later changes to member data are not shown until a
		// new instance is built.
		this.activity.findViewById(R.id.linear_discount_banner).setVisibility(hasDiscount ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View view) {
		// Each branch gets an Integer from the clicked view through a reflective no-argument call
		// and compares it with layout ids; no other ids have a branch, so clicks on other views do
		// nothing.
		try {
			int nPosition;

			if (((Integer) view.getClass().getMethod(StringCipher.decryptBytes11(1901887262, -63496560, -651875153, new byte[]{}, 696687139), new Class[Integer.parseInt(StringCipher.decryptBytes2(-1234209745, new byte[]{}, 600979964)) > 1 ? 1 : 0]).invoke(view, new Object[Integer.parseInt(StringCipher.decryptBytes2(-1234209745, new byte[]{}, 600979964)) > 1 ? 1 : 0])).intValue() == R.id.btn_discount_pop) {
				nPosition = ((Integer) view.getClass().getMethod(StringCipher.decryptBytes11(1901887262, -63496560, -651875153, new byte[]{}, 696687139), new Class[Integer.parseInt(StringCipher.decryptBytes2(-1234209745, new byte[]{}, 600979964)) > 1 ? 1 : 0]).invoke(view, new Object[Integer.parseInt(StringCipher.decryptBytes2(-1234209745, new byte[]{}, 600979964)) > 1 ? 1 : 0])).intValue();
				// If dismissStalePopup accepts the value, the existing popup is switched;
				// otherwise a new info popup opens with the title and message stored in
				// preferences.
				if (PostCardPopup.dismissStalePopup(nPosition)) {
					nPosition = ((Integer) view.getClass().getMethod(StringCipher.decryptBytes11(1901887262, -63496560, -651875153, new byte[]{}, 696687139), new Class[Integer.parseInt(StringCipher.decryptBytes2(-1234209745, new byte[]{}, 600979964)) > 1 ? 1 : 0]).invoke(view, new Object[Integer.parseInt(StringCipher.decryptBytes2(-1234209745, new byte[]{}, 600979964)) > 1 ? 1 : 0])).intValue();
					PostCardPopup.switchPopup(nPosition);
				} else {
					PostCardPopup.showPostCardInfoPopup(this.activity, this, view, this.prefs.getPostCardTitle(), this.prefs.getPostCardMessage());
				}
			} else if (((Integer) view.getClass().getMethod(StringCipher.decryptBytes11(1901887262, -63496560, -651875153, new byte[]{}, 696687139), new Class[Integer.parseInt(StringCipher.decryptBytes2(-1234209745, new byte[]{}, 600979964)) > 1 ? 1 : 0]).invoke(view, new Object[Integer.parseInt(StringCipher.decryptBytes2(-1234209745, new byte[]{}, 600979964)) > 1 ? 1 : 0])).intValue() == R.id.btn_close && PostCardPopup.isPopupShowing()) {
				// The close click only acts while a popup is showing; otherwise it is ignored.
				PostCardPopup.dismissPopup();
			}
		} catch (Throwable th) {
			// Rethrows the original throwable without wrapping, so checked reflection exceptions
			// escape despite onClick's signature.
			throw rethrow(th);
		}
	}

	@Override
	public void onReceivedPointError(final String resultCode, final String resultMsg, final String url) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (this.listener != null) {
			this.listener.onReceivedPointError(resultCode, resultMsg, url);
		}
	}

	@Override
	public void onReceivedPointResult(PointResult resultData) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		PointResultData gitem;
		ArrayList<PointResultData> pointList = resultData.getResultList();
		Iterator it = ((Iterator) pointList.getClass().getMethod(StringCipher.decryptBytes12(1694470248, -906709950, -850661796, -1633761542, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes2(-1234209745, new byte[]{}, 600979964)) > 1 ? 1 : 0]).invoke(pointList, new Object[Integer.parseInt(StringCipher.decryptBytes2(-1234209745, new byte[]{}, 600979964)) > 1 ? 1 : 0]));
		while (((Boolean) it.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1614556460, -1697958227, -88579693, 78808776), new Class[Integer.parseInt(StringCipher.decryptBytes2(-1234209745, new byte[]{}, 600979964)) > 1 ? 1 : 0]).invoke(it, new Object[Integer.parseInt(StringCipher.decryptBytes2(-1234209745, new byte[]{}, 600979964)) > 1 ? 1 : 0])).booleanValue()) {
			gitem = (PointResultData) it.getClass().getMethod(StringCipher.decryptBytes10(-1613958648, 2098620590, new byte[]{}, -1452279510, 1498075909), new Class[Integer.parseInt(StringCipher.decryptBytes2(-1234209745, new byte[]{}, 600979964)) > 1 ? 1 : 0]).invoke(it, new Object[Integer.parseInt(StringCipher.decryptBytes2(-1234209745, new byte[]{}, 600979964)) > 1 ? 1 : 0]);
			if (gitem.isDiscountSvcId()) {
				this.discountLimit = gitem.getMon_rmn_lmt_amt();
				break;
			}
		}

		// The timestamp from this reflective static call is treated as milliseconds by the Date
		// constructor.
		long nCurTime = ((Long) Class.forName(StringCipher.decryptBytes9(529940052, new byte[]{}, 493068606, -2045566163, -636643179)).getMethod(StringCipher.decryptBytes4(new byte[]{}, 417953397, 1634021599, -1951372257), new Class[Integer.parseInt(StringCipher.decryptBytes2(-1234209745, new byte[]{}, 600979964)) > 1 ? 1 : 0]).invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes2(-1234209745, new byte[]{}, 600979964)) > 1 ? 1 : 0])).longValue();
		Date date = new Date(nCurTime);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringCipher.decryptBytes3(-943313365, 2052172148, new byte[]{}));
		Class[] findViewParams = new Class[Integer.parseInt(StringCipher.decryptBytes2(683223486, new byte[]{}, 398411230)) > 0 ? 1 : 0];
		findViewParams[Integer.parseInt(StringCipher.decryptBytes2(-1234209745, new byte[]{}, 600979964)) > 1 ? 1 : 0] = Integer.TYPE;
		// The first view gets a fixed string resource; the second gets a formatted resource whose
		// two arguments are the formatted date and then the rounded limit, in that order.
		AppUiHelper.getInstance().setHtmlText((TextView) this.activity.getClass().getMethod(StringCipher.decryptBytes6(121797246, 936856038, new byte[]{}, -1003296100), findViewParams).invoke(this.activity, Integer.valueOf(R.id.tv_discount_zero_target)), (String) this.appContext.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -724183172, 27200510), new Class[]{Integer.TYPE}).invoke(this.appContext, Integer.valueOf(R.string.str_card_discount_target)));
		AppUiHelper.getInstance().setHtmlText((TextView) this.activity.getClass().getMethod(StringCipher.decryptBytes6(121797246, 936856038, new byte[]{}, -1003296100), new Class[]{Integer.TYPE}).invoke(this.activity, Integer.valueOf(R.id.tv_discount_target)), (String) this.appContext.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -724183172, 27200510), new Class[]{Integer.TYPE, Object[].class}).invoke(this.appContext, Integer.valueOf(R.string.str_card_discount_value), new Object[]{((String) simpleDateFormat.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1813003377, -1288828501), new Class[]{Date.class}).invoke(simpleDateFormat, date)), NumberFormatHelper.fetchRounded(this.discountLimit)}));
		// tv_my_limit shows the rounded limit directly followed by the R.string.p text, joined in
		// a StringBuilder before being set on the view.
		TextView limitTextView = (TextView) this.activity.getClass().getMethod(StringCipher.decryptBytes6(121797246, 936856038, new byte[]{}, -1003296100), new Class[]{Integer.TYPE}).invoke(this.activity, Integer.valueOf(R.id.tv_my_limit));
		StringBuilder sb = new StringBuilder();
		sb.getClass().getMethod(StringCipher.decryptBytes12(-829747794, -1209778046, 1337997189, -558892664, new byte[]{}), new Class[]{String.class}).invoke(sb, NumberFormatHelper.fetchRounded(this.discountLimit));
		sb.getClass().getMethod(StringCipher.decryptBytes12(-829747794, -1209778046, 1337997189, -558892664, new byte[]{}), new Class[]{String.class}).invoke(sb, (String) this.appContext.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -724183172, 27200510), new Class[]{Integer.TYPE}).invoke(this.appContext, Integer.valueOf(R.string.p)));
		limitTextView.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1950864500, -146778501), new Class[]{CharSequence.class}).invoke(limitTextView, (String) sb.getClass().getMethod(StringCipher.decryptBytes2(322738433, new byte[]{}, -203741010), new Class[0]).invoke(sb, new Object[0]));
		// Forwarding happens after the views are filled, so the listener sees the updated banner.
		if (this.listener != null) {
			this.listener.onReceivedPointResult(resultData);
		}
	}

	/**
	 * Each call builds a new PointInterface with the member key and replaces the previous
	 * reference; the request sent is an empty PointRequestData, and the reply comes back through
	 * this object's callbacks.
	 */
	public void requestDiscountLimit()
	{
		this.pointInterface = new com.fenlera.content.instance.PointInterface(this.appContext, this, this.userInfo.getMemberKey());

		com.fenlera.dto.PointRequestData mData = new PointRequestData();
		this.pointInterface.requestLimitCheck(mData);
	}

	/**
	 * Returns 0 until a result with a discount entry has been received.
	 */
	public int getDiscountLimit()
	{
		return this.discountLimit;
	}

	/**
	 * The cast to T is unchecked and erased, so the throwable is thrown as it is; the
	 * RuntimeException return type only lets callers write throw rethrow(th), and the method never
	 * returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw (T) th;
	}
}
