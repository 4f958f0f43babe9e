/*
 * Shows the result of a top-up as three amounts (the previous balance, the added amount and the
 * new balance), each formatted by NumberFormatHelper.fetchRounded and followed by the R.string.p
 * text. The constructor only stores the amounts, and onCreateView inflates the layout, fills in
 * the text, chooses button appearance from MemberData and TmoneyData, and registers this fragment
 * as the click listener for both buttons. onClick either returns to MainActivity and finishes the
 * host activity, or opens PointToTmoneyDialog. All view, intent and builder calls go through
 * reflection, and any exception, checked or not, leaves through rethrow.
 */
package unnamed;

import com.fenlera.preferences.MemberData;

import com.fenlera.preferences.TmoneyData;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.PointToTmoneyDialog;
import com.fenlera.fragment.TmoneyFragment;

@SuppressLint({"NewApi", "InflateParams", "ValidFragment"})
public class NfcTransferCompleteFragment extends TmoneyFragment implements Button.OnClickListener{
    /**
     *
     *
     * 변수
     *
     *
     */
    private TextView balanceView;
    // These view references are only assigned in onCreateView, so they are null before the view
    // exists.
    private TextView addBalanceView;
    private TextView newBalanceView;
    // Kept in a field because the point-conversion branch changes its background after it has been
    // looked up.
    private Button cancelButton;
    // The three amounts are set once by the constructor and read only in onCreateView, where each
    // goes through fetchRounded.
    private int balance;
    private int addBalance;
    private int newBalance;



    /**
     *
     *
     * 생성자
     *
     *
     */
    public NfcTransferCompleteFragment(int balance, int addBalance, int newBalance){
        // Only stores the amounts; nothing is formatted or shown until onCreateView runs.
        this.balance=balance;
        this.addBalance=addBalance;
        this.newBalance=newBalance;
    }



    /**
     *
     *
     * 인스턴스 생성
     *
     *
     */
    public static NfcTransferCompleteFragment newInstance6(int balance, int addBalance, int newBalance) {
        // Forwards straight to the constructor and puts nothing in an arguments Bundle.
        NfcTransferCompleteFragment f = new NfcTransferCompleteFragment(balance,addBalance,newBalance);
        return f;
    }



