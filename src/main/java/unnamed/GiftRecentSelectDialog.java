/*
 * Shows a dialog listing recent gift recipients and records which one the user picks, or cancels.
 * onCreate reads stored numbers from TmoneyData and skips some of them through a run-time check.
 * For each remaining number it builds a NamedResult and a display string, then hands the display
 * strings to the inner adapter. The adapter renders one row per string and wires each row's button
 * back to the dialog. onClick then either notifies the stored cancel listener or matches the row
 * to a recipient and notifies the stored dismiss listener, and it dismisses the dialog in both
 * cases.
 */
package unnamed;

import com.fenlera.utils.ContactsUtil;
import com.fenlera.preferences.TmoneyData;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlera.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Acts as the click listener for both the close button and every row's select button, so one
 * onClick serves the whole dialog. The listener setters are overridden to keep listeners in fields
 * without calling the base class, so they run only from the explicit calls in onClick.
 */
public class GiftRecentSelectDialog extends Dialog implements View.OnClickListener {

    /**
     * Set only on the select path of onClick, from a value read off the clicked button; null until
     * then.
     */
    String selectedName;
    String message;
    /**
     * Display strings, one per recipient, in the same order as recipients; the adapter renders
     * this list directly.
     */
    public ArrayList<String> recentNames;
    /**
     * Filled by onClick with the recipient whose index matches the clicked row; callers read it
     * after the dismiss listener fires.
     */
    public NamedResult selectedRecipient;
    
    // UI
    Button closeButton;
    LinearLayout listContainer;
    LinearLayout messageContainer;
    private ListView recipientList;
    
    // Data
    public ArrayList<NamedResult> recipients;
    /**
     * Held here rather than given to the base dialog; onClick calls it on the close path and needs
     * it non-null by then.
     */
    DialogInterface.OnCancelListener cancelListener;
    /**
     * Called by onClick on the select path before dismiss(); must be set before any row is
     * clicked.
     */
    DialogInterface.OnDismissListener dismissListener;
    /**
     * Created in onCreate and given the recentNames list itself, not a copy.
     */
    private RecentPersonAdapter adapter;
    
