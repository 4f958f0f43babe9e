/*
 * Drives an on-screen password keypad with 36 character keys, a function row and an optional top
 * bar, laid out inside the view supplied by NFilterViewTO. getResource or configurationChanged
 * binds the function keys and then calls change, which picks the lowercase, uppercase or special
 * character table from CHANGEMODE and the key-mode rules. replace then assigns tags and images to
 * every key and, when it reshuffles, gives each key random extra margins. Each key-up appends one
 * encrypted byte to clickData and, unless padding is off, a padded string to encData. resultReturn
 * then sends listeners a fresh NFilterTO built from that shared state.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Debug;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterToolTipView;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;
import com.melvivio.nfilter.util.StringMisc;

import java.util.Arrays;

public class NFilterDynamicCharUtil extends NFilterCommonUtil {
    /**
     * Static, so every instance shares it: the first replaceResources call anywhere stores the 2dp
     * right margin here, and later calls reuse that value.
     */
    private static int replaceResRightMargin = 0;
    /**
     * Static and rebuilt for each key in replaceResources, so it only ever holds the params of the
     * last key laid out.
     */
    private static LinearLayout.LayoutParams keygapLayoutParams = null;
    /**
     * The mode tokens below are only compared with each other and with CHANGEMODE or the change
     * argument; their numeric values carry no meaning in this code.
     */
    private final long _UPPER_CHAR = -6247240307665525874L;   //대문자
    private final long _LOW_CHAR = -4249568308525616876L;  //소문자
    private final long _SPECIAL_CHAR = -7938207085153043026L; //특수문자
    private final long _SHIFT_KEY = 854218771530054135L; //대,소문자 가릭
    private final long _CHANGE_KEY = -8357371130264045198L; //대,소문자 가릭 특수문자로 다시 돌아옴
    private final long _NOMAL_KEY = -339311549335331991L;//키패드 위치 변화
    /**
     * Copied from the second argument of change(long, boolean); when true, replace wipes the typed
     * data and sends an empty result after redrawing the keys.
     */
    private boolean _REPLACE_KEY = false; //clickData 초기화
    /**
     * Current character table: _LOW_CHAR, _UPPER_CHAR or _SPECIAL_CHAR. Every key-up decodes its
     * key's tag against the table this value selects at that moment, so it must match what is
     * drawn.
     */
    private long CHANGEMODE = _LOW_CHAR; //기분이 소문자로 시작
    /**
     * Function-bar styles; the constructors overwrite FUNKEYTYPE from getFunctionBar(), and
     * _FUNKEYTYPE_TOGGLE makes the special key toggle and hides the change key.
     */
    private final long _FUNKEYTYPE_A = 2986451623921606016L;
    private final long _FUNKEYTYPE_TOGGLE = 4634733121445232331L;
    private long FUNKEYTYPE = _FUNKEYTYPE_A;
    /**
     * Rows of the lowercase table with 10, 10, 9 and 7 entries, matching cntKey in replace (36 in
     * all). Image names for the letter modes are always built from this table, even when another
     * table is active.
     */
    private final String[][] lowchar = {{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"}, //0
            {"q", "w", "e", "r", "t", "y", "u", "i", "o", "p"}, //1
            {"a", "s", "d", "f", "g", "h", "j", "k", "l"}, //2
            {"z", "x", "c", "v", "b", "n", "m"},   //3
    };
    /**
     * Uppercase table whose top row holds symbols; it is used when shiftNumber is false.
     */
    private final String[][] uperchar = {{"!", "@", "#", "$", "%", "^", "&", "*", "(", ")"}, //0
            {"Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P"}, //1
            {"A", "S", "D", "F", "G", "H", "J", "K", "L"}, //2
            {"Z", "X", "C", "V", "B", "N", "M"},   //3
    };
    /**
     * Uppercase table whose top row keeps the digits; it is used when shiftNumber is true.
     */
    private final String[][] uperchar2 = {{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"}, //0
            {"Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P"}, //1
            {"A", "S", "D", "F", "G", "H", "J", "K", "L"}, //2
            {"Z", "X", "C", "V", "B", "N", "M"},   //3
    };
    /**
     * Special table; its images are looked up by key position ("nf_s" plus 0..35), not by
     * character.
     */
    private final String[][] specialchar = {{"!", "@", "#", "$", "%", "^", "&", "*", "(", ")"}, //0
            {"-", "=", "+", "{", "}", "[", "]", "\\", ":", ";"}, //1
            {"\"", "'", "<", ">", ",", ".", "/", "?", "|"}, //2
            {"~", "`", "_", "$", "#", "@", "!"},   //3
    };
    /**
     * 28 entries from which dummys draws one random value per typed character.
     */
    private final String[] dummy = {"q", "w", "e", "r", "t", "y", "u", "i", "o", "p", "A", "S",
            "D", "F", "G", "H", "J", "K", "L", "~", "`", "|", "[", "]",
            "{", "}", "<", ">"
    };

    /**
     * Button size and gap, refreshed from DisplaySizeManager in getResource and in
     * charFunKeyTOPTypeA; the key layout params in replaceResources and charFunKeyTypeA read them.
     */
    private int _height_keyButton = 0;
    private int _width_keyButton = 0;
    private int _keyGap = 0;
    /**
     * Replaced in both constructors by getMaxLength(); it sizes clickData and encData and caps
     * input in checkMaxLength.
     */
    private int _maxLength = 18;
    private int marginTotal = 0;
    /**
     * Version and Tag sit between the public key and the ciphertext in padded-mode encData (see
     * resultReturn).
     */
    private String Version = NFilterUtils.getInstance().base64Encode("v12".getBytes()); //v12
    private String Tag = NFilterUtils.getInstance().base64Encode("NF_STR".getBytes()); //NF_STR

    /**
     * True after a double tap on shift, which leaves uppercase locked. While false, the first
     * key-up in uppercase flips back to lowercase.
     */
    private boolean _SHIFT_DOUBLETAP = false;
    /**
     * One encrypted byte per typed character; the slots 0.._clickDataIndex are live.
     */
    private byte[] clickData = null;
    /**
     * Padded string per typed character, joined in order into the view TO's click data.
     */
    private String[] encData = null;
    /**
     * Index of the last typed character; -1 means empty, so the count typed is _clickDataIndex +
     * 1.
     */
    private int _clickDataIndex = -1;
    private String passwordKey = "";
    /**
     * When set, resultReturn also copies the Base64 plain data into setPlainNormalData.
     */
    private boolean isPlainNormalData = false;
    /**
     * Set by remove when masking is on and cleared by the next key-up; resultReturn forwards it
     * through setDeleting.
     */
    private boolean isDeleting = false;
    /**
     * Kept as a field because change swaps its image on every mode switch.
     */
    private ImageButton ib_shift = null;
    private String layoutVersion = "";
    private GestureDetector mDoubleTapGesture;
    private boolean shiftNumber = false;
    /**
     * Created only when tooltips are enabled; key presses show it above the touched key.
     */
    private NFilterToolTipView nFilterToolTipView = null;
    private ViewGroup layoutRoot = null;
    /**
     * Lazily decoded once in excuteTooltip and reused for each tooltip.
     */
    private Bitmap btnKeyBgBitmap = null;
    /**
     * Guards the one-time capture of replaceResRightMargin for this instance.
     */
    private boolean replaceAlpaha = false;

    /**
     * Both constructors need NFilterViewTO to supply the length cap before the two per-character
     * arrays can be sized. With getMaxLength() of 18, clickData and encData each get 18 slots.
     */
    public NFilterDynamicCharUtil(final Context context, final NFilterViewTO nFilterViewTO) {
        super(context, nFilterViewTO);

        keyButton = new ImageButton[36];
        _maxLength = nFilterViewTO.getMaxLength();
        isPlainNormalData = nFilterViewTO.isPlainNormalData();
        this.FUNKEYTYPE = nFilterViewTO.getFunctionBar();
        shiftNumber = nFilterViewTO.isShiftNumber();
        clickData = new byte[_maxLength];
        encData = new String[_maxLength];
    }

    /**
     * Same set-up as the first constructor, with the package name also passed to the parent class.
     */
    public NFilterDynamicCharUtil(final Context context, final String packageName, final NFilterViewTO nFilterViewTO) {
        super(context, packageName, nFilterViewTO);

        this.keyButton = new ImageButton[36];
        this._maxLength = nFilterViewTO.getMaxLength();
        this.isPlainNormalData = nFilterViewTO.isPlainNormalData();
        this.FUNKEYTYPE = nFilterViewTO.getFunctionBar();
        this.shiftNumber = nFilterViewTO.isShiftNumber();
        this.clickData = new byte[_maxLength];
        this.encData = new String[_maxLength];
    }

    /**
     * 리소스 생성
     */
    @Override
    public boolean getResource(final DisplaySizeManager displaySizeManager) {
        // If init_nsafer fails, nothing is bound and the caller gets false.
        if (!init_nsafer()) {
            return false;
        }

        // layoutRoot is assigned here, and every findViewById below goes through it, so this must
        // run first.
        layoutRoot = (ViewGroup) nFilterViewTO.getView();
        // The tooltip view is added to the root before the keys are bound, so it is a child of the
        // same container.
        if (nFilterViewTO.isTooltip()) {
            addTooltip();
        }

        // Sizes are read here and read again in charFunKeyTOPTypeA; the first reshuffle through
        // change(_NOMAL_KEY) uses them for key widths and gaps.
        _height_keyButton = displaySizeManager.getBtnHeight();
        _width_keyButton = displaySizeManager.getBtnWidth();
        _keyGap = displaySizeManager.getKeyGap();
        charFunKeyTOPTypeA(displaySizeManager);
        charFunKeyTypeA();
        change(_NOMAL_KEY);
        return true;
    }

    /**
     * Adds a full-size tooltip overlay to the root view, then applies the inherited
     * background-click settings and reads the layout version from the root's tag.
     */
    private void addTooltip() {
        ViewGroup.LayoutParams layouttParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );

        nFilterToolTipView = new NFilterToolTipView(context);
        nFilterToolTipView.setLayoutParams(layouttParams);

        // Assigns the same root that getResource sets, so this also works before that assignment.
        layoutRoot = (ViewGroup) nFilterViewTO.getView();

        if (layoutRoot == null) {
            NFilterLOG.i("addTooltip", "not found layoutRoot :: ");
            return;
        }

        layoutRoot.addView(nFilterToolTipView, layouttParams);

        // With a root LinearLayout, the root is pulled up by the decor view's full height through
        // a negative top margin; btnXY matches this by placing the tooltip below the key.
        if (nFilterViewTO.isUsingRootLinearLayout()) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutRoot.getLayoutParams();
            params.topMargin = -activity.getWindow().getDecorView().getHeight();
            layoutRoot.setLayoutParams(params);
        }

        // With background clicks off, the root stops taking clicks and loses its background
        // colour.
        if (!backgroundClickable) {
            layoutRoot.setClickable(backgroundClickable);
            layoutRoot.setBackgroundColor(Color.TRANSPARENT);
        }

        // Only when the background is clickable and set to close on click does a tap on it hide
        // the whole keypad.
        if (backgroundClickable && BackgroundClickClose) {
            layoutRoot.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    layoutRoot.setVisibility(View.GONE);
                }
            });
        }

        // A missing tag is passed through fixNull before logging.
        layoutVersion = StringMisc.fixNull((String) layoutRoot.getTag());
        NFilterLOG.i("addTooltip", "layout Version ::" + layoutVersion);
    }

    /**
     * 사용자가 Configuration 을 변경하였을시에 호출
     */
    @Override
    public void configurationChanged(final DisplaySizeManager displaySizeManager) {
        // Rebinds the top bar and function keys for the new size and reshuffles the keys in the
        // current CHANGEMODE, because _NOMAL_KEY redraws whatever table is active.
        charFunKeyTOPTypeA(displaySizeManager);
        charFunKeyTypeA();
        NFilterLOG.i("configurationChanged", "CHANGEMODE >> " + CHANGEMODE);
        change(_NOMAL_KEY);
    }

    /**
     * xy comes from btnXY: x, y, then tooltip width and height, each one and a half times the
     * key's size.
     */
    private void excuteTooltip(final Bitmap bitmap, final int[] xy) {
        nFilterToolTipView.setVisibility(View.VISIBLE);
        nFilterToolTipView.setBitmap(bitmap);
        nFilterToolTipView.setX(xy[0]);
        nFilterToolTipView.setY(xy[1]);
        nFilterToolTipView.setBitmapWidth(xy[2]);
        nFilterToolTipView.setBitmapHeight(xy[3]);

        // The background lookup runs on every call, but the bitmap is decoded only the first time.
        int resourceID = resources.getIdentifier("nf_btn_key_bg", "drawable", defPackage);

        if (btnKeyBgBitmap == null) {
            btnKeyBgBitmap = BitmapFactory.decodeResource(context.getResources(), resourceID);
        }

        nFilterToolTipView.setBgBitmap(btnKeyBgBitmap);
    }

    private void closeTooltip() {
        nFilterToolTipView.setVisibility(View.GONE);
    }

    /**
     * 변경 버튼 생성
     * 키패드 영역 변경
     */
    private void charFunKeyTOPTypeA(final DisplaySizeManager displaySizeManager) {
        // The top-bar height comes from the inherited funKeyTOPHeight with 6 and marginTotal,
        // which this class leaves at 0.
        int width = displaySizeManager.getBtnWidth();
        int height = funKeyTOPHeight(displaySizeManager, 6, marginTotal);

        // Each top key is twice a normal key wide and is six-sevenths of the bar high, using
        // integer division: a height of 70 gives 70 - 10 = 60.
        int _width_funTopKey = width * 2;
        int _height_funTopKey = height - (height / 7);

        // 상단 키
        ViewGroup fun_key_top = (ViewGroup) layoutRoot.findViewById(
                resources.getIdentifier("nf_fun_top", "id", defPackage));

        if (fun_key_top == null) {
            NFilterLOG.i("######### fun_key_top ##########\t", "is Null!!!!!");
        } else {
            NFilterLOG.i("######### fun_key_top ##########\t", "is not null : " + fun_key_top.getId());
        }

        // With the top layout off the bar is hidden; otherwise the bar gets the button height plus
        // 10 px.
        if (!viewTopLayoutable) {
            fun_key_top.setVisibility(View.GONE);
        } else {
            NFilterLOG.i("######### fun_key_top ##########\t", "is not null : " + fun_key_top.getId());
            ViewGroup.LayoutParams param = fun_key_top.getLayoutParams();
            param.height = _height_funTopKey + 10;
            fun_key_top.setLayoutParams(param);
            // 키패드 사이즈 변경 끝

            // pre 버튼
            int preID = resources.getIdentifier("nf_fun_key_pre", "id", defPackage);
            ImageButton ib_pre = (ImageButton) layoutRoot.findViewById(preID);
            ViewGroup.LayoutParams ViewGroupParams = (RelativeLayout.LayoutParams) ib_pre
                    .getLayoutParams();
            ViewGroupParams.width = _width_funTopKey;
            ViewGroupParams.height = _height_funTopKey;
            ib_pre.setLayoutParams(ViewGroupParams);
            ib_pre.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Each top button only reports its own event code to the listeners; no typed
                    // data is attached, because resultReturn fills data only for code 0.
                    resultReturn(7265331176354107495L);
                }
            });

            // next 버튼
            int nextID = resources.getIdentifier("nf_fun_key_next", "id", defPackage);
            ImageButton ib_next = (ImageButton) layoutRoot.findViewById(nextID);

            ViewGroupParams = ib_next.getLayoutParams();
            ViewGroupParams.width = _width_funTopKey;
            ViewGroupParams.height = _height_funTopKey;
            ib_next.setLayoutParams(ViewGroupParams);
            ib_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    resultReturn(660169175562888022L);
                }
            });

            // Done 버튼
            int doneID = resources.getIdentifier("nf_fun_key_done", "id", defPackage);
            ImageButton ib_done = (ImageButton) layoutRoot.findViewById(doneID);
            ViewGroupParams = ib_done.getLayoutParams();
            ViewGroupParams.width = _width_funTopKey;
            ViewGroupParams.height = _height_funTopKey;
            ib_done.setLayoutParams(ViewGroupParams);
            ib_done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    resultReturn(-5743565934200411539L);
                }
            });
        }

        // Recomputed here, so configurationChanged also picks up new sizes before charFunKeyTypeA
        // runs.
        _height_keyButton = displaySizeManager.getBtnHeight(); //기본 버튼높이
        _width_keyButton = displaySizeManager.getBtnWidth(); //기본 버튼넓이
        _keyGap = displaySizeManager.getKeyGap(); //키간격
    }

    /**
     * Listener that handles no basic gesture; it only exists so the GestureDetector can be built
     * for mDoubleTapListener.
     */
    private GestureDetector.OnGestureListener mNullListener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onSingleTapUp(final MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(final MotionEvent e) {
        }

        @Override
        public boolean onScroll(
                final MotionEvent e1, final MotionEvent e2, final float distanceX,
                final float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(final MotionEvent e) {
        }

        @Override
        public boolean onFling(
                final MotionEvent e1, final MotionEvent e2, final float velocityX,
                final float velocityY) {
            return false;
        }

        @Override
        public boolean onDown(final MotionEvent e) {
            return false;
        }
    };

    /**
     * Double-tap handling for shift. A confirmed single tap toggles case for one key, and a double
     * tap toggles and locks it. Both toggle exactly once, because a double tap never produces a
     * confirmed single tap.
     */
    private GestureDetector.OnDoubleTapListener mDoubleTapListener = new GestureDetector.OnDoubleTapListener() {
        @Override
        public boolean onSingleTapConfirmed(final MotionEvent e) {
            // Clearing the flag makes the next key-up in uppercase flip back to lowercase.
            change(_SHIFT_KEY);
            _SHIFT_DOUBLETAP = false;
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(final MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTap(final MotionEvent e) {
            // Keeps uppercase until shift is pressed again.
            change(_SHIFT_KEY);
            _SHIFT_DOUBLETAP = true;
            return true;
        }
    };

    /**
     * Binds the function row: delete, replace, bottom done, shift, special, change and space. It
     * sizes each key from the current button metrics and hides keys according to padOption,
     * keyMode and FUNKEYTYPE.
     */
    private void charFunKeyTypeA() {
        // The detector exists only in double-tap mode; the shift touch listener checks for null.
        if (nFilterViewTO.isShiftDoubleTap()) {
            this.mDoubleTapGesture = new GestureDetector(context, mNullListener);
            this.mDoubleTapGesture.setOnDoubleTapListener(mDoubleTapListener);
        }

        // Delete and shift are one gap wider than a letter key; for example, a width of 90 and a
        // gap of 6 give 96.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                (_width_keyButton + _keyGap),
                _height_keyButton
        );

        //삭제키
        ImageButton ib_delete = (ImageButton)
                layoutRoot.findViewById(resources.getIdentifier("nf_fun_key_delete",
                        "id", defPackage));
        LinearLayout.LayoutParams deleteLinearLayoutParams =
                (LinearLayout.LayoutParams) ib_delete.getLayoutParams();
        // Keeps the right margin set in the layout XML while replacing width and height.
        linearLayoutParams.rightMargin = deleteLinearLayoutParams.rightMargin;
        ib_delete.setLayoutParams(linearLayoutParams);
        ib_delete.setContentDescription("delete key");

        ib_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                remove();
            }
        });
        // Long press restarts message 0 on the inherited handler; removing it first keeps only one
        // message pending.
        ib_delete.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                mHandler.removeMessages(0);
                mHandler.sendEmptyMessage(0);
                return true;
            }
        });
        // Lifting the finger drops the pending message 0, which ends the long-press action.
        ib_delete.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        mHandler.removeMessages(0);
                        break;
                }
                // Returning false lets the click and long-click listeners still receive the event.
                return false;
            }
        });

        // 키 재배치
        ImageButton ib_replace = (ImageButton) layoutRoot.findViewById(
                resources.getIdentifier("nf_fun_key_replace", "id", defPackage));
        LinearLayout.LayoutParams replaceLLParams =
                (LinearLayout.LayoutParams) ib_replace.getLayoutParams();
        replaceLLParams.height = _height_keyButton;
        ib_replace.setLayoutParams(replaceLLParams);
        ib_replace.setContentDescription("replace key");

        // A new random layout in the current mode; typed data stays, since the one-argument change
        // passes false.
        ib_replace.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                change(_NOMAL_KEY);
            }
        });

        //done
        ImageButton ib_done = (ImageButton) layoutRoot.findViewById(resources
                .getIdentifier("nf_fun_bottom_key_done", "id", defPackage));

        // The bottom done key is optional in the layout, so a null lookup is skipped; when present
        // it sends the same code as the top done key.
        if (ib_done != null) {
            if (bottomDoneButtonable == true) {
                ib_done.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ib_done
                        .getLayoutParams();
                layoutParams.height = _height_keyButton;
                ib_done.setLayoutParams(layoutParams);
                ib_done.setContentDescription("OK");

                ib_done.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        resultReturn(-5743565934200411539L);
                    }
                });
            } else {
                ib_done.setVisibility(View.GONE);
            }

        }

        //shift key
        ib_shift = (ImageButton) layoutRoot.findViewById(
                resources.getIdentifier("nf_fun_key_shift", "id", defPackage));
        // Despite its name, this reads the delete key's params, which now carry the copied right
        // margin.
        LinearLayout.LayoutParams shiftLinearLayoutParams =
                (LinearLayout.LayoutParams) ib_delete.getLayoutParams();
        linearLayoutParams = new LinearLayout.LayoutParams(
                (_width_keyButton + _keyGap),
                _height_keyButton
        );
        linearLayoutParams.rightMargin = shiftLinearLayoutParams.rightMargin;
        ib_shift.setLayoutParams(linearLayoutParams);
        ib_shift.setContentDescription("shift key");

        // Without double-tap mode, shift is a plain toggle, and it is ignored in key modes 1 and
        // 2, which fix the case.
        if (!nFilterViewTO.isShiftDoubleTap()) {
            ib_shift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Empty branch: key modes 1 and 2 ignore the shift tap.
                    if (nFilterViewTO.getKeyMode() == 2 || nFilterViewTO.getKeyMode() == 1) {
                    } else {
                        change(_SHIFT_KEY);
                    }
                }
            });
        } else {
            // In double-tap mode every touch goes to the detector, so single and double taps are
            // told apart there.
            ib_shift.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View v, final MotionEvent e) {
                    if (nFilterViewTO.getKeyMode() == 2 || mDoubleTapGesture == null) {
                    } else {
                        mDoubleTapGesture.onTouchEvent(e);
                    }
                    // Always consumes the touch, so no click listener on shift fires in this mode.
                    return true;
                }
            });
        }

        // special
        ImageButton ib_special = (ImageButton) layoutRoot.findViewById(
                resources.getIdentifier("nf_fun_key_special", "id", defPackage));
        ib_special.setContentDescription("special key");
        LinearLayout.LayoutParams specialLayoutParams = (LinearLayout.LayoutParams) ib_special
                .getLayoutParams();
        specialLayoutParams.height = _height_keyButton;
        // padOption 2 hides the special key and space bar, and change also refuses to enter
        // special mode.
        int padOption = nFilterViewTO.getPadOption();
        if (padOption == 2) {
            ib_special.setVisibility(View.GONE);
        } else {
            ib_special.setLayoutParams(specialLayoutParams);
            ib_special.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // 토글 키패드
                    if (FUNKEYTYPE == _FUNKEYTYPE_TOGGLE) {
                        //동작 : _SPECIAL_CHAR <-> _CHANGE_KEY 상태
                        if (CHANGEMODE == _SPECIAL_CHAR) {
                            ((ImageButton) v).setImageResource(
                                    resources.getIdentifier(
                                            "nf_btn_key_fun_change_special",
                                            "drawable", defPackage));
                            // In toggle mode, pressing special while in special returns to letters
                            // and swaps the icon; pressing it in letters enters special.
                            change(_CHANGE_KEY);
                        }
                        //CASE 1 : LOW_CHAR : 소문자상태에서 특수문자로 바꿈
                        //CASE 2 : UPPER_CHAR : 대문자상태에서 특수문자로 바꿈
                        else if (CHANGEMODE == _LOW_CHAR || CHANGEMODE == _UPPER_CHAR) {
                            ((ImageButton) v).setImageResource(
                                    resources.getIdentifier(
                                            "nf_btn_key_fun_change",
                                            "drawable", defPackage));
                            change(_SPECIAL_CHAR);
                        }
                    } else {
                        // In the default bar the special key only enters special mode; the change
                        // key leads back.
                        if (CHANGEMODE != _SPECIAL_CHAR) {
                            change(_SPECIAL_CHAR);
                        }
                    }
                }
            });
        }

        // change
        ImageButton ib_change = (ImageButton) layoutRoot.findViewById(
                resources.getIdentifier("nf_fun_key_change", "id", defPackage));
        ib_change.setContentDescription("change key");
        LinearLayout.LayoutParams changeLLParams =
                (LinearLayout.LayoutParams) ib_change.getLayoutParams();
        changeLLParams.height = _height_keyButton;
        // The change key is hidden in toggle mode, and when padOption is 2 with a key mode other
        // than 0.
        if ((padOption == 2 && nFilterViewTO.getKeyMode() != 0)
                || FUNKEYTYPE == _FUNKEYTYPE_TOGGLE) {
            ib_change.setVisibility(View.GONE);
        } else {
            ib_change.setLayoutParams(changeLLParams);
            ib_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // From special it always leaves; with keyMode 2, change rewrites this to an
                    // uppercase layout.
                    if (CHANGEMODE == _SPECIAL_CHAR) { //특수문자에서 변경버튼으로 원상복구(초기상태)
                        change(_CHANGE_KEY);
                    } else {
                        // Empty branch: key mode 2 or an already lowercase layout makes the tap do
                        // nothing; from uppercase it drops to lowercase.
                        if (nFilterViewTO.getKeyMode() == 2
                                || CHANGEMODE == _LOW_CHAR) {
                        } else {
                            change(_CHANGE_KEY);
                        }
                    }
                }
            });
        }


        // space bar
        ImageButton ib_space = (ImageButton) layoutRoot.findViewById(
                resources.getIdentifier("nf_fun_key_space", "id", defPackage));
        ib_space.setContentDescription("space bar");
        changeLLParams = (LinearLayout.LayoutParams) ib_space.getLayoutParams();
        changeLLParams.height = _height_keyButton;
        // The space bar's tag is a single space, so it goes through the same encrypt and pad steps
        // as a letter.
        if (padOption == 2) {
            ib_space.setVisibility(View.GONE);
        } else {
            ib_space.setLayoutParams(changeLLParams);
            ib_space.setTag(" ");

            ib_space.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Typing stops once the count reaches _maxLength; the index is advanced before
                    // the slot is written.
                    if (checkMaxLength()) {
                        _clickDataIndex++;
                        // Only the first byte of the encrypted output is stored per character.
                        clickData[_clickDataIndex] = NFilterUtils.getInstance().encrypt(NFilterUtils.getInstance().getKey(), ((String) v.getTag()).getBytes())[0];
                        if (!nFilterViewTO.isNoPadding()) {
                            // GenPadString(1, 10) gives two values: b[0] sets the random array's
                            // size and b[1] is the slot that receives the real byte.
                            byte[] b = nftip.GenPadString(1, 10);
                            int location = b[1] & 0xFF;
                            byte[] rndary = nftip.GenRandFromSeedChar(b[0] & 0xFF);
                            rndary[location] = ((String) v.getTag()).getBytes()[0];
                            StringBuffer sb = new StringBuffer();
                            for (int j = 0; j < rndary.length; j++) {
                                if (j == location) {
                                    sb.append((char) (rndary[j] & 0xFF));
                                } else {
                                    // Every other slot is mapped into 33..126 by (x mod 94) + 33;
                                    // for example, 200 gives 200 % 94 = 12, plus 33 = 45.
                                    sb.append((char) (((rndary[j] & 0xFF) % 94) + 33));
                                }
                            }
                            encData[_clickDataIndex] = sb.toString();
                            // Rebuilds the whole padded string from slot 0 through the current
                            // index on every keystroke.
                            String _data = "";
                            for (int k = 0; k < _clickDataIndex + 1; k++) {
                                if (encData[k] != null) {
                                    _data = _data + encData[k];
                                }
                            }
                            nFilterViewTO.setClickData(_data.getBytes());
                        }
                        // Code 0 tells resultReturn to attach the typed data.
                        resultReturn(0L);
                    }
                }
            });
        }
    }

    /**
     * 한글자씩 삭제
     */
    @Override
    protected void remove() {
        // Any exception inside the delete is swallowed, leaving the state as far as it got.
        try {
            if (_clickDataIndex > -1) {
                // isDeleting is raised only for masked fields.
                if (nFilterViewTO.getMasking() != 0) {
                    isDeleting = true;
                }
                // Zeroes the last byte and moves the index back; at -1 nothing happens and no
                // event is sent.
                clickData[_clickDataIndex] = 0;
                _clickDataIndex--;
                if (!nFilterViewTO.isNoPadding()) {
                    // Re-joins encData only up to the new index, so the removed entry falls out of
                    // the reported padded data.
                    String _data = "";
                    for (int k = 0; k < _clickDataIndex + 1; k++) {
                        if (encData[k] != null) {
                            _data = _data + encData[k];
                        } else {
                            NFilterLOG.i("nFilter", "잘못된 암호화 값 입력");
                        }
                    }
                    // Called only in padding mode, which keeps the padding helper in step with
                    // encData.
                    nftip.remove();
                    nFilterViewTO.setClickData(_data.getBytes());
                }
                // Listeners get the shorter data, or the empty result when the last character was
                // deleted.
                resultReturn(0L);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 키 변경
     */
    private void change(final long _mode) {
        // Default overload; it never asks replace to clear the typed data.
        change(_mode, false);
    }

    /**
     * Resolves the requested mode against keyMode, sets CHANGEMODE, picks the table and image
     * prefix, updates the shift icon, and then calls replace. For example, keyMode 1 in lowercase
     * turns any non-special request into _CHANGE_KEY, so shift keeps lowercase.
     */
    private void change(final long _mode, final boolean _replKey) {
        long mode = _mode;
        NFilterLOG.i("change", "=============");
        // Special requests skip the key-mode rewrites; all other requests are forced to the case
        // that keyMode allows.
        if (mode != _SPECIAL_CHAR) {
            // Key mode 2 forces uppercase: leaving special, or a change request, becomes a
            // reshuffle in uppercase.
            if (nFilterViewTO.getKeyMode() == 2 && CHANGEMODE == _SPECIAL_CHAR && mode == _CHANGE_KEY) {
                mode = _NOMAL_KEY;
                CHANGEMODE = _UPPER_CHAR;
            } else if (nFilterViewTO.getKeyMode() == 2 && mode == _CHANGE_KEY) {
                mode = _NOMAL_KEY;
                CHANGEMODE = _UPPER_CHAR;
            } else if (nFilterViewTO.getKeyMode() == 2 && CHANGEMODE == _LOW_CHAR) {
                CHANGEMODE = _UPPER_CHAR;
            }
            else if (nFilterViewTO.getKeyMode() == 1 && CHANGEMODE == _SPECIAL_CHAR && mode == _CHANGE_KEY) {
                mode = _CHANGE_KEY;
                CHANGEMODE = _LOW_CHAR;
            } else if (nFilterViewTO.getKeyMode() == 1 && CHANGEMODE == _LOW_CHAR) {
                mode = _CHANGE_KEY;
                CHANGEMODE = _LOW_CHAR;
            }
        }

        String _resourceName = "";
        String[][] chars = null;
        // Shift turns this off so that only images change and key positions stay.
        boolean _replaceMode = true;
        int padOption = nFilterViewTO.getPadOption();

        // With padOption 2, special is refused: a nested change reshuffles the current layout, and
        // this outer call ends with a null table, which replace only logs.
        if (mode == _SPECIAL_CHAR) {
            if (padOption != 2) {
                CHANGEMODE = _SPECIAL_CHAR;
                chars = specialchar;
                _resourceName = "nf_s";
            } else {
                change(_NOMAL_KEY);
            }
        } else if (mode == _CHANGE_KEY) {
            if (CHANGEMODE == _LOW_CHAR || CHANGEMODE == _UPPER_CHAR) {
                CHANGEMODE = _LOW_CHAR;
                chars = lowchar;
                _resourceName = "nf_l";
            } else if (CHANGEMODE == _SPECIAL_CHAR) {
                CHANGEMODE = _LOW_CHAR;
                chars = lowchar;
                _resourceName = "nf_l";
            }
        } else if (mode == _SHIFT_KEY) {
            _replaceMode = false;
            if (CHANGEMODE == _LOW_CHAR || CHANGEMODE == _UPPER_CHAR) {
                // Flips between lowercase and uppercase.
                CHANGEMODE = CHANGEMODE == _LOW_CHAR ? _UPPER_CHAR : _LOW_CHAR;
                if (CHANGEMODE == _LOW_CHAR)
                    chars = lowchar;
                else
                    chars = shiftNumber ? uperchar2 : uperchar;
                if (CHANGEMODE == _LOW_CHAR)
                    _resourceName = "nf_l";
                else
                    _resourceName = "nf_u";
            }
        } else if (mode == _NOMAL_KEY) {
            if (CHANGEMODE == _LOW_CHAR || CHANGEMODE == _UPPER_CHAR) {
                if (CHANGEMODE == _LOW_CHAR)
                    chars = lowchar;
                else
                    chars = shiftNumber ? uperchar2 : uperchar;
                if (CHANGEMODE == _LOW_CHAR)
                    _resourceName = "nf_l";
                else
                    _resourceName = "nf_u";
            } else if (CHANGEMODE == _SPECIAL_CHAR) {
                chars = specialchar;
                _resourceName = "nf_s";
            }
        }

        // The shift icon shows the upper image only in uppercase; every other mode gets the plain
        // image.
        if (CHANGEMODE == _UPPER_CHAR) {
            ib_shift.setImageResource(resources.getIdentifier("nf_btn_key_fun_shif_upper", "drawable", defPackage));
        } else {
            try {
                ib_shift.setImageResource(resources.getIdentifier("nf_btn_key_fun_shif", "drawable", defPackage));
            } catch (Exception e) {
            }
        }
        // Stored in a field because replace reads it after the keys are redrawn.
        _REPLACE_KEY = _replKey;
        NFilterLOG.i("change", "_REPLACE_KEY >> " + _REPLACE_KEY);

        // A null chars makes replace return at once, leaving the keys as they were.
        replace(chars, _resourceName, _replaceMode);
    }

    /**
     * 버튼 리소스 변경
     */
    private void changeResources(final String[][] chars, String _resourceName, final int _total_index, final int i, final int j) {
        // Sets the image of one key. Letter modes use the prefix plus the lowercase letter at row
        // i, column j, such as "nf_u" and "q". Special mode uses the prefix plus the key position,
        // such as "nf_s" with 12.
        int _resourceID;
        String _string_resource;
        if (chars == null) {
            NFilterLOG.i("changeResources", "char set null ::" + _resourceName);
            return;
        } else {
            if (CHANGEMODE == _SPECIAL_CHAR) {
                _string_resource = _resourceName + _total_index;
            } else {
                _string_resource = _resourceName + lowchar[i][j];
            }

            _resourceID = resources.getIdentifier(_string_resource,
                    "drawable", defPackage);

            // A missing image is retried only for the top row (positions 0..9) in letter modes;
            // any other miss leaves the id at 0.
            if (_resourceID <= 0) {
                try {
                    int _tmp_resourceID = 0;
                    if (CHANGEMODE == _LOW_CHAR || CHANGEMODE == _UPPER_CHAR) {
                        if (_total_index < 10) {
                            _string_resource = "nf_s";
                            // Precedence makes this lowercase OR (uppercase AND shiftNumber): both
                            // use digit images, such as "nf_n" with "4" for position 3, since row
                            // i is 0 here.
                            if (CHANGEMODE == _LOW_CHAR || CHANGEMODE == _UPPER_CHAR && shiftNumber) {
                                _string_resource = "nf_n";
                            }
                            // Uppercase with symbols in the top row uses the special images by
                            // position, such as "nf_s" with 3.
                            if (CHANGEMODE == _UPPER_CHAR && !shiftNumber) {
                                _tmp_resourceID = resources.getIdentifier(_string_resource + _total_index,
                                        "drawable", defPackage);
                            } else {
                                _tmp_resourceID = resources.getIdentifier(_string_resource
                                                + chars[i][_total_index],
                                        "drawable", defPackage);
                            }
                            if (_tmp_resourceID <= 0) {
                                NFilterLOG.i("changeResources", "not found resource 1: "
                                        + _string_resource
                                        + chars[i][j]);
                                Log.e("NFilterCharUtil changeResources", "not found resource 1: "
                                        + _string_resource
                                        + chars[i][j]
                                );
                            }
                        }
                    }
                    // Replaces the failed id with the fallback, which is 0 when the fallback also
                    // failed or no fallback applied.
                    _resourceID = _tmp_resourceID;
                } catch (Exception e) {
                    Log.e("NFilterCharUtil changeResources", "not found resource 1: "
                            + _string_resource
                            + chars[i][j] + "cause by : " + e.getMessage());
                }
            }
            try {
                keyButton[_total_index].setImageResource(_resourceID);
            } catch (OutOfMemoryError e) {
                System.gc();
                Log.e("nFilter", "e :" + e.getMessage());
                Log.d("nFilter", "getNativeHeapSize : " + Debug.getNativeHeapSize());
                Log.d("nFilter", "getNativeHeapFreeSize : " + Debug.getNativeHeapFreeSize());
                Log.d("nFilter", "getNativeHeapAllocatedSize : " + Debug.getNativeHeapAllocatedSize());
                Log.d("nFilter", "TOTAL MEMORY : " + Runtime.getRuntime().totalMemory() / 1048576 + "MB");
                Log.d("nFilter", "MAX MEMORY : " + Runtime.getRuntime().maxMemory() / 1048576 + "MB");
                Log.d("nFilter", "FREE MEMORY : " + Runtime.getRuntime().freeMemory() / 1048576 + "MB");
                Log.d("nFilter", "FREE MEMORY : " + Runtime.getRuntime().freeMemory());
                Log.d("nFilter", "ALLOCATION MEMORY : " + (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1048576 + "MB");
            } catch (Exception e) {
                Log.e("NFilterCharUtil changeResources", "not found resource 1: "
                        + _string_resource
                        + chars[i][j] + "cause by : " + e.getMessage());
            }
        }
    }

    private void recycleBitmap(final ImageButton iv) {
        Drawable d = iv.getDrawable();
        if (d instanceof BitmapDrawable) {
            Bitmap b = ((BitmapDrawable) d).getBitmap();
            b.recycle();
        }
        d.setCallback(null);
    }

    /**
     * 버튼 재배치 (랜덤 알고리즘 적용)
     */
    private void replaceResources(final int _total_index, final int[] gap, final int j) {
        // Places one key with fresh layout params. A random extra margin goes on its right or left
        // side, and the key gets a touch listener that shows the tooltip and types the character
        // on key-up.
        ImageButton keyBtn = keyButton[_total_index];
        keyBtn.invalidate();
        // Weight 1.0 lets keys in a row share spare width.
        keygapLayoutParams = new LinearLayout.LayoutParams(
                _width_keyButton,
                _height_keyButton, 1.0f
        );
        keygapLayoutParams.rightMargin = (int)
                NFilterUtils.getInstance().convertDpToPixel(2.0f, context);

        // The first call captures the 2dp margin into the static field, but only if no other
        // instance has set it.
        if (!replaceAlpaha) {
            if (replaceResRightMargin == 0) {
                replaceResRightMargin = keygapLayoutParams.rightMargin;
            }
            replaceAlpaha = true;
            NFilterLOG.i("NFilterCharUtil replaceResources >>", "replaceResRightMargin >> " + replaceResRightMargin);
        }
        keygapLayoutParams.leftMargin = 0;
        keygapLayoutParams.rightMargin = replaceResRightMargin;

        // Counts how often column j appears in this row's gap list; each occurrence adds one
        // _keyGap of space.
        int gapSearch = binarySearch(gap, j);

        if (gapSearch != 0) {
            // (int)(random * 3) yields 0, 1 or 2, and dividing by 2 gives 0, 0 or 1, so the gap
            // goes to the right twice as often as to the left.
            int direct = (int) (Math.random() * 3) / 2;
            if (direct == 0) {
                // Here the gap replaces the base right margin rather than adding to it; for
                // example, two hits with a 6 px gap give 12.
                keygapLayoutParams.rightMargin = _keyGap * gapSearch;
            } else {
                keygapLayoutParams.leftMargin = _keyGap * gapSearch;
            }
        } else {
            keygapLayoutParams.rightMargin = replaceResRightMargin;
        }

        keyBtn.setLayoutParams(keygapLayoutParams);

        // An empty click listener keeps the button clickable; the input is handled in the touch
        // listener.
        keyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

            }
        });
        // Both the tooltip and the input use the tag and CHANGEMODE read at touch time, so a mode
        // change between down and up changes which character is decoded.
        keyBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, final MotionEvent motionevent) {

                // The major version is taken as the first character of the release string, so
                // "3.2" gives 3; that value turns the tooltip off, as does landscape.
                String _release_version = android.os.Build.VERSION.RELEASE;
                int orientation = context.getResources().getConfiguration().orientation;
                int version = Integer.parseInt(_release_version.charAt(0) + "");

                // Action 0 is ACTION_DOWN: the tooltip image is found from the current mode and
                // key and shown above the key.
                if (motionevent.getAction() == 0) {
                    if (version != 3
                            && orientation != Configuration.ORIENTATION_LANDSCAPE
                            && nFilterViewTO.isTooltip()) {
                        nFilterToolTipView.bitmapInvalidate();
                        nFilterToolTipView.invalidate();

                        int[] xy = btnXY(view);
                        Bitmap bitmap = BitmapFactory.decodeResource(
                                context.getResources(),
                                tooltipFind(view, _total_index));

                        excuteTooltip(bitmap, xy);
                    }
                } else if (motionevent.getAction() == 1) {
                    // Action 1 is ACTION_UP: the tooltip closes, then the character is typed.
                    if (version != 3
                            && orientation != Configuration.ORIENTATION_LANDSCAPE
                            && nFilterViewTO.isTooltip()) {
                        closeTooltip();
                    }

                    //maxLength 체크하고 뛰운다.
                    if (checkMaxLength()) {

                        // A new character ends the delete state that remove reported.
                        isDeleting = false;

                        // The index moves before both arrays are written, so slot _clickDataIndex
                        // holds this character.
                        _clickDataIndex++;

                        // Decodes the "row,column" tag through the active table; in lowercase, tag
                        // "1,2" gives "e".
                        byte[] _tmp_data = charFind(view.getTag());

                        // Same padding scheme as the space bar: one real byte at slot b[1] of a
                        // random array sized from b[0].
                        if (!nFilterViewTO.isNoPadding()) {

                            byte[] b = nftip.GenPadString(1, 10);

                            int length = b[0] & 0xFF;
                            int location = b[1] & 0xFF;

                            byte[] rndary = null;

                            rndary = nftip.GenRandFromSeedChar(length);

                            // The real byte is stored as is, so it may lie outside the 33..126
                            // range of the filler.
                            rndary[location] = _tmp_data[0];

                            StringBuffer sb = new StringBuffer();

                            char a;

                            for (int j = 0; j < rndary.length; j++) {

                                if (j == location) {
                                    a = (char) (rndary[j] & 0xFF);
                                } else {
                                    a = (char) (((rndary[j] & 0xFF) % 94) + 33);
                                }

                                sb.append(a);

                            }

                            encData[_clickDataIndex] = sb.toString();
                        }

                        // Only the first encrypted byte is kept, the same as for the space bar.
                        clickData[_clickDataIndex] = NFilterUtils.getInstance().encrypt(NFilterUtils.getInstance().getKey(), _tmp_data)[0];
                        if (nFilterToolTipView != null) {
                            nFilterToolTipView.bitmapInvalidate();
                            nFilterToolTipView.invalidate();
                        }

                        // Rejoins every padded entry so the view TO always holds the complete
                        // padded input.
                        if (!nFilterViewTO.isNoPadding()) {

                            String _data = "";
                            for (int k = 0; k < _clickDataIndex + 1; k++) {
                                if (encData[k] != null) {
                                    _data = _data + encData[k];
                                } else {
                                    NFilterLOG.i("nFilter", "잘못된 암호화 값 입력");
                                }
                            }
                            nFilterViewTO.setClickData(_data.getBytes());
                        }
                        // Listeners are told before a one-shot uppercase falls back to lowercase.
                        resultReturn(0L);
                        // In double-tap mode without lock, one uppercase key-up flips back to
                        // lowercase; the same happens when the cap refused the key.
                        if (CHANGEMODE == _UPPER_CHAR && !_SHIFT_DOUBLETAP && nFilterViewTO.isShiftDoubleTap()) {
                            change(_SHIFT_KEY);
                        }
                    } else {
                        // max Length Check
                        if (CHANGEMODE == _UPPER_CHAR && !_SHIFT_DOUBLETAP && nFilterViewTO.isShiftDoubleTap()) {
                            change(_SHIFT_KEY);
                        }
                    }

                }


                return false;
            }
        });
    }

    /**
     * Gives false exactly when the stored count equals the cap: with _maxLength 18, an index of 17
     * means 18 characters are stored, so no more are accepted.
     */
    private boolean checkMaxLength() {
        boolean _return;
        if (_maxLength == _clickDataIndex + 1) {
            _return = false;
        } else {
            _return = true;
        }
        return _return;
    }

    /**
     * 리소스 아이디 획득
     */
    private int tooltipFind(final View view, final int _total_index) {
        // Builds the tooltip image name. Lowercase uses "nf_n" for positions 0..9 and "nf_l" after
        // them; uppercase uses "nf_n" or "nf_s" for the top row, depending on shiftNumber, and
        // "nf_u" after it; special always uses "nf_s".
        String _string_resource = "";
        if (CHANGEMODE == _LOW_CHAR) {
            if (_total_index > 9) {
                _string_resource = "nf_l";
            } else {
                _string_resource = "nf_n";
            }
        } else if (CHANGEMODE == _UPPER_CHAR) {
            if (shiftNumber) {
                if (_total_index > 9) {
                    _string_resource = "nf_u";
                } else {
                    _string_resource = "nf_n";
                }
            } else {
                if (_total_index > 9) {
                    _string_resource = "nf_u";
                } else {
                    _string_resource = "nf_s";
                }
            }

        } else if (CHANGEMODE == _SPECIAL_CHAR) {
            _string_resource = "nf_s";
        }

        byte[] _tmp_data;

        // "nf_s" images are named by position, such as "nf_s3"; the others by the lowercased
        // character, such as "nf_le" for lowercase tag "1,2".
        if (_string_resource.equals("nf_s")) {
            _tmp_data = (_total_index + "").getBytes();
        } else {
            _tmp_data = charFind(view.getTag());
        }

        // Returns 0 when no such drawable exists.
        int resourceID = resources.getIdentifier(
                _string_resource + new String(_tmp_data).toLowerCase(),
                "drawable", defPackage);

        return resourceID;
    }


    /**
     * 입력 데이터를 가상키판의 영문으로 변환하여 byte[] 로 반환
     */
    private byte[] charFind(final Object data) {
        // Tags have the form "row,column", set in replace. The result is the character's bytes
        // from the active table, or null if CHANGEMODE matches no table.
        byte[] _tmp_data;
        String[] _data = ((String) data).split(",");
        if (CHANGEMODE == _LOW_CHAR) {
            _tmp_data = lowchar[Integer.parseInt(_data[0])][Integer.parseInt(_data[1])].getBytes();
        } else if (CHANGEMODE == _UPPER_CHAR) {
            _tmp_data = shiftNumber ?
                    uperchar2[Integer.parseInt(_data[0])][Integer.parseInt(_data[1])].getBytes() :
                    uperchar[Integer.parseInt(_data[0])][Integer.parseInt(_data[1])].getBytes();
        } else if (CHANGEMODE == _SPECIAL_CHAR) {
            _tmp_data = specialchar[Integer.parseInt(_data[0])][Integer.parseInt(_data[1])].getBytes();
        } else {
            _tmp_data = null;
        }
        return _tmp_data;
    }


    /**
     * 버튼별 생성
     */
    private void replace(final String[][] chars, final String _resourceName, final boolean _replaceMode) {
        // Walks all 36 keys row by row. Each key gets a "row,column" tag, an accessibility label
        // and an image, plus a new position when _replaceMode is true. It then clears the input if
        // _REPLACE_KEY asks for it.
        int _total_index;
        // A null table, as from shift in special mode, leaves every key untouched.
        if (chars == null) {
            NFilterLOG.i("replace", "chars null :: " + CHANGEMODE);
            return;
        } else {

            //10개, 10개, 9개, 7개
            int[] cntKey = {10, 10, 9, 7};
            //행별 간격 생성에 쓰이는 값
            int[] nSpace = {2, 2, 4, 2};

            // Running position across rows: row 1 starts at 10, row 2 at 20 and row 3 at 29.
            _total_index = 0;
            int[] gap;
            for (int i = 0, _cntKey_length = cntKey.length; i < _cntKey_length; i++) {

                // One gap list per row; for example, row 2 asks for GenKeyGapString(4, 9).
                gap = GenKeyGapString(nSpace[i], cntKey[i]);

                for (int j = 0; j < cntKey[i]; j++) {
                    // Key views are looked up once by the ids nf_key_1 to nf_key_36 and cached in
                    // keyButton.
                    if (keyButton[_total_index] == null) {
                        int resID = resources.getIdentifier("nf_key_" + (_total_index + 1),
                                "id", defPackage);
                        keyButton[_total_index] = (ImageButton) layoutRoot.findViewById(resID);
                    }

                    // Must be set before charFind on the next line and before any key-up, since
                    // both decode this tag.
                    keyButton[_total_index].setTag(i + "," + j);
                    keyButton[_total_index].setContentDescription(new String(charFind(keyButton[_total_index].getTag())));
                    changeResources(chars, _resourceName, _total_index, i, j);

                    // Shift passes false, so keys keep their layout and only their images change.
                    if (_replaceMode) {
                        replaceResources(_total_index, gap, j);
                    }
                    _total_index++;
                }
            }

            // Resets the index to -1 and sends an empty result, so listeners see no input.
            if (_REPLACE_KEY) {
                for (int i = 0; i < _clickDataIndex; i++)
                    clickData[i] = 0;

                _clickDataIndex = -1;
                resultReturn(0L);
            }
        }
    }

    /**
     * Asks the helper for numObject - 1 and numGap - 1, reads each byte as 0..255, and sorts the
     * values. replaceResources then counts how many equal each column.
     */
    private int[] GenKeyGapString(int numObject, final int numGap) {
        byte[] b = nftip.GenKeyGapString(numObject - 1, numGap - 1);

        int[] iobj = new int[b.length];

        for (int i = 0; i < b.length; i++) {
            iobj[i] = b[i] & 0xFF;
        }

        Arrays.sort(iobj);

        return iobj;
    }

    private int[] GenPermutation() {
        int[] iobj = new int[36];

        byte[] b = nftip.GenPermutationChar(36);

        if (b == null) {

            for (int j = 0; j < 5; j++) {
                nftip = new NFilterIP(activity);
                b = nftip.GenPermutationChar(36);
                if (b == null) {
                    continue;
                } else {
                    for (int i = 0; i < b.length; i++) {
                        iobj[i] = b[i] & 0xFF;
                    }
                    break;
                }
            }

        } else {
            for (int i = 0; i < b.length; i++) {
                iobj[i] = b[i] & 0xFF;
            }
        }

        return iobj;
    }

    /**
     * 리스너 사용자 정의 함수 호출
     */
    private void resultReturn(final long _EVENTTYPE) {
        // Sends one NFilterTO to each registered listener. Code 0 carries the typed data; any
        // other code carries only the field name, the pad type and the code.
        NFilterLOG.i("NFilterCharUtil  resultReturn", "================resultReturn==============");
        NFilterOnClickListener nFilterOnClickListener;
        NFilterTO nFilterTO;
        byte[] tmp;
        // The listener count is read once, before the loop.
        int _listener_length = listeners.size();
        for (int i = 0; i < _listener_length; i++) {
            nFilterOnClickListener = listeners.elementAt(i);
            // A separate TO is built for each listener, so the data is encrypted again for each
            // one.
            nFilterTO = new NFilterTO();
            nFilterTO.setFieldName(nFilterViewTO.getFieldName());
            nFilterTO.setKeyPadType(6868156910171058480L);
            nFilterTO.setFocus(_EVENTTYPE);
            if (_EVENTTYPE == 0L) {
                // An index of -1 means nothing is typed; the TO then carries empty encData, zero
                // length, empty dummy data and null plain data.
                if (_clickDataIndex != -1) {
                    tmp = new byte[_clickDataIndex + 1];
                    for (int j = 0; j < _clickDataIndex + 1; j++)
                        tmp[j] = clickData[j];

                    // The live bytes are decrypted with the shared key, Base64-encrypted again as
                    // the plain data, and decrypted once more into test for the no-padding path.
                    byte[] encByte = NFilterUtils.getInstance().decrypt(NFilterUtils.getInstance().getKey(), tmp);
                    String encPlainData = NFilterUtils.getInstance().encryptBase64(NFilterUtils.getInstance().getKey(), encByte);
                    byte[] test = NFilterUtils.getInstance().decrypt(encPlainData);

                    // No-padding mode encrypts test directly and prefixes only the public key.
                    if (nFilterViewTO.isNoPadding()) {
                        String eDataSecure = nftip.encrypt(test);
                        nFilterTO.setEncData(nftip.GetPublicKey() + eDataSecure);
                        NFilterLOG.i("nopadding data", eDataSecure);
                        eDataSecure = null;
                    } else {
                        // Padded mode encrypts the joined padded string stored by the key handlers
                        // and prefixes the public key, Tag and Version.
                        String eDataSecure = nftip.encrypt(nFilterViewTO.getClickData());
                        nFilterTO.setEncData(nftip.GetPublicKey() + Tag + Version + eDataSecure);
                        NFilterLOG.i("padding data", eDataSecure);
                        eDataSecure = null;
                    }

                    // Length and dummy count both equal the number typed; for example, index 4
                    // gives 5 and five dummy entries.
                    nFilterTO.setPlainLength(_clickDataIndex + 1);
                    nFilterTO.setDummyData(dummys(_clickDataIndex + 1));
                    nFilterTO.setPlainData(encPlainData);
                    if (isPlainNormalData) {
                        nFilterTO.setPlainNormalData(encPlainData);
                    }

                    nFilterTO.setDeleting(isDeleting);
                    // Zeroes the decrypted bytes once they have been used.
                    for (int j = 0; j < test.length; j++) {
                        test[j] = 0;
                    }
                } else {
                    NFilterLOG.i("resultReturn", "setPlainData null");
                    nFilterTO.setEncData("");
                    nFilterTO.setPlainLength(0);
                    nFilterTO.setDummyData("");
                    nFilterTO.setPlainData(null);
                }
            }
            nFilterOnClickListener.onNFilterClick(nFilterTO);
        }
    }

    /**
     * Not a binary search: it counts the entries equal to index. For example, a gap list {2, 5, 5}
     * with index 5 gives 2.
     */
    private int binarySearch(final int[] gap, final int index) {
        int _index = 0;
        for (int i = 0; i < gap.length; i++) {
            if (gap[i] == index) {
                _index++;
            }
        }
        return _index;
    }

    /**
     * Finds where the tooltip goes for a key: x, y, width and height in screen pixels.
     */
    public int[] btnXY(final View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect anchorRect = new Rect(
                location[0],
                location[1],
                location[0]
                        + anchor.getWidth(),
                location[1]
                        + anchor.getHeight()
        );

        int xPos;
        int yAbove, yOffset;
        layoutRoot.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = wm.getDefaultDisplay().getWidth();
        // The test uses the key's left edge plus its width; a key within 10 px of the right edge
        // shifts left by half its width plus 5.
        int anchorRectLeft = anchorRect.left + anchor.getWidth();

        // Example: left 300, width 100, screen 1080 gives 400, under 1070, and left is not under
        // 10, so x = 300 - 33 = 267.
        if (anchorRectLeft > screenWidth - 10) {
            xPos = anchorRect.left - (anchor.getWidth() / 2) - 5;
        } else {
            if (anchorRect.left < 10)
                xPos = 5;
            else
                xPos = anchorRect.left - (anchor.getWidth() / 3);
        }
        // A configured Y offset of 0 means the default of 20.
        if (nFilterViewTO.getAddToolTipYPos() == 0)
            yOffset = 20;
        else
            yOffset = nFilterViewTO.getAddToolTipYPos();
        // Puts the tooltip two key heights above the key: top 1500, height 120 and offset 20 give
        // 1500 - 240 - 20 = 1240.
        yAbove = anchorRect.top - anchor.getHeight() * 2 - yOffset;

        int[] xy = new int[4];
        xy[0] = xPos;
        // With a root LinearLayout, the tooltip goes below the key instead, matching the negative
        // top margin set in addTooltip.
        xy[1] = nFilterViewTO.isUsingRootLinearLayout() ? anchorRect.top + anchor.getHeight() + yOffset : yAbove;
        // The tooltip is one and a half times the key: 100 by 120 becomes 150 by 180.
        xy[2] = anchor.getWidth() + (anchor.getWidth() / 2);
        xy[3] = anchor.getHeight() + (anchor.getHeight() / 2);

        return xy;
    }

    /**
     * Concatenates x random entries from the dummy table; x of 0 gives "".
     */
    private String dummys(final int x) {
        String result = "";
        for (int i = 0; i < x; i++) {
            // The index stays below dummy.length because Math.random() is below 1.
            int index = (int) (Math.random() * dummy.length);
            if (result.equals("")) {
                result = dummy[index];
            } else {
                result += dummy[index];
            }
        }
        return result;
    }

}
