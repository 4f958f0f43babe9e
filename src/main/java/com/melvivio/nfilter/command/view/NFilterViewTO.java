package com.melvivio.nfilter.command.view;

import android.view.View;

/**
 * Options read by the NFilterView and NFilterDynamicView constructors. The keypad type and view
 * must be set before either is constructed, since both use them at once.
 */
public class NFilterViewTO 
{
	private byte[] fieldName;
	/**
	 * Starts non-null, so a caller that never sets a key still gets an array back rather than
	 * null.
	 */
	private byte[] serverPublickKey = "".getBytes(); 
	private String serverXMLPublickKey = ""; 
	private boolean plainNormalData;
	private boolean plainData;
	private long keypadType;
	private View view;
	/**
	 * Also starts non-null, like the key fields above.
	 */
	private byte[] clickData = "".getBytes();
	private String clickStrData = "";
	private int maxLength;
	/**
	 * Defaults used when no setter is called: padOption 1 and buttonHeight 10.
	 */
	private int padOption = 1;
	private int buttonHeight = 10;
	private int maxKeyPadHeight = 0;
	private int marginHeight = 0;
	private int masking;
	private NFilterOnClickListener nFilterOnClickListener;	
	private boolean shiftDoubleTap = false;
	/**
	 * tooltip, backgroundClickable and viewTopLayoutable start true; the other flags start false.
	 */
	private boolean tooltip = true;
	private boolean isIDCardNum = false;
	private boolean shiftNumber = false;
	private boolean ASCII = false;
	private int keyMode = 0;
	/**
	 * Holds this constant until setFunctionBar replaces it.
	 */
	private long functionBar = 2986451623921606016L;	
	private String runMode = "";
	private boolean isHoneycombFullscreen = false;
	private boolean backgroundClickable = true;
	private boolean viewTopLayoutable = true;
	private boolean bottomDoneButtonable = false;
	private boolean isOkCancelChange = false;
	private boolean BackgroundClickClose = false;
	/**
	 * locale and the button and layout parameter strings start null, so readers must handle null
	 * until they are set.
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
	private String editTextParam= null;
	private String numPadBackground = null;	
	private int numKeyPadButtonHeight = 0;
	private String srcSelectorName = null;
	private boolean noPadding = false;
	private boolean isUsingRootLinearLayout = false;
	private boolean isCustomTopToolbar = false;
	private int topToolbarHeight = 0;
	private String preButtonLayout = null;
	private String nextButtonLayout = null;
	private String doneButtonLayout = null;
	

	
	
	
	/**
	 * @return the bottomDoneButtonable
	 */
	public boolean isBottomDoneButtonable() {
		return bottomDoneButtonable;
	}
	/**
	 * @param bottomDoneButtonable the bottomDoneButtonable to set
	 */
	public void setBottomDoneButtonable(boolean bottomDoneButtonable) {
		this.bottomDoneButtonable = bottomDoneButtonable;
	}
	/**
	 * @return the viewTopLayoutable
	 */
	public boolean isViewTopLayoutable() {
		return viewTopLayoutable;
	}
	/**
	 * @param viewTopLayoutable the viewTopLayoutable to set
	 */
	public void setViewTopLayoutable(boolean viewTopLayoutable) {
		this.viewTopLayoutable = viewTopLayoutable;
	}
	/**
	 * @return the backgroundClickable
	 */
	public boolean isBackgroundClickable() {
		return backgroundClickable;
	}
	/**
	 * @param backgroundClickable the backgroundClickable to set
	 */
	public void setBackgroundClickable(boolean backgroundClickable) {
		this.backgroundClickable = backgroundClickable;
	}
	public boolean isASCII() {
		return ASCII;
	}
	public void setASCII(boolean aSCII) {
	}
	public boolean isShiftNumber() {
		return shiftNumber;
	}
	public void setShiftNumber(boolean shiftNumber) {
		this.shiftNumber = shiftNumber;
	}
	public byte[] getServerPublickKey() 
	{
		return serverPublickKey;
	}

