/*
 * A form screen for clearing a lock: it takes a member id, a birth year and a gender, sends them
 * to the server, and tracks failed attempts so it can disable itself after repeated failures.
 * onCreate loads the stored failure count and formats today's date, and onCreateView binds the
 * views. onCreateView also disables the button when the stored count and stored failure date call
 * for it. onClick checks the input and sends a request through MemberInfoInterface. The request
 * answers in onReceivedMemberError, which counts the failure, or in onReceivedMemberInfoResult,
 * which runs two chained server requests before acting on the host activity. The shared fields
 * count, today, memberData and tmoneyDialog carry state between these steps, and most platform
 * calls go through reflection with method and class names taken from StringCipher.decode.
 */
package com.fenlera.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlera.R;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import com.fenlera.kscc.sslio.instance.MBR0025Instance;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AppConstants3;
import unnamed.ConfirmDialog;
import com.fenlera.preferences.MemberData;
import unnamed.ReflectiveLogger;
import unnamed.SoftKeyboard;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.ViewHelper;

public class RemoveLockFragment extends TmoneyFragment implements View.OnClickListener,
        MemberInfoInterface.OnMemberInfoInterfaceListener {

    /**
     * Log tag used by the error logging in onReceivedMemberError and by the success and error
     * logging of both server requests.
     */
    private static final String TAG = "RemoveLockFragment";

    /**
     * Taken from the views on each press of the remove button and sent as the request; gender
     * holds one of the two AppConstants3 gender codes, chosen by the checkbox's Boolean.
     */
    private String email, birth, gender;

    /**
     * Stored member data obtained in onCreate; later steps read the member id, lock fail count and
     * fail date from it and write the count, date and lock screen state back.
     */
    private MemberData memberData;

    /**
     * Today's date as formatted in onCreate; compared with the stored fail date in onCreateView
     * and saved as the fail date when the count reaches 5.
     */
    private String today;
    /**
     * In-memory failure count, seeded in onCreate, possibly reset in onCreateView, raised by one
     * on each member error and written back to memberData as a string each time.
     */
    private int count;

    /**
     * Bound in onCreateView, so onClick and the error callback depend on onCreateView having run
     * first.
     */
    private EditText editEmail, editBirth;
    private CheckBox buttonGender;
    private Button buttonRemove;
    private TextView textNoti;

    /**
     * The dialog currently shown, if any; each error path replaces it, and the dismiss listeners
     * read this field when clicked, so they close whichever dialog it holds at that moment.
     */
    private ConfirmDialog tmoneyDialog;

    /**
     * Handles only the remove button: reads the three inputs, rejects a bad member id or birth
     * year with a toast, and otherwise sends the request whose answer arrives in one of the two
     * member callbacks.
     */
    @Override
    public void onClick(View v) {
        // Every throwable from the reflective calls is rethrown unchanged through sneakyThrow, so
        // it leaves onClick without being declared.
        try {
            // When SoftKeyboard refuses the click, nothing is read or sent.
            if (!SoftKeyboard.isClickAllowed()) {
                return;
            }

            if (v == buttonRemove) {
                // Two reflective no-argument steps: the first returns the field's Editable, the
                // second turns it into a String; the parameter and argument arrays get length 1 or
                // 0 depending on a number parsed from a StringCipher result.
                EditText emailField = this.editEmail;
                Editable emailText = (Editable) emailField.getClass()
                        .getMethod(StringCipher.decode(-132588423, 772680228, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                        -1879038878)) > 1 ? 1 : 0])
                        .invoke(emailField,
                        new Object[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                        -1879038878)) > 1 ? 1 : 0]);
                // The String result becomes the member id sent in the request and checked just
                // below.
                this.email = (String) emailText.getClass()
                        .getMethod(StringCipher.decode(-754275635, 1822609386, new byte[]{},
                        1756884906, 973047631),
                        new Class[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                        -1879038878)) > 1 ? 1 : 0])
                        .invoke(emailText,
                        new Object[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                        -1879038878)) > 1 ? 1 : 0]);

                // Same two-step read as for the email field, giving the birth value.
                EditText birthField = this.editBirth;
                Editable birthText = (Editable) birthField.getClass()
                        .getMethod(StringCipher.decode(-132588423, 772680228, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                        -1879038878)) > 1 ? 1 : 0])
                        .invoke(birthField,
                        new Object[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                        -1879038878)) > 1 ? 1 : 0]);
                this.birth = (String) birthText.getClass()
                        .getMethod(StringCipher.decode(-754275635, 1822609386, new byte[]{},
                        1756884906, 973047631),
                        new Class[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                        -1879038878)) > 1 ? 1 : 0])
                        .invoke(birthText,
                        new Object[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                        -1879038878)) > 1 ? 1 : 0]);

                // A reflective method on the checkbox returns a Boolean: true selects
                // GENDER_MALE_CODE and false selects GENDER_FEMALE_CODE.
                CheckBox genderBox = this.buttonGender;
                gender = ((Boolean) genderBox.getClass()
                        .getMethod(StringCipher.decode(-770498312, 1275539548, -127565008,
                        new byte[]{}, -921024984),
                        new Class[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                        -1879038878)) > 1 ? 1 : 0])
                        .invoke(genderBox,
                        new Object[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                        -1879038878)) > 1 ? 1 : 0])).booleanValue()
                        ? AppConstants3.GENDER_MALE_CODE : AppConstants3.GENDER_FEMALE_CODE;

                // A no-argument Boolean method on the email string decides rejection; when it
                // returns true only the member id error toast is shown and no request is made.
                String _email = this.email;
                if ((Boolean) _email.getClass()
                        .getMethod(StringCipher.decode(new byte[]{}, 200459285, -44685139))
                        .invoke(_email)) {
                    Context context = getContext();
                    String message = getString(R.string.str_lock_find_member_id_error);
                    // The toast comes from a static method, found by class name, taking Context,
                    // CharSequence and int and called with a null receiver; a second no-argument
                    // reflective call shows it.
                    Toast toast = (Toast) Class.forName(StringCipher.decode(-1827862353,
                            new byte[]{}, -1849417160, -970945630, 1081146451))
                            .getMethod(StringCipher.decode(1381257935, new byte[]{}, 895299815,
                            -2014891219, 456062178), Context.class, CharSequence.class, int.class)
                            .invoke(null, context, message, Toast.LENGTH_SHORT);
                    toast.getClass()
                            .getMethod(StringCipher.decode(new byte[]{}, 712724410, -2025870810, 1303608405))
                            .invoke(toast);
                } else {
                    // The request is sent only when the same Boolean test returns false for birth
                    // and an Integer-returning method on birth gives at least 4; for example a
                    // value of 3 falls through to the birth error toast, while 4 sends the
                    // request.
                    String _birth = this.birth;
                    if (!(Boolean) _birth.getClass()
                            .getMethod(StringCipher.decode(new byte[]{}, 200459285, -44685139))
                            .invoke(_birth)) {
                        String birthValue = this.birth;
                        if (((Integer) birthValue.getClass()
                                .getMethod(StringCipher.decode(new byte[]{}, -1878657391, 1640195127))
                                .invoke(birthValue)).intValue() >= 4) {
                            // This fragment is passed as the listener, so the answer to
                            // requestRemoveLockScreen comes back through onReceivedMemberError or
                            // onReceivedMemberInfoResult.
                            MemberInfoInterface memberInfoInterface = new MemberInfoInterface(getContext(), this);
                            MemberInfoRequestData memberInfoRequestData = new MemberInfoRequestData();
                            memberInfoRequestData.setMemberId(this.email);
                            memberInfoRequestData.setBryear(this.birth);
                            memberInfoRequestData.setGenderCode(gender);

                            memberInfoInterface.requestRemoveLockScreen(memberInfoRequestData);
                            // Returning here keeps the birth year error toast below from showing
                            // after a request has been sent.
                            return;
                        }
                    }

                    // Reached when either birth check fails; the message refers to the birth year
                    // rather than the member id.
                    Context context = getContext();
                    String message = getString(R.string.str_lock_find_member_yy_error);
                    Toast toast = (Toast) Class.forName(StringCipher.decode(-1827862353,
                            new byte[]{}, -1849417160, -970945630, 1081146451))
                            .getMethod(StringCipher.decode(1381257935, new byte[]{}, 895299815,
                            -2014891219, 456062178), Context.class, CharSequence.class, int.class)
                            .invoke(null, context, message, Toast.LENGTH_SHORT);
                    toast.getClass()
                            .getMethod(StringCipher.decode(new byte[]{}, 712724410, -2025870810, 1303608405))
                            .invoke(toast);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Finds a view on the host activity through a reflective one-int method and hands it, as a
     * ViewGroup, to ViewHelper.attach for that activity.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            ViewHelper viewHelper = ViewHelper.of(getActivity());
            FragmentActivity activity = getActivity();
            // The id passed is android.R.id.content when a number parsed from StringCipher is at
            // most 16908291, otherwise android.R.id.edit.
            int rootViewId = Integer.parseInt(StringCipher.decode(-1561933902, -1647830823, 1860125377,
                    new byte[]{}, -1510746210)) <= 16908291 ? android.R.id.content
                    : android.R.id.edit;
            Class activityClass = activity.getClass();
            String methodName = StringCipher.decode(new byte[]{}, -635993129,
                    890725690, -1417718349);
            // The array length is 1 or 0 depending on a parsed value; the slot written next must
            // fall inside that length, or the assignment throws ArrayIndexOutOfBoundsException.
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(-952798428, -1893584216, -434788854,
                    -2133760398, new byte[]{})) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                    -1879038878)) > 1 ? 1 : 0] = int.class;
            Method method = activityClass.getMethod(methodName, parameterTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decode(-952798428, -1893584216, -434788854,
                    -2133760398, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                    -1879038878)) <= 1 ? 0 : 1] = rootViewId;
            // The lookup result is cast first to View and then to ViewGroup, so the view found
            // must be a ViewGroup or the cast throws.
            viewHelper.attach((ViewGroup) (View) method.invoke(activity, args));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Prepares the state that onCreateView and the callbacks read: memberData, the starting
     * failure count and today's date string.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // Must come first, because everything below and all later lifecycle steps and
            // callbacks read memberData.
            memberData = MemberData.getInstance(getContext());

            // getClass() is called on this value, so the stored count must not be null at this
            // point.
            String storedCount = memberData.getLockFailCount();
            int failCount;
            // When the no-argument Boolean method on the stored string returns true, the count
            // starts from a 0-or-1 ternary; otherwise the stored string is turned into a number.
            if ((Boolean) storedCount.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, 200459285, -44685139),
                    new Class[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                    -1879038878)) > 1 ? 1 : 0])
                    .invoke(storedCount,
                    new Object[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                    -1879038878)) > 1 ? 1 : 0])) {
                failCount = Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                        -1879038878)) > 1 ? 1 : 0;
            } else {
                String countText = memberData.getLockFailCount();
                // A static method, taken from a class loaded by name, receives the stored string
                // and returns an Integer; if it turns the stored text into 3, count starts at 3
                // and two more member errors bring it to the limit of 5.
                Class<?> parserClass = Class.forName(StringCipher.decode(-1772030721,
                        new byte[]{},
                        203479155));
                String methodName = StringCipher.decode(new byte[]{}, -1313857769, 1132034593,
                        -297908577);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(-952798428, -1893584216,
                        -434788854, -2133760398, new byte[]{})) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                        -1879038878)) > 1 ? 1 : 0] = String.class;
                Method method = parserClass.getMethod(methodName, parameterTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decode(-952798428, -1893584216, -434788854,
                        -2133760398, new byte[]{})) > 0 ? 1 : 0];
                args[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                        -1879038878)) > 1 ? 1 : 0] = countText;
                failCount = (Integer) method.invoke(null, args);
            }

            this.count = failCount;

            // A static no-argument method of a class loaded by name returns a Long of
            // milliseconds, which is wrapped in a Date.
            long timeMillis = (Long) Class.forName(StringCipher.decode(-1022051153, -1883773909, -1626732130, 262676171,
                    new byte[]{}))
                    .getMethod(StringCipher.decode(-1749797866,
                    new byte[]{},
                    91863993),
                    new Class[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                    -1879038878)) > 1 ? 1 : 0])
                    .invoke(null,
                    new Object[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                    -1879038878)) > 1 ? 1 : 0]);

            Date date = new Date(timeMillis);

            // The pattern comes from StringCipher, and this constructor uses the default locale;
            // the same format must produce the stored fail date, or the same-day check in
            // onCreateView never matches.
            SimpleDateFormat sdf = new SimpleDateFormat(StringCipher.decode(new byte[]{}, 1943767691, 1559331123));

            Class formatClass = sdf.getClass();
            String methodName = StringCipher.decode(new byte[]{}, -1311227451, 351009479);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(-952798428, -1893584216, -434788854,
                    -2133760398, new byte[]{})) > 0 ? 1 : 0];
            // Written at index 0 directly, so the array sized above must have length 1.
            parameterTypes[0] = Date.class;

            // A reflective method taking a Date formats it, and the resulting String is kept in
            // today for onCreateView and the lockout step.
            today = (String) formatClass.getMethod(methodName, parameterTypes).invoke(sdf, date);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Inflates the layout, binds the five views, fills in the stored member id and applies the
     * same-day lockout when the stored values call for it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            int layoutId = R.layout.fragment_remove_lock;
            // Passed as the attach flag; this is a ternary on a parsed StringCipher value, not a
            // constant.
            boolean attachToRoot = Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706,
                    new byte[]{}, -1879038878)) > 1;
            Class inflaterClass = inflater.getClass();
            String inflaterMethodName = StringCipher.decode(-2044050418, new byte[]{}, -909817817, 648886300);
            // The inflater method is looked up with three or four parameter types chosen by parsed
            // values; the int, ViewGroup and boolean slots and the argument slots below must match
            // in count and order for getMethod and invoke to succeed.
            Class[] inflaterTypes = new Class[Integer.parseInt(StringCipher.decode(-1457595730, new byte[]{},
                    1091061478, -1143799505)) > 4 ? 4 : 3];
            inflaterTypes[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                    -1879038878)) > 1 ? 1 : 0] = int.class;
            inflaterTypes[Integer.parseInt(StringCipher.decode(-952798428, -1893584216, -434788854, -2133760398,
                    new byte[]{})) > 0 ? 1 : 0] = ViewGroup.class;
            inflaterTypes[Integer.parseInt(StringCipher.decode(1678167441, -538550276, -70086192, new byte[]{},
                    -429131407)) > 3 ? 3 : 2] = boolean.class;
            Method inflaterMethod = inflaterClass.getMethod(inflaterMethodName, inflaterTypes);
            Object[] inflaterArgs = new Object[Integer.parseInt(StringCipher.decode(-1457595730, new byte[]{},
                    1091061478, -1143799505)) <= 4 ? 3 : 4];
            inflaterArgs[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                    -1879038878)) > 1 ? 1 : 0] = layoutId;
            inflaterArgs[Integer.parseInt(StringCipher.decode(-952798428, -1893584216, -434788854, -2133760398,
                    new byte[]{})) > 0 ? 1 : 0] = container;
            inflaterArgs[Integer.parseInt(StringCipher.decode(1678167441, -538550276, -70086192, new byte[]{},
                    -429131407)) <= 3 ? 2 : 3] = attachToRoot;
            // The inflated root view; every view lookup below runs against it.
            View rootView = (View) inflaterMethod.invoke(inflater, inflaterArgs);

            int editEmailId = R.id.editEmail;
            Class rootViewClass = rootView.getClass();
            // Uses the same StringCipher arguments as the lookup in onActivityCreated, taking one
            // int id and returning a View.
            String viewMethodName = StringCipher.decode(new byte[]{}, -635993129,
                    890725690, -1417718349);
            Class[] viewTypes = new Class[Integer.parseInt(StringCipher.decode(-952798428, -1893584216, -434788854,
                    -2133760398, new byte[]{})) > 0 ? 1 : 0];
            viewTypes[0] = int.class;
            // Each result is cast to the field's widget type, so the layout must give each id that
            // widget type or the cast throws ClassCastException.
            this.editEmail = (EditText) (View) rootViewClass.getMethod(viewMethodName, viewTypes)
                    .invoke(rootView, editEmailId);

            int editBirthId = R.id.editBirth;
            this.editBirth = (EditText) (View) rootView.getClass()
                    .getMethod(StringCipher.decode(new byte[]{},
                    -635993129, 890725690, -1417718349), int.class).invoke(rootView, editBirthId);

            int buttonGenderId = R.id.buttonGender;
            this.buttonGender = (CheckBox) (View) rootView.getClass()
                    .getMethod(StringCipher.decode(new byte[]{},
                    -635993129, 890725690, -1417718349), int.class).invoke(rootView, buttonGenderId);

            int buttonRemoveId = R.id.buttonRemove;
            this.buttonRemove = (Button) (View) rootView.getClass()
                    .getMethod(StringCipher.decode(new byte[]{},
                    -635993129, 890725690, -1417718349), int.class).invoke(rootView, buttonRemoveId);

            int textNotiId = R.id.textNoti;
            this.textNoti = (TextView) (View) rootView.getClass()
                    .getMethod(StringCipher.decode(new byte[]{},
                    -635993129, 890725690, -1417718349), int.class).invoke(rootView, textNotiId);

            // Fills the member id field with the stored member id, which onClick then reads back
            // as the email.
            EditText _editEmail = this.editEmail;
            String memberId = memberData.getMemberId();
            _editEmail.getClass()
                    .getMethod(StringCipher.decode(-579347603, -1505011560, 368489290, 1071677969,
                    new byte[]{}), CharSequence.class).invoke(_editEmail, memberId);

            // Registers this fragment as the button's listener, which routes presses to onClick.
            Button _buttonRemove = this.buttonRemove;
            _buttonRemove.getClass()
                    .getMethod(StringCipher.decode(-341839413, 1869597842,
                    new byte[]{},
                    1593732247, -1501802099), View.OnClickListener.class).invoke(_buttonRemove, this);

            // Calls a one-boolean method on the gender checkbox with true, setting its starting
            // state before the user changes it.
            CheckBox _buttonGender = this.buttonGender;
            _buttonGender.getClass()
                    .getMethod(StringCipher.decode(-1883963681, new byte[]{},
                    -1812180647), boolean.class).invoke(_buttonGender, true);

            String storedCount = memberData.getLockFailCount();
            String comparedCount = StringCipher.decode(1659076362, new byte[]{}, 613334634, 1102563278);
            // A static method taking two CharSequences and returning Boolean compares the stored
            // count with a fixed StringCipher string; only a match leads to the date check below.
            if ((Boolean) Class.forName(StringCipher.decode(-1149152578, -1968974459, 1135905930, 1896176891,
                    new byte[]{}))
                    .getMethod(StringCipher.decode(1958863638, new byte[]{}, 1954975900, 612716055),
                    CharSequence.class, CharSequence.class).invoke(null, storedCount, comparedCount)) {

                String failDate = memberData.getLockFailDate();
                String todayValue = this.today;
                // The same two-argument Boolean test compares the stored fail date with today's
                // formatted date.
                if ((Boolean) Class.forName(StringCipher.decode(-1149152578, -1968974459, 1135905930, 1896176891,
                        new byte[]{}))
                        .getMethod(StringCipher.decode(1958863638, new byte[]{}, 1954975900, 612716055),
                        CharSequence.class, CharSequence.class).invoke(null, failDate, todayValue)) {

                    // Same day: the button gets false through a one-boolean method, a gray
                    // background and a notice text, the same three changes onReceivedMemberError
                    // makes at a count of 5.
                    Button removeButton = this.buttonRemove;
                    removeButton.getClass()
                            .getMethod(StringCipher.decode(-1769288638, new byte[]{},
                            398662456), boolean.class).invoke(removeButton, false);

                    Button grayButton = this.buttonRemove;
                    int grayBackground = R.drawable.common_btn_gray_nor;
                    grayButton.getClass()
                            .getMethod(StringCipher.decode(-1484740225, -1910827672, 1655693717,
                            new byte[]{}, -339230191), int.class).invoke(grayButton, grayBackground);

                    TextView _textNoti = this.textNoti;
                    String notiText = getString(R.string.str_lock_find_noti_fail);
                    _textNoti.getClass()
                            .getMethod(StringCipher.decode(new byte[]{}, -653765040, -1594803944,
                            1736464526, 1394381273), CharSequence.class).invoke(_textNoti, notiText);
                } else {
                    // A different day: the stored count and the in-memory count are both set from
                    // the same StringCipher string, keeping them in step.
                    memberData.setLockFailCount(StringCipher.decode(1921681634, -2118682118, -335264706,
                            new byte[]{}, -1879038878));
                    this.count = Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706,
                            new byte[]{}, -1879038878));
                }
            }

            return rootView;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Called when the member check fails: logs the code and message, raises the count, shows it in
     * a dialog, stores it, and disables the form once the count reaches 5.
     */
    @Override
    public void onReceivedMemberError(String errorCode, String errorMessage) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String tag = TAG;
        StringBuilder builder = new StringBuilder();
        // The log line is built from four pieces: a StringCipher prefix, the error code, a
        // StringCipher separator and the error message.
        String prefix = StringCipher.decode(1926152083, 377302072,
                new byte[]{}, -1241270106, -745467716);
        Class builderClass = builder.getClass();
        String appendName = StringCipher.decode(new byte[]{}, 1766899013, 1580436458);
        Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decode(-952798428, -1893584216, -434788854,
                -2133760398, new byte[]{})) > 0 ? 1 : 0];
        appendTypes[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                -1879038878)) > 1 ? 1 : 0] = String.class;
        // Each step calls a one-String method on the builder and receives the StringBuilder used
        // by the next step.
        Method appendMethod = builderClass.getMethod(appendName, appendTypes);
        Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decode(-952798428, -1893584216, -434788854,
                -2133760398, new byte[]{})) > 0 ? 1 : 0];
        appendArgs[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                -1879038878)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);

        Class prefixClass = withPrefix.getClass();
        String codeAppendName = StringCipher.decode(new byte[]{}, 1766899013, 1580436458);
        Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decode(-952798428, -1893584216, -434788854,
                -2133760398, new byte[]{})) > 0 ? 1 : 0];
        codeTypes[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                -1879038878)) > 1 ? 1 : 0] = String.class;
        Method codeMethod = prefixClass.getMethod(codeAppendName, codeTypes);
        Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decode(-952798428, -1893584216, -434788854,
                -2133760398, new byte[]{})) > 0 ? 1 : 0];
        codeArgs[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                -1879038878)) > 1 ? 1 : 0] = errorCode;
        StringBuilder withCode = (StringBuilder) codeMethod.invoke(withPrefix, codeArgs);

        String separator = StringCipher.decode(1297254845, -2101798515, -1548117649, new byte[]{});
        Class codeClass = withCode.getClass();
        String separatorAppendName = StringCipher.decode(new byte[]{}, 1766899013, 1580436458);
        Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decode(-952798428, -1893584216, -434788854,
                -2133760398, new byte[]{})) > 0 ? 1 : 0];
        separatorTypes[Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                -1879038878)) > 1 ? 1 : 0] = String.class;
        StringBuilder withSeparator = (StringBuilder) codeClass.getMethod(separatorAppendName, separatorTypes)
                .invoke(withCode, separator);
        StringBuilder withMessage = (StringBuilder) withSeparator.getClass()
                .getMethod(StringCipher.decode(new byte[]{}, 1766899013, 1580436458),
                String.class).invoke(withSeparator, errorMessage);

        // The finished String comes from a no-argument method on the builder and is logged under
        // TAG.
        ReflectiveLogger.logPair(tag,
                (String) withMessage.getClass()
                .getMethod(StringCipher.decode(-754275635, 1822609386, new byte[]{},
                1756884906, 973047631)).invoke(withMessage));

        // Raised before the message is built, so the dialog shows the new count; for example,
        // going from 2 to 3 shows 3.
        this.count++;

        Context context = getContext();
        int failMessageId = R.string.str_lock_fail_to_reset;
        Object[] formatArgs = new Object[1];
        int currentCount = this.count;
        // A static method of a class loaded by name turns the int count into the String used as
        // the single format argument.
        formatArgs[0] = (String) Class.forName(StringCipher.decode(1133074446, -1708871955, 1674418247,
                new byte[]{}, 1801875344))
                .getMethod(StringCipher.decode(100781224, -442119982, new byte[]{}, 869125300),
                int.class).invoke(null, currentCount);
        String failMessage = getString(failMessageId, formatArgs);
        // The listener reads tmoneyDialog when clicked rather than holding this dialog, so it
        // closes whatever dialog the field holds at that point.
        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RemoveLockFragment.this.tmoneyDialog.dismiss();
            }
        };
        String confirmText = getString(R.string.btn_check);
        // Replaces the field without dismissing any dialog already held in it.
        tmoneyDialog = new ConfirmDialog(context, failMessage, dismissListener, confirmText);

        tmoneyDialog.show();

        MemberData _memberData = this.memberData;
        int savedCount = this.count;
        // Stored as a String using the same int-to-String call, so the next onCreate starts from
        // this count.
        _memberData.setLockFailCount((String) Class.forName(StringCipher.decode(1133074446, -1708871955, 1674418247,
                new byte[]{}, 1801875344))
                .getMethod(StringCipher.decode(100781224, -442119982, new byte[]{}, 869125300),
                int.class).invoke(null, savedCount));

        // An equality test, so the lockout steps run only at the moment the count becomes exactly
        // 5; for example, 4 plus one more error gives 5.
        if (this.count == 5) {
            Button grayButton = this.buttonRemove;
            int grayBackground = R.drawable.common_btn_gray_nor;
            grayButton.getClass()
                    .getMethod(StringCipher.decode(-1484740225, -1910827672, 1655693717,
                    new byte[]{}, -339230191), int.class).invoke(grayButton, grayBackground);

            Button removeButton = this.buttonRemove;
            removeButton.getClass()
                    .getMethod(StringCipher.decode(-1769288638, new byte[]{}, 398662456),
                    boolean.class).invoke(removeButton, false);

            TextView _textNoti = this.textNoti;
            String notiText = getString(R.string.str_lock_find_noti_fail);
            _textNoti.getClass()
                    .getMethod(StringCipher.decode(new byte[]{}, -653765040, -1594803944,
                    1736464526, 1394381273), CharSequence.class).invoke(_textNoti, notiText);

            // Saving today as the fail date lets onCreateView apply the same lockout when the
            // screen is reopened that day.
            this.memberData.setLockFailDate(today);
        }
    }

    /**
     * Called when the member check succeeds: runs the MBR0025 request and, only after it succeeds,
     * the MBR0003 request, then saves the member info and acts on the host activity.
     */
    @Override
    public void onReceivedMemberInfoResult(MemberInfoResult memberInfoResult) {
        ReflectiveLogger.logPair(TAG,
                StringCipher.decode(new byte[]{}, 1041664150, 2129075504, -367549984, -508618401));

        // The execute argument is a boolean from a parsed StringCipher comparison; the listener
        // below handles both outcomes of this first request.
        new MBR0025Instance(getContext(), new APIInstance.OnConnectionListener() {
            @Override
            public void onConnectionError(APIConstants.$EAPI_CONST STATE, String errorCode, String errorMessage)
                    throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                String tag = RemoveLockFragment.TAG;
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decode(-642449219, 98117095, 518237535,
                        new byte[]{});
                Class builderClass = builder.getClass();
                String appendName = StringCipher.decode(683279710, 1118366265, 1126347074, 529012092,
                        new byte[]{});
                // The builder's one-String method is resolved through arrays sized 1 or 0 by
                // parsed values; the slot written must lie within that length.
                Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decode(931557939, 587163109, new byte[]{},
                        -247200437, -997200792)) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(StringCipher.decode(110701163, new byte[]{}, 1917569246, 387575213,
                        -775638547)) > 1 ? 1 : 0] = String.class;
                Method appendMethod = builderClass.getMethod(appendName, appendTypes);
                Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decode(931557939, 587163109,
                        new byte[]{}, -247200437, -997200792)) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(StringCipher.decode(110701163, new byte[]{}, 1917569246, 387575213,
                        -775638547)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, appendArgs);

                Class prefixClass = withPrefix.getClass();
                String codeAppendName = StringCipher.decode(683279710, 1118366265, 1126347074, 529012092,
                        new byte[]{});
                Class[] codeTypes = new Class[Integer.parseInt(StringCipher.decode(931557939, 587163109, new byte[]{},
                        -247200437, -997200792)) > 0 ? 1 : 0];
                codeTypes[Integer.parseInt(StringCipher.decode(110701163, new byte[]{}, 1917569246, 387575213,
                        -775638547)) > 1 ? 1 : 0] = String.class;
                Method codeMethod = prefixClass.getMethod(codeAppendName, codeTypes);
                Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decode(931557939, 587163109,
                        new byte[]{}, -247200437, -997200792)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringCipher.decode(110701163, new byte[]{}, 1917569246, 387575213,
                        -775638547)) > 1 ? 1 : 0] = errorCode;
                StringBuilder withCode = (StringBuilder) codeMethod.invoke(withPrefix, codeArgs);

                ReflectiveLogger.writeLog(tag,
                        (String) withCode.getClass()
                        .getMethod(StringCipher.decode(-1451213151, -368259534, -395515388, -470625179,
                        new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decode(110701163, new byte[]{}, 1917569246, 387575213,
                        -775638547)) > 1 ? 1 : 0])
                        .invoke(withCode,
                        new Object[Integer.parseInt(StringCipher.decode(110701163, new byte[]{}, 1917569246, 387575213,
                        -775638547)) > 1 ? 1 : 0]));

                String messageTag = RemoveLockFragment.TAG;
                StringBuilder messageBuilder = new StringBuilder();
                String messagePrefix = StringCipher.decode(903132278,
                        new byte[]{}, -1729465351);
                StringBuilder withMessagePrefix = (StringBuilder) messageBuilder.getClass()
                        .getMethod(StringCipher.decode(683279710, 1118366265, 1126347074, 529012092,
                        new byte[]{}), String.class).invoke(messageBuilder, messagePrefix);
                StringBuilder withMessage = (StringBuilder) withMessagePrefix.getClass()
                        .getMethod(StringCipher.decode(683279710, 1118366265, 1126347074, 529012092,
                        new byte[]{}), String.class).invoke(withMessagePrefix, errorMessage);

                ReflectiveLogger.writeLog(messageTag,
                        (String) withMessage.getClass()
                        .getMethod(StringCipher.decode(-1451213151, -368259534, -395515388, -470625179,
                        new byte[]{})).invoke(withMessage));

                // Dismissing and clearing the old dialog first means at most one dialog from this
                // path is on screen.
                if (RemoveLockFragment.this.tmoneyDialog != null) {
                    RemoveLockFragment.this.tmoneyDialog.dismiss();
                    RemoveLockFragment.this.tmoneyDialog = null;
                }

                RemoveLockFragment fragment = RemoveLockFragment.this;
                // The message is msg_lock_find_failed_server formatted with errorCode, and the
                // confirm button's listener closes the dialog held in the field.
                fragment.tmoneyDialog = new ConfirmDialog(fragment.getContext(),
                        RemoveLockFragment.this.getString(R.string.msg_lock_find_failed_server, errorCode),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RemoveLockFragment.this.tmoneyDialog.dismiss();
                            }
                        },
                        RemoveLockFragment.this.getString(R.string.btn_check));

                RemoveLockFragment.this.tmoneyDialog.show();
            }

            @Override
            public void onConnectionSuccess(String apiId, ResponseDTO responseDTO) {
                ReflectiveLogger.logPair(RemoveLockFragment.TAG,
                        StringCipher.decode(1990576508,
                        new byte[]{}, -228365366,
                        1315561956));

                new MBR0003Instance(RemoveLockFragment.this.getContext(), new APIInstance.OnConnectionListener() {
                    @Override
                    public void onConnectionError(APIConstants.$EAPI_CONST STATE, String errorCode, String errorMessage) {
                        if (RemoveLockFragment.this.tmoneyDialog != null) {
                            RemoveLockFragment.this.tmoneyDialog.dismiss();
                            RemoveLockFragment.this.tmoneyDialog = null;
                        }

                        RemoveLockFragment fragment = RemoveLockFragment.this;
                        Context context = RemoveLockFragment.this.getContext();
                        RemoveLockFragment messageSource = RemoveLockFragment.this;
                        int failedMessageId = R.string.msg_lock_find_failed_server;
                        // The format array has length 1 or 0 and the code goes into slot 0 or 1,
                        // both chosen by parsed values; the slot must lie within the length.
                        Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decode(1028480634, new byte[]{},
                                1150704311, 393657080, -358521001)) > 0 ? 1 : 0];
                        formatArgs[Integer.parseInt(StringCipher.decode(new byte[]{}, 440539231, 301003545, 769043099,
                                -1736112808)) <= 1 ? 0 : 1] = errorCode;
                        String failedMessage = messageSource.getString(failedMessageId, formatArgs);
                        View.OnClickListener dismissListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RemoveLockFragment.this.tmoneyDialog.dismiss();
                            }
                        };
                        String confirmText = RemoveLockFragment.this.getString(R.string.btn_check);
                        fragment.tmoneyDialog = new ConfirmDialog(context, failedMessage, dismissListener, confirmText);

                        RemoveLockFragment.this.tmoneyDialog.show();
                    }

                    @Override
                    public void onConnectionSuccess(String apiId, ResponseDTO responseDTO) throws ClassNotFoundException,
                            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                        // The cast requires the response to be an MBR0003ResponseDTO; any other
                        // type throws ClassCastException before anything is saved.
                        TmoneyData.getInstance(RemoveLockFragment.this.getContext())
                                .saveMemberInfo((MBR0003ResponseDTO) responseDTO);

                        MemberData _memberData = RemoveLockFragment.this.memberData;
                        // Used as the alternative array length in the last call below.
                        int emptySize = 0;
                        // Writes a fixed StringCipher string as the lock screen state in
                        // memberData.
                        _memberData.setLockScreenState(StringCipher.decode(-1761016758, new byte[0], 1385429528,
                                164699435, 1881882455));

                        FragmentActivity activity = RemoveLockFragment.this.getActivity();
                        // The int passed to the activity's one-int method is 0 or -1, chosen by a
                        // parsed value.
                        int orientation = Integer.parseInt(StringCipher.decode(-921449428, 1359304611, new byte[]{},
                                -1161694011)) > 0 ? 0 : -1;
                        Class activityClass = activity.getClass();
                        String methodName = StringCipher.decode(1626138106, 1384173753, new byte[]{},
                                -455152189, -1396787581);
                        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(1028480634,
                                new byte[]{}, 1150704311, 393657080, -358521001)) > 0 ? 1 : 0];
                        parameterTypes[Integer.parseInt(StringCipher.decode(new byte[]{}, 440539231, 301003545,
                                769043099, -1736112808)) > 1 ? 1 : 0] = int.class;
                        Method method = activityClass.getMethod(methodName, parameterTypes);
                        Object[] args = new Object[Integer.parseInt(StringCipher.decode(1028480634, new byte[]{},
                                1150704311, 393657080, -358521001)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringCipher.decode(new byte[]{}, 440539231, 301003545, 769043099,
                                -1736112808)) > 1 ? 1 : 0] = orientation;
                        method.invoke(activity, args);

                        // getActivity() returns null once the fragment is detached, so this
                        // response must arrive while the fragment is attached, or getClass()
                        // throws.
                        FragmentActivity hostActivity = RemoveLockFragment.this.getActivity();
                        hostActivity.getClass()
                                .getMethod(StringCipher.decode(-129489114, 1904018506, new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, 440539231, 301003545,
                                769043099, -1736112808)) > 1 ? 1 : 0])
                                .invoke(hostActivity,
                                new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, 440539231, 301003545,
                                769043099, -1736112808)) > 1 ? 1 : emptySize]);
                    }
                }).execute();
            }
        }).execute(Integer.parseInt(StringCipher.decode(1921681634, -2118682118, -335264706, new byte[]{},
                -1879038878)) > 1);
    }

    // Rethrows any throwable without declaring it, so reflective calls can stay in lifecycle methods.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T does nothing at run time, so the original
        // throwable is thrown unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(e), which the compiler treats as ending the path.
        throw (T) thrown;
    }
}
