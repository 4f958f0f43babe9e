/*
 * Shows a styled dialog listing strings in a ListView, with one row preselected and clicks sent to
 * a caller-supplied listener. Constructors only store the context, items, selection and listener;
 * onCreate inflates the layout, finds the list and its container, wraps the items in a
 * TextRowAdapter and wires the adapter, selection and listener onto the list. Most list and window
 * calls go through methods looked up by decoded names, and any failure in onCreate is rethrown
 * unchanged. ViewHelper is then applied to both the content root and the list.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.fenlera.R;

import java.lang.reflect.Method;

public class SingleChoiceDialog extends Dialog {

    private Context context;
    private String[] items;
    private AdapterView.OnItemClickListener itemClickListener;

    /**
     * Passed to the list in onCreate; only the three-argument constructor fixes it at 0, and the
     * Context-only constructor leaves the int default of 0.
     */
    private int selectedIndex;

    // custom ListView
    private ListView listView = null;
    // adapter
    private TextRowAdapter adapter;

    private LinearLayout container;

    /**
     * Uses the TmoneyDialog style; none of the constructors check items or the index against the
     * array bounds.
     */
    public SingleChoiceDialog(Context context,
                              String[] items, int selectedIndex, AdapterView.OnItemClickListener itemClickListener) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.selectedIndex = selectedIndex;
    }



    public SingleChoiceDialog(boolean btnVisibility, Context context,
                              String[] items, int selectedIndex, AdapterView.OnItemClickListener itemClickListener) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Uses the default dialog theme and leaves items and the listener null, so onCreate passes
     * null to the adapter and the list.
     */
    public SingleChoiceDialog(Context context) {
        super(context);
        this.context = context;
    }



    public SingleChoiceDialog(Context context,
                              String[] items, AdapterView.OnItemClickListener itemClickListener) {
        super(context, R.style.TmoneyDialog);
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.selectedIndex = 0;
    }

    private void clearMessage(String title) {
    }

    private void setItems(final String[] items) {
        this.items = items;
    }

    /**
     * The lookups by id must follow setContentView or they return null; the casts and later calls
     * assume the layout has both ids.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_single_choice_tmoney);

            this.listView = (ListView) this.findViewById(R.id.dlg_priority_lvw);
            this.container = (LinearLayout) this.findViewById(R.id.single_choice_bg);

            // set list entries
            this.setItems(items);

            // members are looked up reflectively by encoded names
            DisplayMetrics metrics = new DisplayMetrics();
            Window window = getWindow();
            // Chains three lookups, window to a manager, manager to a Display, then a Display
            // method that takes the DisplayMetrics object and fills it in place.
            WindowManager wm = (WindowManager) window.getClass()
                    .getMethod(StringCipher.decryptBytes9(-1148805049, new byte[]{}, -443882148,
                            1031592515, -1147048063),
                            new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(-1554670822, -979989505,
                                    new byte[]{125})) > 1 ? 1 : 0])
                    .invoke(window,
                            new Object[Integer.parseInt(StringCipher.decryptBytes3(-1554670822, -979989505,
                                    new byte[]{125})) > 1 ? 1 : 0]);
            Display display = (Display) wm.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, 1596194858, 481111801, 1666568223),
                            new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(-1554670822, -979989505,
                                    new byte[]{125})) > 1 ? 1 : 0])
                    .invoke(wm,
                            new Object[Integer.parseInt(StringCipher.decryptBytes3(-1554670822, -979989505,
                                    new byte[]{125})) > 1 ? 1 : 0]);
            Class<?> displayClass = display.getClass();
            String metricsMethodName = StringCipher.decryptBytes9(1847211736, new byte[]{}, -1620199963,
                    -999582238, 202458192);
            Class<?>[] metricsParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-825904126,
                    649094215, -1451987476, new byte[]{16}, 92681243)) > 0 ? 1 : 0];
            metricsParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-1554670822, -979989505,
                    new byte[]{125})) > 1 ? 1 : 0] = DisplayMetrics.class;
            Method metricsMethod = displayClass.getMethod(metricsMethodName, metricsParamTypes);
            Object[] metricsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-825904126, 649094215,
                    -1451987476, new byte[]{16}, 92681243)) > 0 ? 1 : 0];
            metricsArgs[Integer.parseInt(StringCipher.decryptBytes3(-1554670822, -979989505,
                    new byte[]{125})) > 1 ? 1 : 0] = metrics;
            metricsMethod.invoke(display, metricsArgs);

            // Read only after the reflective call has filled metrics; before that the object holds
            // default values.
            float density = metrics.density;

            // adapter
            this.adapter = new TextRowAdapter(context, items);
            Class<?> listClass = this.listView.getClass();
            String adapterMethodName = StringCipher.decryptBytes9(1940845415, new byte[]{}, 16840136,
                    372948030, 2109343887);
            Class<?>[] adapterParamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(-825904126,
                    649094215, -1451987476, new byte[]{16}, 92681243)) > 0 ? 1 : 0];
            adapterParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-1554670822, -979989505,
                    new byte[]{125})) > 1 ? 1 : 0] = ListAdapter.class;
            // The adapter must be installed before the selection call below, which refers to a row
            // position.
            listClass.getMethod(adapterMethodName, adapterParamTypes).invoke(this.listView, this.adapter);

            this.listView.getClass()
                    .getMethod(StringCipher.decryptBytes4(new byte[]{}, -822884049, -429537827, 1497127878),
                            int.class)
                    .invoke(this.listView, this.selectedIndex);

            // Attaches the caller's listener; with the Context-only constructor this is null.
            this.listView.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, -442269774, 2080534159),
                            AdapterView.OnItemClickListener.class)
                    .invoke(this.listView, itemClickListener);

            // Applied to the content root and then to the list separately, each time through the
            // instance returned for this dialog's context.
            ViewHelper.getInstance(getContext()).applyTo((ViewGroup) findViewById(android.R.id.content));
            ViewHelper.getInstance(getContext()).applyTo(listView);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
