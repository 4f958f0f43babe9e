/*
 * Configures the top area of a serial-number keypad screen inside a host Activity: it looks up
 * views by resource name through getIdentifier with the given package, applies the colors, text,
 * logo, input-box and button options held in its protected fields, then adjusts margins and sizes
 * for each screen class and orientation. A caller sets the option fields first, calls init() to
 * look up and cache the views, and then calls one of the orientation methods, which work only on
 * views init() has cached. The orientation methods skip most of their margin and size changes when
 * isCustomDisplay is true. setInputboxLayout, setOkcancelLayout, setImageViewParam,
 * setEditTextParam and setDotField treat -1 as "keep the current value".
 */
package com.melvivio.nfilter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.StringMisc;

import java.lang.reflect.Method;

/**
 * Holds no view references until init() runs, so every orientation method needs init() to have run
 * first or it fails on a null view.
 */
public class NFilterSerialNumTopLayout {
    /**
     * Cast from the Context given to the constructor; every view lookup and resource id goes
     * through it.
     */
    private Activity act = null;
    /**
     * Package used by every getIdentifier lookup; getIdentifier returns 0 when a name is not found
     * there.
     */
    private String packageName = "";

    protected EditText _editText;
    protected EditText _editText2 = null;
    protected ImageButton _ok_btn = null;
    protected ImageButton _cancel_btn = null;
    protected TextView _tv_desc = null;
    protected String descColor = null;
    /**
     * Description text size applied in pixels (COMPLEX_UNIT_PX); 0 keeps the size from the layout.
     */
    protected int descSize = 0;
    protected TextView _tv_desc_second = null;
    /**
     * When non-empty, init() fills and shows the second description view; otherwise
     * _tv_desc_second stays null and the orientation methods skip it.
     */
    protected String descSecond = null;
    protected String descSecondColor = null;
    /**
     * Second description size in pixels; 0 keeps the layout size. It is read only when descSecond
     * is non-empty.
     */
    protected int descSecondSize = 0;
    protected TextView _tv_descSecond = null;
    protected String title = null;
    private RelativeLayout _rl_num_layout = null;

    private LinearLayout _ll_top_parent_layout = null;
    private LinearLayout _ll_serial_num_activity = null;
    private LinearLayout _ll_top_layout = null;
    private LinearLayout _ll_inputbox_layout = null;
    private LinearLayout _ll_serial_num_logo = null;
    private LinearLayout _ll_serial_num_okcancel_layout = null;

    /**
     * When true, init() also shows a second edit text and the bar image, and the orientation
     * methods split the margins across both boxes.
     */
    protected boolean isIDCardNum = false;
    private ImageView _idCard_bar = null;

    /**
     * When true, the orientation methods leave the margins and sizes from the layout file alone
     * and change only visibility, orientation and gravity.
     */
    protected boolean isCustomDisplay = false;
    protected String bgColor = null;
    /**
     * Comma-separated logo options, read once by init(); when non-empty, init() ignores
     * isCustomLogoLayout.
     */
    protected String customLogoInfo = null;
    protected boolean isCustomLogoLayout = false;
    protected boolean isOkCancelChange = false;
    protected boolean isDynamicCustomLogoLayout = false;
    protected Bitmap nfLogo = null;
    /**
     * Filled by init() only in the two per-digit input modes and left null in the single edit text
     * mode.
     */
    protected EditText[] customEditText = null;
    /**
     * Passed to setTextSize without a unit, so the value is read as scaled pixels (sp), unlike the
     * description sizes; 0 keeps the layout size.
     */
    protected int editViewSize = 0;
    /**
     * Edit text height in pixels, used by setEditTextParam in place of the per-orientation height
     * when editTextParam is null; 0 means unset.
     */
    protected int editViewHeight = 0;
    /**
     * Applied to the edit texts only when it differs from Gravity.LEFT, so LEFT keeps whatever
     * gravity the layout declares.
     */
    protected int gravity = Gravity.LEFT;

    /**
     * Base id name of a per-digit input group; init() looks up the boxes as name_0 up to
     * name_(count-1).
     */
    protected String customEditViewLayoutName = "";
    protected int customEditViewLayoutCount = 0;

    /**
     * Base id name of a second per-digit input group, used only when customEditViewLayoutName is
     * empty.
     */
    protected String serialNumberEditViewLayoutName = "";
    protected int serialNumberEditViewLayoutCount = 0;
    /**
     * One-based box indexes, one per box; init() reads the first serialNumberEditViewLayoutCount
     * entries, so the array must hold at least that many.
     */
    protected int[] serialNumberEditViewLayoutInput = null;
    /**
     * Chooses between a non-focusable edit text with no input type and a focusable one whose soft
     * keyboard is hidden after each touch.
     */
    protected boolean focusable = false;