    /**
     *
     *
     * 버튼 클릭
     *
     *
     */
    @Override public void onClick(View v) {
        // The try block exists so that the checked exceptions thrown by getMethod and invoke can
        // escape through rethrow without being declared.
        try {
            // Integer.parseInt("0") is 0, which is not above 1, so both arrays have length 0,
            // matching the no-argument getId.
            if (((Integer) v.getClass().getMethod("getId",
                    new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                    .invoke(v,
                            new Object[Integer.parseInt("0") > 1 ? 1 : 0])).intValue() ==
                    R.id.btnNfcContactWaitCancel) {
                // The Intent is built from the activity's application context and targets
                // MainActivity.
                startActivity(new Intent(
                        (Context)
                                getActivity().getClass().getMethod("getApplicationContext",
                                        new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                                        .invoke(getActivity(),
                                                new Object[Integer.parseInt("0") > 1 ? 1 : 0]),
                        MainActivity.class));
                // finish is called first, then overridePendingTransition with the anim_prev_in and
                // anim_prev_out animations. Android applies that transition only when it is called
                // right after startActivity or finish.
                getActivity().getClass().getMethod("finish",
                        new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                        .invoke(getActivity(),
                                new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
                getActivity().getClass().getMethod("overridePendingTransition",
                        new Class[]{Integer.TYPE, Integer.TYPE})
                        .invoke(getActivity(),
                                new Object[]{Integer.valueOf(R.anim.anim_prev_in),
                                        Integer.valueOf(R.anim.anim_prev_out)});
                // Returning here skips the second id check, so one click triggers at most one
                // action.
                return;
            }
            // Unlike cancel, this path does not finish the activity, so this screen stays
            // underneath the dialog.
            if (((Integer) v.getClass().getMethod("getId",
                    new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                    .invoke(v,
                            new Object[Integer.parseInt("0") > 1 ? 1 : 0])).intValue() ==
                    R.id.btnNfcTransferCompleteToTmileage) {
                Intent intent = new Intent(
                        getContext(),
                        PointToTmoneyDialog.class);
                // Adds "REQUEST_CODE" with the value "TRANSFER_COMPLETE" as a String extra on the
                // intent for PointToTmoneyDialog.
                intent.getClass().getMethod("putExtra",
                        new Class[]{String.class, String.class})
                        .invoke(intent,
                                new Object[]{"REQUEST_CODE", "TRANSFER_COMPLETE"});
                startActivity(intent);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }



    /**
     *
     *
     * 콜백 메소드들
     *
     *
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflates with a null parent, so the view is not attached here; the fragment
            // framework attaches the returned root.
            View view = (View)inflater.getClass().getMethod("inflate",
                    new Class[]{Integer.TYPE, ViewGroup.class})
                    .invoke(inflater,
                            new Object[]{Integer.valueOf(R.layout.nfc_transfer_complete_fragment),
                                    null});
            // Only members get the member texts on these two TextViews; for anyone else, the
            // layout's own text stays.
            if (MemberData.getInstance(getActivity()).isMember()) {
                TextView previousPointText = (TextView) view.getClass().getMethod("findViewById",
                        new Class[]{Integer.TYPE})
                        .invoke(view,
                                new Object[]{Integer.valueOf(R.id.tv_complete_previous)});
                TextView totalPointText = (TextView) view.getClass().getMethod("findViewById",
                        new Class[]{Integer.TYPE})
                        .invoke(view,
                                new Object[]{Integer.valueOf(R.id.tv_complete_total)});
                // Texts come from this.mRes, a field inherited from TmoneyFragment, through
                // getString.
                previousPointText.getClass().getMethod("setText",
                        new Class[]{CharSequence.class})
                        .invoke(previousPointText,
                                new Object[]{(String) this.mRes.getClass().getMethod("getString",
                                        new Class[]{Integer.TYPE})
                                        .invoke(this.mRes,
                                                new Object[]{Integer.valueOf(R.string.nfc_transfer_complete_previous_member)})});
                totalPointText.getClass().getMethod("setText",
                        new Class[]{CharSequence.class})
                        .invoke(totalPointText,
                                new Object[]{(String) this.mRes.getClass().getMethod("getString",
                                        new Class[]{Integer.TYPE})
                                        .invoke(this.mRes,
                                                new Object[]{Integer.valueOf(R.string.nfc_transfer_complete_total_member)})});
            }
            // All three amount views must be found before the formatting below, which writes into
            // them through these fields.
            this.balanceView = ((TextView) view.getClass().getMethod("findViewById",
                    new Class[]{Integer.TYPE})
                    .invoke(view,
                            new Object[]{Integer.valueOf(R.id.tvNfcTransferCompleteBalance)}));
            this.addBalanceView = ((TextView) view.getClass().getMethod("findViewById",
                    new Class[]{Integer.TYPE})
                    .invoke(view,
                            new Object[]{Integer.valueOf(R.id.tvNfcTransferCompleteAddBalance)}));
            this.newBalanceView = ((TextView) view.getClass().getMethod("findViewById",
                    new Class[]{Integer.TYPE})
                    .invoke(view,
                            new Object[]{Integer.valueOf(R.id.tvNfcTransferCompleteNewBalance)}));
            TextView textView = this.balanceView;
            // Each amount is shown as fetchRounded(amount) followed by the R.string.p text. For
            // example, if fetchRounded(1500) returned "1,500" and that string were "P", the view
            // would show "1,500P". The same steps repeat for addBalance and newBalance.
            StringBuilder builder = new StringBuilder();
            StringBuilder appended = (StringBuilder) builder.getClass()
                    .getMethod("append", new Class[]{String.class})
                    .invoke(builder,
                            new Object[]{NumberFormatHelper
                                    .fetchRounded(balance)});
            appended = (StringBuilder) appended.getClass()
                    .getMethod("append", new Class[]{String.class})
                    .invoke(appended,
                            new Object[]{(String) this.mRes.getClass()
                                    .getMethod("getString",
                                            new Class[]{Integer.TYPE})
                                    .invoke(this.mRes,
                                            new Object[]{
                                                    Integer.valueOf(
                                                            R.string.p)})});
            String str = (String) appended.getClass()
                    .getMethod("toString", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                    .invoke(appended,
                            new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
            textView.getClass().getMethod("setText",
                    new Class[]{CharSequence.class})
                    .invoke(textView, new Object[]{str});
            TextView textView2 = this.addBalanceView;
            StringBuilder builder2 = new StringBuilder();
            StringBuilder appended2 = (StringBuilder) builder2.getClass()
                    .getMethod("append", new Class[]{String.class})
                    .invoke(builder2,
                            new Object[]{NumberFormatHelper
                                    .fetchRounded(addBalance)});
            appended2 = (StringBuilder) appended2.getClass()
                    .getMethod("append", new Class[]{String.class})
                    .invoke(appended2,
                            new Object[]{(String) this.mRes.getClass()
                                    .getMethod("getString",
                                            new Class[]{Integer.TYPE})
                                    .invoke(this.mRes,
                                            new Object[]{
                                                    Integer.valueOf(
                                                            R.string.p)})});
            String str2 = (String) appended2.getClass()
                    .getMethod("toString", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                    .invoke(appended2,
                            new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
            textView2.getClass().getMethod("setText",
                    new Class[]{CharSequence.class})
                    .invoke(textView2, new Object[]{str2});
            TextView textView3 = this.newBalanceView;
            StringBuilder builder3 = new StringBuilder();
            StringBuilder appended3 = (StringBuilder) builder3.getClass()
                    .getMethod("append", new Class[]{String.class})
                    .invoke(builder3,
                            new Object[]{NumberFormatHelper
                                    .fetchRounded(newBalance)});
            appended3 = (StringBuilder) appended3.getClass()
                    .getMethod("append", new Class[]{String.class})
                    .invoke(appended3,
                            new Object[]{(String) this.mRes.getClass()
                                    .getMethod("getString",
                                            new Class[]{Integer.TYPE})
                                    .invoke(this.mRes,
                                            new Object[]{
                                                    Integer.valueOf(
                                                            R.string.p)})});
            String str3 = (String) appended3.getClass()
                    .getMethod("toString", new Class[Integer.parseInt("0") > 1 ? 1 : 0])
                    .invoke(appended3,
                            new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
            textView3.getClass().getMethod("setText",
                    new Class[]{CharSequence.class})
                    .invoke(textView3, new Object[]{str3});
            // The id looked up here is the same one onClick checks for its cancel path.
            this.cancelButton = ((Button) view.getClass().getMethod("findViewById",
                    new Class[]{Integer.TYPE})
                    .invoke(view,
                            new Object[]{Integer.valueOf(R.id.btnNfcContactWaitCancel)}));
            Button button = this.cancelButton;
            button.getClass().getMethod("setOnClickListener",
                    new Class[]{View.OnClickListener.class})
                    .invoke(button, new Object[]{this});
            Button tmileageButton = (Button) view.getClass().getMethod("findViewById",
                    new Class[]{Integer.TYPE})
                    .invoke(view,
                            new Object[]{Integer.valueOf(R.id.btnNfcTransferCompleteToTmileage)});
            // When point conversion is available, the conversion button is made visible (0 is
            // View.VISIBLE) and cancel gets the gray selector. Otherwise the button is hidden (8
            // is View.GONE) and cancel gets the green selector.
            if (TmoneyData.getInstance(getContext()).isPointConversionAvailable()) {
                tmileageButton.getClass().getMethod("setVisibility",
                        new Class[]{Integer.TYPE}).invoke(tmileageButton, new Object[]{Integer.valueOf(0)});
                this.cancelButton.getClass().getMethod("setBackgroundResource",
                        new Class[]{Integer.TYPE})
                        .invoke(this.cancelButton,
                                new Object[]{
                                        Integer.valueOf(R.drawable.common_btn_gray_selector)});
                // The visible conversion button's label depends on whether the user is a T-mileage
                // user.
                if (TmoneyData.getInstance(getContext()).isTmileageUser()) {
                    tmileageButton.getClass().getMethod("setText",
                            new Class[]{CharSequence.class})
                            .invoke(tmileageButton,
                                    new Object[]{getString(R.string.nfc_complete_button_to_tmileage)});
                } else {
                    tmileageButton.getClass().getMethod("setText",
                            new Class[]{CharSequence.class})
                            .invoke(tmileageButton,
                                    new Object[]{getString(
                                            R.string.main_point_charge_conversion_point_complete_afterpaid)});
                }
            } else {
                tmileageButton.getClass().getMethod("setVisibility",
                        new Class[]{Integer.TYPE}).invoke(tmileageButton, new Object[]{Integer.valueOf(8)});
                this.cancelButton.getClass().getMethod("setBackgroundResource",
                        new Class[]{Integer.TYPE})
                        .invoke(this.cancelButton,
                                new Object[]{
                                        Integer.valueOf(R.drawable.common_btn_green_selector)});
            }
            // The listener is attached even when the button is GONE, and a GONE view receives no
            // clicks.
            tmileageButton.getClass().getMethod("setOnClickListener",
                    new Class[]{View.OnClickListener.class})
                    .invoke(tmileageButton, new Object[]{this});
            // ViewHelper.apply runs on the whole root after every text and visibility has been
            // set, and the root is cast to ViewGroup for it.
            ViewHelper.getInstance(
                    getActivity()).apply((ViewGroup) view);
            return view;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    @Override public void onResume() {
        super.onResume();
    }
    @Override public void onDestroy() {
        super.onDestroy();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The declared return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
