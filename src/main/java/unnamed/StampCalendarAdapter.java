/*
 * Supplies the cells of a calendar grid, each showing one date's text and, when that position's
 * stamp code matches, a stamp drawable. Most calls on the lists, strings, builder and views are
 * made through java.lang.reflect, with method names taken from StringCipher, and any failure is
 * passed on unchanged by rethrow. For each position, getView inflates or reuses a cell, fills its
 * ViewHolder, sets the text, colours every seventh cell and picks a drawable from the stampCodes
 * entry at that position. When a cell's date equals offMarker, getView saves that cell's stamp
 * view through setStampImage, and applyStamp later paints a drawable onto that saved view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenlera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Reads dates and stampCodes at the same position: getCount and getItem take their answers from
 * dates alone, so stampCodes is only read for positions that dates supplies.
 */
public class StampCalendarAdapter extends BaseAdapter {

    /**
     * Used to reach the inflater service in the constructor and as the first argument of the
     * colour lookup in getView.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference, not copied, so changes made by the caller show on the next getCount or
     * getView call.
     */
    private List<String> dates;
    private List<String> stampCodes;
    /**
     * Null until setStampImage runs; applyStamp dereferences it whenever the chosen index is
     * between 0 and 5.
     */
    private ImageView stampImage;
    /**
     * Compared with each date in getView, after the constructor may have removed its leading
     * character.
     */
    private String offMarker;
    /**
     * The offset and columnCount values are only stored and handed back by the accessors below;
     * getView does not read them.
     */
    private int offset;
    private int columnCount;

    public StampCalendarAdapter(Context context, List<String> dates, List<String> stampCodes, String offMarker) {
        this.context = context;
        this.dates = dates;
        this.stampCodes = stampCodes;
        // substring(0, 1) throws StringIndexOutOfBoundsException on an empty offMarker and a null
        // offMarker throws NullPointerException, so callers must pass at least one character; when
        // the first character equals the decoded string, only the rest is kept.
        if (offMarker.substring(0, 1).equals(StringCipher.decryptBytes9(20571287, new byte[]{}, -1026762845, 1965758291, 923242937))) {
            this.offMarker = offMarker.substring(1);
        } else {
            this.offMarker = offMarker;
        }
        // The inflater is fetched once here and reused by every getView call; the cast fails with
        // ClassCastException if the named service is not a LayoutInflater.
        inflater = (LayoutInflater) this.context
                .getSystemService(StringCipher.decryptBytes10(-74483827, 910124812, new byte[]{}, -183871088, -562906249));
    }

