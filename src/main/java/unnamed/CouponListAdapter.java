/*
 * Adapts a list of PushMsg items to a ListView and fills one coupon row per position. The adapter
 * overrides read the shared messages list and build each row's texts from the item's fields plus
 * string resources. Almost every call on strings, builders, the list, the inflater and views goes
 * through java.lang.reflect, with method names supplied by StringCipher. Exceptions raised there
 * reach callers through rethrow. Title and subtitle pass through decodeUrl, which runs
 * replaceToken seven times before URL decoding. The list can be changed through addMessage,
 * insertMessage and removeMessage, but only removeMessage calls notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.galterio.push.vo.PushMsg;
import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Rows come from the messages list at the same index that ListView passes to getView and getItem,
 * so any change to the list order changes which coupon each row shows.
 */
public class CouponListAdapter extends BaseAdapter {
    private final static String TAG = "";


    /**
     * Kept for getView, which passes it to ViewHelper.getInstance each time a row is inflated.
     */
    Context context;
    /**
     * Created once in the constructor and reused for every inflated row.
     */
    LayoutInflater inflater;
    /**
     * Holds the reference it was given, not a copy. Changes the caller makes to that list appear
     * at the next getCount or getView, but without a refresh call the ListView is not told about
     * them.
     */
    ArrayList<PushMsg> messages;
    /**
     * Cached once so getView can fetch the label and unit strings for every row without another
     * call to the context.
     */
    Resources resources;

    public CouponListAdapter(Context context, ArrayList<PushMsg> messages) {
        this.context = context;
        // The service name comes from StringCipher and the result is cast to LayoutInflater. If
        // that name yields another type, the constructor fails with ClassCastException.
        inflater = (LayoutInflater)context.getSystemService(StringCipher.decryptBytes10(-35715905, 1449228495, new byte[]{}, -1682948722, -1656879438));
        this.messages = messages;
        this.resources = context.getResources();
    }

    /**
     * Returns the URL-encoded form of plain, or null if encoding throws. A null input or an
     * unsupported charset name both end in a logged stack trace and a null result.
     */
    public static String encodeUrl(String plain) {
        String encoded = null;
        try {
            // Uses the same StringCipher call as the final decode step in decodeUrl, so encoding
            // and decoding share one charset name.
            encoded = URLEncoder.encode(plain, StringCipher.decryptBytes4(new byte[]{}, -1529599353, 1901153800, -1655878075));
        } catch (Exception e) {
            // The stack trace is logged and swallowed, so callers only see a null return and must
            // check for it.
            ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
        }
        return encoded;
    }

    /**
     * Runs seven token substitutions, then URL-decodes the result, and returns null if any step
     * throws. Each replaceToken call receives the output of the previous one, so a later pair can
     * match text produced by an earlier one. Reordering the pairs can therefore change the output.
     * A null input does not stay null: replaceToken turns it into its fixed fallback string, and
     * that string is what gets URL-decoded.
     */
    public static String decodeUrl(String encoded) {
        String decoded = null;
        try {
            // First of the seven token/newToken pairs, each read from StringCipher and applied in
            // this order.
            encoded = replaceToken(encoded, StringCipher.decryptBytes2(690086687, new byte[]{}, -1304512266),
                    StringCipher.decryptBytes5(1057791606, new byte[]{}, 1977650425, 10959876));
            encoded = replaceToken(encoded, StringCipher.decryptBytes8(new byte[]{}, 435949568, 1299932829, -695047497, -1209888881),
                    StringCipher.decryptBytes3(889093115, 1254894239, new byte[]{}));
            encoded = replaceToken(encoded, StringCipher.decryptBytes9(1554168740, new byte[]{}, -542151029, -571325783, 1252819337),
                    StringCipher.decryptBytes10(682105782, -822408271, new byte[]{}, -918772350, 1297503547));
            encoded = replaceToken(encoded, StringCipher.decryptBytes7(-652339621, 429194846, 464869158, new byte[]{}),
                    StringCipher.decryptBytes11(843110947, 2071811564, 2085807832, new byte[]{}, -166334203));
            encoded = replaceToken(encoded, StringCipher.decryptBytes9(1000318906, new byte[]{}, 318759180, 2092501738, 692398193),
                    StringCipher.decryptBytes2(-777490878, new byte[]{}, -478416240));
            encoded = replaceToken(encoded, StringCipher.decryptBytes6(-1874248308, -2089471058, new byte[]{}, 175139111),
                    StringCipher.decryptBytes12(-350563606, 823795571, -1546086516, 1784759676, new byte[]{}));
            encoded = replaceToken(encoded, StringCipher.decryptBytes12(1288258576, 44611238, 1837173633, 1041605124, new byte[]{}),
                    StringCipher.decryptBytes10(1540381202, 1440231387, new byte[]{}, 338555041, 1399301931));
            // URLDecoder.decode throws IllegalArgumentException on a malformed percent escape. The
            // catch below turns that into a null return.
            decoded = URLDecoder.decode(encoded, StringCipher.decryptBytes4(new byte[]{}, -1529599353, 1901153800, -1655878075));
        } catch (Exception e) {
            // Any reflective failure in replaceToken also lands here, because its checked
            // exceptions are caught by this same handler.
            ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
        }
        return decoded;
    }