    /**
     * Taken from the tag of the activity layout; the value "bigfont" tightens margins in the
     * small-screen methods.
     */
    private String layoutVersion = "";
    /**
     * Created with the object, so it is bound to the looper of the thread that builds this class;
     * keyboard-hiding tasks are posted through it.
     */
    private Handler handler = new Handler();

    /**
     * "width&height" in dp, parsed by setOkBtnParam; null keeps the layout size.
     */
    protected String okButtonParam = null;
    protected String cancelButtonParam = null;
    /**
     * "width&height&bottomMargin" in dp, parsed by setEditTextParam; when set it overrides both
     * editViewHeight and the per-orientation height.
     */
    protected String editTextParam = null;

    /**
     * On the extra-large full-screen layouts, leftField or rightField (checked in that order)
     * shows the dot image on that side and shifts the edit text away from it.
     */
    protected boolean leftField = false;
    protected boolean rightField = false;

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    public NFilterSerialNumTopLayout(Context act, String packageName) {
        this.act = (Activity) act;
        this.packageName = packageName;
    }

    /**
     * Reads the option fields once, so every option must be set before this call; changing one
     * later has no effect unless the views are set up again.
     */
    public void init() {
        NFilterLOG.i("NFilterSerialNumTopLayout", "init");

        // The setup runs only while _ll_top_layout is null; once the lookup below finds that view,
        // later calls skip everything.
        if (_ll_top_layout == null) {
            _rl_num_layout = (RelativeLayout) this.act.findViewById(this.act.getResources().getIdentifier("nf_num_serial_layout", "id", packageName));

            // A custom background color also removes the top margin of the first key row;
            // Color.parseColor throws IllegalArgumentException on a malformed color string.
            if (bgColor != null && !bgColor.equals("")) {
                LinearLayout ll_nf_key_row_np1 = (LinearLayout) act.findViewById(act.getResources().getIdentifier("nf_key_row_serial1", "id", packageName));
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) ll_nf_key_row_np1.getLayoutParams();
                param.topMargin = 0;
                ll_nf_key_row_np1.setLayoutParams(param);
                _rl_num_layout.setBackgroundColor(Color.parseColor(bgColor));
            }

            this._ll_serial_num_activity = (LinearLayout) this.act.findViewById(this.act.getResources().getIdentifier("nf_serial_num_activity", "id", packageName));

            // The tag is cast to String, so the layout must give this view a string tag or none.
            this.layoutVersion = StringMisc.fixNull((String) _ll_serial_num_activity.getTag());
            NFilterLOG.i("NFilterSerialTopLayout init","layout Version ::"+this.layoutVersion);

            this._ll_top_parent_layout = (LinearLayout) this.act.findViewById(this.act.getResources().getIdentifier("nf_serial_num_top_parent_layout", "id", packageName));
            this._ll_top_layout = (LinearLayout) this.act.findViewById(this.act.getResources().getIdentifier("nf_serial_num_top_layout", "id", packageName));
            this._ll_inputbox_layout = (LinearLayout) this.act.findViewById(this.act.getResources().getIdentifier("nf_serial_num_inputbox_layout", "id", packageName));
            this._ll_serial_num_okcancel_layout = (LinearLayout) this.act.findViewById(this.act.getResources().getIdentifier("nf_serial_num_okcancel_layout", "id", packageName));
            this._tv_desc = (TextView) act.findViewById(act.getResources().getIdentifier("nf_serial_num_desc", "id", packageName));

            // An empty or null descColor keeps the layout's text color.
            if (descColor != null && !descColor.equals("")) {
                _tv_desc.setTextColor(Color.parseColor(descColor));
            }

            if (descSize != 0) {
                NFilterLOG.i("NFilterSerial_NumTopLayout init()" , "descSize >>> "+ descSize);
                _tv_desc.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize);
            }

