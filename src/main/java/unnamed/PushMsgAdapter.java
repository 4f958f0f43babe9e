/*
 * Backs a ListView of PushMsg rows. It keeps the list it was given and reports that list's count
 * and items, then builds each row from item_layout_editor. Each row shows a title cut from the
 * message text, a timestamp assembled from fixed index ranges of a date string, and colors chosen
 * by a per-message value. It also has a check box that mirrors the ListView's state for that row.
 * Most list, view and string calls go through Java reflection, with method names and some array
 * sizes and slot indexes produced at run time by StringCipher calls. The list is held by reference
 * and shared with the caller and getMessages. removeMessage and insertMessage notify the view
 * after changing it; setMessages and addMessage do not.
 */
package unnamed;

import android.content.Context;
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
import java.util.ArrayList;

public class PushMsgAdapter extends BaseAdapter {

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up in the adapter.
     */
    public PushMsgAdapter(Context applicationContext, ArrayList<PushMsg> messages) {

        this.context = applicationContext;
        // The system service is looked up under a name built by StringCipher and cast to
        // LayoutInflater; a service of any other type fails here with ClassCastException.
        this.inflater = (LayoutInflater) this.context.getSystemService(StringCipher.decryptBytes10(744900038, 1902293694,
                new byte[]{}, 1240719872, 653480938));
        this.messages = messages;
    }

    public ArrayList<PushMsg> getMessages() {
        return messages;
    }

    /**
     * Used only in getView, to inflate a row when no recycled view is offered.
     */
    private LayoutInflater inflater;
    private ArrayList<PushMsg> messages;
    /**
     * Needed for ViewHelper and for the color lookups in getView.
     */
    private Context context;



