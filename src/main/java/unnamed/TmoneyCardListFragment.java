/*
 * Shows the member's Tmoney cards in a list. For each row the user can switch two services on or
 * off, read a discount notice, or delete the card through server requests. A single click listener
 * on the rows stores the clicked position in selectedIndex and dispatches on the view id, and the
 * callbacks that later change or remove a row read that same field to find it. For either service,
 * a toggle first checks a cached flag: when the flag is set, the change request goes out at once;
 * otherwise a status query runs and, if the member is not registered, a dialog collects a value
 * whose confirm button sends the request. Success callbacks flip the row's join flag and
 * timestamp, refresh the adapter and hide the progress indicator the toggle showed, all through a
 * host that must be TmoneyCardManagementActivity.
 */
package unnamed;

import com.fenlera.svc.history.fragment.HistoryMonthFragment;
import com.fenlera.preferences.MemberData;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.fenlera.R;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTMCR0003RowDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0002ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0004ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0005ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0006ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TMCR0007ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.TMCR0002Instance;
import com.fenlera.kscc.sslio.instance.TMCR0004Instance;
import com.fenlera.kscc.sslio.instance.TMCR0005Instance;
import com.fenlera.kscc.sslio.instance.TMCR0006Instance;
import com.fenlera.kscc.sslio.instance.TMCR0007Instance;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardManagementActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;

public class TmoneyCardListFragment extends TmoneyFragment {
    /**
     * Log tag handed to ReflectiveLogger by the request listeners below; its value is the simple
     * name of HistoryMonthFragment.
     */
    final String tag = HistoryMonthFragment.class.getSimpleName();

    /**
     * Adapter holding the ResultTMCR0003RowDTO rows; selectedIndex refers to positions in it.
     * onCreateView replaces it with a fresh adapter, so cards passed to setCardList before the
     * view exists do not reach the list unless loadOnCreate makes onCreateView load them again.
     */
    private CardListAdapter cardAdapter = null;
    /**
     * Position of the row whose control was clicked last, written by toggleListener and reset
     * after a delete. Apply steps and response handlers read it when they run, not when the click
     * happened, so it has to keep pointing at the same row until the matching response arrives.
     */
    private int selectedIndex = 0;
    /**
     * Cached registration state for the substraction service. While it is false,
     * toggleSubstraction queries the server first; once a status query or a successful change
     * leaves it true, later toggles skip the query and go straight to applySubstraction.
     */
    boolean substractionEnabled = false;
    /**
     * Same role for the mileage service, but it starts true, so the first mileage toggle goes
     * straight to applyMileage without a status query.
     */
    boolean mileageEnabled = true;

    /**
     * Open dialogs are kept so a later click can close them. Each handler sets its field back to
     * null after dismissing, and the confirm listeners use that null as a guard against handling a
     * second click.
     */
    ConfirmDialog deleteDialog = null;
    MileagePasswordDialog mileagePopup = null;
    PersonNumberDialog substractionPopup = null;

    /**
     * When true, onCreateView fills the list from the host activity's card list right after
     * creating the adapter. Set it through setLoadOnCreate before the view is built.
     */
    private boolean loadOnCreate = false;

