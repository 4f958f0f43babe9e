/*
 * Shows an NFC waiting screen with a cancel button and an HTML text line. While the screen is
 * active, a repeating Timer shows a short toast at an interval read from an integer resource. The
 * timer is started in onActivityCreated and stopped in onPause, onStop and onDestroyView. onResume
 * restarts it only when the field is null. Clicking the cancel button finishes the hosting
 * activity. Platform calls go through reflection, and any throwable is rethrown unchecked.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlera.R;
import com.fenlera.fragment.TmoneyFragment;

import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint({
    "NewApi", "InflateParams"
})
public class NfcContactWaitFragment2 extends TmoneyFragment
    implements android.view.View.OnClickListener
{
    // Runs on the Timer's background thread on every period and calls showToast; as an inner class
    // it reads the fragment's current toast field.
    private class ToastTask extends TimerTask
    {

        @Override
        public void run()
        {
            showToast();
        }

        private ToastTask()
        {
        }

    }


    // Non-null only between startTimer and stopTimer; onResume uses null to tell whether a timer
    // is already running.
    private Timer timer;
    // Replaced with a new Toast on every startTimer call.
    private Toast toast;

    public static NfcContactWaitFragment2 newInstance()
    {
        return new NfcContactWaitFragment2();
    }

    // Creates the toast from the application context and the no-action string, then schedules
    // ToastTask on a new Timer. It needs the fragment attached, because it uses getActivity() and
    // getString(). It assigns timer without cancelling an existing one, which is why restartTimer
    // calls stopTimer first.
    private void startTimer()
    {
        try
        {
            FragmentActivity activity = getActivity();
            // Integer.parseInt("0") > 1 is false, so both arrays have length zero and
            // getApplicationContext is called with no arguments.
            Context context = (Context)activity.getClass().getMethod("getApplicationContext", new Class[Integer.parseInt("0") > 1 ? 1 : 0]).invoke(activity, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
            int id = R.string.tmoneycard_main_nfc_no_action;
            String code = getString(id);
            int duration = Toast.LENGTH_SHORT;
            Class<Toast> toastClass = (Class<Toast>) Class.forName("android.widget.Toast");

            // Prepare parameter types array
            Class[] paramTypes = new Class[3];
            paramTypes[0] = android.content.Context.class;
            paramTypes[1] = CharSequence.class;
            paramTypes[2] = Integer.TYPE;

            // Get the method
            java.lang.reflect.Method makeText = toastClass.getMethod("makeText", paramTypes);

            // Prepare arguments
            Object[] args = new Object[3];
            args[0] = context;
            args[1] = code;
            args[2] = duration;

            // Invoke the method - note: static method, so pass null as the object
            toast = (Toast) makeText.invoke(null, args);

            timer = new Timer();
            Timer timer1 = timer;
            ToastTask toastTask = new ToastTask();
            // Delay and period both come from the same integer resource, in milliseconds. For
            // example, a value of 3000 shows the first toast after 3 s and then roughly every 3 s,
            // each run timed from when the previous one ran.
            long delay = ((Integer)mRes.getClass().getMethod("getInteger", int.class).invoke(mRes, R.integer.nfc_card_timer_duration)).intValue();
            long period = ((Integer)mRes.getClass().getMethod("getInteger", int.class).invoke(mRes, R.integer.nfc_card_timer_duration)).intValue();
            timer1.getClass().getMethod("schedule", java.util.TimerTask.class, Long.TYPE, Long.TYPE).invoke(timer1, toastTask, delay, period);
            return;
        }
        catch(Throwable throwable)
        {
            throw rethrowUnchecked(throwable);
        }
    }

    // Reads the field when it runs, so it shows whichever Toast the latest startTimer created.
    private void showToast()
    {
        try
        {
            Toast toast1 = toast;
            toast1.getClass().getMethod("show", new Class[Integer.parseInt("0") > 1 ? 1 : 0]).invoke(toast1, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
            return;
        }
        catch(Throwable throwable)
        {
            throw rethrowUnchecked(throwable);
        }
    }

    // Cancelling the Timer also discards its pending ToastTask runs. Clearing the field lets the
    // next onResume start a fresh timer, and a repeated call does nothing because of the null
    // check.
    private void stopTimer()
    {
        try
        {
            if(timer != null)
            {
                Timer timer1 = timer;
                timer1.getClass().getMethod("cancel", new Class[Integer.parseInt("0") > 1 ? 1 : 0]).invoke(timer1, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
                timer = null;
            }
            return;
        }
        catch(Throwable throwable)
        {
            throw rethrowUnchecked(throwable);
        }
    }

    // Stops before starting so that two timers never run at the same time.
    public void restartTimer()
    {
        stopTimer();
        startTimer();
    }

    @Override
    public void onActivityCreated(Bundle bundle)
    {
        super.onActivityCreated(bundle);
        // After this, timer is non-null, so the onResume that follows does not start a second
        // timer.
        startTimer();
    }

    @Override
    public void onClick(View view)
    {
        FragmentActivity fragmentactivity;
        try
        {
            // Clicks from any other view id return with no effect; only the cancel button finishes
            // the activity.
            if(((Integer)view.getClass().getMethod("getId", new Class[Integer.parseInt("0") > 1 ? 1 : 0]).invoke(view, new Object[Integer.parseInt("0") > 1 ? 1 : 0])).intValue() != R.id.btnNfcContactWaitCancel)
            {
                return;
            }
            fragmentactivity = getActivity();
            fragmentactivity.getClass().getMethod("finish", new Class[Integer.parseInt("0") > 1 ? 1 : 0]).invoke(fragmentactivity, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
        }
        catch(Throwable throwable)
        {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
    }

    // Inflates the layout, wires the cancel button to this fragment's onClick, and fills the text
    // view with an HTML string through AppUiHelper before returning the view.
    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup container, Bundle savedInstanceState)
    {
        try
        {
            // Inflated with a null root, so the view comes back unattached and the container
            // argument is not used.
            View view = (View)layoutinflater.getClass().getMethod("inflate", new Class[] {
                Integer.TYPE, android.view.ViewGroup.class
            }).invoke(layoutinflater, new Object[] {
                R.layout.nfc_transfer_tagging_fragment, null
            });
            View button = (View)view.getClass().getMethod("findViewById", new Class[] {
                Integer.TYPE
            }).invoke(view, new Object[] {
                R.id.btnNfcContactWaitCancel
            });
            button.getClass().getMethod("setOnClickListener", new Class[] {
                android.view.View.OnClickListener.class
            }).invoke(button, new Object[] {
                this
            });
            AppUiHelper textHelper = AppUiHelper.getInstance();
            int textId = R.id.tvNfcContactWaitText1;
            TextView textView = (TextView)(View)view.getClass().getMethod("findViewById", new Class[] {
                Integer.TYPE
            }).invoke(view, new Object[] {
                textId
            });
            Resources resources = mRes;
            int stringId = R.string.nfc_contact_wait_tv_text1;
            textHelper.setHtmlText(textView, (String)resources.getClass().getMethod("getString", new Class[] {
                Integer.TYPE
            }).invoke(resources, new Object[] {
                stringId
            }));
            // Runs ViewHelper for the current activity over the whole inflated tree before it is
            // returned.
            ViewHelper.of(getActivity()).apply((ViewGroup)view);
            return view;
        }
        catch(Throwable throwable)
        {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Also stops on view destruction, so toasts do not keep firing once the view is gone.
        stopTimer();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        stopTimer();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Restarts only when an earlier pause or stop has already cleared the timer.
        if(timer == null)
        {
            startTimer();
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        stopTimer();
    }

    // Same unchecked rethrow as in FileHelper: the throwable leaves unchanged, and the
    // RuntimeException return type allows callers to write throw.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
