/*
 * Implements a ten-key numeric keypad whose digit layout is shuffled with a permutation from
 * nftip. Each key press stores two things at the next slot: a random digit string in eData and the
 * first encrypted byte of the chosen digit in pData. `_INDEX_eDATA` counts the entries.
 * `getResource` must run first, because it finds the views, sizes the top toolbar and function
 * keys, and applies the first shuffle. After that, key presses, deletes and reshuffles each
 * rebuild the click data and call `resultReturn`, which sends a fresh NFilterTO to every
 * registered listener. Most collaborators (keyButton, nftip, listeners, activity, resources,
 * mHandler) are inherited fields.
 */
package com.melvivio.nfilter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.command.view.NFilterViewTO;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFilterLOG;
import com.melvivio.nfilter.util.NFilterUtils;

public class NFilterNumUtil extends NFilterCommonUtil {
    /**
     * Number of digit keys; it sizes keyButton, the permutation and the GenPadString range.
     */
    private final int KEY_TOTAL_INDEX = 10;

    protected int layoutHeight;
    /**
     * Shared input state: slot n of eData and pData describes the n-th key press, and
     * `_INDEX_eDATA` is both the entry count and the next free slot, kept between 0 and
     * `_maxlength`.
     */
    protected String[] eData = null;
    protected byte[] pData = null;
    protected int _INDEX_eDATA = 0;
    /**
     * Only a default; both constructors replace it with `getMaxLength()` and size eData and pData
     * from that, so a max length of 0 makes every key press return at once.
     */
    protected int _maxlength = 18;
    /**
     * Fallback height for digit and function keys; `getResource` replaces it with a computed or
     * configured height.
     */
    private int _height_keyButton = 50;

    private LinearLayout layoutRoot;