	/**
	 * Stored by reference, not copied.
	 */
	public void setServerPublickKey(byte[] serverPublickKey) 
	{
		this.serverPublickKey = serverPublickKey;
	}

	public String getServerXMLPublickKey() 
	{
		return serverXMLPublickKey;
	}

	public void setServerXMLPublickKey(String serverXMLPublickKey) 
	{
		this.serverXMLPublickKey = serverXMLPublickKey;
	}

	public byte[] getFieldName() 
	{
		return fieldName;
	}

	public void setFieldName(byte[] fieldName) 
	{
		this.fieldName = fieldName;
	}

	public byte[] getClickData() 
	{
		return clickData;
	}

	public void setClickData(byte[] clickData) 
	{
		// Stored by reference, not copied.
		this.clickData = clickData;
	}

	public boolean isPlainNormalData()
	{
		return plainNormalData;
	}

	public void setPlainNormalData(boolean plainNormalData) 
	{
		this.plainNormalData = plainNormalData;
	}

	public boolean isPlainData() 
	{
		return plainData;
	}

	public void setPlainData(boolean plainData) 
	{
		this.plainData = plainData;
	}

	public View getView() 
	{
		return view;
	}

	/**
	 * The keypad constructors make this view visible, and NFilterDynamicView hands the same view
	 * back out.
	 */
	public void setView(View view)
	{
		this.view = view;
	}

	public long getKeypadType() 
	{
		return keypadType;
	}

	/**
	 * Compared against fixed long constants in the keypad constructors; only those values select a
	 * keypad.
	 */
	public void setKeypadType(long keypadType) 
	{
		this.keypadType = keypadType;
	}

	public int getButtonHeight() 
	{
		return buttonHeight;
	}

	public void setButtonHeight(int buttonHeight) 
	{
		this.buttonHeight = buttonHeight;
	}

	public int getMaxLength() 
	{
		return maxLength;
	}

	public void setMaxLength(int maxLength) 
	{
		this.maxLength = maxLength;
	}

	public int getPadOption() 
	{
		return padOption;
	}

	public void setPadOption(int padOption)
	{
		this.padOption = padOption;
	}

	public NFilterOnClickListener getnFilterOnClickListener() 
	{
		return nFilterOnClickListener;
	}

	public void setnFilterOnClickListener(
			NFilterOnClickListener nFilterOnClickListener)
	{
		this.nFilterOnClickListener = nFilterOnClickListener;
	}

	public boolean isShiftDoubleTap()
	{
		return shiftDoubleTap;
	}

	public void setShiftDoubleTap(boolean shiftDoubleTap)
	{
		this.shiftDoubleTap = shiftDoubleTap;
	}

	public boolean isTooltip() 
	{
		return tooltip;
	}

	public void setTooltip(boolean tooltip)
	{
		this.tooltip = tooltip;
	}


	public boolean isIDCardNum() 
	{
		return isIDCardNum;
	}


	public void setIDCardNum(boolean isIDCardNum)
	{
		this.isIDCardNum = isIDCardNum;
	}


	public String getClickStrData() 
	{
		return clickStrData;
	}


	public void setClickStrData(String clickStrData)
	{
		this.clickStrData = clickStrData;
	}


	public int getKeyMode() 
	{
		return keyMode;
	}


	public void setKeyMode(int keyMode)
	{
		this.keyMode = keyMode;
	}


	public String getRunMode()
	{
		return runMode;
	}


	public void setRunMode(String runMode)
	{
		this.runMode = runMode;
	}


	public long getFunctionBar() 
	{
		return functionBar;
	}


	/**
	 * The parameter is named viewType, but it sets functionBar.
	 */
	public void setFunctionBar(long viewType)
	{
		this.functionBar = viewType;
	}


	/**
	 * @return the isHoneycombFullscreen
	 */
	public boolean isHoneycombFullscreen() {
		return isHoneycombFullscreen;
	}


	/**
	 * @param isHoneycombFullscreen the isHoneycombFullscreen to set
	 */
	public void setHoneycombFullscreen(boolean isHoneycombFullscreen) {
		this.isHoneycombFullscreen = isHoneycombFullscreen;
	}