    /**
     * Both lists start empty so onCreate can append to them; views stay null until onCreate finds
     * them.
     */
    public GiftRecentSelectDialog(Context context) {
        super(context, R.style.tmoney_gift_send_select_dialog);
        listContainer = null;
        messageContainer = null;
        closeButton = null;
        recipients = new ArrayList();
        adapter = null;
        recentNames = new ArrayList();
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public String getSelectedName() {
        return this.selectedName;
    }
    
    public NamedResult getSelectedRecipient() {
        return this.selectedRecipient;
    }
    
    @Override
    public void onClick(View v) {
        // Every call below is reflective, so any checked exception is passed on unchecked through
        // rethrow.
        try {
            // The clicked view must be a Button, which holds for the close button and the row
            // buttons this dialog registers on; anything else throws ClassCastException.
            Button button = (Button) v;
            // Reads an integer from the view through a no-argument method whose name comes from
            // StringCipher; the empty parameter and argument arrays get their length from a
            // run-time comparison.
            int numericId = (Integer) v.getClass()
                    .getMethod(StringCipher.decryptBytes12(491683067, -1050875544, 497606146, -1122735195,
                    new byte[]{}),
                    new Class[Integer.parseInt(StringCipher.decryptBytes5(-274259455, new byte[]{}, 270497619, 1197622229)) > 1 ? 1
                    : 0])
                    .invoke(v,
                    new Object[Integer.parseInt(StringCipher.decryptBytes5(-274259455, new byte[]{}, 270497619, 1197622229)) > 1 ? 1
                    : 0]);

            // Passes that integer to a static one-int method of a class looked up by name, giving
            // a boxed value whose int is then compared with layout ids.
            Class<?> lookupClass = Class.forName(StringCipher.decryptBytes6(572123448, -2001880002,
                    new byte[]{},
                    -1276269606));
            String methodName = StringCipher.decryptBytes9(1846898834, new byte[]{}, 1215911979, 1698145244,
                    1672573445);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-217231450, 1310023294, new byte[]{}, 1033669711,
                    -892491866)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes5(-274259455, new byte[]{}, 270497619, 1197622229)) > 1 ? 1 : 0] = int.class;
            Method method = lookupClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-217231450, 1310023294, new byte[]{}, 1033669711,
                    -892491866)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes5(-274259455, new byte[]{}, 270497619, 1197622229)) > 1 ? 1 : 0] = numericId;
            Integer numericIdWrapper = (Integer) method.invoke(null, arguments);

            // A match with R.id.btnClose takes the else branch (cancel); any other value falls
            // through to the select check.
            if (((Integer) numericIdWrapper.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1894483261, 170191895,
                    -1027232007, -2140909182),
                    new Class[Integer.parseInt(StringCipher.decryptBytes5(-274259455, new byte[]{}, 270497619, 1197622229)) > 1 ? 1
                    : 0])
                    .invoke(numericIdWrapper,
                    new Object[Integer.parseInt(StringCipher.decryptBytes5(-274259455, new byte[]{}, 270497619, 1197622229)) > 1 ? 1
                    : 0])).intValue() != R.id.btnClose) {

                if (((Integer) numericIdWrapper.getClass()
                        .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1894483261, 170191895,
                        -1027232007, -2140909182)).invoke(numericIdWrapper)).intValue() != R.id.btnSelect) {
                    // An id that is neither close nor select returns without dismissing, and the
                    // selection fields keep their earlier values.
                    return;
                }

                // A value stored on the row's button by getView is read back and turned into
                // selectedName through a static method that takes one Object.
                Object selectedValue = button.getClass()
                        .getMethod(StringCipher.decryptBytes2(-1598896524, new byte[]{}, 1007461534))
                        .invoke(button);
                this.selectedName = (String) Class.forName(StringCipher.decryptBytes9(56904019,
                        new byte[]{},
                        -1762526283, -1979288090, 1579312616))
                        .getMethod(StringCipher.decryptBytes9(1846898834, new byte[]{}, 1215911979,
                        1698145244, 1672573445), Object.class).invoke(null, selectedValue);

                // Linear scan that looks for the recipient index matching the clicked row.
                int i = 0;
                while (true) {
                    // The loop ends once i reaches an integer read from recipients by a reflective
                    // no-argument call.
                    if (i >= ((Integer) this.recipients.getClass()
                            .getMethod(StringCipher.decryptBytes10(94995157, 137916841, new byte[]{}, 1235583434,
                            -1745081393)).invoke(this.recipients)).intValue()) {
                        break;
                    }

                    Integer zeroValue = (Integer) Class.forName(StringCipher.decryptBytes6(572123448, -2001880002,
                            new byte[]{},
                            -1276269606))
                            .getMethod(StringCipher.decryptBytes9(1846898834, new byte[]{}, 1215911979,
                            1698145244, 1672573445), int.class).invoke(null, 0);

                    // The button's stored value is read again on each pass and compared with i, so
                    // the first equal index wins.
                    Integer buttonValue = (Integer) button.getClass()
                            .getMethod(StringCipher.decryptBytes2(-1598896524, new byte[]{}, 1007461534))
                            .invoke(button);

                    if (((Integer) buttonValue.getClass()
                            .getMethod(StringCipher.decryptBytes8(new byte[]{}, -1894483261, 170191895,
                            -1027232007, -2140909182)).invoke(buttonValue)).intValue() == i) {
                        // Picks the recipient at index i, which works because onCreate fills
                        // recipients and recentNames in step. If no index matches,
                        // selectedRecipient keeps its previous value, which is null on first use.
                        this.selectedRecipient = (NamedResult) this.recipients.getClass()
                                .getMethod(StringCipher.decryptBytes12(464289981, 290958853, 1523104204, -1471093262,
                                new byte[]{}), int.class).invoke(this.recipients, i);
                        break;
                    }
                    i++;
                }

                // The stored dismiss listener is called explicitly with this dialog, because the
                // overridden setter never gives it to the base class; a null listener throws here.
                this.dismissListener.getClass()
                        .getMethod(StringCipher.decryptBytes5(1379732815, new byte[]{},
                        -156912461, -1764783465), DialogInterface.class).invoke(this.dismissListener, this);
            } else {
                // Close path: the stored cancel listener is called with this dialog and must not
                // be null.
                Class listenerClass = this.cancelListener.getClass();
                String cancelMethodName = StringCipher.decryptBytes4(-548649239, 2081877693, 1991297784, new byte[]{});
                Class[] cancelParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-217231450, 1310023294, new byte[]{}, 1033669711,
                        -892491866)) > 0 ? 1 : 0];
                cancelParameterTypes[Integer.parseInt(StringCipher.decryptBytes5(-274259455, new byte[]{}, 270497619, 1197622229)) > 1 ? 1 : 0] = DialogInterface.class;
                listenerClass.getMethod(cancelMethodName, cancelParameterTypes).invoke(this.cancelListener, this);
            }
            
            // Runs after either branch, so the dialog closes once its own listener has been
            // notified.
            dismiss();
        } catch (Throwable thrown) {
            // The generic rethrow lets this method throw the original exception without declaring
            // it.
            throw rethrow(thrown);
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstance) {
        try {
            super.onCreate(savedInstance);
            // The layout must be set before the findViewById calls below; otherwise they return
            // null and the later reflective calls fail.
            setContentView(R.layout.gift_recent_select_dialog);

            ViewHelper viewHelper = ViewHelper.getInstance(this.getContext());
            // The value 8 goes to whichever container is hidden by the branch at the end, and 0
            // goes to the other.
            Integer alternateState = 8;
            // ViewHelper styles one of two framework containers, chosen by comparing a run-time
            // parsed value with 16908291.
            viewHelper.applyStyle((ViewGroup) this.findViewById(Integer.parseInt(StringCipher.decryptBytes2(-426288821,
                    new byte[]{}, -330016368)) <= 16908291 ? android.R.id.content
                    : android.R.id.edit));

            this.listContainer = (LinearLayout) this.findViewById(R.id.llListView);
            this.messageContainer = (LinearLayout) this.findViewById(R.id.llMessageView);
            this.closeButton = (Button) this.findViewById(R.id.btnClose);

            // Registers this dialog on the close button through a one-argument reflective method
            // that takes View.OnClickListener, which routes close clicks into onClick.
            Class buttonClass = this.closeButton.getClass();
            String methodName = StringCipher.decryptBytes12(-392950051, 1637620207, -279062320, 1527502293,
                    new byte[]{});
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(-217231450, 1310023294, new byte[]{}, 1033669711,
                    -892491866)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes5(-274259455, new byte[]{}, 270497619, 1197622229)) > 1 ? 1 : 0] = View.OnClickListener.class;
            Method method = buttonClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-217231450, 1310023294, new byte[]{}, 1033669711,
                    -892491866)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes5(-274259455, new byte[]{}, 270497619, 1197622229)) > 1 ? 1 : 0] = this;
            method.invoke(this.closeButton, arguments);

            // Both the cancelable flag and the outside-touch flag come from the same run-time
            // comparison, so they are always equal.
            this.setCancelable(Integer.parseInt(StringCipher.decryptBytes5(-274259455, new byte[]{}, 270497619, 1197622229)) > 1);
            this.setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decryptBytes5(-274259455, new byte[]{}, 270497619, 1197622229))
                    > 1);

            // A null result leaves recipients and recentNames empty, so the list branch below sees
            // no rows.
            ArrayList names = TmoneyData.getInstance(this.getContext()).getRecentNames();
            if (names != null) {
                // The stored list is walked with an iterator obtained and advanced reflectively;
                // each element is used as a contact number.
                Iterator iterator = (Iterator) names.getClass()
                        .getMethod(StringCipher.decryptBytes10(1716867, -1727651400, new byte[]{},
                        -2094236810, -186536601),
                        new Class[Integer.parseInt(StringCipher.decryptBytes5(-274259455, new byte[]{}, 270497619, 1197622229)) > 1
                        ? 1 : 0])
                        .invoke(names,
                        new Object[Integer.parseInt(StringCipher.decryptBytes5(-274259455, new byte[]{}, 270497619, 1197622229)) > 1
                        ? 1 : 0]);

                while ((Boolean) iterator.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1102442278, -824762611),
                        new Class[Integer.parseInt(StringCipher.decryptBytes5(-274259455, new byte[]{}, 270497619, 1197622229)) > 1
                        ? 1 : 0]).invoke(iterator)) {
                    String contactNumber = (String) iterator.getClass()
                            .getMethod(StringCipher.decryptBytes1(new byte[]{}, 1846451389, 496603592))
                            .invoke(iterator);

                    // A static predicate on the number decides whether to skip it; a skipped
                    // number adds nothing to either list, so the two lists stay aligned.
                    if ((Boolean) Class.forName(StringCipher.decryptBytes5(1727002461,
                            new byte[]{}, 488757931, -1008228544))
                            .getMethod(StringCipher.decryptBytes11(531079184, 131595980, -536760101,
                            new byte[]{}, 1176671514), CharSequence.class)
                            .invoke(null, contactNumber)) {
                        continue;
                    }

                    // The recipient's name comes from the contacts lookup, and compute then
                    // receives the raw number.
                    NamedResult recipient = new NamedResult();
                    recipient.setName(ContactsUtil.getInstance(this.getContext()).getContactName(contactNumber));
                    recipient.compute(contactNumber);

                    ((Boolean) this.recipients.getClass()
                            .getMethod(StringCipher.decryptBytes3(-309815162, -624043259, new byte[]{}), Object.class)
                            .invoke(this.recipients, recipient)).booleanValue();

                    // Falls back to the number when the lookup gives no name; for example, a
                    // number with no contact shows as that number in the list.
                    String displayName = new String(contactNumber = recipient.getName() != null ? recipient.getName() : contactNumber);

                    ((Boolean) this.recentNames.getClass()
                            .getMethod(StringCipher.decryptBytes3(-309815162, -624043259, new byte[]{}), Object.class)
                            .invoke(this.recentNames, displayName)).booleanValue();
                }
            }

            // The adapter shares the recentNames reference, so row i displays recentNames entry i,
            // which lines up with recipients entry i.
            this.adapter = new RecentPersonAdapter(this.getContext());
            this.adapter.setItems(this.recentNames);
            this.recipientList = (ListView) this.findViewById(R.id.listview);

            // The adapter is attached through a one-argument reflective call typed as ListAdapter.
            this.recipientList.getClass()
                    .getMethod(StringCipher.decryptBytes11(-1050800393, -522935978, -1633597441,
                    new byte[]{}, 192507965), ListAdapter.class)
                    .invoke(this.recipientList, this.adapter);

            // An integer read from the list view is compared with 0. Zero gives messageContainer 0
            // and listContainer 8, and any other value swaps them.
            if (((Integer) this.recipientList.getClass()
                    .getMethod(StringCipher.decryptBytes8(new byte[]{}, -58253801, 242733518,
                    739848777, 1116635247)).invoke(this.recipientList)).intValue() == 0) {
                this.listContainer.getClass()
                        .getMethod(StringCipher.decryptBytes3(1670477686, -365493752,
                        new byte[]{}), int.class)
                        .invoke(this.listContainer, alternateState);
                this.messageContainer.getClass()
                        .getMethod(StringCipher.decryptBytes3(1670477686, -365493752,
                        new byte[]{}), int.class)
                        .invoke(this.messageContainer, 0);
            } else {
                this.listContainer.getClass()
                        .getMethod(StringCipher.decryptBytes3(1670477686, -365493752,
                        new byte[]{}), int.class)
                        .invoke(this.listContainer, 0);
                this.messageContainer.getClass()
                        .getMethod(StringCipher.decryptBytes3(1670477686, -365493752,
                        new byte[]{}), int.class)
                        .invoke(this.messageContainer, alternateState);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        // Only stored; onClick is the sole caller.
        this.cancelListener = cancelListener;
    }
    
    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        // Only stored; onClick calls it on the select path, ahead of dismiss().
        this.dismissListener = dismissListener;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred as an unchecked type at call sites, checked exceptions pass
        // through undeclared. It never returns, and its return type lets callers write throw
        // rethrow(...) so the compiler accepts the path.
        throw (T) thrown;
    }

    /**
     * Adapter backed by a list of display strings; each row binds its select button back to the
     * enclosing dialog.
     */
    private class RecentPersonAdapter extends BaseAdapter {

        /**
         * Null until setItems is called; getView reads from it without a null check.
         */
        private ArrayList<String> items;
        private LayoutInflater inflater;

        public RecentPersonAdapter(Context context) {
            items = null;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // With no items set, the count is 1 or 0 depending on a run-time comparison; otherwise
            // it comes from a reflective no-argument call on the list.
            try {
                ArrayList items = this.items;
                int returnValue = 0;
                if (items == null) {
                    // returnValue is 0, so this branch yields either 1 or 0.
                    return Integer.parseInt(StringCipher.decryptBytes11(-1599347178, -2093312072, 895417136, new byte[]{}, 8102511)) > 1
                            ? 1 : returnValue;
                }
                return (Integer) items.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, -1011242603, 850415666),
                        new Class[Integer.parseInt(StringCipher.decryptBytes11(-1599347178, -2093312072, 895417136, new byte[]{},
                        8102511)) > 1 ? 1 : 0])
                        .invoke(items,
                        new Object[Integer.parseInt(StringCipher.decryptBytes11(-1599347178, -2093312072, 895417136, new byte[]{},
                        8102511)) > 1 ? 1 : returnValue]);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public Object getItem(int index) {
            try {
                // Does not read items; it returns the boxed result of a static one-int method
                // applied to the index.
                Class<?> lookupClass = Class.forName(StringCipher.decryptBytes5(653094553,
                        new byte[]{}, -267143848,
                        -483532454));
                String methodName = StringCipher.decryptBytes5(659500235, new byte[]{}, -1500698281, -1737937497);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(-1160682500, -1313749702, -628226436, new byte[]{}))
                        > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes11(-1599347178, -2093312072, 895417136, new byte[]{}, 8102511)) > 1 ? 1 : 0] = int.class;
                Method method = lookupClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes4(-1160682500, -1313749702, -628226436,
                        new byte[]{})) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decryptBytes11(-1599347178, -2093312072, 895417136, new byte[]{}, 8102511)) <= 1 ? 0
                        : 1] = index;
                return (Integer) method.invoke(null, arguments);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
        
        @Override
        public long getItemId(int i) {
            // A row's id is its position, so ids are unique only within the current list.
            return (long)i;
        }
        
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            try {
                // items must be non-null here, since getClass on null throws.
                Class itemsClass = this.items.getClass();
                String methodName = StringCipher.decryptBytes11(1196833091, 674427651, 1169690186, new byte[]{}, 1359662620);
                Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(-1160682500, -1313749702, -628226436, new byte[]{}))
                        > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes11(-1599347178, -2093312072, 895417136, new byte[]{}, 8102511)) > 1 ? 1 : 0] = int.class;
                Method method = itemsClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes4(-1160682500, -1313749702, -628226436,
                        new byte[]{})) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decryptBytes11(-1599347178, -2093312072, 895417136, new byte[]{}, 8102511)) > 1 ? 1 : 0] = i;
                // Fetches row i's display string through a reflective one-int call on items.
                String str = (String) method.invoke(this.items, arguments);

                View itemView;
                // Reuses a recycled row when the list supplies one and inflates the item layout
                // only when view is null.
                if (view == null) {
                    int itemLayout = R.layout.gift_recent_select_dialog_item;
                    Class inflaterClass = this.inflater.getClass();
                    String inflaterMethodName = StringCipher.decryptBytes3(912534611, 1771368078, new byte[]{});
                    // The parameter array is 2 or 3 long by a run-time check, and its slots are
                    // filled with int and ViewGroup.
                    Class[] inflaterParameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(684819072, -1396576283, -2027980546,
                            new byte[]{})) > 3 ? 3 : 2];
                    inflaterParameterTypes[Integer.parseInt(StringCipher.decryptBytes11(-1599347178, -2093312072, 895417136, new byte[]{}, 8102511)) > 1
                            ? 1 : 0] = int.class;
                    inflaterParameterTypes[Integer.parseInt(StringCipher.decryptBytes4(-1160682500, -1313749702, -628226436, new byte[]{})) > 0 ? 1 : 0] = ViewGroup.class;
                    Method inflaterMethod = inflaterClass.getMethod(inflaterMethodName, inflaterParameterTypes);
                    Object[] inflaterArguments = new Object[Integer.parseInt(StringCipher.decryptBytes4(684819072, -1396576283, -2027980546,
                            new byte[]{})) <= 3 ? 2 : 3];
                    inflaterArguments[Integer.parseInt(StringCipher.decryptBytes11(-1599347178, -2093312072, 895417136, new byte[]{}, 8102511)) > 1
                            ? 1 : 0] = itemLayout;
                    // The parent slot is null, so the inflated row has no parent when it is
                    // returned.
                    inflaterArguments[Integer.parseInt(StringCipher.decryptBytes4(-1160682500, -1313749702, -628226436, new byte[]{})) > 0 ? 1 : 0] = null;
                    itemView = (View) inflaterMethod.invoke(this.inflater, inflaterArguments);
                } else {
                    itemView = view;
                }

                int tvRecentPerson = R.id.tvRecentPerson;
                // The row must contain tvRecentPerson and btnSelect; the text view receives the
                // display string.
                TextView textView = (TextView) (View) itemView.getClass()
                        .getMethod(StringCipher.decryptBytes3(1782671664, 448007007,
                        new byte[]{}), int.class)
                        .invoke(itemView, tvRecentPerson);
                textView.getClass()
                        .getMethod(StringCipher.decryptBytes12(-1723482364, -474762926, 2021932361, -1956990376,
                        new byte[]{}), CharSequence.class).invoke(textView, str);

                int btnSelect = R.id.btnSelect;
                Button button = (Button) (View) itemView.getClass()
                        .getMethod(StringCipher.decryptBytes3(1782671664, 448007007,
                        new byte[]{}), int.class)
                        .invoke(itemView, btnSelect);

                // The dialog itself handles clicks on every row's button.
                GiftRecentSelectDialog dialog = GiftRecentSelectDialog.this;
                // Each bind hands the same dialog to the row button, so every select click goes
                // through onClick.
                button.getClass()
                        .getMethod(StringCipher.decryptBytes1(new byte[]{}, 177252926, -1416727715), View.OnClickListener.class)
                        .invoke(button, dialog);

                Context context = GiftRecentSelectDialog.this.getContext();
                // A typeface is built from the context's asset manager and a fixed asset path on
                // each getView call, then applied to the row button.
                AssetManager manager = (AssetManager) context.getClass()
                        .getMethod(StringCipher.decryptBytes3(1555730091, 1630822041,
                        new byte[]{})).invoke(context);
                String assetPath = StringCipher.decryptBytes1(new byte[]{}, 525090597, -524978892);
                Typeface typeface = (Typeface) Class.forName(StringCipher.decryptBytes1(new byte[]{}, -86988272, -1881674771))
                        .getMethod(StringCipher.decryptBytes4(1953399242, 770981344, 1732916962,
                        new byte[]{}),
                        AssetManager.class, String.class).invoke(null, manager, assetPath);
                button.getClass()
                        .getMethod(StringCipher.decryptBytes10(-2000001398, 174620288,
                        new byte[]{}, 1086260745, 1382684108),
                        Typeface.class).invoke(button, typeface);

                // A value derived from position i is stored on the button; onClick later reads a
                // value back from the button and compares it with recipient indices.
                Integer position = (Integer) Class.forName(StringCipher.decryptBytes5(653094553,
                        new byte[]{}, -267143848,
                        -483532454))
                        .getMethod(StringCipher.decryptBytes5(659500235, new byte[]{}, -1500698281,
                        -1737937497), int.class).invoke(null, i);
                button.getClass()
                        .getMethod(StringCipher.decryptBytes5(458776641, new byte[]{}, -1783470525, -2124310556),
                        Object.class).invoke(button, position);

                // The same view object is returned whether it was inflated or recycled.
                return itemView;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
        
        /**
         * Stores the reference only; onCreate calls this once before the adapter is attached to
         * the list.
         */
        public void setItems(ArrayList<String> items) {
            this.items = items;
        }

        // Rethrows any throwable, checked or not, without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Same unchecked rethrow as the dialog's, kept here so the adapter's methods can use
            // throw rethrow(...) the same way.
            throw (T) thrown;
        }
    }
}