            if (descSecond != null && !descSecond.equals("")) {
                this._tv_desc_second = (TextView) this.act.findViewById(this.act.getResources().getIdentifier("nf_serial_num_desc_second", "id", packageName));
                this._tv_desc_second.setText(descSecond);
                this._tv_desc_second.setGravity(Gravity.CENTER);
                this._tv_desc_second.setVisibility(View.VISIBLE);

                if (descSecondColor != null && !descSecondColor.equals("")) {
                    _tv_desc_second.setTextColor(Color.parseColor(descSecondColor));
                }

                if (descSecondSize != 0) {
                    _tv_desc_second.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSecondSize);
                }
            }

            _editText = (EditText) this.act.findViewById(this.act.getResources().getIdentifier("nf_serial_num_editText", "id", packageName));


            NFilterLOG.i("NFilterSerialNumTopLayout", "customEditViewLayoutName >>> "+customEditViewLayoutName);
            NFilterLOG.i("NFilterSerialNumTopLayout", "customEditViewLayoutCount >>> "+customEditViewLayoutCount);

            // findViewById returns null when the id is missing or getIdentifier returned 0; the
            // branches below treat a null group as "no per-digit input".
            LinearLayout _ll_custom_editText = null;
            try {
                _ll_custom_editText = (LinearLayout) this.act.findViewById(this.act.getResources().getIdentifier("nf_serial_num_custom_editview", "id", packageName));
            } catch (Exception e) {
            }

            // Picks one of three input modes: customEditViewLayoutName wins, then
            // serialNumberEditViewLayoutName, and the single edit text is the fallback.
            if (_ll_custom_editText != null && customEditViewLayoutName != null && !customEditViewLayoutName.equals("")){
                NFilterLOG.i("NFilterSerialNumTopLayout", "customEditViewLayoutCount >>> if  ");
                _editText.setVisibility(View.GONE);
                _ll_custom_editText.setVisibility(View.VISIBLE);

                LinearLayout     _ll_custom_editText_second = (LinearLayout) this.act.findViewById(this.act.getResources().getIdentifier(customEditViewLayoutName, "id", packageName));
                _ll_custom_editText_second.setVisibility(View.VISIBLE);

                // The array is sized by the count; a name_i id absent from the layout leaves a
                // null entry.
                customEditText = new EditText[customEditViewLayoutCount];

                for(int i=0; i < customEditViewLayoutCount; i++){
                    customEditText[i] = (EditText) this.act.findViewById(this.act.getResources().getIdentifier(customEditViewLayoutName+"_"+i, "id", packageName));
                }
            }else if(_ll_custom_editText != null && serialNumberEditViewLayoutName != null && !serialNumberEditViewLayoutName.equals("")){

                // Each stored index is one-based: with name "nf_serial" and inputs {1, 3}, the
                // loop looks up nf_serial_0 and nf_serial_2, so only the chosen boxes are used and
                // styled.
                NFilterLOG.i("NFilterSerialNumTopLayout", "serialNumberEditViewLayoutName >>> "+serialNumberEditViewLayoutName);

                _editText.setVisibility(View.GONE);
                _ll_custom_editText.setVisibility(View.VISIBLE);

                LinearLayout     _ll_custom_editText_second = (LinearLayout) this.act.findViewById(this.act.getResources().getIdentifier(serialNumberEditViewLayoutName, "id", packageName));
                _ll_custom_editText_second.setVisibility(View.VISIBLE);

                customEditText = new EditText[serialNumberEditViewLayoutCount];

                for(int i=0; i < serialNumberEditViewLayoutCount; i++){
                    NFilterLOG.i("NFilterSerialNumTopLayout", "serialNumberEditViewLayoutName >>> "+serialNumberEditViewLayoutName+"_"+(serialNumberEditViewLayoutInput[i]-1));

                    customEditText[i] = (EditText) this.act.findViewById(this.act.getResources().getIdentifier(serialNumberEditViewLayoutName+"_"+(serialNumberEditViewLayoutInput[i]-1), "id", packageName));
                    // Unlike the first per-digit mode, these boxes get the nf_bg_edit_text
                    // drawable as background.
                    customEditText[i].setBackgroundResource(act.getResources().getIdentifier("nf_bg_edit_text", "drawable", packageName));
                }
            }else{
                // Single edit text mode; the per-digit group is hidden when it exists.
                NFilterLOG.i("NFilterSerialNumTopLayout", "customEditViewLayoutCount >>> else  ");

                if(_ll_custom_editText != null){
                    _ll_custom_editText.setVisibility(View.GONE);
                }

                _editText.setVisibility(View.VISIBLE);

                // Without focus and with TYPE_NULL the edit text never opens the system keyboard;
                // text is expected to come from the on-screen keypad.
                if(!focusable){
                    NFilterLOG.i("NFilterSerialNumTopLayout", "focusable false: "+focusable);
                    _editText.setFocusable(false);
                    _editText.setInputType(InputType.TYPE_NULL);

                }else{
                    NFilterLOG.i("NFilterSerialNumTopLayout", "focusable true: "+focusable);
                    // Focusable but not clickable, so the edit text can show a cursor while the
                    // posted tasks below close the system keyboard.
                    _editText.setFocusable(true);
                    _editText.setClickable(false);

                    // Posted at the front of the queue so that any keyboard opened while the
                    // screen is set up is hidden before other pending work runs.
                    handler.postAtFrontOfQueue(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(_editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    });

                    final View vs = _editText;
                    // Returning false lets the edit text handle the touch normally (cursor
                    // placement, focus); the posted task then hides any keyboard the touch opened.
                    _editText.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            handler.postAtFrontOfQueue(new Runnable() {
                                @Override
                                public void run() {
                                    InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(vs.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                            });
                            return false;
                        }
                    });

                    // disable the text selection action mode where the platform supports it
                    try {
                        // Checks at run time whether EditText exposes
                        // setCustomSelectionActionModeCallback before installing a callback
                        // through it.
                        Class  clsForName  = Class.forName("android.widget.EditText");

                        Method[] methods  = clsForName.getMethods();
                        Method theMethod = null;
                        // Scans every public method; if several match, the last one found is kept,
                        // and only its presence matters.
                        for(Method m : methods) {
                            if (m.getName().equals("setCustomSelectionActionModeCallback")) {
                                NFilterLOG.i("NFilterCharTopLayout init interface", "checked");
                                theMethod = m;
                            }
                        }
                        if (theMethod == null) {
                            Log.w("NFilterCharTopLayout init", "setCustomSelectionActionModeCallback is exist");
                        } else {
                            NFilterLOG.i("NFilterCharTopLayout init", "setCustomSelectionActionModeCallback is exist");
                            // The callback returns false from onCreateActionMode, which cancels
                            // the action mode, so no copy or paste menu appears on the edit text.
                            _editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                                @Override
                                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                                    return false;
                                }

                                @Override
                                public void onDestroyActionMode(ActionMode mode) {
                                }

                                @Override
                                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                                    return false;
                                }

                                @Override
                                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                                    return false;
                                }
                            });
                        }
                    } catch (ClassNotFoundException e) {
                        ;
                    }

                }

                // Gravity and text size are applied here only in the single edit text mode;
                // per-digit boxes keep their layout values.
                if(gravity != Gravity.LEFT){
                    _editText.setGravity(gravity);
                }

                if(this.editViewSize != 0){
                    _editText.setTextSize(this.editViewSize);
                }
            }

            this._ll_serial_num_logo = (LinearLayout) this.act.findViewById(this.act.getResources().getIdentifier("nf_serial_num_logo", "id", packageName));

            // Stays null unless customLogoInfo is set; the ok and cancel button code below checks
            // it before reading fields 3 and 4.
            String logoInfo[] = null;

            // For example, "nf_logo,20,#CCCCCC,nf_ok,nf_cancel" splits into five fields: logo
            // drawable nf_logo, 20 px top and bottom margin, a line color, and button images nf_ok
            // and nf_cancel with backgrounds nf_ok_bg and nf_cancel_bg.
            if (this.customLogoInfo != null && !this.customLogoInfo.equals("")) {
                NFilterLOG.i("NFilterSerialNumTopLayout", "customLogInfo >> " + this.customLogoInfo);

                // logo image, top/bottom margin, separator line color, ok button image, cancel button image
                logoInfo = this.customLogoInfo.split(",");

                NFilterLOG.i("NFilterSerialNumTopLayout", "logoInfo[0] >> " + logoInfo[0]);

                // With more than one field, the logo and margin are applied. Fields 2 to 4 are
                // read only when present; String.split drops trailing empty fields, so
                // "nf_logo,20,#CCCCCC,," has only three fields and keeps the default buttons.
                if (logoInfo.length > 1) {
                    ImageView bgView = (ImageView) this.act.findViewById(this.act.getResources().getIdentifier("nf_serial_num_logo_image", "id", packageName));
                    bgView.setVisibility(View.VISIBLE);
                    // The container background is cleared so that only the logo image shows.
                    _ll_serial_num_logo.setBackgroundDrawable(null);

                    bgView.setImageResource(this.act.getResources().getIdentifier(logoInfo[0], "drawable", packageName));

                    NFilterLOG.i("NFilterNumTopLayout", "logoInfo[1] >> " + logoInfo[1]);
                    NFilterLOG.i("NFilterNumTopLayout", "logoInfo[2] >> " + (logoInfo.length > 2 ? logoInfo[2] : ""));

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) _ll_serial_num_logo.getLayoutParams();
                    // Field 1 must be an integer, or Integer.parseInt throws
                    // NumberFormatException; the value is used in pixels for both margins.
                    params.bottomMargin = params.topMargin = Integer.parseInt(logoInfo[1]);
                    _ll_serial_num_logo.setLayoutParams(params);

                    // The separator line under the logo is shown only when a color is given in
                    // field 2.
                    if (logoInfo.length > 2 && !logoInfo[2].equals("")) {
                        LinearLayout _ll_num_logo_bottom_line = (LinearLayout) this.act.findViewById(this.act.getResources().getIdentifier("nf_num_logo_bottom_line", "id", packageName));
                        _ll_num_logo_bottom_line.setVisibility(View.VISIBLE);
                        _ll_num_logo_bottom_line.setBackgroundColor(Color.parseColor(logoInfo[2]));
                    }
                }
            }else{
                // Without customLogoInfo, a custom logo layout replaces the standard one; with
                // isDynamicCustomLogoLayout its image comes from the nfLogo bitmap.
                if(isCustomLogoLayout){
                    LinearLayout custom_logo_layout = (LinearLayout) this.act.findViewById(this.act.getResources().getIdentifier("nf_serial_num_custom_logo", "id", packageName));

                    if(isDynamicCustomLogoLayout && nfLogo != null){
                        ImageView imgView = (ImageView) this.act.findViewById(this.act.getResources().getIdentifier("nf_custom_logo", "id", packageName));
                        imgView.setImageBitmap(nfLogo);
                    }

                    custom_logo_layout.setVisibility(View.VISIBLE);
                    _ll_serial_num_logo.setVisibility(View.GONE);
                }
            }

            // A non-empty title shows the title view and centers the logo row's contents.
            if(this.title != null && !this.title.equals("")){
                TextView titleView = (TextView) this.act.findViewById(this.act.getResources().getIdentifier("nf_serial_num_logo_title", "id", packageName));
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(this.title);

                _ll_serial_num_logo.setGravity(Gravity.CENTER);
            }

            // ##########################################################
            // ok, cancel button image settings

            _ok_btn = (ImageButton) this.act.findViewById(this.act.getResources().getIdentifier("nf_serial_num_ok", "id", packageName));
            _ok_btn.setContentDescription("ok button");

            // Field 3 names the ok button image, and the same name with "_bg" names its
            // background; a failure in either call is caught and ignored, so the button keeps its
            // earlier look for that part.
            if (logoInfo != null && logoInfo.length > 3 && !logoInfo[3].equals("")) {
                try {
                    _ok_btn.setImageResource(this.act.getResources().getIdentifier(logoInfo[3], "drawable", packageName));
                } catch (Exception e) {
                    ;
                }

                // Separate try blocks let the image be set even when the background call fails.
                try {
                    _ok_btn.setBackgroundResource(this.act.getResources().getIdentifier(logoInfo[3] + "_bg", "drawable", packageName));
                } catch (Exception e) {
                    ;
                }
            }

            _cancel_btn = (ImageButton) this.act.findViewById(this.act.getResources().getIdentifier("nf_serial_num_cancel", "id", packageName));
            _cancel_btn.setContentDescription("cancel button");

            // Field 4 sets the cancel button image and its "_bg" background in the same way as
            // field 3 for the ok button.
            if (logoInfo != null && logoInfo.length > 4 && !logoInfo[4].equals("")) {
                try {
                    _cancel_btn.setImageResource(this.act.getResources().getIdentifier(logoInfo[4], "drawable", packageName));
                } catch (Exception e) {
                    ;
                }
                try {
                    _cancel_btn.setBackgroundResource(this.act.getResources().getIdentifier(logoInfo[4] + "_bg", "drawable", packageName));
                } catch (Exception e) {
                    ;
                }
            }

            // ID card mode adds a second edit text with the same gravity, size and keyboard
            // handling as the first, plus a bar image between the two.
            if (this.isIDCardNum) {
                this._editText2 = (EditText) this.act.findViewById(this.act.getResources().getIdentifier("nf_serial_num_editText_02", "id", packageName));

                if(gravity != Gravity.LEFT){
                    _editText2.setGravity(gravity);
                }

                if(this.editViewSize != 0){
                    _editText2.setTextSize(this.editViewSize);
                }

                _editText2.setVisibility(View.VISIBLE);

                // Same focus rules as the first edit text, without the selection action mode
                // callback.
                if(!focusable){
                    _editText2.setFocusable(false);
                    _editText2.setInputType(InputType.TYPE_NULL);
                }else{
                    _editText2.setFocusable(true);
                    _editText2.setClickable(false);

                    handler.postAtFrontOfQueue(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(_editText2.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    });

                    final View vs = _editText2;
                    _editText2.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            handler.postAtFrontOfQueue(new Runnable() {
                                @Override
                                public void run() {
                                    InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(vs.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                            });
                            return false;
                        }
                    });
                }

                this._idCard_bar = (ImageView) this.act.findViewById(this.act.getResources().getIdentifier("nf_idcard_bar", "id", packageName));
                this._idCard_bar.setVisibility(View.VISIBLE);
            } else {
                // Null checks are needed because these two views are looked up only in the ID card
                // branch.
                if (this._editText2 != null) {
                    this._editText2.setVisibility(View.GONE);
                }

                if (this._idCard_bar != null) {
                    this._idCard_bar.setVisibility(View.GONE);
                }
            }
        }
    }

    protected void nomalOrientationPortait() {// 노말 세로(노말 폰 가로)
        // Shows the top area and the second description that the landscape method hides.
        this._ll_top_layout.setVisibility(View.VISIBLE);

        if (_tv_desc_second != null) {
            this._tv_desc_second.setVisibility(View.VISIBLE);
        }

        // In portrait the input box stacks its children vertically; in landscape they sit side by
        // side.
        this._ll_inputbox_layout.setOrientation(LinearLayout.VERTICAL);

        // Margin values are in pixels; 15 and 40 are used as given, without density conversion.
        if (!this.isCustomDisplay) {
            // serial num_okcancellayout - top margin 15
            setOkcancelLayout(15);

            if (!this.isIDCardNum) // 일반 세로
            {
                // editview - top margin 15, left/right margin 40
                setEditTextParam(_editText, -1, 15, 40, 40);
            } else // 신분증 세로
            {
                // The two ID card boxes share the row: the inner margins of 5 face the bar image,
                // and the outer margins are 30.
                setEditTextParam(_editText, -1, 15, 30, 5);
                setEditTextParam(_editText2, -1, 15, 5, 30);
                setImageViewParam(_idCard_bar, 10);
            }

            // ####################################
            // ok, cancel button size

            if (this.isOkCancelChange) {
                // isOkCancelChange passes the values mirrored between ok and cancel.
                setOkBtnParam(5, 80);
                setCancelBtnParam(80, 5);
            } else {
                setOkBtnParam(80, 5);
                setCancelBtnParam(5, 80);
            }
        }
    }

    protected void nomalOrientationLandscape() {// 노말 가로(노말 폰 세로)
        // Landscape hides the top area and the second description to save height.
        this._ll_top_layout.setVisibility(View.GONE);

        if (_tv_desc_second != null) {
            this._tv_desc_second.setVisibility(View.GONE);
        }

        // Centered vertically so the edit text and buttons line up in one horizontal row.
        this._ll_inputbox_layout.setOrientation(LinearLayout.HORIZONTAL);
        this._ll_inputbox_layout.setGravity(Gravity.CENTER_VERTICAL);

        // The input box gets a 15 px top margin, while the button row's top margin drops to 0
        // because the buttons sit next to the input box.
        if (!this.isCustomDisplay) {
            // inputboxlayout - top margin 15
            setInputboxLayout(15);

            // serial num_okcancellayout - top margin -> 0
            setOkcancelLayout(0);

            if (!this.isIDCardNum) // 일반 가로
            {
                // editview - top margin -> 0, right margin -> 0
                setEditTextParam(_editText, -1, 0, 10, 0);
            } else // 신분증 가로
            {
                // In landscape the outer margins of the two ID card boxes are 0 and only 5 px
                // separate each box from the bar.
                setEditTextParam(_editText, -1, 0, 0, 5);
                setEditTextParam(_editText2, -1, 0, 5, 0);
                setImageViewParam(_idCard_bar, 0);
            }

            // ####################################
            // ok, cancel button size

            setOkBtnParam(5, 5);
            // Landscape uses the same values for both buttons, so isOkCancelChange makes no
            // difference here.
            setCancelBtnParam(5, 5);
        }
    }

    protected void smallOrientationPortait() {// 스몰 세로
        // Small screens hide the logo row in portrait to leave room for the keypad.
        this._ll_serial_num_logo.setVisibility(View.GONE);

        if (_tv_desc_second != null) {
            this._tv_desc_second.setGravity(Gravity.NO_GRAVITY);
        }

        if (!this.isCustomDisplay) {
            // ####################################
            // ok, cancel button size

            if (this.isOkCancelChange) {
                setOkBtnParam(5, 40);
                setCancelBtnParam(40, 5);
            } else {
                setOkBtnParam(40, 5);
                setCancelBtnParam(5, 40);
            }

            // With the "bigfont" layout the edit text and button row top margins shrink to 5 px.
            if (this.layoutVersion.equals("bigfont")) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) _editText.getLayoutParams();
                params.topMargin = 5;
                _editText.setLayoutParams(params);

                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) _ll_serial_num_okcancel_layout.getLayoutParams();
                params1.topMargin = 5;
                _ll_serial_num_okcancel_layout.setLayoutParams(params1);
            }
        }
    }

    protected void smallOrientationLandscape() {// 스몰 가로
        if (_tv_desc_second != null) {
            this._tv_desc_second.setGravity(8);
        }

        if (!this.isCustomDisplay) {
            // With the "bigfont" layout only the input box top margin changes, to 2 px.
            if (this.layoutVersion.equals("bigfont")) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) _ll_inputbox_layout.getLayoutParams();
                params.topMargin = 2;
                _ll_inputbox_layout.setLayoutParams(params);
            }
        }
    }

    /**
     * Extra-large full-screen landscape; the logo row height is fixed at 65 px unless a custom
     * logo layout is used.
     */
    protected void xlargeFullScreenOrientationLandscape() // 엑스라지 풀스크린 가로
    {
        if (_tv_desc_second != null) {
            this._tv_desc_second.setGravity(8);
        }

        if (!this.isCustomDisplay) {
            setLogoParam(65);

            // With a side dot field the edit text keeps its current height and gets a 500 px
            // margin on the side where the dot image is shown.
            if (this.leftField) {
                setDotField("nf_num_dot_left", 500, 1);
                setEditTextParam(_editText, -1, 0, 40, 500);
            } else if (this.rightField) {
                setDotField("nf_num_dot_right", 1, 500);
                setEditTextParam(_editText, -1, 0, 500, 40);
            } else if (!this.isIDCardNum) {
                // editview - top margin -> 0, height -> 82, left/right margin 200
                setEditTextParam(_editText, 82, 0, 200, 200);
            } else {
                // Height 82 px for both ID card boxes, 200 px outer margins and 10 px on the side
                // facing the bar.
                setEditTextParam(_editText, 82, 0, 200, 10);
                setEditTextParam(_editText2, 82, 0, 10, 200);
                setImageViewParam(_idCard_bar, 0);
            }

            // desc top,bottom margin 25
            setDescParam(25, 25);

            // ####################################
            // ok, cancel button size

            if (this.isOkCancelChange) {
                // The ok and cancel values are mirrored when isOkCancelChange is true.
                setOkBtnParam(10, 300);
                setCancelBtnParam(300, 10);
            } else {
                setOkBtnParam(300, 10);
                setCancelBtnParam(10, 300);
            }
        }
    }

    protected void xlargeFullScreenOrientationPortait() {// 엑스라지 풀스크린 세로
        if (_tv_desc_second != null) {
            this._tv_desc_second.setGravity(Gravity.NO_GRAVITY);
        }
        if (!this.isCustomDisplay) {
            // Portrait uses the same 65 px logo height as landscape, with narrower margins below.
            setLogoParam(65);

            if (this.leftField) {
                // The dot image takes 260 px and 20 px margins, and the edit text leaves 290 px on
                // the dot's side.
                setDotField("nf_num_dot_left", 260, 20);
                setEditTextParam(_editText, -1, 0, 30, 290);
            } else if (this.rightField) {
                setDotField("nf_num_dot_right", 20, 260);
                setEditTextParam(_editText, -1, 0, 290, 30);
            } else if (!this.isIDCardNum) {
                // editview - top margin -> 0, height -> 50, left/right margin 100
                setEditTextParam(_editText, 50, 0, 100, 100);
            } else {
                // Height 50 px for both ID card boxes, with 100 px outer margins.
                setEditTextParam(_editText, 50, 0, 100, 10);
                setEditTextParam(_editText2, 50, 0, 10, 100);
                setImageViewParam(_idCard_bar, 0);
            }

            // desc top,bottom margin 50
            setDescParam(50, 50);

            // ####################################
            // ok, cancel button size

            if (this.isOkCancelChange) {
                setOkBtnParam(10, 100);
                setCancelBtnParam(100, 10);
            } else {
                setOkBtnParam(100, 10);
                setCancelBtnParam(10, 100);
            }
        }
    }

    /**
     * Half-screen mode places the top area directly above the serial keypad and lets the area
     * behind it show through.
     */
    protected void xlargeHalfScreenOrientation() {
        // A new params object replaces any rules or margins the top parent layout had; its parent
        // must be a RelativeLayout for the ABOVE rule to take effect.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        param.addRule(RelativeLayout.ABOVE, this._ll_serial_num_activity.getId());
        this._ll_top_parent_layout.setLayoutParams(param);

        if (_tv_desc_second != null) {
            this._tv_desc_second.setGravity(8);
        }

        if (!this.isCustomDisplay) {
            // The description margins are zeroed only when the display is not custom, while the
            // background and visibility changes below apply in both cases.
            LinearLayout.LayoutParams ll_param = (LinearLayout.LayoutParams) _tv_desc.getLayoutParams();
            ll_param.topMargin = 0;
            ll_param.bottomMargin = 0;
            _tv_desc.setLayoutParams(ll_param);
        }

        // The top area gets the nf_desc_bg drawable while the keypad background becomes
        // transparent, and the input row is painted black.
        this._ll_top_layout.setBackgroundResource(this.act.getResources().getIdentifier("nf_desc_bg", "drawable", packageName));
        this._rl_num_layout.setBackgroundColor(Color.TRANSPARENT);
        this._ll_serial_num_logo.setVisibility(View.GONE);

        this._ll_inputbox_layout.setOrientation(LinearLayout.HORIZONTAL);
        this._ll_inputbox_layout.setBackgroundColor(Color.BLACK);
    }

    /**
     * -1 keeps the current top margin; any other value is used in pixels.
     */
    private void setInputboxLayout(int topMargin) {
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) _ll_inputbox_layout.getLayoutParams();
        param.topMargin = topMargin == -1 ? param.topMargin : topMargin;

        _ll_inputbox_layout.setLayoutParams(param);
    }

    /**
     * Same -1 rule as setInputboxLayout, applied to the ok and cancel row.
     */
    private void setOkcancelLayout(int topMargin) {
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) _ll_serial_num_okcancel_layout.getLayoutParams();
        param.topMargin = topMargin == -1 ? param.topMargin : topMargin;

        _ll_serial_num_okcancel_layout.setLayoutParams(param);
    }

    /**
     * Skipped when a custom logo layout replaces the standard logo row, since that row is hidden
     * then.
     */
    private void setLogoParam(int height) {
        if (!this.isCustomLogoLayout) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this._ll_serial_num_logo.getLayoutParams();
            params.height = height;
            this._ll_serial_num_logo.setLayoutParams(params);
        }
    }

    /**
     * Only the top margin changes; the image must sit in a LinearLayout, since its params are cast
     * to LinearLayout.LayoutParams.
     */
    private void setImageViewParam(ImageView img, int topMargin) {
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) img.getLayoutParams();
        param.topMargin = topMargin == -1 ? param.topMargin : topMargin;
        img.setLayoutParams(param);
    }

    /**
     * Margins use -1 as "keep"; the height comes from editTextParam if set, otherwise from
     * editViewHeight if non-zero, otherwise from the height argument (-1 keeps it).
     */
    private void setEditTextParam(EditText editText, int height, int topMargin, int leftMargin, int rightMargin) {
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) editText.getLayoutParams();

        param.topMargin = topMargin == -1 ? param.topMargin : topMargin;
        param.leftMargin = leftMargin == -1 ? param.leftMargin : leftMargin;
        param.rightMargin = rightMargin == -1 ? param.rightMargin : rightMargin;

        // For example, "300&48&10" gives width 300 dp, height 48 dp and bottom margin 10 dp, each
        // converted to pixels; the string needs three integer fields or parsing and indexing
        // throw.
        if(this.editTextParam != null){
            NFilterLOG.i("NFilterSerialNumTopLayout", "editTextParam > "+this.editTextParam);
            String HWM[] = this.editTextParam.split("&");

            if(HWM[0] != null){
                param.width = (int)NFilterUtils.getInstance().convertDpToPixel(Integer.parseInt(HWM[0]),this.act.getApplicationContext());
            }

            if(HWM[1] != null){
                param.height = (int)NFilterUtils.getInstance().convertDpToPixel(Integer.parseInt(HWM[1]),this.act.getApplicationContext());
            }

            if(HWM[2] != null){
                param.bottomMargin = (int)NFilterUtils.getInstance().convertDpToPixel(Integer.parseInt(HWM[2]),this.act.getApplicationContext());
            }
        }else{
            // editViewHeight is used in pixels without conversion, and it overrides every
            // per-orientation height passed in.
            if(this.editViewHeight != 0){
                param.height = this.editViewHeight;
            }else{
                param.height = height == -1 ? param.height : height;
            }
        }

        editText.setLayoutParams(param);
    }

    /**
     * Changes the ok button size only when okButtonParam is set; "120&60" gives 120 dp width and
     * 60 dp height, and both fields must be integers.
     */
    private void setOkBtnParam(int leftMargin, int rightMargin) {
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) _ok_btn.getLayoutParams();

        if(this.okButtonParam != null){
            NFilterLOG.i("NFilterSerialNumTopLayout", "okButtonParam > "+this.okButtonParam);
            String HW[] = this.okButtonParam.split("&");

            if(HW[0] != null){
                param.width = (int)NFilterUtils.getInstance().convertDpToPixel(Integer.parseInt(HW[0]),this.act.getApplicationContext());
            }

            if(HW[1] != null){
                param.height = (int)NFilterUtils.getInstance().convertDpToPixel(Integer.parseInt(HW[1]),this.act.getApplicationContext());
            }
        }

        _ok_btn.setLayoutParams(param);
    }

    /**
     * Same rules as setOkBtnParam, read from cancelButtonParam.
     */
    private void setCancelBtnParam(int leftMargin, int rightMargin) {
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) _cancel_btn.getLayoutParams();
        if(this.cancelButtonParam != null){
            NFilterLOG.i("NFilterSerialNumTopLayout", "CancelButtonParam > "+this.cancelButtonParam);
            String HW[] = this.cancelButtonParam.split("&");

            if(HW[0] != null){
                param.width = (int)NFilterUtils.getInstance().convertDpToPixel(Integer.parseInt(HW[0]),this.act.getApplicationContext());
            }

            if(HW[1] != null){
                param.height = (int)NFilterUtils.getInstance().convertDpToPixel(Integer.parseInt(HW[1]),this.act.getApplicationContext());
            }
        }

        _cancel_btn.setLayoutParams(param);
    }

    /**
     * Both margins are set in pixels; this helper has no -1 rule.
     */
    private void setDescParam(int topMargin, int bottomMargin) {
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) _tv_desc.getLayoutParams();
        param.topMargin = topMargin;
        param.bottomMargin = bottomMargin;
        _tv_desc.setLayoutParams(param);
    }

    /**
     * Looks up the dot image by name, writes the margins (-1 keeps a value) into the params object
     * the view returns, and shows it; a missing view is only logged.
     */
    private void setDotField(String id, int leftMargin, int rightMargin) {
        ImageView imageView = (ImageView) this.act.findViewById(this.act.getResources().getIdentifier(id, "id", this.packageName));
        if (imageView != null) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) imageView.getLayoutParams();

            param.leftMargin = leftMargin == -1 ? param.leftMargin : leftMargin;
            param.rightMargin = rightMargin == -1 ? param.rightMargin : rightMargin;

            imageView.setVisibility(View.VISIBLE);
        } else {
            NFilterLOG.i("NFilterNum onTopView()", id + " unfind");
        }
    }
}
