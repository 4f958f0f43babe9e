/*
 * Shows a native ad inside a ConfirmDialog and fills it with the ad's creative, title,
 * description, icon and reward text. The constructors keep the Context, the NativeAd and its Ad,
 * plus an optional points string. onCreate inflates the layout and calls bindAd, which looks up
 * every view and binds it. Most view and string work goes through reflection, with method names
 * and some array sizes taken from StringCipher results at run time. When the points string is null
 * or a reflected call on it returns zero, showAlreadyDone swaps in the complete drawables and the
 * already-done string instead of the reward text. The cancel button dismisses through
 * DismissOnClickListener, and ad events reach ResultEventListener, which dismisses the dialog when
 * the ad reports participation.
 */
package unnamed;

import com.fenlera.component.TImageLoader;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;
import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class NativeRewardDialog extends ConfirmDialog{
	/**
	 * Tag passed to ReflectiveLogger.logPair by both bindAd and showAlreadyDone.
	 */
	private final String tag = NativeRewardDialog.class.getSimpleName();
	private TextView pointsText;
	private TextView titleText;
	private TextView descriptionText;
	private TextView buzzPointText;

	private Ad ad;
	/**
	 * Set only by the three-argument constructor and null otherwise, which sends bindAd straight
	 * to showAlreadyDone.
	 */
	private String pointsInfo;
	private NativeAdView nativeAdView;
	private MediaView mediaView;
	private ImageView iconImage;
	private View okButton;
	private Button cancelButton;
	/**
	 * The Context given to the constructor, used to format resource strings in bindAd and to reach
	 * Resources in showAlreadyDone.
	 */
	private Context context2;

	private ImageView coinImage;
	private NativeAd nativeAd;

	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
		}
	};

	/**
	 * The Ad is read from nativeAd at once, so nativeAd must not be null; pointsInfo stays null
	 * with this constructor.
	 */
	public NativeRewardDialog(Context context, NativeAd nativeAd) {
		super(context);
		this.context2 = context;
		this.ad = nativeAd.getAd();
		this.nativeAd = nativeAd;
	}

	/**
	 * Same as the two-argument constructor, but it also keeps payInfo as the points text that
	 * bindAd formats.
	 */
	public NativeRewardDialog(Context context, NativeAd nativeAd, String payInfo) {
		super(context);
		this.context2 = context;
		this.ad = nativeAd.getAd();
		this.nativeAd = nativeAd;
		pointsInfo = payInfo;
	}

	// Members are looked up by name at run time.
	private void bindAd(Ad ad) {
		// Every Throwable from this block is rethrown unwrapped by sneakyThrow, so the checked
		// reflection exceptions escape without being declared.
		try {
			ReflectiveLogger.logPair(tag, StringCipher.decryptBytes10(-1110567046, 491553802, new byte[]{}, 299521287, -645286770));

			// These ids must exist in R.layout.dialog_buzzad, which onCreate sets before bindAd
			// runs; a missing id leaves the field null, and a later reflective call on it fails.
			nativeAdView = findViewById(R.id.native_ad_view);
			mediaView = findViewById(R.id.ad_media_view);
			titleText = findViewById(R.id.ad_title_text);
			pointsText = findViewById(R.id.textSavePoints);
			buzzPointText = findViewById(R.id.textBuzzPoint);
			descriptionText = findViewById(R.id.ad_description_text);
			iconImage = findViewById(R.id.ad_icon_image);
			okButton = findViewById(R.id.buttonOk);
			cancelButton = findViewById(R.id.buttonCancel);
			coinImage = findViewById(R.id.imageCoin);

			// Attaches DismissOnClickListener to the cancel button through a method found on the
			// button's runtime class by a name from StringCipher, with View.OnClickListener as its
			// parameter type.
			Button button = this.cancelButton;
			DismissOnClickListener dismissListener = new DismissOnClickListener(this);
			Class buttonClass = button.getClass();
			String listenerMethodName = StringCipher.decryptBytes11(975032509, -1354168282, 559235104, new byte[]{}, -2017904673);
			Class[] listenerParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -55775660, -297694340)) > 0 ? 1 : 0];
			listenerParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-1858976770, -1469192444, new byte[]{}, -2085181794)) > 1 ? 1 : 0] = View.OnClickListener.class;
			Method listenerMethod = buttonClass.getMethod(listenerMethodName, listenerParamTypes);
			Object[] listenerArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -55775660, -297694340)) > 0 ? 1 : 0];
			listenerArgs[Integer.parseInt(StringCipher.decryptBytes6(-1858976770, -1469192444, new byte[]{}, -2085181794)) > 1 ? 1 : 0] = dismissListener;
			listenerMethod.invoke(button, listenerArgs);

			String points = this.pointsInfo;
			// The reward branch runs only when pointsInfo is non-null and a no-argument method
			// looked up on it by name returns a nonzero Integer; otherwise showAlreadyDone is
			// used.
			if (points != null && ((Integer) points.getClass()
					.getMethod(StringCipher.decryptBytes12(-697085003, -718633370, -472664275, 1134236446, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decryptBytes6(-1858976770, -1469192444, new byte[]{}, -2085181794)) > 1 ? 1 : 0])
					.invoke(points,
							new Object[Integer.parseInt(StringCipher.decryptBytes6(-1858976770, -1469192444, new byte[]{}, -2085181794)) > 1 ? 1 : 0])).intValue() != 0) {

				// Formats R.string.str_buzzad_result_dialog_point with pointsInfo through a
				// reflected Context method taking an int and an Object[], turns the result into
				// Spanned with AppUiHelper.toHtmlSpanned, and sets it on pointsText.
				TextView pointsView = this.pointsText;
				AppUiHelper uiHelper = AppUiHelper.getInstance();
				Context context = this.context2;
				int pointResId = R.string.str_buzzad_result_dialog_point;
				Object[] pointFormatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -55775660, -297694340)) > 0 ? 1 : 0];
				pointFormatArgs[Integer.parseInt(StringCipher.decryptBytes6(-1858976770, -1469192444, new byte[]{}, -2085181794)) > 1 ? 1 : 0] = this.pointsInfo;
				Class contextClass = context.getClass();
				String formatMethodName = StringCipher.decryptBytes11(-61850389, -479698008, 1493336807, new byte[]{}, -1246492015);
				Class[] formatParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(-1522713122, new byte[]{}, -970699865, -279648524)) > 1 ? 2 : 1];
				formatParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-1858976770, -1469192444, new byte[]{}, -2085181794)) > 1 ? 1 : 0] = int.class;
				// Index 1 is written directly, so formatParamTypes must have length 2 for this
				// line to succeed.
				formatParamTypes[1] = Object[].class;
				CharSequence pointsSequence = uiHelper.toHtmlSpanned((String) contextClass.getMethod(formatMethodName, formatParamTypes)
						.invoke(context, pointResId, pointFormatArgs));
				pointsView.getClass()
						.getMethod(StringCipher.decryptBytes5(-514596701, new byte[]{}, 1260295884, 1336855799), CharSequence.class)
						.invoke(pointsView, pointsSequence);

				// Builds the buzz point text from the formatted ok string, a fixed string from
				// StringCipher and the ad's call to action, in that order. Each part goes through
				// the same reflected StringBuilder method taking a String, and the StringBuilder
				// it returns is used for the next step.
				StringBuilder strignBuilder = new StringBuilder();
				Context okContext = this.context2;
				int okResId = R.string.str_buzzad_result_dialog_ok;
				Object[] okFormatArgs = new Object[1];
				int reward = ad.getReward();
				// Converts the ad's int reward into a String through a static int-taking method on
				// a class loaded by name; that String is the only format argument.
				okFormatArgs[0] = (String) Class.forName(StringCipher.decryptBytes9(840873152, new byte[]{}, -191732853, 1930566391, -1215005234))
						.getMethod(StringCipher.decryptBytes10(385381634, 1713704848, new byte[]{}, -1093684998, -29644169), int.class)
						.invoke(null, reward);
				// Formats R.string.str_buzzad_result_dialog_ok with that argument through the same
				// reflected Context method used for the points text.
				String okText = (String) okContext.getClass()
						.getMethod(StringCipher.decryptBytes11(-61850389, -479698008, 1493336807, new byte[]{}, -1246492015), int.class, Object[].class)
						.invoke(okContext, okResId, okFormatArgs);
				StringBuilder withOkText = (StringBuilder) strignBuilder.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[]{}, 1287620652, 919045009), String.class)
						.invoke(strignBuilder, okText);
				String middlePart = StringCipher.decryptBytes11(-926666044, -1884580643, -749774027, new byte[]{}, 1217192348);
				StringBuilder withMiddlePart = (StringBuilder) withOkText.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[]{}, 1287620652, 919045009), String.class)
						.invoke(withOkText, middlePart);
				String callToAction = ad.getCallToAction();
				StringBuilder withCallToAction = (StringBuilder) withMiddlePart.getClass()
						.getMethod(StringCipher.decryptBytes1(new byte[]{}, 1287620652, 919045009), String.class)
						.invoke(withMiddlePart, callToAction);
				// Turns the builder into a String through a no-argument method found on it.
				String combined = (String) withCallToAction.getClass()
						.getMethod(StringCipher.decryptBytes11(1371207020, 1235738345, -132395699, new byte[]{}, 2007910000))
						.invoke(withCallToAction);
				// If a no-argument Integer method on combined returns more than 9, a two-int
				// method is called with 0 and 9 and its String result is shown; otherwise combined
				// is shown whole. For example, a result of 12 leads to the call with (0, 9), while
				// 9 keeps combined unchanged.
				String strBuzzPointInfo = ((Integer) combined.getClass()
						.getMethod(StringCipher.decryptBytes12(-697085003, -718633370, -472664275, 1134236446, new byte[]{}))
						.invoke(combined)).intValue() > 9
						? (String) combined.getClass()
						.getMethod(StringCipher.decryptBytes10(-1394555693, -1687200965, new byte[]{}, -832735050, 695226149), int.class, int.class)
						.invoke(combined, Integer.valueOf(0), Integer.valueOf(9)) : combined;

				// Sets the resulting text on buzzPointText with the same reflected method taking a
				// CharSequence that was used on pointsText.
				TextView buzzPointView = this.buzzPointText;
				buzzPointView.getClass()
						.getMethod(StringCipher.decryptBytes5(-514596701, new byte[]{}, 1260295884, 1336855799), CharSequence.class)
						.invoke(buzzPointView, strBuzzPointInfo);
			} else {
				showAlreadyDone();
			}

			// Creative, title, description and icon are bound in both branches; the icon URL is
			// loaded into iconImage by TImageLoader against getOwnerActivity().
			mediaView.setCreative(ad.getCreative());
			TextView titleView = this.titleText;
			String title = ad.getTitle();
			titleView.getClass()
					.getMethod(StringCipher.decryptBytes5(-514596701, new byte[]{}, 1260295884, 1336855799), CharSequence.class)
					.invoke(titleView, title);
			TextView descriptionView = this.descriptionText;
			String description = ad.getDescription();
			descriptionView.getClass()
					.getMethod(StringCipher.decryptBytes5(-514596701, new byte[]{}, 1260295884, 1336855799), CharSequence.class)
					.invoke(descriptionView, description);
			new TImageLoader().SetDisplayImage(getOwnerActivity(), ad.getIconUrl(), iconImage);

			// Adds okButton, mediaView, titleText and descriptionText, in that order, to a raw
			// ArrayList through a reflected one-Object method; its Boolean result is unboxed and
			// dropped, and the list is then passed to setClickableViews.
			ArrayList clickableViews = new ArrayList<>();
			View okView = this.okButton;
			((Boolean) clickableViews.getClass()
					.getMethod(StringCipher.decryptBytes11(-628643422, 1332807687, 1265479093, new byte[]{}, 28187637), Object.class)
					.invoke(clickableViews, okView)).booleanValue();
			MediaView media = this.mediaView;
			((Boolean) clickableViews.getClass()
					.getMethod(StringCipher.decryptBytes11(-628643422, 1332807687, 1265479093, new byte[]{}, 28187637), Object.class)
					.invoke(clickableViews, media)).booleanValue();
			TextView titleClickable = this.titleText;
			((Boolean) clickableViews.getClass()
					.getMethod(StringCipher.decryptBytes11(-628643422, 1332807687, 1265479093, new byte[]{}, 28187637), Object.class)
					.invoke(clickableViews, titleClickable)).booleanValue();
			TextView descriptionClickable = this.descriptionText;
			((Boolean) clickableViews.getClass()
					.getMethod(StringCipher.decryptBytes11(-628643422, 1332807687, 1265479093, new byte[]{}, 28187637), Object.class)
					.invoke(clickableViews, descriptionClickable)).booleanValue();
			// The clickable views, the media view and the ad are handed to nativeAdView before the
			// event listener is set.
			nativeAdView.setClickableViews(clickableViews);
			nativeAdView.setMediaView(mediaView);
			nativeAdView.setNativeAd(nativeAd);
			nativeAdView.setOnNativeAdEventListener(new ResultEventListener(this));
		} catch (Throwable throwable) {
			// sneakyThrow always throws, so this throw never runs; it only tells the compiler that
			// the catch block does not complete normally.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Shows the completed state. okButton gets R.drawable.btn_popup_right_complete and a boolean,
	 * coinImage gets R.drawable.ic_popup_buzzad_complete, and buzzPointText gets an int parsed
	 * from a StringCipher string and then the already-done text. It reads okButton, coinImage and
	 * buzzPointText, so bindAd must have bound them before it runs.
	 */
	public void showAlreadyDone() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		ReflectiveLogger.logPair(tag, StringCipher.decryptBytes12(1138279387, -1294383656, -551703405, 627347445, new byte[]{}));

		View okView = this.okButton;
		int completeDrawable = R.drawable.btn_popup_right_complete;
		Class okClass = okView.getClass();
		String drawableMethodName = StringCipher.decryptBytes9(1870951907, new byte[]{}, 2133608318, 1942307167, -30176390);
		Class[] drawableParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -55775660, -297694340)) > 0 ? 1 : 0];
		drawableParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-1858976770, -1469192444, new byte[]{}, -2085181794)) > 1 ? 1 : 0] = int.class;
		Method drawableMethod = okClass.getMethod(drawableMethodName, drawableParamTypes);
		Object[] drawableArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -55775660, -297694340)) > 0 ? 1 : 0];
		drawableArgs[Integer.parseInt(StringCipher.decryptBytes6(-1858976770, -1469192444, new byte[]{}, -2085181794)) > 1 ? 1 : 0] = completeDrawable;
		drawableMethod.invoke(okView, drawableArgs);

		View okFlagView = this.okButton;
		// The boolean passed to okButton comes from comparing a parsed StringCipher value with 1,
		// not from a literal.
		boolean flag = Integer.parseInt(StringCipher.decryptBytes6(-1858976770, -1469192444, new byte[]{}, -2085181794)) > 1;
		Class okFlagClass = okFlagView.getClass();
		String flagMethodName = StringCipher.decryptBytes7(1882347980, 19004518, 856641591, new byte[]{});
		Class[] flagParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -55775660, -297694340)) > 0 ? 1 : 0];
		flagParamTypes[Integer.parseInt(StringCipher.decryptBytes6(-1858976770, -1469192444, new byte[]{}, -2085181794)) > 1 ? 1 : 0] = boolean.class;
		Method flagMethod = okFlagClass.getMethod(flagMethodName, flagParamTypes);
		Object[] flagArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -55775660, -297694340)) > 0 ? 1 : 0];
		flagArgs[Integer.parseInt(StringCipher.decryptBytes6(-1858976770, -1469192444, new byte[]{}, -2085181794)) > 1 ? 1 : 0] = flag;
		flagMethod.invoke(okFlagView, flagArgs);

		ImageView coinView = this.coinImage;
		int completeIcon = R.drawable.ic_popup_buzzad_complete;
		Class coinClass = coinView.getClass();
		String iconMethodName = StringCipher.decryptBytes11(-1937261677, -894785854, 475986656, new byte[]{}, -905017448);
		Class[] iconParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -55775660, -297694340)) > 0 ? 1 : 0];
		// Unlike the other parameter arrays in this method, this one is filled at index 0
		// directly, so it must have at least one slot.
		iconParamTypes[0] = int.class;
		coinClass.getMethod(iconMethodName, iconParamTypes).invoke(coinView, completeIcon);

		Context context = this.context2;
		// Resources come from a no-argument method on the Context and are used below to look up
		// the already-done string.
		Resources resources = (Resources) context.getClass()
				.getMethod(StringCipher.decryptBytes4(new byte[]{}, -670886841, 2079085448, -1929205166))
				.invoke(context);

		TextView buzzPointView = this.buzzPointText;
		String valueText = StringCipher.decryptBytes5(1062012249, new byte[]{}, -281637187, -1393165684);
		// valueText is parsed to an int by a static String-taking method on a class loaded by
		// name, and that int is passed to a one-int method on buzzPointText before its text is
		// replaced.
		int parsedValue = (Integer) Class.forName(StringCipher.decryptBytes6(-953214817, 327085876, new byte[]{}, 1535479214))
				.getMethod(StringCipher.decryptBytes12(1944888310, -1630839386, -1133131959, 1170159677, new byte[]{}), String.class)
				.invoke(null, valueText);
		buzzPointView.getClass()
				.getMethod(StringCipher.decryptBytes9(379591412, new byte[]{}, -100693397, -1670460889, 240473821), int.class)
				.invoke(buzzPointView, parsedValue);

		TextView alreadyDoneView = this.buzzPointText;
		int alreadyDoneResId = R.string.str_buzzad_result_dialog_already_done;
		// Looks up R.string.str_buzzad_result_dialog_already_done through a one-int method on
		// Resources and sets it with the same CharSequence method used elsewhere.
		String alreadyDoneText = (String) resources.getClass()
				.getMethod(StringCipher.decryptBytes11(-61850389, -479698008, 1493336807, new byte[]{}, -1246492015), int.class)
				.invoke(resources, alreadyDoneResId);
		alreadyDoneView.getClass()
				.getMethod(StringCipher.decryptBytes5(-514596701, new byte[]{}, 1260295884, 1336855799), CharSequence.class)
				.invoke(alreadyDoneView, alreadyDoneText);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before bindAd, because bindAd finds all its views with
		// findViewById.
		setContentView(R.layout.dialog_buzzad);
		this.bindAd(ad);
		// After binding, ViewHelper is applied to a ViewGroup chosen by comparing a parsed value
		// with 16908289: above it android.R.id.content is used, otherwise android.R.id.checkbox.
		ViewHelper.of(getContext())
				.apply((ViewGroup) findViewById(Integer.parseInt(StringCipher.decryptBytes6(75379721, 398557455, new byte[]{}, -1653525767)) > 16908289
						? android.R.id.content : android.R.id.checkbox));
	}

	/**
	 * Throws any Throwable without wrapping it, because the cast to the erased type parameter T is
	 * unchecked; the declared RuntimeException return only lets callers write throw
	 * sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