    @Override
    public int getCount() {
        // Any failure, including NumberFormatException from parseInt and reflection errors, is
        // rethrown as is through rethrow.
        try {
            // Calls a method named by StringCipher on the list's runtime class and unboxes its
            // Integer result as the row count. The parameter-type array and the argument array
            // take their lengths from the same comparison of one decoded number with 1, so they
            // always match: for a value of 2 both have length 1, for 0 or 1 both are empty.
            return (Integer) messages.getClass().getMethod(StringCipher.decryptBytes6(245953506, 973216813, new byte[]{}, 557748279),
                            new Class[Integer.parseInt(StringCipher.decryptBytes12(-1845167958, 566601394, -398350590, -1368000728,
                                    new byte[]{})) > 1 ? 1 : 0])
                    .invoke(messages, new Object[Integer.parseInt(StringCipher.decryptBytes12(-1845167958, 566601394, -398350590,
                            -1368000728, new byte[]{})) <= 1 ? 0 : 1]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    @Override
    public PushMsg getItem(int position) {
        try {
            String name = StringCipher.decryptBytes7(240145125, -108260170, -280659148, new byte[]{});
            // The parameter slot that gets int.class and the argument slot that gets position use
            // the same comparison (decoded number > 1 gives 1, otherwise 0), so the position
            // always lands in the slot typed int.
            Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1371597034, -128456246, new byte[]{},
                    1401658073, -539091768)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(-1845167958, 566601394, -398350590, -1368000728,
                    new byte[]{})) > 1 ? 1 : 0] = int.class;
            Method method = messages.getClass().getMethod(name, parameterTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1371597034, -128456246, new byte[]{},
                    1401658073, -539091768)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes12(-1845167958, 566601394, -398350590, -1368000728,
                    new byte[]{})) <= 1 ? 0 : 1] = position;
            // The reflected result is cast to PushMsg; an element of another type fails with
            // ClassCastException, which is rethrown.
            return (PushMsg) method.invoke(messages, args);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    @Override
    public long getItemId(int position) {
        // The id is just the position, so a row's id shifts whenever an item is inserted or
        // removed before it.
        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // A recycled row is reused as is, which is why every text, color and check-box value
            // below is set again on each bind; otherwise values from the row's previous position
            // would stay visible.
            if (convertView == null) {
                // true only when the decoded number exceeds 1, which is the same test that picks
                // slot 1 for the int argument below.
                boolean attachToRoot = Integer.parseInt(StringCipher.decryptBytes12(-1845167958, 566601394, -398350590,
                        -1368000728, new byte[]{})) > 1;
                String name = StringCipher.decryptBytes3(-1339361706, -952601210, new byte[]{});
                Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-160138194, new byte[]{},
                        1512479465, -1093073898, 732380560)) > 2 ? 3 : 2];
                // Each type slot and its argument slot use the same comparison: the int slot takes
                // the layout id, the ViewGroup slot takes parent and the boolean slot takes
                // attachToRoot, so every argument lines up with its declared type.
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(-1845167958, 566601394, -398350590, -1368000728,
                        new byte[]{})) > 1 ? 1 : 0] = int.class;
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes10(-1371597034, -128456246, new byte[]{}, 1401658073,
                        -539091768)) > 0 ? 1 : 0] = ViewGroup.class;
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes3(1178817177, 1718541140, new byte[]{})) > 3 ? 3 : 2] =
                        boolean.class;
                Method method = inflater.getClass().getMethod(name, parameterTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-160138194, new byte[]{}, 1512479465,
                        -1093073898, 732380560)) > 4 ? 4 : 3];
                args[Integer.parseInt(StringCipher.decryptBytes12(-1845167958, 566601394, -398350590, -1368000728,
                        new byte[]{})) > 1 ? 1 : 0] = R.layout.item_layout_editor;
                args[Integer.parseInt(StringCipher.decryptBytes10(-1371597034, -128456246, new byte[]{}, 1401658073,
                        -539091768)) > 0 ? 1 : 0] = parent;
                args[Integer.parseInt(StringCipher.decryptBytes3(1178817177, 1718541140, new byte[]{})) > 3 ? 3 : 2] = attachToRoot;
                convertView = (View) method.invoke(inflater, args);
                // Runs only right after inflation, so each row view goes through ViewHelper once
                // rather than on every rebind.
                ViewHelper.of(context).apply((ViewGroup) convertView);
            }

            // One reflected lookup, taking an int id, is used for all three child views. The casts
            // require the layout to hold a TextView at mypage_notice_title and at
            // mypage_notice_day, and a CheckBox at checkBox_list.
            String findName = StringCipher.decryptBytes7(1552560416, 938625626, -1717366080, new byte[]{});
            Class<?>[] idTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1371597034, -128456246, new byte[]{},
                    1401658073, -539091768)) > 0 ? 1 : 0];
            idTypes[0] = int.class;
            TextView title = (TextView) convertView.getClass().getMethod(findName, idTypes)
                    .invoke(convertView, R.id.mypage_notice_title);
            TextView date = (TextView) convertView.getClass().getMethod(StringCipher.decryptBytes7(1552560416, 938625626,
                            -1717366080, new byte[]{}), int.class)
                    .invoke(convertView, R.id.mypage_notice_day);

            CheckBox checkBox = (CheckBox) convertView.getClass().getMethod(StringCipher.decryptBytes7(1552560416, 938625626,
                            -1717366080, new byte[]{}), int.class)
                    .invoke(convertView, R.id.checkBox_list);


            // Every PushMsg field read below fetches the item again through the same reflected
            // int-argument call rather than going through getItem.
            String msgCn = ((PushMsg) messages.getClass()
                    .getMethod(StringCipher.decryptBytes7(240145125, -108260170, -280659148, new byte[]{}), int.class)
                    .invoke(messages, position)).getMsgCn();

            // 쪼개서 넣기
            try {
                // split treats the StringCipher result as a regular expression, and only the first
                // piece is shown. A null message text, or text made only of separators (split then
                // returns an empty array, so [0] throws), ends in the catch and shows the fallback
                // title.
                title.setText(msgCn.split(StringCipher.decryptBytes12(-1565900408, -1838114413, 142234515, 1944815287,
                        new byte[]{}))[0]);
            } catch (Exception e) {
                String fallback = StringCipher.decryptBytes8(new byte[0], -1313017874, -376679424, 1764916879, 1004174787);
                title.getClass().getMethod(StringCipher.decryptBytes12(841040572, -1517391446, -795106081, -434925113,
                        new byte[]{}), CharSequence.class).invoke(title, fallback);
            }

            // The date string is cut with the String method that takes two int arguments, using
            // index pairs (0,4), (4,6), (6,8), (8,10) and (10,12). It needs at least twelve
            // characters, or the reflected call fails and the failure is rethrown; a null value
            // throws NullPointerException at getClass.
            String dt = ((PushMsg) messages.getClass()
                    .getMethod(StringCipher.decryptBytes7(240145125, -108260170, -280659148, new byte[]{}), int.class)
                    .invoke(messages, position)).getFwDtti();
            StringBuilder builder = new StringBuilder();
            String year = (String) dt.getClass()
                    .getMethod(StringCipher.decryptBytes5(-574732277, new byte[]{}, 1408601276, -1448932374), int.class, int.class)
                    .invoke(dt, 0, 4);
            // Each piece goes to a StringBuilder method that takes a String and returns a
            // StringBuilder, and builder is reassigned to that result. The final text is the five
            // pieces in order, with dateSeparator twice, then dateTimeSeparator, then
            // timeSeparator between them.
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(-502488582, 385083692, 1601845983, new byte[]{}, -1488162768),
                            String.class).invoke(builder, year);
            String dateSeparator = StringCipher.decryptBytes3(831063560, 1603434198, new byte[]{});
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(-502488582, 385083692, 1601845983, new byte[]{}, -1488162768),
                            String.class).invoke(builder, dateSeparator);
            String month = (String) dt.getClass()
                    .getMethod(StringCipher.decryptBytes5(-574732277, new byte[]{}, 1408601276, -1448932374), int.class, int.class)
                    .invoke(dt, 4, 6);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(-502488582, 385083692, 1601845983, new byte[]{}, -1488162768),
                            String.class).invoke(builder, month);
            String dateSeparator2 = StringCipher.decryptBytes3(831063560, 1603434198, new byte[]{});
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(-502488582, 385083692, 1601845983, new byte[]{}, -1488162768),
                            String.class).invoke(builder, dateSeparator2);
            String day = (String) dt.getClass()
                    .getMethod(StringCipher.decryptBytes5(-574732277, new byte[]{}, 1408601276, -1448932374), int.class, int.class)
                    .invoke(dt, 6, 8);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(-502488582, 385083692, 1601845983, new byte[]{}, -1488162768),
                            String.class).invoke(builder, day);
            String dateTimeSeparator = StringCipher.decryptBytes8(new byte[]{}, -1158091803, 1278515540, 1576026495, -1812651965);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(-502488582, 385083692, 1601845983, new byte[]{}, -1488162768),
                            String.class).invoke(builder, dateTimeSeparator);
            String hour = (String) dt.getClass()
                    .getMethod(StringCipher.decryptBytes5(-574732277, new byte[]{}, 1408601276, -1448932374), int.class, int.class)
                    .invoke(dt, 8, 10);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(-502488582, 385083692, 1601845983, new byte[]{}, -1488162768),
                            String.class).invoke(builder, hour);
            String timeSeparator = StringCipher.decryptBytes1(new byte[]{}, -968682592, 1778538649);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(-502488582, 385083692, 1601845983, new byte[]{}, -1488162768),
                            String.class).invoke(builder, timeSeparator);
            String minute = (String) dt.getClass()
                    .getMethod(StringCipher.decryptBytes5(-574732277, new byte[]{}, 1408601276, -1448932374), int.class, int.class)
                    .invoke(dt, 10, 12);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(-502488582, 385083692, 1601845983, new byte[]{}, -1488162768),
                            String.class).invoke(builder, minute);
            // A no-argument builder method produces the finished String, which is written into the
            // date view after the colors are chosen.
            String string = (String) builder.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1005204567, 201790128, 692510152)).invoke(builder);

            String hsCyn = ((PushMsg) messages.getClass()
                    .getMethod(StringCipher.decryptBytes7(240145125, -108260170, -280659148, new byte[]{}), int.class)
                    .invoke(messages, position)).getHsCyn();
            String compareValue = StringCipher.decryptBytes12(-1253675496, -1838884257, 1786423211, -323427571, new byte[]{});
            // hsCyn is compared with a StringCipher value through a one-Object-argument method
            // whose Boolean result picks the color pair: true gives common_gray_35 and
            // common_darkgray_40, false gives common_greycolor_80 and common_darkgreycolor. A null
            // hsCyn throws NullPointerException here.
            if ((Boolean) hsCyn.getClass()
                    .getMethod(StringCipher.decryptBytes11(270661568, -1237053395, -506006287, new byte[]{}, 222852919),
                            Object.class).invoke(hsCyn, compareValue)) {
                // The color comes from a static method, invoked with a null receiver, on a class
                // loaded by name; it takes the context and a color resource id and returns an
                // Integer.
                int dateColor = (Integer) Class.forName(StringCipher.decryptBytes11(-812919781, -48129041, 1419298578,
                                new byte[]{}, -1978191708))
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1112750023, 989695629, -2124189641, 935650827),
                                Context.class, int.class).invoke(null, context, R.color.common_gray_35);
                date.getClass().getMethod(StringCipher.decryptBytes12(-743951044, 1001487267, -762725952, -537504077,
                        new byte[]{}), int.class).invoke(date, dateColor);
                int titleColor = (Integer) Class.forName(StringCipher.decryptBytes11(-812919781, -48129041, 1419298578,
                                new byte[]{}, -1978191708))
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1112750023, 989695629, -2124189641, 935650827),
                                Context.class, int.class).invoke(null, context, R.color.common_darkgray_40);
                title.getClass().getMethod(StringCipher.decryptBytes12(-743951044, 1001487267, -762725952, -537504077,
                        new byte[]{}), int.class).invoke(title, titleColor);
            } else {
                int dateColor = (Integer) Class.forName(StringCipher.decryptBytes11(-812919781, -48129041, 1419298578,
                                new byte[]{}, -1978191708))
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1112750023, 989695629, -2124189641, 935650827),
                                Context.class, int.class).invoke(null, context, R.color.common_greycolor_80);
                date.getClass().getMethod(StringCipher.decryptBytes12(-743951044, 1001487267, -762725952, -537504077,
                        new byte[]{}), int.class).invoke(date, dateColor);
                int titleColor = (Integer) Class.forName(StringCipher.decryptBytes11(-812919781, -48129041, 1419298578,
                                new byte[]{}, -1978191708))
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1112750023, 989695629, -2124189641, 935650827),
                                Context.class, int.class).invoke(null, context, R.color.common_darkgreycolor);
                title.getClass().getMethod(StringCipher.decryptBytes12(-743951044, 1001487267, -762725952, -537504077,
                        new byte[]{}), int.class).invoke(title, titleColor);
            }

            date.getClass().getMethod(StringCipher.decryptBytes12(841040572, -1517391446, -795106081, -434925113,
                    new byte[]{}), CharSequence.class).invoke(date, string);

            // parent must be a ListView, or this cast throws ClassCastException, so this adapter
            // works only inside a ListView.
            ListView listView = (ListView) parent;
            // Reads the list's own boolean state for this position, so the check box follows the
            // ListView rather than any field of PushMsg.
            boolean chk = (Boolean) listView.getClass().getMethod(StringCipher.decryptBytes9(-19727364, new byte[]{}, -119608273,
                    -1812632695, 10862256), int.class).invoke(listView, position);
            // The row's check box is set to that state, then two further boolean setters are both
            // given false.
            checkBox.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 383030776, 185182975), boolean.class)
                    .invoke(checkBox, chk);
            checkBox.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1626766145, -25707949), boolean.class)
                    .invoke(checkBox, false);
            checkBox.getClass().getMethod(StringCipher.decryptBytes12(-642834078, -1282751808, 1908854628, -1080261708,
                    new byte[]{}), boolean.class).invoke(checkBox, false);


            return convertView;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }



    /**
     * Swaps in the new list without calling notifyDataSetChanged, so the caller must notify for
     * the view to pick up the change.
     */
    public void setMessages(ArrayList<PushMsg> messages) {

        this.messages = messages;
    }
    /**
     * Declares the reflection exceptions instead of routing them through rethrow. The message goes
     * to a one-Object-argument list method named by StringCipher, and its Boolean result is
     * unboxed and discarded. The view is not notified here.
     */
    public void addMessage(PushMsg message) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String name = StringCipher.decryptBytes6(433572055, -2064255022, new byte[]{}, -585679308);
        Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1371597034, -128456246, new byte[]{},
                1401658073, -539091768)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(-1845167958, 566601394, -398350590, -1368000728,
                new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method method = messages.getClass().getMethod(name, parameterTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1371597034, -128456246, new byte[]{},
                1401658073, -539091768)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes12(-1845167958, 566601394, -398350590, -1368000728,
                new byte[]{})) <= 1 ? 0 : 1] = message;
        ((Boolean) method.invoke(messages, args)).booleanValue();
    }
    public void removeMessage(PushMsg message) {
        // Removes the first element equal to message, as ArrayList.remove(Object) does, and
        // notifies even when nothing matched.
        messages.remove(message);
        notifyDataSetChanged();
    }

    /**
     * Makes two reflected list calls: first the same one-argument call as addMessage, with the
     * message, then an (int, Object) call with position and message. The view is notified only
     * after both succeed; a failure in either one propagates without notifying.
     */
    public void insertMessage(PushMsg message, int position) throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {

        String name = StringCipher.decryptBytes6(433572055, -2064255022, new byte[]{}, -585679308);
        // Fixed at 1, so when the decoded number is positive the message goes into slot 1,
        // matching the slot where insertTypes holds Object.
        int secondIndex = 1;
        Class<?>[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1371597034, -128456246, new byte[]{},
                1401658073, -539091768)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes12(-1845167958, 566601394, -398350590, -1368000728,
                new byte[]{})) > 1 ? 1 : 0] = Object.class;
        Method method = messages.getClass().getMethod(name, parameterTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1371597034, -128456246, new byte[]{},
                1401658073, -539091768)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes12(-1845167958, 566601394, -398350590, -1368000728,
                new byte[]{})) > 1 ? 1 : 0] = message;
        ((Boolean) method.invoke(messages, args)).booleanValue();

        String insertName = StringCipher.decryptBytes8(new byte[]{}, -49848675, 667206041, 1396415009, 2079954944);
        // The type array and the argument array compare the same decoded number with 3 in opposite
        // directions, so they always get the same length.
        Class<?>[] insertTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1178817177, 1718541140,
                new byte[]{})) > 3 ? 3 : 2];
        insertTypes[Integer.parseInt(StringCipher.decryptBytes12(-1845167958, 566601394, -398350590, -1368000728,
                new byte[]{})) > 1 ? 1 : 0] = int.class;
        insertTypes[Integer.parseInt(StringCipher.decryptBytes10(-1371597034, -128456246, new byte[]{}, 1401658073,
                -539091768)) > 0 ? 1 : 0] = Object.class;
        Method insertMethod = messages.getClass().getMethod(insertName, insertTypes);
        Object[] insertArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1178817177, 1718541140,
                new byte[]{})) <= 3 ? 2 : 3];
        insertArgs[Integer.parseInt(StringCipher.decryptBytes12(-1845167958, 566601394, -398350590, -1368000728,
                new byte[]{})) > 1 ? 1 : 0] = position;
        insertArgs[Integer.parseInt(StringCipher.decryptBytes10(-1371597034, -128456246, new byte[]{}, 1401658073,
                -539091768)) <= 0 ? 0 : secondIndex] = message;
        insertMethod.invoke(messages, insertArgs);
        notifyDataSetChanged();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat any Throwable as T. Callers write throw
        // rethrow(e) so the compiler sees the path end, although the method never returns.
        throw (T) thrown;
    }


}