    protected LinearLayout.LayoutParams layoutParams = null;
    /**
     * Digit pool that `dummys` draws from at random.
     */
    protected String[] dummy = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };

    private int marginTotal = 0;
    /**
     * Set by `remove` when masking is enabled and cleared by any digit press; it is forwarded to
     * listeners through `setDeleting`.
     */
    private boolean isDeleting = false;

    protected boolean isPlainNormalData = false;

    /**
     * Base64 of the literal "NF_NUM"; `resultReturn` builds the same value in a local of the same
     * name.
     */
    private String Tag = NFilterUtils.getInstance().base64Encode("NF_NUM".getBytes());

    public NFilterNumUtil(Context context, NFilterViewTO nFilterViewTO) {
        super(context, nFilterViewTO);
        _maxlength = nFilterViewTO.getMaxLength();
        keyButton = new ImageButton[KEY_TOTAL_INDEX];
        eData = new String[_maxlength];
        pData = new byte[_maxlength];
    }

    /**
     * Unlike the two-argument constructor, this one copies `isPlainNormalData`, so only keypads
     * built here also put the re-encrypted plain value in `setPlainNormalData`.
     */
    public NFilterNumUtil(Context context, String packageName, NFilterViewTO nFilterViewTO) {
        super(context, packageName, nFilterViewTO);
        _maxlength = nFilterViewTO.getMaxLength();
        keyButton = new ImageButton[KEY_TOTAL_INDEX];
        eData = new String[_maxlength];
        pData = new byte[_maxlength];

        isPlainNormalData = nFilterViewTO.isPlainNormalData();
    }

    /**
     * Returns false only when `init_nsafer` fails, and then no views are touched; otherwise it
     * wires the whole keypad and returns true.
     */
    @Override
    public boolean getResource(DisplaySizeManager displaySizeManager) {
        boolean returnValue = true;

        if (!init_nsafer()) {
            return false;
        } else {
            // layout resourceID 받기
            int resourceID = resources.getIdentifier("nf_num_view", "id", defPackage);
            NFilterLOG.i("addTooltip", "resourceID ::" + resourceID);
            layoutRoot = (LinearLayout) activity.findViewById(resourceID);

            // Outside "activity" run mode with the root-linear-layout option, the root is pulled
            // up by the window height, e.g. a decor view 1920 px tall gives topMargin -1920.
            if (!nFilterViewTO.getRunMode().equals("activity") && nFilterViewTO.isUsingRootLinearLayout()) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutRoot.getLayoutParams();
                params.topMargin = -(activity.getWindow().getDecorView().getHeight());
                layoutRoot.setLayoutParams(params);
            }

            NFilterLOG.i("NFilterNumUtil", "backgroundClickable ::" + backgroundClickable);

            // When not in activity mode and the background is not clickable, the root stops taking
            // clicks and is drawn transparent.
            if (!nFilterViewTO.getRunMode().equals("activity") && !backgroundClickable) {
                layoutRoot.setClickable(backgroundClickable);
                if (!backgroundClickable) {
                    layoutRoot.setBackgroundColor(Color.TRANSPARENT);
                }
            }

            // Tapping the background only hides the root with GONE; entered digits and listeners
            // are left as they are.
            if (backgroundClickable && BackgroundClickClose) {
                layoutRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        layoutRoot.setVisibility(View.GONE);
                    }
                });
            }
            // Margins of the four key rows are summed so `keypadHeight` can split the remaining
            // height over 4 rows; a nonzero configured button height bypasses this.
            marginTotal = getRowMarginHeight("row_np1") + getRowMarginHeight("row_np2") + getRowMarginHeight("row_np3") + getRowMarginHeight("row_np4");
            _height_keyButton = nFilterViewTO.getNumKeyPadButtonHeight() == 0 ? keypadHeight(displaySizeManager, 4, marginTotal) : nFilterViewTO.getNumKeyPadButtonHeight();

            // The order matters: numKeyTypeA and changeResources size keys with
            // `_height_keyButton`, which is set just above, and replace also clears any input and
            // notifies listeners with focus 0.
            numFunKeyTOPTypeA(displaySizeManager);
            numKeyTypeA();
            replace(GenPermutation(), true);
        }
        return returnValue;
    }

    /**
     * Only the top toolbar is re-measured on a configuration change; digit and function key
     * heights keep their earlier values.
     */
    @Override
    public void configurationChanged(DisplaySizeManager displaySizeManager) {
        numFunKeyTOPTypeA(displaySizeManager);
    }

    private void numFunKeyTOPTypeA(DisplaySizeManager displaySizeManager) {

        int width = displaySizeManager.getBtnWidth();
        int height = displaySizeManager.getBtnHeight();

        int _width_funTopKey = width - (width / 2);
        int _height_funTopKey = height - 10;

        RelativeLayout fun_key_top = (RelativeLayout) activity.findViewById(resources.getIdentifier("nf_fun_np_top", "id", defPackage));
        // A hidden toolbar gets no button listeners or sizing at all.
        if (!viewTopLayoutable) {
            fun_key_top.setVisibility(View.GONE);
        } else {
            if (!nFilterViewTO.isCustomTopToolbar()) {
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) fun_key_top.getLayoutParams();
                param.height = nFilterViewTO.getTopToolbarHeight() == 0 ? _height_funTopKey + 10 : nFilterViewTO.getTopToolbarHeight();
                fun_key_top.setLayoutParams(param);
            }

            // 이전 키패드 버튼 셋업
            int preID = resources.getIdentifier("nf_fun_key_np_pre", "id", defPackage);
            ImageButton ib_pre = (ImageButton) activity.findViewById(preID);
            ib_pre.setOnClickListener(new View.OnClickListener() {
                // 이전 키패드 버튼 액션 등록
                @Override
                public void onClick(View v) {
                    // Each toolbar button passes its own nonzero focus constant; with a nonzero
                    // focus `resultReturn` fills in no plain or encrypted data.
                    resultReturn(7265331176354107495L);
                }
            });

            if (nFilterViewTO.getPreButtonLayout() == null) {
                setLayoutParams(ib_pre, _width_funTopKey, _height_funTopKey);
            } else {
                // The layout string is "width,height", e.g. "120,80" gives width 120 and height
                // 80; a value without a comma or with non-numeric parts throws.
                String[] WnH = nFilterViewTO.getPreButtonLayout().split(",");
                setLayoutParams(ib_pre, Integer.parseInt(WnH[0]), Integer.parseInt(WnH[1]));
            }

            // 다음 키패드 버튼 액션 등록
            ImageButton ib_next = (ImageButton) activity.findViewById(resources.getIdentifier("nf_fun_key_np_next", "id", defPackage));
            ib_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resultReturn(660169175562888022L);
                }
            });

            if (nFilterViewTO.getNextButtonLayout() == null) {
                setLayoutParams(ib_next, _width_funTopKey, _height_funTopKey);
            } else {
                String[] WnH = nFilterViewTO.getNextButtonLayout().split(",");
                setLayoutParams(ib_next, Integer.parseInt(WnH[0]), Integer.parseInt(WnH[1]));
            }

            // DONE 버튼 액션 등록
            ImageButton ib_done = (ImageButton) activity.findViewById(resources.getIdentifier("nf_fun_key_np_done", "id", defPackage));
            ib_done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resultReturn(-5743565934200411539L);
                }
            });

            if (nFilterViewTO.getDoneButtonLayout() == null) {
                setLayoutParams(ib_done, _width_funTopKey, _height_funTopKey);
            } else {
                String[] WnH = nFilterViewTO.getDoneButtonLayout().split(",");
                setLayoutParams(ib_done, Integer.parseInt(WnH[0]), Integer.parseInt(WnH[1]));
            }
        }
    }

    /**
     * Does nothing for a custom toolbar; otherwise it expects the button's parent to supply
     * RelativeLayout params.
     */
    private void setLayoutParams(ImageButton btn, int width, int height) {
        if (!nFilterViewTO.isCustomTopToolbar()) {
            // Xml 에 정의된 상단 버튼들 사이즈 일괄 세팅
            android.widget.RelativeLayout.LayoutParams relativeLayoutParams = (android.widget.RelativeLayout.LayoutParams) btn.getLayoutParams();
            relativeLayoutParams.width = width;
            relativeLayoutParams.height = height;
            btn.setLayoutParams(relativeLayoutParams);
        }
    }

    private ImageButton ib_replace = null;
    private ImageButton ib_delete = null;

    /**
     * Wires the delete and reshuffle keys, both sized to `_height_keyButton`.
     */
    private void numKeyTypeA() {
        // 입력값 삭제 버튼
        ib_delete = (ImageButton) activity.findViewById(resources.getIdentifier("nf_np_fun_key_delete", "id", defPackage));
        ib_delete.setContentDescription("delete key");

        layoutParams = (LinearLayout.LayoutParams) ib_delete.getLayoutParams();
        layoutParams.height = _height_keyButton;
        ib_delete.setLayoutParams(layoutParams);

        ib_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remove();
            }
        });

        // A long press clears any queued message 0 before sending one, so at most one is pending;
        // what message 0 does is decided by the inherited mHandler.
        ib_delete.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                mHandler.removeMessages(0);
                mHandler.sendEmptyMessage(0);
                return true;
            }
        });

        // Up 액션 시 롱클릭으로 시작된 Handler Message 중지
        ib_delete.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                case MotionEvent.ACTION_UP :

                    mHandler.removeMessages(0);
                    break;

                }
                return false;
            }
        });

        // 키패드 키값 교체
        ib_replace = (ImageButton) activity.findViewById(resources.getIdentifier("nf_np_fun_key_replace", "id", defPackage));
        ib_replace.setContentDescription("replace key");

        layoutParams = (LinearLayout.LayoutParams) ib_replace.getLayoutParams();
        layoutParams.height = _height_keyButton;
        ib_replace.setLayoutParams(layoutParams);

        ib_replace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reshuffle also discards everything typed so far, because replaceMode is true.
                replace(GenPermutation(), true);
            }
        });
    }

    /**
     * Does nothing when no digit is entered. Otherwise it drops the last entry, rebuilds click
     * data from the entries that remain and notifies listeners with focus 0. For example, with 3
     * entries the count becomes 2 and the click data becomes eData[0] + eData[1].
     */
    @Override
    protected void remove() {
        if ((_INDEX_eDATA - 1) != -1) {
            eData[_INDEX_eDATA - 1] = null;
            pData[_INDEX_eDATA - 1] = -1;
            if (_INDEX_eDATA > 0)
                _INDEX_eDATA--;
            if (nFilterViewTO.getMasking() != 0) {

                isDeleting = true;
            }

            String _data = "";
            for (int i = 0; i < _INDEX_eDATA; i++) {
                if (!eData[i].equals(null)) {
                    _data += eData[i];
                } else {
                    NFilterLOG.i("nFilter", "잘못된 암호화 값 입력");
                }
            }
            // The matching nftip state is also trimmed before the new click data is published.
            nftip.remove();

            nFilterViewTO.setClickData(_data.getBytes());
            resultReturn(0);
        }
    }

    /**
     * Assigns a drawable, tag, size and click listener to each of the ten keys for the given
     * matrix.
     */
    private void changeResources(final int matrix[]) {
        NFilterLOG.i("changeResources", ">>>>>>>>>>>>>>>>>> changeResources( final int[] matrix )");

        String _string_resource = "nf_np";

        for (int i = 0; i < KEY_TOTAL_INDEX; i++) {
            int k, _tmp_resourceID;

            // 원본키패드여부에 따른 이미지 분기
            if (isOriginalKeyPad) {
                // Fixed phone layout: positions 0 to 8 show digits 1 to 9 and position 9 shows 0,
                // e.g. i = 9 gives k = 0 and the drawable "nf_np0". An optional suffix from
                // getNumPadSrc selects another image set.
                k = (i == KEY_TOTAL_INDEX - 1) ? 0 : i + 1;
                if (nFilterViewTO.getNumPadSrc() != null)
                    _tmp_resourceID = resources.getIdentifier(_string_resource + k + nFilterViewTO.getNumPadSrc(), "drawable", defPackage);
                else
                    _tmp_resourceID = resources.getIdentifier(_string_resource + k, "drawable", defPackage);
            } else {
                // Shuffled layout: position i shows digit matrix[i], whose values come from bytes
                // masked to 0 to 255, so only 0 to 9 resolve to a drawable.
                k = matrix[i];
                _tmp_resourceID = resources.getIdentifier(_string_resource + k, "drawable", defPackage);
            }

            // If the drawable is missing, the key is skipped and keeps its previous image, tag and
            // listener.
            if (_tmp_resourceID <= 0) {
                NFilterLOG.i("changeResources", "not found resource : " + _string_resource + k);
            } else {
                // Buttons are looked up once, by ids nf_key_np1 to nf_key_np10, and cached in
                // keyButton for later shuffles.
                if (keyButton[i] == null) {
                    int resID = resources.getIdentifier("nf_key_np" + (i + 1), "id", defPackage);
                    keyButton[i] = (ImageButton) (activity.findViewById(resID));
                }

                if (keyButton[i] == null) {
                    NFilterLOG.i("changeResources", "not found nfilter_num_key_view.xml");
                }

                layoutParams = (LinearLayout.LayoutParams) keyButton[i].getLayoutParams();
                layoutParams.height = _height_keyButton;
                keyButton[i].setLayoutParams(layoutParams);

                // 원본키패드 여부에 따른 Key Tag 형태 구분
                if (isOriginalKeyPad) {
                    keyButton[i].setTag(k);
                    NFilterLOG.i("changeResources", "isOriginalKeyPad true >>> " + matrix[i]);
                } else {
                    keyButton[i].setTag(i);
                    NFilterLOG.i("changeResources", "isOriginalKeyPad false >>> " + i);
                }

                keyButton[i].setContentDescription("" + k);

                // A new listener replaces the old one on every shuffle, so each press resolves
                // against the matrix of the latest layout.
                keyButton[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tmp;
                        byte[] b;
                        int[] rnd;
                        int rndSeed, rndIdx;

                        isDeleting = false;

                        // Once `_maxlength` digits are stored, further presses are ignored.
                        if (_maxlength == _INDEX_eDATA)
                            return;

                        // The first two pad bytes, masked to 0 to 255, serve as the seed for
                        // GenRandFromSeed and as the slot in its result that is overwritten with
                        // the key's position.
                        b = nftip.GenPadString(1, KEY_TOTAL_INDEX);
                        rndSeed = b[0] & 0xff;
                        rndIdx = b[1] & 0xff;

                        rnd = nftip.GenRandFromSeed(rndSeed);

                        // 원본키패드 여부에 따른 Key Tag값 처리 구분
                        if (isOriginalKeyPad) {
                            // On the original keypad the position is found by searching matrix for
                            // the pressed digit; otherwise the tag already is the position.
                            rnd[rndIdx] = findIndex((Integer) v.getTag(), matrix);
                            NFilterLOG.i("onClick", "isOriginalKeyPad >>>>>>>>>>> " + isOriginalKeyPad);
                            NFilterLOG.i("onClick", "tag >>>>>>>>>>> ");
                            NFilterLOG.i("onClick", "v.getTag().toString().getBytes() >>>>>>>>>>> ");
                        } else {
                            rnd[rndIdx] = (Integer) v.getTag();
                        }

                        // The array is joined as decimal text, e.g. {3, 7, 1} becomes "371", and
                        // that string is stored as this press's eData entry.
                        tmp = "";
                        for (int i = 0; i < rnd.length; i++) {
                            tmp += rnd[i];
                        }

                        // 원본키패드 여부에 따른 Key Tag값 처리 구분
                        if (isOriginalKeyPad) {
                            // Only byte 0 of the encrypted digit text is kept, e.g. tag 2 with
                            // matrix[2] = 7 encrypts "7"; `resultReturn` later decrypts these
                            // bytes together.
                            pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(NFilterUtils.getInstance().getKey(), v.getTag().toString().getBytes())[0];
                        } else {
                            pData[_INDEX_eDATA] = NFilterUtils.getInstance().encrypt(NFilterUtils.getInstance().getKey(), ("" + matrix[(Integer) v.getTag()]).getBytes())[0];
                        }

                        eData[_INDEX_eDATA] = tmp;

                        // The count is raised only after both arrays are written, so slots below
                        // it are always filled.
                        _INDEX_eDATA++;

                        // The click data is always the whole concatenation of eData strings, not
                        // just the latest one.
                        String _data = "";
                        for (int i = 0; i < _INDEX_eDATA; i++) {
                            if (!eData[i].equals(null)) {
                                _data += eData[i];
                            } else {
                                NFilterLOG.i("nFilter", "잘못된 암호화 값 입력");
                            }

                        }
                        nFilterViewTO.setClickData(_data.getBytes());
                        resultReturn(0);
                    }

                    // Returns the first index of the tag in matrix, or -1 when the digit is
                    // absent.
                    private int findIndex(Integer tag, int[] matrix) {
                        NFilterLOG.i("findIndex", "tag >>>>>>>>>>> ");
                        int index = -1;

                        for (int i = 0; i < matrix.length; i++) {
                            if (tag.intValue() == matrix[i]) {
                                index = i;
                                break;
                            }
                        }
                        NFilterLOG.i("findIndex", "index >>>>>>>>>>> ");
                        return index;
                    }

                });

                // Image and optional background are set last; an exception is only logged, and the
                // key keeps the tag and listener already set.
                try {
                    keyButton[i].setImageDrawable(resources.getDrawable(_tmp_resourceID));
                    if (nFilterViewTO.getNumPadBackground() != null) {
                        NFilterLOG.i("NFilterNumUtil", "numPadBackground > " + nFilterViewTO.getNumPadBackground());

                        int _tmp_backgroundID = resources.getIdentifier(nFilterViewTO.getNumPadBackground(), "drawable", defPackage);
                        if (_tmp_backgroundID != 0)
                            keyButton[i].setBackgroundResource(_tmp_backgroundID);
                    }
                } catch (Exception e) {
                    Log.i("nFilter", "num changeResources e" + e);
                    NFilterLOG.i("changeResources", "not found resource : " + i);
                }
            }
        }
    }

    /**
     * Recycles the bitmap when the drawable is a BitmapDrawable and then detaches its callback, so
     * the button must have a drawable.
     */
    private void recycleBitmap(ImageButton iv) {
        Drawable d = iv.getDrawable();
        if (d instanceof BitmapDrawable) {
            Bitmap b = ((BitmapDrawable) d).getBitmap();
            b.recycle();
        }
        d.setCallback(null);
    }

    /**
     * A null matrix, meaning GenPermutation failed, leaves the layout and input unchanged and
     * sends no notification.
     */
    private void replace(int matrix[], boolean replaceMode) {
        if (matrix != null) {
            changeResources(matrix);
            // The entries are cleared here, but the click data stored in nFilterViewTO is not; the
            // `resultReturn(0)` that follows reports zero entries with empty fields.
            if (replaceMode) {
                for (int i = 0; i < _INDEX_eDATA; i++) {
                    eData[i] = null;
                    pData[i] = -1;
                }
                _INDEX_eDATA = 0;
            }
            resultReturn(0);
        }
    }

    /**
     * Strips images and backgrounds from the two function keys and all ten digit keys, so
     * numKeyTypeA and changeResources must have filled these fields first.
     */
    @Override
    protected void reset() {
        ib_replace.setImageDrawable(null);
        ib_replace.setBackgroundDrawable(null);
        ib_delete.setImageDrawable(null);
        ib_delete.setBackgroundDrawable(null);

        int index = keyButton.length;
        for (int i = 0; i < index; i++) {
            keyButton[i].setImageDrawable(null);
            keyButton[i].setBackgroundDrawable(null);
        }
    }

    /**
     * Builds a separate NFilterTO for each listener from the current shared state. Focus 0 with
     * entries adds the plain and encrypted data. A nonzero focus with entries sets only field
     * name, type and focus. With no entries it sends null or empty data and length 0.
     */
    private void resultReturn(long focus) {
        int _listener_length = listeners.size();
        for (int i = 0; i < _listener_length; i++) {
            NFilterOnClickListener nFilterOnClickListener = listeners.elementAt(i);
            NFilterTO nFilterTO = new NFilterTO();

            nFilterTO.setFieldName(nFilterViewTO.getFieldName());
            nFilterTO.setKeyPadType(-2516352365369848050L);
            nFilterTO.setFocus(focus);

            if (_INDEX_eDATA > 0) {
                if (focus == 0) {
                    // Copies just the bytes of the current entries so the decryption sees exactly
                    // `_INDEX_eDATA` bytes.
                    byte[] tmp = new byte[_INDEX_eDATA];
                    for (int i1 = 0; i1 < _INDEX_eDATA; i1++)
                        tmp[i1] = pData[i1];
                    // The collected pData bytes are decrypted and re-encrypted as Base64 under the
                    // same key; the length field gives the digit count.
                    String encPlainData = NFilterUtils.getInstance().encryptBase64(NFilterUtils.getInstance().getKey(), NFilterUtils.getInstance().decrypt(NFilterUtils.getInstance().getKey(), tmp));
                    nFilterTO.setPlainData(encPlainData);
                    nFilterTO.setPlainLength(_INDEX_eDATA);
                    if (this.isPlainNormalData) {
                        nFilterTO.setPlainNormalData(encPlainData);
                    }
                    nFilterTO.setDeleting(this.isDeleting);
                    String eDataSecure = nftip.encrypt(nFilterViewTO.getClickData());
                    String Tag = NFilterUtils.getInstance().base64Encode("NF_NUM".getBytes());
                    // The encrypted payload is the public key, then the Tag unless no-padding is
                    // set, then the nftip encryption of the click data.
                    if (nFilterViewTO.isNoPadding()) {
                        nFilterTO.setEncData(nftip.GetPublicKey() + eDataSecure);
                    } else {
                        nFilterTO.setEncData(nftip.GetPublicKey() + Tag + eDataSecure);
                        NFilterLOG.i("NFilterNum resultReturn", " Publickey : " + nftip.GetPublicKey());
                        NFilterLOG.i("NFilterNum resultReturn", " Tag : " + new String(NFilterUtils.getInstance().base64Decode(Tag)));
                        NFilterLOG.i("NFilterNum resultReturn", " eDataSecure : " + eDataSecure);
                    }
                    // Dummy data has as many random digits as there are entries.
                    nFilterTO.setDummyData(dummys(_INDEX_eDATA));
                }
            } else {
                nFilterTO.setPlainData(null);
                nFilterTO.setEncData("");
                nFilterTO.setDummyData("");
                nFilterTO.setPlainLength(0);
            }
            nFilterOnClickListener.onNFilterClick(nFilterTO);
        }
    }

    /**
     * Turns the permutation bytes into ints masked with 0xff, so a byte of -3 becomes 253. Returns
     * null when no permutation can be obtained.
     */
    private int[] GenPermutation() {
        byte[] b = null;
        int[] iobj = new int[KEY_TOTAL_INDEX];
        b = nftip.GenPermutation(KEY_TOTAL_INDEX);

        if (b == null) {
            for (int j = 0; j < 5; j++) {
                // Each retry replaces the shared nftip, so later pad, encryption and public-key
                // calls use the new instance; after five failures b stays null.
                nftip = new NFilterIP(activity);
                b = nftip.GenPermutation(KEY_TOTAL_INDEX);
                if (b != null) {
                    for (int i = 0; i < b.length; i++) {
                        iobj[i] = b[i] & 0xff;
                    }
                    break;
                }
            }
        } else {
            for (int i = 0; i < b.length; i++) {
                iobj[i] = b[i] & 0xff;
            }
        }
        return b == null ? null : iobj;
    }

    /**
     * Builds x digits picked by Math.random from dummy, e.g. x = 3 might give "507"; x = 0 gives
     * the empty string.
     */
    private String dummys(int x) {
        String str = "", rt;
        for (int i = 0; i < x; i++) {
            int g = (int) (Math.random() * ((dummy.length)));
            if (str.equals("")) {
                str = dummy[g];
            } else {
                str += dummy[g];
            }
        }
        rt = str;
        return rt;
    }

}
