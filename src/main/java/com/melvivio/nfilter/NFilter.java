/*
 * Collects keypad settings through setters and then shows a secure keypad in one of two ways. The
 * launch methods start NFilterChar, NFilterNum or NFilterSerialNum with startActivityForResult,
 * copying every setting into Intent extras. The view methods fill an NFilterViewTO and build an
 * NFilterView that is found in the activity's layout, or an NFilterDynamicView that is inflated
 * from a layout resource. WebView callers pass a "call?" URL, whose query pairs supply the mode,
 * name, length and texts. Settings are read only when a show call runs, so every setter must come
 * before it. The static fields existNFilter, descSecond*, and isIDCardNum are shared by all
 * instances; localEncdata encrypts values on the device through NFilterIP.
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Debug;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import com.melvivio.nfilter.command.view.NFilterDynamicView;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterView;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;

/**
 * Every show path casts context to Activity, so an instance built from any other kind of Context
 * fails once a keypad is requested.
 */
public class NFilter {



	public static final String XMLURL = "xmlurl";
	public static final int ALPHA_ALL = 0;
	public static final int ALPHA_LOWER = 1;
	public static final int ALPHA_UPPER = 2;
	/**
	 * Masking levels are kept in masking and sent to the keypad as a decimal string under the
	 * IS_MASKING key, so MASKING_ALL is sent as "2". The default field value of 1 matches
	 * MASKING_DEFAULT.
	 */
	public static final int MASKING_NON = 0;
	public static final int MASKING_DEFAULT = 1;
	public static final int MASKING_ALL = 2;
	public static final int MASKING_ID = 4;
	public static final int MASKING_ONE_FIELD_ID = 5;
	/**
	 * Pad options for the character keypad. padOption starts at PAD_OPTION_1 and is sent as the
	 * "padOption" extra or through NFilterViewTO.setPadOption.
	 */
	public static final int PAD_OPTION_1 = 1;
	public static final int PAD_OPTION_2 = 2;
	public static final int PAD_OPTION_ALL = 3;
	/**
	 * The string constants from here on serve as Intent extra keys. KEYMODE, for example, carries
	 * charKeyMode, and DESCSECOND plus "Color" or "Size" builds the keys for the second
	 * description.
	 */
	public static final String DROIDX = "DroidX";
	public static final String LEN = "len";
	public static final String IS_MASKING = "masking";
	public static final String DESC = "desc";
	public static final String NAME = "name";
	public static final String PLAINTXT = "plaintxt";
	public static final String PLAINTXTLENGTH = "plaintxtlength";
	public static final String ENCDATA = "encdata";
	public static final String DUMMYDATA = "dummydata";
	public static final String KEYMODE = "keymode";
	/**
	 * Keypad type identifiers. The launch and view methods compare them only by equality, and they
	 * are also handed on through setKeypadType. A long value that matches none of them selects no
	 * keypad.
	 */
	public static final long KEYPADNUM = -2516352365369848050L;
	public static final long KEYPADSERIALNUM = -2515736638855147762L;
	public static final long KEYPADCHAR = 6868156910171058480L;
	public static final String DESCCOLOR = "descColor";
	public static final String CUSTOMLOGO = "customlogo";
	public static final String CUSTOMLOGOLAYOUT = "customlogoLayout";

	/**
	 * Default value of functionBar, which is forwarded unchanged as the "functionBar" extra or
	 * through setFunctionBar on the transfer object.
	 */
	static public final long FUNCTIONBAR_A = 2986451623921606016L;

	public static final long FUNCTIONBAR_TOGGLE = 4634733121445232331L;
	public static final long PREFOCUS = 7265331176354107495L;
	public static final long NEXTFOCUS = 660169175562888022L;
	public static final long DONEFOCUS = -5743565934200411539L;

	public static final String DESCSECOND = "descSecond";

	public static final String SKIN_BIGFONT = "bigfont";
	public static final String HONEYCOMBFULLSCREEN = "honeycombFullscreen";

	/**
	 * Returned by getVersion and written to the log by the constructor.
	 */
	private static String version = "4.1.21";	


	/**
	 * Created while the object is constructed, so the constructing thread needs a Looper; posted
	 * tasks run on that thread. The WebView paths use it to hide the soft keyboard.
	 */
	private Handler handler = new Handler();
	private Context context = null;
	
	/**
	 * Stored as bytes in the platform default charset and sent back as a String under the "name"
	 * extra. It stays set across calls until a new name replaces it.
	 */
	private byte[] fieldName = null;
	/**
	 * Used only while serverPublickKeyURL is empty. In that case it goes to the keypad as
	 * "serverPublickKey", and localEncdata hands it to NFilterIP.
	 */
	private byte[] serverPublickKey = null;
	/**
	 * An empty string selects the direct-key mode. Any other value makes every path send the URL
	 * instead of serverPublickKey, and makes localEncdata run the key exchange against it.
	 */
	private String serverPublickKeyURL = "";
	/**
	 * Sent as "plainNormalData" and passed to setPlainNormalData on every path. The deprecated
	 * plainDataEnable below travels separately as "plainData".
	 */
	private boolean plainNormalDataEnable = false;
	
	private boolean plainDataEnable = false;
	
	/** NFilterView */
	private View nFilterViewXML = null;
	/**
	 * Built only while DynamicViewWay is false. configurationChanged forwards rotation events to
	 * it.
	 */
	private NFilterView nFilterView = null;
	/** NFilterDynamicView */
	private NFilterDynamicView nFilterDynamicView = null;
	
	/**
	 * Default input limit. onViewActivityNFilter overwrites it whenever a length string is given,
	 * so a later call that passes no length reuses the last one.
	 */
	private int maxLength = 18;
	private String desc = "";
	private String descColor = null;
	private int descSize = 0;
	private String enc = "UTF-8";
	private boolean rightField = false; // 오른쪽필드. default false
	private boolean leftField = false; // 왼쪽필드. default false
	private boolean isHoneycombFullscreen = true;
	private boolean isShiftDoubleTap = false;
	private boolean noPadding = false;

	private boolean isWifi = false;
	private boolean wifiEnabled = false;
	private boolean isSupportsScreenSmallScreens = true;
	private boolean isSupportsScreenLargeScreens = true;
	private boolean isSupportsAnyDensity = true;
	/**
	 * Static and shared by every instance. The WebView activity path sets it before launching, and
	 * setOnNFilter(WebView) launches nothing while it is true. It is cleared by nFilterClose, by
	 * setExistNFilter, and when the URL's mode is unknown.
	 */
	public static boolean existNFilter = false;
	private boolean isCustomDisplay = false;
	private boolean isCustomLogoLayout = false;
	
	public String customEditViewLayout = "";
	
	
	/**
	 * Sent as the KEYMODE extra. Launch calls change it only when their keymode argument is above
	 * zero, so passing 0 or -1 keeps the stored mode.
	 */
	private int charKeyMode = 0;
	/**
	 * Can be changed by setMasking, by a launch call's mask argument when it is above -1, or by a
	 * URL's masking= pair. Each change persists for later launches.
	 */
	private int masking = 1;
	
	private boolean localeEnable = false;
	
	private boolean isDroidx = false;
	private String customLogoInfo = null;
	/**
	 * setButtonHeight stores this value in pixels, after converting from dp. The initial 10 is
	 * never converted.
	 */
	private int buttonHeight = 10;
	private int padOption = PAD_OPTION_1;
	/**
	 * Starts true so that the first focus gain after setOnNFilter is set up does not open a
	 * keypad. Every click, and every focus change, clears it.
	 */
	private boolean isCreateFocused = true;
	private String bgColor = null;
	private String bgKeyPadColor = null;
	/**
	 * Static, so a second description set through one instance is sent by every instance until
	 * initalize or another setter changes it.
	 */
	private static String descSecond = "";
	private static String descSecondColor = null;
	private static int descSecondSize = 0;
	private int editViewSize = 0;
	private int editViewHeight = 0;
	private int gravity = Gravity.LEFT;
	private int maxKeyPadHeight = 0;
	private int marginHeight = 0;
	/**
	 * Static like the descSecond fields. setIDCardNum therefore changes the "idCardNum" extra for
	 * all instances.
	 */
	private static boolean isIDCardNum = false;
	
	private boolean DynamicCustomLogoLayout = false;
	private Bitmap nfLogo = null;
	/**
	 * Any long may be stored here. This class only forwards it and never checks it against
	 * FUNCTIONBAR_A or FUNCTIONBAR_TOGGLE.
	 */
	private long functionBar = FUNCTIONBAR_A;
	private boolean focusable = false;
	private boolean shiftNumber = false;
	private boolean ASCII = false;
	
	/**
	 * An empty string until setSerialNumber8EditView fills it with an '&'-joined descriptor; it is
	 * sent as "serialNumberEditView".
	 */
	private String serialNumberEditView = "";
	private boolean backgroundClickable = false;
	private boolean viewTopLayoutable = true;
	private boolean isOkCancelChange = false;
	private boolean bottomDoneButtonable = false;
	private boolean BackgroundClickClose = false;
	/**
	 * Holds a language display name, as Locale.getDisplayLanguage returns it, rather than a locale
	 * code. Both the constructor and setLocale fill it from the device configuration when no value
	 * is given.
	 */
	private String locale = null;
	
	private boolean customDisplaySize = false;
	private int customHeight = 0;
	private int customWidth = 0;
	private String rootLayoutName = "";
	private int addToolTipYPos = 0;
	
	
	private boolean isOriginalKeyPad = false;
	
	private String okButtonParam = null;
	private String cancelButtonParam = null;
	private String editTextParam = null;
	private String numPadBackground = null;
	private int numKeyPadButtonHeight = 0;
	
	private String srcSelectorName = null;
	
	
	/**
	 * Forwarded only to the embedded and dynamic views through setUsingRootLinearLayout, never as
	 * an activity extra.
	 */
	private boolean isUsingRootLinearLayout = false;
	
	
	//topToolbar 개별 설정 적용
	private boolean isCustomTopToolbar = false;
	private int topToolbarHeight = 0;
	
	private String preButtonLayout = null;
	private String nextButtonLayout = null;
	private String doneButtonLayout = null;
	
	// DynamicViewWay
	private boolean DynamicViewWay = false;
		/**
		 * Handed to the view through setnFilterOnClickListener only in onViewNFilter(long). The
		 * WebView view path does not pass it.
		 */
		protected NFilterOnClickListener mNFilterOnClickListener = null;
	 

	public String getVersion() {
		return version;
	}
	
