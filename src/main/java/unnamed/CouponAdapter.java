/*
 * Backs an Android list with the PushMsg objects in the messages field, one coupon row per
 * element. getCount, getItem and getView all read that shared list when they are called. getView
 * inflates a row or reuses a recycled one, finds its child views by resource id, and fills them
 * with text built from resource labels and message fields. It then attaches click listeners that
 * call detail, favorite or unfavorite on MypageNoticeListActivity when the context is one, and
 * passes the barcode and icon URLs to two TImageLoader instances. Most calls run through
 * reflection, with method names, array sizes and slot indices taken from StringDecryptor at run
 * time; failures come back out through sneakyThrow as unchecked throws.
 */
package unnamed;

import com.fenlera.component.TImageLoader;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.galterio.push.vo.PushMsg;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.fenlera.R;
import com.fenlera.svc.mypage.activity.MypageNoticeListActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Each public method reads or replaces the messages reference at call time. The listeners made in
 * getView do so at click time, so a list changed after a row was bound is what a click sees.
 */
public class CouponAdapter extends BaseAdapter {
    /**
     * Used in the constructor to get the inflater and resources, in getView to style new rows, and
     * at click time to check whether the host is a MypageNoticeListActivity.
     */
    Context context;
    /**
     * getView uses this only when no recycled view is offered.
     */
    LayoutInflater inflater;
    /**
     * Assigned straight from the constructor argument or setMessages, so the caller and the
     * adapter share one list object; add, remove and insert change that same object.
     */
    ArrayList<PushMsg> messages;
    /**
     * Source of the label strings looked up by R.string ids for the year, month, day, number,
     * place, date and condition texts.
     */
    Resources resources;
    /**
     * Passed as the first argument of each ReflectiveLogger.writeLog call in encode and decode.
     */
    private static final String EMPTY = "";

    /**
     * One instance serves every row; getView replaces its listener and requests a new image each
     * time a row is bound.
     */
    private TImageLoader barcodeLoader = null;
    /**
     * Same as barcodeLoader, but for the icon image view of each row.
     */
    private TImageLoader iconLoader = null;

    /**
     * Needs a non-null context, since the first statement calls its getSystemService and the last
     * its getResources.
     */
    public CouponAdapter(Context context, ArrayList<PushMsg> messages) {
        this.context = context;
        // The service name comes from StringDecryptor; if the returned service is not a
        // LayoutInflater, the cast throws ClassCastException and the adapter is never built.
        this.inflater = (LayoutInflater) context.getSystemService(StringDecryptor.decryptBytes2(1644867052,
                new byte[]{}, -1198162575));
        this.messages = messages;
        // Both loaders are made once per adapter, not once per row.
        this.barcodeLoader = new TImageLoader();
        this.iconLoader = new TImageLoader();
        this.resources = context.getResources();
    }

    /**
     * Returns null, not an empty string, whenever encoding throws, so a caller has to check the
     * result before using it.
     */
    public static String encode(String text) {
        try {
            // The charset name comes from StringDecryptor, from the same call that decode passes
            // to URLDecoder. An unknown charset or a null text throws and lands in the catch
            // below.
            return URLEncoder.encode(text,
                    StringDecryptor.decryptBytes4(new byte[]{}, 858419787, -1400945297, 560019631));
        } catch (Exception e) {
            // The stack trace is logged and the exception is not rethrown.
            ReflectiveLogger.writeLog(EMPTY, ReflectiveLogger.getStackTraceString(e));
            return null;
        }
    }

    /**
     * Runs the text through seven nested replaceAll passes and then URL-decodes it with the same
     * StringDecryptor charset that encode uses.
     */
    public static String decode(String text) {
        try {
            // The innermost replaceAll call runs first, and each outer pass works on the output of
            // the one inside it, so changing the order of the seven target and replacement pairs
            // can change the result. Any reflective exception from replaceAll, or an
            // IllegalArgumentException from URLDecoder on a malformed escape, ends in the catch
            // below.
            return URLDecoder.decode(replaceAll(replaceAll(replaceAll(replaceAll(replaceAll(replaceAll(replaceAll(text,
                    StringDecryptor.decryptBytes7(-185357842, 1010034220, 606950009, new byte[]{}),
                    StringDecryptor.decryptBytes7(2136698993, -658444444, -897485402, new byte[]{})),
                    StringDecryptor.decryptBytes7(1617061199, 1473600634, -1580375813, new byte[]{}),
                    StringDecryptor.decryptBytes6(1731262346, -340391704, new byte[]{}, 1789409845)),
                    StringDecryptor.decryptBytes5(-963211550, new byte[]{}, 643232610, 974421088),
                    StringDecryptor.decryptBytes1(new byte[]{}, -793406397, -735899844)),
                    StringDecryptor.decryptBytes9(-82328693, new byte[]{}, -1534915202, 589645832, 581154034),
                    StringDecryptor.decryptBytes5(2096611388, new byte[]{}, 1363909507, -1952393627)),
                    StringDecryptor.decryptBytes6(-1657008082, -1800966736, new byte[]{}, 622116939),
                    StringDecryptor.decryptBytes5(-1544090487, new byte[]{}, -1726186683, 882386654)),
                    StringDecryptor.decryptBytes2(-1518575439, new byte[]{}, -366866874),
                    StringDecryptor.decryptBytes11(-32219632, 1842228, -212838160, new byte[]{}, -1597039203)),
                    StringDecryptor.decryptBytes5(-627931655, new byte[]{}, 430840535, -687753369),
                    StringDecryptor.decryptBytes9(-2117767496, new byte[]{}, 1481700434, -2025921791, -1735219555)),
                    StringDecryptor.decryptBytes4(new byte[]{}, 858419787, -1400945297, 560019631));
        } catch (Exception e) {
            // As with encode, failure gives null, and callers such as getView then pass that null
            // on to a TextView.
            ReflectiveLogger.writeLog(EMPTY, ReflectiveLogger.getStackTraceString(e));
            return null;
        }
    }