    public int getOffset() {
        return offset;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    @Override
    public int getCount() {
        try {
            // The parameter-type and argument arrays are sized 0 or 1 from the same parsed decoded
            // value, so the looked-up method and the invoke call always agree on arity; the result
            // is unboxed from Integer.
            return (Integer) dates.getClass()
                    .getMethod(StringCipher.decryptBytes2(-561660390, new byte[]{}, 1092721284),
                            new Class[Integer.parseInt(StringCipher.decryptBytes9(20571287, new byte[]{}, -1026762845, 1965758291, 923242937))
                                    > 1 ? 1 : 0])
                    .invoke(dates,
                            new Object[Integer.parseInt(StringCipher.decryptBytes9(20571287, new byte[]{}, -1026762845, 1965758291, 923242937))
                                    <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            // A NumberFormatException from parseInt, a NoSuchMethodException from the lookup or an
            // InvocationTargetException wrapping the list's own failure all leave here unchanged,
            // not wrapped in a new RuntimeException.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object getItem(int position) {
        try {
            // Uses the same decoded method name that getView uses to read dates and stampCodes by
            // position, so the object returned here is the one getView appends to the cell text.
            Class listClass = dates.getClass();
            String methodName = StringCipher.decryptBytes2(1344714070, new byte[]{}, -2067265862);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1010265779, 1340933454, new byte[]{-107}, 202143048)) > 0
                    ? 1 : 0];
            // The slot written here and the array length above come from two different decoded
            // values; the lookup only succeeds if the resulting type array matches a real method
            // on the list's class.
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(20571287, new byte[]{}, -1026762845, 1965758291, 923242937)) > 1 ? 1 : 0] = int.class;
            Method method = listClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1010265779, 1340933454, new byte[]{-107}, 202143048))
                    > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes9(20571287, new byte[]{}, -1026762845, 1965758291, 923242937)) <= 1 ? 0 : 1] = position;
            // Position is boxed into args, so invoke receives it as an Integer and unboxes it for
            // the int parameter.
            return method.invoke(dates, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id stays tied to a date only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            ViewHolder holder;
            // A null convertView means the grid has no cell to recycle, so a new one is inflated
            // and its three child views are looked up once and cached in a new ViewHolder.
            if (convertView == null) {
                holder = new ViewHolder();
                int layoutId = R.layout.item_attend_calendar_date;
                // Passed as the last inflate argument; with the parent given as well, it decides
                // whether the new view is added to parent right away or only sized by it.
                boolean attach = Integer.parseInt(StringCipher.decryptBytes9(20571287, new byte[]{}, -1026762845, 1965758291, 923242937))
                        > 1;
                Class inflaterClass = inflater.getClass();
                String methodName = StringCipher.decryptBytes2(-1969026482, new byte[]{}, 302348566);
                // array sizes and slots are decided by decoded values
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-2025748673, new byte[]{}, -613229115)) > 4 ? 4 : 3];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes9(20571287, new byte[]{}, -1026762845, 1965758291, 923242937)) > 1 ? 1 : 0] = int.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-1010265779, 1340933454, new byte[]{-107}, 202143048)) > 0 ? 1 : 0] = ViewGroup.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes5(411293998, new byte[]{}, -125671352, 1333831345)) > 3 ? 3 : 2] = boolean.class;
                // The method is resolved with parameter types in the order int, ViewGroup,
                // boolean, so the args array below must place layoutId, parent and attach in the
                // same slots.
                Method method = inflaterClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-2025748673, new byte[]{}, -613229115)) > 4 ? 4
                        : 3];
                args[Integer.parseInt(StringCipher.decryptBytes9(20571287, new byte[]{}, -1026762845, 1965758291, 923242937)) > 1 ? 1 : 0] = layoutId;
                args[Integer.parseInt(StringCipher.decryptBytes6(-1010265779, 1340933454, new byte[]{-107}, 202143048)) > 0 ? 1 : 0] = parent;
                args[Integer.parseInt(StringCipher.decryptBytes5(411293998, new byte[]{}, -125671352, 1333831345)) > 3 ? 3 : 2] = attach;
                // The returned object is cast to View; a different return type would throw
                // ClassCastException, which the catch passes on.
                convertView = (View) method.invoke(inflater, args);

                int dateTextId = R.id.text_date;
                Class viewClass = convertView.getClass();
                String lookupName = StringCipher.decryptBytes3(-1328824012, -298066054, new byte[]{});
                Class[] lookupTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1010265779, 1340933454, new byte[]{-107}, 202143048))
                        > 0 ? 1 : 0];
                lookupTypes[0] = int.class;
                // Each child lookup uses the same decoded method with an int id; a missing id
                // gives null, which later fails when the text is set or the stamp is drawn.
                holder.dateText = (TextView) viewClass.getMethod(lookupName, lookupTypes).invoke(convertView, dateTextId);
                int stampViewId = R.id.img_stamp;
                holder.stampView = (ImageView) convertView.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1328824012, -298066054, new byte[]{}), int.class)
                        .invoke(convertView, stampViewId);
                int circleBackgroundId = R.id.img_circle_background;
                holder.circleBackground = (ImageView) convertView.getClass()
                        .getMethod(StringCipher.decryptBytes3(-1328824012, -298066054, new byte[]{}), int.class)
                        .invoke(convertView, circleBackgroundId);

                // Stores the holder on the cell so that the else branch can fetch it back without
                // looking up the child views again.
                convertView.getClass()
                        .getMethod(StringCipher.decryptBytes2(1884533419, new byte[]{}, 1980971029), Object.class)
                        .invoke(convertView, holder);
            } else {
                // Fetches the holder stored by the first branch; the cast assumes every recycled
                // view came from this adapter.
                holder = (ViewHolder) convertView.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 777720677, 1108764175, -354547729, 343640741))
                        .invoke(convertView);
            }

            TextView dateText = holder.dateText;
            StringBuilder builder = new StringBuilder();
            // Builds the cell text by appending a decoded leading string and then the item object
            // to an empty builder, so the shown text is that prefix followed by the item's string
            // form.
            String leading = StringCipher.decryptBytes1(new byte[0], -555358416, -347510352);
            StringBuilder partial = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes12(831860811, -1690746716, -400971264, 1566817989, new byte[]{}), String.class)
                    .invoke(builder, leading);
            Object item = getItem(position);
            StringBuilder combined = (StringBuilder) partial.getClass()
                    .getMethod(StringCipher.decryptBytes12(831860811, -1690746716, -400971264, 1566817989, new byte[]{}), Object.class)
                    .invoke(partial, item);
            String text = (String) combined.getClass()
                    .getMethod(StringCipher.decryptBytes9(-534168944, new byte[]{}, -2084870801, -599606949, 1222735701))
                    .invoke(combined);
            // Looked up with a CharSequence parameter, which accepts the String built above.
            dateText.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -106966034, 1326913554, -1744217807, -571084528), CharSequence.class)
                    .invoke(dateText, text);

            // Positions 0, 7, 14 and so on, the first cell of each row of seven, get the colour
            // below; other cells keep whatever text colour the view already has.
            if ((position % 7) == 0) {
                int colorId = R.color.calendar_date_dayoff;
                // A static method is called on a class loaded by a decoded name, with null as the
                // receiver and the context and colour resource id as arguments, and its Integer
                // result is applied to the date text.
                int color = (Integer) Class.forName(StringCipher.decryptBytes9(-455058890, new byte[]{}, -1849665055, -1892842013, -35077583))
                        .getMethod(StringCipher.decryptBytes9(1315114348, new byte[]{}, -1670289800, 2039023430, 1231929862), Context.class, int.class)
                        .invoke(null, context, colorId);
                dateText.getClass()
                        .getMethod(StringCipher.decryptBytes11(946789184, -120435787, 1119662600, new byte[]{}, 1272569278), int.class)
                        .invoke(dateText, color);
            }

            // Reads the date at this position again, the same way getItem does, to compare it with
            // offMarker.
            Object date = dates.getClass()
                    .getMethod(StringCipher.decryptBytes2(1344714070, new byte[]{}, -2067265862), int.class)
                    .invoke(dates, position);
            // The comparison runs on offMarker with the date as argument, so a null date is passed
            // in rather than dereferenced.
            if ((Boolean) offMarker.getClass()
                    .getMethod(StringCipher.decryptBytes3(274234055, -10858625, new byte[]{}), Object.class)
                    .invoke(offMarker, date)) {
                // Saves this cell's stamp view as the target of later applyStamp calls; with
                // several matching cells, the last one bound wins.
                setStampImage(holder.stampView);
                // The same int argument, 8, is passed to one decoded method on both the date text
                // and the circle background of the matching cell.
                dateText.getClass()
                        .getMethod(StringCipher.decryptBytes12(-168457769, 1352679213, -1014276315, 1374467843, new byte[]{}), int.class)
                        .invoke(dateText, 8);
                ImageView circleBackground = holder.circleBackground;
                circleBackground.getClass()
                        .getMethod(StringCipher.decryptBytes12(-168457769, 1352679213, -1014276315, 1374467843, new byte[]{}), int.class)
                        .invoke(circleBackground, 8);
            }

            // The stamp code for this cell is taken from stampCodes at the same position as the
            // date, and the cast requires each entry to be a String.
            String marker = (String) stampCodes.getClass()
                    .getMethod(StringCipher.decryptBytes2(1344714070, new byte[]{}, -2067265862), int.class)
                    .invoke(stampCodes, position);
            // The integer produced by the marker picks a case first, and a string comparison
            // inside each case must also pass before a drawable is set.
            int code = (Integer) marker.getClass()
                    .getMethod(StringCipher.decryptBytes5(-1197537396, new byte[]{}, -45228106, 700227883))
                    .invoke(marker);
            ImageView stampView = holder.stampView;
            // Example: a marker that yields 51 and equals the case's decoded string gets
            // ic_stamp_03; a marker that yields 51 but fails the comparison, or yields any
            // unlisted number, leaves the stamp view as it was.
            switch (code) {
                // This case compares the marker but sets no drawable either way.
                case 78: {
                    String expected = StringCipher.decryptBytes11(503163798, 962342794, -1172828740, new byte[]{}, -680737666);
                    if ((Boolean) marker.getClass()
                            .getMethod(StringCipher.decryptBytes3(274234055, -10858625, new byte[]{}), Object.class)
                            .invoke(marker, expected)) {
                        // this code shows no stamp
                    }
                    break;
                }
                // The expected string here is the same decoded value that sizes several
                // one-element arrays elsewhere in this class.
                case 49: {
                    String expected = StringCipher.decryptBytes6(-1010265779, 1340933454, new byte[]{-107}, 202143048);
                    if ((Boolean) marker.getClass()
                            .getMethod(StringCipher.decryptBytes3(274234055, -10858625, new byte[]{}), Object.class)
                            .invoke(marker, expected)) {
                        stampView.getClass()
                                .getMethod(StringCipher.decryptBytes10(-174653759, -452084880, new byte[]{}, -887003186, -1922788416), int.class)
                                .invoke(stampView, R.drawable.ic_stamp_01);
                    }
                    break;
                }
                case 50: {
                    String expected = StringCipher.decryptBytes5(411293998, new byte[]{}, -125671352, 1333831345);
                    if ((Boolean) marker.getClass()
                            .getMethod(StringCipher.decryptBytes3(274234055, -10858625, new byte[]{}), Object.class)
                            .invoke(marker, expected)) {
                        stampView.getClass()
                                .getMethod(StringCipher.decryptBytes10(-174653759, -452084880, new byte[]{}, -887003186, -1922788416), int.class)
                                .invoke(stampView, R.drawable.ic_stamp_02);
                    }
                    break;
                }
                case 51: {
                    String expected = StringCipher.decryptBytes2(-2025748673, new byte[]{}, -613229115);
                    if ((Boolean) marker.getClass()
                            .getMethod(StringCipher.decryptBytes3(274234055, -10858625, new byte[]{}), Object.class)
                            .invoke(marker, expected)) {
                        stampView.getClass()
                                .getMethod(StringCipher.decryptBytes10(-174653759, -452084880, new byte[]{}, -887003186, -1922788416), int.class)
                                .invoke(stampView, R.drawable.ic_stamp_03);
                    }
                    break;
                }
                case 52: {
                    String expected = StringCipher.decryptBytes1(new byte[]{-6}, 210592987, 802940980);
                    if ((Boolean) marker.getClass()
                            .getMethod(StringCipher.decryptBytes3(274234055, -10858625, new byte[]{}), Object.class)
                            .invoke(marker, expected)) {
                        stampView.getClass()
                                .getMethod(StringCipher.decryptBytes10(-174653759, -452084880, new byte[]{}, -887003186, -1922788416), int.class)
                                .invoke(stampView, R.drawable.ic_stamp_04);
                    }
                    break;
                }
                case 53: {
                    String expected = StringCipher.decryptBytes1(new byte[]{22}, 1229608056, 825024151);
                    if ((Boolean) marker.getClass()
                            .getMethod(StringCipher.decryptBytes3(274234055, -10858625, new byte[]{}), Object.class)
                            .invoke(marker, expected)) {
                        stampView.getClass()
                                .getMethod(StringCipher.decryptBytes10(-174653759, -452084880, new byte[]{}, -887003186, -1922788416), int.class)
                                .invoke(stampView, R.drawable.ic_stamp_05);
                    }
                    break;
                }
                // Codes 49 to 53 map to ic_stamp_01 to ic_stamp_05 and this code maps to
                // ic_stamp_combo, the same pairs applyStamp uses.
                case 67: {
                    String expected = StringCipher.decryptBytes11(-879824975, -228062319, 1209392833, new byte[]{}, -2100433625);
                    if ((Boolean) marker.getClass()
                            .getMethod(StringCipher.decryptBytes3(274234055, -10858625, new byte[]{}), Object.class)
                            .invoke(marker, expected)) {
                        stampView.getClass()
                                .getMethod(StringCipher.decryptBytes10(-174653759, -452084880, new byte[]{}, -887003186, -1922788416), int.class)
                                .invoke(stampView, R.drawable.ic_stamp_combo);
                    }
                    break;
                }
                default:
                    break;
            }

            // Returns the filled cell, new or recycled, for the grid to display at this position.
            return convertView;
        } catch (Throwable thrown) {
            // Any failure while inflating or binding reaches the adapter's caller as the original
            // throwable.
            throw rethrow(thrown);
        }
    }

    /**
     * Chooses the image that applyStamp will draw on; getView calls this for the cell whose date
     * matches offMarker.
     */
    public void setStampImage(ImageView image) {
        this.stampImage = image;
    }

    /**
     * Turns a marker into an index from 0 to 5 with the same two-step test as getView, then draws
     * the matching drawable on stampImage; unlike getView, it declares the reflective exceptions
     * instead of passing them through rethrow.
     */
    public void applyStamp(String marker) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // the starting index is decided by a decoded value
        int stampIndex;
        if (Integer.parseInt(StringCipher.decryptBytes10(1359582133, -1665839993, new byte[]{}, 1257947893, -656166788)) > 0) {
            stampIndex = 0;
        } else {
            stampIndex = -1;
        }
        // Parameter and argument arrays are both sized from the same parsed value, so the
        // zero-argument or one-argument form is used consistently.
        int code = (Integer) marker.getClass()
                .getMethod(StringCipher.decryptBytes5(-1197537396, new byte[]{}, -45228106, 700227883),
                        new Class[Integer.parseInt(StringCipher.decryptBytes9(20571287, new byte[]{}, -1026762845, 1965758291, 923242937)) > 1
                                ? 1 : 0])
                .invoke(marker,
                        new Object[Integer.parseInt(StringCipher.decryptBytes9(20571287, new byte[]{}, -1026762845, 1965758291, 923242937)) > 1
                                ? 1 : 0]);
        // When no case matches or a comparison fails, stampIndex keeps its starting value, so the
        // result is either ic_stamp_01 for a start of 0 or no drawable for a start of -1.
        switch (code) {
            case 49: {
                String expected = StringCipher.decryptBytes6(-1010265779, 1340933454, new byte[]{-107}, 202143048);
                Class markerClass = marker.getClass();
                String methodName = StringCipher.decryptBytes3(274234055, -10858625, new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1010265779, 1340933454, new byte[]{-107},
                        202143048)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes9(20571287, new byte[]{}, -1026762845, 1965758291, 923242937)) > 1
                        ? 1 : 0] = Object.class;
                Method method = markerClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes6(-1010265779, 1340933454, new byte[]{-107},
                        202143048)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decryptBytes9(20571287, new byte[]{}, -1026762845, 1965758291, 923242937)) > 1
                        ? 1 : 0] = expected;
                // On a match, the index becomes 1 or 0 depending on the same decoded value that
                // sizes the arrays above; the inner break only skips the assignment to 0.
                if ((Boolean) method.invoke(marker, args)) {
                    if (Integer.parseInt(StringCipher.decryptBytes9(20571287, new byte[]{}, -1026762845, 1965758291, 923242937))
                            > 1) {
                        stampIndex = 1;
                        break;
                    }
                    stampIndex = 0;
                }
                break;
            }
            case 50: {
                String expected = StringCipher.decryptBytes5(411293998, new byte[]{}, -125671352, 1333831345);
                Class markerClass = marker.getClass();
                String methodName = StringCipher.decryptBytes3(274234055, -10858625, new byte[]{});
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes6(-1010265779, 1340933454, new byte[]{-107},
                        202143048)) > 0 ? 1 : 0];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes9(20571287, new byte[]{}, -1026762845, 1965758291, 923242937)) > 1
                        ? 1 : 0] = Object.class;
                // This case invokes the looked-up method with the expected string directly as its
                // single argument.
                if ((Boolean) markerClass.getMethod(methodName, paramTypes).invoke(marker, expected)) {
                    stampIndex = 1;
                }
                break;
            }
            case 51: {
                String expected = StringCipher.decryptBytes2(-2025748673, new byte[]{}, -613229115);
                if ((Boolean) marker.getClass()
                        .getMethod(StringCipher.decryptBytes3(274234055, -10858625, new byte[]{}), Object.class)
                        .invoke(marker, expected)) {
                    stampIndex = 2;
                }
                break;
            }
            case 52: {
                String expected = StringCipher.decryptBytes1(new byte[]{-6}, 210592987, 802940980);
                if ((Boolean) marker.getClass()
                        .getMethod(StringCipher.decryptBytes3(274234055, -10858625, new byte[]{}), Object.class)
                        .invoke(marker, expected)) {
                    stampIndex = 3;
                }
                break;
            }
            case 53: {
                String expected = StringCipher.decryptBytes1(new byte[]{22}, 1229608056, 825024151);
                if ((Boolean) marker.getClass()
                        .getMethod(StringCipher.decryptBytes3(274234055, -10858625, new byte[]{}), Object.class)
                        .invoke(marker, expected)) {
                    stampIndex = 4;
                }
                break;
            }
            case 67: {
                String expected = StringCipher.decryptBytes11(-879824975, -228062319, 1209392833, new byte[]{}, -2100433625);
                if ((Boolean) marker.getClass()
                        .getMethod(StringCipher.decryptBytes3(274234055, -10858625, new byte[]{}), Object.class)
                        .invoke(marker, expected)) {
                    stampIndex = 5;
                }
                break;
            }
            default:
                break;
        }

        // Example: a marker that yields 52 and equals its decoded string gives index 3, which
        // draws ic_stamp_04 on the image saved by setStampImage.
        switch (stampIndex) {
            case 0:
                stampImage.getClass()
                        .getMethod(StringCipher.decryptBytes10(-174653759, -452084880, new byte[]{}, -887003186, -1922788416), int.class)
                        .invoke(stampImage, R.drawable.ic_stamp_01);
                break;
            case 1:
                stampImage.getClass()
                        .getMethod(StringCipher.decryptBytes10(-174653759, -452084880, new byte[]{}, -887003186, -1922788416), int.class)
                        .invoke(stampImage, R.drawable.ic_stamp_02);
                break;
            case 2:
                stampImage.getClass()
                        .getMethod(StringCipher.decryptBytes10(-174653759, -452084880, new byte[]{}, -887003186, -1922788416), int.class)
                        .invoke(stampImage, R.drawable.ic_stamp_03);
                break;
            case 3:
                stampImage.getClass()
                        .getMethod(StringCipher.decryptBytes10(-174653759, -452084880, new byte[]{}, -887003186, -1922788416), int.class)
                        .invoke(stampImage, R.drawable.ic_stamp_04);
                break;
            case 4:
                stampImage.getClass()
                        .getMethod(StringCipher.decryptBytes10(-174653759, -452084880, new byte[]{}, -887003186, -1922788416), int.class)
                        .invoke(stampImage, R.drawable.ic_stamp_05);
                break;
            case 5:
                stampImage.getClass()
                        .getMethod(StringCipher.decryptBytes10(-174653759, -452084880, new byte[]{}, -887003186, -1922788416), int.class)
                        .invoke(stampImage, R.drawable.ic_stamp_combo);
                break;
            // An index of -1 reaches here, so stampImage is not touched and may then still be
            // null.
            default:
                break;
        }
    }

    // lets checked exceptions pass through methods that cannot declare them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException and the cast is erased, so the
        // original throwable is thrown unchanged; the RuntimeException return type lets callers
        // write throw rethrow(...) so the compiler treats the catch block as ending.
        throw (T) thrown;
    }

    /**
     * One holder is created per inflated cell and stored on that cell, so a recycled view brings
     * back its three child views without further lookups.
     */
    private class ViewHolder {
        TextView dateText;
        ImageView stampView;
        ImageView circleBackground;
    }
}