	/**
	 * Resets the static fields that outlive any one instance. Without this reset, a second
	 * description or ID-card flag set for one keypad would still be sent with every later launch.
	 */
	protected static void initalize() {
		isIDCardNum = false;
		descSecond = "";
		descSecondColor = null;
		descSecondSize = 0;		
	}

	/**
	 * Nothing has set locale yet, so the field is always null at this point. The constructor
	 * therefore fills it with the device's display language, and setLocale can replace that later.
	 */
	public NFilter(Context context){
		this.context = context;
		NFilterLOG.i("NFilter NFilter", "=========NFilter start=====");
		NFilterLOG.i("NFilter NFilter", "nFilter ver. " + version);

		NFilterLOG.i("NFilter NFilter", "[heap size] " + Debug.getNativeHeapSize());
		NFilterLOG.i("NFilter NFilter", "[heap free] " + Debug.getNativeHeapFreeSize());
		NFilterLOG.i("NFilter NFilter", "[heap allocated size] " + Debug.getNativeHeapAllocatedSize());

		if (locale == null || locale == "") {
			locale = context.getResources().getConfiguration().locale.getDisplayLanguage();
		}
	}

	/**
	 * 암호화에 사용할 서버 공개키를 설정합니다.
	 * @param serverPublickKey 서버에서 받은 공개키 정보를 입력 합니다.
	*/
	public void setPublicKey(String serverPublickKey) {
		// Converts the key with the platform default charset. A null argument throws
		// NullPointerException before anything is stored.
		if (serverPublickKey.getBytes() != null)
			this.serverPublickKey = serverPublickKey.getBytes();
	}

	/**
	 *  공개키를 받아올 serverPublicKeyURL을 입력합니다. null 은 무시됩니다.
	 * @param serverPublickKeyURL 공개키 URL주소를 입력 합니다.
	*/
	public void setXmlURL(String serverPublickKeyURL) {
		// Null leaves the earlier URL in place. An empty string switches back to the direct-key
		// mode, because every path tests for equals("").
		if (serverPublickKeyURL != null)
			this.serverPublickKeyURL = serverPublickKeyURL;
	}

	/**
	 * URL 파라미터 디코딩에 사용할 charset 값을 넣습니다.
	 * @param enc charset 정보를 입력합니다.
 	*/
	public void setEnc(String enc) {
		// The charset used by URLDecoder.decode for WebView query values. If the charset is not
		// supported, each decoded value keeps its raw, still-encoded text.
		this.enc = enc;
	}

	/**
	 * 데이터 필드명을 입력합니다.
	 * @param fieldName 필드명을 입력합니다.
 	*/
	public void setFieldName(String fieldName) {
		// A null name throws NullPointerException. The launch overloads with a name argument also
		// overwrite this field.
		this.fieldName = fieldName.getBytes();
	}

	public void setPlainNormalDataEnable(boolean plainNormalDataEnable) {
		this.plainNormalDataEnable = plainNormalDataEnable;
	}
	
	/**
	 * @deprecated 원문 반환은 setPlainNormalDataEnable method를 사용하세요. 
	 * @param plainDataEnable
	 */
	@Deprecated
	public void onPlainDataEnable(boolean plainDataEnable) {
		this.plainDataEnable = plainDataEnable;
	}