    // Returns source with each occurrence of target swapped for replacement.
    public static String replaceAll(String source, String target, String replacement) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // A null source does not throw. The StringDecryptor value is returned, so in decode's
        // chain the next pass gets a string, not null.
        if (source == null) {
            return StringDecryptor.decryptBytes2(1663061108, new byte[0], 239079661);
        }
        // This value is what the null case and the final return also produce. When the one-Object
        // Boolean method of source returns true for it, the scan below is skipped and this value
        // is returned.
        String compareText = StringDecryptor.decryptBytes2(1663061108, new byte[0], 239079661);
        Class sourceClass = source.getClass();
        String compareName = StringDecryptor.decryptBytes7(-403141363, 498683503, 17049334, new byte[]{});
        // Array length is 1 only when the parsed StringDecryptor number is above 0. The slot
        // written on the next line is 1 only when another parsed number is above 1, so the two
        // numbers must agree for the store to stay in bounds.
        Class[] compareTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes7(-1619231838, -1391313255,
                -166211781, new byte[]{})) > 0 ? 1 : 0];
        compareTypes[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, -1964444611, 590781027)) > 1
                ? 1 : 0] = Object.class;
        // getMethod finds public methods, including inherited ones. NoSuchMethodException and the
        // other declared reflective exceptions pass to the caller rather than being caught here.
        Method compareMethod = sourceClass.getMethod(compareName, compareTypes);
        Object[] compareArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytes7(-1619231838, -1391313255,
                -166211781, new byte[]{})) > 0 ? 1 : 0];
        compareArgs[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, -1964444611, 590781027)) > 1
                ? 1 : 0] = compareText;
        // The scan and rebuild below run only when the Boolean method returned false.
        if (!(Boolean) compareMethod.invoke(source, compareArgs)) {
            // The first search position is 1 or 0, depending on whether the parsed number exceeds
            // 1.
            int start;
            if (Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, -1964444611, 590781027)) > 1) {
                start = 1;
            } else {
                start = 0;
            }
            // This parse is done only for its side effect; a non-numeric string would throw
            // NumberFormatException here.
            Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, -1964444611, 590781027));
            // StringBuffer collects the output piece by piece across loop passes.
            StringBuffer buffer = new StringBuffer();
            // Each pass looks up a (String, int) method of source that returns an int, calls it
            // with target and the current start, and stops once that result is negative.
            while (true) {
                Class searchClass = source.getClass();
                String searchName = StringDecryptor.decryptBytes7(-148567018, -1032690810, -2048902191,
                        new byte[]{});
                // The length is 3 or 2 from one parsed number, while the slot indices on the next
                // lines come from two others. Each int and String slot lands where those numbers
                // place it.
                Class[] searchTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{},
                        167629009, -2105512385)) > 3 ? 3 : 2];
                searchTypes[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, -1964444611, 590781027))
                        > 1 ? 1 : 0] = String.class;
                searchTypes[Integer.parseInt(StringDecryptor.decryptBytes7(-1619231838, -1391313255, -166211781,
                        new byte[]{})) > 0 ? 1 : 0] = int.class;
                // The lookup is repeated on every pass, because source.getClass() and the method
                // name are rebuilt inside the loop.
                Method searchMethod = searchClass.getMethod(searchName, searchTypes);
                Object[] searchArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{},
                        167629009, -2105512385)) > 1 ? 2 : 1];
                // The call writes slot 1 unconditionally, so the parsed number above must exceed 1
                // to make the array two long. Otherwise ArrayIndexOutOfBoundsException leaves the
                // method.
                searchArgs[0] = target;
                searchArgs[1] = start;
                // An InvocationTargetException raised by the invoked method passes out of
                // replaceAll as declared.
                int found = (Integer) searchMethod.invoke(source, searchArgs);
                // A negative result is the only way out of this loop.
                if (found < 0) {
                    break;
                }
                // The text between the current start and the hit, taken with a two-int method of
                // source, comes before the replacement in the output.
                String piece = (String) source.getClass()
                        .getMethod(StringDecryptor.decryptBytes12(1034792530, -1315683757, -2062609502, 1862344100,
                        new byte[]{}), int.class, int.class)
                        .invoke(source, start, found);
                // The first one-String call on the buffer adds the text before the hit.
                buffer.getClass()
                        .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793,
                        new byte[]{}, -291801777), String.class).invoke(buffer, piece);
                // The second call adds the replacement, so each hit becomes the preceding text
                // followed by the replacement.
                buffer.getClass()
                        .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793,
                        new byte[]{}, -291801777), String.class).invoke(buffer, replacement);
                // The next search begins at found plus the int from a no-argument method of
                // target. For example, a hit at 5 with that method returning 3 moves start to 8.
                start = ((Integer) target.getClass()
                        .getMethod(StringDecryptor.decryptBytes10(1263582800, -1495325593, new byte[]{},
                        -822239358, -62928390)).invoke(target)).intValue() + found;
            }
            // After the last hit, a one-int method of source called with start supplies the rest
            // of the text, which is added after the last replacement.
            String rest = (String) source.getClass()
                    .getMethod(StringDecryptor.decryptBytes12(1034792530, -1315683757, -2062609502, 1862344100,
                    new byte[]{}), int.class).invoke(source, start);
            // Without this step, any text after the final hit would be dropped.
            buffer.getClass()
                    .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                    -291801777), String.class).invoke(buffer, rest);
            // A no-argument method of the buffer gives the String that is returned.
            return (String) buffer.getClass()
                    .getMethod(StringDecryptor.decryptBytes9(-1855608349, new byte[]{}, -562072856,
                    1486410626, -116573330)).invoke(buffer);
        }
        // Reached only when the Boolean check above was true; the same StringDecryptor value is
        // returned.
        return StringDecryptor.decryptBytes2(1663061108, new byte[0], 239079661);
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller that changes it has to call
     * notifyDataSetChanged itself.
     */
    public ArrayList<PushMsg> getMessages() {
        return this.messages;
    }

    /**
     * The count comes from a reflective call on the list; the length of its type and argument
     * arrays depends on a parsed StringDecryptor number, and the Integer result is unboxed.
     */
    @Override
    public int getCount() {
        try {
            ArrayList<PushMsg> list = this.messages;
            return (Integer) list.getClass()
                    .getMethod(StringDecryptor.decryptBytes10(-1478427140, 1988159455, new byte[]{}, 62743356,
                    -346859703),
                    new Class[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, -1964444611, 590781027))
                    > 1 ? 1 : 0])
                    .invoke(list,
                    new Object[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, -1964444611, 590781027))
                    <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            // Any failure, including InvocationTargetException from the reflective call, is
            // rethrown as is, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The position itself is the id, so ids move whenever elements are inserted or removed before
     * a row.
     */
    @Override
    public long getItemId(int position) {
        // For example, the row at position 7 reports id 7 until the list changes.
        return (long) position;
    }

    /**
     * Builds or rebinds one row for the given position and returns it. Any Throwable in the steps
     * below goes to the catch at the end and is rethrown unchecked.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            View itemView;
            // A recycled view keeps its children and styling, and is only refilled below.
            if (convertView == null) {
                LayoutInflater layoutInflater = this.inflater;
                int layoutId = R.layout.item_coupon_layout;
                // The attach flag passed to the inflate call is true only when this parsed number
                // is above 1.
                boolean attach = Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, -1964444611,
                        590781027)) > 1;
                Class inflaterClass = layoutInflater.getClass();
                String inflateName = StringDecryptor.decryptBytes7(1456176697, -491684004, 851537274, new byte[]{});
                // The type and argument arrays have length 4 or 3 from one parsed number, but only
                // three slots get filled: int, ViewGroup and boolean, each at an index chosen by
                // another parsed number.
                Class[] inflateTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes4(new byte[]{},
                        1411127334, 1490991750, -1620835865)) > 4 ? 4 : 3];
                inflateTypes[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, -1964444611, 590781027))
                        > 1 ? 1 : 0] = int.class;
                inflateTypes[Integer.parseInt(StringDecryptor.decryptBytes7(-1619231838, -1391313255, -166211781,
                        new byte[]{})) > 0 ? 1 : 0] = ViewGroup.class;
                inflateTypes[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, 167629009, -2105512385))
                        > 1 ? 2 : 1] = boolean.class;
                // The lookup has to match the types array exactly, so a change to any slot index
                // or type gives NoSuchMethodException.
                Method inflateMethod = inflaterClass.getMethod(inflateName, inflateTypes);
                // The argument slots use the same index rules as the types, so layoutId, parent
                // and attach line up with int, ViewGroup and boolean.
                Object[] inflateArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytes4(new byte[]{},
                        1411127334, 1490991750, -1620835865)) > 4 ? 4 : 3];
                inflateArgs[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, -1964444611, 590781027))
                        > 1 ? 1 : 0] = layoutId;
                inflateArgs[Integer.parseInt(StringDecryptor.decryptBytes7(-1619231838, -1391313255, -166211781,
                        new byte[]{})) > 0 ? 1 : 0] = parent;
                inflateArgs[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, 167629009, -2105512385))
                        > 3 ? 3 : 2] = attach;
                // The inflated view becomes the row, and later lookups by resource id search under
                // it.
                itemView = (View) inflateMethod.invoke(layoutInflater, inflateArgs);
                // Styling is applied only when a view is newly inflated; recycled rows already had
                // it done on their first inflation.
                ViewHelper.from(this.context).styleItem((ViewGroup) itemView);
            } else {
                // Reusing convertView avoids inflating again; every field below is still rewritten
                // for the new position.
                itemView = convertView;
            }
            // Child views are found with a one-int method whose name comes from StringDecryptor,
            // called once per resource id.
            Class itemClass = itemView.getClass();
            String findName = StringDecryptor.decryptBytes8(new byte[]{}, 1356726011,
                    142216403, 1616971272, 1815372581);
            // Slot 0 is written on the next line whatever the length, so the parsed number must be
            // above 0 to make the array one long.
            Class[] findTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes7(-1619231838, -1391313255,
                    -166211781, new byte[]{})) > 0 ? 1 : 0];
            findTypes[0] = int.class;
            // Each cast expects the layout's view type at that id. A different type gives
            // ClassCastException, and a missing id gives a null that fails when first used.
            TextView titleView = (TextView) itemClass.getMethod(findName, findTypes)
                    .invoke(itemView, R.id.mypage_coupon_title);
            TextView subtitleView = (TextView) itemView.getClass()
                    .getMethod(StringDecryptor.decryptBytes8(new byte[]{}, 1356726011,
                    142216403, 1616971272, 1815372581), int.class).invoke(itemView, R.id.mypage_coupon_subtitle);
            TextView numberView = (TextView) itemView.getClass()
                    .getMethod(StringDecryptor.decryptBytes8(new byte[]{}, 1356726011,
                    142216403, 1616971272, 1815372581), int.class).invoke(itemView, R.id.mypage_coupon_number);
            TextView placeView = (TextView) itemView.getClass()
                    .getMethod(StringDecryptor.decryptBytes8(new byte[]{}, 1356726011,
                    142216403, 1616971272, 1815372581), int.class).invoke(itemView, R.id.mypage_coupon_place);
            TextView dateView = (TextView) itemView.getClass()
                    .getMethod(StringDecryptor.decryptBytes8(new byte[]{}, 1356726011,
                    142216403, 1616971272, 1815372581), int.class).invoke(itemView, R.id.mypage_coupon_date);
            TextView conditionView = (TextView) itemView.getClass()
                    .getMethod(StringDecryptor.decryptBytes8(new byte[]{}, 1356726011,
                    142216403, 1616971272, 1815372581), int.class).invoke(itemView, R.id.mypage_coupon_condition);
            ImageView barcodeView = (ImageView) itemView.getClass()
                    .getMethod(StringDecryptor.decryptBytes8(new byte[]{}, 1356726011,
                    142216403, 1616971272, 1815372581), int.class).invoke(itemView, R.id.mypage_coupon_barcode);
            ImageView iconView = (ImageView) itemView.getClass()
                    .getMethod(StringDecryptor.decryptBytes8(new byte[]{}, 1356726011,
                    142216403, 1616971272, 1815372581), int.class).invoke(itemView, R.id.mypage_coupon_frc);
            // Three LinearLayouts each get their own click listener below, each calling detail for
            // this position.
            LinearLayout itemLayout = (LinearLayout) itemView.getClass()
                    .getMethod(StringDecryptor.decryptBytes8(new byte[]{}, 1356726011,
                    142216403, 1616971272, 1815372581), int.class).invoke(itemView, R.id.mypage_coupon_item);
            LinearLayout secondItemLayout = (LinearLayout) itemView.getClass()
                    .getMethod(StringDecryptor.decryptBytes8(new byte[]{}, 1356726011,
                    142216403, 1616971272, 1815372581), int.class).invoke(itemView, R.id.mypage_coupon_item1);
            LinearLayout thirdItemLayout = (LinearLayout) itemView.getClass()
                    .getMethod(StringDecryptor.decryptBytes8(new byte[]{}, 1356726011,
                    142216403, 1616971272, 1815372581), int.class).invoke(itemView, R.id.mypage_coupon_item2);
            // The ToggleButton gets its checked state from getImpYn and its own listener that
            // handles favorite and unfavorite.
            ToggleButton favoriteButton = (ToggleButton) itemView.getClass()
                    .getMethod(StringDecryptor.decryptBytes8(new byte[]{}, 1356726011,
                    142216403, 1616971272, 1815372581), int.class).invoke(itemView, R.id.drag_favorite);
            // The decoded event name is not kept here; it is decoded again for the title further
            // down.
            decode(((PushMsg) this.messages.getClass()
                    .getMethod(StringDecryptor.decryptBytes3(1879927927, 511856096, new byte[]{}), int.class)
                    .invoke(this.messages, position)).getEventName());
            // Each field read in getView fetches the PushMsg again, with the list's one-int method
            // called on position; nothing is cached between reads.
            if (((PushMsg) this.messages.getClass()
                    .getMethod(StringDecryptor.decryptBytes3(1879927927, 511856096, new byte[]{}), int.class)
                    .invoke(this.messages, position)).getTxtDtlCn() != null) {
                String compareText = StringDecryptor.decryptBytes2(1663061108, new byte[0], 239079661);
                String detailText = ((PushMsg) this.messages.getClass()
                        .getMethod(StringDecryptor.decryptBytes3(1879927927, 511856096, new byte[]{}), int.class)
                        .invoke(this.messages, position)).getTxtDtlCn();
                // The detail text is split only when the Boolean method of compareText returns
                // false for it.
                if (!(Boolean) compareText.getClass()
                        .getMethod(StringDecryptor.decryptBytes7(-403141363, 498683503, 17049334, new byte[]{}),
                        Object.class).invoke(compareText, detailText)) {
                    String detailContent = ((PushMsg) this.messages.getClass()
                            .getMethod(StringDecryptor.decryptBytes3(1879927927, 511856096, new byte[]{}), int.class)
                            .invoke(this.messages, position)).getTxtDtlCn();
                    String separator = StringDecryptor.decryptBytes11(-1280749370, -205317385, 136393186,
                            new byte[]{}, 121561574);
                    // A one-String method of the detail text, given the separator, returns a
                    // String array.
                    String[] parts = (String[]) detailContent.getClass()
                            .getMethod(StringDecryptor.decryptBytes11(1618230014, -2058482409, 977310553,
                            new byte[]{}, -1922114593), String.class).invoke(detailContent, separator);
                }
            }
            // A null getImpYn value fails at getClass with NullPointerException, which reaches the
            // catch at the end of getView.
            String impYn = ((PushMsg) this.messages.getClass()
                    .getMethod(StringDecryptor.decryptBytes3(1879927927, 511856096, new byte[]{}), int.class)
                    .invoke(this.messages, position)).getImpYn();
            String flagValue = StringDecryptor.decryptBytes11(1876930771, 1486838945, 363914636, new byte[]{},
                    350158413);
            // The toggle's initial state depends on whether the one-Object Boolean method of impYn
            // returns true for the StringDecryptor flag value.
            if ((Boolean) impYn.getClass()
                    .getMethod(StringDecryptor.decryptBytes7(-403141363, 498683503, 17049334, new byte[]{}),
                    Object.class).invoke(impYn, flagValue)) {
                // The same one-boolean method is called with true or false, so the checked state
                // is set on every bind and a recycled row does not keep the previous message's
                // state.
                favoriteButton.getClass()
                        .getMethod(StringDecryptor.decryptBytes9(-1251139573, new byte[]{},
                        -961944286, 449160199, 852784422), boolean.class).invoke(favoriteButton, true);
            } else {
                favoriteButton.getClass()
                        .getMethod(StringDecryptor.decryptBytes9(-1251139573, new byte[]{},
                        -961944286, 449160199, 852784422), boolean.class).invoke(favoriteButton, false);
            }
            // Logs a key and one of two values, chosen by whether the host context is a
            // MypageNoticeListActivity.
            ReflectiveLogger.logPair(StringDecryptor.decryptBytes4(new byte[]{}, 605246933, -366868885, 2136082649),
                    this.context instanceof MypageNoticeListActivity
                    ? StringDecryptor.decryptBytes1(new byte[]{}, -1570041407, -593062958)
                    : StringDecryptor.decryptBytes3(1074012143, 256429890, new byte[]{}));
            // A null period fails at getClass a few lines below, and that failure reaches the
            // outer catch.
            String period = ((PushMsg) this.messages.getClass()
                    .getMethod(StringDecryptor.decryptBytes3(1879927927, 511856096, new byte[]{}), int.class)
                    .invoke(this.messages, position)).getPeriod();
            // Result discarded; only dateText, set in one of the two branches below, is used
            // later.
            StringDecryptor.decryptBytes2(1663061108, new byte[0], 239079661);
            String dateText;
            // The branch depends on whether a no-argument int method of period returns more than
            // 0. If so, pieces of period are used; otherwise placeholder strings from
            // StringDecryptor fill the number slots.
            if (((Integer) period.getClass()
                    .getMethod(StringDecryptor.decryptBytes10(1263582800, -1495325593, new byte[]{}, -822239358,
                    -62928390)).invoke(period)).intValue() > 0) {
                StringBuilder builder = new StringBuilder();
                // The three two-int calls use the spans 0 to 4, 4 to 6 and 6 to 8 of period. A
                // label string by resource id follows each piece, giving piece, year label, piece,
                // month label, piece, day label.
                String yearDigits = (String) period.getClass()
                        .getMethod(StringDecryptor.decryptBytes12(1034792530, -1315683757, -2062609502, 1862344100,
                        new byte[]{}), int.class, int.class).invoke(period, 0, 4);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                        -291801777), String.class).invoke(builder, yearDigits);
                // The Resources one-int method is looked up again for every label, here with
                // R.string.year.
                String yearLabel = (String) this.resources.getClass()
                        .getMethod(StringDecryptor.decryptBytes10(-474597201, 813352419,
                        new byte[]{}, -971174240, -390326430), int.class)
                        .invoke(this.resources, R.string.year);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                        -291801777), String.class).invoke(builder, yearLabel);
                String monthDigits = (String) period.getClass()
                        .getMethod(StringDecryptor.decryptBytes12(1034792530, -1315683757, -2062609502, 1862344100,
                        new byte[]{}), int.class, int.class).invoke(period, 4, 6);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                        -291801777), String.class).invoke(builder, monthDigits);
                String monthLabel = (String) this.resources.getClass()
                        .getMethod(StringDecryptor.decryptBytes10(-474597201, 813352419,
                        new byte[]{}, -971174240, -390326430), int.class)
                        .invoke(this.resources, R.string.month);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                        -291801777), String.class).invoke(builder, monthLabel);
                String dayDigits = (String) period.getClass()
                        .getMethod(StringDecryptor.decryptBytes12(1034792530, -1315683757, -2062609502, 1862344100,
                        new byte[]{}), int.class, int.class).invoke(period, 6, 8);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                        -291801777), String.class).invoke(builder, dayDigits);
                String dayLabel = (String) this.resources.getClass()
                        .getMethod(StringDecryptor.decryptBytes10(-474597201, 813352419,
                        new byte[]{}, -971174240, -390326430), int.class)
                        .invoke(this.resources, R.string.limit_day);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                        -291801777), String.class).invoke(builder, dayLabel);
                // dateText is taken from the builder's no-argument String method and is used later
                // inside the date line.
                dateText = (String) builder.getClass()
                        .getMethod(StringDecryptor.decryptBytes9(-1855608349, new byte[]{}, -562072856,
                        1486410626, -116573330)).invoke(builder);
            } else {
                // Same order of labels as the other branch, but each number slot holds a
                // placeholder instead of a piece of period.
                StringBuilder builder = new StringBuilder();
                // The year placeholder comes from its own StringDecryptor call. The month and day
                // placeholders below use one identical call, so both show the same text.
                String yearPlaceholder = StringDecryptor.decryptBytes3(-1378622370, -158926223, new byte[]{});
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                        -291801777), String.class).invoke(builder, yearPlaceholder);
                String yearLabel = (String) this.resources.getClass()
                        .getMethod(StringDecryptor.decryptBytes10(-474597201, 813352419,
                        new byte[]{}, -971174240, -390326430), int.class)
                        .invoke(this.resources, R.string.year);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                        -291801777), String.class).invoke(builder, yearLabel);
                String monthPlaceholder = StringDecryptor.decryptBytes11(-201845570, -1539483836, 1176519235,
                        new byte[]{}, 1780799684);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                        -291801777), String.class).invoke(builder, monthPlaceholder);
                String monthLabel = (String) this.resources.getClass()
                        .getMethod(StringDecryptor.decryptBytes10(-474597201, 813352419,
                        new byte[]{}, -971174240, -390326430), int.class)
                        .invoke(this.resources, R.string.month);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                        -291801777), String.class).invoke(builder, monthLabel);
                String dayPlaceholder = StringDecryptor.decryptBytes11(-201845570, -1539483836, 1176519235,
                        new byte[]{}, 1780799684);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                        -291801777), String.class).invoke(builder, dayPlaceholder);
                String dayLabel = (String) this.resources.getClass()
                        .getMethod(StringDecryptor.decryptBytes10(-474597201, 813352419,
                        new byte[]{}, -971174240, -390326430), int.class)
                        .invoke(this.resources, R.string.limit_day);
                builder = (StringBuilder) builder.getClass()
                        .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                        -291801777), String.class).invoke(builder, dayLabel);
                dateText = (String) builder.getClass()
                        .getMethod(StringDecryptor.decryptBytes9(-1855608349, new byte[]{}, -562072856,
                        1486410626, -116573330)).invoke(builder);
            }
            // decode returns null on failure, and that null is then passed to the title view as
            // its text.
            String titleText = decode(((PushMsg) this.messages.getClass()
                    .getMethod(StringDecryptor.decryptBytes3(1879927927, 511856096, new byte[]{}), int.class)
                    .invoke(this.messages, position)).getEventName());
            // A one-CharSequence method whose name comes from StringDecryptor sets each TextView's
            // text, here and for the five text views that follow.
            titleView.getClass()
                    .getMethod(StringDecryptor.decryptBytes12(2074107975, -373965441, -1308219989, -343851226,
                    new byte[]{}), CharSequence.class).invoke(titleView, titleText);
            // The benefit text is decoded the same way as the title before it is shown.
            String subtitleText = decode(((PushMsg) this.messages.getClass()
                    .getMethod(StringDecryptor.decryptBytes3(1879927927, 511856096, new byte[]{}), int.class)
                    .invoke(this.messages, position)).getBenefit());
            subtitleView.getClass()
                    .getMethod(StringDecryptor.decryptBytes12(2074107975, -373965441, -1308219989, -343851226,
                    new byte[]{}), CharSequence.class).invoke(subtitleView, subtitleText);

            // The number line is the label, then a separator, then the coupon number. The place,
            // date and condition lines below follow the same three-part pattern.
            StringBuilder numberBuilder = new StringBuilder();
            String numberLabel = (String) this.resources.getClass()
                    .getMethod(StringDecryptor.decryptBytes10(-474597201, 813352419, new byte[]{},
                    -971174240, -390326430), int.class).invoke(this.resources, R.string.mypage_coupon_number);
            numberBuilder = (StringBuilder) numberBuilder.getClass()
                    .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                    -291801777), String.class).invoke(numberBuilder, numberLabel);
            // The same StringDecryptor separator call is used for the number, place, date and
            // condition lines, so all four join label and value the same way.
            String numberSeparator = StringDecryptor.decryptBytes2(-515200785, new byte[]{}, 1093278423);
            numberBuilder = (StringBuilder) numberBuilder.getClass()
                    .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                    -291801777), String.class).invoke(numberBuilder, numberSeparator);
            // The coupon number is added as it is, without decode, unlike the title and subtitle.
            String couponNo = ((PushMsg) this.messages.getClass()
                    .getMethod(StringDecryptor.decryptBytes3(1879927927, 511856096, new byte[]{}), int.class)
                    .invoke(this.messages, position)).getCouponNo();
            numberBuilder = (StringBuilder) numberBuilder.getClass()
                    .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                    -291801777), String.class).invoke(numberBuilder, couponNo);
            String numberText = (String) numberBuilder.getClass()
                    .getMethod(StringDecryptor.decryptBytes9(-1855608349, new byte[]{}, -562072856,
                    1486410626, -116573330)).invoke(numberBuilder);
            numberView.getClass()
                    .getMethod(StringDecryptor.decryptBytes12(2074107975, -373965441, -1308219989, -343851226,
                    new byte[]{}), CharSequence.class).invoke(numberView, numberText);

            // The place line uses the raw getEventPlace value, not decoded.
            StringBuilder placeBuilder = new StringBuilder();
            String placeLabel = (String) this.resources.getClass()
                    .getMethod(StringDecryptor.decryptBytes10(-474597201, 813352419, new byte[]{},
                    -971174240, -390326430), int.class).invoke(this.resources, R.string.mypage_coupon_place);
            placeBuilder = (StringBuilder) placeBuilder.getClass()
                    .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                    -291801777), String.class).invoke(placeBuilder, placeLabel);
            String placeSeparator = StringDecryptor.decryptBytes2(-515200785, new byte[]{}, 1093278423);
            placeBuilder = (StringBuilder) placeBuilder.getClass()
                    .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                    -291801777), String.class).invoke(placeBuilder, placeSeparator);
            // Fetched once more from the list by position, like every other field.
            String eventPlace = ((PushMsg) this.messages.getClass()
                    .getMethod(StringDecryptor.decryptBytes3(1879927927, 511856096, new byte[]{}), int.class)
                    .invoke(this.messages, position)).getEventPlace();
            placeBuilder = (StringBuilder) placeBuilder.getClass()
                    .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                    -291801777), String.class).invoke(placeBuilder, eventPlace);
            String placeText = (String) placeBuilder.getClass()
                    .getMethod(StringDecryptor.decryptBytes9(-1855608349, new byte[]{}, -562072856,
                    1486410626, -116573330)).invoke(placeBuilder);
            placeView.getClass()
                    .getMethod(StringDecryptor.decryptBytes12(2074107975, -373965441, -1308219989, -343851226,
                    new byte[]{}), CharSequence.class).invoke(placeView, placeText);

            // The date line wraps the dateText chosen in the period branch, putting the label and
            // separator before it.
            StringBuilder dateBuilder = new StringBuilder();
            String dateLabel = (String) this.resources.getClass()
                    .getMethod(StringDecryptor.decryptBytes10(-474597201, 813352419, new byte[]{},
                    -971174240, -390326430), int.class).invoke(this.resources, R.string.mypage_coupon_date);
            dateBuilder = (StringBuilder) dateBuilder.getClass()
                    .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                    -291801777), String.class).invoke(dateBuilder, dateLabel);
            String dateSeparator = StringDecryptor.decryptBytes2(-515200785, new byte[]{}, 1093278423);
            dateBuilder = (StringBuilder) dateBuilder.getClass()
                    .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                    -291801777), String.class).invoke(dateBuilder, dateSeparator);
            // Adding dateText last puts the year, month and day text after the separator.
            dateBuilder = (StringBuilder) dateBuilder.getClass()
                    .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                    -291801777), String.class).invoke(dateBuilder, dateText);
            String fullDateText = (String) dateBuilder.getClass()
                    .getMethod(StringDecryptor.decryptBytes9(-1855608349, new byte[]{}, -562072856,
                    1486410626, -116573330)).invoke(dateBuilder);
            dateView.getClass()
                    .getMethod(StringDecryptor.decryptBytes12(2074107975, -373965441, -1308219989, -343851226,
                    new byte[]{}), CharSequence.class).invoke(dateView, fullDateText);

            // The condition line uses getCondition as it is, after its label and separator.
            StringBuilder conditionBuilder = new StringBuilder();
            String conditionLabel = (String) this.resources.getClass()
                    .getMethod(StringDecryptor.decryptBytes10(-474597201, 813352419, new byte[]{},
                    -971174240, -390326430), int.class).invoke(this.resources, R.string.mypage_coupon_condition);
            conditionBuilder = (StringBuilder) conditionBuilder.getClass()
                    .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                    -291801777), String.class).invoke(conditionBuilder, conditionLabel);
            String conditionSeparator = StringDecryptor.decryptBytes2(-515200785, new byte[]{}, 1093278423);
            conditionBuilder = (StringBuilder) conditionBuilder.getClass()
                    .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                    -291801777), String.class).invoke(conditionBuilder, conditionSeparator);
            // As with the other fields, a fresh reflective list fetch by position supplies the
            // message.
            String condition = ((PushMsg) this.messages.getClass()
                    .getMethod(StringDecryptor.decryptBytes3(1879927927, 511856096, new byte[]{}), int.class)
                    .invoke(this.messages, position)).getCondition();
            conditionBuilder = (StringBuilder) conditionBuilder.getClass()
                    .getMethod(StringDecryptor.decryptBytes11(727868222, 1032252647, -1799846793, new byte[]{},
                    -291801777), String.class).invoke(conditionBuilder, condition);
            String conditionText = (String) conditionBuilder.getClass()
                    .getMethod(StringDecryptor.decryptBytes9(-1855608349, new byte[]{}, -562072856,
                    1486410626, -116573330)).invoke(conditionBuilder);
            conditionView.getClass()
                    .getMethod(StringDecryptor.decryptBytes12(2074107975, -373965441, -1308219989, -343851226,
                    new byte[]{}), CharSequence.class).invoke(conditionView, conditionText);

            // The final position is captured, but messages is read through CouponAdapter.this at
            // click time, so the click opens whatever sits at that index when the click happens.
            View.OnClickListener itemClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    try {
                        // Clicks do nothing when the context is not a MypageNoticeListActivity.
                        if (CouponAdapter.this.context instanceof MypageNoticeListActivity) {
                            MypageNoticeListActivity activity = (MypageNoticeListActivity) CouponAdapter.this.context;
                            ArrayList<PushMsg> list = CouponAdapter.this.messages;
                            int index = position;
                            Class listClass = list.getClass();
                            // The list method name comes from another StringDecryptor call than
                            // getItem's, but it is called the same way: one int argument, the
                            // captured index.
                            String getName = StringDecryptor.decryptBytes3(-1633054799, -789854183, new byte[]{});
                            Class[] getTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes10(-1116891711,
                                    -981200746, new byte[]{}, 1854149257, -1212084243)) > 0 ? 1 : 0];
                            getTypes[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, 1793687506,
                                    -1043398870)) > 1 ? 1 : 0] = int.class;
                            Method getMethod = listClass.getMethod(getName, getTypes);
                            Object[] getArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytes10(-1116891711,
                                    -981200746, new byte[]{}, 1854149257, -1212084243)) > 0 ? 1 : 0];
                            getArgs[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, 1793687506,
                                    -1043398870)) <= 1 ? 0 : 1] = index;
                            // The PushMsg's getMsgId value goes to activity.detail.
                            activity.detail(((PushMsg) getMethod.invoke(list, getArgs)).getMsgId());
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                // The unchecked cast lets checked reflective exceptions leave onClick, which
                // declares none.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            // A one-listener method of the layout, found by a StringDecryptor name, registers the
            // listener; the same call is used for the other two layouts and the toggle.
            itemLayout.getClass()
                    .getMethod(StringDecryptor.decryptBytes9(1871524775, new byte[]{},
                    -1207057736, 1340508060, 266865775), View.OnClickListener.class)
                    .invoke(itemLayout, itemClickListener);
            // Does the same as the first listener, with different StringDecryptor inputs for the
            // list method name and the array sizes.
            View.OnClickListener secondItemClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    try {
                        if (CouponAdapter.this.context instanceof MypageNoticeListActivity) {
                            MypageNoticeListActivity activity = (MypageNoticeListActivity) CouponAdapter.this.context;
                            ArrayList<PushMsg> list = CouponAdapter.this.messages;
                            int index = position;
                            Class listClass = list.getClass();
                            String getName = StringDecryptor.decryptBytes8(new byte[]{}, -882941433, 1217904621,
                                    -105316037, -966195651);
                            Class[] getTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes4(new byte[]{},
                                    950347321, -1640334091, -1693251152)) > 0 ? 1 : 0];
                            getTypes[Integer.parseInt(StringDecryptor.decryptBytes9(1922598281, new byte[]{},
                                    398753845, -1929220733, -350617616)) > 1 ? 1 : 0] = int.class;
                            Method getMethod = listClass.getMethod(getName, getTypes);
                            Object[] getArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytes4(new byte[]{},
                                    950347321, -1640334091, -1693251152)) > 0 ? 1 : 0];
                            getArgs[Integer.parseInt(StringDecryptor.decryptBytes9(1922598281, new byte[]{},
                                    398753845, -1929220733, -350617616)) <= 1 ? 0 : 1] = index;
                            activity.detail(((PushMsg) getMethod.invoke(list, getArgs)).getMsgId());
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            secondItemLayout.getClass()
                    .getMethod(StringDecryptor.decryptBytes9(1871524775, new byte[]{},
                    -1207057736, 1340508060, 266865775), View.OnClickListener.class)
                    .invoke(secondItemLayout, secondItemClickListener);
            // A third copy of the detail listener, again with its own StringDecryptor inputs for
            // the lookup.
            View.OnClickListener thirdItemClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    try {
                        if (CouponAdapter.this.context instanceof MypageNoticeListActivity) {
                            MypageNoticeListActivity activity = (MypageNoticeListActivity) CouponAdapter.this.context;
                            ArrayList<PushMsg> list = CouponAdapter.this.messages;
                            int index = position;
                            Class listClass = list.getClass();
                            String getName = StringDecryptor.decryptBytes7(-1423997034, -581528422, -528759528,
                                    new byte[]{});
                            Class[] getTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes3(967159130,
                                    -1916470492, new byte[]{})) > 0 ? 1 : 0];
                            getTypes[Integer.parseInt(StringDecryptor.decryptBytes5(-844579043, new byte[]{},
                                    1793512085, -177573219)) > 1 ? 1 : 0] = int.class;
                            Method getMethod = listClass.getMethod(getName, getTypes);
                            Object[] getArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytes3(967159130,
                                    -1916470492, new byte[]{})) > 0 ? 1 : 0];
                            getArgs[Integer.parseInt(StringDecryptor.decryptBytes5(-844579043, new byte[]{},
                                    1793512085, -177573219)) <= 1 ? 0 : 1] = index;
                            activity.detail(((PushMsg) getMethod.invoke(list, getArgs)).getMsgId());
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            thirdItemLayout.getClass()
                    .getMethod(StringDecryptor.decryptBytes9(1871524775, new byte[]{},
                    -1207057736, 1340508060, 266865775), View.OnClickListener.class)
                    .invoke(thirdItemLayout, thirdItemClickListener);
            // The final copy lets the listener below refer to this row's button.
            final ToggleButton toggleButton = favoriteButton;
            // The button's current Boolean state decides the branch: if it returns true, the
            // button is set from a parsed number and favorite is called; otherwise it is set to
            // false and unfavorite is called.
            View.OnClickListener favoriteClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    try {
                        ToggleButton checkedButton = toggleButton;
                        Class buttonClass = checkedButton.getClass();
                        String checkName = StringDecryptor.decryptBytes8(new byte[]{}, 568218470,
                                1007053128, 911609447, -1051784855);
                        // argCount becomes the length of the argument array in the favorite path
                        // when the parsed number is above 0.
                        int argCount = 1;
                        // The state comes from a no-argument Boolean method of the button, called
                        // with an empty or one-null argument array depending on a parsed number.
                        if ((Boolean) buttonClass.getMethod(checkName,
                                new Class[Integer.parseInt(StringDecryptor.decryptBytes10(1341841542, -208248806,
                                new byte[]{}, 1924511826, 418666940)) > 1 ? 1 : 0])
                                .invoke(checkedButton,
                                new Object[Integer.parseInt(StringDecryptor.decryptBytes10(1341841542, -208248806,
                                new byte[]{}, 1924511826, 418666940)) > 1 ? 1 : 0])) {
                            // In this branch the checked value passed back to the button is true
                            // only when the parsed number exceeds 0.
                            ToggleButton targetButton = toggleButton;
                            // The same parsed number sets the length of the type and argument
                            // arrays below, so these lines rely on it being above 0.
                            boolean checked = Integer.parseInt(StringDecryptor.decryptBytes8(new byte[]{}, -1905911834,
                                    901415148, 90270583, -773776166)) > 0;
                            Class targetClass = targetButton.getClass();
                            String setName = StringDecryptor.decryptBytes7(-1771163487, -1849439080, -1525123400,
                                    new byte[]{});
                            Class[] setTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes8(new byte[]{},
                                    -1905911834, 901415148, 90270583, -773776166)) > 0 ? 1 : 0];
                            setTypes[Integer.parseInt(StringDecryptor.decryptBytes10(1341841542, -208248806,
                                    new byte[]{}, 1924511826, 418666940)) > 1 ? 1 : 0] = boolean.class;
                            Method setMethod = targetClass.getMethod(setName, setTypes);
                            Object[] setArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytes8(new byte[]{},
                                    -1905911834, 901415148, 90270583, -773776166)) > 0 ? 1 : 0];
                            setArgs[Integer.parseInt(StringDecryptor.decryptBytes10(1341841542, -208248806,
                                    new byte[]{}, 1924511826, 418666940)) > 1 ? 1 : 0] = checked;
                            setMethod.invoke(targetButton, setArgs);
                            // The button's state is set before this check, so it changes even when
                            // the context is not a MypageNoticeListActivity.
                            if (CouponAdapter.this.context instanceof MypageNoticeListActivity) {
                                MypageNoticeListActivity activity =
                                        (MypageNoticeListActivity) CouponAdapter.this.context;
                                ArrayList<PushMsg> list = CouponAdapter.this.messages;
                                int index = position;
                                Class listClass = list.getClass();
                                String getName = StringDecryptor.decryptBytes9(-1028079087, new byte[]{},
                                        -1278131688, -1559742702, 1872731301);
                                Class[] getTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes8(
                                        new byte[]{}, -1905911834, 901415148, 90270583, -773776166)) > 0 ? 1 : 0];
                                getTypes[Integer.parseInt(StringDecryptor.decryptBytes10(1341841542, -208248806,
                                        new byte[]{}, 1924511826, 418666940)) > 1 ? 1 : 0] = int.class;
                                Method getMethod = listClass.getMethod(getName, getTypes);
                                // Slot 0 is written on the next line unconditionally, so a parsed
                                // number of 0 or less would give an empty array and
                                // ArrayIndexOutOfBoundsException.
                                Object[] getArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytes8(
                                        new byte[]{}, -1905911834, 901415148, 90270583, -773776166)) <= 0
                                        ? 0 : argCount];
                                // The captured position, not a position re-read from the view,
                                // picks the message.
                                getArgs[0] = index;
                                activity.favorite(((PushMsg) getMethod.invoke(list, getArgs)).getMsgId());
                            }
                        } else {
                            // This branch first sets the button to false and then calls unfavorite
                            // for the message now at the captured index.
                            ToggleButton targetButton = toggleButton;
                            targetButton.getClass()
                                    .getMethod(StringDecryptor.decryptBytes7(-1771163487, -1849439080, -1525123400,
                                    new byte[]{}), boolean.class)
                                    .invoke(targetButton, false);
                            // As with favorite, only a MypageNoticeListActivity host is told about
                            // the change.
                            if (CouponAdapter.this.context instanceof MypageNoticeListActivity) {
                                MypageNoticeListActivity activity =
                                        (MypageNoticeListActivity) CouponAdapter.this.context;
                                ArrayList<PushMsg> list = CouponAdapter.this.messages;
                                int index = position;
                                activity.unfavorite(((PushMsg) list.getClass()
                                        .getMethod(StringDecryptor.decryptBytes9(-1028079087, new byte[]{},
                                        -1278131688, -1559742702, 1872731301), int.class)
                                        .invoke(list, index)).getMsgId());
                            }
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            // Registered on every bind, which replaces any listener a recycled button had for an
            // earlier position.
            toggleButton.getClass()
                    .getMethod(StringDecryptor.decryptBytes9(1871524775, new byte[]{},
                    -1207057736, 1340508060, 266865775), View.OnClickListener.class)
                    .invoke(toggleButton, favoriteClickListener);
            // All four callbacks are empty. Because the loader is shared, each bind replaces the
            // listener set by the row bound before it.
            this.barcodeLoader.SetTImgLoaderListener(new TImageLoader.TImageLoaderListener() {
                @Override
                public void onLoadingStarted(String uri, View view) {
                }

                @Override
                public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
                }

                @Override
                public void onLoadingFailed(String uri, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingCancelled(String uri, View view) {
                }
            });
            // The first argument of SetDisplayImage is null, and the message's getBarcodeUrl value
            // is requested into this row's barcode view.
            TImageLoader barcodeImageLoader = this.barcodeLoader;
            // A recycled row gets a new request for its current position, so the image follows the
            // row's new message.
            barcodeImageLoader.SetDisplayImage(null, ((PushMsg) this.messages.getClass()
                    .getMethod(StringDecryptor.decryptBytes3(1879927927, 511856096, new byte[]{}), int.class)
                    .invoke(this.messages, position)).getBarcodeUrl(), barcodeView);
            // The icon loader gets the same empty listener before its request.
            this.iconLoader.SetTImgLoaderListener(new TImageLoader.TImageLoaderListener() {
                @Override
                public void onLoadingStarted(String uri, View view) {
                }

                @Override
                public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
                }

                @Override
                public void onLoadingFailed(String uri, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingCancelled(String uri, View view) {
                }
            });
            TImageLoader iconImageLoader = this.iconLoader;
            // The icon URL comes from getIconImg of the message now at this position.
            iconImageLoader.SetDisplayImage(null, ((PushMsg) this.messages.getClass()
                    .getMethod(StringDecryptor.decryptBytes3(1879927927, 511856096, new byte[]{}), int.class)
                    .invoke(this.messages, position)).getIconImg(), iconView);
            // The same view object returned here may come back as convertView in a later call.
            return itemView;
        } catch (Throwable thrown) {
            // Reflective failures reach the ListView still wrapped in InvocationTargetException,
            // since nothing unwraps them before rethrowing.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The element at position is fetched through a one-int list method found by name; an exception
     * inside that method arrives wrapped in InvocationTargetException and is rethrown unchecked.
     */
    @Override
    public PushMsg getItem(int position) {
        // The array sizes and the slot for position follow the same parsed-number rules as
        // elsewhere in this file.
        try {
            ArrayList<PushMsg> list = this.messages;
            Class listClass = list.getClass();
            String getName = StringDecryptor.decryptBytes3(1879927927, 511856096, new byte[]{});
            Class[] getTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes7(-1619231838, -1391313255,
                    -166211781, new byte[]{})) > 0 ? 1 : 0];
            getTypes[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, -1964444611, 590781027)) > 1
                    ? 1 : 0] = int.class;
            Method getMethod = listClass.getMethod(getName, getTypes);
            Object[] getArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytes7(-1619231838, -1391313255,
                    -166211781, new byte[]{})) > 0 ? 1 : 0];
            getArgs[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, -1964444611, 590781027)) <= 1
                    ? 0 : 1] = position;
            // The cast assumes the list holds PushMsg objects; anything else gives
            // ClassCastException.
            return (PushMsg) getMethod.invoke(list, getArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only the reference is swapped; the caller must call notifyDataSetChanged for the list view
     * to redraw.
     */
    public void setMessages(ArrayList<PushMsg> messages) {
        this.messages = messages;
    }

    /**
     * Calls a one-Object list method that returns a Boolean with the message, unboxes the result
     * and drops it; no data-change notice follows.
     */
    public void addMessage(PushMsg message) {
        try {
            ArrayList<PushMsg> list = this.messages;
            Class listClass = list.getClass();
            // The same StringDecryptor call names the list method used first in insertMessage.
            String methodName = StringDecryptor.decryptBytes11(-735543639, -1950270062, 837485278, new byte[]{},
                    1459233070);
            Class[] types = new Class[Integer.parseInt(StringDecryptor.decryptBytes7(-1619231838, -1391313255,
                    -166211781, new byte[]{})) > 0 ? 1 : 0];
            types[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, -1964444611, 590781027)) > 1
                    ? 1 : 0] = Object.class;
            // Lookups are by exact parameter types, so the method must be declared with a single
            // Object parameter.
            Method method = listClass.getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(StringDecryptor.decryptBytes7(-1619231838, -1391313255,
                    -166211781, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, -1964444611, 590781027)) <= 1
                    ? 0 : 1] = message;
            ((Boolean) method.invoke(list, args)).booleanValue();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void removeMessage(PushMsg message) {
        // ArrayList.remove(Object) uses equals and removes only the first match; if nothing
        // matches, the list is unchanged.
        messages.remove(message);
        // Unlike setMessages, addMessage and insertMessage, this path notifies observers itself.
        notifyDataSetChanged();
    }

    /**
     * Runs two list calls in order: the same one-Object Boolean method used in addMessage, then an
     * (int, Object) method with index and message. Reflective exceptions are declared here rather
     * than rethrown through sneakyThrow.
     */
    public void insertMessage(PushMsg message, int index) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Both steps act on the current messages list, read again for the second call.
        ArrayList<PushMsg> list = this.messages;
        Class listClass = list.getClass();
        String methodName = StringDecryptor.decryptBytes11(-735543639, -1950270062, 837485278, new byte[]{},
                1459233070);
        // secondSlot picks the argument slot for message when the parsed number is above 0.
        int secondSlot = 1;
        Class[] types = new Class[Integer.parseInt(StringDecryptor.decryptBytes7(-1619231838, -1391313255,
                -166211781, new byte[]{})) > 0 ? 1 : 0];
        types[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, -1964444611, 590781027)) > 1
                ? 1 : 0] = Object.class;
        Method method = listClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringDecryptor.decryptBytes7(-1619231838, -1391313255,
                -166211781, new byte[]{})) > 0 ? 1 : 0];
        args[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, -1964444611, 590781027)) > 1
                ? 1 : 0] = message;
        ((Boolean) method.invoke(list, args)).booleanValue();
        // The second step reads the field again, so a setMessages call in between would send the
        // two calls to different lists.
        ArrayList<PushMsg> targetList = this.messages;
        Class targetClass = targetList.getClass();
        // The name of the two-parameter list method comes from StringDecryptor, and its types are
        // int and Object at indices set by parsed numbers.
        String insertName = StringDecryptor.decryptBytes12(415402140, -1989067874, 1049549051, -1654759575,
                new byte[]{});
        Class[] insertTypes = new Class[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, 167629009,
                -2105512385)) > 1 ? 2 : 1];
        insertTypes[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, -1964444611, 590781027)) > 1
                ? 1 : 0] = int.class;
        insertTypes[Integer.parseInt(StringDecryptor.decryptBytes7(-1619231838, -1391313255, -166211781,
                new byte[]{})) > 0 ? 1 : 0] = Object.class;
        Method insertMethod = targetClass.getMethod(insertName, insertTypes);
        // The argument array is 2 long when the parsed number is 3 or less, and 3 long otherwise.
        Object[] insertArgs = new Object[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, 167629009,
                -2105512385)) <= 3 ? 2 : 3];
        insertArgs[Integer.parseInt(StringDecryptor.decryptBytes1(new byte[]{}, -1964444611, 590781027)) > 1
                ? 1 : 0] = index;
        insertArgs[Integer.parseInt(StringDecryptor.decryptBytes7(-1619231838, -1391313255, -166211781,
                new byte[]{})) <= 0 ? 0 : secondSlot] = message;
        // No notifyDataSetChanged follows, so the caller must trigger a refresh.
        insertMethod.invoke(targetList, insertArgs);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException happens. Returning
        // RuntimeException lets callers write throw sneakyThrow(x), so the compiler treats that
        // path as ending.
        throw (T) thrown;
    }
}
