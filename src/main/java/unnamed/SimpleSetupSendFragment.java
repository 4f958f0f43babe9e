/*
 * Two list screens of the simple setups the signed-in member has sent. The outer fragment casts
 * its host to SettingMainActivity, and the nested Gift class casts its host to GiftMainActivity.
 * Each builds its view in onCreateView, requests the list in onActivityCreated, and receives the
 * reply in onReceivedSimpleSetupInfoResult, which fills SimpleSetupSendAdapter and the status icon
 * and text. A click on a row copies that row's SimpleSetupInfoResultData and amounts into fields,
 * which the pickers, the monthly-limit field and the approve radio group then edit. The accept,
 * reject, cancel and terminate buttons store a pending status before their confirm dialog opens,
 * and the status-change reply later comes back through the same result callback, which uses that
 * pending status to choose its message. Many framework calls go through reflection with method
 * names from StringCipher or const_.S1, and checked exceptions are rethrown without being wrapped.
 */
package unnamed;

import com.fenlera.preferences.TmoneyData;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cyvinix.const_;
import com.fenlera.R;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;
import com.fenlera.svc.settings.activity.SettingMainActivity;
import com.fenlera.view.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import android.annotation.SuppressLint;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.gift.dialog.GiftSimpleSetupApproveMethodHelpDialog;