    /**
     * Builds a new string from orgStr by copying the text between successive positions and
     * inserting newToken at each one, with the search resuming after each hit. If orgStr is null,
     * or the one-argument boolean check on orgStr returns true, it returns the fixed string held
     * in temp. The checked reflection exceptions are declared rather than caught, so decodeUrl
     * must handle them.
     */
    public static String replaceToken(String orgStr, String token, String newToken) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        if (orgStr != null) {
            // The same StringCipher call appears in the final return, so temp is both the argument
            // of the boolean check and the value returned when the rebuild is skipped.
            String temp = StringCipher.decryptBytes6(923016609, 813919419, new byte[0], -2063786726);
            Class<?> strClass = orgStr.getClass();
            String methodName = StringCipher.decryptBytes2(-800222539, new byte[]{}, 873635222);
            // The array size and the write index both come from parsed StringCipher values. They
            // must agree, size one and index zero, or the write throws
            // ArrayIndexOutOfBoundsException.
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(2114569691, new byte[]{}, 69314789, -1730216536)) > 0
                    ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 352984901, 1379383840)) > 1 ? 1 : 0] = Object.class;
            // Looks up a public method with one Object parameter on orgStr's runtime class.
            // NoSuchMethodException propagates out of replaceToken.
            Method method = strClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(2114569691, new byte[]{}, 69314789, -1730216536)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 352984901, 1379383840)) > 1 ? 1 : 0] = temp;
            // The rebuild runs only when the returned Boolean is false. A true result falls
            // through to the fixed return after the if.
            if (!(Boolean) method.invoke(orgStr, args)) {
                int p_start;
                // The first copied segment starts at offset one or zero, chosen by a parsed
                // StringCipher value.
                if (Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 352984901, 1379383840)) > 1) {
                    p_start = 1;
                } else {
                    p_start = 0;
                }
                Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 352984901, 1379383840));

                // Collects the output segments and replacement tokens in order, and is returned as
                // a String at the end.
                StringBuffer newString = new StringBuffer();
                // Repeats until the position lookup returns a negative number. Each pass copies
                // one segment and one newToken.
                while (true) {
                    Class<?> orgClass = orgStr.getClass();
                    String indexName = StringCipher.decryptBytes3(-1295015621, 1058994012, new byte[]{});
                    // Builds a two-parameter signature, String then int, with both slots placed by
                    // parsed values. This order must match the arguments written below.
                    Class<?>[] indexTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(-1556464968, new byte[]{}, -482813692)) > 1
                            ? 2 : 1];
                    indexTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 352984901, 1379383840)) > 1 ? 1 : 0] = String.class;
                    indexTypes[Integer.parseInt(StringCipher.decryptBytes5(2114569691, new byte[]{}, 69314789, -1730216536)) > 0 ? 1 : 0] = int.class;
                    Method indexMethod = orgClass.getMethod(indexName, indexTypes);
                    Object[] indexArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1556464968, new byte[]{}, -482813692)) > 1
                            ? 2 : 1];
                    // The writes use fixed slots, token at index 0 and p_start at index 1, so the
                    // arrays must hold two elements in String, int order.
                    indexArgs[0] = token;
                    indexArgs[1] = p_start;
                    // p_end is the position returned for token when the search starts from
                    // p_start. A negative value means no further hit and ends the loop.
                    int p_end = (Integer) indexMethod.invoke(orgStr, indexArgs);
                    if (p_end < 0) {
                        break;
                    }

                    // Takes the text from p_start up to p_end through a two-int String method and
                    // passes it to newString.
                    String substr = (String) orgStr.getClass().getMethod(StringCipher.decryptBytes12(194457124, -269611833, 1646859785, -34097676, new byte[]{}), Integer.TYPE, Integer.TYPE).invoke(orgStr, p_start, p_end);
                    newString = ((StringBuffer) newString.getClass().getMethod(StringCipher.decryptBytes10(377647719, 2104527276, new byte[]{}, -209011275, -1075848483), String.class).invoke(newString, substr));
                    // newToken is added right after the copied segment, so it takes the place of
                    // the text at p_end.
                    newString = ((StringBuffer) newString.getClass().getMethod(StringCipher.decryptBytes10(377647719, 2104527276, new byte[]{}, -209011275, -1075848483), String.class).invoke(newString, newToken));
                    // Advances past the hit: the int from a no-argument method of token is added
                    // to p_end. For example, if that int is 3 and p_end is 10, the next search
                    // starts at 13.
                    p_start = ((Integer) token.getClass().getMethod(StringCipher.decryptBytes11(956012297, -349130148, -1664083183, new byte[]{}, -2139771035)).invoke(token)).intValue() + p_end;
                }

                // After the last hit, a one-int method called with p_start supplies the remaining
                // tail, which is added as the final segment.
                String substr = (String) orgStr.getClass().getMethod(StringCipher.decryptBytes12(194457124, -269611833, 1646859785, -34097676, new byte[]{}), Integer.TYPE).invoke(orgStr, p_start);
                newString = (StringBuffer) newString.getClass().getMethod(StringCipher.decryptBytes10(377647719, 2104527276, new byte[]{}, -209011275, -1075848483), String.class).invoke(newString, substr);
                // Converts the accumulated buffer into the returned String through a no-argument
                // method.
                return (String) newString.getClass().getMethod(StringCipher.decryptBytes10(193042886, -1438520390, new byte[]{}, 1702573994, -1345130449)).invoke(newString);
            }
        } // end of if
        // Reached when orgStr is null or the boolean check was true. It returns the same fixed
        // value as temp, never orgStr itself.
        return StringCipher.decryptBytes6(923016609, 813919419, new byte[0], -2063786726);
    } // end of replaceToken()

    /**
     * Returns the live list, so callers that change it also change the adapter's rows.
     */
    public ArrayList<PushMsg> getMessages() {
        return messages;
    }

    /**
     * Returns the Integer produced by a no-argument method of the list as the row count. A null
     * list fails at getClass and the NullPointerException leaves through rethrow.
     */
    @Override
    public int getCount() {
        try {
            ArrayList<PushMsg> list = this.messages;
            return (Integer) list.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, -30241845, -703326603, -1070639379),
                            new Class<?>[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 352984901, 1379383840)) > 1 ? 1 : 0])
                    .invoke(list,
                            new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 352984901, 1379383840)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            // Method.invoke wraps exceptions from the called method in InvocationTargetException,
            // and rethrow passes that wrapper on unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * The id is the position itself; for example, row 5 has id 5. Ids are therefore not stable:
     * inserting at index 0 shifts every later item's id by one.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Inflates a row only when no recycled view is given, then fills six text fields and a
     * checkbox from the PushMsg at position. Every failure, reflective or not, is sent through
     * rethrow to the caller. The parent must be a ListView because the checked state is read from
     * it.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        try {
            View view = convertView;

            // Recycled rows skip both inflation and ViewHelper.attach, so attach runs once for
            // each newly inflated row, not once per bind.
            if (view == null) {
                int layoutId = R.layout.item_coupon_layout_editor;
                // The boolean argument of the inflate call comes from a parsed StringCipher value
                // rather than a constant.
                boolean inflateFlag = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 352984901, 1379383840)) > 1;
                Class<?> inflaterClass = inflater.getClass();
                String methodName = StringCipher.decryptBytes6(1538652433, -1031722808, new byte[]{}, -780935441);
                // The parameter types are int, ViewGroup and boolean, with each slot chosen by a
                // parsed value. They must line up with the argument slots filled below.
                Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -49827747, 989043028, -849267559))
                        > 4 ? 4 : 3];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 352984901, 1379383840)) > 1 ? 1 : 0] = int.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes5(2114569691, new byte[]{}, 69314789, -1730216536)) > 0 ? 1 : 0] = ViewGroup.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes2(-1556464968, new byte[]{}, -482813692)) > 3 ? 3 : 2] = boolean.class;
                Method method = inflaterClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -49827747, 989043028, -849267559))
                        > 2 ? 3 : 2];
                args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 352984901, 1379383840)) > 1 ? 1 : 0] = layoutId;
                args[Integer.parseInt(StringCipher.decryptBytes5(2114569691, new byte[]{}, 69314789, -1730216536)) > 0 ? 1 : 0] = viewGroup;
                args[Integer.parseInt(StringCipher.decryptBytes2(-1556464968, new byte[]{}, -482813692)) > 1 ? 2 : 1] = inflateFlag;
                // The inflated view is built from the layout id with viewGroup as the parent
                // argument.
                view = (View) method.invoke(inflater, args);
                // The cast requires the row layout's root to be a ViewGroup; any other root throws
                // ClassCastException here.
                ViewHelper.getInstance(context).attach((ViewGroup)view);
            }

            Class<?> viewClass = view.getClass();
            String findName = StringCipher.decryptBytes6(-929062888, 684428032, new byte[]{}, -86774597);
            Class<?>[] idTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(2114569691, new byte[]{}, 69314789, -1730216536)) > 0
                    ? 1 : 0];
            // Writes slot 0 directly, so the array sized on the previous line must have at least
            // one element.
            idTypes[0] = int.class;
            // Each child is found by id through the same one-int method of the row view. The
            // layout must declare these ids with the cast types, TextView or CheckBox.
            TextView mypage_coupon_title = (TextView) viewClass.getMethod(findName, idTypes).invoke(view, R.id.mypage_coupon_title);
            TextView mypage_coupon_subtitle = (TextView) view.getClass()
                    .getMethod(StringCipher.decryptBytes6(-929062888, 684428032, new byte[]{}, -86774597), int.class)
                    .invoke(view, R.id.mypage_coupon_subtitle);
            TextView mypage_coupon_number = (TextView) view.getClass()
                    .getMethod(StringCipher.decryptBytes6(-929062888, 684428032, new byte[]{}, -86774597), int.class)
                    .invoke(view, R.id.mypage_coupon_number);
            TextView mypage_coupon_place = (TextView) view.getClass()
                    .getMethod(StringCipher.decryptBytes6(-929062888, 684428032, new byte[]{}, -86774597), int.class)
                    .invoke(view, R.id.mypage_coupon_place);
            TextView mypage_coupon_date = (TextView) view.getClass()
                    .getMethod(StringCipher.decryptBytes6(-929062888, 684428032, new byte[]{}, -86774597), int.class)
                    .invoke(view, R.id.mypage_coupon_date);
            TextView mypage_coupon_condition = (TextView) view.getClass()
                    .getMethod(StringCipher.decryptBytes6(-929062888, 684428032, new byte[]{}, -86774597), int.class)
                    .invoke(view, R.id.mypage_coupon_condition);
            CheckBox checkBox_list = (CheckBox) view.getClass()
                    .getMethod(StringCipher.decryptBytes6(-929062888, 684428032, new byte[]{}, -86774597), int.class)
                    .invoke(view, R.id.checkBox_list);
            // Fetches the item by position through the same reflective list lookup that getItem
            // uses. A null period fails at period.getClass below.
            String period = ((PushMsg) messages.getClass()
                    .getMethod(StringCipher.decryptBytes2(1000433557, new byte[]{}, -530197866), int.class)
                    .invoke(messages, position)).getPeriod();

            // Builds the display date from three adjacent slices of period, taken at offsets 0 to
            // 4, 4 to 6 and 6 to 8. Each slice is followed by the year, month and limit_day
            // resource strings in turn.
            StringBuilder periodBuilder = new StringBuilder();
            String part = (String) period.getClass()
                    .getMethod(StringCipher.decryptBytes12(194457124, -269611833, 1646859785, -34097676, new byte[]{}), int.class, int.class)
                    .invoke(period, 0, 4);
            periodBuilder = (StringBuilder) periodBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(377647719, 2104527276, new byte[]{}, -209011275, -1075848483), String.class)
                    .invoke(periodBuilder, part);
            // Resource text is read through a one-int method of Resources, called with R.string
            // ids.
            String unit = (String) resources.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 322931288, -1203713451), int.class)
                    .invoke(resources, R.string.year);
            periodBuilder = (StringBuilder) periodBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(377647719, 2104527276, new byte[]{}, -209011275, -1075848483), String.class)
                    .invoke(periodBuilder, unit);
            part = (String) period.getClass()
                    .getMethod(StringCipher.decryptBytes12(194457124, -269611833, 1646859785, -34097676, new byte[]{}), int.class, int.class)
                    .invoke(period, 4, 6);
            periodBuilder = (StringBuilder) periodBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(377647719, 2104527276, new byte[]{}, -209011275, -1075848483), String.class)
                    .invoke(periodBuilder, part);
            unit = (String) resources.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 322931288, -1203713451), int.class)
                    .invoke(resources, R.string.month);
            periodBuilder = (StringBuilder) periodBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(377647719, 2104527276, new byte[]{}, -209011275, -1075848483), String.class)
                    .invoke(periodBuilder, unit);
            part = (String) period.getClass()
                    .getMethod(StringCipher.decryptBytes12(194457124, -269611833, 1646859785, -34097676, new byte[]{}), int.class, int.class)
                    .invoke(period, 6, 8);
            periodBuilder = (StringBuilder) periodBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(377647719, 2104527276, new byte[]{}, -209011275, -1075848483), String.class)
                    .invoke(periodBuilder, part);
            unit = (String) resources.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 322931288, -1203713451), int.class)
                    .invoke(resources, R.string.limit_day);
            periodBuilder = (StringBuilder) periodBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(377647719, 2104527276, new byte[]{}, -209011275, -1075848483), String.class)
                    .invoke(periodBuilder, unit);
            // period is overwritten with the formatted text, and that formatted value is what the
            // date field uses further down.
            period = (String) periodBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(193042886, -1438520390, new byte[]{}, 1702573994, -1345130449))
                    .invoke(periodBuilder);

            // Title and subtitle pass through decodeUrl. If decoding fails, null is passed to the
            // text setter.
            String title = decodeUrl(((PushMsg) messages.getClass()
                    .getMethod(StringCipher.decryptBytes2(1000433557, new byte[]{}, -530197866), int.class)
                    .invoke(messages, position)).getEventName());
            mypage_coupon_title.getClass()
                    .getMethod(StringCipher.decryptBytes12(-86359622, 657218736, -1333625233, -1749874327, new byte[]{}), CharSequence.class)
                    .invoke(mypage_coupon_title, title);
            String subtitle = decodeUrl(((PushMsg) messages.getClass()
                    .getMethod(StringCipher.decryptBytes2(1000433557, new byte[]{}, -530197866), int.class)
                    .invoke(messages, position)).getBenefit());
            mypage_coupon_subtitle.getClass()
                    .getMethod(StringCipher.decryptBytes12(-86359622, 657218736, -1333625233, -1749874327, new byte[]{}), CharSequence.class)
                    .invoke(mypage_coupon_subtitle, subtitle);

            // Number text is the coupon number label, the StringCipher separator, then the item's
            // coupon number.
            StringBuilder numberBuilder = new StringBuilder();
            String numberLabel = (String) resources.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 322931288, -1203713451), int.class)
                    .invoke(resources, R.string.mypage_coupon_number);
            numberBuilder = (StringBuilder) numberBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(377647719, 2104527276, new byte[]{}, -209011275, -1075848483), String.class)
                    .invoke(numberBuilder, numberLabel);
            // The separator comes from the same StringCipher call for the number, place, date and
            // condition lines.
            String separator = StringCipher.decryptBytes1(new byte[]{}, 1536806591, 2017519785);
            numberBuilder = (StringBuilder) numberBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(377647719, 2104527276, new byte[]{}, -209011275, -1075848483), String.class)
                    .invoke(numberBuilder, separator);
            String couponNo = ((PushMsg) messages.getClass()
                    .getMethod(StringCipher.decryptBytes2(1000433557, new byte[]{}, -530197866), int.class)
                    .invoke(messages, position)).getCouponNo();
            numberBuilder = (StringBuilder) numberBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(377647719, 2104527276, new byte[]{}, -209011275, -1075848483), String.class)
                    .invoke(numberBuilder, couponNo);
            String numberText = (String) numberBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(193042886, -1438520390, new byte[]{}, 1702573994, -1345130449))
                    .invoke(numberBuilder);
            mypage_coupon_number.getClass()
                    .getMethod(StringCipher.decryptBytes12(-86359622, 657218736, -1333625233, -1749874327, new byte[]{}), CharSequence.class)
                    .invoke(mypage_coupon_number, numberText);

            // Place text follows the same pattern of label, separator and value, using the item's
            // event place.
            StringBuilder placeBuilder = new StringBuilder();
            String placeLabel = (String) resources.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 322931288, -1203713451), int.class)
                    .invoke(resources, R.string.mypage_coupon_place);
            placeBuilder = (StringBuilder) placeBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(377647719, 2104527276, new byte[]{}, -209011275, -1075848483), String.class)
                    .invoke(placeBuilder, placeLabel);
            separator = StringCipher.decryptBytes1(new byte[]{}, 1536806591, 2017519785);
            placeBuilder = (StringBuilder) placeBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(377647719, 2104527276, new byte[]{}, -209011275, -1075848483), String.class)
                    .invoke(placeBuilder, separator);
            String eventPlace = ((PushMsg) messages.getClass()
                    .getMethod(StringCipher.decryptBytes2(1000433557, new byte[]{}, -530197866), int.class)
                    .invoke(messages, position)).getEventPlace();
            placeBuilder = (StringBuilder) placeBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(377647719, 2104527276, new byte[]{}, -209011275, -1075848483), String.class)
                    .invoke(placeBuilder, eventPlace);
            String placeText = (String) placeBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(193042886, -1438520390, new byte[]{}, 1702573994, -1345130449))
                    .invoke(placeBuilder);
            mypage_coupon_place.getClass()
                    .getMethod(StringCipher.decryptBytes12(-86359622, 657218736, -1333625233, -1749874327, new byte[]{}), CharSequence.class)
                    .invoke(mypage_coupon_place, placeText);

            // The date line needs the formatted period built above, so that block must run before
            // this one.
            StringBuilder dateBuilder = new StringBuilder();
            String dateLabel = (String) resources.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 322931288, -1203713451), int.class)
                    .invoke(resources, R.string.mypage_coupon_date);
            dateBuilder = (StringBuilder) dateBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(377647719, 2104527276, new byte[]{}, -209011275, -1075848483), String.class)
                    .invoke(dateBuilder, dateLabel);
            separator = StringCipher.decryptBytes1(new byte[]{}, 1536806591, 2017519785);
            dateBuilder = (StringBuilder) dateBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(377647719, 2104527276, new byte[]{}, -209011275, -1075848483), String.class)
                    .invoke(dateBuilder, separator);
            dateBuilder = (StringBuilder) dateBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(377647719, 2104527276, new byte[]{}, -209011275, -1075848483), String.class)
                    .invoke(dateBuilder, period);
            String dateText = (String) dateBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(193042886, -1438520390, new byte[]{}, 1702573994, -1345130449))
                    .invoke(dateBuilder);
            mypage_coupon_date.getClass()
                    .getMethod(StringCipher.decryptBytes12(-86359622, 657218736, -1333625233, -1749874327, new byte[]{}), CharSequence.class)
                    .invoke(mypage_coupon_date, dateText);

            // Condition text follows the same label, separator and value pattern.
            StringBuilder conditionBuilder = new StringBuilder();
            String conditionLabel = (String) resources.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 322931288, -1203713451), int.class)
                    .invoke(resources, R.string.mypage_coupon_condition);
            conditionBuilder = (StringBuilder) conditionBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(377647719, 2104527276, new byte[]{}, -209011275, -1075848483), String.class)
                    .invoke(conditionBuilder, conditionLabel);
            separator = StringCipher.decryptBytes1(new byte[]{}, 1536806591, 2017519785);
            conditionBuilder = (StringBuilder) conditionBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(377647719, 2104527276, new byte[]{}, -209011275, -1075848483), String.class)
                    .invoke(conditionBuilder, separator);
            String condition = ((PushMsg) messages.getClass()
                    .getMethod(StringCipher.decryptBytes2(1000433557, new byte[]{}, -530197866), int.class)
                    .invoke(messages, position)).getCondition();
            conditionBuilder = (StringBuilder) conditionBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(377647719, 2104527276, new byte[]{}, -209011275, -1075848483), String.class)
                    .invoke(conditionBuilder, condition);
            String conditionText = (String) conditionBuilder.getClass()
                    .getMethod(StringCipher.decryptBytes10(193042886, -1438520390, new byte[]{}, 1702573994, -1345130449))
                    .invoke(conditionBuilder);
            mypage_coupon_condition.getClass()
                    .getMethod(StringCipher.decryptBytes12(-86359622, 657218736, -1333625233, -1749874327, new byte[]{}), CharSequence.class)
                    .invoke(mypage_coupon_condition, conditionText);


            // The cast means this adapter only works inside a ListView. Any other parent throws
            // ClassCastException.
            ListView listView = (ListView)viewGroup;
            // The checked state comes from the ListView for this position, not from PushMsg, so
            // the checkbox follows the list's own selection.
            boolean check = (Boolean) listView.getClass()
                    .getMethod(StringCipher.decryptBytes10(1930497466, 2133009408, new byte[]{}, -1012957216, -1871991509), int.class)
                    .invoke(listView, position);
            // The first boolean call receives the list's state. The next two always receive false,
            // whatever that state is.
            checkBox_list.getClass()
                    .getMethod(StringCipher.decryptBytes10(-292689635, -929925508, new byte[]{}, -328198234, -1776879066), boolean.class)
                    .invoke(checkBox_list, check);
            checkBox_list.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1494914007, -242961664, 450889259), boolean.class)
                    .invoke(checkBox_list, false);
            checkBox_list.getClass()
                    .getMethod(StringCipher.decryptBytes3(655512574, 1787427435, new byte[]{}), boolean.class)
                    .invoke(checkBox_list, false);

            return view;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the element at position through a reflective one-int lookup on the list. An
     * out-of-range index arrives at the caller as InvocationTargetException through rethrow.
     */
    @Override
    public PushMsg getItem(int position) {
        try {
            ArrayList<PushMsg> list = this.messages;
            Class<?> listClass = list.getClass();
            String methodName = StringCipher.decryptBytes2(1000433557, new byte[]{}, -530197866);
            Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(2114569691, new byte[]{}, 69314789, -1730216536)) > 0
                    ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 352984901, 1379383840)) > 1 ? 1 : 0] = int.class;
            Method method = listClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(2114569691, new byte[]{}, 69314789, -1730216536)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 352984901, 1379383840)) <= 1 ? 0 : 1] = position;
            return (PushMsg) method.invoke(list, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Replaces the list reference without calling notifyDataSetChanged, so the caller must trigger
     * the refresh.
     */
    public void setMessages(ArrayList<PushMsg> messages) {
        this.messages = messages;
    }

    /**
     * Passes message to a one-Object method of the list and discards the Boolean it returns. No
     * change notification is sent, unlike removeMessage. The checked reflection exceptions are
     * declared for the caller to handle.
     */
    public void addMessage(PushMsg message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList<PushMsg> list = this.messages;
        Class<?> listClass = list.getClass();
        String methodName = StringCipher.decryptBytes5(1607211705, new byte[]{}, 1881020642, -875415189);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(2114569691, new byte[]{}, 69314789, -1730216536)) > 0 ? 1
                : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 352984901, 1379383840)) > 1 ? 1 : 0] = Object.class;
        Method method = listClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(2114569691, new byte[]{}, 69314789, -1730216536)) > 0 ? 1
                : 0];
        args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 352984901, 1379383840)) <= 1 ? 0 : 1] = message;
        ((Boolean) method.invoke(list, args)).booleanValue();
    }

    /**
     * ArrayList.remove(Object) removes the first element equal to message and does nothing if none
     * matches. The adapter is notified in either case.
     */
    public void removeMessage(PushMsg message) {
        messages.remove(message);
        notifyDataSetChanged();
    }

    /**
     * Passes message to the same one-Object method that addMessage uses, then to a two-parameter
     * (int, Object) method with index i. Both calls act on the shared list, and no change
     * notification follows.
     */
    public void insertMessage(PushMsg message, int i) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        ArrayList<PushMsg> list = this.messages;
        Class<?> listClass = list.getClass();
        String methodName = StringCipher.decryptBytes5(1607211705, new byte[]{}, 1881020642, -875415189);
        Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(2114569691, new byte[]{}, 69314789, -1730216536)) > 0 ? 1
                : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 352984901, 1379383840)) > 1 ? 1 : 0] = Object.class;
        Method method = listClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(2114569691, new byte[]{}, 69314789, -1730216536)) > 0 ? 1
                : 0];
        // The argument slot here is chosen by the same parsed value that places the Object type
        // above, so the types and arguments stay aligned.
        args[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 352984901, 1379383840)) > 1 ? 1 : 0] = message;
        ((Boolean) method.invoke(list, args)).booleanValue();

        ArrayList<PushMsg> targetList = this.messages;
        Class<?> targetClass = targetList.getClass();
        String insertName = StringCipher.decryptBytes12(917913037, -1183800277, 1497610154, 2074456532, new byte[]{});
        Class<?>[] insertTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(-1556464968, new byte[]{}, -482813692)) > 1 ? 2 : 1];
        insertTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 352984901, 1379383840)) > 1 ? 1 : 0] = int.class;
        insertTypes[Integer.parseInt(StringCipher.decryptBytes5(2114569691, new byte[]{}, 69314789, -1730216536)) > 0 ? 1 : 0] = Object.class;
        Method insertMethod = targetClass.getMethod(insertName, insertTypes);
        Object[] insertArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(-1556464968, new byte[]{}, -482813692)) > 1 ? 2 : 1];
        // i and message go into slots chosen by two different parsed values. The two must differ,
        // or one write overwrites the other.
        insertArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 352984901, 1379383840)) > 1 ? 1 : 0] = i;
        insertArgs[Integer.parseInt(StringCipher.decryptBytes5(2114569691, new byte[]{}, 69314789, -1730216536)) <= 0 ? 0 : 1] = message;
        insertMethod.invoke(targetList, insertArgs);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and checked nowhere, so the original throwable leaves as it is.
        // The RuntimeException return type lets callers write "throw rethrow(...)", so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }
}
