/*
 * Shows a form with a card-number field and a CVC field and sends the entered card for
 * registration. onCreateView inflates the layout and finds the two fields and the register button,
 * all through reflective calls whose method names come from StringCipher. It then fills the number
 * field from the arguments Bundle, attaches textWatcher and routes button clicks to
 * submitRegistration. textWatcher adds or removes a character at fixed lengths while the user
 * types, and hides the keyboard once the text is longer than 18 characters. submitRegistration
 * strips the separators, requires 16 characters, shows progress and sends the user id, number and
 * CVC through TMCR0001Instance. A RegisterCallback handles the reply. Each method that uses
 * reflection catches any Throwable and rethrows it unchanged through sneakyThrow.
 */
package unnamed;

import com.fenlera.svc.history.fragment.HistoryMonthFragment;
import com.fenlera.preferences.MemberData;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fenlera.R;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.kscc.sslio.instance.TMCR0001Instance;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardManagementActivity;

import java.lang.reflect.Method;

/**
 * T-money Card Register Fragment.
 */
public class TmoneyCardRegisterFragment extends TmoneyFragment {
    /**
     * Log tag that RegisterCallback passes to ReflectiveLogger.logPair.
     */
    final String tag = HistoryMonthFragment.class.getSimpleName();


    /**
     * Both are set in onCreateView. submitRegistration and textWatcher read them, so those run
     * only after the view has been created.
     */
    private EditText cardNumberField, cvcField;
    private String cardNumberText = null;