// Lists the simple setups sent by the member; rows can be accepted, rejected, cancelled or terminated.
// Member names used in the reflective calls are stored encrypted.
public class SimpleSetupSendFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener,
        SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {
    /**
     * Full class name. The text watcher and the focus listener pass it as the tag to
     * ReflectiveLogger.logPair.
     */
    private final String logTag = getClass().getName();
    /**
     * Holds 10000, the same floor that the focus-loss check in focusChangeListener writes out as a
     * literal.
     */
    private final int minAmount = 10000;
    /**
     * Upper bound for the monthly limit in the focus-loss check. An amount of 1000000 is rounded
     * and kept, while anything above it is replaced with a fixed value and a toast is shown. It
     * has seven digits, which matches the LengthFilter(7) set when the field gains focus.
     */
    private int maxAmount = 1000000;
    /**
     * Adapter position of the expanded row, or -1 when no row is expanded. The row click handler
     * keeps it in step with adapter.setSelectedPosition, and it is reset to -1 whenever a fresh
     * list arrives.
     */
    int selectedPosition = -1;
    ImageView statusImage;
    TextView statusText;
    Button addButton;
    ListView listView;
    SimpleSetupSendAdapter adapter;
    /**
     * Working copies of the selected row's amounts, kept as text. A row click loads them from
     * setupInfo, the two pickers and the monthly-limit field overwrite them, and processResult
     * sends them only for the one status that carries edited amounts.
     */
    String setupAmount;
    String lowLimitSetupAmount;
    String monthLimitAmount;
    /**
     * Overwritten from setupInfo on every row click and by approveChangeListener. A checked id
     * that matches neither radio button leaves it unchanged.
     */
    String approveMethodCode = const_.S1(0);
    /**
     * Data of the row that was last clicked as a whole, rather than one of its buttons. The accept
     * and reject confirms, the send-point branch and processResult all read it, so a row click
     * must happen before any of them runs.
     */
    SimpleSetupInfoResultData setupInfo;
    private LoadingDialog3 loadingDialog;
    /**
     * Holds whichever confirm or message dialog was opened last. Each show method replaces it with
     * a new ConfirmDialog.
     */
    ConfirmDialog alertDialog;
    private SingleChoiceDialog selectDialog;
    /**
     * The button inside the row that opened the low-limit picker. It is set just before the picker
     * is shown, so lowLimitItemListener relabels the button of that row.
     */
    Button lowLimitButton;
    /**
     * Same role as lowLimitButton, but for the setup-amount picker and amountItemListener.
     */
    Button amountButton;
    /**
     * Status code stored by the last confirm dialog that was opened. The status-reply branch of
     * onReceivedSimpleSetupInfoResult compares it against several constants, so one of the four
     * show…Confirm methods must have set it before a status reply arrives.
     */
    String pendingResult = null;
    /**
     * Set in onCreateView from the host activity. Every string and array lookup in this class goes
     * through it, so none of those lookups may run before the view has been created.
     */
    private Resources resources = null;
    View rootView;
    /**
     * One click handler serves a row and all of its buttons; it is handed to the adapter in
     * onCreateView. It reads a Map from the clicked view, takes the row position and the row's
     * content view from that Map, and then branches on the clicked view's id.
     */
    public View.OnClickListener itemButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                // A no-argument method of the clicked view returns the row Map. The array length
                // comes from comparing a parsed string with 1, and getMethod matches a no-argument
                // method only when the length is 0, so that parse must give 1 or less.
                Map rowInfo = (Map) view.getClass()
                        .getMethod(StringCipher.decryptBytes6(611792850, 956647714, new byte[]{}, -1786019095),
                        new Class[Integer.parseInt(StringCipher.decryptBytes5(1625661276, new byte[]{}, 1894147948, 1795674310))
                        > 1 ? 1 : 0])
                        .invoke(view,
                        new Object[Integer.parseInt(StringCipher.decryptBytes5(1625661276, new byte[]{}, 1894147948, 1795674310))
                        > 1 ? 1 : 0]);
                // Key under which the row Map stores the row position as an Integer.
                String positionKey = StringCipher.decryptBytes12(-1659149018, -613721910, 1796874312, -458826387,
                        new byte[]{});
                Class rowInfoClass = rowInfo.getClass();
                String getterName = StringCipher.decryptBytes8(new byte[]{}, 221915488, -302483773, -134954894, 270533491);
                // Type and argument arrays for the one-Object lookup on the Map. The length test
                // needs its parse to be above 0, and the slot test needs its parse to be 1 or
                // less, because a one-slot array only has index 0. Any other pair throws
                // ArrayIndexOutOfBoundsException before the lookup runs.
                Class[] getterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(991312848, new byte[]{}, -1352997056,
                        289984026, -94295364)) > 0 ? 1 : 0];
                getterTypes[Integer.parseInt(StringCipher.decryptBytes5(1625661276, new byte[]{}, 1894147948, 1795674310)) > 1 ? 1 : 0] = Object.class;
                Method getter = rowInfoClass.getMethod(getterName, getterTypes);
                Object[] getterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(991312848, new byte[]{}, -1352997056,
                        289984026, -94295364)) > 0 ? 1 : 0];
                getterArgs[Integer.parseInt(StringCipher.decryptBytes5(1625661276, new byte[]{}, 1894147948, 1795674310)) > 1 ? 1 : 0] = positionKey;
                // The position comes back boxed. The no-argument reflective call on the Integer
                // gives the plain int that is compared with selectedPosition below.
                Integer positionValue = (Integer) getter.invoke(rowInfo, getterArgs);
                int position = (Integer) positionValue.getClass()
                        .getMethod(StringCipher.decryptBytes12(-1013827522, -1993044914, -466076740, 8677295,
                        new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes5(1625661276, new byte[]{}, 1894147948, 1795674310))
                        > 1 ? 1 : 0])
                        .invoke(positionValue,
                        new Object[Integer.parseInt(StringCipher.decryptBytes5(1625661276, new byte[]{}, 1894147948, 1795674310))
                        > 1 ? 1 : 0]);
                // Second key of the same Map. It names the row's content view, which the two
                // picker branches search for their button.
                String viewKey = StringCipher.decryptBytes5(1540636552, new byte[]{},
                        -1292231856, 1282093676);
                Class viewLookupClass = rowInfo.getClass();
                String viewGetterName = StringCipher.decryptBytes8(new byte[]{}, 221915488, -302483773, -134954894, 270533491);
                Class[] viewGetterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(991312848, new byte[]{}, -1352997056,
                        289984026, -94295364)) > 0 ? 1 : 0];
                viewGetterTypes[Integer.parseInt(StringCipher.decryptBytes5(1625661276, new byte[]{}, 1894147948, 1795674310)) > 1 ? 1 : 0] = Object.class;
                View contentView = (View) viewLookupClass.getMethod(viewGetterName, viewGetterTypes).invoke(rowInfo, viewKey);
                // Each branch fetches the clicked view's id again through a no-argument int method
                // and compares it with one layout id. The first match wins, and an id with no
                // branch does nothing.
                if (((Integer) view.getClass()
                        .getMethod(StringCipher.decryptBytes2(-629666453, new byte[]{}, -415985080))
                        .invoke(view)).intValue() == R.id.llSimpleSetupSend) {
                    String infoKey = StringCipher.decryptBytes1(new byte[]{}, 686207243, -2093993944);
                    // This is the only place setupInfo changes. The accept, reject and send-point
                    // branches therefore act on the row that was last clicked as a whole, not
                    // necessarily the row whose button was pressed.
                    setupInfo = (SimpleSetupInfoResultData) rowInfo.getClass()
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, 221915488, -302483773, -134954894,
                            270533491), Object.class).invoke(rowInfo, infoKey);
                    // All four values are copied from the row, so edits made on a different row
                    // before this click are discarded.
                    lowLimitSetupAmount = setupInfo.getLowLimitSetupAmount();
                    setupAmount = setupInfo.getSetupAmount();
                    monthLimitAmount = setupInfo.getMonthLimitSetupAmount();
                    approveMethodCode = setupInfo.getApproveMethodCode();
                    // A second click on the expanded row collapses it. With row 2 open, clicking
                    // row 2 sets both the field and the adapter to -1, while clicking row 4 sets
                    // them to 4.
                    if (selectedPosition == position) {
                        adapter.setSelectedPosition(-1);
                        selectedPosition = -1;
                    } else {
                        adapter.setSelectedPosition(position);
                        selectedPosition = position;
                    }
                    // Redraws the rows so the new expanded or collapsed state appears.
                    adapter.notifyDataSetChanged();
                    // A static two-int method of a class named by StringCipher is called with
                    // 536870911 and Integer.MIN_VALUE. Its int result is passed with 0 to a
                    // two-int method of the list, and then the list's layout-params height is set
                    // from an int getter of the list.
                    int heightSpec = (Integer) Class.forName(StringCipher.decryptBytes10(2036940575, -1859303001,
                            new byte[]{}, 2090993956,
                            -60524603))
                            .getMethod(StringCipher.decryptBytes3(-1482605184, 1363753432,
                            new byte[]{}),
                            int.class, int.class).invoke(null, 536870911, Integer.MIN_VALUE);
                    listView.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1308587023,
                            -1453067690, -902371591), int.class, int.class).invoke(listView, 0, heightSpec);
                    ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) listView.getClass()
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, 939724718, -1387548907, -1243641384, -575329730)).invoke(listView);
                    // The height written here is whatever the list's int getter returns right
                    // after the two-int call above.
                    params.height = (Integer) listView.getClass()
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, -912181362, -173411318, 2031850549, -1319297645)).invoke(listView);
                } else if (((Integer) view.getClass()
                        .getMethod(StringCipher.decryptBytes2(-629666453, new byte[]{}, -415985080))
                        .invoke(view)).intValue() == R.id.btnSimpleSetupSendInputLowLimitAmount) {
                    // The picker's target is found by id inside the clicked row's content view, so
                    // the chosen value relabels the button in that same row.
                    lowLimitButton = (Button) contentView.getClass()
                            .getMethod(StringCipher.decryptBytes9(1392011595,
                            new byte[]{}, -619775242,
                            1970700457, 313178202), int.class)
                            .invoke(contentView, R.id.btnSimpleSetupSendInputLowLimitAmount);
                    FragmentActivity activity = getActivity();
                    // The low-limit choices come from the te_simple_setup_lower_money array, and
                    // lowLimitItemListener handles the pick.
                    String[] items = (String[]) resources.getClass()
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1946324726, 380248631, 1835204499, 1439192506), int.class)
                            .invoke(resources, R.array.te_simple_setup_lower_money);
                    // selectDialog is replaced each time a picker opens. The item listeners
                    // dismiss whichever dialog it currently holds.
                    selectDialog = new SingleChoiceDialog(activity, items, lowLimitItemListener);
                    selectDialog.show();
                } else if (((Integer) view.getClass()
                        .getMethod(StringCipher.decryptBytes2(-629666453, new byte[]{}, -415985080))
                        .invoke(view)).intValue() == R.id.btnSimpleSetupSendInputAmount) {
                    // Same steps as the low-limit branch, but this one uses
                    // btnSimpleSetupSendInputAmount, te_simple_setup_te_money and
                    // amountItemListener.
                    amountButton = (Button) contentView.getClass()
                            .getMethod(StringCipher.decryptBytes9(1392011595,
                            new byte[]{}, -619775242,
                            1970700457, 313178202), int.class).invoke(contentView, R.id.btnSimpleSetupSendInputAmount);
                    FragmentActivity activity = getActivity();
                    String[] items = (String[]) resources.getClass()
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1946324726, 380248631, 1835204499, 1439192506), int.class)
                            .invoke(resources, R.array.te_simple_setup_te_money);
                    selectDialog = new SingleChoiceDialog(activity, items, amountItemListener);
                    selectDialog.show();
                } else if (((Integer) view.getClass()
                        .getMethod(StringCipher.decryptBytes2(-629666453, new byte[]{}, -415985080))
                        .invoke(view)).intValue() == R.id.btnSimpleSetupSendInputReject) {
                    // The four confirm methods only open dialogs. Each one stores its status in
                    // pendingResult before showing its dialog.
                    showRejectConfirm();
                } else if (((Integer) view.getClass()
                        .getMethod(StringCipher.decryptBytes2(-629666453, new byte[]{}, -415985080))
                        .invoke(view)).intValue() == R.id.btnSimpleSetupSendInputAccept) {
                    showAcceptConfirm();
                } else if (((Integer) view.getClass()
                        .getMethod(StringCipher.decryptBytes2(-629666453, new byte[]{}, -415985080))
                        .invoke(view)).intValue() == R.id.btnSimpleSetupSendNormalCancel) {
                    showCancelConfirm();
                } else if (((Integer) view.getClass()
                        .getMethod(StringCipher.decryptBytes2(-629666453, new byte[]{}, -415985080))
                        .invoke(view)).intValue() == R.id.btnSimpleSetupSendNormalTerminate) {
                    showTerminateConfirm();
                } else if (((Integer) view.getClass()
                        .getMethod(StringCipher.decryptBytes2(-629666453, new byte[]{}, -415985080))
                        .invoke(view)).intValue() == R.id.btnSimpleSetupSendNormalSendPoint) {
                    ((SettingMainActivity) getActivity()).fragmentPointMove(setupInfo.getReceiveMemberTelNo());
                }
            } catch (Throwable thrown) {
                // Reflective and checked failures leave the handler as they are, without wrapping.
                // A failure inside an invoked method therefore surfaces as
                // InvocationTargetException.
                throw rethrow(thrown);
            }
        }

        // Throws its argument unchanged. The cast to T is unchecked and erased, so checked
        // Throwables pass through onClick, which declares none. The RuntimeException return type
        // only lets callers write throw rethrow(...); the method never returns.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Watcher for the monthly-limit field. beforeTextChanged only logs, and afterTextChanged logs
     * and then copies the field's text into monthLimitAmount, which the focus-loss check later
     * validates.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                String tag = logTag;
                // Builds the log line with two reflective one-String calls on a StringBuilder,
                // first with prefix and then with the field's text, then converts the result to a
                // String for logPair.
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes12(667722427, 895991361, -1946481536, -386707609,
                        new byte[]{});
                Class builderClass = builder.getClass();
                String appendName = StringCipher.decryptBytes11(-792828167, -841588376, 1613961581, new byte[]{},
                        -494993034);
                // As in the row handler, the lookup succeeds only when the length parse is above 0
                // and the slot parse is 1 or less.
                Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1471354568, new byte[]{}, -725092718,
                        -581955354, 1887754955)) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 257052457, -874243599, 1349798212)) > 1 ? 1 : 0] = String.class;
                Method append = builderClass.getMethod(appendName, appendTypes);
                Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1471354568, new byte[]{}, -725092718,
                        -581955354, 1887754955)) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 257052457, -874243599, 1349798212)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
                // The field's text is read through a no-argument reflective call whose result is
                // cast to String.
                String text = (String) s.getClass()
                        .getMethod(StringCipher.decryptBytes10(1815764074, 1674525944,
                        new byte[]{}, 1677362269, 517934923),
                        new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 257052457, -874243599, 1349798212))
                        > 1 ? 1 : 0])
                        .invoke(s,
                        new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 257052457, -874243599, 1349798212))
                        > 1 ? 1 : 0]);
                Class withPrefixClass = withPrefix.getClass();
                String appendName1 = StringCipher.decryptBytes11(-792828167, -841588376, 1613961581, new byte[]{},
                        -494993034);
                Class[] appendTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes9(1471354568, new byte[]{}, -725092718,
                        -581955354, 1887754955)) > 0 ? 1 : 0];
                appendTypes1[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 257052457, -874243599, 1349798212)) > 1 ? 1 : 0] = String.class;
                Method append1 = withPrefixClass.getMethod(appendName1, appendTypes1);
                Object[] appendArgs1 = new Object[Integer.parseInt(StringCipher.decryptBytes9(1471354568, new byte[]{}, -725092718,
                        -581955354, 1887754955)) > 0 ? 1 : 0];
                appendArgs1[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 257052457, -874243599, 1349798212)) > 1 ? 1 : 0] = text;
                StringBuilder message = (StringBuilder) append1.invoke(withPrefix, appendArgs1);
                ReflectiveLogger.logPair(tag,
                        (String) message.getClass()
                        .getMethod(StringCipher.decryptBytes10(1815764074, 1674525944,
                        new byte[]{}, 1677362269, 517934923)).invoke(message));
                // The raw text becomes the new monthLimitAmount with no digit check at this point.
                // Utils.getParseInt in the focus-loss branch is where it is first read as a
                // number.
                monthLimitAmount = (String) s.getClass()
                        .getMethod(StringCipher.decryptBytes10(1815764074, 1674525944,
                        new byte[]{}, 1677362269, 517934923)).invoke(s);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Logging only. The second builder call takes an Object parameter, so the CharSequence
            // s can be passed without converting it first.
            try {
                String tag = logTag;
                StringBuilder builder = new StringBuilder();
                String prefix = StringCipher.decryptBytes8(new byte[]{}, 2101994055, -1786966459, 745715901,
                        -1440010985);
                Class builderClass = builder.getClass();
                String appendName = StringCipher.decryptBytes11(-792828167, -841588376, 1613961581, new byte[]{},
                        -494993034);
                byte[] countKey = new byte[1];
                countKey[0] = 48;
                // This length parse gets a one-byte array, while the matching argument array below
                // gets an empty one. For the lookup to run, both lengths must still come out as 1.
                Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1471354568, countKey, -725092718, -581955354,
                        1887754955)) > 0 ? 1 : 0];
                appendTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 257052457, -874243599, 1349798212)) > 1 ? 1 : 0] = String.class;
                Method append = builderClass.getMethod(appendName, appendTypes);
                Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1471354568, new byte[]{}, -725092718,
                        -581955354, 1887754955)) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 257052457, -874243599, 1349798212)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
                Class withPrefixClass = withPrefix.getClass();
                String appendName1 = StringCipher.decryptBytes11(-792828167, -841588376, 1613961581, new byte[]{},
                        -494993034);
                Class[] appendTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes9(1471354568, new byte[]{}, -725092718,
                        -581955354, 1887754955)) > 0 ? 1 : 0];
                appendTypes1[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 257052457, -874243599, 1349798212)) > 1 ? 1 : 0] = Object.class;
                Method append1 = withPrefixClass.getMethod(appendName1, appendTypes1);
                Object[] appendArgs1 = new Object[Integer.parseInt(StringCipher.decryptBytes9(1471354568, new byte[]{}, -725092718,
                        -581955354, 1887754955)) > 0 ? 1 : 0];
                appendArgs1[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 257052457, -874243599, 1349798212)) > 1 ? 1 : 0] = s;
                StringBuilder message = (StringBuilder) append1.invoke(withPrefix, appendArgs1);
                ReflectiveLogger.logPair(tag,
                        (String) message.getClass()
                        .getMethod(StringCipher.decryptBytes10(1815764074, 1674525944,
                        new byte[]{}, 1677362269, 517934923),
                        new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 257052457, -874243599, 1349798212))
                        > 1 ? 1 : 0])
                        .invoke(message,
                        new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 257052457, -874243599, 1349798212))
                        > 1 ? 1 : 0]));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Same unchecked rethrow as in the row handler.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Handles focus on the row's monthly-limit EditText and keeps textWatcher attached only
     * through one focus cycle. On gaining focus it hands the watcher to the field, fills the
     * field, sets the hint and caps input. On losing focus it hands the watcher to a second
     * method, clamps and rounds the amount, updates the field, and calls the InputMethodManager.
     */
    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            try {
                // Any view that is not an EditText throws ClassCastException here, which the catch
                // rethrows.
                EditText view = (EditText) v;
                if (hasFocus) {
                    // The log line is the prefix followed by the current monthLimitAmount text.
                    String tag = logTag;
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringCipher.decryptBytes4(new byte[]{}, 1598412747, -1063796017,
                            1450652803);
                    Class builderClass = builder.getClass();
                    String appendName = StringCipher.decryptBytes12(-1708494484, -481884787, 845801425, 885978384,
                            new byte[]{});
                    Class[] appendTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(1396457181, new byte[]{}, 1450493907,
                            864799639, -719006268)) > 0 ? 1 : 0];
                    appendTypes[Integer.parseInt(StringCipher.decryptBytes3(75452916, 528921231, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method append = builderClass.getMethod(appendName, appendTypes);
                    Object[] appendArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(1396457181, new byte[]{}, 1450493907,
                            864799639, -719006268)) > 0 ? 1 : 0];
                    appendArgs[Integer.parseInt(StringCipher.decryptBytes3(75452916, 528921231, new byte[]{})) > 1 ? 1 : 0] = prefix;
                    StringBuilder withPrefix = (StringBuilder) append.invoke(builder, appendArgs);
                    String amountText = monthLimitAmount;
                    Class withPrefixClass = withPrefix.getClass();
                    String appendName1 = StringCipher.decryptBytes12(-1708494484, -481884787, 845801425, 885978384,
                            new byte[]{});
                    Class[] appendTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes9(1396457181, new byte[]{}, 1450493907,
                            864799639, -719006268)) > 0 ? 1 : 0];
                    appendTypes1[Integer.parseInt(StringCipher.decryptBytes3(75452916, 528921231, new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method append1 = withPrefixClass.getMethod(appendName1, appendTypes1);
                    Object[] appendArgs1 = new Object[Integer.parseInt(StringCipher.decryptBytes9(1396457181, new byte[]{}, 1450493907,
                            864799639, -719006268)) > 0 ? 1 : 0];
                    appendArgs1[Integer.parseInt(StringCipher.decryptBytes3(75452916, 528921231, new byte[]{})) > 1 ? 1 : 0] = amountText;
                    StringBuilder message = (StringBuilder) append1.invoke(withPrefix, appendArgs1);
                    ReflectiveLogger.logPair(tag,
                            (String) message.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1097915778,
                            2108965069),
                            new Class[Integer.parseInt(StringCipher.decryptBytes3(75452916, 528921231, new byte[]{})) > 1 ? 1 : 0])
                            .invoke(message,
                            new Object[Integer.parseInt(StringCipher.decryptBytes3(75452916, 528921231, new byte[]{})) > 1 ? 1 : 0]));
                    // textWatcher is passed to a one-TextWatcher method of the field. The
                    // focus-loss branch passes the same watcher to a different method of that
                    // type.
                    view.getClass()
                            .getMethod(StringCipher.decryptBytes4(new byte[]{}, -1675660755, -135334518, -1077687645),
                            TextWatcher.class).invoke(view, textWatcher);
                    // Puts the current amount text in the field. The same method receives
                    // clearedText when focus is lost.
                    view.getClass()
                            .getMethod(StringCipher.decryptBytes5(1517575763, new byte[]{},
                            2078722572, -970144716), CharSequence.class).invoke(view, monthLimitAmount);
                    // Hint text comes from gift_simple_setup_month_limit_hint and is passed to a
                    // one-CharSequence method of the field.
                    String hint = (String) resources.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[]{}, 412350960,
                            -2062781741), int.class).invoke(resources, R.string.gift_simple_setup_month_limit_hint);
                    view.getClass()
                            .getMethod(StringCipher.decryptBytes2(-1686984214, new byte[]{},
                            -834105215), CharSequence.class).invoke(view, hint);
                    // Seven characters is enough for 1000000, the largest amount the focus-loss
                    // check keeps.
                    InputFilter[] filters = {new InputFilter.LengthFilter(7)};
                    view.getClass()
                            .getMethod(StringCipher.decryptBytes8(new byte[]{},
                            1772281871, 1941729725, -287771335, 140025512), InputFilter[].class)
                            .invoke(view, new Object[]{filters});
                    // The length of monthLimitAmount is passed to an int method of the field. For
                    // example, "500000" passes 6.
                    String currentAmount = monthLimitAmount;
                    int amountLength = (Integer) currentAmount.getClass()
                            .getMethod(StringCipher.decryptBytes2(1144024567, new byte[]{}, 574660647))
                            .invoke(currentAmount);
                    view.getClass()
                            .getMethod(StringCipher.decryptBytes10(-494211030, -626607062,
                            new byte[]{}, 585759128,
                            -1192287193), int.class).invoke(view, amountLength);
                } else {
                    String tag = logTag;
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringCipher.decryptBytes10(1426423526, 171407289,
                            new byte[]{}, -1509567416, -1406954860);
                    StringBuilder withPrefix = (StringBuilder) builder.getClass()
                            .getMethod(StringCipher.decryptBytes12(-1708494484, -481884787, 845801425, 885978384,
                            new byte[]{}), String.class).invoke(builder, prefix);
                    String amountText = monthLimitAmount;
                    StringBuilder message = (StringBuilder) withPrefix.getClass()
                            .getMethod(StringCipher.decryptBytes12(-1708494484, -481884787, 845801425, 885978384,
                            new byte[]{}), String.class).invoke(withPrefix, amountText);
                    // The log line is built the same way as in the focus-gained branch, but with a
                    // different prefix.
                    ReflectiveLogger.logPair(tag,
                            (String) message.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1097915778,
                            2108965069)).invoke(message));
                    view.getClass()
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1680969087, 38836354,
                            -998195919, -1029767599), TextWatcher.class).invoke(view, textWatcher);
                    // Utils.getParseInt reads the text as an int. The three branches then keep the
                    // amount within 10000 to maxAmount and in whole units of 10000.
                    int enteredAmount = Utils.getParseInt(monthLimitAmount);
                    // Below 10000, for example 9000, the amount is replaced with a fixed value
                    // from StringCipher. A toast from msg_err_53_00 shows that value in its
                    // appendRounded form.
                    if (enteredAmount < 10000) {
                        monthLimitAmount = StringCipher.decryptBytes3(198104369, -893768672, new byte[]{});
                        AppUiHelper.getInstance().showToast(getActivity(), (String) resources.getClass()
                                .getMethod(StringCipher.decryptBytes1(new byte[]{},
                                412350960, -2062781741), int.class, Object[].class)
                                .invoke(resources, R.string.msg_err_53_00, new Object[]{NumberFormatHelper.appendRounded(monthLimitAmount)}));
                    } else if (enteredAmount <= maxAmount) {
                        // Drops the part below 10000: 123456 - 123456 % 10000 gives 120000, and
                        // 50000 stays 50000. A static one-int method named by StringCipher turns
                        // the int back into text.
                        int roundedAmount = enteredAmount - enteredAmount % 10000;
                        monthLimitAmount = (String) Class.forName(StringCipher.decryptBytes3(-2082051449, -2254436,
                                new byte[]{}))
                                .getMethod(StringCipher.decryptBytes3(-1857323804, -2066797894,
                                new byte[]{}), int.class).invoke(null, roundedAmount);
                    } else {
                        // Above maxAmount, for example 1500000, the amount is replaced with a
                        // fixed value, and msg_err_53_01 is shown with that value formatted.
                        monthLimitAmount = StringCipher.decryptBytes1(new byte[]{}, 1692465612, -12179073);
                        AppUiHelper.getInstance().showToast(getActivity(), (String) resources.getClass()
                                .getMethod(StringCipher.decryptBytes1(new byte[]{},
                                412350960, -2062781741), int.class, Object[].class)
                                .invoke(resources, R.string.msg_err_53_01, new Object[]{NumberFormatHelper.appendRounded(monthLimitAmount)}));
                    }
                    // The field's text is set to clearedText. The formatted amount then goes to
                    // the same method that received the hint when focus was gained.
                    String clearedText = StringCipher.decryptBytes3(1931254775, 326479071, new byte[0]);
                    view.getClass()
                            .getMethod(StringCipher.decryptBytes5(1517575763, new byte[]{},
                            2078722572, -970144716), CharSequence.class).invoke(view, clearedText);
                    String formattedAmount = NumberFormatHelper.appendRounded(monthLimitAmount);
                    view.getClass()
                            .getMethod(StringCipher.decryptBytes2(-1686984214, new byte[]{},
                            -834105215), CharSequence.class).invoke(view, formattedAmount);
                    FragmentActivity activity = getActivity();
                    // A system service, looked up on the activity by a name from StringCipher, is
                    // cast to InputMethodManager. One of its methods is then called with an
                    // IBinder taken from the field and the flag 0.
                    String serviceName = StringCipher.decryptBytes2(-313795706,
                            new byte[]{}, -166137022);
                    InputMethodManager manager = (InputMethodManager) activity.getClass()
                            .getMethod(StringCipher.decryptBytes3(1953786836, 498763229,
                            new byte[]{}),
                            String.class).invoke(activity, serviceName);
                    IBinder binder = (IBinder) view.getClass()
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, 234200715, 1312878867, -835435125, -1161501467)).invoke(view);
                    manager.getClass()
                            .getMethod(StringCipher.decryptBytes9(538586458,
                            new byte[]{}, -2121751865, 1762022178, 468308956), IBinder.class,
                            int.class).invoke(manager, binder, 0);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Same unchecked rethrow as in the row handler.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Picker handler for the setup amount. It closes the dialog, reads the chosen item by position
     * through the list view, and stores that item as setupAmount text. It then relabels
     * amountButton with the appendRounded form. amountButton must be the button the row handler
     * stored just before this dialog opened.
     */
    private AdapterView.OnItemClickListener amountItemListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            try {
                // The dialog is dismissed first, so it closes even when a later reflective call
                // throws.
                selectDialog.dismiss();
                Class adapterViewClass = adapterView.getClass();
                String itemGetterName = StringCipher.decryptBytes8(new byte[]{}, 165282662, 735330814, 1031914351, -1367680199);
                // Same array rule as elsewhere: only a length of 1 with slot 0 lets the
                // int-parameter lookup run.
                Class[] itemGetterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(2104191103, 56363325, new byte[]{}, 1828631632,
                        1642217095)) > 0 ? 1 : 0];
                itemGetterTypes[Integer.parseInt(StringCipher.decryptBytes10(1724808986, 2079583546, new byte[]{}, -1115294030, 668154142)) > 1
                        ? 1 : 0] = int.class;
                Method itemGetter = adapterViewClass.getMethod(itemGetterName, itemGetterTypes);
                Object[] itemGetterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(2104191103, 56363325, new byte[]{},
                        1828631632, 1642217095)) > 0 ? 1 : 0];
                itemGetterArgs[Integer.parseInt(StringCipher.decryptBytes10(1724808986, 2079583546, new byte[]{}, -1115294030, 668154142)) > 1
                        ? 1 : 0] = position;
                // The item is cast to String, so the choice array must hold strings. The value is
                // stored as it is, with no digit filtering.
                setupAmount = (String) itemGetter.invoke(adapterView, itemGetterArgs);
                Button button = amountButton;
                // The formatted text is passed to a one-CharSequence method of the button.
                String formattedAmount = NumberFormatHelper.appendRounded(setupAmount);
                Class buttonClass = button.getClass();
                String textSetterName = StringCipher.decryptBytes11(-949175864, 275561834, 778556098, new byte[]{},
                        1787359134);
                Class[] textSetterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(2104191103, 56363325, new byte[]{}, 1828631632,
                        1642217095)) > 0 ? 1 : 0];
                textSetterTypes[Integer.parseInt(StringCipher.decryptBytes10(1724808986, 2079583546, new byte[]{}, -1115294030, 668154142)) > 1
                        ? 1 : 0] = CharSequence.class;
                Method textSetter = buttonClass.getMethod(textSetterName, textSetterTypes);
                Object[] textSetterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(2104191103, 56363325, new byte[]{},
                        1828631632, 1642217095)) > 0 ? 1 : 0];
                textSetterArgs[Integer.parseInt(StringCipher.decryptBytes10(1724808986, 2079583546, new byte[]{}, -1115294030, 668154142)) > 1
                        ? 1 : 0] = formattedAmount;
                textSetter.invoke(button, textSetterArgs);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Same unchecked rethrow as in the row handler.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Same steps as amountItemListener, except that it writes lowLimitSetupAmount and relabels
     * lowLimitButton. It uses its own StringCipher names for the item and text methods.
     */
    private AdapterView.OnItemClickListener lowLimitItemListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            try {
                selectDialog.dismiss();
                Class adapterViewClass = adapterView.getClass();
                String itemGetterName = StringCipher.decryptBytes5(-111587742,
                        new byte[]{}, 362513534, 1862435645);
                Class[] itemGetterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1246582463, -957833466)) > 0 ? 1
                        : 0];
                itemGetterTypes[Integer.parseInt(StringCipher.decryptBytes10(1338761350, 85734359, new byte[]{}, -334796077, 708495671)) > 1
                        ? 1 : 0] = int.class;
                Method itemGetter = adapterViewClass.getMethod(itemGetterName, itemGetterTypes);
                Object[] itemGetterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1246582463, -957833466)) > 0
                        ? 1 : 0];
                itemGetterArgs[Integer.parseInt(StringCipher.decryptBytes10(1338761350, 85734359, new byte[]{}, -334796077, 708495671)) > 1
                        ? 1 : 0] = position;
                // The chosen item is kept as text, and processResult later sends it unchanged.
                lowLimitSetupAmount = (String) itemGetter.invoke(adapterView, itemGetterArgs);
                Button button = lowLimitButton;
                String formattedAmount = NumberFormatHelper.appendRounded(lowLimitSetupAmount);
                Class buttonClass = button.getClass();
                String textSetterName = StringCipher.decryptBytes12(2074368571, -1448043314, -693722766, 225358109,
                        new byte[]{});
                Class[] textSetterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1246582463, -957833466)) > 0 ? 1
                        : 0];
                textSetterTypes[Integer.parseInt(StringCipher.decryptBytes10(1338761350, 85734359, new byte[]{}, -334796077, 708495671)) > 1
                        ? 1 : 0] = CharSequence.class;
                Method textSetter = buttonClass.getMethod(textSetterName, textSetterTypes);
                Object[] textSetterArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1246582463, -957833466)) > 0
                        ? 1 : 0];
                textSetterArgs[Integer.parseInt(StringCipher.decryptBytes10(1338761350, 85734359, new byte[]{}, -334796077, 708495671)) > 1
                        ? 1 : 0] = formattedAmount;
                textSetter.invoke(button, textSetterArgs);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Same unchecked rethrow as in the row handler.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Maps the two approve radio buttons to two code strings from StringCipher. Any other checked
     * id, such as -1 when the group is cleared, leaves approveMethodCode unchanged.
     */
    private RadioGroup.OnCheckedChangeListener approveChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.rbSimpleSetupSendInputApproveAuto) {
                approveMethodCode = StringCipher.decryptBytes8(new byte[]{}, 1794805650, -1525339265, -1439358504, 1320857949);
            } else if (checkedId == R.id.rbSimpleSetupSendInputApproveManual) {
                approveMethodCode = StringCipher.decryptBytes11(1619643734, 837594837, 1207979488, new byte[]{}, -1981873847);
            }
        }
    };

    /**
     * Requests the member's simple setup list, identified by card number and phone number, for the
     * status const_.S1(5). The answer arrives in onReceivedSimpleSetupInfoResult or
     * onReceivedSimpleSetupInfoError, and both of them dismiss loadingDialog. The request is
     * issued before the dialog is shown and titled.
     */
    final void loadSetupList() {
        try {
            SimpleSetupInfoRequestData data = new SimpleSetupInfoRequestData();
            data.setSendMemberCardNo(TmoneyData.getInstance(getActivity()).getCardNumber());
            data.setSendMemberTelNo(TmoneyData.getInstance(getActivity()).getTelNumber());
            data.setSimpleSetupStatusCode(const_.S1(5));
            new SimpleSetupInfoInterface(getActivity(), this).requestSimpleSetupListForKing(data);
            if (loadingDialog != null) {
                loadingDialog.show();
                Class resourcesClass = resources.getClass();
                String countText = const_.S1(6);
                // The title lookup works only when countText parses above 0 and indexText parses
                // to 1 or less. Otherwise the array step throws and the request above has already
                // gone out.
                Class[] types = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
                String indexText = const_.S1(7);
                types[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
                Method getString = resourcesClass.getMethod(const_.S1(8), types);
                Object[] args = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
                args[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.indicator_loading;
                loadingDialog.setTitleText((String) getString.invoke(resources, args));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends a status change for the row held in setupInfo, so a row must have been clicked first.
     * Every request carries the row's sequence and type code plus both members' card and phone
     * numbers. The reply comes back through onReceivedSimpleSetupInfoResult.
     */
    final void processResult(String code) {
        try {
            SimpleSetupInfoRequestData data = new SimpleSetupInfoRequestData();
            data.setSimpleSetupSeq(setupInfo.getSimpleSetupSeq());
            data.setSimpleSetupTypeCode(setupInfo.getSimpleSetupTypeCode());
            data.setSendMemberCardNo(TmoneyData.getInstance(getActivity()).getCardNumber());
            data.setSendMemberTelNo(TmoneyData.getInstance(getActivity()).getTelNumber());
            data.setReceiveMemberCardNo(setupInfo.getReceiveMemberCardNo());
            data.setReceiveMemberTelNo(setupInfo.getReceiveMemberTelNo());
            Class codeClass = code.getClass();
            String countText = const_.S1(1);
            Class[] types = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
            String defaultAmount = const_.S1(2);
            // defaultAmount also serves as the slot index here, so it must parse to 1 or less. The
            // same string is later sent as all three amounts in the else branch.
            types[Integer.parseInt(defaultAmount) > 1 ? 1 : 0] = Object.class;
            Method compare = codeClass.getMethod(const_.S1(3), types);
            Object[] args = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
            args[Integer.parseInt(defaultAmount) > 1 ? 1 : 0] = const_.S1(4);
            String approveCode;
            // A Boolean one-Object method of code, named by const_.S1(3), is applied to
            // const_.S1(4). When it returns true, the edited amounts and approveMethodCode are
            // sent.
            if ((Boolean) compare.invoke(code, args)) {
                data.setLowLimitSetupAmount(lowLimitSetupAmount);
                data.setSetupAmount(setupAmount);
                data.setMonthLimitSetupAmount(monthLimitAmount);
                approveCode = approveMethodCode;
            } else {
                // For every other status the three amounts are defaultAmount, and the row's own
                // approve method code is kept, so edits to the fields have no effect.
                data.setLowLimitSetupAmount(defaultAmount);
                data.setSetupAmount(defaultAmount);
                data.setMonthLimitSetupAmount(defaultAmount);
                approveCode = setupInfo.getApproveMethodCode();
            }
            data.setApproveMethodCode(approveCode);
            data.setSimpleSetupStatusCode(code);
            new SimpleSetupInfoInterface(getActivity(), this).requestChangeStatus4King(data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * In onCreateView only the add button is given this listener. For that button it builds an
     * Intent for GiftSimpleSetupRegistActivity with an int extra, starts it with request code 0,
     * and passes anim_next_in and anim_next_out to a two-int method of the host.
     */
    @Override
    public void onClick(View view) {
        try {
            Class viewClass = view.getClass();
            String indexText = const_.S1(45);
            // The no-argument id lookup needs a zero-length array, so indexText must parse to 1 or
            // less.
            Class[] types = new Class[Integer.parseInt(indexText) > 1 ? 1 : 0];
            if (((Integer) viewClass.getMethod(const_.S1(46), types).invoke(view, new Object[Integer.parseInt(indexText) > 1 ? 1 : 0]))
                    .intValue() == R.id.btnSimpleSetupSendAdd) {
                Intent intent = new Intent();
                FragmentActivity activity = getActivity();
                Class intentClass = intent.getClass();
                String sizeText = const_.S1(47);
                // The two slot expressions must pick different slots, 0 and 1, so that Context and
                // Class both get a slot. The length is 2, or 3 when sizeText parses above 3, in
                // which case the last slot stays null.
                Class[] classTypes = new Class[Integer.parseInt(sizeText) > 3 ? 3 : 2];
                classTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Context.class;
                String secondIndexText = const_.S1(48);
                classTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = Class.class;
                Method setClass = intentClass.getMethod(const_.S1(49), classTypes);
                Object[] classArgs = new Object[Integer.parseInt(sizeText) > 3 ? 3 : 2];
                classArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = activity;
                classArgs[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = GiftSimpleSetupRegistActivity.class;
                setClass.invoke(intent, classArgs);
                // The int extra is 2 when sizeText parses above 1 and 1 otherwise; for example, a
                // parse of 2 gives 2. Its key comes from const_.S1(51).
                int typeValue = Integer.parseInt(sizeText) > 1 ? 2 : 1;
                Class intentClass1 = intent.getClass();
                Class[] extraTypes = new Class[Integer.parseInt(sizeText) <= 3 ? 2 : 3];
                extraTypes[0] = String.class;
                extraTypes[1] = int.class;
                intentClass1.getMethod(const_.S1(50), extraTypes).invoke(intent, const_.S1(51), typeValue);
                startActivityForResult(intent, 0);
                FragmentActivity activity1 = getActivity();
                Class activityClass = activity1.getClass();
                Class[] animTypes = {int.class, int.class};
                activityClass.getMethod(const_.S1(52), animTypes).invoke(activity1, R.anim.anim_next_in, R.anim.anim_next_out);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the view from setting_simple_setup_send_fragment using an inflater fetched from the
     * activity by service name, not the inflater argument. It then caches resources, creates the
     * loading dialog, binds the status views, the add button and the list, and wires this fragment
     * and the three adapter listeners. The adapter is created with true, whereas Gift passes
     * false.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            FragmentActivity activity = getActivity();
            Class activityClass = activity.getClass();
            String countText = const_.S1(53);
            Class[] serviceTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
            String indexText = const_.S1(54);
            serviceTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = String.class;
            Method getService = activityClass.getMethod(const_.S1(55), serviceTypes);
            Object[] serviceArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = const_.S1(56);
            LayoutInflater layoutInflater = (LayoutInflater) getService.invoke(activity, serviceArgs);
            Class inflaterClass = layoutInflater.getClass();
            String sizeText = const_.S1(57);
            // inflateTypes has two entries when sizeText parses to 3 or less, and inflateArgs has
            // two when it parses above 1. Only 2 or 3 gives a matching pair, and countText and
            // indexText must put int and ViewGroup in different slots.
            Class[] inflateTypes = new Class[Integer.parseInt(sizeText) <= 3 ? 2 : 3];
            inflateTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
            inflateTypes[Integer.parseInt(countText) > 0 ? 1 : 0] = ViewGroup.class;
            Method inflate = inflaterClass.getMethod(const_.S1(58), inflateTypes);
            Object[] inflateArgs = new Object[Integer.parseInt(sizeText) <= 1 ? 1 : 2];
            inflateArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.layout.setting_simple_setup_send_fragment;
            // The ViewGroup argument is null, so no parent is handed to the inflate call.
            inflateArgs[Integer.parseInt(countText) > 0 ? 1 : 0] = null;
            rootView = (View) inflate.invoke(layoutInflater, inflateArgs);
            FragmentActivity activity1 = getActivity();
            // resources must be set before the loading text below, and before any other lookup in
            // this class.
            resources = (Resources) activity1.getClass().getMethod(const_.S1(59), new Class[0]).invoke(activity1);
            FragmentActivity activity2 = getActivity();
            String loadingText = (String) resources.getClass().getMethod(const_.S1(60), new Class[]{int.class})
                    .invoke(resources, R.string.indicator_loading);
            loadingDialog = new LoadingDialog3(activity2, loadingText);
            // The user cannot cancel the loading dialog. Only the two SimpleSetupInfoInterface
            // callbacks dismiss it.
            loadingDialog.setCancelable(false);
            Class rootClass = rootView.getClass();
            String findViewName = const_.S1(61);
            statusImage = (ImageView) rootClass.getMethod(findViewName, new Class[]{int.class}).invoke(rootView, R.id.ivSimpleSetupSendStatus);
            statusText = (TextView) rootView.getClass().getMethod(findViewName, int.class).invoke(rootView, R.id.tvSimpleSetupSendStatus);
            addButton = (Button) rootView.getClass().getMethod(findViewName, int.class).invoke(rootView, R.id.btnSimpleSetupSendAdd);
            addButton.getClass().getMethod(const_.S1(62), new Class[]{View.OnClickListener.class}).invoke(addButton, this);
            listView = (ListView) rootView.getClass().getMethod(findViewName, int.class).invoke(rootView, R.id.lvSimpleSetupSend);
            // The list's item listener is this fragment, whose onItemClick does nothing. Row and
            // button clicks are handled by itemButtonClickListener, which is handed to the adapter
            // below.
            listView.getClass().getMethod(const_.S1(63), new Class[]{AdapterView.OnItemClickListener.class}).invoke(listView, this);
            adapter = new SimpleSetupSendAdapter(getActivity(), true);
            adapter.setItemClickListener(itemButtonClickListener);
            adapter.setFocusChangeListener(focusChangeListener);
            adapter.setCheckedChangeListener(approveChangeListener);
            listView.getClass().getMethod(const_.S1(64), new Class[]{ListAdapter.class}).invoke(listView, adapter);
            return rootView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts the list request, applies ViewHelper to a view found in the activity by id, and then
     * runs the list-sizing steps. The request goes out before the view work, so a failure later in
     * this method does not stop it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            loadSetupList();
            ViewHelper helper = ViewHelper.getInstance(getActivity());
            FragmentActivity activity = getActivity();
            // The id passed on depends on whether const_.S1(33) parses above 16908289:
            // android.R.id.content if it does, android.R.id.checkbox if not.
            int contentId = Integer.parseInt(const_.S1(33)) > 16908289 ? android.R.id.content : android.R.id.checkbox;
            Class activityClass = activity.getClass();
            String countText = const_.S1(34);
            Class[] findTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
            String indexText = const_.S1(35);
            findTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
            Method findView = activityClass.getMethod(const_.S1(36), findTypes);
            Object[] findArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = contentId;
            helper.applyTo((ViewGroup) findView.invoke(activity, findArgs));
            // Parsed constants choose 536870911 or 536870912 for specSize, and Integer.MIN_VALUE
            // or Integer.MAX_VALUE for specMode. Both values feed the same kind of static two-int
            // call that the row handler makes.
            int specSize = Integer.parseInt(const_.S1(37)) <= 536870912 ? 536870911 : 536870912;
            int specMode = Integer.parseInt(const_.S1(38)) <= Integer.MAX_VALUE ? Integer.MIN_VALUE : Integer.MAX_VALUE;
            Class<?> specClass = Class.forName(const_.S1(39));
            // specTypes has two slots when const_.S1(40) parses above 1. indexText and countText
            // must then fill slots 0 and 1 with int.
            Class[] specTypes = new Class[Integer.parseInt(const_.S1(40)) > 1 ? 2 : 1];
            specTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
            specTypes[Integer.parseInt(countText) > 0 ? 1 : 0] = int.class;
            int heightSpec = (Integer) specClass.getMethod(const_.S1(41), specTypes).invoke(null, specSize, specMode);
            listView.getClass().getMethod(const_.S1(42), new Class[]{int.class, int.class}).invoke(listView, 0, heightSpec);
            ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) listView.getClass().getMethod(const_.S1(43), new Class[0]).invoke(listView);
            params.height = (Integer) listView.getClass().getMethod(const_.S1(44), new Class[0]).invoke(listView);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Does nothing. The list is given this listener, but row actions go through
     * itemButtonClickListener.
     */
    @Override
    public void onItemClick(AdapterView<?> gridView, View view, int position, long arg3) {
    }

    /**
     * Sets pendingResult to const_.S1(9), then opens a two-button dialog with msg_info_53_12 and
     * the cancel and check labels. Its listeners are SimpleSetupSendFragment$ClickListener7 and
     * SimpleSetupSendFragment$ClickListener8, both built with this fragment. Touching outside the
     * dialog does not close it.
     */
    private void showTerminateConfirm() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SimpleSetupSendFragment$ClickListener7 cancelListener = new SimpleSetupSendFragment$ClickListener7(this);
        SimpleSetupSendFragment$ClickListener8 confirmListener = new SimpleSetupSendFragment$ClickListener8(this);
        pendingResult = const_.S1(9);
        FragmentActivity activity = getActivity();
        Class resourcesClass = resources.getClass();
        String countText = const_.S1(10);
        // Each of the three string lookups builds its own arrays with the same rule: countText
        // must parse above 0 and indexText to 1 or less.
        Class[] types = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
        String indexText = const_.S1(11);
        types[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
        String getStringName = const_.S1(12);
        Method getString = resourcesClass.getMethod(getStringName, types);
        Object[] args = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
        args[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.msg_info_53_12;
        String message = (String) getString.invoke(resources, args);
        Class[] cancelTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
        cancelTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
        Method getCancelString = resources.getClass().getMethod(getStringName, cancelTypes);
        Object[] cancelArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
        cancelArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.btn_cancel;
        String cancelText = (String) getCancelString.invoke(resources, cancelArgs);
        Class[] checkTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
        String checkText = (String) resources.getClass().getMethod(getStringName, checkTypes).invoke(resources, R.string.btn_check);
        alertDialog = new ConfirmDialog(activity, message, cancelListener, confirmListener, cancelText, checkText);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Same shape as showTerminateConfirm, but with const_.S1(13), msg_info_53_06,
     * SimpleSetupSendFragment$ClickListener9 and SimpleSetupSendFragment$ClickListener10.
     */
    private void showCancelConfirm() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SimpleSetupSendFragment$ClickListener9 cancelListener = new SimpleSetupSendFragment$ClickListener9(this);
        SimpleSetupSendFragment$ClickListener10 confirmListener = new SimpleSetupSendFragment$ClickListener10(this);
        pendingResult = const_.S1(13);
        FragmentActivity activity = getActivity();
        Class resourcesClass = resources.getClass();
        String countText = const_.S1(14);
        Class[] types = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
        String indexText = const_.S1(15);
        types[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
        String getStringName = const_.S1(16);
        Method getString = resourcesClass.getMethod(getStringName, types);
        Object[] args = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
        args[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.msg_info_53_06;
        String message = (String) getString.invoke(resources, args);
        Class[] cancelTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
        cancelTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
        Method getCancelString = resources.getClass().getMethod(getStringName, cancelTypes);
        Object[] cancelArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
        cancelArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.btn_cancel;
        String cancelText = (String) getCancelString.invoke(resources, cancelArgs);
        Class[] checkTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
        checkTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
        String checkText = (String) resources.getClass().getMethod(getStringName, checkTypes).invoke(resources, R.string.btn_check);
        alertDialog = new ConfirmDialog(activity, message, cancelListener, confirmListener, cancelText, checkText);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Sets pendingResult to const_.S1(17) and formats msg_info_53_02 with the receiver's phone
     * number from setupInfo, so a row must have been clicked first. Its listeners are
     * SimpleSetupSendFragment$ClickListener11 and SimpleSetupSendFragment$ClickListener12.
     */
    private void showAcceptConfirm() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SimpleSetupSendFragment$ClickListener11 cancelListener = new SimpleSetupSendFragment$ClickListener11(this);
        SimpleSetupSendFragment$ClickListener12 confirmListener = new SimpleSetupSendFragment$ClickListener12(this);
        pendingResult = const_.S1(17);
        FragmentActivity activity = getActivity();
        String countText = const_.S1(18);
        Object[] formatArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
        String indexText = const_.S1(19);
        formatArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = setupInfo.getReceiveMemberTelNo();
        Class resourcesClass = resources.getClass();
        String sizeText = const_.S1(20);
        // types has two entries when sizeText parses to 3 or less, and args has two when it parses
        // above 1. Only 2 or 3 matches the (int, Object[]) lookup, with indexText and countText
        // picking slots 0 and 1.
        Class[] types = new Class[Integer.parseInt(sizeText) <= 3 ? 2 : 3];
        types[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
        types[Integer.parseInt(countText) > 0 ? 1 : 0] = Object[].class;
        String getStringName = const_.S1(21);
        Method getString = resourcesClass.getMethod(getStringName, types);
        Object[] args = new Object[Integer.parseInt(sizeText) > 1 ? 2 : 1];
        args[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.msg_info_53_02;
        args[Integer.parseInt(countText) > 0 ? 1 : 0] = formatArgs;
        String message = (String) getString.invoke(resources, args);
        Class[] cancelTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
        cancelTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
        String cancelText = (String) resources.getClass().getMethod(getStringName, cancelTypes).invoke(resources, R.string.btn_cancel);
        String checkText = (String) resources.getClass().getMethod(getStringName, int.class).invoke(resources, R.string.btn_check);
        alertDialog = new ConfirmDialog(activity, message, cancelListener, confirmListener, cancelText, checkText);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Mirror of showAcceptConfirm with const_.S1(22), msg_info_53_04,
     * SimpleSetupSendFragment$ClickListener13 and SimpleSetupSendFragment$ClickListener14. Here
     * the type array is sized by the "> 1" test and the argument array by the "<= 3" test.
     */
    private void showRejectConfirm() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SimpleSetupSendFragment$ClickListener13 cancelListener = new SimpleSetupSendFragment$ClickListener13(this);
        SimpleSetupSendFragment$ClickListener14 confirmListener = new SimpleSetupSendFragment$ClickListener14(this);
        pendingResult = const_.S1(22);
        FragmentActivity activity = getActivity();
        String countText = const_.S1(23);
        Object[] formatArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
        String indexText = const_.S1(24);
        formatArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = setupInfo.getReceiveMemberTelNo();
        Class resourcesClass = resources.getClass();
        String sizeText = const_.S1(25);
        Class[] types = new Class[Integer.parseInt(sizeText) > 1 ? 2 : 1];
        types[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
        types[Integer.parseInt(countText) > 0 ? 1 : 0] = Object[].class;
        String getStringName = const_.S1(26);
        Method getString = resourcesClass.getMethod(getStringName, types);
        Object[] args = new Object[Integer.parseInt(sizeText) <= 3 ? 2 : 3];
        args[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.msg_info_53_04;
        args[Integer.parseInt(countText) > 0 ? 1 : 0] = formatArgs;
        String message = (String) getString.invoke(resources, args);
        Class[] cancelTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
        cancelTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
        String cancelText = (String) resources.getClass().getMethod(getStringName, cancelTypes).invoke(resources, R.string.btn_cancel);
        String checkText = (String) resources.getClass().getMethod(getStringName, int.class).invoke(resources, R.string.btn_check);
        alertDialog = new ConfirmDialog(activity, message, cancelListener, confirmListener, cancelText, checkText);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Dismisses the loading dialog and shows errorMessage through showErrorDialog, which swaps in
     * a generic failure text when the message is null.
     */
    @Override
    public void onReceivedSimpleSetupInfoError(String errorCode, String errorMessage, String command) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        showErrorDialog(errorMessage);
    }

    /**
     * Handles both kinds of reply. If the command matches const_.S1(68), the reply is the list and
     * the status views and adapter are updated. Otherwise, for command const_.S1(82),
     * pendingResult chooses the message. Every reply, whatever its command, ends with the
     * list-sizing steps.
     */
    @Override
    public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        String command = result.getCommand();
        Class commandClass = command.getClass();
        String countText = const_.S1(65);
        Class[] compareTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
        String indexText = const_.S1(66);
        compareTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Object.class;
        String compareName = const_.S1(67);
        Method compare = commandClass.getMethod(compareName, compareTypes);
        Object[] compareArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
        compareArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = const_.S1(68);
        // The Boolean one-Object method named by const_.S1(67) decides whether this is a list
        // reply. It is reused for each later comparison.
        boolean isListResult = (Boolean) compare.invoke(command, compareArgs);
        String heightGetterName = const_.S1(69);
        String paramsGetterName = const_.S1(70);
        String listMethodName = const_.S1(71);
        String specMethodName = const_.S1(72);
        String specClassName = const_.S1(73);
        String getStringName = const_.S1(74);
        if (isListResult) {
            // A non-empty list shows the ic_simple_setting_up icon and the
            // gift_simple_setup_send_ongoing text with the row count. An empty or zero count shows
            // the no-data icon and text, and leaves the adapter's rows as they were.
            if (result.getResultListCount() > 0) {
                Class imageClass = statusImage.getClass();
                Class[] imageTypes = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
                imageTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
                Method setImage = imageClass.getMethod(const_.S1(75), imageTypes);
                Object[] imageArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
                imageArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.drawable.ic_simple_setting_up;
                setImage.invoke(statusImage, imageArgs);
                TextView textView = statusText;
                // The count is turned into text by chained builder calls, starting with an empty
                // String and then the int. That text is the one format argument of
                // gift_simple_setup_send_ongoing.
                Object[] formatArgs = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
                int countIndex = Integer.parseInt(indexText) > 1 ? 1 : 0;
                StringBuilder builder = new StringBuilder();
                StringBuilder withPrefix = (StringBuilder) builder.getClass().getMethod(const_.S1(76), new Class[]{String.class}).invoke(builder, "");
                int resultListCount = result.getResultListCount();
                StringBuilder withCount = (StringBuilder) withPrefix.getClass().getMethod(const_.S1(77), new Class[]{int.class})
                        .invoke(withPrefix, resultListCount);
                formatArgs[countIndex] = (String) withCount.getClass().getMethod(const_.S1(78), new Class[0]).invoke(withCount);
                String ongoingText = (String) resources.getClass().getMethod(getStringName, int.class, Object[].class)
                        .invoke(resources, R.string.gift_simple_setup_send_ongoing, formatArgs);
                textView.getClass().getMethod(const_.S1(79), new Class[]{CharSequence.class}).invoke(textView, ongoingText);
                ArrayList<SimpleSetupInfoResultData> resultList = result.getResultList();
                // Rows are replaced without notifying, the selection is reset to -1 on both the
                // field and the adapter, and a single notifyDataSetChanged redraws. A refreshed
                // list therefore never keeps an expanded row.
                adapter.setItemsWithoutNotify(resultList);
                selectedPosition = -1;
                adapter.setSelectedPosition(-1);
                adapter.notifyDataSetChanged();
                // Sizes the list right after its rows change. The same steps run again at the end
                // of the method.
                int heightSpec = (Integer) Class.forName(specClassName).getMethod(specMethodName, int.class, int.class)
                        .invoke(null, 536870911, Integer.MIN_VALUE);
                listView.getClass().getMethod(listMethodName, int.class, int.class).invoke(listView, 0, heightSpec);
                ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) listView.getClass().getMethod(paramsGetterName).invoke(listView);
                params.height = (Integer) listView.getClass().getMethod(heightGetterName).invoke(listView);
            } else {
                statusImage.getClass().getMethod(const_.S1(80), new Class[]{int.class}).invoke(statusImage, R.drawable.ic_simple_setting_no_data);
                TextView textView = statusText;
                String nothingText = (String) resources.getClass().getMethod(getStringName, int.class)
                        .invoke(resources, R.string.gift_simple_setup_send_ongoing_nothing);
                textView.getClass().getMethod(const_.S1(81), new Class[]{CharSequence.class}).invoke(textView, nothingText);
            }
        } else {
            // pendingResult is compared with const_.S1(83) through const_.S1(87) in turn. Values
            // 83, 86 and 87 each show a message dialog, 84 shows a toast and calls fragmentReset
            // on SettingMainActivity, and 85 or an unmatched value shows nothing. A status reply
            // with another command changes nothing here.
            String command1 = result.getCommand();
            if ((Boolean) command1.getClass().getMethod(compareName, Object.class).invoke(command1, const_.S1(82))) {
                if ((Boolean) pendingResult.getClass().getMethod(compareName, Object.class).invoke(pendingResult, const_.S1(83))) {
                    showMessageDialog((String) resources.getClass().getMethod(getStringName, int.class).invoke(resources, R.string.msg_info_53_03));
                } else if ((Boolean) pendingResult.getClass().getMethod(compareName, Object.class).invoke(pendingResult, const_.S1(84))) {
                    AppUiHelper.getInstance().showToast(getActivity(),
                            (String) resources.getClass().getMethod(getStringName, int.class).invoke(resources, R.string.msg_info_53_13));
                    ((SettingMainActivity) getActivity()).fragmentReset();
                } else if (!(Boolean) pendingResult.getClass().getMethod(compareName, Object.class).invoke(pendingResult, const_.S1(85))) {
                    if ((Boolean) pendingResult.getClass().getMethod(compareName, Object.class).invoke(pendingResult, const_.S1(86))) {
                        showMessageDialog((String) resources.getClass().getMethod(getStringName, int.class).invoke(resources, R.string.msg_info_53_05));
                    } else if ((Boolean) pendingResult.getClass().getMethod(compareName, Object.class).invoke(pendingResult, const_.S1(87))) {
                        showMessageDialog((String) resources.getClass().getMethod(getStringName, int.class).invoke(resources, R.string.msg_info_53_07));
                    }
                }
            }
        }
        // Runs after either branch, so a non-empty list reply sizes the list twice.
        int heightSpec = (Integer) Class.forName(specClassName).getMethod(specMethodName, int.class, int.class)
                .invoke(null, 536870911, Integer.MIN_VALUE);
        listView.getClass().getMethod(listMethodName, int.class, int.class).invoke(listView, 0, heightSpec);
        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) listView.getClass().getMethod(paramsGetterName).invoke(listView);
        params.height = (Integer) listView.getClass().getMethod(heightGetterName).invoke(listView);
    }

    /**
     * A null msg is replaced with msg_err_network_server_failure_callcenter. The dialog has a
     * single check button and SimpleSetupSendFragment$ClickListener15.
     */
    private void showErrorDialog(String msg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SimpleSetupSendFragment$ClickListener15 confirmListener = new SimpleSetupSendFragment$ClickListener15(this);
        String getStringName = const_.S1(27);
        String countText = const_.S1(28);
        String indexText = const_.S1(29);
        if (msg == null) {
            Class resourcesClass = resources.getClass();
            Class[] types = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
            types[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
            Method getString = resourcesClass.getMethod(getStringName, types);
            Object[] args = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
            args[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.msg_err_network_server_failure_callcenter;
            msg = (String) getString.invoke(resources, args);
        }
        FragmentActivity activity = getActivity();
        Class resourcesClass = resources.getClass();
        Class[] types = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
        types[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
        Method getString = resourcesClass.getMethod(getStringName, types);
        Object[] args = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
        args[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.btn_check;
        String checkText = (String) getString.invoke(resources, args);
        alertDialog = new ConfirmDialog(activity, msg, confirmListener, checkText);
        // indexText must parse to 1 or less for the one-slot arrays above to work, so this
        // argument is false every time the line is reached.
        alertDialog.setCanceledOnTouchOutside(Integer.parseInt(indexText) > 1);
        alertDialog.show();
    }

    /**
     * One-button dialog used by the status-reply messages. It uses
     * SimpleSetupSendFragment$ClickListener16 and the btn_check label.
     */
    private void showMessageDialog(String msg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SimpleSetupSendFragment$ClickListener16 confirmListener = new SimpleSetupSendFragment$ClickListener16(this);
        FragmentActivity activity = getActivity();
        Class resourcesClass = resources.getClass();
        String countText = const_.S1(30);
        Class[] types = new Class[Integer.parseInt(countText) > 0 ? 1 : 0];
        String indexText = const_.S1(31);
        types[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
        Method getString = resourcesClass.getMethod(const_.S1(32), types);
        Object[] args = new Object[Integer.parseInt(countText) > 0 ? 1 : 0];
        args[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.btn_check;
        String checkText = (String) getString.invoke(resources, args);
        alertDialog = new ConfirmDialog(activity, msg, confirmListener, checkText);
        // As in showErrorDialog, indexText has already been used as a one-slot index, so the
        // argument here is always false.
        alertDialog.setCanceledOnTouchOutside(Integer.parseInt(indexText) > 1);
        alertDialog.show();
    }

    /**
     * Static form of the unchecked rethrow used by the fragment's own methods. It throws its
     * argument unchanged, and its return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

	/** The gift tab's list of the simple setups the member sent (GiftMainActivity). */
	public static class Gift extends TmoneyFragment implements AdapterView.OnItemClickListener
			, SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener, SimpleSetupInfoPresenter.CompletionListener
			, View.OnClickListener{
		/**
		 * Simple class name, used as the tag for Gift's log lines.
		 */
		private final String logTag = this.getClass().getSimpleName();

		View rootView;
		ImageView statusIcon;
		TextView statusText;

		/**
		 * amountButton and lowLimitButton are stored when a picker opens, as in the outer
		 * fragment. addButton is bound in onCreateView.
		 */
		Button addButton, amountButton, lowLimitButton;
		ListView setupListView;

		SimpleSetupSendAdapter setupAdapter;

		SimpleSetupInfoResultData setupInfo;

		/**
		 * Working amounts kept as ints. A row click loads them from setupInfo through
		 * Utils.getParseInt, and sendSetupChange turns them back into text.
		 */
		int lowLimitAmount, monthLimitAmount
				, setupAmount;
		int selectedPosition = -1;
		/**
		 * approveMethodCode starts as const_.S1(204). pendingStatus is set by the four confirm
		 * dialogs and read twice: by onCompleted to send the change, and by the result callback to
		 * choose the message.
		 */
		String approveMethodCode = const_.S1(204)
				,pendingStatus = null;

		private LoadingDialog3 loadingDialog;
		/**
		 * Host cast in onActivityCreated. Its setButtonClick is called there, after a list reply
		 * and after an error.
		 */
		GiftMainActivity giftMainActivity;
		/**
		 * TmoneyData instance set in onCreateView. It supplies the sender's card and phone numbers
		 * for the list request and for the own-number check on the send-point button.
		 */
		private TmoneyData memberInfo;
		private SingleChoiceDialog pickerDialog;
		ConfirmDialog confirmDialog;
		/**
		 * Non-null while the approve-method help dialog is open, which stops the help button from
		 * opening a second one.
		 */
		private GiftSimpleSetupApproveMethodHelpDialog approveHelpDialog;

		/**
		 * Highest monthly limit kept as entered. The clamp writes the literal 1000000, which
		 * equals this value.
		 */
		private int maxAmount = 1000000;
		/**
		 * The step the monthly limit is rounded down to.
		 */
		private final int unitAmount = 10000;

		/**
		 * Gift's counterpart of itemButtonClickListener, with the same Map lookup and id dispatch.
		 * It stores the amounts as ints, checks for the member's own number on the send-point
		 * button, and adds a help button for the approve method. Unlike the outer handler, it does
		 * not resize the list after a row click.
		 */
		public View.OnClickListener rowClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
				// As in the outer handler, the no-argument lookup needs a zero-length array, so
				// this parse must give 1 or less.
				Map rowData = (Map)v.getClass().getMethod(StringCipher.decryptBytes11(1083868358, 650929236, -2087908824, new byte[]{}, 288784462), new Class[Integer.parseInt(StringCipher.decryptBytes9(690509533, new byte[]{-19}, 1613293131, 2068857673, -1849672182)) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes9(690509533, new byte[]{-19}, 1613293131, 2068857673, -1849672182)) > 1 ? 1 : 0]);

				String positionKey = StringCipher.decryptBytes12(-784819442, 745488444, 941498505, -172390091, new byte[]{});
				// The length parse and the slot parse receive different byte arrays. Only a length
				// of 1 with slot 0 lets the one-Object lookup run.
				Class[] positionKeyTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(622672422, -244402493, new byte[]{48}, 1963923060, 1368093363)) > 0 ? 1 : 0];
				positionKeyTypes[Integer.parseInt(StringCipher.decryptBytes9(690509533, new byte[]{-19}, 1613293131, 2068857673, -1849672182)) > 1 ? 1 : 0] = Object.class;
				Method positionLookup = rowData.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1806587748, -399886307), positionKeyTypes);
				Object[] positionKeyArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(622672422, -244402493, new byte[]{48}, 1963923060, 1368093363)) > 0 ? 1 : 0];
				positionKeyArgs[Integer.parseInt(StringCipher.decryptBytes9(690509533, new byte[]{-19}, 1613293131, 2068857673, -1849672182)) > 1 ? 1 : 0] = positionKey;
				// The Integer from the Map is unboxed through a no-argument reflective call to
				// give the plain row position.
				Integer positionValue = (Integer)positionLookup.invoke(rowData, positionKeyArgs);
				int position = (Integer)positionValue.getClass().getMethod(StringCipher.decryptBytes3(-515905226, 971441465, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes9(690509533, new byte[]{-19}, 1613293131, 2068857673, -1849672182)) > 1 ? 1 : 0]).invoke(positionValue, new Object[Integer.parseInt(StringCipher.decryptBytes9(690509533, new byte[]{-19}, 1613293131, 2068857673, -1849672182)) > 1 ? 1 : 0]);

				String viewKey = StringCipher.decryptBytes8(new byte[]{}, -53011425, 1666269894, 197828062, 1087496948);
				Class[] viewKeyTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(622672422, -244402493, new byte[]{48}, 1963923060, 1368093363)) > 0 ? 1 : 0];
				viewKeyTypes[Integer.parseInt(StringCipher.decryptBytes9(690509533, new byte[]{-19}, 1613293131, 2068857673, -1849672182)) > 1 ? 1 : 0] = Object.class;
				View targetView = (View)rowData.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1806587748, -399886307), viewKeyTypes).invoke(rowData, viewKey);
				if(((Integer)v.getClass().getMethod(StringCipher.decryptBytes3(-1768079810, -389375590, new byte[]{})).invoke(v)) == R.id.llSimpleSetupSend) {
					// setupInfo changes only on a click on the row itself, so the button branches
					// act on the row last clicked as a whole.
					setupInfo = (SimpleSetupInfoResultData)rowData.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1806587748, -399886307), Object.class).invoke(rowData, StringCipher.decryptBytes1(new byte[]{}, 1363923274, -1628135428));

					// Utils.getParseInt turns each amount text into an int before the pickers and
					// the field edit it.
					lowLimitAmount = Utils.getParseInt(setupInfo.getLowLimitSetupAmount());
					setupAmount = Utils.getParseInt(setupInfo.getSetupAmount());
					monthLimitAmount = Utils.getParseInt(setupInfo.getMonthLimitSetupAmount());
					approveMethodCode = setupInfo.getApproveMethodCode();

					// A second click on the selected row collapses it again
					if(selectedPosition == position) {
						setupAdapter.setSelectedPosition(-1);
						selectedPosition = -1;
					} else {
						setupAdapter.setSelectedPosition(position);
						selectedPosition = position;
					}

					setupAdapter.notifyDataSetChanged();
				} else if(((Integer)v.getClass().getMethod(StringCipher.decryptBytes3(-1768079810, -389375590, new byte[]{})).invoke(v)) == R.id.btnSimpleSetupSendInputLowLimitAmount) {
					// Found inside the clicked row's view by id, so lowLimitItemClickListener
					// relabels the button in that row.
					lowLimitButton = (Button)targetView.getClass().getMethod(StringCipher.decryptBytes3(-986708855, -2042154346, new byte[]{}),int.class).invoke(targetView,R.id.btnSimpleSetupSendInputLowLimitAmount);

					// The choices come from te_simple_setup_lower_money, read through mRes.
					pickerDialog
							= new SingleChoiceDialog(getActivity()
							, (String[])mRes.getClass().getMethod(StringCipher.decryptBytes11(2039416835, 1574706608, -1435199970, new byte[]{}, 1114582386),int.class).invoke(mRes,R.array.te_simple_setup_lower_money)
							, lowLimitItemClickListener);
					pickerDialog.show();
				} else if(((Integer)v.getClass().getMethod(StringCipher.decryptBytes3(-1768079810, -389375590, new byte[]{})).invoke(v)) == R.id.btnSimpleSetupSendInputAmount) {
					// Same steps as the low-limit branch, with te_simple_setup_te_money and
					// amountItemClickListener.
					amountButton = (Button)targetView.getClass().getMethod(StringCipher.decryptBytes3(-986708855, -2042154346, new byte[]{}),int.class).invoke(targetView,R.id.btnSimpleSetupSendInputAmount);

					pickerDialog
							= new SingleChoiceDialog(getActivity()
							, (String[])mRes.getClass().getMethod(StringCipher.decryptBytes11(2039416835, 1574706608, -1435199970, new byte[]{}, 1114582386),int.class).invoke(mRes,R.array.te_simple_setup_te_money)
							, amountItemClickListener);
					pickerDialog.show();
				} else if(((Integer)v.getClass().getMethod(StringCipher.decryptBytes3(-1768079810, -389375590, new byte[]{})).invoke(v)) == R.id.btnSimpleSetupSendInputReject) {
					showRejectDialog();
				} else if(((Integer)v.getClass().getMethod(StringCipher.decryptBytes3(-1768079810, -389375590, new byte[]{})).invoke(v)) == R.id.btnSimpleSetupSendInputAccept) {
					showAcceptDialog();
				} else if(((Integer)v.getClass().getMethod(StringCipher.decryptBytes3(-1768079810, -389375590, new byte[]{})).invoke(v)) == R.id.btnSimpleSetupSendNormalCancel) {
					showCancelDialog();
				} else if(((Integer)v.getClass().getMethod(StringCipher.decryptBytes3(-1768079810, -389375590, new byte[]{})).invoke(v)) == R.id.btnSimpleSetupSendNormalTerminate) {
					showTerminateDialog();
				} else if(((Integer)v.getClass().getMethod(StringCipher.decryptBytes3(-1768079810, -389375590, new byte[]{})).invoke(v)) == R.id.btnSimpleSetupSendNormalSendPoint) {
					// If the receiver's number is the member's own, the click shows msg_err_50_14
					// and returns. Otherwise GiftMainActivity is given the receiver's number.
					if(memberInfo.isMyTelNo(setupInfo.getReceiveMemberTelNo()))
					{
						AppUiHelper toastHelper = AppUiHelper.getInstance();
						FragmentActivity activity = getActivity();
						// The toast gets its Context from a no-argument method of the activity.
						toastHelper.showToast((Context)activity.getClass().getMethod(StringCipher.decryptBytes3(1717913462, 1731440041, new byte[]{})).invoke(activity),(String)mRes.getClass().getMethod(StringCipher.decryptBytes12(1117802038, -465285682, 1995584436, -2001107962, new byte[]{}),int.class).invoke(mRes,R.string.msg_err_50_14));
						return;
					}

					giftMainActivity.setGiftSendViewPhoneNumberSetting(setupInfo.getReceiveMemberTelNo());
				} else if(((Integer)v.getClass().getMethod(StringCipher.decryptBytes3(-1768079810, -389375590, new byte[]{})).invoke(v)) == R.id.btnSimpleSetupSendInputApproveHelp) {
					// Only one help dialog can be open at a time. approveHelpClickListener
					// dismisses it and sets the field back to null, so the next click builds a new
					// one.
					if(approveHelpDialog == null) {
						approveHelpDialog = new GiftSimpleSetupApproveMethodHelpDialog(getActivity(), approveHelpClickListener);
						approveHelpDialog.setCanceledOnTouchOutside(false);
						approveHelpDialog.show();
					}
				}
				} catch (Throwable thrown) {
					throw lombok.Lombok.sneakyThrow(thrown);
				}
			}
		};

		/**
		 * Closes the help dialog and clears the field that blocks a second one from opening.
		 */
		private View.OnClickListener approveHelpClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				approveHelpDialog.dismiss();
				approveHelpDialog = null;
			}
		};

		/**
		 * Before each change it only logs. After each change it passes the text through
		 * Utils.removeCharExceptNumber and Utils.getParseInt and stores the resulting int in
		 * monthLimitAmount.
		 */
		TextWatcher amountTextWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				try {
				StringBuilder builder = new StringBuilder();
				String prefix = StringCipher.decryptBytes3(-1698882637, 95001681, new byte[]{});
				// The length parse and the slot parse must give 1 and 0 respectively for the
				// builder lookups to run.
				Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(382434222, new byte[]{37}, 1720432270, 1323296124)) > 0 ? 1 : 0];
				prefixTypes[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0] = String.class;
				Method prefixMethod = builder.getClass().getMethod(StringCipher.decryptBytes12(-1763364481, -1139581860, 554463307, 1870945517, new byte[]{}), prefixTypes);
				Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(382434222, new byte[]{}, 1720432270, 1323296124)) > 0 ? 1 : 0];
				prefixArgs[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0] = prefix;
				StringBuilder prefixed = (StringBuilder)prefixMethod.invoke(builder, prefixArgs);
				Class[] valueTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(382434222, new byte[]{}, 1720432270, 1323296124)) > 0 ? 1 : 0];
				valueTypes[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0] = Object.class;
				Method valueMethod = prefixed.getClass().getMethod(StringCipher.decryptBytes12(-1763364481, -1139581860, 554463307, 1870945517, new byte[]{}), valueTypes);
				Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(382434222, new byte[]{}, 1720432270, 1323296124)) > 0 ? 1 : 0];
				valueArgs[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0] = s;
				StringBuilder message = (StringBuilder)valueMethod.invoke(prefixed, valueArgs);
				ReflectiveLogger.logPair(Gift.this.logTag, (String)message.getClass().getMethod(StringCipher.decryptBytes12(-1488951228, -310293211, -1535417080, 685545306, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0]).invoke(message, new Object[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0]));
				} catch (Throwable thrown) {
					throw lombok.Lombok.sneakyThrow(thrown);
				}
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				try {
				StringBuilder builder = new StringBuilder();
				String prefix = StringCipher.decryptBytes1(new byte[]{}, 1413526308, -944948320);
				Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(382434222, new byte[]{}, 1720432270, 1323296124)) > 0 ? 1 : 0];
				prefixTypes[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0] = String.class;
				Method prefixMethod = builder.getClass().getMethod(StringCipher.decryptBytes12(-1763364481, -1139581860, 554463307, 1870945517, new byte[]{}), prefixTypes);
				Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(382434222, new byte[]{}, 1720432270, 1323296124)) > 0 ? 1 : 0];
				prefixArgs[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0] = prefix;
				StringBuilder prefixed = (StringBuilder)prefixMethod.invoke(builder, prefixArgs);
				String text = (String)s.getClass().getMethod(StringCipher.decryptBytes12(-1488951228, -310293211, -1535417080, 685545306, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0]).invoke(s, new Object[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0]);
				Class[] textTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(382434222, new byte[]{}, 1720432270, 1323296124)) > 0 ? 1 : 0];
				textTypes[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) > 1 ? 1 : 0] = String.class;
				Method textMethod = prefixed.getClass().getMethod(StringCipher.decryptBytes12(-1763364481, -1139581860, 554463307, 1870945517, new byte[]{}), textTypes);
				Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(382434222, new byte[]{}, 1720432270, 1323296124)) > 0 ? 1 : 0];
				textArgs[Integer.parseInt(StringCipher.decryptBytes10(907459058, 754913221, new byte[]{24}, 1114949677, 1233738581)) <= 1 ? 0 : 1] = text;
				StringBuilder message = (StringBuilder)textMethod.invoke(prefixed, textArgs);
				ReflectiveLogger.logPair(Gift.this.logTag, (String)message.getClass().getMethod(StringCipher.decryptBytes12(-1488951228, -310293211, -1535417080, 685545306, new byte[]{})).invoke(message));

				// The int stored here is what the focus-loss branch clamps and rounds.
				String setupAmountString = Utils.removeCharExceptNumber((String)s.getClass().getMethod(StringCipher.decryptBytes12(-1488951228, -310293211, -1535417080, 685545306, new byte[]{})).invoke(s));
				monthLimitAmount = Utils.getParseInt(setupAmountString);
				} catch (Throwable thrown) {
					throw lombok.Lombok.sneakyThrow(thrown);
				}
			}
		};

		/**
		 * Logs every focus change together with the field's id. Gaining focus hands
		 * amountTextWatcher to the field, writes a positive monthLimitAmount into it, caps input
		 * at seven characters and twice passes the current text length to an int method. Losing
		 * focus hands the watcher to another method, clamps and rounds monthLimitAmount, and shows
		 * the result formatted.
		 */
		View.OnFocusChangeListener amountFocusListener = new View.OnFocusChangeListener()  {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				try {
				StringBuilder builder = new StringBuilder();
				String prefix = StringCipher.decryptBytes12(1554472938, -2002699606, 1110921267, -2085652285, new byte[]{});
				Class[] prefixTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(732663880, new byte[]{}, -1505917207)) > 0 ? 1 : 0];
				prefixTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1000944074, 1011729309, 1138705896, -886942721)) > 1 ? 1 : 0] = String.class;
				Method prefixMethod = builder.getClass().getMethod(StringCipher.decryptBytes3(-661330831, 1941275536, new byte[]{}), prefixTypes);
				Object[] prefixArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(732663880, new byte[]{}, -1505917207)) > 0 ? 1 : 0];
				prefixArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1000944074, 1011729309, 1138705896, -886942721)) > 1 ? 1 : 0] = prefix;
				StringBuilder prefixed = (StringBuilder)prefixMethod.invoke(builder, prefixArgs);
				// The field's id is read through a no-argument int method and appended to the log
				// line.
				int viewId = (Integer)v.getClass().getMethod(StringCipher.decryptBytes2(-972678627, new byte[]{}, -902270639), new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1000944074, 1011729309, 1138705896, -886942721)) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1000944074, 1011729309, 1138705896, -886942721)) > 1 ? 1 : 0]);
				Class[] idTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(732663880, new byte[]{}, -1505917207)) > 0 ? 1 : 0];
				idTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1000944074, 1011729309, 1138705896, -886942721)) > 1 ? 1 : 0] = int.class;
				Method idMethod = prefixed.getClass().getMethod(StringCipher.decryptBytes3(-661330831, 1941275536, new byte[]{}), idTypes);
				Object[] idArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(732663880, new byte[]{}, -1505917207)) > 0 ? 1 : 0];
				idArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1000944074, 1011729309, 1138705896, -886942721)) > 1 ? 1 : 0] = viewId;
				StringBuilder message = (StringBuilder)idMethod.invoke(prefixed, idArgs);
				ReflectiveLogger.logPair(logTag, (String)message.getClass().getMethod(StringCipher.decryptBytes11(1274859279, -1293232763, -335604878, new byte[]{}, -448219083)).invoke(message));

				// Any view that is not an EditText throws ClassCastException here.
				EditText editText = (EditText) v;
				if(hasFocus) {
					StringBuilder focusBuilder = new StringBuilder();
					String focusPrefix = StringCipher.decryptBytes7(562294920, -1908506194, 1623193525, new byte[]{});
					StringBuilder focusPrefixed = (StringBuilder)focusBuilder.getClass().getMethod(StringCipher.decryptBytes3(-661330831, 1941275536, new byte[]{}), String.class).invoke(focusBuilder, focusPrefix);
					// The builder call takes int here, so the log shows the limit as a plain
					// number.
					StringBuilder focusMessage = (StringBuilder)focusPrefixed.getClass().getMethod(StringCipher.decryptBytes3(-661330831, 1941275536, new byte[]{}), int.class).invoke(focusPrefixed, monthLimitAmount);
					ReflectiveLogger.logPair(logTag, (String)focusMessage.getClass().getMethod(StringCipher.decryptBytes11(1274859279, -1293232763, -335604878, new byte[]{}, -448219083)).invoke(focusMessage));
					editText.getClass().getMethod(StringCipher.decryptBytes5(2081944253, new byte[]{}, -1217735845, -785005730),TextWatcher.class).invoke(editText,amountTextWatcher);

					// A limit of 0 or less leaves the field's current text as it is.
					if(monthLimitAmount > 0) {
						// The int is turned into plain text by a static one-int method of a class
						// named by StringCipher. The text length is then read from the field's
						// Editable and passed to an int method of the field.
						String amountText = (String)Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1633521626, 335176429)).getMethod(StringCipher.decryptBytes6(-448535372, -1957984734, new byte[]{}, -1447838381), int.class).invoke(null, monthLimitAmount);
						editText.getClass().getMethod(StringCipher.decryptBytes12(-2057384948, 1852010524, 1289790369, 1826591198, new byte[]{}),CharSequence.class).invoke(editText,amountText);
						Editable editable = (Editable)editText.getClass().getMethod(StringCipher.decryptBytes12(1215004037, -629341458, -1566058610, 1803229240, new byte[]{})).invoke(editText);
						int editableLength = (Integer)editable.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 444794495, -1766021325, -813493476)).invoke(editable);
						editText.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -605837276, -1142247731),int.class).invoke(editText,editableLength);
					}

					// Seven characters fits 1000000, the highest limit kept.
					InputFilter[] filters = new InputFilter[] {
							new InputFilter.LengthFilter(7)
					};
					editText.getClass().getMethod(StringCipher.decryptBytes2(-1475011319, new byte[]{}, 1523409634),InputFilter[].class).invoke(editText,new Object[]{filters});
					// The length is read again after the filter is set, this time from the
					// Editable converted to a String.
					Editable currentText = (Editable)editText.getClass().getMethod(StringCipher.decryptBytes12(1215004037, -629341458, -1566058610, 1803229240, new byte[]{})).invoke(editText);
					String currentString = (String)currentText.getClass().getMethod(StringCipher.decryptBytes11(1274859279, -1293232763, -335604878, new byte[]{}, -448219083)).invoke(currentText);
					int currentLength = (Integer)currentString.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 444794495, -1766021325, -813493476)).invoke(currentString);
					editText.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -605837276, -1142247731),int.class).invoke(editText,currentLength);

				} else {
					StringBuilder blurBuilder = new StringBuilder();
					String blurPrefix = StringCipher.decryptBytes1(new byte[]{}, -30992461, -1445712567);
					StringBuilder blurPrefixed = (StringBuilder)blurBuilder.getClass().getMethod(StringCipher.decryptBytes3(-661330831, 1941275536, new byte[]{}), String.class).invoke(blurBuilder, blurPrefix);
					StringBuilder blurMessage = (StringBuilder)blurPrefixed.getClass().getMethod(StringCipher.decryptBytes3(-661330831, 1941275536, new byte[]{}), int.class).invoke(blurPrefixed, monthLimitAmount);
					ReflectiveLogger.logPair(logTag, (String)blurMessage.getClass().getMethod(StringCipher.decryptBytes11(1274859279, -1293232763, -335604878, new byte[]{}, -448219083)).invoke(blurMessage));
					// The watcher is passed to a second one-TextWatcher method, different from the
					// one used when focus is gained.
					editText.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 2055960172, -318110509),TextWatcher.class).invoke(editText,amountTextWatcher);

					// Keep the monthly limit within range and in whole units
					if(monthLimitAmount < 10000) {
						// Below the floor, for example 8000, the limit becomes 10000 and the toast
						// from msg_err_53_00 shows that value.
						monthLimitAmount = 10000;
						AppUiHelper.getInstance().showToast(getActivity(),(String)mRes.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1036916039, -232514693, 1788207087, 1835507344),int.class,Object[].class).invoke(mRes,R.string.msg_err_53_00,new Object[]{NumberFormatHelper.fetchRoundedSuffixed(monthLimitAmount)}));
					} else if(monthLimitAmount <= maxAmount) {
						// Keeps whole 10000s: 345678 % 10000 is 5678, so the limit becomes 340000.
						// 50000 has no remainder and stays unchanged.
						int rest = monthLimitAmount % unitAmount;

						if(rest > 0) {
							monthLimitAmount -= rest;
						}
					} else {
						// Above maxAmount, for example 2000000, the limit becomes 1000000 and the
						// toast from msg_err_53_01 shows it.
						monthLimitAmount = 1000000;
						AppUiHelper.getInstance().showToast(getActivity(),(String)mRes.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 1036916039, -232514693, 1788207087, 1835507344),int.class,Object[].class).invoke(mRes,R.string.msg_err_53_01,new Object[]{NumberFormatHelper.fetchRoundedSuffixed(monthLimitAmount)}));
					}

					// The field ends with the fetchRoundedSuffixed form of the checked limit,
					// while monthLimitAmount keeps the plain int.
					editText.getClass().getMethod(StringCipher.decryptBytes12(-2057384948, 1852010524, 1289790369, 1826591198, new byte[]{}),CharSequence.class).invoke(editText,NumberFormatHelper.fetchRoundedSuffixed(monthLimitAmount));
				}
				} catch (Throwable thrown) {
					throw lombok.Lombok.sneakyThrow(thrown);
				}
			}
		};

		/**
		 * Closes the picker, reads the chosen item by position, keeps its digits through
		 * Utils.removeCharExceptNumber, and stores the int as setupAmount. It then relabels
		 * amountButton with fetchRoundedSuffixed.
		 */
		private AdapterView.OnItemClickListener amountItemClickListener
				= new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
				pickerDialog.dismiss();

				// The length parse gets a one-byte array and the slot parse an empty one. The
				// lookup runs only when these give 1 and 0.
				Class[] itemTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1880655305, -858794566, new byte[]{-67}, -1801771864, 1360385270)) > 0 ? 1 : 0];
				itemTypes[Integer.parseInt(StringCipher.decryptBytes11(-2072565689, -953635826, -1657963368, new byte[]{}, 525268848)) > 1 ? 1 : 0] = int.class;
				Method itemMethod = parent.getClass().getMethod(StringCipher.decryptBytes5(-2136720419, new byte[]{}, -1186143618, -1031556893), itemTypes);
				Object[] itemArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1880655305, -858794566, new byte[]{-67}, -1801771864, 1360385270)) > 0 ? 1 : 0];
				itemArgs[Integer.parseInt(StringCipher.decryptBytes11(-2072565689, -953635826, -1657963368, new byte[]{}, 525268848)) > 1 ? 1 : 0] = position;
				setupAmount = Utils.getParseInt(Utils.removeCharExceptNumber((String)itemMethod.invoke(parent, itemArgs)));
				String amountText = NumberFormatHelper.fetchRoundedSuffixed(setupAmount);
				Class[] textTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-1880655305, -858794566, new byte[]{-67}, -1801771864, 1360385270)) > 0 ? 1 : 0];
				textTypes[Integer.parseInt(StringCipher.decryptBytes11(-2072565689, -953635826, -1657963368, new byte[]{}, 525268848)) > 1 ? 1 : 0] = CharSequence.class;
				Method textMethod = amountButton.getClass().getMethod(StringCipher.decryptBytes12(-285279720, -1350576624, -671391324, 1185481939, new byte[]{}), textTypes);
				Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1880655305, -858794566, new byte[]{-67}, -1801771864, 1360385270)) > 0 ? 1 : 0];
				textArgs[Integer.parseInt(StringCipher.decryptBytes11(-2072565689, -953635826, -1657963368, new byte[]{}, 525268848)) <= 1 ? 0 : 1] = amountText;
				textMethod.invoke(amountButton, textArgs);
				} catch (Throwable thrown) {
					throw lombok.Lombok.sneakyThrow(thrown);
				}
			}
		};

		/**
		 * Same steps as amountItemClickListener, writing lowLimitAmount and relabelling
		 * lowLimitButton.
		 */
		private AdapterView.OnItemClickListener lowLimitItemClickListener
				= new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				try {
				pickerDialog.dismiss();

				Class[] itemTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(170952615, 2080829007, new byte[]{})) > 0 ? 1 : 0];
				itemTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1918618333, 1638514432)) > 1 ? 1 : 0] = int.class;
				Method itemMethod = parent.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -409631763, 1667402457, 1591659068), itemTypes);
				Object[] itemArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(170952615, 2080829007, new byte[]{})) > 0 ? 1 : 0];
				itemArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1918618333, 1638514432)) > 1 ? 1 : 0] = position;
				lowLimitAmount = Utils.getParseInt(Utils.removeCharExceptNumber((String)itemMethod.invoke(parent, itemArgs)));
				String amountText = NumberFormatHelper.fetchRoundedSuffixed(lowLimitAmount);
				Class[] textTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(170952615, 2080829007, new byte[]{})) > 0 ? 1 : 0];
				textTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1918618333, 1638514432)) > 1 ? 1 : 0] = CharSequence.class;
				Method textMethod = lowLimitButton.getClass().getMethod(StringCipher.decryptBytes3(-1069976166, 1330296296, new byte[]{}), textTypes);
				Object[] textArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(170952615, 2080829007, new byte[]{})) > 0 ? 1 : 0];
				textArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1918618333, 1638514432)) <= 1 ? 0 : 1] = amountText;
				textMethod.invoke(lowLimitButton, textArgs);
				} catch (Throwable thrown) {
					throw lombok.Lombok.sneakyThrow(thrown);
				}
			}
		};

		/**
		 * Maps the two approve radio buttons to two code strings from StringCipher. Other checked
		 * ids leave approveMethodCode unchanged.
		 */
		private RadioGroup.OnCheckedChangeListener
				approveRadioListener = new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId == R.id.rbSimpleSetupSendInputApproveAuto) {
					approveMethodCode = StringCipher.decryptBytes5(-1301013496, new byte[]{}, -704535426, 1895033113);
				} else if(checkedId == R.id.rbSimpleSetupSendInputApproveManual) {
					approveMethodCode = StringCipher.decryptBytes5(658951757, new byte[]{}, -291140843, 38319338);
				}
			}
		};

		/**
		 * Gift's status-change request, called by onCompleted with pendingStatus. It carries the
		 * row's sequence and type code, both members' numbers from TmoneyData and setupInfo, and
		 * the status itself. The loading dialog is shown after the request is issued.
		 */
		final void sendSetupChange(String status) {
			try {
			SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();

			requestData.setSimpleSetupSeq(setupInfo.getSimpleSetupSeq());
			requestData.setSimpleSetupTypeCode(setupInfo.getSimpleSetupTypeCode());

			requestData.setSendMemberCardNo(TmoneyData.getInstance(this.getActivity()).getMemberCardNo());
			requestData.setSendMemberTelNo(TmoneyData.getInstance(getActivity()).getMemberTelNo());
			requestData.setReceiveMemberCardNo(setupInfo.getReceiveMemberCardNo());
			requestData.setReceiveMemberTelNo(setupInfo.getReceiveMemberTelNo());

			String sizeText = const_.S1(205);
			Class[] compareTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			String indexText = const_.S1(206);
			compareTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Object.class;
			// A Boolean one-Object method of status, named by const_.S1(207), is applied to
			// const_.S1(208).
			Method compareMethod = status.getClass().getMethod(const_.S1(207), compareTypes);
			Object[] compareArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			compareArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = const_.S1(208);

			// Only this status carries the edited amounts and approve method
			if((Boolean)compareMethod.invoke(status, compareArgs))
			{
				// Each int amount is turned into text by a static one-int method of the class
				// named by const_.S1(209). For the monthly limit the lookup is written out
				// directly with int.class.
				String formatClassName = const_.S1(209);
				Class<?> formatClass = Class.forName(formatClassName);
				Class[] lowLimitTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
				lowLimitTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
				String formatMethodName = const_.S1(210);
				Method formatMethod = formatClass.getMethod(formatMethodName, lowLimitTypes);
				Object[] lowLimitArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
				lowLimitArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = lowLimitAmount;
				requestData.setLowLimitSetupAmount((String)formatMethod.invoke(null, lowLimitArgs));
				Class<?> setupFormatClass = Class.forName(formatClassName);
				Class[] setupTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
				setupTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
				requestData.setSetupAmount((String)setupFormatClass.getMethod(formatMethodName, setupTypes).invoke(null, setupAmount));
				requestData.setMonthLimitSetupAmount((String)Class.forName(formatClassName).getMethod(formatMethodName, int.class).invoke(null, monthLimitAmount));

				requestData.setApproveMethodCode(approveMethodCode);
			} else {
				// indexText has already been used as a one-slot index above, so it parses to 1 or
				// less. That same string is sent as all three amounts.
				requestData.setLowLimitSetupAmount(indexText);
				requestData.setSetupAmount(indexText);
				requestData.setMonthLimitSetupAmount(indexText);

				requestData.setApproveMethodCode(setupInfo.getApproveMethodCode());
			}

			requestData.setSimpleSetupStatusCode(status);

			new SimpleSetupInfoInterface(getActivity(), this).requestChangeStatus4King(requestData);

			if(loadingDialog != null) {
				loadingDialog.show();
				loadingDialog.setTitleText((String)mRes.getClass().getMethod(const_.S1(211), new Class[]{int.class}).invoke(mRes,R.string.indicator_loading));
			}
			} catch (Throwable thrown) {
				throw lombok.Lombok.sneakyThrow(thrown);
			}
		}

		/**
		 * Requests the list for the member in memberInfo with the status const_.S1(212), then
		 * shows and titles the loading dialog. memberInfo must have been set, which onCreateView
		 * does before onActivityCreated calls this.
		 */
		private void loadSetupList() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();

			requestData.setSendMemberCardNo(memberInfo.getMemberCardNo());
			requestData.setSendMemberTelNo(memberInfo.getMemberTelNo());
			requestData.setSimpleSetupStatusCode(const_.S1(212));

			new SimpleSetupInfoInterface(getActivity(), this).requestSimpleSetupListForKing(requestData);

			if(loadingDialog != null) {
				loadingDialog.show();
				String sizeText = const_.S1(213);
				Class[] idTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
				String indexText = const_.S1(214);
				idTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
				Method stringMethod = mRes.getClass().getMethod(const_.S1(215), idTypes);
				Object[] idArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
				idArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.indicator_loading;
				loadingDialog.setTitleText((String)stringMethod.invoke(mRes, idArgs));
			}
		}

		/**
		 * Inflates gift_simple_setup_king_fragment using an inflater looked up by service name,
		 * with no parent. It then stores memberInfo, creates the non-cancelable loading dialog,
		 * binds the status views, the add button and the list, and wires the adapter with
		 * rowClickListener, amountFocusListener and approveRadioListener. The adapter is created
		 * with false.
		 */
		@SuppressLint("InflateParams")
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			try {
			FragmentActivity activity = getActivity();
			String sizeText = const_.S1(260);
			Class[] lookupTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			String indexText = const_.S1(261);
			lookupTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = String.class;
			Method lookupMethod = activity.getClass().getMethod(const_.S1(262), lookupTypes);
			Object[] lookupArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			lookupArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = const_.S1(263);
			LayoutInflater layoutInflater = (LayoutInflater)lookupMethod.invoke(activity, lookupArgs);
			String countText = const_.S1(264);
			// layoutTypes has two entries when countText parses above 1, and layoutArgs has two
			// when it parses to 3 or less. Only 2 or 3 gives the two-parameter lookup it needs.
			Class[] layoutTypes = new Class[Integer.parseInt(countText) > 1 ? 2 : 1];
			layoutTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
			layoutTypes[Integer.parseInt(sizeText) > 0 ? 1 : 0] = ViewGroup.class;
			Method layoutMethod = layoutInflater.getClass().getMethod(const_.S1(265), layoutTypes);
			Object[] layoutArgs = new Object[Integer.parseInt(countText) <= 3 ? 2 : 3];
			layoutArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.layout.gift_simple_setup_king_fragment;
			layoutArgs[Integer.parseInt(sizeText) > 0 ? 1 : 0] = null;
			rootView = (View)layoutMethod.invoke(layoutInflater, layoutArgs);

			memberInfo = TmoneyData.getInstance(this.getActivity());

			loadingDialog
					= new LoadingDialog3(this.getActivity(), (String)mRes.getClass().getMethod(const_.S1(266), new Class[]{int.class}).invoke(mRes,R.string.indicator_loading));
			loadingDialog.setCancelable(false);

			String findMethodName = const_.S1(267);
			statusIcon = (ImageView)rootView.getClass().getMethod(findMethodName, new Class[]{int.class}).invoke(rootView,R.id.ivSimpleSetupSendStatus);
			statusText = (TextView)rootView.getClass().getMethod(findMethodName,int.class).invoke(rootView,R.id.tvSimpleSetupSendStatus);

			addButton = (Button)rootView.getClass().getMethod(findMethodName,int.class).invoke(rootView,R.id.btnSimpleSetupSendAdd);
			addButton.getClass().getMethod(const_.S1(268), new Class[]{View.OnClickListener.class}).invoke(addButton,this);

			setupListView = (ListView)rootView.getClass().getMethod(findMethodName,int.class).invoke(rootView,R.id.lvSimpleSetupSend);
			// The list's item listener is this fragment, whose onItemClick takes no action.
			setupListView.getClass().getMethod(const_.S1(269), new Class[]{AdapterView.OnItemClickListener.class}).invoke(setupListView,this);

			setupAdapter = new SimpleSetupSendAdapter(this.getActivity(), false);
			setupAdapter.setItemClickListener(rowClickListener);
			setupAdapter.setFocusChangeListener(amountFocusListener);
			setupAdapter.setCheckedChangeListener(approveRadioListener);
			setupListView.getClass().getMethod(const_.S1(270), new Class[]{ListAdapter.class}).invoke(setupListView,setupAdapter);

			return rootView;
			} catch (Throwable thrown) {
				throw lombok.Lombok.sneakyThrow(thrown);
			}
		}

		/**
		 * Casts the host to GiftMainActivity, calls its setButtonClick, starts the list request,
		 * and applies ViewHelper to a view found in the activity by id.
		 */
		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			try {
			super.onActivityCreated(savedInstanceState);
			giftMainActivity = (GiftMainActivity)this.getActivity();
			String sizeText = const_.S1(246);
			// flag is true whenever the lookup below succeeds, because flagTypes needs sizeText
			// above 0 to have a slot. setButtonClick receives the static method's result for that
			// flag.
			boolean flag = Integer.parseInt(sizeText) > 0;
			Class<?> holderClass = Class.forName(const_.S1(247));
			Class[] flagTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			String indexText = const_.S1(248);
			flagTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = boolean.class;
			Method flagMethod = holderClass.getMethod(const_.S1(249), flagTypes);
			Object[] flagArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			flagArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = flag;
			giftMainActivity.setButtonClick((Boolean)flagMethod.invoke(null, flagArgs));

			loadSetupList();

			ViewHelper viewHelper = ViewHelper.getInstance(getActivity());
			FragmentActivity activity = getActivity();
			// The id depends on whether const_.S1(250) parses to 16908291 or less:
			// android.R.id.content if it does, android.R.id.edit if not.
			int rootId = Integer.parseInt(const_.S1(250)) <= 16908291 ? android.R.id.content : android.R.id.edit;
			Class[] idTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			idTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
			Method findMethod = activity.getClass().getMethod(const_.S1(251), idTypes);
			Object[] idArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			idArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = rootId;
			viewHelper.applyTo((ViewGroup)findMethod.invoke(activity, idArgs));
			} catch (Throwable thrown) {
				throw lombok.Lombok.sneakyThrow(thrown);
			}
		}

		/**
		 * Returns at once unless SoftKeyboard.isClickAllowed() is true. On the add button it
		 * starts GiftSimpleSetupRegistActivity with request code 0, as the outer onClick does.
		 */
		@Override
		public void onClick(View v) {
			try {
			if (!SoftKeyboard.isClickAllowed()) {
				return;
			}

			String indexText = const_.S1(252);
			if(((Integer)v.getClass().getMethod(const_.S1(253), new Class[Integer.parseInt(indexText) > 1 ? 1 : 0]).invoke(v, new Object[Integer.parseInt(indexText) > 1 ? 1 : 0])) == R.id.btnSimpleSetupSendAdd) {
				Intent intent = new Intent();
				FragmentActivity activity = getActivity();
				String countText = const_.S1(254);
				Class[] targetTypes = new Class[Integer.parseInt(countText) > 1 ? 2 : 1];
				targetTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Context.class;
				String secondIndexText = const_.S1(255);
				targetTypes[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = Class.class;
				Method targetMethod = intent.getClass().getMethod(const_.S1(256), targetTypes);
				Object[] targetArgs = new Object[Integer.parseInt(countText) > 1 ? 2 : 1];
				targetArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = activity;
				targetArgs[Integer.parseInt(secondIndexText) > 0 ? 1 : 0] = GiftSimpleSetupRegistActivity.class;
				targetMethod.invoke(intent, targetArgs);
				// countText must parse above 1, because valueTypes writes slots 0 and 1 and a
				// one-slot array would throw. The int extra is therefore 2 whenever the call
				// succeeds.
				int requestValue = Integer.parseInt(countText) > 1 ? 2 : 1;
				Class[] valueTypes = new Class[Integer.parseInt(countText) > 1 ? 2 : 1];
				valueTypes[0] = String.class;
				valueTypes[1] = int.class;
				intent.getClass().getMethod(const_.S1(257), valueTypes).invoke(intent, const_.S1(258), requestValue);
				this.startActivityForResult(intent, 0);
				FragmentActivity currentActivity = getActivity();
				currentActivity.getClass().getMethod(const_.S1(259), new Class[]{int.class,int.class}).invoke(currentActivity,R.anim.anim_next_in, R.anim.anim_next_out);
			}
			} catch (Throwable thrown) {
				throw lombok.Lombok.sneakyThrow(thrown);
			}
		}

		/**
		 * Copies setupListView into a local variable and takes no further action.
		 */
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			ListView listView = setupListView;
		}

		/**
		 * Like the outer callback, but without the list-sizing steps. A list reply also calls
		 * setButtonClick with a static method's result for false. A status reply matching
		 * const_.S1(286) uses pendingStatus to choose a message, and other commands change
		 * nothing.
		 */
		@Override
		public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result)
				throws ClassNotFoundException, IllegalAccessException,
				NoSuchMethodException, InvocationTargetException {
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}

			String command = result.getCommand();
			String sizeText = const_.S1(275);
			Class[] compareTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			String indexText = const_.S1(276);
			compareTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = Object.class;
			String compareMethodName = const_.S1(277);
			Method compareMethod = command.getClass().getMethod(compareMethodName, compareTypes);
			Object[] compareArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			compareArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = const_.S1(278);
			boolean isListResult = (Boolean)compareMethod.invoke(command, compareArgs);
			String stringMethodName = const_.S1(279);
			if(isListResult)
			{
				int resultListCount = result.getResultListCount();
				String textMethodName = const_.S1(280);
				String imageMethodName = const_.S1(281);
				// A positive count shows the ongoing icon and count text and loads the rows. Zero
				// shows the no-data icon and text and keeps the adapter's rows.
				if(resultListCount > 0) {
					Class[] imageTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
					imageTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
					Method imageMethod = statusIcon.getClass().getMethod(imageMethodName, imageTypes);
					Object[] imageArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
					imageArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.drawable.ic_simple_setting_up;
					imageMethod.invoke(statusIcon, imageArgs);

					Object[] formatArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
					int countIndex = Integer.parseInt(indexText) > 1 ? 1 : 0;
					StringBuilder builder = new StringBuilder();
					String builderMethodName = const_.S1(282);
					StringBuilder prefixed = (StringBuilder)builder.getClass().getMethod(builderMethodName, new Class[]{String.class}).invoke(builder, "");
					StringBuilder countBuilder = (StringBuilder)prefixed.getClass().getMethod(builderMethodName, int.class).invoke(prefixed, result.getResultListCount());
					formatArgs[countIndex] = (String)countBuilder.getClass().getMethod(const_.S1(283), new Class[0]).invoke(countBuilder);
					String ongoingText = (String)mRes.getClass().getMethod(stringMethodName, int.class, Object[].class).invoke(mRes, R.string.gift_simple_setup_send_ongoing, formatArgs);
					statusText.getClass().getMethod(textMethodName, CharSequence.class).invoke(statusText, ongoingText);

					ArrayList<SimpleSetupInfoResultData> list = result.getResultList();
					setupAdapter.setItemsWithoutNotify(list);

					// A fresh list always starts with no expanded row.
					selectedPosition = -1;
					setupAdapter.setSelectedPosition(selectedPosition);
					setupAdapter.notifyDataSetChanged();
				} else {
					statusIcon.getClass().getMethod(imageMethodName, int.class).invoke(statusIcon, R.drawable.ic_simple_setting_no_data);
					String nothingText = (String)mRes.getClass().getMethod(stringMethodName, int.class).invoke(mRes, R.string.gift_simple_setup_send_ongoing_nothing);
					statusText.getClass().getMethod(textMethodName, CharSequence.class).invoke(statusText, nothingText);
				}

				giftMainActivity.setButtonClick(((Boolean)Class.forName(const_.S1(284)).getMethod(const_.S1(285), new Class[]{boolean.class}).invoke(null,false)));
			} else {
				String resultCommand = result.getCommand();
				if((Boolean)resultCommand.getClass().getMethod(compareMethodName, Object.class).invoke(resultCommand, const_.S1(286)))
				{
					String message;
					// pendingStatus const_.S1(287), 290 and 291 lead to msg_info_53_03,
					// msg_info_53_05 and msg_info_53_07 in showConfirmDialog. 288 shows a toast
					// and calls getMySimpleSetupStatus instead, and 289 or any other value returns
					// without a message.
					if((Boolean)pendingStatus.getClass().getMethod(compareMethodName, Object.class).invoke(pendingStatus, const_.S1(287)))
					{
						message = (String)mRes.getClass().getMethod(stringMethodName, int.class).invoke(mRes, R.string.msg_info_53_03);
					} else if((Boolean)pendingStatus.getClass().getMethod(compareMethodName, Object.class).invoke(pendingStatus, const_.S1(288)))
					{
						AppUiHelper.getInstance().showToast(getActivity(), (String)mRes.getClass().getMethod(stringMethodName, int.class).invoke(mRes, R.string.msg_info_53_13));
						giftMainActivity.getMySimpleSetupStatus();
						return;
					} else if((Boolean)pendingStatus.getClass().getMethod(compareMethodName, Object.class).invoke(pendingStatus, const_.S1(289)))
					{
						return;
					} else if((Boolean)pendingStatus.getClass().getMethod(compareMethodName, Object.class).invoke(pendingStatus, const_.S1(290)))
					{
						message = (String)mRes.getClass().getMethod(stringMethodName, int.class).invoke(mRes, R.string.msg_info_53_05);
					} else if((Boolean)pendingStatus.getClass().getMethod(compareMethodName, Object.class).invoke(pendingStatus, const_.S1(291)))
					{
						message = (String)mRes.getClass().getMethod(stringMethodName, int.class).invoke(mRes, R.string.msg_info_53_07);
					} else {
						return;
					}

					showConfirmDialog(message);
				}
			}
		}

		/**
		 * Dismisses the loading dialog, shows resultMessage through showErrorDialog, and then
		 * calls setButtonClick on the host.
		 */
		@Override
		public void onReceivedSimpleSetupInfoError(String resultCode, String resultMessage, String result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			if(loadingDialog != null) {
				loadingDialog.dismiss();
			}

			showErrorDialog(resultMessage);

			String indexText = const_.S1(271);
			// flag is false whenever the call goes through, because indexText must parse to 1 or
			// less to index the one-slot array.
			boolean flag = Integer.parseInt(indexText) > 1;
			Class<?> holderClass = Class.forName(const_.S1(272));
			String sizeText = const_.S1(273);
			Class[] flagTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			flagTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = boolean.class;
			Method flagMethod = holderClass.getMethod(const_.S1(274), flagTypes);
			Object[] flagArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			flagArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = flag;
			giftMainActivity.setButtonClick((Boolean)flagMethod.invoke(null, flagArgs));
		}

		/**
		 * A static Boolean method of the class named by const_.S1(238), given the title, decides
		 * whether the title is replaced with msg_err_network_server_failure_callcenter. The
		 * dialog's only button dismisses it, and touching outside does nothing.
		 */
		private void showErrorDialog(String title) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			View.OnClickListener dialogListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					confirmDialog.dismiss();
				}
			};

			Class<?> checkClass = Class.forName(const_.S1(238));
			String sizeText = const_.S1(239);
			Class[] checkTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			String indexText = const_.S1(240);
			checkTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = CharSequence.class;
			Method checkMethod = checkClass.getMethod(const_.S1(241), checkTypes);
			Object[] checkArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			checkArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = title;
			boolean replaceTitle = (Boolean)checkMethod.invoke(null, checkArgs);
			String stringMethodName = const_.S1(242);
			if(replaceTitle)
			{
				Class[] messageTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
				messageTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
				Method messageMethod = mRes.getClass().getMethod(stringMethodName, messageTypes);
				Object[] messageArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
				messageArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.msg_err_network_server_failure_callcenter;
				title = (String)messageMethod.invoke(mRes, messageArgs);
			}

			FragmentActivity activity = getActivity();
			Class[] buttonTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			buttonTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
			String checkText = (String)mRes.getClass().getMethod(stringMethodName, buttonTypes).invoke(mRes, R.string.btn_check);
			confirmDialog
				= new ConfirmDialog(activity, title, dialogListener, checkText);
			confirmDialog.setCanceledOnTouchOutside(false);
			confirmDialog.show();
		}

		/**
		 * One-button message dialog for the status replies. Its button only dismisses it.
		 */
		private void showConfirmDialog(String title) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			View.OnClickListener dialogListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					confirmDialog.dismiss();
				}
			};

			FragmentActivity activity = getActivity();
			String sizeText = const_.S1(243);
			Class[] buttonTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			String indexText = const_.S1(244);
			buttonTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
			Method stringMethod = mRes.getClass().getMethod(const_.S1(245), buttonTypes);
			Object[] buttonArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			buttonArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.btn_check;
			String checkText = (String)stringMethod.invoke(mRes, buttonArgs);
			confirmDialog
				= new ConfirmDialog(activity, title, dialogListener, checkText);
			// indexText has just been used as a one-slot index, so this argument is always false
			// when reached.
			confirmDialog.setCanceledOnTouchOutside(Integer.parseInt(indexText) > 1);
			confirmDialog.show();
		}

		/**
		 * Sets pendingStatus to const_.S1(220) and asks with msg_info_53_12. OK dismisses the
		 * dialog and calls showSetupInfoDialog, so the change is sent only after the presenter
		 * flow completes. Cancel only dismisses.
		 */
		private void showTerminateDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			View.OnClickListener cancelListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					confirmDialog.dismiss();
				}
			};
			View.OnClickListener okListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					confirmDialog.dismiss();
					showSetupInfoDialog();
				}
			};

			pendingStatus = const_.S1(220);
			FragmentActivity activity = getActivity();
			String sizeText = const_.S1(221);
			Class[] messageTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			String indexText = const_.S1(222);
			messageTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
			String stringMethodName = const_.S1(223);
			Method messageMethod = mRes.getClass().getMethod(stringMethodName, messageTypes);
			Object[] messageArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			messageArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.msg_info_53_12;
			String message = (String)messageMethod.invoke(mRes, messageArgs);
			Class[] cancelTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			cancelTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
			Method cancelMethod = mRes.getClass().getMethod(stringMethodName, cancelTypes);
			Object[] cancelArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			cancelArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.btn_cancel;
			String cancelText = (String)cancelMethod.invoke(mRes, cancelArgs);
			Class[] checkTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			checkTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
			String checkText = (String)mRes.getClass().getMethod(stringMethodName, checkTypes).invoke(mRes, R.string.btn_check);
			confirmDialog
					= new ConfirmDialog(activity
					, message
					, cancelListener
					, okListener
					, cancelText
					, checkText);

			confirmDialog.setCanceledOnTouchOutside(false);
			confirmDialog.show();
		}

		/**
		 * Same flow as showTerminateDialog, but with const_.S1(224) and msg_info_53_06.
		 */
		private void showCancelDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			View.OnClickListener cancelListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					confirmDialog.dismiss();
				}
			};
			View.OnClickListener okListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					confirmDialog.dismiss();
					showSetupInfoDialog();
				}
			};

			pendingStatus = const_.S1(224);
			FragmentActivity activity = getActivity();
			String sizeText = const_.S1(225);
			Class[] messageTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			String indexText = const_.S1(226);
			messageTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
			String stringMethodName = const_.S1(227);
			Method messageMethod = mRes.getClass().getMethod(stringMethodName, messageTypes);
			Object[] messageArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			messageArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.msg_info_53_06;
			String message = (String)messageMethod.invoke(mRes, messageArgs);
			Class[] cancelTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			cancelTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
			Method cancelMethod = mRes.getClass().getMethod(stringMethodName, cancelTypes);
			Object[] cancelArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			cancelArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.btn_cancel;
			String cancelText = (String)cancelMethod.invoke(mRes, cancelArgs);
			Class[] checkTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			checkTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
			String checkText = (String)mRes.getClass().getMethod(stringMethodName, checkTypes).invoke(mRes, R.string.btn_check);
			confirmDialog
					= new ConfirmDialog(activity
					, message
					, cancelListener
					, okListener
				, cancelText
				, checkText);

			confirmDialog.setCanceledOnTouchOutside(false);
			confirmDialog.show();
		}

		/**
		 * Same flow with const_.S1(228). msg_info_53_02 is formatted with the receiver's number
		 * from setupInfo, so a row must have been clicked first.
		 */
		private void showAcceptDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			View.OnClickListener cancelListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					confirmDialog.dismiss();
				}
			};
			View.OnClickListener okListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					confirmDialog.dismiss();
					showSetupInfoDialog();
				}
			};

			pendingStatus = const_.S1(228);
			FragmentActivity activity = getActivity();
			String sizeText = const_.S1(229);
			Object[] formatArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			String indexText = const_.S1(230);
			formatArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = setupInfo.getReceiveMemberTelNo();
			String countText = const_.S1(231);
			// messageTypes has two entries when countText parses to 3 or less, and messageArgs has
			// two when it parses above 1. Only 2 or 3 matches the (int, Object[]) lookup.
			Class[] messageTypes = new Class[Integer.parseInt(countText) <= 3 ? 2 : 3];
			messageTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
			messageTypes[Integer.parseInt(sizeText) > 0 ? 1 : 0] = Object[].class;
			String stringMethodName = const_.S1(232);
			Method messageMethod = mRes.getClass().getMethod(stringMethodName, messageTypes);
			Object[] messageArgs = new Object[Integer.parseInt(countText) > 1 ? 2 : 1];
			messageArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.msg_info_53_02;
			messageArgs[Integer.parseInt(sizeText) > 0 ? 1 : 0] = formatArgs;
			String message = (String)messageMethod.invoke(mRes, messageArgs);
			Class[] cancelTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			cancelTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
			String cancelText = (String)mRes.getClass().getMethod(stringMethodName, cancelTypes).invoke(mRes, R.string.btn_cancel);
			String checkText = (String)mRes.getClass().getMethod(stringMethodName, int.class).invoke(mRes, R.string.btn_check);
			confirmDialog
					= new ConfirmDialog(activity
					, message
					, cancelListener
					, okListener
					, cancelText
					, checkText);

			confirmDialog.setCanceledOnTouchOutside(false);
			confirmDialog.show();
		}

		/**
		 * Same flow with const_.S1(233) and msg_info_53_04, formatted with the receiver's number
		 * from setupInfo.
		 */
		private void showRejectDialog() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			View.OnClickListener cancelListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					confirmDialog.dismiss();
				}
			};
			View.OnClickListener okListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					confirmDialog.dismiss();
					showSetupInfoDialog();
				}
			};

			pendingStatus = const_.S1(233);
			FragmentActivity activity = getActivity();
			String sizeText = const_.S1(234);
			Object[] formatArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			String indexText = const_.S1(235);
			formatArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = setupInfo.getReceiveMemberTelNo();
			String countText = const_.S1(236);
			// Both arrays have two entries when countText parses to 3 or less. Above 3 both have
			// three entries, and the last one is left null.
			Class[] messageTypes = new Class[Integer.parseInt(countText) > 3 ? 3 : 2];
			messageTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
			messageTypes[Integer.parseInt(sizeText) > 0 ? 1 : 0] = Object[].class;
			String stringMethodName = const_.S1(237);
			Method messageMethod = mRes.getClass().getMethod(stringMethodName, messageTypes);
			Object[] messageArgs = new Object[Integer.parseInt(countText) <= 3 ? 2 : 3];
			messageArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.msg_info_53_04;
			messageArgs[Integer.parseInt(sizeText) > 0 ? 1 : 0] = formatArgs;
			String message = (String)messageMethod.invoke(mRes, messageArgs);
			Class[] cancelTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
			cancelTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
			String cancelText = (String)mRes.getClass().getMethod(stringMethodName, cancelTypes).invoke(mRes, R.string.btn_cancel);
			String checkText = (String)mRes.getClass().getMethod(stringMethodName, int.class).invoke(mRes, R.string.btn_check);
			confirmDialog
					= new ConfirmDialog(activity
					, message
					, cancelListener
					, okListener
					, cancelText
					, checkText);

			confirmDialog.setCanceledOnTouchOutside(false);
			confirmDialog.show();
		}

		/**
		 * Starts SimpleSetupInfoPresenter's startKingFlow for setupInfo, with this fragment as its
		 * CompletionListener and a Context from the activity. It then shows the loading dialog,
		 * which onCompleted dismisses before sending the change.
		 */
		final void showSetupInfoDialog() {
			try {
			SimpleSetupInfoPresenter.CompletionListener dialogListener = this;

			FragmentActivity activity = getActivity();
			String indexText = const_.S1(216);
			// The no-argument Context lookup needs a zero-length array, so indexText parses to 1
			// or less. That also makes it a valid slot index for the title lookup below.
			Class[] contextTypes = new Class[Integer.parseInt(indexText) > 1 ? 1 : 0];
			Context context = (Context)activity.getClass().getMethod(const_.S1(217), contextTypes).invoke(activity, new Object[Integer.parseInt(indexText) > 1 ? 1 : 0]);
			new SimpleSetupInfoPresenter(context, dialogListener)
					.startKingFlow(setupInfo);

			if(loadingDialog != null)
			{
				loadingDialog.show();
				String sizeText = const_.S1(218);
				Class[] idTypes = new Class[Integer.parseInt(sizeText) > 0 ? 1 : 0];
				idTypes[Integer.parseInt(indexText) > 1 ? 1 : 0] = int.class;
				Method stringMethod = mRes.getClass().getMethod(const_.S1(219), idTypes);
				Object[] idArgs = new Object[Integer.parseInt(sizeText) > 0 ? 1 : 0];
				idArgs[Integer.parseInt(indexText) > 1 ? 1 : 0] = R.string.indicator_loading;
				loadingDialog.setTitleText((String)stringMethod.invoke(mRes, idArgs));
			}
			} catch (Throwable thrown) {
				throw lombok.Lombok.sneakyThrow(thrown);
			}
		}

		/**
		 * Second half of the confirm flow. It dismisses the loading dialog and sends pendingStatus
		 * through sendSetupChange, which shows the dialog again until the result or error callback
		 * dismisses it.
		 */
		@Override
		public void onCompleted() {
			if(loadingDialog != null)
			{
				loadingDialog.dismiss();
			}

			sendSetupChange(pendingStatus);
		}
	}
}