	public boolean isOkCancelChange() {
		return isOkCancelChange;
	}


	public void setOkCancelChange(boolean isOkCancelChange) {
		this.isOkCancelChange = isOkCancelChange;
	}


	/**
	 * @return the maxKeyPadHeight
	 */
	public int getMaxKeyPadHeight() {
		return maxKeyPadHeight;
	}


	/**
	 * @param maxKeyPadHeight the maxKeyPadHeight to set
	 */
	public void setMaxKeyPadHeight(int maxKeyPadHeight) {
		this.maxKeyPadHeight = maxKeyPadHeight;
	}


	public int getMarginHeight() {
		return marginHeight;
	}


	public void setMarginHeight(int marginHeight) {
		this.marginHeight = marginHeight;
	}


	public boolean isBackgroundClickClose() {
		return BackgroundClickClose;
	}


	/**
	 * Writes the field BackgroundClickClose, whose name starts with a capital letter.
	 */
	public void setBackgroundClickClose(boolean backgroundClickClose) {
		BackgroundClickClose = backgroundClickClose;
	}


	/**
	 * @return the locale
	 */
	public String getLocale() {
		return locale;
	}


	/**
	 * @param locale the locale to set
	 */
	public void setLocale(String locale) {
		this.locale = locale;
	}


	/**
	 * @return the customDisplaySize
	 */
	public boolean isCustomDisplaySize() {
		return customDisplaySize;
	}


	/**
	 * @param customDisplaySize the customDisplaySize to set
	 */
	public void setCustomDisplaySize(boolean customDisplaySize) {
		this.customDisplaySize = customDisplaySize;
	}


	/**
	 * @return the customHeight
	 */
	public int getCustomHeight() {
		return customHeight;
	}


	/**
	 * @param customHeight the customHeight to set
	 */
	public void setCustomHeight(int customHeight) {
		this.customHeight = customHeight;
	}


	/**
	 * @return the customWidth
	 */
	public int getCustomWidth() {
		return customWidth;
	}


	/**
	 * @param customWidth the customWidth to set
	 */
	public void setCustomWidth(int customWidth) {
		this.customWidth = customWidth;
	}


	/**
	 * @return the masking
	 */
	public int getMasking() {
		return masking;
	}


	/**
	 * @param masking the masking to set
	 */
	public void setMasking(int masking) {
		this.masking = masking;
	}


	/**
	 * @return the rootLayoutName
	 */
	public String getRootLayoutName() {
		return rootLayoutName;
	}


	/**
	 * @param rootLayoutName the rootLayoutName to set
	 */
	public void setRootLayoutName(String rootLayoutName) {
		this.rootLayoutName = rootLayoutName;
	}


	/**
	 * @return the addToolTipYPos
	 */
	public int getAddToolTipYPos() {
		return addToolTipYPos;
	}


	/**
	 * @param addToolTipYPos the addToolTipYPos to set
	 */
	public void setAddToolTipYPos(int addToolTipYPos) {
		this.addToolTipYPos = addToolTipYPos;
	}


	/**
	 * @return the isOriginalKeyPad
	 */
	public boolean isOriginalKeyPad() {
		return isOriginalKeyPad;
	}


	/**
	 * @param isOriginalKeyPad the isOriginalKeyPad to set
	 */
	public void setOriginalKeyPad(boolean isOriginalKeyPad) {
		this.isOriginalKeyPad = isOriginalKeyPad;
	}


	/**
	 * @return the okButtonParam
	 */
	public String getOkButtonParam() {
		return okButtonParam;
	}


	/**
	 * @param okButtonParam the okButtonParam to set
	 */
	public void setOkButtonParam(String okButtonParam) {
		this.okButtonParam = okButtonParam;
	}


	/**
	 * @return the cancelButtonParam
	 */
	public String getCancelButtonParam() {
		return cancelButtonParam;
	}


	/**
	 * @param cancelButtonParam the cancelButtonParam to set
	 */
	public void setCancelButtonParam(String cancelButtonParam) {
		this.cancelButtonParam = cancelButtonParam;
	}


