/*
 * Backs an Android list of gift send rows. Rows are held in an ArrayList of GIFT0011GiftRowDTO
 * that grows through appendRows or addRow and is read back by getCount, getItem and getView. Most
 * calls on the list, context, inflater and views look up a method on the object's runtime class
 * under a name returned by StringCipher, then invoke it; array sizes and slots come from comparing
 * other StringCipher results with fixed thresholds. getView inflates a new row on every call and,
 * for positions below the list size, fills its texts and icons. expandedPosition and clickListener
 * are only read when views are built, so callers set them before the list redraws.
 */
package unnamed;

import com.fenlera.utils.ContactsUtil;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.kscc.sslio.dto.response.GIFT0011GiftRowDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class GiftSendListAdapter extends BaseAdapter {
    /**
     * Only read in getView, as the argument to both PermissionHelper.isPermissionDenied checks; it
     * stays null until setActivity is called.
     */
    private Activity activity;
    /**
     * Application context taken in the constructor; it is used for the inflater lookup, ViewHelper
     * and ContactsUtil, so the context passed in is not kept.
     */
    private Context appContext;
    /**
     * Null until the first appendRows or addRow. getCount handles null as a case of its own, while
     * getItem calls getClass on it directly and fails through rethrow if called first.
     */
    private ArrayList<GIFT0011GiftRowDTO> giftRows;
    /**
     * One listener is shared by the contents block and the cancel button of every row; getView
     * gives both views of a row the same position-derived Integer through one method, so they
     * carry matching values.
     */
    private View.OnClickListener clickListener = null;
    /**
     * Positions passed to getView are never negative, so -1 matches none and no row starts
     * expanded.
     */
    private int expandedPosition = -1;
    /**
     * Decides which of the two blocks getView shows. It is assigned only in appendRows and addRow,
     * each from its own StringCipher-derived comparison, and stays false until one of them runs.
     */
    private boolean hasItems = false;

    public GiftSendListAdapter(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Views built before this call keep whatever listener they got, since getView reads the field
     * only while building a row.
     */
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes appear on the next getCount
     * or getView; it is null before any rows are added.
     */
    public ArrayList<GIFT0011GiftRowDTO> getGiftRows() {
        return this.giftRows;
    }

    @Override
    public long getItemId(int i) {
        // Positions double as IDs; no row field is involved.
        return (long) i;
    }

    @Override
    public GIFT0011GiftRowDTO getItem(int i) {
        // Looks up a method on the list's runtime class under a StringCipher-supplied name with
        // one int parameter, invokes it with i, and casts the result to the row type.
        try {
            ArrayList<GIFT0011GiftRowDTO> rows = this.giftRows;
            Class rowsClass = rows.getClass();
            String methodName = StringCipher.unscramble(716393126, 1324979134, new byte[]{});
            // The array length and the slot written next both come from decoded-number
            // comparisons. The parameter and argument arrays must line up for getMethod to find
            // the method and for invoke to accept the arguments.
            Class[] params = new Class[Integer.parseInt(StringCipher.unscramble(207884122, -150297089, new byte[]{})) > 0 ? 1 : 0];
            params[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 364794007, 1146237718, 1770659486, -216046343)) > 1 ? 1 : 0] = int.class;
            Method method = rowsClass.getMethod(methodName, params);
            Object[] args = new Object[Integer.parseInt(StringCipher.unscramble(207884122, -150297089, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 364794007, 1146237718, 1770659486, -216046343)) <= 1 ? 0 : 1] = i;
            return (GIFT0011GiftRowDTO) method.invoke(rows, args);
        } catch (Throwable thrown) {
            // Every failure leaves through rethrow unchanged, including reflection errors and
            // exceptions from the invoked method, which arrive wrapped in
            // InvocationTargetException.
            throw rethrow(thrown);
        }
    }

    public void setExpandedPosition(int i) {
        this.expandedPosition = i;
    }

    @Override
    public int getCount() {
        try {
            ArrayList<GIFT0011GiftRowDTO> rows = this.giftRows;
            if (rows == null) {
                // For a null list the count is the 1-or-0 outcome of a decoded-number comparison
                // rather than a length.
                return Integer.parseInt(StringCipher.decrypt(new byte[]{}, 364794007, 1146237718, 1770659486, -216046343)) > 1 ? 1 : 0;
            }
            // The parameter and argument arrays are sized by the same comparison, and the Integer
            // from the named method is unboxed as the count.
            return (Integer) rows.getClass()
                    .getMethod(StringCipher.reveal(2084256914, 1710325801, 493020150, new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 364794007, 1146237718, 1770659486, -216046343)) > 1 ? 1 : 0])
                    .invoke(rows,
                            new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 364794007, 1146237718, 1770659486, -216046343)) > 1 ? 1 : 0]);
        } catch (Throwable thrown) {
            // Reflection failures surface unchecked through rethrow rather than being logged.
            throw rethrow(thrown);
        }
    }

    public void appendRows(List<GIFT0011GiftRowDTO> list) {
        // hasItems is assigned before any rows are added, so it changes even when the addAll below
        // fails.
        this.hasItems = Integer.parseInt(StringCipher.unscramble(207884122, -150297089, new byte[]{})) > 0;
        // The list is created lazily, so after this method returns it is never null.
        if (this.giftRows == null) {
            this.giftRows = new ArrayList<>();
        }
        try{
            this.giftRows.addAll(list);
        }catch (Exception e){
            ReflectiveLogger.writeLog(StringCipher.decipher(1997238197, new byte[]{}, -1944686860), ReflectiveLogger.getStackTraceString(e));
        }
    }

    public void setActivity(Activity activity) {
        // Needed before getView runs for real rows, because the phone text choice passes this
        // activity to PermissionHelper.
        this.activity = activity;
    }

    /**
     * Unlike appendRows and the other methods, reflection failures here reach the caller as
     * declared checked exceptions instead of being logged or rethrown unchecked.
     */
    public void addRow(GIFT0011GiftRowDTO row) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Uses a different decoded comparison from appendRows to set hasItems.
        this.hasItems = Integer.parseInt(StringCipher.decrypt(new byte[]{}, 364794007, 1146237718, 1770659486, -216046343)) > 1;
        if (this.giftRows == null) {
            this.giftRows = new ArrayList<>();
        }
        ArrayList<GIFT0011GiftRowDTO> rows = this.giftRows;
        Class rowsClass = rows.getClass();
        String methodName = StringCipher.unscramble(-146253893, -1319796472, new byte[]{});
        Class[] params = new Class[Integer.parseInt(StringCipher.unscramble(207884122, -150297089, new byte[]{})) > 0 ? 1 : 0];
        // getMethod matches declared parameter types exactly after erasure, so the lookup names
        // Object rather than the row class.
        params[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 364794007, 1146237718, 1770659486, -216046343)) > 1 ? 1 : 0] = Object.class;
        Method method = rowsClass.getMethod(methodName, params);
        Object[] args = new Object[Integer.parseInt(StringCipher.unscramble(207884122, -150297089, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 364794007, 1146237718, 1770659486, -216046343)) <= 1 ? 0 : 1] = row;
        ((Boolean) method.invoke(rows, args)).booleanValue();
    }

    /**
     * Invokes a StringCipher-named method on the list with parameter and argument arrays sized by
     * the same comparison; nothing happens while the list is null.
     */
    public void refreshRows() {
        try {
            ArrayList<GIFT0011GiftRowDTO> rows = this.giftRows;
            if (rows != null) {
                rows.getClass()
                        .getMethod(StringCipher.unpack(703141542, -203167842, -1603120830, new byte[]{}, -1713223952),
                                new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 364794007, 1146237718, 1770659486, -216046343)) > 1 ? 1 : 0])
                        .invoke(rows,
                                new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 364794007, 1146237718, 1770659486, -216046343)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view argument is never used; each call inflates and returns a fresh row.
        try {
            Context context = this.appContext;
            // contextKey is the single argument to a method looked up on the context's class, and
            // the result is cast to LayoutInflater, so that method must return one for this key.
            String contextKey = StringCipher.decode(new byte[]{}, -180634803, -436837562);
            Class contextClass = context.getClass();
            String contextMethodName = StringCipher.decipher(1965099810, new byte[]{}, -2044869717);
            byte[] countKey = new byte[1];
            Integer zero = 0;
            countKey[0] = -105;
            Class[] contextParams = new Class[Integer.parseInt(StringCipher.unscramble(207884122, -150297089, countKey)) > 0 ? 1 : 0];
            contextParams[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 364794007, 1146237718, 1770659486, -216046343)) > 1 ? 1 : 0] = String.class;
            Method contextMethod = contextClass.getMethod(contextMethodName, contextParams);
            Object[] contextArgs = new Object[Integer.parseInt(StringCipher.unscramble(207884122, -150297089, new byte[]{})) > 0 ? 1 : 0];
            contextArgs[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 364794007, 1146237718, 1770659486, -216046343)) > 1 ? 1 : 0] = contextKey;
            LayoutInflater inflater = (LayoutInflater) contextMethod.invoke(context, contextArgs);
            int layoutId = R.layout.gift_tmoney_send_list_adapter;
            boolean layoutFlag = Integer.parseInt(StringCipher.decrypt(new byte[]{}, 364794007, 1146237718, 1770659486, -216046343)) > 1;
            Class inflaterClass = inflater.getClass();
            String inflaterMethodName = StringCipher.unscramble(-20269005, 944661129, new byte[]{});
            // The inflater method is looked up with three or four parameter types, depending on a
            // decoded number. The arguments always fill slots 0 to 2 with the layout id, the
            // parent and layoutFlag, and the parameter slots chosen by comparisons must agree with
            // that order.
            Class[] inflaterParams = new Class[Integer.parseInt(StringCipher.unmask(122262471, new byte[]{}, -310084719, 1224335993)) > 4
                    ? 4 : 3];
            inflaterParams[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 364794007, 1146237718, 1770659486, -216046343)) > 1 ? 1 : 0] = int.class;
            inflaterParams[Integer.parseInt(StringCipher.unscramble(207884122, -150297089, new byte[]{})) > 0 ? 1 : 0] = ViewGroup.class;
            inflaterParams[Integer.parseInt(StringCipher.unpack(-1653272949, 788412927, 888569487, new byte[]{}, -277506558)) > 3 ? 3 : 2] = boolean.class;
            Method inflaterMethod = inflaterClass.getMethod(inflaterMethodName, inflaterParams);
            Object[] inflaterArgs = new Object[Integer.parseInt(StringCipher.unmask(122262471, new byte[]{}, -310084719, 1224335993)) > 4
                    ? 4 : 3];
            inflaterArgs[0] = layoutId;
            inflaterArgs[1] = viewGroup;
            inflaterArgs[2] = layoutFlag;
            View itemView = (View) inflaterMethod.invoke(inflater, inflaterArgs);
            // ViewHelper works on the whole inflated row before any child is looked up.
            ViewHelper.getInstance(this.appContext).applyTo((ViewGroup) itemView);
            // Children are fetched by id through a StringCipher-named method taking an int. Each
            // result is cast to the type expected, so a layout holding a different view type fails
            // with ClassCastException through rethrow.
            RelativeLayout contentsLayout = (RelativeLayout) itemView.getClass()
                    .getMethod(StringCipher.reveal(684134635, -1780597193, -1364293193, new byte[]{}), int.class)
                    .invoke(itemView, R.id.llGiftTmoneySendListContents);
            LinearLayout nothingLayout = (LinearLayout) itemView.getClass()
                    .getMethod(StringCipher.reveal(684134635, -1780597193, -1364293193, new byte[]{}), int.class)
                    .invoke(itemView, R.id.llGiftTmoneySendListNothing);
            // When hasItems is true the contents block receives zero and the empty block receives
            // 8 through the same method; the else branch swaps the two values, so each call
            // applies exactly one pattern.
            if (this.hasItems) {
                contentsLayout.getClass()
                        .getMethod(StringCipher.restore(-19752342, -1849589866, new byte[]{}, 1429352797, 929926615), int.class)
                        .invoke(contentsLayout, zero);
                nothingLayout.getClass()
                        .getMethod(StringCipher.restore(-19752342, -1849589866, new byte[]{}, 1429352797, 929926615), int.class)
                        .invoke(nothingLayout, 8);
                ArrayList<GIFT0011GiftRowDTO> rows = this.giftRows;
                // Rows are filled only for positions below the list size. For any other position
                // the row keeps the contents it was inflated with, apart from the block switch
                // above.
                if (((Integer) rows.getClass()
                        .getMethod(StringCipher.reveal(2084256914, 1710325801, 493020150, new byte[]{}))
                        .invoke(rows)).intValue() > i) {
                    ArrayList<GIFT0011GiftRowDTO> currentRows = this.giftRows;
                    GIFT0011GiftRowDTO row = (GIFT0011GiftRowDTO) currentRows.getClass()
                            .getMethod(StringCipher.unscramble(716393126, 1324979134, new byte[]{}), int.class)
                            .invoke(currentRows, i);
                    TextView telView = (TextView) itemView.getClass()
                            .getMethod(StringCipher.reveal(684134635, -1780597193, -1364293193, new byte[]{}), int.class)
                            .invoke(itemView, R.id.tvGiftTmoneySendListTel);
                    TextView amountView = (TextView) itemView.getClass()
                            .getMethod(StringCipher.reveal(684134635, -1780597193, -1364293193, new byte[]{}), int.class)
                            .invoke(itemView, R.id.tvGiftTmoneySendListAmount);
                    TextView dateView = (TextView) itemView.getClass()
                            .getMethod(StringCipher.reveal(684134635, -1780597193, -1364293193, new byte[]{}), int.class)
                            .invoke(itemView, R.id.tvGiftTmoneySendListDate);
                    TextView messageView = (TextView) itemView.getClass()
                            .getMethod(StringCipher.reveal(684134635, -1780597193, -1364293193, new byte[]{}), int.class)
                            .invoke(itemView, R.id.tvGiftTmoneySendListMessage);
                    ImageView iconView = (ImageView) itemView.getClass()
                            .getMethod(StringCipher.reveal(684134635, -1780597193, -1364293193, new byte[]{}), int.class)
                            .invoke(itemView, R.id.ivGiftTmoneySendListIcon);
                    ImageView stateView = (ImageView) itemView.getClass()
                            .getMethod(StringCipher.reveal(684134635, -1780597193, -1364293193, new byte[]{}), int.class)
                            .invoke(itemView, R.id.ivGiftTmoneySendListState);
                    LinearLayout messageLayout = (LinearLayout) itemView.getClass()
                            .getMethod(StringCipher.reveal(684134635, -1780597193, -1364293193, new byte[]{}), int.class)
                            .invoke(itemView, R.id.llGiftTmoneySendListMessage);
                    ImageView upDownView = (ImageView) itemView.getClass()
                            .getMethod(StringCipher.reveal(684134635, -1780597193, -1364293193, new byte[]{}), int.class)
                            .invoke(itemView, R.id.ivGiftTmoneySendListUpDown);
                    // Both tags come from a static method on a StringCipher-named class applied to
                    // i, so the contents block and the cancel button of one row get equal Integer
                    // values.
                    Integer contentsTag = (Integer) Class.forName(StringCipher.reveal(-338885462, 551201407, -493819275, new byte[]{}))
                            .getMethod(StringCipher.unmask(-1134481744, new byte[]{}, 7458221, -1884048612), int.class)
                            .invoke(null, i);
                    contentsLayout.getClass()
                            .getMethod(StringCipher.restore(-86570043, 302601547, new byte[]{}, -2085133117, -422212347), Object.class)
                            .invoke(contentsLayout, contentsTag);
                    Button button = (Button) itemView.getClass()
                            .getMethod(StringCipher.reveal(684134635, -1780597193, -1364293193, new byte[]{}), int.class)
                            .invoke(itemView, R.id.btnGiftTmoneySendListCancel);
                    Integer buttonTag = (Integer) Class.forName(StringCipher.reveal(-338885462, 551201407, -493819275, new byte[]{}))
                            .getMethod(StringCipher.unmask(-1134481744, new byte[]{}, 7458221, -1884048612), int.class)
                            .invoke(null, i);
                    button.getClass()
                            .getMethod(StringCipher.restore(-86570043, 302601547, new byte[]{}, -2085133117, -422212347), Object.class)
                            .invoke(button, buttonTag);
                    // kindCode keeps this StringCipher default unless the static CharSequence test
                    // on getGnrlSmpcDvsCd returns false. In that case it becomes the result of a
                    // no-argument method called on that value.
                    String kindCode = StringCipher.expand(-173138522, new byte[0], -999719884, 1779375027, 937945502);
                    String gnrlSmpcDvsCd = row.getGnrlSmpcDvsCd();
                    if (!(Boolean) Class.forName(StringCipher.resolve(1086110414, -1211805174, 153416014, -2069914484, new byte[]{}))
                            .getMethod(StringCipher.resolve(838482529, 1990743278, 2007607155, -448584658, new byte[]{}), CharSequence.class)
                            .invoke(null, gnrlSmpcDvsCd)) {
                        String rowKindCode = row.getGnrlSmpcDvsCd();
                        kindCode = (String) rowKindCode.getClass()
                                .getMethod(StringCipher.expand(-953260442, new byte[]{}, -1743876935, 689561338, 1295087113))
                                .invoke(rowKindCode);
                    }
                    String simpleKindCode = StringCipher.unpack(-1653272949, 788412927, 888569487, new byte[]{}, -277506558);
                    // A kindCode that matches the simple value, by the Object-taking method's
                    // Boolean result, selects ic_gift_kind_simple; any other value selects
                    // ic_gift_kind_basic.
                    if ((Boolean) kindCode.getClass()
                            .getMethod(StringCipher.unpack(-215679197, 1467107390, -105432962, new byte[]{}, 1500229048), Object.class)
                            .invoke(kindCode, simpleKindCode)) {
                        iconView.getClass()
                                .getMethod(StringCipher.decipher(-1097126788, new byte[]{}, -875681950), int.class)
                                .invoke(iconView, R.drawable.ic_gift_kind_simple);
                    } else {
                        iconView.getClass()
                                .getMethod(StringCipher.decipher(-1097126788, new byte[]{}, -875681950), int.class)
                                .invoke(iconView, R.drawable.ic_gift_kind_basic);
                    }
                    // Listeners are attached only when one is set. The arrow's zero call happens
                    // in this branch too, so without a listener the arrow keeps its inflated value
                    // for that property and only its image changes below.
                    View.OnClickListener onClickListener = this.clickListener;
                    if(onClickListener != null) {
                        contentsLayout.getClass()
                                .getMethod(StringCipher.deobfuscate(-690921859, -1402735970, new byte[]{}, 1964450810), View.OnClickListener.class)
                                .invoke(contentsLayout, onClickListener);
                        View.OnClickListener buttonListener = this.clickListener;
                        button.getClass()
                                .getMethod(StringCipher.deobfuscate(-690921859, -1402735970, new byte[]{}, 1964450810), View.OnClickListener.class)
                                .invoke(button, buttonListener);
                        upDownView.getClass()
                                .getMethod(StringCipher.restore(-19752342, -1849589866, new byte[]{}, 1429352797, 929926615), int.class)
                                .invoke(upDownView, zero);
                    }
                    // The row whose position equals expandedPosition gives its message block zero
                    // and gets btn_list_arrow_up_02; every other row gets 8 and
                    // btn_list_arrow_down_02. For example, with expandedPosition 2 only position 2
                    // takes the first pattern.
                    if (this.expandedPosition == i) {
                        messageLayout.getClass()
                                .getMethod(StringCipher.restore(-19752342, -1849589866, new byte[]{}, 1429352797, 929926615), int.class)
                                .invoke(messageLayout, zero);
                        upDownView.getClass()
                                .getMethod(StringCipher.decipher(-1097126788, new byte[]{}, -875681950), int.class)
                                .invoke(upDownView, R.drawable.btn_list_arrow_up_02);
                    } else {
                        messageLayout.getClass()
                                .getMethod(StringCipher.restore(-19752342, -1849589866, new byte[]{}, 1429352797, 929926615), int.class)
                                .invoke(messageLayout, 8);
                        upDownView.getClass()
                                .getMethod(StringCipher.decipher(-1097126788, new byte[]{}, -875681950), int.class)
                                .invoke(upDownView, R.drawable.btn_list_arrow_down_02);
                    }
                    // giftStaCd must not be null, because every comparison method is looked up on
                    // its runtime class and a null would end in rethrow.
                    String giftStaCd = row.getGiftStaCd();
                    String firstStateCode = StringCipher.decode(new byte[]{}, 426628274, -1144033665);
                    statusBlock: {
                        // The first code shows ic_waiting and gives the cancel button zero. Any
                        // later branch that reaches the shared code below shows ic_cancle and
                        // gives the button 8.
                        if ((Boolean) giftStaCd.getClass()
                                .getMethod(StringCipher.unpack(-215679197, 1467107390, -105432962, new byte[]{}, 1500229048), Object.class)
                                .invoke(giftStaCd, firstStateCode)) {
                            stateView.getClass()
                                    .getMethod(StringCipher.decipher(-1097126788, new byte[]{}, -875681950), int.class)
                                    .invoke(stateView, R.drawable.ic_waiting);
                            button.getClass()
                                    .getMethod(StringCipher.restore(-19752342, -1849589866, new byte[]{}, 1429352797, 929926615), int.class)
                                    .invoke(button, zero);
                        } else {
                            String secondStateCode = StringCipher.unscramble(-333930737, 1483058174, new byte[]{});
                            // Matching the second or the third code skips the inner checks and
                            // drops to the ic_cancle pattern after them.
                            if (!(Boolean) giftStaCd.getClass()
                                    .getMethod(StringCipher.unpack(-215679197, 1467107390, -105432962, new byte[]{}, 1500229048), Object.class)
                                    .invoke(giftStaCd, secondStateCode)) {
                                String thirdStateCode = StringCipher.resolve(-563667006, -94649983, 111470359, -102307721, new byte[]{});
                                if (!(Boolean) giftStaCd.getClass()
                                        .getMethod(StringCipher.unpack(-215679197, 1467107390, -105432962, new byte[]{}, 1500229048), Object.class)
                                        .invoke(giftStaCd, thirdStateCode)) {
                                    String fourthStateCode = StringCipher.unmask(-827874861, new byte[]{}, 366642678, -1077057254);
                                    // Only the fourth code shows ic_complete and gives the button
                                    // 8. A code matching none of the four leaves the state icon
                                    // and button as inflated.
                                    if ((Boolean) giftStaCd.getClass()
                                            .getMethod(StringCipher.unpack(-215679197, 1467107390, -105432962, new byte[]{}, 1500229048), Object.class)
                                            .invoke(giftStaCd, fourthStateCode)) {
                                        stateView.getClass()
                                                .getMethod(StringCipher.decipher(-1097126788, new byte[]{}, -875681950), int.class)
                                                .invoke(stateView, R.drawable.ic_complete);
                                        button.getClass()
                                                .getMethod(StringCipher.restore(-19752342, -1849589866, new byte[]{}, 1429352797, 929926615), int.class)
                                                .invoke(button, 8);
                                    }
                                    // Reached for the fourth code and for unmatched codes; jumping
                                    // out stops them from also taking the ic_cancle pattern.
                                    break statusBlock;
                                }
                            }
                            stateView.getClass()
                                    .getMethod(StringCipher.decipher(-1097126788, new byte[]{}, -875681950), int.class)
                                    .invoke(stateView, R.drawable.ic_cancle);
                            button.getClass()
                                    .getMethod(StringCipher.restore(-19752342, -1849589866, new byte[]{}, 1429352797, 929926615), int.class)
                                    .invoke(button, 8);
                        }
                    }
                    // The send time is parsed with one pattern and reformatted with another. If
                    // parsing throws ParseException, the default set just below stays and the
                    // error is logged. A null send time makes parse throw NullPointerException,
                    // which this catch does not cover, so it ends in the outer rethrow.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringCipher.resolve(1409519276, -1219752720, -254956706, 547869370, new byte[]{}));
                    String sendDtm = StringCipher.resolve(745662727, -416368054, 1798204491, -1792929671, new byte[]{});
                    try {
                        sendDtm = new SimpleDateFormat(StringCipher.unpack(-480361936, 409590662, -1233626351, new byte[]{}, -2120407382)).format(Long.valueOf(simpleDateFormat.parse(row.getSendDtm()).getTime()));
                    } catch (ParseException e2) {
                        ReflectiveLogger.writeLog(StringCipher.decipher(1997238197, new byte[]{}, -1944686860), ReflectiveLogger.getStackTraceString(e2));
                    }
                    dateView.getClass()
                            .getMethod(StringCipher.reveal(511039161, 956413694, -2055086577, new byte[]{}), CharSequence.class)
                            .invoke(dateView, sendDtm);
                    StringCipher.expand(-173138522, new byte[0], -999719884, 1779375027, 937945502);
                    // The contact name from ContactsUtil is shown only when both
                    // isPermissionDenied checks return true; in every other case the raw recipient
                    // number is shown.
                    String telText = PermissionHelper.isPermissionDenied(this.activity, StringCipher.decrypt(new byte[]{}, -1415424353, -1743429677, 490417066, 612425079))
                            && PermissionHelper.isPermissionDenied(this.activity, StringCipher.resolve(312480945, -489774965, -2002717537, -1810953356, new byte[]{}))
                            ? ContactsUtil.getInstance(this.appContext).getContactName(row.getRcvrMbphNo()) : row.getRcvrMbphNo();
                    telView.getClass()
                            .getMethod(StringCipher.reveal(511039161, 956413694, -2055086577, new byte[]{}), CharSequence.class)
                            .invoke(telView, telText);
                    // Whatever string NumberFormatHelper.fetchRounded returns for the payment
                    // amount is shown as is.
                    String amountText = NumberFormatHelper.fetchRounded(row.getPynAmt());
                    amountView.getClass()
                            .getMethod(StringCipher.reveal(511039161, 956413694, -2055086577, new byte[]{}), CharSequence.class)
                            .invoke(amountView, amountText);
                    String sendMsgCtt = row.getSendMsgCtt();
                    String messageText;
                    // The message follows the same rule as kindCode: the StringCipher default when
                    // the static test on the text returns true, otherwise the result of the
                    // no-argument method called on the text.
                    if ((Boolean) Class.forName(StringCipher.resolve(1086110414, -1211805174, 153416014, -2069914484, new byte[]{}))
                            .getMethod(StringCipher.resolve(838482529, 1990743278, 2007607155, -448584658, new byte[]{}), CharSequence.class)
                            .invoke(null, sendMsgCtt)) {
                        messageText = StringCipher.expand(-173138522, new byte[0], -999719884, 1779375027, 937945502);
                    } else {
                        String rowMessage = row.getSendMsgCtt();
                        messageText = (String) rowMessage.getClass()
                                .getMethod(StringCipher.expand(-953260442, new byte[]{}, -1743876935, 689561338, 1295087113))
                                .invoke(rowMessage);
                    }
                    messageView.getClass()
                            .getMethod(StringCipher.reveal(511039161, 956413694, -2055086577, new byte[]{}), CharSequence.class)
                            .invoke(messageView, messageText);
                }
            } else {
                // With hasItems false, only the empty-state block receives zero, and no row data
                // is read even if the list holds rows.
                contentsLayout.getClass()
                        .getMethod(StringCipher.restore(-19752342, -1849589866, new byte[]{}, 1429352797, 929926615), int.class)
                        .invoke(contentsLayout, 8);
                nothingLayout.getClass()
                        .getMethod(StringCipher.restore(-19752342, -1849589866, new byte[]{}, 1429352797, 929926615), int.class)
                        .invoke(nothingLayout, zero);
            }
            return itemView;
        } catch (Throwable thrown) {
            // Any failure while building the row, including one from a field lookup or cast,
            // propagates unchanged and no view is returned.
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean isEnabled(int i) {
        // Every position gets the same answer, the outcome of one decoded-number comparison; i is
        // ignored.
        return Integer.parseInt(StringCipher.decrypt(new byte[]{}, 364794007, 1146237718, 1770659486, -216046343)) > 1;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as it is. The
        // RuntimeException return type lets call sites write throw rethrow(...) and need no return
        // after it.
        throw (T) thrown;
    }
}