    /**
     * Creates the fragment with an empty argument Bundle. Nothing in this class reads the
     * arguments, and loadOnCreate keeps its default of false until setLoadOnCreate is called.
     */
    public static TmoneyCardListFragment newInstance2() {
        TmoneyCardListFragment fragment = new TmoneyCardListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Returns the host only when it is a TmoneyCardManagementActivity, else null. Callers here
     * dereference the result directly, so every path that uses it needs the fragment attached to
     * that activity; while detached, getActivity gives null and the call fails with
     * NullPointerException.
     */
    final TmoneyCardManagementActivity getCardActivity() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof TmoneyCardManagementActivity) {
            return (TmoneyCardManagementActivity) activity;
        } else {
            return null;
        }
    }

    /**
     * Starts a change of the substraction service for the selected row. The progress indicator is
     * shown first and the callbacks below hide it again. With the flag set, applySubstraction is
     * called with a fixed value in place of a user entry; otherwise a TMCR0007 status query
     * decides whether the member must first enter a number.
     */
    final void toggleSubstraction() {
        getCardActivity().showProgress();

        if (substractionEnabled) {
            applySubstraction(selectedIndex, StringCipher.decryptBytes10(-1585411729, 796389674, new byte[0], 1859733963,
                    -660201948));
        } else {
            // Handles the answer to the status query for this one toggle; both paths work on the
            // fragment's shared flag and dialog fields.
            TMCR0007Instance inst = new TMCR0007Instance(getContext(), new APIInstance.$OnConnectionListener() {
                @Override
                public void onConnectionError(APIConstants.$EAPI_CONST code, String errorCode, String msg)
                        throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    // Error path: hides progress, logs a line assembled from fixed text,
                    // errorCode, more fixed text and msg, then shows msg to the user. The flag
                    // stays false, so the next toggle queries again.
                    getCardActivity().dismissProgress();
                    String logTag = tag;
                    StringBuilder builder = new StringBuilder();
                    String firstPart = StringCipher.decryptBytes11(1560156417, -183076825, 824414664,
                            new byte[]{}, -1393187172);
                    // Each piece is added by looking up a one-String-parameter method on the
                    // builder's class, under a name built at run time, and invoking it. The
                    // returned StringBuilder is the receiver for the next piece, which keeps the
                    // four pieces in this order.
                    Class builderClass = builder.getClass();
                    String methodName = StringCipher.decryptBytes7(1366370782, -1815004995, 1806847217, new byte[]{});
                    // The array length comes from a parsed number: 1 when it is positive, 0
                    // otherwise. The store on the next line picks index 1 or 0 by a similar test,
                    // so the lookup only works when these give a one-element array written at
                    // index 0. Any other pair throws, and the exception leaves the callback; the
                    // other listeners size their arrays the same way.
                    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1379530494, -759273407,
                            new byte[]{45})) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes7(-1765017935, -1530631424, -2095801307,
                            new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method method = builderClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(1379530494, -759273407,
                            new byte[]{45})) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decryptBytes7(-1765017935, -1530631424, -2095801307,
                            new byte[]{})) > 1 ? 1 : 0] = firstPart;
                    // invoke returns Object, so this cast relies on the looked-up method returning
                    // a StringBuilder; any other return type fails here with ClassCastException.
                    StringBuilder withFirst = (StringBuilder) method.invoke(builder, args);
                    Class firstClass = withFirst.getClass();
                    String codeMethodName = StringCipher.decryptBytes7(1366370782, -1815004995, 1806847217, new byte[]{});
                    Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1379530494, -759273407,
                            new byte[]{45})) > 0 ? 1 : 0];
                    codeParamTypes[Integer.parseInt(StringCipher.decryptBytes7(-1765017935, -1530631424, -2095801307,
                            new byte[]{})) > 1 ? 1 : 0] = String.class;
                    Method codeMethod = firstClass.getMethod(codeMethodName, codeParamTypes);
                    Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(1379530494, -759273407,
                            new byte[]{45})) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringCipher.decryptBytes7(-1765017935, -1530631424, -2095801307,
                            new byte[]{})) > 1 ? 1 : 0] = errorCode;
                    StringBuilder withCode = (StringBuilder) codeMethod.invoke(withFirst, codeArgs);
                    String secondPart = StringCipher.decryptBytes12(-1569147855, -939613493, 1257580915, 1040104512,
                            new byte[]{});
                    Class codeClass = withCode.getClass();
                    String secondMethodName = StringCipher.decryptBytes7(1366370782, -1815004995, 1806847217,
                            new byte[]{});
                    Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1379530494,
                            -759273407, new byte[]{45})) > 0 ? 1 : 0];
                    secondParamTypes[Integer.parseInt(StringCipher.decryptBytes7(-1765017935, -1530631424, -2095801307,
                            new byte[]{})) > 1 ? 1 : 0] = String.class;
                    StringBuilder withSecond = (StringBuilder) codeClass.getMethod(secondMethodName, secondParamTypes)
                            .invoke(withCode, secondPart);
                    StringBuilder withMessage = (StringBuilder) withSecond.getClass()
                            .getMethod(StringCipher.decryptBytes7(1366370782, -1815004995, 1806847217, new byte[]{}),
                                    String.class).invoke(withSecond, msg);
                    // The finished builder becomes the log text through a no-argument method found
                    // by name, whose result is cast to String before ReflectiveLogger writes it
                    // under the tag.
                    ReflectiveLogger.logPair(logTag,
                            (String) withMessage.getClass()
                                    .getMethod(StringCipher.decryptBytes10(-1979731147, -456250803, new byte[]{},
                                            25264553, 608232826)).invoke(withMessage));
                    // msg from the server is shown unchanged through showDialog, which comes from
                    // the superclass chain.
                    showDialog(msg);
                }

                @Override
                public void onConnectionSuccess(String tag, ResponseDTO dto) throws IllegalAccessException,
                        NoSuchMethodException, InvocationTargetException {
                    // A response of any other type is only logged; the flag and the dialogs stay
                    // untouched.
                    if (dto instanceof TMCR0007ResponseDTO == false) {
                        ReflectiveLogger.logPair(TmoneyCardListFragment.this.tag,
                                StringCipher.decryptBytes4(new byte[]{}, -378353682, -727877663, -1645386747));
                        return;
                    }

                    try {
                        TMCR0007ResponseDTO response = (TMCR0007ResponseDTO) dto;
                        if (response.getResponse() != null) {
                            // The flag becomes true only when getRgtYn equals the fixed value; any
                            // other answer makes it false. A null inner response skips the
                            // assignment, and the flag stays false because this branch only runs
                            // while it is false.
                            substractionEnabled = TextUtils.equals(
                                    StringCipher.decryptBytes5(937528137, new byte[]{50}, 1164811557, 120352338),
                                    response.getResponse().getRgtYn());
                        }
                    } catch (Exception e) {
                        // Failures while reading the response are not rethrown. A method of the
                        // exception, found by name with a zero- or one-element parameter list, is
                        // invoked, and the code continues with the flag as it was.
                        e.getClass()
                                .getMethod(StringCipher.decryptBytes7(-1879463515, -1532985871, -1025653053,
                                        new byte[]{}),
                                        new Class[Integer.parseInt(StringCipher.decryptBytes7(-1765017935, -1530631424,
                                                -2095801307, new byte[]{})) > 1 ? 1 : 0])
                                .invoke(e,
                                        new Object[Integer.parseInt(StringCipher.decryptBytes7(-1765017935, -1530631424,
                                                -2095801307, new byte[]{})) > 1 ? 1 : 0]);
                    }

                    // Not registered: progress is hidden before the PersonNumberDialog opens, and
                    // its confirm listener later calls applySubstraction with the entered number.
                    // Registered: toggleSubstraction runs again and, because the flag is now true,
                    // takes the direct branch; showProgress is called a second time on that path.
                    if (!substractionEnabled) {
                        getCardActivity().dismissProgress();
                        substractionPopup = new PersonNumberDialog(getContext(), dismissPopupListener,
                                substractionConfirmListener);
                        substractionPopup.show();
                    } else {
                        toggleSubstraction();
                    }
                }
            });
            // The query is keyed only by the member's customer id from MemberData, not by card.
            inst.execute(MemberData.getInstance(getContext()).getCustomerId());
        }
    }

    /**
     * Sends the TMCR0006 change request for the selected card. A static two-CharSequence method,
     * loaded by class and method names built at run time, is given a fixed value and the row's
     * current InttSvcJoinYn flag; its Boolean result picks which of two fixed values goes out as
     * RTYY. The reply goes to substractionListener, and any exception, checked or not, is rethrown
     * through rethrow.
     */
    private void applySubstraction(int selectedIndex, String personNumber) {
        try {
            // callers always pass the current selection; the row is looked up from the field
            ResultTMCR0003RowDTO selectedData = cardAdapter.getItem(this.selectedIndex);
            String compared = StringCipher.decryptBytes1(new byte[]{}, -70893062, -186676865);
            // The row's InttSvcJoinYn flag decides RTYY; a null flag is passed to the helper as it
            // is.
            String joinYn = selectedData.getInttSvcJoinYn();
            Class<?> helperClass = Class.forName(StringCipher.decryptBytes3(-419477648, -1620205240, new byte[]{}));
            String methodName = StringCipher.decryptBytes3(2018806013, -1937828943, new byte[]{});
            // Parameter and argument arrays are sized 2 or 1 from a parsed number, and the two
            // stores below take their indices from two other parsed numbers. The lookup succeeds
            // only when these resolve to a two-element array filled at 0 and 1: fixed value first,
            // row flag second.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-670136754, new byte[]{},
                    1441665206)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -668134592, -1746817304,
                    643604929)) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 640965592, 837548125,
                    1270983367)) > 0 ? 1 : 0] = CharSequence.class;
            Method method = helperClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-670136754, new byte[]{},
                    1441665206)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -668134592, -1746817304,
                    643604929)) > 1 ? 1 : 0] = compared;
            args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 640965592, 837548125,
                    1270983367)) > 0 ? 1 : 0] = joinYn;
            // invoke gets null as the receiver, so the looked-up method must be static; a null
            // result would fail on unboxing with NullPointerException.
            boolean matches = ((Boolean) method.invoke(null, args)).booleanValue();
            String RTYY = matches
                    ? StringCipher.decryptBytes3(-10324607, 2059899729, new byte[]{})
                    : StringCipher.decryptBytes6(770733070, -1450356364, new byte[]{4}, -2087017457);

            // The request carries the customer id, the card number, the caller's number and RTYY.
            // The row is not changed until substractionListener reports success.
            TMCR0006Instance inst = new TMCR0006Instance(getContext(), substractionListener);
            inst.execute(MemberData.getInstance(getContext()).getCustomerId(), selectedData.getTmcrNo(),
                    personNumber, RTYY);
        } catch (Throwable t) {
            // rethrow lets checked reflection exceptions escape this method without a throws
            // clause; callers such as the confirm listener receive them as if they were unchecked.
            throw rethrow(t);
        }
    }

    /**
     * Listener for the TMCR0006 change request. It updates the row that the field selectedIndex
     * points to when the answer arrives.
     */
    private APIInstance.$OnConnectionListener substractionListener = new APIInstance.$OnConnectionListener() {
        @Override
        public void onConnectionError(APIConstants.$EAPI_CONST code, String errorCode, String msg)
                throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Error path mirrors the status-query listener: it hides progress, logs fixed text,
            // errorCode, fixed text and msg in that order, and shows msg. The row and the cached
            // flag are left as they were.
            getCardActivity().dismissProgress();
            String logTag = tag;
            StringBuilder builder = new StringBuilder();
            String firstPart = StringCipher.decryptBytes3(-2068081482, 450049769, new byte[]{});
            Class builderClass = builder.getClass();
            String methodName = StringCipher.decryptBytes5(400320969, new byte[]{}, -1521385596, -1213510224);
            // Same sizing scheme as the other listeners: only a one-element array stored at index
            // 0 lets the reflective lookups below succeed.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1941459161, new byte[]{-99},
                    1589843669, -1043592493, 1124758452)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes9(-915629702, new byte[]{104}, -2020355771,
                    1852086926, 1327083004)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1941459161, new byte[]{-99},
                    1589843669, -1043592493, 1124758452)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes9(-915629702, new byte[]{104}, -2020355771,
                    1852086926, 1327083004)) > 1 ? 1 : 0] = firstPart;
            StringBuilder withFirst = (StringBuilder) method.invoke(builder, args);
            Class firstClass = withFirst.getClass();
            String codeMethodName = StringCipher.decryptBytes5(400320969, new byte[]{}, -1521385596, -1213510224);
            Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1941459161,
                    new byte[]{-99}, 1589843669, -1043592493, 1124758452)) > 0 ? 1 : 0];
            codeParamTypes[Integer.parseInt(StringCipher.decryptBytes9(-915629702, new byte[]{104}, -2020355771,
                    1852086926, 1327083004)) > 1 ? 1 : 0] = String.class;
            Method codeMethod = firstClass.getMethod(codeMethodName, codeParamTypes);
            Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(-1941459161, new byte[]{-99},
                    1589843669, -1043592493, 1124758452)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringCipher.decryptBytes9(-915629702, new byte[]{104}, -2020355771,
                    1852086926, 1327083004)) > 1 ? 1 : 0] = errorCode;
            StringBuilder withCode = (StringBuilder) codeMethod.invoke(withFirst, codeArgs);
            String secondPart = StringCipher.decryptBytes12(-1823531001, 1799576705, -1954028668, -1858931948,
                    new byte[]{});
            Class codeClass = withCode.getClass();
            String secondMethodName = StringCipher.decryptBytes5(400320969, new byte[]{}, -1521385596, -1213510224);
            Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(-1941459161,
                    new byte[]{-99}, 1589843669, -1043592493, 1124758452)) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(StringCipher.decryptBytes9(-915629702, new byte[]{104}, -2020355771,
                    1852086926, 1327083004)) > 1 ? 1 : 0] = String.class;
            StringBuilder withSecond = (StringBuilder) codeClass.getMethod(secondMethodName, secondParamTypes)
                    .invoke(withCode, secondPart);
            StringBuilder withMessage = (StringBuilder) withSecond.getClass()
                    .getMethod(StringCipher.decryptBytes5(400320969, new byte[]{}, -1521385596, -1213510224),
                            String.class).invoke(withSecond, msg);
            ReflectiveLogger.logPair(logTag,
                    (String) withMessage.getClass()
                            .getMethod(StringCipher.decryptBytes2(-438626740, new byte[]{}, -1010811993))
                            .invoke(withMessage));

            showDialog(msg);
        }

        @Override
        public void onConnectionSuccess(String tag, ResponseDTO dto) throws IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            // Other response types are logged and dropped before any row change.
            if (dto instanceof TMCR0006ResponseDTO == false) {
                ReflectiveLogger.logPair(TmoneyCardListFragment.this.tag,
                        StringCipher.decryptBytes4(new byte[]{}, 1157367542, 1381869545, 26555972));
                return;
            }

            try {
                TMCR0006ResponseDTO response = (TMCR0006ResponseDTO) dto;
                // The full response is logged through its toString before the row is changed.
                ReflectiveLogger.logPair(TmoneyCardListFragment.this.tag,
                        StringCipher.decryptBytes2(-2047881915, new byte[]{}, -1971514617) + response.toString());
                // The cached flag is set from a fixed parsed number rather than from the response,
                // so after a successful change the next toggle skips the status query whenever
                // that number is positive.
                substractionEnabled = Integer.parseInt(StringCipher.decryptBytes9(-1941459161, new byte[]{-99},
                        1589843669, -1043592493, 1124758452)) > 0;
                // The row is read again at response time; if the selection changed in the
                // meantime, this updates a different row.
                ResultTMCR0003RowDTO selectedData = cardAdapter.getItem(selectedIndex);
                String date;
                // If the flag equals the value that the else branch writes, it is replaced by a
                // second fixed value and the current date, formatted by DateUtils with a fixed
                // pattern, is stored. Any other flag, null included, is set to that first value
                // and a fixed text is stored as the date.
                if (TextUtils.equals(StringCipher.decryptBytes10(972546922, 1279418724, new byte[]{}, 718755903,
                        -1976296601), selectedData.getInttSvcJoinYn())) {
                    selectedData.setInttSvcJoinYn(StringCipher.decryptBytes6(8200124, 182494317, new byte[]{-96},
                            2058386609));
                    date = DateUtils.formatDate(new Date(),
                            StringCipher.decryptBytes12(1017266490, -1095894905, 1542046642, 84717131, new byte[]{}));
                } else {
                    selectedData.setInttSvcJoinYn(StringCipher.decryptBytes10(972546922, 1279418724, new byte[]{},
                            718755903, -1976296601));
                    date = StringCipher.decryptBytes2(-1529518712, new byte[0], 1530556646);
                }
                selectedData.setInttRgtDtm(date);
                // The row object is changed in place, so notifyDataSetChanged is what makes the
                // list redraw it with the new flag and date.
                cardAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                // Exceptions during the update are handled by invoking a method of the exception
                // found by name; they do not stop the progress indicator from being hidden below.
                e.getClass()
                        .getMethod(StringCipher.decryptBytes7(-2120612223, 639081988, -917254332, new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(-915629702, new byte[]{104},
                                        -2020355771, 1852086926, 1327083004)) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(StringCipher.decryptBytes9(-915629702, new byte[]{104},
                                        -2020355771, 1852086926, 1327083004)) > 1 ? 1 : 0]);
            }

            // Reached after both the update and a handled exception; the type-mismatch path
            // returns before it.
            getCardActivity().dismissProgress();
        }
    };

    /**
     * Mileage counterpart of toggleSubstraction, using TMCR0005 for the status query and a
     * MileagePasswordDialog for the entry. Because mileageEnabled starts true, the first call goes
     * straight to applyMileage with a fixed value.
     */
    final void toggleMileage() {
        getCardActivity().showProgress();

        if (mileageEnabled) {
            applyMileage(selectedIndex, StringCipher.decryptBytes10(-1585411729, 796389674, new byte[0], 1859733963,
                    -660201948));
        } else {
            TMCR0005Instance inst = new TMCR0005Instance(getContext(), new APIInstance.$OnConnectionListener() {
                @Override
                public void onConnectionError(APIConstants.$EAPI_CONST code, String errorCode, String msg)
                        throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                    // On a query error the flag stays false, so the next toggle queries again. The
                    // log line is built from fixed text, errorCode, fixed text and msg, as in the
                    // other listeners.
                    getCardActivity().dismissProgress();
                    String logTag = tag;
                    StringBuilder builder = new StringBuilder();
                    String firstPart = StringCipher.decryptBytes7(-246975309, 1271912432, -1199210777, new byte[]{});
                    Class builderClass = builder.getClass();
                    String methodName = StringCipher.decryptBytes1(new byte[]{}, 1380231776, 306286626);
                    // Sized 1 or 0 from a parsed number, with the store index chosen by another;
                    // only a one-element array filled at index 0 matches the one-String-parameter
                    // lookup.
                    Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1966507906,
                            -92983411, -1200468610, -2096315566)) > 0 ? 1 : 0];
                    paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1561151279, 117769750,
                            308029023, -532555941)) > 1 ? 1 : 0] = String.class;
                    Method method = builderClass.getMethod(methodName, paramTypes);
                    Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1966507906,
                            -92983411, -1200468610, -2096315566)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1561151279, 117769750,
                            308029023, -532555941)) > 1 ? 1 : 0] = firstPart;
                    StringBuilder withFirst = (StringBuilder) method.invoke(builder, args);
                    Class firstClass = withFirst.getClass();
                    String codeMethodName = StringCipher.decryptBytes1(new byte[]{}, 1380231776, 306286626);
                    Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},
                            1966507906, -92983411, -1200468610, -2096315566)) > 0 ? 1 : 0];
                    codeParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1561151279, 117769750,
                            308029023, -532555941)) > 1 ? 1 : 0] = String.class;
                    Method codeMethod = firstClass.getMethod(codeMethodName, codeParamTypes);
                    Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},
                            1966507906, -92983411, -1200468610, -2096315566)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1561151279, 117769750,
                            308029023, -532555941)) > 1 ? 1 : 0] = errorCode;
                    StringBuilder withCode = (StringBuilder) codeMethod.invoke(withFirst, codeArgs);
                    String secondPart = StringCipher.decryptBytes5(-1104807034, new byte[]{}, 84380190, -1336272378);
                    Class codeClass = withCode.getClass();
                    String secondMethodName = StringCipher.decryptBytes1(new byte[]{}, 1380231776, 306286626);
                    Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{},
                            1966507906, -92983411, -1200468610, -2096315566)) > 0 ? 1 : 0];
                    secondParamTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1561151279, 117769750,
                            308029023, -532555941)) > 1 ? 1 : 0] = String.class;
                    StringBuilder withSecond = (StringBuilder) codeClass.getMethod(secondMethodName, secondParamTypes)
                            .invoke(withCode, secondPart);
                    StringBuilder withMessage = (StringBuilder) withSecond.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1380231776, 306286626), String.class)
                            .invoke(withSecond, msg);
                    ReflectiveLogger.logPair(logTag,
                            (String) withMessage.getClass()
                                    .getMethod(StringCipher.decryptBytes9(-624123471, new byte[]{}, -1430414938,
                                            -54429740, 1597476889)).invoke(withMessage));
                    showDialog(msg);
                }

                @Override
                public void onConnectionSuccess(String tag, ResponseDTO dto) throws IllegalAccessException,
                        NoSuchMethodException, InvocationTargetException {
                    // Other response types are logged and dropped; the flag and dialogs stay as
                    // they were.
                    if (dto instanceof TMCR0005ResponseDTO == false) {
                        ReflectiveLogger.logPair(TmoneyCardListFragment.this.tag,
                                StringCipher.decryptBytes8(new byte[]{}, 1522815969, -1443541180, -424248393,
                                        -571165238));
                        return;
                    }

                    try {
                        TMCR0005ResponseDTO response = (TMCR0005ResponseDTO) dto;
                        if (response.getResponse() != null) {
                            // As for substraction, the flag is true only when getRgtYn equals a
                            // fixed value. A null inner response leaves it false.
                            mileageEnabled = TextUtils.equals(
                                    StringCipher.decryptBytes4(new byte[]{-16}, 2064713894, -1412128284, 1058108514),
                                    response.getResponse().getRgtYn());
                        }
                    } catch (Exception e) {
                        // Read failures are handled by invoking a method of the exception found by
                        // name; execution then continues to the check below with the flag
                        // unchanged.
                        e.getClass()
                                .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1852857364, -933834299),
                                        new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1561151279,
                                                117769750, 308029023, -532555941)) > 1 ? 1 : 0])
                                .invoke(e,
                                        new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1561151279,
                                                117769750, 308029023, -532555941)) > 1 ? 1 : 0]);
                    }

                    // Not registered: a MileagePasswordDialog collects a password that
                    // mileageConfirmListener passes to applyMileage. Registered: the repeated
                    // toggleMileage call now takes the direct branch.
                    if (!mileageEnabled) {
                        getCardActivity().dismissProgress();
                        mileagePopup = new MileagePasswordDialog(getContext(), dismissPopupListener,
                                mileageConfirmListener);
                        mileagePopup.show();
                    } else {
                        toggleMileage();
                    }
                }
            });
            // Like the substraction query, this is keyed only by the customer id.
            inst.execute(MemberData.getInstance(getContext()).getCustomerId());
        }
    }

    /**
     * Sends the TMCR0004 change request for the row at the given position, which callers take from
     * selectedIndex. RTYY is chosen by the same calls as in applySubstraction, but fed the row's
     * MlgSvcJoinYn flag. The password travels in the request and the reply goes to
     * mileageListener.
     */
    private void applyMileage(int selectedIndex, String password) {
        try {
            ResultTMCR0003RowDTO selectedData = cardAdapter.getItem(selectedIndex);
            String compared = StringCipher.decryptBytes1(new byte[]{}, -70893062, -186676865);
            String joinYn = selectedData.getMlgSvcJoinYn();
            Class<?> helperClass = Class.forName(StringCipher.decryptBytes3(-419477648, -1620205240, new byte[]{}));
            String methodName = StringCipher.decryptBytes3(2018806013, -1937828943, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes2(-670136754, new byte[]{},
                    1441665206)) > 1 ? 2 : 1];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -668134592, -1746817304,
                    643604929)) > 1 ? 1 : 0] = CharSequence.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 640965592, 837548125,
                    1270983367)) > 0 ? 1 : 0] = CharSequence.class;
            Method method = helperClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes2(-670136754, new byte[]{},
                    1441665206)) > 1 ? 2 : 1];
            args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -668134592, -1746817304,
                    643604929)) > 1 ? 1 : 0] = compared;
            args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 640965592, 837548125,
                    1270983367)) > 0 ? 1 : 0] = joinYn;
            // A static method is invoked with a null receiver; its Boolean result must not be
            // null, or unboxing throws.
            boolean matches = ((Boolean) method.invoke(null, args)).booleanValue();
            String RTYY = matches
                    ? StringCipher.decryptBytes3(-10324607, 2059899729, new byte[]{})
                    : StringCipher.decryptBytes6(770733070, -1450356364, new byte[]{4}, -2087017457);

            // The row is not touched here; mileageListener changes it only after a successful
            // reply.
            TMCR0004Instance inst = new TMCR0004Instance(getContext(), mileageListener);
            inst.execute(MemberData.getInstance(getContext()).getCustomerId(), selectedData.getTmcrNo(), password,
                    RTYY);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Only shows the discount notice string from resources; no request or row change follows.
     */
    private void showDiscountNotice() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        showDialog(getString(R.string.tmoneycard_discount_noti));
    }

    /**
     * Asks for confirmation before deleting the selected card. Any delete dialog still open is
     * closed first, so only one exists at a time. The message is built from the formatted card
     * number, fixed text and the un-register string. The confirm button sends TMCR0002 with the
     * card number captured now, while deleteListener later removes the row by selectedIndex.
     */
    private void showDeleteConfirm() throws IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }

        final ResultTMCR0003RowDTO data = cardAdapter.getItem(selectedIndex);
        String tmcrNo = data.getTmcrNo();

        StringBuilder builder = new StringBuilder();
        // The raw card number is formatted for display. The message pieces are chained through
        // one-String-parameter methods found by name, the same way the listeners build their log
        // lines.
        String cardNumber = AppUiHelper.getInstance().formatCardNumber(tmcrNo);
        Class builderClass = builder.getClass();
        String methodName = StringCipher.decryptBytes8(new byte[]{}, -1140133245, 590875777, 2115859176, 640209095);
        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 640965592,
                837548125, 1270983367)) > 0 ? 1 : 0];
        paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -668134592, -1746817304,
                643604929)) > 1 ? 1 : 0] = String.class;
        Method method = builderClass.getMethod(methodName, paramTypes);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 640965592, 837548125,
                1270983367)) > 0 ? 1 : 0];
        args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -668134592, -1746817304,
                643604929)) > 1 ? 1 : 0] = cardNumber;
        StringBuilder withNumber = (StringBuilder) method.invoke(builder, args);
        String middlePart = StringCipher.decryptBytes11(-800890413, -2144767096, -1119836545, new byte[]{},
                -1086363068);
        Class numberClass = withNumber.getClass();
        String middleMethodName = StringCipher.decryptBytes8(new byte[]{}, -1140133245, 590875777, 2115859176,
                640209095);
        Class[] middleParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 640965592,
                837548125, 1270983367)) > 0 ? 1 : 0];
        middleParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -668134592, -1746817304,
                643604929)) > 1 ? 1 : 0] = String.class;
        Method middleMethod = numberClass.getMethod(middleMethodName, middleParamTypes);
        Object[] middleArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 640965592,
                837548125, 1270983367)) > 0 ? 1 : 0];
        middleArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -668134592, -1746817304,
                643604929)) > 1 ? 1 : 0] = middlePart;
        StringBuilder withMiddle = (StringBuilder) middleMethod.invoke(withNumber, middleArgs);
        // The un_reg resource text closes the message, after the formatted number and the fixed
        // middle text.
        String unRegText = getString(R.string.tmoneycard_management_un_reg);
        Class middleClass = withMiddle.getClass();
        String lastMethodName = StringCipher.decryptBytes8(new byte[]{}, -1140133245, 590875777, 2115859176,
                640209095);
        Class[] lastParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 640965592,
                837548125, 1270983367)) > 0 ? 1 : 0];
        lastParamTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -668134592, -1746817304,
                643604929)) > 1 ? 1 : 0] = String.class;
        StringBuilder withText = (StringBuilder) middleClass.getMethod(lastMethodName, lastParamTypes)
                .invoke(withMiddle, unRegText);
        // The finished text comes from a no-argument method found by name and is cast to String.
        String msg = (String) withText.getClass()
                .getMethod(StringCipher.decryptBytes10(-1933748796, 492591910, new byte[]{}, -1909331384,
                        1847769788)).invoke(withText);

        // The first listener only closes the dialog; the second closes it, shows progress and
        // sends the delete request. Both clear deleteDialog, so the guard at the top of
        // showDeleteConfirm sees no open dialog afterwards.
        deleteDialog = AppUiHelper.getInstance().showTwoButtonDialog(getContext(), msg,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                        deleteDialog = null;
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                        deleteDialog = null;

                        getCardActivity().showProgress();
                        TMCR0002Instance inst = new TMCR0002Instance(getContext(), deleteListener);
                        // data is the final row captured when the dialog was built, so the request
                        // names that card even if the list changed since.
                        inst.execute(MemberData.getInstance(getContext()).getCustomerId(), data.getTmcrNo());
                    }
                },
                getString(R.string.btn_cancel),
                getString(R.string.btn_check),
                false);
    }

    /**
     * Click handler for every control inside a list row, set on the adapter by setCardList. It
     * reads the view's id and a position object from the view through methods looked up by name,
     * and stores the position as selectedIndex when present. It then dispatches on the id to one
     * of four actions; clicks on any other id only update the selection.
     */
    private View.OnClickListener toggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                Class viewClass = v.getClass();
                String methodName = StringCipher.decryptBytes3(1646351400, -259698493, new byte[]{});
                // Each lookup here uses an empty parameter list when the parsed number is at most
                // 1, which matches a no-argument method.
                int id = (Integer) viewClass.getMethod(methodName,
                                new Class[Integer.parseInt(StringCipher.decryptBytes6(1061170287, 1291039654,
                                        new byte[]{-24}, -1302363444)) > 1 ? 1 : 0])
                        .invoke(v,
                                new Object[Integer.parseInt(StringCipher.decryptBytes6(1061170287, 1291039654,
                                        new byte[]{-24}, -1302363444)) > 1 ? 1 : 0]);
                // the clicked row's position is carried by the view
                if (v.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, 508920747, 948815775, 953591868,
                                        -1347172032),
                                new Class[Integer.parseInt(StringCipher.decryptBytes6(1061170287, 1291039654,
                                        new byte[]{-24}, -1302363444)) > 1 ? 1 : 0])
                        .invoke(v,
                                new Object[Integer.parseInt(StringCipher.decryptBytes6(1061170287, 1291039654,
                                        new byte[]{-24}, -1302363444)) > 1 ? 1 : 0]) != null) {
                    // A missing position (null) leaves selectedIndex at its previous value, so the
                    // action below then works on whichever row was selected before.
                    Integer index = (Integer) v.getClass()
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, 508920747, 948815775, 953591868,
                                            -1347172032),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes6(1061170287, 1291039654,
                                            new byte[]{-24}, -1302363444)) > 1 ? 1 : 0])
                            .invoke(v,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes6(1061170287, 1291039654,
                                            new byte[]{-24}, -1302363444)) > 1 ? 1 : 0]);
                    // The Integer is turned into an int through another method found by name. The
                    // Object array's test is written as <= 1 ? 0 : 1, which gives the same length
                    // as the Class array's > 1 ? 1 : 0.
                    selectedIndex = (Integer) index.getClass()
                            .getMethod(StringCipher.decryptBytes12(-604795020, -6076684, 1475863364, 1654054820,
                                            new byte[]{}),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes6(1061170287, 1291039654,
                                            new byte[]{-24}, -1302363444)) > 1 ? 1 : 0])
                            .invoke(index,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes6(1061170287, 1291039654,
                                            new byte[]{-24}, -1302363444)) <= 1 ? 0 : 1]);
                }

                // The two service ids start requests, the discount id only shows a notice, and the
                // delete id opens the confirmation dialog.
                if (id == R.id.tmoneycard_toggle_substraction) {
                    toggleSubstraction();
                } else if (id == R.id.tmoneycard_toggle_mileage) {
                    toggleMileage();
                } else if (id == R.id.tmoneycard_toggle_discount) {
                    showDiscountNotice();
                } else if (id == R.id.btnTmoneycard_del) {
                    showDeleteConfirm();
                }
            } catch (Throwable t) {
                // Reflection and request failures leave onClick unchanged through rethrow.
                throw rethrow(t);
            }
        }
    };

    /**
     * Listener for the TMCR0004 mileage change. It has the same shape as substractionListener,
     * applied to the mileage flag and date of the row at selectedIndex.
     */
    private APIInstance.$OnConnectionListener mileageListener = new APIInstance.$OnConnectionListener() {
        @Override
        public void onConnectionError(APIConstants.$EAPI_CONST code, String errorCode, String msg)
                throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Error path: hides progress, logs the four-piece line and shows msg; the row and
            // mileageEnabled stay as they were.
            getCardActivity().dismissProgress();
            String logTag = tag;
            StringBuilder builder = new StringBuilder();
            String firstPart = StringCipher.decryptBytes4(new byte[]{}, -1309832914, -634126938, -1274416001);
            Class builderClass = builder.getClass();
            String methodName = StringCipher.decryptBytes1(new byte[]{}, 762790400, 892984912);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(520956876, new byte[]{-34},
                    -439843478, 586237572, 1195136348)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes10(1940483131, -1127677814, new byte[]{},
                    -1820466843, 470644716)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes9(520956876, new byte[]{-34},
                    -439843478, 586237572, 1195136348)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes10(1940483131, -1127677814, new byte[]{},
                    -1820466843, 470644716)) > 1 ? 1 : 0] = firstPart;
            StringBuilder withFirst = (StringBuilder) method.invoke(builder, args);
            Class firstClass = withFirst.getClass();
            String codeMethodName = StringCipher.decryptBytes1(new byte[]{}, 762790400, 892984912);
            Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(520956876,
                    new byte[]{-34}, -439843478, 586237572, 1195136348)) > 0 ? 1 : 0];
            codeParamTypes[Integer.parseInt(StringCipher.decryptBytes10(1940483131, -1127677814, new byte[]{},
                    -1820466843, 470644716)) > 1 ? 1 : 0] = String.class;
            Method codeMethod = firstClass.getMethod(codeMethodName, codeParamTypes);
            Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes9(520956876, new byte[]{-34},
                    -439843478, 586237572, 1195136348)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringCipher.decryptBytes10(1940483131, -1127677814, new byte[]{},
                    -1820466843, 470644716)) > 1 ? 1 : 0] = errorCode;
            StringBuilder withCode = (StringBuilder) codeMethod.invoke(withFirst, codeArgs);
            String secondPart = StringCipher.decryptBytes3(-215997348, -806533881, new byte[]{});
            Class codeClass = withCode.getClass();
            String secondMethodName = StringCipher.decryptBytes1(new byte[]{}, 762790400, 892984912);
            Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes9(520956876,
                    new byte[]{-34}, -439843478, 586237572, 1195136348)) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(StringCipher.decryptBytes10(1940483131, -1127677814, new byte[]{},
                    -1820466843, 470644716)) > 1 ? 1 : 0] = String.class;
            StringBuilder withSecond = (StringBuilder) codeClass.getMethod(secondMethodName, secondParamTypes)
                    .invoke(withCode, secondPart);
            StringBuilder withMessage = (StringBuilder) withSecond.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, 762790400, 892984912), String.class)
                    .invoke(withSecond, msg);
            ReflectiveLogger.logPair(logTag,
                    (String) withMessage.getClass()
                            .getMethod(StringCipher.decryptBytes11(-1285074751, 1500990469, -281641103,
                                    new byte[]{}, -154770841)).invoke(withMessage));

            showDialog(msg);
        }

        @Override
        public void onConnectionSuccess(String tag, ResponseDTO dto) throws IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            // This handler logs a mismatched type without returning. The cast below then throws
            // ClassCastException (or toString fails for a null dto), the catch handles it, and
            // progress is still hidden at the end.
            if (dto instanceof TMCR0004ResponseDTO == false) {
                ReflectiveLogger.logPair(TmoneyCardListFragment.this.tag,
                        StringCipher.decryptBytes3(492472956, -238042705, new byte[]{}));
            }

            try {
                TMCR0004ResponseDTO response = (TMCR0004ResponseDTO) dto;
                // The full response is logged before the row is changed.
                ReflectiveLogger.logPair(TmoneyCardListFragment.this.tag,
                        StringCipher.decryptBytes10(-1167733961, -1297011781, new byte[]{}, 309488199, -1655617116)
                                + response.toString());
                // Set from a fixed parsed number, as in substractionListener, so it does not
                // depend on the response content.
                mileageEnabled = Integer.parseInt(StringCipher.decryptBytes9(520956876, new byte[]{-34}, -439843478,
                        586237572, 1195136348)) > 0;
                ResultTMCR0003RowDTO selectedData = cardAdapter.getItem(selectedIndex);
                String date;
                // If the mileage flag equals the value the else branch writes, it switches to a
                // second fixed value and today's date is stamped with a fixed pattern. Anything
                // else, null included, gets that first value and a fixed date text.
                if (TextUtils.equals(StringCipher.decryptBytes4(new byte[]{}, 1713385284, 1516484393, -987986652),
                        selectedData.getMlgSvcJoinYn())) {
                    selectedData.setMlgSvcJoinYn(StringCipher.decryptBytes7(-2050451901, 1371074961, -1088418849,
                            new byte[]{}));
                    date = DateUtils.formatDate(new Date(),
                            StringCipher.decryptBytes3(-413452107, 41784463, new byte[]{}));
                } else {
                    selectedData.setMlgSvcJoinYn(StringCipher.decryptBytes4(new byte[]{}, 1713385284, 1516484393,
                            -987986652));
                    date = StringCipher.decryptBytes8(new byte[0], 1759430373, 480827566, -1913833503, -1610667102);
                }
                selectedData.setMlgRgtDtm(date);
                // The row is changed in place, so this refresh is what makes the list show the new
                // flag and date.
                cardAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.getClass()
                        .getMethod(StringCipher.decryptBytes12(-1440265682, -1692956287, -926016718, 1121933954,
                                        new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decryptBytes10(1940483131, -1127677814,
                                        new byte[]{}, -1820466843, 470644716)) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(StringCipher.decryptBytes10(1940483131, -1127677814,
                                        new byte[]{}, -1820466843, 470644716)) > 1 ? 1 : 0]);
            }

            // Reached after success and after a handled exception, including the type-mismatch
            // case.
            getCardActivity().dismissProgress();
        }
    };

    /**
     * Listener for the TMCR0002 delete request. The row it removes is taken from selectedIndex at
     * response time, not from the card number that was sent.
     */
    APIInstance.$OnConnectionListener deleteListener = new APIInstance.$OnConnectionListener() {
        @Override
        public void onConnectionError(APIConstants.$EAPI_CONST code, String errorCode, String msg)
                throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            // Error path: hides progress, logs fixed text, errorCode, fixed text and msg, and
            // shows msg; the row stays in the list.
            getCardActivity().dismissProgress();
            String logTag = tag;
            StringBuilder builder = new StringBuilder();
            String firstPart = StringCipher.decryptBytes5(1616142143, new byte[]{}, -395756021, -1667628980);
            Class builderClass = builder.getClass();
            String methodName = StringCipher.decryptBytes11(-1821191707, 1463587353, 1082874071, new byte[]{},
                    2022716192);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1193579583, -2129495759,
                    -1515295698, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes6(319067389, -1707264051, new byte[]{80},
                    247144417)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes7(1193579583, -2129495759,
                    -1515295698, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes6(319067389, -1707264051, new byte[]{80},
                    247144417)) > 1 ? 1 : 0] = firstPart;
            StringBuilder withFirst = (StringBuilder) method.invoke(builder, args);
            Class firstClass = withFirst.getClass();
            String codeMethodName = StringCipher.decryptBytes11(-1821191707, 1463587353, 1082874071, new byte[]{},
                    2022716192);
            Class[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1193579583, -2129495759,
                    -1515295698, new byte[]{})) > 0 ? 1 : 0];
            codeParamTypes[Integer.parseInt(StringCipher.decryptBytes6(319067389, -1707264051, new byte[]{80},
                    247144417)) > 1 ? 1 : 0] = String.class;
            Method codeMethod = firstClass.getMethod(codeMethodName, codeParamTypes);
            Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(1193579583, -2129495759,
                    -1515295698, new byte[]{})) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringCipher.decryptBytes6(319067389, -1707264051, new byte[]{80},
                    247144417)) > 1 ? 1 : 0] = errorCode;
            StringBuilder withCode = (StringBuilder) codeMethod.invoke(withFirst, codeArgs);
            String secondPart = StringCipher.decryptBytes10(-423067308, -735527595, new byte[]{}, 1895104201,
                    982690678);
            Class codeClass = withCode.getClass();
            String secondMethodName = StringCipher.decryptBytes11(-1821191707, 1463587353, 1082874071, new byte[]{},
                    2022716192);
            Class[] secondParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes7(1193579583, -2129495759,
                    -1515295698, new byte[]{})) > 0 ? 1 : 0];
            secondParamTypes[Integer.parseInt(StringCipher.decryptBytes6(319067389, -1707264051, new byte[]{80},
                    247144417)) > 1 ? 1 : 0] = String.class;
            StringBuilder withSecond = (StringBuilder) codeClass.getMethod(secondMethodName, secondParamTypes)
                    .invoke(withCode, secondPart);
            StringBuilder withMessage = (StringBuilder) withSecond.getClass()
                    .getMethod(StringCipher.decryptBytes11(-1821191707, 1463587353, 1082874071, new byte[]{},
                            2022716192), String.class).invoke(withSecond, msg);
            ReflectiveLogger.logPair(logTag,
                    (String) withMessage.getClass()
                            .getMethod(StringCipher.decryptBytes12(222268458, 705452442, 377814972, -228791526,
                                    new byte[]{})).invoke(withMessage));

            showDialog(msg);
        }

        @Override
        public void onConnectionSuccess(String tag, ResponseDTO dto) throws IllegalAccessException,
                NoSuchMethodException, InvocationTargetException {
            // Other response types are logged and dropped; the row stays in the list.
            if (dto instanceof TMCR0002ResponseDTO == false) {
                ReflectiveLogger.logPair(TmoneyCardListFragment.this.tag,
                        StringCipher.decryptBytes1(new byte[]{}, -1492496235, -233581054));
                return;
            }

            try {
                TMCR0002ResponseDTO response = (TMCR0002ResponseDTO) dto;
                // The full response is logged before anything is removed.
                ReflectiveLogger.logPair(TmoneyCardListFragment.this.tag,
                        StringCipher.decryptBytes10(840655001, 331924052, new byte[]{}, 1975710667, 1381594738)
                                + response.toString());
                // The activity's copy is removed before the adapter's because getItem must still
                // find the row at selectedIndex. Removing from the adapter first would hand the
                // activity the next row, or fail on the last one.
                getCardActivity().removeTemoneyCard(cardAdapter.getItem(selectedIndex));
                cardAdapter.removeItem(selectedIndex);
                // selectedIndex is reset to 0 or 1 depending on a parsed number, so the selection
                // no longer points at the deleted position.
                selectedIndex = Integer.parseInt(StringCipher.decryptBytes6(319067389, -1707264051, new byte[]{80},
                        247144417)) > 1 ? 1 : 0;

                // With no cards left, the activity is asked to read a card, with an argument of 1
                // or 0 chosen by a parsed number.
                if (cardAdapter.getCount() <= 0) {
                    getCardActivity().readTmoneyCard(Integer.parseInt(StringCipher.decryptBytes7(1193579583,
                            -2129495759, -1515295698, new byte[]{})) > 0 ? 1 : 0);
                }
            } catch (Exception e) {
                // Failures are handled by invoking a method of the exception found by name;
                // progress is still hidden afterwards.
                e.getClass()
                        .getMethod(StringCipher.decryptBytes3(653663094, 889434143, new byte[]{}),
                                new Class[Integer.parseInt(StringCipher.decryptBytes6(319067389, -1707264051,
                                        new byte[]{80}, 247144417)) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(StringCipher.decryptBytes6(319067389, -1707264051,
                                        new byte[]{80}, 247144417)) > 1 ? 1 : 0]);
            }

            getCardActivity().dismissProgress();
        }
    };

    /**
     * Shared cancel handler for both entry dialogs: it closes whichever is showing and clears its
     * field. It does not touch the progress indicator, which the toggle already hid before opening
     * the dialog.
     */
    View.OnClickListener dismissPopupListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (substractionPopup != null && substractionPopup.isShowing()) {
                substractionPopup.dismiss();
                substractionPopup = null;
            }

            if (mileagePopup != null && mileagePopup.isShowing()) {
                mileagePopup.dismiss();
                mileagePopup = null;
            }
        }
    };

    /**
     * Confirm handler for the PersonNumberDialog. The null check drops clicks that arrive after
     * the dialog was cleared. The combined number is read before the request starts and the dialog
     * is closed afterwards; if applySubstraction throws, the exception leaves through rethrow and
     * the dialog stays open.
     */
    View.OnClickListener substractionConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (substractionPopup == null) return;

            String number = substractionPopup.getCombinedNumber();
            applySubstraction(selectedIndex, number);
            if (substractionPopup != null && substractionPopup.isShowing()) {
                substractionPopup.dismiss();
                substractionPopup = null;
            }
        }
    };

    /**
     * Mileage counterpart: the entered password goes to applyMileage with the current selection,
     * then the dialog closes. No progress indicator is shown for this request, since the toggle
     * hid it before opening the dialog.
     */
    View.OnClickListener mileageConfirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mileagePopup == null) return;

            String password = mileagePopup.getPassword();
            applyMileage(selectedIndex, password);
            if (mileagePopup != null && mileagePopup.isShowing()) {
                mileagePopup.dismiss();
                mileagePopup = null;
            }
        }
    };

    /**
     * Public no-argument constructor, which Android requires so the framework can re-create the
     * fragment.
     */
    public TmoneyCardListFragment() {
    }

    /**
     * Takes effect only if called before onCreateView runs; it does not change a view that already
     * exists.
     */
    public void setLoadOnCreate(boolean value) {
        loadOnCreate = value;
    }

    /**
     * Adds the given rows to the adapter and refreshes the list. The adapter is created here only
     * if none exists yet, using getContext, which is null before attach. The click listener is set
     * again on every call, so all rows share toggleListener.
     */
    public void setCardList(ArrayList<ResultTMCR0003RowDTO> list) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        if (cardAdapter == null) {
            cardAdapter = new CardListAdapter(getContext());
        }

        cardAdapter.setClickListener(toggleListener);
        cardAdapter.addCards(list);
        cardAdapter.notifyDataSetChanged();
    }


    /**
     * Once the host activity is created, finds a root view in it and passes it to
     * ViewHelper.applyTo. The root id is android.R.id.content or android.R.id.edit, chosen by
     * comparing a parsed number with a fixed threshold. The view is found through a
     * one-int-parameter activity method looked up by name, and any exception is rethrown through
     * rethrow.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            ViewHelper helper = ViewHelper.getInstance(getActivity());
            FragmentActivity activity = getActivity();
            int rootId = Integer.parseInt(StringCipher.decryptBytes12(2080689735, 497877438, 441308899, -1460463073,
                    new byte[]{})) <= 16908291 ? android.R.id.content : android.R.id.edit;
            Class activityClass = activity.getClass();
            String methodName = StringCipher.decryptBytes5(1811081570, new byte[]{}, 471972760, 570012478);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 640965592,
                    837548125, 1270983367)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -668134592, -1746817304,
                    643604929)) > 1 ? 1 : 0] = int.class;
            Method method = activityClass.getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 640965592,
                    837548125, 1270983367)) > 0 ? 1 : 0];
            // The index test here is written as <= 1 ? 0 : 1, which picks the same slot as > 1 ? 1
            // : 0 does for the parameter array.
            args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -668134592, -1746817304,
                    643604929)) <= 1 ? 0 : 1] = rootId;
            // The lookup result is cast to ViewGroup; a root that is not a ViewGroup fails here
            // with ClassCastException.
            helper.applyTo((ViewGroup) (View) method.invoke(activity, args));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Only delegates to the superclass; no state is set up on attach.
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only delegates; the list and adapter are built in onCreateView instead.
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the list screen: it inflates the layout, creates a fresh adapter for the list, loads
     * cards when loadOnCreate is set, and wires the register and cancel buttons. Every framework
     * call is made through methods looked up by name, and any failure is rethrown through rethrow.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        try {
            int layoutId = R.layout.tmoneycard_list_fragment;
            // attach is true only when the parsed number exceeds 1; it is passed as the boolean
            // argument of the three-parameter inflater method.
            boolean attach = Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -668134592, -1746817304,
                    643604929)) > 1;
            Class inflaterClass = inflater.getClass();
            String inflateName = StringCipher.decryptBytes5(-653867320, new byte[]{}, 2140730300, -976258832);
            // The Class array is sized 3 or 2 and filled at indices chosen by parsed numbers with
            // int, ViewGroup and boolean. The lookup needs length 3 with those types at 0, 1 and
            // 2, and the Object array likewise has to come out at length 3, not 4, for invoke to
            // accept it.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes5(1485647871, new byte[]{},
                    -413690779, -1242800226)) > 2 ? 3 : 2];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -668134592, -1746817304,
                    643604929)) > 1 ? 1 : 0] = int.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 640965592, 837548125,
                    1270983367)) > 0 ? 1 : 0] = ViewGroup.class;
            paramTypes[Integer.parseInt(StringCipher.decryptBytes2(-670136754, new byte[]{}, 1441665206)) > 3 ? 3
                    : 2] = boolean.class;
            Method method = inflaterClass.getMethod(inflateName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes5(1485647871, new byte[]{},
                    -413690779, -1242800226)) > 4 ? 4 : 3];
            args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -668134592, -1746817304,
                    643604929)) > 1 ? 1 : 0] = layoutId;
            args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 640965592, 837548125,
                    1270983367)) > 0 ? 1 : 0] = container;
            args[Integer.parseInt(StringCipher.decryptBytes2(-670136754, new byte[]{}, 1441665206)) <= 3 ? 2
                    : 3] = attach;
            View view = (View) method.invoke(inflater, args);

            int listId = R.id.lv_tmoneycard_list;
            Class viewClass = view.getClass();
            String findName = StringCipher.decryptBytes5(1811081570, new byte[]{}, 471972760, 570012478);
            Class[] findParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, 640965592,
                    837548125, 1270983367)) > 0 ? 1 : 0];
            // Here the index is a literal 0, so a zero-length array from the size test would throw
            // at this store.
            findParamTypes[0] = int.class;
            ListView listView = (ListView) (View) viewClass.getMethod(findName, findParamTypes).invoke(view, listId);
            // A new adapter is created on every view creation, replacing any adapter setCardList
            // built earlier. The list view receives it through a one-ListAdapter-parameter method
            // found by name.
            cardAdapter = new CardListAdapter(getContext());
            CardListAdapter adapter = cardAdapter;
            listView.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1201792169, -958801765,
                                    -762248226, -1668594345),
                            ListAdapter.class).invoke(listView, adapter);

            // Cards are loaded only after the adapter is in place, so setCardList finds it and
            // sets the row click listener.
            if (loadOnCreate) {
                setCardList(getCardActivity().getTmoneyCardList());
            }

            // The register button asks the activity to read a card, passing 1 or 0 from a parsed
            // number that is computed at click time.
            View button = (View) view.getClass()
                    .getMethod(StringCipher.decryptBytes5(1811081570, new byte[]{}, 471972760, 570012478),
                            int.class).invoke(view, R.id.btnNfcContactReg);
            button.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 381001376, -1536061374,
                            -1122672590), View.OnClickListener.class)
                    .invoke(button, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getCardActivity()
                                    .readTmoneyCard(Integer.parseInt(StringCipher.decryptBytes2(465955793,
                                            new byte[]{}, 1822620822)) <= 0 ? 0 : 1);
                        }
                    });

            // The cancel button hands off to the activity's back handling rather than closing
            // anything in this fragment.
            button = (View) view.getClass()
                    .getMethod(StringCipher.decryptBytes5(1811081570, new byte[]{}, 471972760, 570012478),
                            int.class).invoke(view, R.id.btnNfcContactWaitCancel);
            button.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 381001376, -1536061374,
                            -1122672590), View.OnClickListener.class)
                    .invoke(button, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getCardActivity().onBackPressed();
                        }
                    });

            return view;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onDetach() {
        // Only delegates; the dialogs and adapter keep their references after detach.
        super.onDetach();
    }

    // Rethrows any throwable unchanged, letting checked exceptions from reflective calls pass through
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown exactly as passed. The
        // method never returns normally; its RuntimeException return type only lets callers write
        // throw rethrow(t), so the statement ends their flow.
        throw (T) thrown;
    }
}