	/**
	 * @return the editTextParam
	 */
	public String getOkCancelLayoutParam() {
		// Returns editTextParam; the accessor names and the field name differ.
		return editTextParam;
	}


	/**
	 * @param okCancelLayoutParam the editTextParam to set
	 */
	public void setOkCancelLayoutParam(String okCancelLayoutParam) {
		// Stores into editTextParam.
		this.editTextParam = okCancelLayoutParam;
	}


	/**
	 * @return the numPadBackground
	 */
	public String getNumPadBackground() {
		return numPadBackground;
	}


	/**
	 * @param numPadBackground the numPadBackground to set
	 */
	public void setNumPadBackground(String numPadBackground) {
		this.numPadBackground = numPadBackground;
	}


	/**
	 * @return the numKeyPadButtonHeight
	 */
	public int getNumKeyPadButtonHeight() {
		return numKeyPadButtonHeight;
	}


	/**
	 * @param numKeyPadButtonHeight the numKeyPadButtonHeight to set
	 */
	public void setNumKeyPadButtonHeight(int numKeyPadButtonHeight) {
		this.numKeyPadButtonHeight = numKeyPadButtonHeight;
	}


	/**
	 * @return the srcSelectorName
	 */
	public String getNumPadSrc() {
		// Backed by srcSelectorName despite the accessor name.
		return srcSelectorName;
	}


	/**
	 * @param srcSelectorName the srcSelectorName to set
	 */
	public void setNumPadSrc(String srcSelectorName) {
		// Stores into srcSelectorName.
		this.srcSelectorName = srcSelectorName;
	}


	/**
	 * @return the noPadding
	 */
	public boolean isNoPadding() {
		return noPadding;
	}


	/**
	 * @param noPadding the noPadding to set
	 */
	public void setNoPadding(boolean noPadding) {
		this.noPadding = noPadding;
	}


	/**
	 * @return the isUsingRootLinearLayout
	 */
	public boolean isUsingRootLinearLayout() {
		return isUsingRootLinearLayout;
	}


	/**
	 * @param isUsingRootLinearLayout the isUsingRootLinearLayout to set
	 */
	public void setUsingRootLinearLayout(boolean isUsingRootLinearLayout) {
		this.isUsingRootLinearLayout = isUsingRootLinearLayout;
	}


	/**
	 * @return the isCustomTopToolbar
	 */
	public boolean isCustomTopToolbar() {
		return isCustomTopToolbar;
	}


	/**
	 * @param isCustomTopToolbar the isCustomTopToolbar to set
	 */
	public void setCustomTopToolbar(boolean isCustomTopToolbar) {
		this.isCustomTopToolbar = isCustomTopToolbar;
	}


	/**
	 * @return the topToolbarHeight
	 */
	public int getTopToolbarHeight() {
		return topToolbarHeight;
	}


	/**
	 * @param topToolbarHeight the topToolbarHeight to set
	 */
	public void setTopToolbarHeight(int topToolbarHeight) {
		this.topToolbarHeight = topToolbarHeight;
	}


	/**
	 * @return the preButtonLayout
	 */
	public String getPreButtonLayout() {
		return preButtonLayout;
	}


	/**
	 * @param preButtonLayout the preButtonLayout to set
	 */
	public void setPreButtonLayout(String preButtonLayout) {
		this.preButtonLayout = preButtonLayout;
	}


	/**
	 * @return the nextButtonLayout
	 */
	public String getNextButtonLayout() {
		return nextButtonLayout;
	}


	/**
	 * @param nextButtonLayout the nextButtonLayout to set
	 */
	public void setNextButtonLayout(String nextButtonLayout) {
		this.nextButtonLayout = nextButtonLayout;
	}


	/**
	 * @return the doneButtonLayout
	 */
	public String getDoneButtonLayout() {
		return doneButtonLayout;
	}


	/**
	 * @param doneButtonLayout the doneButtonLayout to set
	 */
	public void setDoneButtonLayout(String doneButtonLayout) {
		this.doneButtonLayout = doneButtonLayout;
	}

	
}