    /**
     * 부모 Activity를 구한다.
     */
    final TmoneyCardManagementActivity getCardManagementActivity() {
        // Returns null when the fragment is detached or the host is another activity type. Callers
        // here and in RegisterCallback call methods on the result without checking it.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity instanceof TmoneyCardManagementActivity) {
                return (TmoneyCardManagementActivity) activity;
            }
        }

        return null;
    }

    /**
     * 객체 생성.
     */
    public static TmoneyCardRegisterFragment newInstance() {
        TmoneyCardRegisterFragment fragment = new TmoneyCardRegisterFragment();
        // With an empty, non-null Bundle, onCreateView takes the branch that looks the card number
        // up in the arguments instead of keeping its StringCipher default.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);

            ViewHelper viewHelper = ViewHelper.with(getActivity());
            FragmentActivity activity = getActivity();
            // Picks android.R.id.content or android.R.id.edit by comparing a parsed StringCipher
            // number with a fixed constant.
            int viewId = Integer.parseInt(StringCipher.decryptBytes9(704464557, new byte[]{}, 1973597041,
                    1601539606, -333361197)) <= 16908291 ? android.R.id.content : android.R.id.edit;
            Class activityType = activity.getClass();
            String methodName = StringCipher.decryptWithTwoKeys(1611265233, -1734790738, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-2147389331, new byte[]{}, 992801819)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -247335641, 224981795, 1993148420)) > 1 ? 1 : 0] = int.class;
            Method method = activityType.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-2147389331, new byte[]{}, 992801819)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -247335641, 224981795, 1993148420)) <= 1 ? 0 : 1] = viewId;
            // Calls an activity method that takes one int with viewId. The result is cast through
            // View to ViewGroup and attached to the ViewHelper created for this activity.
            viewHelper.attach((ViewGroup) (View) method.invoke(activity, args));
        } catch (Throwable throwable) {
            // The original throwable propagates with its own type, not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            int layoutId = R.layout.tmoneycard_register_fragment;
            // flag is the third argument to the inflater call below.
            boolean flag = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -247335641, 224981795, 1993148420)) > 1;
            Class inflaterType = inflater.getClass();
            String inflaterMethodName = StringCipher.decryptBytes3(1972791503, 1622954809, 1253836445, new byte[]{},
                    1955582373);
            // The three parameter types int, ViewGroup and boolean go into slots chosen by
            // separate parsed comparisons. getMethod succeeds only when those slots line up with a
            // method on the inflater class, and inflaterArgs must then put layoutId, container and
            // flag in the same slots.
            Class[] inflaterParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1133026302, new byte[]{}, 1670945683, -1061465813,
                    929351737)) > 4 ? 4 : 3];
            inflaterParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -247335641, 224981795, 1993148420)) > 1 ? 1 : 0] = int.class;
            inflaterParamTypes[Integer.parseInt(StringCipher.decryptBytes2(-2147389331, new byte[]{}, 992801819)) > 0 ? 1 : 0] = ViewGroup.class;
            inflaterParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -121354816, 1928091536, 720036516, 169996152)) > 1 ? 2 : 1] = boolean.class;
            Method inflaterMethod = inflaterType.getMethod(inflaterMethodName, inflaterParamTypes);
            Object[] inflaterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1133026302, new byte[]{}, 1670945683, -1061465813,
                    929351737)) <= 4 ? 3 : 4];
            inflaterArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -247335641, 224981795, 1993148420)) > 1 ? 1 : 0] = layoutId;
            inflaterArgs[Integer.parseInt(StringCipher.decryptBytes2(-2147389331, new byte[]{}, 992801819)) > 0 ? 1 : 0] = container;
            inflaterArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -121354816, 1928091536, 720036516, 169996152)) > 3 ? 3 : 2] = flag;
            // The inflated root View. The fields and the button below are all looked up inside it.
            View view = (View) inflaterMethod.invoke(inflater, inflaterArgs);

            int numberFieldId = R.id.edt_tmoneycard_number;
            Class viewType = view.getClass();
            String viewMethodName = StringCipher.decryptWithTwoKeys(1611265233, -1734790738, new byte[]{});
            Class[] viewParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-2147389331, new byte[]{}, 992801819)) > 0 ? 1 : 0];
            viewParamTypes[0] = int.class;
            // A method named by StringCipher, taking an int id, is called on the root view. Its
            // result is cast to EditText, so the layout must provide an EditText under that id.
            // The CVC field and the register button are found the same way.
            this.cardNumberField = (EditText) (View) viewType.getMethod(viewMethodName, viewParamTypes).invoke(view, numberFieldId);
            int cvcFieldId = R.id.edt_tmoneycard_cvc;
            this.cvcField = (EditText) (View) view.getClass()
                    .getMethod(StringCipher.decryptWithTwoKeys(1611265233, -1734790738, new byte[]{}), int.class)
                    .invoke(view, cvcFieldId);
            // Default text, used only when getArguments() returns null.
            String argCardNumberText = StringCipher.decryptWithFourKeys(-2014080079, 2137185100, 412880414, 1540248178, new byte[0]);
            if (getArguments() != null) {
                Bundle argument = getArguments();
                String key = StringCipher.decryptBytes9(357053555, new byte[]{}, -249898920, -1066539471, 954481729);
                // Looks up a value in the arguments Bundle with the StringCipher key, through a
                // Bundle method that takes one String.
                argCardNumberText = (String) argument.getClass()
                        .getMethod(StringCipher.decryptBytes9(-568658939, new byte[]{}, -562725499,
                                -1400189138, -584032368), String.class).invoke(argument, key);
            }

            EditText numberField = this.cardNumberField;
            // The argument text goes through AppUiHelper.formatCardNumber before a method taking a
            // CharSequence puts it into the number field.
            String formattedNumber = AppUiHelper.getInstance().formatCardNumber(argCardNumberText);
            numberField.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1643966810, -718026366,
                            -1483266720), CharSequence.class).invoke(numberField, formattedNumber);
            EditText watchedField = this.cardNumberField;
            TextWatcher watcher = this.textWatcher;
            // The watcher is attached only after the initial text is set, so filling the field
            // from the arguments does not pass through textWatcher.
            watchedField.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, -2105200638, -820973244, 217781370),
                            TextWatcher.class).invoke(watchedField, watcher);

            int registerButtonId = R.id.btnTmoneycard_reg;
            View registerButton = (View) view.getClass()
                    .getMethod(StringCipher.decryptWithTwoKeys(1611265233, -1734790738, new byte[]{}), int.class)
                    .invoke(view, registerButtonId);
            // Each click on the register button runs submitRegistration.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitRegistration();
                }
            };
            registerButton.getClass()
                    .getMethod(StringCipher.decryptBytes5(1131977842, new byte[]{}, 1769007529, 2027211772),
                            View.OnClickListener.class).invoke(registerButton, clickListener);

            return view;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Reads both fields, validates the number, and either shows an error dialog or sends the
     * registration request. The matching RegisterCallback later dismisses the progress indicator
     * that is shown here.
     */
    public void submitRegistration() {
        try {
            final String userId = MemberData.forActivity(getActivity()).getUserId();
            EditText cardNumberFieldInput = cardNumberField;
            Class fieldType = cardNumberFieldInput.getClass();
            String fieldMethodName = StringCipher.decryptBytes9(-35237999, new byte[]{}, -70527011, -1987403409,
                    -389908929);
            // Becomes the Object[] length for the CVC read, but only when the parsed comparison
            // there is above 1.
            int argCount = 1;
            // Parameter and argument arrays have length 1 or 0, depending on a parsed StringCipher
            // value. The invoked method must return an Editable, which the next step turns into a
            // String.
            Editable numberEditable = (Editable) fieldType.getMethod(fieldMethodName,
                    new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -247335641, 224981795, 1993148420)) > 1 ? 1 : 0])
                    .invoke(cardNumberFieldInput,
                            new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -247335641, 224981795, 1993148420)) > 1 ? 1 : 0]);
            String number = (String) numberEditable.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, -2110184865, 308157026),
                            new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -247335641, 224981795, 1993148420)) > 1 ? 1 : 0])
                    .invoke(numberEditable,
                            new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -247335641, 224981795, 1993148420)) > 1 ? 1 : 0]);
            // AppUiHelper.stripSeparators reduces the displayed text to the value that is checked
            // and sent.
            String strippedNumber = AppUiHelper.getInstance().stripSeparators(number);

            // Only a stripped value exactly 16 characters long gets past this point. Anything else
            // shows the check dialog and returns before progress is shown.
            if (((Integer) strippedNumber.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1555112759, 1322918135, -1224632825, 631100900),
                            new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -247335641, 224981795, 1993148420)) > 1 ? 1 : 0])
                    .invoke(strippedNumber,
                            new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -247335641, 224981795, 1993148420)) > 1 ? 1 : 0])).intValue() != 16) {
                showDialog(getString(R.string.tmoneycard_management_register_check));
                return;
            }

            // 서비스 호출
            getCardManagementActivity().showProgress();
            // The callback captures the stripped number so that onConnectionSuccess can refresh
            // with it.
            TMCR0001Instance apiInstance = new TMCR0001Instance(getContext(), new RegisterCallback(this, strippedNumber));

            // Repeats the 16-character test before the CVC is read and the request is sent.
            if (strippedNumber != null && ((Integer) strippedNumber.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, 1555112759, 1322918135, -1224632825, 631100900),
                            new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -247335641, 224981795, 1993148420)) > 1 ? 1 : 0])
                    .invoke(strippedNumber,
                            new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -247335641, 224981795, 1993148420)) > 1 ? 1 : 0])).intValue() == 16) {
                EditText cvcFieldInput = cvcField;
                Editable cvcEditable = (Editable) cvcFieldInput.getClass()
                        .getMethod(StringCipher.decryptBytes9(-35237999, new byte[]{}, -70527011,
                                -1987403409, -389908929),
                                new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -247335641, 224981795, 1993148420)) > 1 ? 1 : 0])
                        .invoke(cvcFieldInput,
                                new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -247335641, 224981795, 1993148420)) <= 1 ? 0 : argCount]);
                // The CVC text is sent as read from the field. This method does not check its
                // length.
                apiInstance.execute(userId, strippedNumber,
                        (String) cvcEditable.getClass()
                                .getMethod(StringCipher.decryptBytes1(new byte[]{}, -2110184865, 308157026))
                                .invoke(cvcEditable));
                // Returning here skips the fallback dialog below.
                return;
            }
            showDialog(getString(R.string.tmoneycard_reg_number));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Keeps the number field formatted while the user types. Before each change it records the old
     * length, and after the change it compares the new length with it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        // Length of the text just before the latest change, set in beforeTextChanged.
        int previousLength = 0;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            try {
                // Reads the length through a zero-argument method named by StringCipher. The same
                // name is used for every length read in afterTextChanged.
                previousLength = (Integer) charSequence.getClass()
                        .getMethod(StringCipher.decryptWithThreeKeys(865998276, 1555561064, -144677489, new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(-1891643526, new byte[]{}, 2147199725, 463075985,
                                        -1013801675)) > 1 ? 1 : 0])
                        .invoke(charSequence,
                                new Object[Integer.parseInt(StringCipher.decryptBytes9(-1891643526, new byte[]{}, 2147199725, 463075985,
                                        -1013801675)) <= 1 ? 0 : 1]);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                Object result;
                // Growing branch: it acts only when the new length is 4 or 5 (picked by a parsed
                // comparison), 9 or 14.
                if (previousLength < ((Integer) editable.getClass()
                        .getMethod(StringCipher.decryptWithThreeKeys(865998276, 1555561064, -144677489, new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(-1891643526, new byte[]{}, 2147199725, 463075985,
                                        -1013801675)) > 1 ? 1 : 0])
                        .invoke(editable,
                                new Object[Integer.parseInt(StringCipher.decryptBytes9(-1891643526, new byte[]{}, 2147199725, 463075985,
                                        -1013801675)) > 1 ? 1 : 0])).intValue()) {
                    if (((Integer) editable.getClass()
                            .getMethod(StringCipher.decryptWithThreeKeys(865998276, 1555561064, -144677489, new byte[]{}),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes9(-1891643526, new byte[]{}, 2147199725, 463075985,
                                            -1013801675)) > 1 ? 1 : 0])
                            .invoke(editable,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes9(-1891643526, new byte[]{}, 2147199725, 463075985,
                                            -1013801675)) > 1 ? 1 : 0])).intValue()
                            == (Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1321646194, 656358139)) > 5 ? 5 : 4)
                            || ((Integer) editable.getClass()
                            .getMethod(StringCipher.decryptWithThreeKeys(865998276, 1555561064, -144677489, new byte[]{}),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes9(-1891643526, new byte[]{}, 2147199725, 463075985,
                                            -1013801675)) > 1 ? 1 : 0])
                            .invoke(editable,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes9(-1891643526, new byte[]{}, 2147199725, 463075985,
                                            -1013801675)) > 1 ? 1 : 0])).intValue() == 9
                            || ((Integer) editable.getClass()
                            .getMethod(StringCipher.decryptWithThreeKeys(865998276, 1555561064, -144677489, new byte[]{}),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes9(-1891643526, new byte[]{}, 2147199725, 463075985,
                                            -1013801675)) > 1 ? 1 : 0])
                            .invoke(editable,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes9(-1891643526, new byte[]{}, 2147199725, 463075985,
                                            -1013801675)) > 1 ? 1 : 0])).intValue() == 14) {
                        // The text inserted at those lengths comes from StringCipher and is passed
                        // to a method on the Editable that takes one CharSequence.
                        String value = StringCipher.decryptBytes8(new byte[]{}, -1171848627, -1523751524, -156198734, -1751876730);
                        Class editableType = editable.getClass();
                        String methodName = StringCipher.decryptBytes3(-814513486, -1413034926, -1606423992,
                                new byte[]{}, -566668676);
                        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptWithFourKeys(1296416170, -306590850, 1923889799,
                                -2018126665, new byte[]{98})) > 0 ? 1 : 0];
                        paramTypes[0] = CharSequence.class;
                        result = editableType.getMethod(methodName, paramTypes).invoke(editable, value);
                        Editable updated = (Editable) result;
                    }
                } else if (((Integer) editable.getClass()
                        .getMethod(StringCipher.decryptWithThreeKeys(865998276, 1555561064, -144677489, new byte[]{}))
                        .invoke(editable)).intValue() == 4 || ((Integer) editable.getClass()
                        .getMethod(StringCipher.decryptWithThreeKeys(865998276, 1555561064, -144677489, new byte[]{}))
                        .invoke(editable)).intValue() == 9 || ((Integer) editable.getClass()
                        .getMethod(StringCipher.decryptWithThreeKeys(865998276, 1555561064, -144677489, new byte[]{}))
                        .invoke(editable)).intValue() == 14) {
                    // Non-growing branch at length 4, 9 or 14. It reads the last character, and if
                    // that is not '-' it calls a method taking the range from length-1 to length.
                    // For example, at length 9 with a digit at index 8, the call covers 8 to 9.
                    int lastIndex = ((Integer) editable.getClass()
                            .getMethod(StringCipher.decryptWithThreeKeys(865998276, 1555561064, -144677489,
                                    new byte[]{})).invoke(editable)).intValue() - 1;
                    if (((Character) editable.getClass()
                            .getMethod(StringCipher.decryptWithSplitKeys(-953137634, -248748208, new byte[]{},
                                    762956663), int.class).invoke(editable, Integer.valueOf(lastIndex))).charValue() != '-') {
                        int start = ((Integer) editable.getClass()
                                .getMethod(StringCipher.decryptWithThreeKeys(865998276, 1555561064, -144677489,
                                        new byte[]{})).invoke(editable)).intValue() - 1;
                        int end = (Integer) editable.getClass()
                                .getMethod(StringCipher.decryptWithThreeKeys(865998276, 1555561064, -144677489,
                                        new byte[]{})).invoke(editable);
                        result = editable.getClass()
                                .getMethod(StringCipher.decryptBytes2(-42931902, new byte[]{}, -1571545055),
                                        int.class, int.class).invoke(editable, start, end);
                        Editable updated = (Editable) result;
                    }
                }

                // Runs after either branch. Once the text is longer than 18 characters,
                // SoftKeyboard.hideKeyboard is called for the number field.
                if (((Integer) editable.getClass()
                        .getMethod(StringCipher.decryptWithThreeKeys(865998276, 1555561064, -144677489, new byte[]{}))
                        .invoke(editable)).intValue() > 18) {
                    SoftKeyboard.hideKeyboard(getActivity(), cardNumberField);
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Because T is erased, this cast is unchecked and the original throwable is thrown as
            // is. The RuntimeException return type exists only so callers can write throw
            // sneakyThrow(...); the method never returns normally.
            throw (T) thrown;
        }
    };

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast never fails and the throwable keeps its own type. The
        // declared return type lets callers use it in a throw statement, although nothing is ever
        // returned.
        throw (T) thrown;
    }

}