	/**
	 * NFilter에서 입력 받을 수 있는 유효한 길이를 정의합니다.
	 * @param maxLength 사용자가 입력할 수 있는 최대길이를 입력합니다.
 	*/
	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}
	
	/**
	 * NFilter 일련번호 패드의 에디트뷰 설정값을 정의합니다.
	 */
	public void setSerialNumber8EditView(int weight,int width,int height){
		// Joins the fixed descriptor name and the three numbers with '&'. For example, (1, 100,
		// 40) gives "nf_editView_serial_number_8&1&100&40".
		this.serialNumberEditView = "nf_editView_serial_number_8"+"&"+weight+"&"+ width+"&"+height;
	}

	/**
	 * @param ASCII 디폴트는 false 입니다.
	 */
	public void setASCII(boolean ASCII) {
		this.ASCII = ASCII;
	}

	public void setBackgroundColor(String bgColor) {
		this.bgColor = bgColor;
	}
	
	
	/**
	 * @deprecated 해당 함수는 더 이상 사용하지 않습니다.
	 * */
	@Deprecated public void setBackgroundKeyPadColor(String bgKeyPadColor) {
		this.bgKeyPadColor = bgKeyPadColor;
	}

	public void setDescColor(String descColor) {
		this.descColor = descColor;
	}

	/**
	 * 설명 텍스트, 텍스트 색상, 텍스트 크기를 설정합니다.
	 * @param desc 설명 텍스트
	 * @param descColor 설명 텍스트 색상
	 * @param descSize 설명 텍스트 크기
	 */
	public void setDesc(String desc, String descColor, int descSize) {
		this.desc = desc;
		this.descColor = descColor;
		this.descSize = descSize;
	}

	public void setDescSecond(String descSecond) {
		// Writes the static field, so the change affects keypads launched from any instance.
		NFilter.descSecond = descSecond;
	}

	public void setDescSecond(String descSecond,String descSecondColor,int descSecondSize) {
		NFilter.descSecond = descSecond;
		NFilter.descSecondColor = descSecondColor;
		NFilter.descSecondSize = descSecondSize;

	}
	
	/**
 	 * 사용자 정의 EditView Layout 이름을 설정합니다.
 	 * @param customEditViewLayout EditView Layout 이름
	 */
	public void setCustomEditViewLayout(String customEditViewLayout) {
		this.customEditViewLayout = customEditViewLayout;
	}
	
	/**
	 * NFilter 가 화면에 표출되고 있는지 여부를 체크 합니다.
	 * @return int (View.GONE, View.VISIBLE, View.INVISIBLE)
	*/
	public int isNFilterViewVisibility() {
		// Returns View.GONE when no keypad view has been found or inflated yet. Otherwise it
		// returns the stored view's current visibility.
		return nFilterViewXML == null ? View.GONE : nFilterViewXML.getVisibility();
	}
	
	/**
	 * NFilter 가 화면에서 종료되도록 합니다.
	 * @param runType 종료 후 뷰에 설정할 visibility 값입니다.
	 * @return boolean 표출중인 뷰가 없었으면 true, 닫았으면 false
	*/
	public boolean nFilterClose(int runType) {
		// Returns false only when a visible view was hidden, and true when there was nothing
		// visible to close.
		boolean retValue = false;

		// Cleared before the visibility check, so the WebView activity path can launch again even
		// if no view was shown.
		existNFilter = false;

		if (nFilterViewXML != null && nFilterViewXML.getVisibility() == View.VISIBLE) {
			nFilterViewXML.destroyDrawingCache();
			// runType becomes the new visibility. View.GONE also frees layout space, while
			// View.INVISIBLE keeps it.
			nFilterViewXML.setVisibility(runType);
		} else {
			retValue = true;
		}

		return retValue;
	}
	
	
	
	public void setMasking(int masking) {
		this.masking = masking;
	}
	
	 @Deprecated public void setCharEnc(String enc) {
		this.enc = enc; }

	/**
	 * 키패드 버튼 높이를 dp 단위로 설정합니다.
	 *@param buttonHeight dp 값
 	*/
	@Deprecated
	public void setButtonHeight(int buttonHeight) {
		// Converts from dp to pixels once, with the current context's metrics. A later density
		// change does not update the stored value.
		this.buttonHeight = (int) NFilterUtils.getInstance()
				.convertDpToPixel(buttonHeight, context);
	}
	
	/**
	 * NFilter 가상Qwerty 키패드의 패드 옵션을 정의합니다.
	 * @param padOption
	 */
	public void setPadOption(int padOption) {
		this.padOption = padOption;
	}
	
	/**
	 * NFilter 에디트뷰에 표기되는 텍스트 필드값을 정의합니다.
	 * @param desc 텍스트 뷰의 설명 텍스트 필드
	*/
	public void setDesc(String desc) {
		this.desc = desc;
	}
	
	public boolean isRightField() {
		return rightField;
	}

	public void setRightField(boolean rightField) {
		this.rightField = rightField;
	}
	
	public boolean isLeftField() {
		return leftField;
	}
	public void setLeftField(boolean leftField) {
		this.leftField = leftField;
	}
	
	public boolean isHoneycombFullscreen() {
		return isHoneycombFullscreen;
	}

	/**
	 * HoneyComb 3.0 이상 버젼에서 상단 타이틀 영역, SoftKey 영역을 제거 유무
	 * @param isHoneycombFullscreen true 일경우 해당기능을 사용합니다. <br>
	 * false 일경우 해당기능을 사용하지 않습니다.<br>
	 * 디폴트는 true 입니다.
	 */
	public void setHoneycombFullscreen(boolean isHoneycombFullscreen) {
		this.isHoneycombFullscreen = isHoneycombFullscreen;
	}

	public boolean isShiftDoubleTap() {
		return isShiftDoubleTap;
	}

	/**
	 * 두번의 클릭을 이용한 shift키 표기의 전환을 설정합니다.
	 * @param isShiftDoubleTap  true 일경우 해당기능을 사용합니다. <br>
	 * false 일경우 해당기능을 사용하지 않습니다. 디폴트는 false 입니다.
	 */
	public void setShiftDoubleTap(boolean isShiftDoubleTap) {
		this.isShiftDoubleTap = isShiftDoubleTap;
	}

	public boolean isSupportsScreenSmallScreens() {
		return isSupportsScreenSmallScreens;
	}

	public void setSupportsScreenSmallScreens(boolean isSupportsScreenSmallScreens) {
		this.isSupportsScreenSmallScreens = isSupportsScreenSmallScreens;
	}

	public boolean isSupportsScreenLargeScreens() {
		return isSupportsScreenLargeScreens;
	}

	public void setSupportsScreenLargeScreens(boolean isSupportsScreenLargeScreens) {
		this.isSupportsScreenLargeScreens = isSupportsScreenLargeScreens;
	}

	public boolean isSupportsAnyDensity() {
		return isSupportsAnyDensity;
	}
	public void setSupportsAnyDensity(boolean isSupportsAnyDensity) {
		this.isSupportsAnyDensity = isSupportsAnyDensity;
	}
	public boolean isIDCardNum() {
		return isIDCardNum;
	}

	/**
	 * Writes a static field through an instance setter, so the flag is shared by all instances.
	 */
	public void setIDCardNum(boolean isIDCardNum) {
		NFilter.isIDCardNum = isIDCardNum;
	}
	
	public int getCharKeyMode() {
		return charKeyMode;
	}

	public void setCharKeyMode(int charKeyMode) {
		this.charKeyMode = charKeyMode;
	}

	public boolean isCustomDisplay() {
		return isCustomDisplay;
	}

	public void setCustomDisplay(boolean isCustomDisplay) {
		this.isCustomDisplay = isCustomDisplay;
	}

	public void setWifi(boolean isWifi) {
		this.isWifi = isWifi;
	}

	public void setWifiEnabled(boolean wifiEnabled) {
		this.wifiEnabled = wifiEnabled;
	}

	public void setDroidx(boolean isDroidx) {
		this.isDroidx = isDroidx;
	}

	public boolean isBackgroundClickable() {
		return backgroundClickable;
	}

	/**
	 * 배경 클릭 가능 여부를 설정합니다. 디폴트는 false 입니다.
	 * @param backgroundClickable
	 */
	public void  setBackgroundClickable(boolean backgroundClickable) {
		this.backgroundClickable = backgroundClickable;
	}

		/*
		 * @param l the listener passed to the keypad view
		 */
		public void setOnClickListener(NFilterOnClickListener l) {
			// Stored for the view paths only. onViewNFilter(long) copies it into the transfer
			// object.
			mNFilterOnClickListener = l;
		}
	 

	public void setCustomLogo(String logoFileName){
		// Overwrites any layout previously stored by the five-argument setCustomLogo or by
		// setCustomOkCancel, since all three use customLogoInfo.
		customLogoInfo = logoFileName;
	}

	/**
	 * layout
	 * @param logoFileName name of logo file
	 * @param logoMargin logo margin
	 * @param bottomLineColor (String) color info(for example - #ffffffff)
	 * @param okButton (String) ok button resource name
	 * @param cancelButton (String) cancel button resource name
	 */
	public void setCustomLogo(String logoFileName, int logoMargin, String bottomLineColor, String okButton, String cancelButton){
		// 쉼표구분자로 이어 붙인다.
		customLogoInfo = logoFileName+ ","+logoMargin+"," + bottomLineColor + "," + okButton + "," + cancelButton;
	}

	/**
	 * Leaves the first three comma fields empty so the button names sit in the fourth and fifth
	 * places, matching setCustomLogo's five-field layout. For example, ("ok", "cancel") stores
	 * ",,,ok,cancel" and replaces any earlier logo setting.
	 */
	public void setCustomOkCancel(String okButton, String cancelButton){
		customLogoInfo = ",,,"+okButton+","+cancelButton;
	}

	public void setCustomLogoLayout(boolean isCustomLogoLayout) {
		this.isCustomLogoLayout = isCustomLogoLayout;
	}

	public void setDescSize(int descSize) {
		this.descSize = descSize;
	}
	public void setEditViewHeight(int editViewHeight) {
		this.editViewHeight = editViewHeight;
	}
	public void setGravity(int gravity) {
		this.gravity = gravity;
	}
	public void setEditViewSize(int editViewSize) {
		this.editViewSize = editViewSize;
	}
	public void setFunctionBar(long functionBar) {
		this.functionBar = functionBar;
	}

	public boolean isBottomDoneButtonable() {
		return bottomDoneButtonable;
	}

	/**
	 * Bottom 영역에 Done 버튼을 표시할 지 여부를 설정합니다.
	 * @param bottomDoneButtonable 디폴트는 false 입니다.
	 */
	public void setBottomDoneButtonable(boolean bottomDoneButtonable) {
		this.bottomDoneButtonable = bottomDoneButtonable;
	}

	public boolean isFocusable() {
		return focusable;
	}

	/**
	 * 기존 텍스트뷰가 포커스 되는 설정값.
	 *
	 * @param focusable the focusable to set
	 */
	public void setFocusable(boolean focusable) {
		this.focusable = focusable;
	}

	/**
	 * View 호출 방식으로 뷰객체를 구현합니다.
	 * @param keypad 호출하고자 하는 키패드 종류를 표기합니다.
	 * @return View layout.
	 */
	public View onDynamicViewNFilter(long keypad) {
		// Sets DynamicViewWay and never resets it. Once this has run, this instance's WebView and
		// view paths always inflate layouts, and configurationChanged only reaches the dynamic
		// view.
		DynamicViewWay = true;
		onViewNFilter(keypad);
		// Makes the inflated root fill its parent in both directions before it is returned for the
		// caller to add to a container.
		final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		nFilterDynamicView.getNFilterDynamicView().setLayoutParams(params);
		return nFilterDynamicView.getNFilterDynamicView();
	}

	/**
	 * Chooses and resolves the layout for the keypad type, then copies the shared settings and the
	 * resolved view into an NFilterViewTO. The view object is built last so that it receives a
	 * complete configuration. For a keypad value that matches none of the three types,
	 * nFilterViewXML keeps whatever it held before.
	 */
	public void onViewNFilter(long keypad) {

		NFilterViewTO nFilterViewTO = new NFilterViewTO();
		// This cast to Activity runs for both modes, even though only the dynamic branch uses the
		// inflater.
		LayoutInflater layoutInflater = (LayoutInflater) ((Activity)context).getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

		nFilterViewTO.setFieldName(fieldName);
		// Exactly one key source goes into the transfer object: the raw key bytes, or the URL when
		// one has been set.
		if (serverPublickKeyURL.equals(""))
			nFilterViewTO.setServerPublickKey(serverPublickKey);
		else
			nFilterViewTO.setServerXMLPublickKey(serverPublickKeyURL);
		nFilterViewTO.setMaxLength(maxLength);
		nFilterViewTO.setPlainNormalData(plainNormalDataEnable);

		// Settings used only by the character keypad: pad option, shift double-tap, key mode,
		// function bar, padding and tooltip offset.
		if (keypad == KEYPADCHAR) {
			nFilterViewTO.setPadOption(padOption);
			nFilterViewTO.setShiftDoubleTap(isShiftDoubleTap);
			nFilterViewTO.setKeyMode(charKeyMode);
			nFilterViewTO.setFunctionBar(functionBar);
			nFilterViewTO.setNoPadding(noPadding);
			nFilterViewTO.setAddToolTipYPos(addToolTipYPos);
			// The dynamic mode inflates a layout found by name. The embedded mode looks up a view
			// id that must already exist in the current activity's content. getIdentifier returns
			// 0 for a missing name.
			if(DynamicViewWay){
				nFilterViewXML = layoutInflater.inflate(context.getResources().getIdentifier("nfilter_char_key_view", "layout", context.getPackageName()), null);
			}else{
				nFilterViewXML = ((Activity)context).findViewById(context.getResources().getIdentifier("nf_char_view", "id", context.getPackageName()));
			}

		} else if (keypad == KEYPADNUM) {
			// Settings used only by the number keypad. The background, button height and selector
			// name come from their setters, and the button height is already in pixels.
			nFilterViewTO.setNumPadBackground(numPadBackground);
			nFilterViewTO.setNumKeyPadButtonHeight(numKeyPadButtonHeight);
			nFilterViewTO.setNumPadSrc(srcSelectorName);
			if(DynamicViewWay){
				nFilterViewXML = layoutInflater.inflate(context.getResources().getIdentifier("nfilter_num_key_view", "layout", context.getPackageName()), null);
			}else{
				nFilterViewXML = ((Activity)context).findViewById(context.getResources().getIdentifier("nf_num_view", "id", context.getPackageName()));
			}
		}else if(keypad == KEYPADSERIALNUM){
			if(DynamicViewWay){
				nFilterViewXML = layoutInflater.inflate(context.getResources().getIdentifier("nfilter_num_serial_key_view", "layout", context.getPackageName()), null);
			}else{
				nFilterViewXML = ((Activity)context).findViewById(context.getResources().getIdentifier("nf_num_serial_view", "id", context.getPackageName()));
			}
		}
		
		
		// Shared settings are copied after the keypad-specific ones. The order does not matter to
		// the transfer object, but every value must be in place before the view constructor runs.
		nFilterViewTO.setButtonHeight(buttonHeight);
		nFilterViewTO.setBackgroundClickable(backgroundClickable);
		nFilterViewTO.setViewTopLayoutable(viewTopLayoutable);
		nFilterViewTO.setBottomDoneButtonable(bottomDoneButtonable);
		nFilterViewTO.setOkCancelChange(isOkCancelChange);
		nFilterViewTO.setBackgroundClickClose(BackgroundClickClose);
		nFilterViewTO.setLocale(locale);

		nFilterViewTO.setCustomDisplaySize(customDisplaySize);
		nFilterViewTO.setCustomHeight(customHeight);
		nFilterViewTO.setCustomWidth(customWidth);

		nFilterViewTO.setKeypadType(keypad);
		nFilterViewTO.setCustomDisplaySize(customDisplaySize);
		nFilterViewTO.setCustomHeight(customHeight);
		nFilterViewTO.setCustomWidth(customWidth);
		nFilterViewTO.setRootLayoutName(rootLayoutName);
		
		nFilterViewTO.setOriginalKeyPad(isOriginalKeyPad);
		nFilterViewTO.setCustomTopToolbar(isCustomTopToolbar);
		nFilterViewTO.setDoneButtonLayout(doneButtonLayout);
		nFilterViewTO.setPreButtonLayout(preButtonLayout);
		nFilterViewTO.setNextButtonLayout(nextButtonLayout);
		nFilterViewTO.setTopToolbarHeight(topToolbarHeight);
		nFilterViewTO.setUsingRootLinearLayout(isUsingRootLinearLayout);
		
		
		nFilterViewTO.setView(nFilterViewXML);
		nFilterViewTO.setnFilterOnClickListener(mNFilterOnClickListener);
		// Zero means the value was never set, so the transfer object keeps its own default. These
		// setters already hold pixel values, converted from dp.
		if(maxKeyPadHeight != 0)
			nFilterViewTO.setMaxKeyPadHeight(maxKeyPadHeight); 
		if(marginHeight != 0)
			nFilterViewTO.setMarginHeight(marginHeight);
		// The view class depends on DynamicViewWay. Only one of nFilterDynamicView and nFilterView
		// is replaced; the other keeps its earlier object.
		if(DynamicViewWay){
			nFilterDynamicView = new NFilterDynamicView(context, nFilterViewTO);		
		}else{
			nFilterView = new NFilterView(context, nFilterViewTO);
		}
		
		
	}

	/**
	 * WebView에서 NFilter 화면을 표출하기 위한 Method 입니다.
	 * 
	 * @param v WebView 객체를 전달합니다.
	 * @param sUrl
	 *            "call?cmd=showkeypad&mode=num&name=passwd&len=18" 형식으로 끝나는 URL 입니다.
	 *            
	 * @param requestCode 요청 코드입니다.
	 */
	public boolean setOnViewNFilter(WebView v, String sUrl, int requestCode) {
		// Shows the view configured from the URL and returns false when the URL's last path
		// segment does not start with "call?".
		return onViewNFilter(v, sUrl, requestCode);
	}
	
	
	/**
	 * WebView에서 NFilter 화면을 동적 View 로 표출하기 위한 Method 입니다.
	 * 실제 키패드는 resource에서 정의된 layout xml을 이용하여 생성합니다.
	 * 
	 * @param v WebView 객체를 전달합니다.
	 *            
	 * @param sUrl
	 *            "call?cmd=showkeypad&mode=num&name=passwd&len=18" 형식으로 끝나는 URL 입니다.
	 *            
	 * @param requestCode 요청 코드입니다.
	 */
	public View setOnDynamicViewNFilter(WebView v, String sUrl, int requestCode) {
		// Returns null for a URL that is not a "call?" command. Otherwise it returns the inflated
		// root, which the caller must attach.
		DynamicViewWay = true;
		if (!onViewNFilter(v, sUrl, requestCode))
			return null;
		return nFilterDynamicView.getNFilterDynamicView();
	}
	
	
	/**
	 * Parses the command URL into local values, then fills a new transfer object with the URL's
	 * name and length and this instance's other settings. The keypad type comes from the mode
	 * pair.
	 */
	private boolean onViewNFilter(WebView v, String sUrl, int requestCode) {

		// Hides any keypad view left from an earlier call. nFilterClose also clears existNFilter.
		if (nFilterViewXML != null) {
			nFilterClose(View.GONE);
		}
		
		final WebView wv = v;
		LayoutInflater layoutInflater = (LayoutInflater) ((Activity)context).getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		boolean retVal = false;

		String url = sUrl.substring(sUrl.lastIndexOf('/')+1);

		if (url.startsWith("call?") == true) {
			// Splits the query on '&'. Each value is then the text after its pair's last '=', so
			// raw values must not contain '='. Encoded values are decoded afterwards with enc.
			String[] qry = url.substring(url.lastIndexOf('?')+1).split("[&]");

			String cmd = "";
			String param = "";
			String name = "";
			String len = "";
			String desc = "";
			String title = "";
			String specialPad = "";
			String trickKey = "";

			// Pairs are matched by key prefix. Unknown keys are ignored, and a repeated key keeps
			// its last value.
			for (int i = 0; i < qry.length; i++) {
				if (qry[i].startsWith("cmd=")) {
					cmd = qry[i].substring(qry[i].lastIndexOf('=')+1);
				} else if (qry[i].startsWith("mode=")) {
					param = qry[i].substring(qry[i].lastIndexOf('=')+1);
				} else if (qry[i].startsWith("name=")) {
					name = qry[i].substring(qry[i].lastIndexOf('=')+1);
					// If the charset is unsupported, the exception is swallowed and name keeps its
					// undecoded text.
					try {
						name = URLDecoder.decode(name, enc);
					} catch (UnsupportedEncodingException e) {
					}
				} else if (qry[i].startsWith("len=")) {
					len = qry[i].substring(qry[i].lastIndexOf('=')+1);
				} else if (qry[i].startsWith("desc=")) {
					desc = qry[i].substring(qry[i].lastIndexOf('=')+1);
					try {
						desc = URLDecoder.decode(desc, enc);
					} catch (UnsupportedEncodingException e) {
					}
				} else if (qry[i].startsWith("title=")) {
					title = qry[i].substring(qry[i].lastIndexOf('=')+1);
					try {
						title = URLDecoder.decode(title, enc);
					} catch (UnsupportedEncodingException e) {
					}
				}  else if(qry[i].startsWith("specialPad=")){
					specialPad = qry[i].substring(qry[i].lastIndexOf('=')+1);
					try {
						specialPad = URLDecoder.decode(specialPad, enc);
					} catch (UnsupportedEncodingException e) {
					}
				} else if(qry[i].startsWith("trickKey=")){
					trickKey = qry[i].substring(qry[i].lastIndexOf('=')+1);
					try {
						trickKey = URLDecoder.decode(trickKey, enc);
					} catch (UnsupportedEncodingException e) {
					}
				}

			}

			NFilterViewTO nFilterViewTO = new NFilterViewTO();

			// A query without name= gives an empty byte array, not null.
			nFilterViewTO.setFieldName(name.getBytes());

			nFilterViewTO.setPlainNormalData(plainNormalDataEnable);

			if (serverPublickKeyURL.equals(""))
				nFilterViewTO.setServerPublickKey(serverPublickKey);
			else
				nFilterViewTO.setServerXMLPublickKey(serverPublickKeyURL);

			nFilterViewTO.setButtonHeight(buttonHeight);
			// With no len= pair, len stays "" and parseInt throws NumberFormatException before any
			// view is built. The same happens for non-numeric text.
			nFilterViewTO.setMaxLength(Integer.parseInt(len));

			// Only the showkeypad command hides the soft keyboard and chooses a layout. With any
			// other command, the transfer object still receives the previously stored view, and
			// the method still returns true.
			if (cmd.equals("showkeypad")) {
				// postAtFrontOfQueue runs the keyboard hide ahead of other pending messages on the
				// handler's thread.
				handler.postAtFrontOfQueue(new Runnable() {
					@Override
					public void run() {
						// * Hide android SoftInput keypad
						InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(wv.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					}
				});

				// The mode values are "num", "serialNum" and "eng". Any other mode leaves
				// nFilterViewXML unchanged and sets no keypad type.
				if (param.equals("num")) {
					nFilterViewTO.setKeypadType(KEYPADNUM);
					
					
					
					nFilterViewTO.setNumPadBackground(numPadBackground);
					nFilterViewTO.setNumKeyPadButtonHeight(numKeyPadButtonHeight);
					nFilterViewTO.setNumPadSrc(srcSelectorName);
					
					
					if(DynamicViewWay){
						nFilterViewXML = layoutInflater.inflate(context.getResources().getIdentifier("nfilter_num_key_view", "layout", context.getPackageName()), null);
					}else{
						nFilterViewXML = ((Activity)context).findViewById(context.getResources().getIdentifier("nf_num_view", "id", context.getPackageName()));
					}
					
				} else if (param.equals("serialNum")) {
					nFilterViewTO.setKeypadType(KEYPADSERIALNUM);
					if(DynamicViewWay){
						nFilterViewXML = layoutInflater.inflate(context.getResources().getIdentifier("nfilter_num_serial_key_view", "layout", context.getPackageName()), null);
					}else{
						nFilterViewXML = ((Activity)context).findViewById(context.getResources().getIdentifier("nf_num_serial_view", "id", context.getPackageName()));
					}
				} else if (param.equals("eng")) {

					// The "eng" mode uses the character keypad. Unlike onViewNFilter(long), it
					// also passes shiftNumber and ASCII.
					nFilterViewTO.setKeyMode(charKeyMode);
					nFilterViewTO.setKeypadType(KEYPADCHAR);

					nFilterViewTO.setPadOption(padOption);
					nFilterViewTO.setShiftDoubleTap(isShiftDoubleTap);
					nFilterViewTO.setFunctionBar(functionBar);
					nFilterViewTO.setShiftNumber(shiftNumber);
					nFilterViewTO.setASCII(ASCII);
					nFilterViewTO.setAddToolTipYPos(addToolTipYPos);
					nFilterViewTO.setNoPadding(noPadding);

					if(DynamicViewWay){
						nFilterViewXML = layoutInflater.inflate(context.getResources().getIdentifier("nfilter_char_key_view", "layout", context.getPackageName()), null);
					}else{
						nFilterViewXML = ((Activity)context).findViewById(context.getResources().getIdentifier("nf_char_view", "id", context.getPackageName()));	
					}
							
				}
			}

			// Settings shared by every mode, copied whichever keypad was chosen.
			nFilterViewTO.setBackgroundClickable(backgroundClickable);
			nFilterViewTO.setViewTopLayoutable(viewTopLayoutable);
			nFilterViewTO.setBottomDoneButtonable(bottomDoneButtonable);
			nFilterViewTO.setOkCancelChange(isOkCancelChange);
			nFilterViewTO.setBackgroundClickClose(BackgroundClickClose);
			nFilterViewTO.setLocale(locale);

			nFilterViewTO.setCustomDisplaySize(customDisplaySize);
			nFilterViewTO.setCustomHeight(customHeight);
			nFilterViewTO.setCustomWidth(customWidth);
			nFilterViewTO.setRootLayoutName(rootLayoutName);
			
			nFilterViewTO.setOriginalKeyPad(isOriginalKeyPad);
			
			nFilterViewTO.setUsingRootLinearLayout(isUsingRootLinearLayout);
			
			nFilterViewTO.setCustomTopToolbar(isCustomTopToolbar);
			nFilterViewTO.setDoneButtonLayout(doneButtonLayout);
			nFilterViewTO.setPreButtonLayout(preButtonLayout);
			nFilterViewTO.setNextButtonLayout(nextButtonLayout);
			nFilterViewTO.setTopToolbarHeight(topToolbarHeight);
			
			
			
			
			// The view may be the one from an earlier call if no mode above replaced it.
			nFilterViewTO.setView(nFilterViewXML);
			
			
			if(maxKeyPadHeight != 0)
				nFilterViewTO.setMaxKeyPadHeight(maxKeyPadHeight); 
			if(marginHeight != 0)
				nFilterViewTO.setMarginHeight(marginHeight);
			
			// As in onViewNFilter(long), DynamicViewWay decides which view class is rebuilt.
			if(DynamicViewWay){
				nFilterDynamicView = new NFilterDynamicView(context, nFilterViewTO);		
			}else{
				nFilterView = new NFilterView(context, nFilterViewTO);
			}

			// true means only that the URL was a "call?" command, not that a keypad was chosen.
			retVal = true;
		}
        
		return retVal;

	}
	

	/**
	 * 화면 회전 등 설정이 변경되었을 때 표출중인 키패드를 다시 구성합니다.
	 */
	public void configurationChanged() {
		// Forwards the event only to the kind of view selected by DynamicViewWay. Nothing happens
		// if that view has not been built.
		if(DynamicViewWay){
			if(nFilterDynamicView != null){
				nFilterDynamicView.configurationChanged();			
			}
		}else{
			if(nFilterView != null){
				nFilterView.configurationChanged();		
			}
		}
	}

	/**
	 * 클릭 시 키패드를 호출하도록 설정합니다.
	 * @param v OnClick 이벤트가 발생하는 대상 객체 (eg EditText)
	 * @param keypad  디바이스에 표출될 키패드 형태를 표기합니다. <br>
	 * char : NFilter.KEYPADCHAR <br>
	 * num : NFilter.KEYPADNUM
	 * @param len 입력 최대 길이
	 * @param desc NFilter 키패드에 표출 되는 설명 문자열
	 * @param title NFilter 키패드의 title 문자열
	 * @param requestCode 암호 입력 후 intent 를 이용하여 콜백될 값을 지정합니다.
	*/
	public void setOnClick(View v, long keypad, final int len, final String desc, final String title, final int requestCode) {
		// Passes a null name and keymode 0. The stored fieldName and charKeyMode therefore stay as
		// they are.
		setOnClick(v, keypad, null, len, desc, title, 0, requestCode);
	}

	public void setOnClick(final View v, final long keypad, final String name
			, final int len, final String desc, final String title, final int keymode, final int requestCode) {

		// Each click starts a fresh activity launch with MASKING_DEFAULT. That call writes
		// MASKING_DEFAULT into the masking field, which later launches also use.
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Clears the flag so that a later focus gain on a view prepared by setOnNFilter
				// opens the keypad.
				isCreateFocused = false;

				onViewActivityNFilter(v, keypad, name, String.valueOf(len), desc, title, keymode, false, false, MASKING_DEFAULT, requestCode);
			}
		});
	}

	public void setOnNFilter(View v, int keypad, final int len, final String desc, final String title, int keymode, final int requestCode) {
		setOnNFilter(v, keypad, null, len, desc, title, keymode, true, false, requestCode);
	}
	public void setOnNFilter(View v, int keypad, final int len, final String desc, final String title, final int requestCode) {
		setOnNFilter(v, keypad, null, len, desc, title, charKeyMode, true, false, requestCode);
	}

	public void setOnNFilter(final View v, final int keypad, final String name, final int len, final String desc,
			final String title, final int keymode, final boolean specialPad, final boolean trickKey, final int requestCode) {
		// Only the integer code 100 selects the number keypad. Every other code, including 200,
		// selects the character keypad.
		final long keypadType = (keypad == 100) ? KEYPADNUM : KEYPADCHAR;

		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				isCreateFocused = false;

				onViewActivityNFilter(view, keypadType, name, String.valueOf(len), desc, title, keymode, true, false, MASKING_DEFAULT, requestCode);
			}
		});

		// The first focus gain after setup only clears isCreateFocused and opens nothing. Later
		// focus gains open the keypad, and losing focus never does.
		v.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean flag) {
				if(flag && !isCreateFocused)
					onViewActivityNFilter(view, keypadType, name, String.valueOf(len), desc, title, keymode, true, false, MASKING_DEFAULT, requestCode);
				isCreateFocused = false;
			}
		});
	}

	/**
	 * WebView에서 NFilter 화면을 표출하기 위한 Method 입니다.
	 * @param v WebView 객체를 전달합니다.
	 * @param sUrl
	 *            "call?cmd=showkeypad&mode=num&name=passwd&len=18&desc=desc&title=title" 형식으로 끝나는 URL 입니다.
	 * @param requestCode startActivityForResult 에 사용할 requestCode 입니다.
 	*/
	public boolean setOnNFilter(WebView v, String sUrl, int requestCode) {
		// Returns true without launching while a keypad started from this path is still marked
		// open through existNFilter.
		boolean ret = false;

		if (existNFilter) {
			// 이미 키패드가 떠 있으면 다시 띄우지 않는다.
			ret = true;
		} else {
			ret = onActivityNFilter(v, sUrl, requestCode);
		}

		return ret;

	}

	/**
	 * Parses the command URL and launches the activity for the mode, with every stored setting
	 * copied into extras. Returns false only when the last path segment does not start with
	 * "call?".
	 */
	private boolean onActivityNFilter(WebView v, String sUrl, int requestCode) {

		boolean retVal = false;

		final WebView wv = v;

		String url = sUrl.substring(sUrl.lastIndexOf('/') + 1);
		NFilterLOG.i("NFilter onActivityNFilter ", "url >>>>" + url);

		if (url.startsWith("call?") == true) {
			// Marked before the mode is checked. The unknown-mode branch below clears it again.
			existNFilter = true;
			String[] qry = url.substring(url.lastIndexOf('?') + 1).split("[&]");

			String cmd = "";
			String param = "";
			String name = "";
			String maxLength = "";
			String desc = "";
			String txt = "";
			String title = "";

			for (int i = 0; i < qry.length; i++) {
				if (qry[i].startsWith("cmd=")) {
					cmd = qry[i].substring(qry[i].lastIndexOf('=') +1);
				} else if (qry[i].startsWith("mode=")) {
					param = qry[i].substring(qry[i].lastIndexOf('=') +1);
				} else if (qry[i].startsWith("name=")) {
					name = qry[i].substring(qry[i].lastIndexOf('=') +1);
					try {
						name = URLDecoder.decode(name, enc);
					} catch (UnsupportedEncodingException e) {
					}
				} else if (qry[i].startsWith("len=")) {
					maxLength = qry[i].substring(qry[i].lastIndexOf('=') +1);
				} else if (qry[i].startsWith("desc=")) {
					desc = qry[i].substring(qry[i].lastIndexOf('=') +1);
					try {
						desc = URLDecoder.decode(desc, enc);
					} catch (UnsupportedEncodingException e) {
					}
				} else if (qry[i].startsWith("masking=")){
					// A masking value that is not a number throws NumberFormatException. A valid
					// value is stored in the field and used by later launches as well.
					String mask = qry[i].substring(qry[i].lastIndexOf('=') +1);
					try{
						masking = Integer.parseInt(URLDecoder.decode(mask, enc));
					}catch(UnsupportedEncodingException e){}
				} else if (qry[i].startsWith("title=")) {
					title = qry[i].substring(qry[i].lastIndexOf('=') +1);
					try {
						title = URLDecoder.decode(title, enc);
					} catch (UnsupportedEncodingException e) {
					}
				} else if (qry[i].startsWith("txt=")) {
					txt = qry[i].substring(qry[i].lastIndexOf('=') +1);
					try{ txt = URLDecoder.decode(txt, enc); }catch(UnsupportedEncodingException e){}
				}
			}

			// Only the keyboard hide depends on the command. A launch still follows for any
			// recognised mode, whatever cmd says.
			if (cmd.equals("showkeypad")) {
				handler.postAtFrontOfQueue(new Runnable() {
					@Override
					public void run() {
						// * Hide android SoftInput keypad
						InputMethodManager imm = (InputMethodManager) context
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(wv.getWindowToken(),
								InputMethodManager.HIDE_NOT_ALWAYS);
					}
				});
			}

			Intent intent = null;

			// Each mode adds its own extras. originalKeyPad goes only to the number activity, and
			// shiftNumber and ASCII only to the character activity.
			if (param.equals("num")) {
				intent = new Intent(context, NFilterNum.class);
				intent.putExtra("originalKeyPad", isOriginalKeyPad);

			} else if (param.equals("serialNum")) {
				intent = new Intent(context, NFilterSerialNum.class);
			}else if (param.equals("eng")) {
				intent = new Intent(context, NFilterChar.class);
				intent.putExtra("shiftNumber", shiftNumber);
				intent.putExtra("ASCII", ASCII);
			}

			// An unknown mode launches nothing but still returns true, so callers treat the URL as
			// handled.
			if (intent == null) {
				existNFilter = false;
				return true;
			}

			if (serverPublickKeyURL.equals(""))
				intent.putExtra("serverPublickKey", serverPublickKey);
			else
				intent.putExtra("serverPublickKeyURL", serverPublickKeyURL);

			NFilterLOG.i("NFilter onActivityNFilter ", "title >>>>" + title);
			intent.putExtra("title", title);
			NFilterLOG.i("NFilter onActivityNFilter ", "desc >>>>" + desc);
			intent.putExtra("desc", desc);
			intent.putExtra("descColor", descColor);
			intent.putExtra("descSize", descSize);

			// These extras come from the static fields, so the values set through any instance are
			// sent.
			intent.putExtra(DESCSECOND, descSecond);
			intent.putExtra(DESCSECOND+"Color", descSecondColor);
			intent.putExtra(DESCSECOND+"Size", descSecondSize);

			// name starts as "" and is only replaced by decoded text, so it is never null here and
			// the extra is always sent.
			if (name != null)
				intent.putExtra("name", new String(name));

			intent.putExtra("focusable", focusable);
			NFilterLOG.i("NFilter onActivityNFilter", "focus is : " + focusable);
			intent.putExtra("mode", param);
			intent.putExtra("padOption", padOption);
			// maxLength here is the local query string, which shadows the field. The extra is the
			// raw len= text, or "" when absent, and the maxLength field is left as it was.
			intent.putExtra("len", String.valueOf(maxLength));
			intent.putExtra("parentPackageName", "");

			// Original Keypad plus
			intent.putExtra("leftField", leftField);
			intent.putExtra("rightField", rightField);
			intent.putExtra(HONEYCOMBFULLSCREEN,isHoneycombFullscreen);
			intent.putExtra("shiftDoubleTap", isShiftDoubleTap);
			intent.putExtra("idCardNum", isIDCardNum);
			intent.putExtra(KEYMODE, charKeyMode);
			intent.putExtra("plainNormalData", plainNormalDataEnable);
			intent.putExtra("plainData", plainDataEnable);
			intent.putExtra("supportsAnyDensity", isSupportsAnyDensity);
			intent.putExtra("supportsScreenLargeScreens", isSupportsScreenLargeScreens);
			intent.putExtra("supportsScreenSmallScreens", isSupportsScreenSmallScreens);
			intent.putExtra("customDisplay", isCustomDisplay);
			intent.putExtra("isWifi", isWifi);
			intent.putExtra("wifiEnabled", wifiEnabled);
			intent.putExtra(DROIDX, isDroidx);
			// Sends masking as text, for example "1" for MASKING_DEFAULT. This includes any value
			// just parsed from the URL.
			intent.putExtra(IS_MASKING, String.valueOf(masking));
			intent.putExtra("bgColor", bgColor);
			intent.putExtra("bgKeyPadColor", bgKeyPadColor);
			intent.putExtra(CUSTOMLOGO, customLogoInfo);
			intent.putExtra(CUSTOMLOGOLAYOUT, isCustomLogoLayout);
			intent.putExtra("functionBar", functionBar);
			intent.putExtra("editViewSize", editViewSize);
			intent.putExtra("editViewHeight", editViewHeight);
			intent.putExtra("gravity", gravity);
			intent.putExtra("txt", txt);
			intent.putExtra("editViewLayout", customEditViewLayout);
			intent.putExtra("serialNumberEditView", serialNumberEditView);
			intent.putExtra("okCancelChange", isOkCancelChange);
			intent.putExtra("DynamicCustomLogoLayout", DynamicCustomLogoLayout);
			intent.putExtra("nfLogo", nfLogo);
			intent.putExtra("locale", locale);
			intent.putExtra("customDisplaySize", customDisplaySize);
			intent.putExtra("customHeight", customHeight);
			intent.putExtra("customWidth", customWidth);
			intent.putExtra("localeEnable", localeEnable);
			intent.putExtra("okButtonParam", okButtonParam);
			intent.putExtra("cancelButtonParam", cancelButtonParam);
			intent.putExtra("editTextParam", editTextParam);
			intent.putExtra("maxKeyPadHeight", maxKeyPadHeight);
			intent.putExtra("marginHeight", marginHeight);
			
			intent.putExtra("numPadBackground", numPadBackground);
			intent.putExtra("numKeyPadButtonHeight", numKeyPadButtonHeight);
			intent.putExtra("srcSelectorName", srcSelectorName);
			
			intent.putExtra("noPadding", noPadding);

			Activity activity = (Activity) context;

			if (intent != null) {
				// The result comes back to this activity's onActivityResult under requestCode.
				activity.startActivityForResult(intent, requestCode);
			}

			retVal = true;

		}
		return retVal;
	}


	/**
	 * Maps the older integer codes: 200 gives the character keypad and 100 the number keypad. The
	 * fallback literal has the same value as KEYPADCHAR, so any other code also opens the
	 * character keypad.
	 */
	public void onNFilter(View v, int keypad, final int len, final String desc, final String title, final int requestCode) {

		long tmpKeyPad = 6868156910171058480L;
		if (keypad == 200) {
			tmpKeyPad = KEYPADCHAR;
		} else if (keypad == 100) {
			tmpKeyPad = KEYPADNUM;
		}

		NFilterLOG.i("NFilter onNFilter", "3.xx 호환 method"
				+ " tmpKeyPad >> " + tmpKeyPad
				+ "/ keypad >> " + keypad);

		onNFilter(v, tmpKeyPad, len, desc, title, requestCode);
		
	}

	public void onNFilter(View v, long keypad, final int len,
			final String desc, final String title, final int requestCode) {

		// Passes keymode 0 and mask -1, so both charKeyMode and masking keep their stored values.
		onNFilter(v, keypad, null, len, desc, title, 0, requestCode);
	}
	public void onNFilter(View v, long keypad, final int len, final String desc, final String title, final int masking, final int requestCode) {
		onNFilter(v, keypad, null, len, desc, title, 0, masking, requestCode);
	}
	public void onNFilter(View v, long keypad, final String name, final int len, final String desc,
			final String title, final int keymode, final int requestCode) {
		// A mask of -1 tells onViewActivityNFilter to leave masking unchanged.
		onViewActivityNFilter(v, keypad, name, String.valueOf(len), desc, title, keymode, true, false, -1, requestCode);
	}
	public void onNFilter(View v, long keypad, final String name, final int len, final String desc,
			final String title, final int keymode, final int masking, final int requestCode) {
		onViewActivityNFilter(v, keypad, name, String.valueOf(len), desc, title, keymode, true, false, masking, requestCode);
	}
	public void onNFilter(View v, long keypad, final String name, final int len, final String desc,
			final String title, final int keymode, final boolean specialPad, final int requestCode) {
		onViewActivityNFilter(v, keypad, name, String.valueOf(len), desc, title, keymode, specialPad, false, -1, requestCode);
	}
	public void onNFilter(View v, long keypad, final String name, final int len, final String desc,
			final String title, final int keymode, final boolean specialPad, final boolean trickKey, final int requestCode) {
		onViewActivityNFilter(v, keypad, name, String.valueOf(len), desc, title, keymode, specialPad, trickKey, -1, requestCode);
	}
	public void onNFilter(View v, long keypad, final String name, final int len, final String desc,
						  final String title, final int keymode, final boolean specialPad, final int masking, final int requestCode) {
		onViewActivityNFilter(v, keypad, name, String.valueOf(len), desc, title, keymode, specialPad, false, masking, requestCode);
	}
	/**
	 * Launches with only the stored settings. The null arguments, keymode -1 and mask -1 skip
	 * every override.
	 */
	public void onNFilter(View v, long keypad, int requestCode) {
		onViewActivityNFilter(v, keypad, null, null, null, null, -1, false, false, -1, requestCode);
	}
	/**
	 * Writes each supplied argument into its field, so the values persist into later calls. It
	 * then chooses the activity class for the keypad id, copies all settings into extras, and
	 * starts the activity for a result. The title is never stored; it is sent as passed.
	 */
	private void onViewActivityNFilter(View v, long keypad, String fieldName, String len, String desc, String title,
			int keymode, boolean specialPad, boolean b, int mask, int requestCode) {
		
		
			
				NFilterLOG.i("NFilter", "onViewActivityNFilter==========");
				
				if (fieldName != null){
					// Saved so that later launches without a name reuse it. The bytes use the
					// platform default charset.
					this.fieldName = fieldName.getBytes();
					
				}
				
				if (len != null)
					this.maxLength = Integer.parseInt(len);
				if (desc != null)
					this.desc = desc;
		
				// Zero and negative keymodes keep the stored charKeyMode.
				if (keymode > 0)
					this.charKeyMode = keymode;
		
				// Only -1 and below keep the stored masking, so 0 sets MASKING_NON.
				if (mask > -1)
					this.masking = mask;
		
				Intent intent = null;
		
				if (keypad == KEYPADCHAR) {
					intent = new Intent(context, NFilterChar.class);
					NFilterLOG.i("NFilter", "keypad == KEYPADCHAR");
					// The mode strings used here are "char", "num" and "serialnum". They differ
					// from the WebView path, which sends the URL's own "eng", "num" or
					// "serialNum".
					intent.putExtra("mode", "char");
					
					
				} else if (keypad == KEYPADNUM) {
					intent = new Intent(context, NFilterNum.class);
					intent.putExtra("mode", "num");
					intent.putExtra("originalKeyPad", isOriginalKeyPad);
		
				} else if (keypad == KEYPADSERIALNUM) {
					intent = new Intent(context, NFilterSerialNum.class);
					intent.putExtra("mode", "serialnum");
				}
				
				if(intent == null){

					NFilterLOG.i("onViewActivityNFilter", "intent null >> 가상키보드 layout 객체를 찾지 못함. activity or view 방식인지 확인 필요.");
}
				if (serverPublickKeyURL.equals(""))
					intent.putExtra("serverPublickKey", serverPublickKey);
				else
					intent.putExtra("serverPublickKeyURL", serverPublickKeyURL);
		
					// title may be null. desc comes from the field, so a null argument resends the
					// last description.
					intent.putExtra("title", title);
					intent.putExtra("desc", this.desc);
				if (this.fieldName != null)
					intent.putExtra("name", new String(this.fieldName));

				intent.putExtra("padOption", padOption);
				// Sent as text from the field, which may have just been updated from the len
				// argument.
				intent.putExtra("len", String.valueOf(maxLength));
				intent.putExtra("parentPackageName", "");
		
				// Original Keypad plus
				intent.putExtra("leftField", leftField);
				intent.putExtra("rightField", rightField);
				intent.putExtra(HONEYCOMBFULLSCREEN,isHoneycombFullscreen);
				intent.putExtra("shiftDoubleTap", isShiftDoubleTap);
				intent.putExtra("idCardNum", isIDCardNum);
				intent.putExtra(KEYMODE, charKeyMode);
				intent.putExtra("plainNormalData", plainNormalDataEnable);
				intent.putExtra("plainData", plainDataEnable);
				intent.putExtra("supportsAnyDensity", isSupportsAnyDensity);
				intent.putExtra("supportsScreenLargeScreens", isSupportsScreenLargeScreens);
				intent.putExtra("supportsScreenSmallScreens", isSupportsScreenSmallScreens);
				intent.putExtra("customDisplay", isCustomDisplay);
				intent.putExtra("isWifi", isWifi);
				intent.putExtra("wifiEnabled", wifiEnabled);
				intent.putExtra(DROIDX, isDroidx);
				intent.putExtra("focusable", focusable);
				NFilterLOG.i("NFilter onActivityNFilter", "focus is : " + focusable);
				intent.putExtra(IS_MASKING, String.valueOf(masking));
				intent.putExtra("bgColor", bgColor);
				intent.putExtra("descColor", descColor);
				intent.putExtra("bgKeyPadColor", bgKeyPadColor);
				intent.putExtra(CUSTOMLOGO, customLogoInfo);
				intent.putExtra(CUSTOMLOGOLAYOUT, isCustomLogoLayout);
				intent.putExtra("functionBar", functionBar);
				intent.putExtra("descSize", descSize);
				intent.putExtra("editViewSize", editViewSize);
				intent.putExtra("editViewHeight", editViewHeight);
				intent.putExtra("gravity", gravity);
		
				intent.putExtra(DESCSECOND, descSecond);
				intent.putExtra(DESCSECOND+"Color", descSecondColor);
				intent.putExtra(DESCSECOND+"Size", descSecondSize);
				intent.putExtra("editViewLayout", customEditViewLayout);
				intent.putExtra("serialNumberEditView", serialNumberEditView);
				// This path sends shiftNumber and ASCII for every keypad type, not only for the
				// character keypad.
				intent.putExtra("shiftNumber", shiftNumber);
				intent.putExtra("ASCII", ASCII);
		
				intent.putExtra("okCancelChange", isOkCancelChange);
				intent.putExtra("DynamicCustomLogoLayout", DynamicCustomLogoLayout);
				intent.putExtra("nfLogo", nfLogo);
				intent.putExtra("locale", locale);

				intent.putExtra("customDisplaySize", customDisplaySize);
				intent.putExtra("customHeight", customHeight);
				intent.putExtra("customWidth", customWidth);
				intent.putExtra("localeEnable", localeEnable);
				intent.putExtra("okButtonParam", okButtonParam);
				intent.putExtra("cancelButtonParam", cancelButtonParam);
				intent.putExtra("editTextParam", editTextParam);
				intent.putExtra("maxKeyPadHeight", maxKeyPadHeight);
				intent.putExtra("marginHeight", marginHeight);
				
				intent.putExtra("numPadBackground", numPadBackground);
				intent.putExtra("numKeyPadButtonHeight", numKeyPadButtonHeight);
				intent.putExtra("srcSelectorName", srcSelectorName);
				intent.putExtra("noPadding", noPadding);
		
				NFilterLOG.i("NFilter", "intent end");
		
				Activity activity = (Activity) context;
		
				NFilterLOG.i("NFilter", "activity >>>>>>>>>>> ");
		
				if (intent != null) {
					// The started keypad returns its result to the context activity's
					// onActivityResult with requestCode.
					activity.startActivityForResult(intent, requestCode);
				}

	}
	
	/**
	 * 로컬상에서 값을 암호화 합니다.
	 * @param serverPublickKey 서버에서 받은 공개키 정보를 입력 합니다.
	 * @param mode (char or num)
	 * @param plainData 암호화 하려는 값을 입력합니다.
	 */
	public String getLocalEncdata(String serverPublickKey, String mode, byte[] plainData) {
		// Returns "" when mode or plainData is null, and leaves the key untouched in that case.
		// Otherwise the given key replaces serverPublickKey before encrypting. A non-empty
		// serverPublickKeyURL still takes precedence.
		String encData = "";
		if (mode != null && plainData != null) {
			this.serverPublickKey = serverPublickKey.getBytes();
			encData = localEncdata(mode, plainData);
		} else {
			encData = "";
		}
		return encData;
	}
	
	/**
	 * 로컬상에서 값을 암호화 합니다.
	 * @param mode (char or num)
	 * @param plainData 암호화 하려는 값을 입력합니다.
	 */
	public String getLocalEncdata(String mode, byte[] plainData) {
		// Uses whichever key source is stored. It returns "" for null input.
		if (mode == null || plainData == null)
			return "";
		return localEncdata(mode, plainData);
	}

	/**
	 * Replaced by each localEncdata call. makeNumEncData reads it, so that method is only valid
	 * during a localEncdata run.
	 */
	NFilterIP nftip = null;

	/**
	 * Sets up NFilterIP with either the URL exchange or the stored key, then encrypts. Numbers are
	 * first turned into padded index strings, while text is encrypted as raw bytes. The result is
	 * the public key string followed by the ciphertext, or "" when the exchange fails or the mode
	 * is unknown.
	 */
	private String localEncdata(String mode, byte[] plainData) {

		nftip = new NFilterIP(null);

		String xmlURL = serverPublickKeyURL; // XML 서버 사용 여부의 기준이 된다.

		// When a URL is set, a failed ECDHProtocol call ends the encryption with "".
		// serverPublickKey is then never read.
		if (!xmlURL.equals("")) {
			if (!nftip.ECDHProtocol(xmlURL))
				return "";

			nftip.Rensponder();
		} else {
			// The direct-key mode needs serverPublickKey to be set, because a null array makes
			// this String constructor throw.
			nftip.setServerPublicKey(new String(serverPublickKey));
			nftip.Rensponder();
		}

		// The signed bytes are widened to 0..255 so they can be compared with digit values. Fewer
		// than 10 bytes leave the remaining slots at 0.
		byte[] b = nftip.GenPermutation(10);
		int[] iobj = new int[ 10 ];

		for (int i = 0; i < b.length; i++)
			iobj[i] = b[i] & 0xff;

		// Each byte is decoded as a one-character string and parsed as a digit. A non-digit byte
		// throws NumberFormatException, and a digit missing from iobj maps to -1.
		if (mode.equals("num")) {
			String _int_padding = "";
			String _plainText = null;
			int j = 0;

			for (byte data : plainData) {
				// j walks the array in step with the loop, so position k yields the k-th
				// character. With plainData "42", the calls use "4" and then "2".
				_plainText = new String(plainData, j++, 1);
				_int_padding += makeNumEncData(findGenPermutation(iobj, Integer.parseInt(_plainText)));
			}

			// Key and ciphertext are joined without a separator, so the receiver must know where
			// the key part ends.
			return nftip.GetPublicKey() + nftip.encrypt(_int_padding.getBytes());
		} else if (mode.equals("char")) {
			return nftip.GetPublicKey() + nftip.encrypt(plainData);
		} else {
			return "";
		}
	}

    /**
     * Linear search that returns the index of the first slot equal to j, or -1 when no slot
     * matches.
     */
    private int findGenPermutation(int[] iobj, int j) {
            for (int i = 0; i < iobj.length; i++) {
                    if (iobj[i] == j)
                            return i;
            }
            return -1;
    }

    /**
     * Hides the index among generated values. The first pad byte sets the array length and the
     * second sets the slot the index overwrites. For example, length 4, location 2 and values [3,
     * 8, 5, 1] with i = 7 become [3, 8, 7, 1], which gives "3871". location must be below length,
     * or the write throws ArrayIndexOutOfBoundsException.
     */
    private String makeNumEncData(int i) {

            byte b[] = nftip.GenPadString(1 , 10);
            int length = b[0] & 0xff;
            int location = b[1] & 0xff;

            int rndary[] = nftip.GenRandFromSeed(length);
            rndary[location] = i;

            String tmp = "";

            // Decimal forms are joined without separators, so values above 9, or an index of -1,
            // widen the string.
            for (int j=0; j<rndary.length; j++)
                    tmp += rndary[j];

            return tmp;
    }

	public boolean isShiftNumber() {
		return shiftNumber;
	}

	/**
	 * @param is_shiftNumber true 일경우 해당기능을 사용합니다. <br>
	 * false 일경우 해당기능을 사용하지 않습니다. 디폴트는 false 입니다.
	 */
	public void setShiftNumber(boolean is_shiftNumber) {
		this.shiftNumber = is_shiftNumber;
	}

	public boolean isViewTopLayoutable() {
		return viewTopLayoutable;
	}

	/**
	 * 키패드가 스크린의 최상단으로 노출 되도록 설정을 합니다.
	 * @param viewTopLayoutable true 일경우 해당기능을 사용합니다. (디폴트) <br>
	 * false 일경우 해당기능을 사용하지 않습니다.
	 */
	public void setViewTopLayoutable(boolean viewTopLayoutable) {
		this.viewTopLayoutable = viewTopLayoutable;
	}

	public boolean isOkCancelChange() {
		return isOkCancelChange;
	}

	/**
	 * ok, cancel 버튼 변경 여부. false : 설정 안함 true : 설정함
	 *
	 * @param is_okCancelChange
	 *            the isOkCancelChange to set
	 */
	public void setOkCancelChange(boolean is_okCancelChange) {
		this.isOkCancelChange = is_okCancelChange;
	}
	public void setMaxKeyPadHeight(int maxKeyPadHeight) {
		// Stored in pixels. onViewNFilter passes it on only when it is not zero, while the launch
		// paths always send it.
		this.maxKeyPadHeight = (int) NFilterUtils.getInstance().convertDpToPixel(maxKeyPadHeight, context);
	}
	public void setMarginHeight(int marginHeight) {
		this.marginHeight = (int) NFilterUtils.getInstance().convertDpToPixel(marginHeight, context);
	}
	public boolean isDynamicCustomLogoLayout() {
		return DynamicCustomLogoLayout;
	}

	/**
	 * 자체제작한 layout의 로고 및 ok cancel을 Dynamic으로 바꾸려면 true <br>
	 * 호출 시 CustomLogoLayout 도 함께 켜집니다.
	 *
	 * @param dynamicCustomLogoLayout
	 *            the DynamicCustomLogoLayout to set
	 */
	public void setDynamicCustomLogoLayout(boolean dynamicCustomLogoLayout) {
		// Turns CustomLogoLayout on even when the argument is false. Passing false therefore still
		// leaves the custom layout enabled.
		setCustomLogoLayout(true);
		this.DynamicCustomLogoLayout = dynamicCustomLogoLayout;
	}
	public Bitmap getNfLogo() {
		return nfLogo;
	}
	public void setNfLogo(Bitmap nfLogo) {
		// The bitmap is rescaled to a height chosen from the screen case before it is stored and
		// sent as the "nfLogo" extra.
		this.nfLogo = resize(nfLogo);
	}
	public boolean isBackgroundClickClose() {
		return BackgroundClickClose;
	}
	public void setBackgroundClickClose(boolean is_BackgroundClickClose) {
		this.BackgroundClickClose = is_BackgroundClickClose;
	}
	public String getLocale() {
		return locale;
	}
	public void setLocale(String locale) {
		// A null or empty argument falls back to the device's display language, the same value the
		// constructor sets.
		this.locale = (locale == null || locale.length() == 0) ? context
				.getResources().getConfiguration().locale.getDisplayLanguage() : locale;
	}
	public boolean isCustomDisplaySize() {
		return customDisplaySize;
	}
	public void setCustomDisplaySize(boolean customDisplaySize) {
		this.customDisplaySize = customDisplaySize;
	}
	public int getCustomHeight() {
		return customHeight;
	}
	public void setCustomHeight(int customHeight) {
		this.customHeight = customHeight;
	}
	public int getCustomWidth() {
		return customWidth;
	}
	public void setCustomWidth(int customWidth) {
		this.customWidth = customWidth;
	}
	public String getRootLayoutName() {
		return rootLayoutName;
	}
	public void setRootLayoutName(String rootLayoutName) {
		this.rootLayoutName = rootLayoutName;
	}

	public int getAddToolTipYPos() {
		return addToolTipYPos;
	}

	public void setAddToolTipYPos(int addToolTipYPos) {
		this.addToolTipYPos = addToolTipYPos;
	}

	public boolean isLocaleEnable() {
		return localeEnable;
	}

	public void setLocaleEnable(boolean localeEnable) {
		this.localeEnable = localeEnable;
	}

	/*
	 * resize nfLogo Bitmap.
	 */
	private Bitmap resize(Bitmap bitmap){

		// nfLogo size.
		Bitmap resizeNfLogo = null;

		// Maps the screen case to a target logo height in pixels. Case 3 (sum 1280 with height
		// 800), for example, gives 44, and case 15 keeps the bitmap unscaled. getLCD assigns a
		// case from 1 to 15 in every branch, so one of these cases always runs.
		switch(getLCD()){
		case 1:		resizeNfLogo = createBitmap(bitmap, 30);
			break;
		case 2:			resizeNfLogo = createBitmap(bitmap, 25);
			break;
		case 3:		resizeNfLogo = createBitmap(bitmap, 44);
			break;
		case 4:			resizeNfLogo = createBitmap(bitmap, 36);
			break;
		case 5:	resizeNfLogo = createBitmap(bitmap, 60);
			break;
		case 6:			resizeNfLogo = createBitmap(bitmap, 48);
			break;
		case 7:	resizeNfLogo = createBitmap(bitmap, 60);
			break;
		case 8:			resizeNfLogo = createBitmap(bitmap, 54);
			break;
		case 9:	resizeNfLogo = createBitmap(bitmap, 66);
			break;
		case 10:			resizeNfLogo = createBitmap(bitmap, 55);
			break;
		case 11:			resizeNfLogo = createBitmap(bitmap, 66);
			break;
		case 12:			resizeNfLogo = createBitmap(bitmap, 66);
			break;
		case 13:	resizeNfLogo = createBitmap(bitmap, 98);
			break;
		case 14:			resizeNfLogo = createBitmap(bitmap, 72);
			break;
		case 15:/*Other LCD*/	resizeNfLogo = bitmap;
			break;
		}

		return resizeNfLogo;
	}

	/**
	 * Scales both sides by scale divided by the height, which keeps the aspect ratio and makes the
	 * height equal scale. For a 200x100 bitmap at scale 30: percente is 1.0, the factor is 0.3,
	 * and the result is 60x30. A null bitmap throws inside the try, and a blank 60x100 ARGB_8888
	 * bitmap is returned instead.
	 */
	private Bitmap createBitmap(Bitmap bitmap, int scale) {

		Bitmap ret = null;
		float bitWidth = 0;
		float bitHeight = 0;
		float percente = 0;
		float percentWidth = 0;
		float percentHeight = 0;

		try{
			bitWidth = bitmap.getWidth();
			bitHeight = bitmap.getHeight();
			percente = (bitHeight/100f);
			percentWidth = (scale/percente)/100f;
			percentHeight = (scale/percente)/100f;
			bitWidth *= percentWidth;
			bitHeight *= percentHeight;
			ret = Bitmap.createScaledBitmap(bitmap, (int) bitWidth, (int) bitHeight, true);
		}catch(NullPointerException e){
			ret = Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888);
		}
		return ret;
	}

	/**
	 *  1. Java Reflection 기반으로 Display 클래스의 getSize(Point size) 메소드 획득
	 *  2. Display 클래스의 getSize(Point size)를 구현할 수 있는 경우 getSize(Point size) 사용
	 *  3. 없을 경우 getWidth(), getHeight() 사용
	 *  4. 가로 또는 세로가 0 이거나 Error가 발생하면 resolution을 구하지 않음
	 *  
	 * @return 가로+세로 합과 세로 길이에 따른 Case 번호 (1 ~ 15)
	 */
	public int getLCD(){
		// Reads the display size and classifies it by width plus height, with the height telling
		// portrait from landscape. Any exception leaves both values at 0, and the sum 0 falls into
		// case 15.
		int screenWidth = 0;
		int screenHeight = 0;

		try {
			Class<?> clsDisplay = Class.forName("android.view.Display");
			Method methods[] = clsDisplay.getMethods();
			Method methodGetSize = null;

			// Keeps the last public method named getSize. The invoke below expects it to take a
			// single Point.
			for (Method m : methods) {
				if (m.getName().equals("getSize"))
					methodGetSize = m;
			}

			if (methodGetSize != null) {
				Point size = new Point();
				// getSize fills the Point passed in, so the values are read from size after the
				// call.
				methodGetSize.invoke((((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()), new Object[] { size });
				screenWidth = size.x;
				screenHeight = size.y;
			} else {
				screenWidth = (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth());
				screenHeight = (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight());
			}
			
			// A zero side is reported by throwing into the NullPointerException handler only to
			// log it. The values already read are kept, so a 0x800 reading still reaches the
			// switch, as sum 800, and becomes case 2.
			if(screenWidth==0||screenHeight==0)
				throw new NullPointerException();

		} catch (ClassNotFoundException e) {
			Log.e("NFilter_getLCD", "android.view.Display class not found");
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			Log.e("NFilter_getLCD", "Height & Width is Zero");
			e.printStackTrace();
		}

		int caseNum = 0;

		// Equal sums are separated by height. 480x800 portrait gives sum 1280 with height 800,
		// which is case 3, while 800x480 landscape gives case 4.
		switch (screenWidth + screenHeight) {
		case 800:
			caseNum = (screenHeight == 480) ? 1 : 2;
			break;
		case 1280:
			caseNum = (screenHeight == 800) ? 3 : 4;
			break;
		case 1624:
			caseNum = (screenHeight == 1024) ? 5 : 6;
			break;
		case 1792:
			caseNum = (screenHeight == 1024) ? 7 : 8;
			break;
		case 2000:
			caseNum = (screenHeight == 1280) ? 9 : 10;
			break;
		case 2080:
			caseNum = (screenHeight == 1280) ? 11 : 12;
			break;
		case 3000:
			caseNum = (screenHeight == 1920) ? 13 : 14;
			break;
		default:			
			caseNum = 15;
		}
		
		return caseNum;
	}

	public boolean isOriginalKeyPad() {
		return isOriginalKeyPad;
	}

	/**
	 * @param originalKeyPad true 일경우 해당기능을 사용합니다. <br>
	 * false 일경우 해당기능을 사용하지 않습니다.(디폴트)
	 */
	public void setOriginalKeyPad(boolean originalKeyPad) {
		isOriginalKeyPad = originalKeyPad;
	}

	public String getOkButtnParam() {
		return okButtonParam;
	}

	/**
	 * NFilter의 확인 버튼의 크기를 설정합니다.
	 * @param xparam 가로
	 * @param yparam 세로
	 */
	public void setOkButtnParam(int xparam, int yparam) {
		// Joins the raw numbers with '&', so (120, 48) gives "120&48". Unlike the toolbar button
		// layouts, no dp conversion is applied.
		okButtonParam = xparam + "&" + yparam;
	}

	public String getCancelButtnParam() {
		return cancelButtonParam;
	}

	/**
	 * NFilter의 취소 버튼의 크기를 설정합니다.
	 * @param xparam 가로
	 * @param yparam 세로
	 */
	public void setCancelButtnParam(int xparam, int yparam) {
		cancelButtonParam = xparam + "&" + yparam;
	}

	public String getEditTextParam() {
		return editTextParam;
	}

	/**
	 * NFilter의 EditText의 크기를 설정합니다.
	 * @param lfparam 가로
	 * @param xparam 세로
	 * @param bgparam 하단 여백
	 */
	public void setEditTextParam(int lfparam, int xparam, int bgparam) {
		// Joins three raw numbers with '&' in argument order, so (10, 40, 5) gives "10&40&5".
		editTextParam = lfparam + "&" + xparam + "&" + bgparam;
	}
	
	public String getNumPadBackground() {
		return numPadBackground;
	}

	/**
	 * 숫자패드의 배경색상 혹은 배경 이미지를 설정합니다. 
	 */
	public void setNumPadBackground(String numPadBackground) {
		this.numPadBackground = numPadBackground;
	}
	
	public int getNumKeyPadButtonHeight() {
		return numKeyPadButtonHeight;
	}

	/**
	 * 숫자패드의 버튼의 세로길이를 dp 단위로 설정합니다.
	 */
	public void setNumKeyPadButtonHeight(int buttonHeight) {
		// Converted to pixels. onViewNFilter and the activity extras both carry this converted
		// value.
		this.numKeyPadButtonHeight = (int) NFilterUtils.getInstance()
				.convertDpToPixel(buttonHeight, context);
	}

	public String getNumPadSrc() {
		return srcSelectorName;
	}
	
	/**
	 * 숫자패드의 버튼의 이미지를 변경합니다.
	 */
	public void setNumPadSrc(String srcSelectorName) {
		this.srcSelectorName = srcSelectorName;
	}
	
	/**
	 * 불필요함 공간에 대한 여백처리를 하지 않습니다.
	 */
	public void setNoPadding(boolean set){
		this.noPadding = set;
	}

	public boolean isUsingRootLinearLayout() {
		return isUsingRootLinearLayout;
	}

	/**
	 * NFilter RootLayout 사용 여부를 설정합니다.
	 * @param isUsingRootLinearLayout
	 */
	public void setUsingRootLinearLayout(boolean isUsingRootLinearLayout) {
		this.isUsingRootLinearLayout = isUsingRootLinearLayout;
	}

	public void setCustomTopToolbar(boolean isCustomTopToolbar) {
		this.isCustomTopToolbar = isCustomTopToolbar;
	}

	public void setTopToolbarHeight(int topToolbarHeight) {
		// Stored in pixels and used only by the view paths, through setTopToolbarHeight.
		this.topToolbarHeight = (int) NFilterUtils.getInstance()
				.convertDpToPixel(topToolbarHeight, context);
	}

	public void setPreButtonLayout(int buttonWidth, int buttonHeight) {
		 // Each side is converted from dp on its own and truncated to int, then joined with a
		 // comma in width-then-height order. The done and next setters below use the same format.
		 this.preButtonLayout = (int) NFilterUtils.getInstance()
					.convertDpToPixel(buttonWidth, context) +","+ (int) NFilterUtils.getInstance()
					.convertDpToPixel(buttonHeight, context);
	}

	public void setNextButtonLayout(int buttonWidth, int buttonHeight) {
		 this.nextButtonLayout = (int) NFilterUtils.getInstance()
					.convertDpToPixel(buttonWidth, context) +","+ (int) NFilterUtils.getInstance()
					.convertDpToPixel(buttonHeight, context);
	}

	public void setDoneButtonLayout(int buttonWidth, int buttonHeight) {
		this.doneButtonLayout =  (int) NFilterUtils.getInstance()
				.convertDpToPixel(buttonWidth, context) +","+ (int) NFilterUtils.getInstance()
				.convertDpToPixel(buttonHeight, context);
	}

	public static void setExistNFilter(boolean existNFilter) {
		// Static, so a result handler can clear the shared flag without holding the instance that
		// launched the keypad. That allows setOnNFilter(WebView) to launch again.
		NFilter.existNFilter = existNFilter;
	}
}
