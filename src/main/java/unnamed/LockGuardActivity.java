/*
 * Records this activity's simple class name in MainData each time it starts. When it restarts, it
 * passes that name to a boolean method called on the stored session string and, if the result is
 * true and SettingsData has app locking on, opens LockScreenActivity. The lifecycle order matters:
 * onCreate sets both fields before onStart or onRestart use them.
 */
package unnamed;

import com.fenlera.preferences.MainData;

import android.content.Intent;
import android.os.Bundle;

import com.fenlera.activity.LockScreenActivity;
import com.fenlera.preferences.SettingsData;

import java.lang.reflect.Method;

public class LockGuardActivity extends ScreenLogActivity {

    private MainData session;
    private SettingsData lockPolicy;
    /**
     * getClass gives the runtime class, so each subclass records and checks its own simple name,
     * not this base name.
     */
    private final String tag = getClass().getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = MainData.create(getApplicationContext());
        lockPolicy = SettingsData.getInstance(getApplicationContext());
    }

    @Override
    protected void onRestart() {
        try {
            // In the Android lifecycle onRestart runs before onStart, so this check reads the
            // value recorded by the last record call, before this start records the tag again.
            super.onRestart();

            // A null session string makes getClass throw NullPointerException, which leaves
            // through rethrow.
            String current = session.getSession();
            String tag = this.tag;
            // The check against the tag is made through a method looked up by an encrypted name
            Class type = current.getClass();
            String methodName = StringCipher.decryptBytes8(new byte[]{}, 138722855, -30649052, -1305629620,
                    1200262034);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{64}, -1021042542, 2021123126, -1559902709)) > 0
                    ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1669144282, 1648169337, -149694719, 851646334)) > 1 ? 1 : 0] = Object.class;
            Method method = type.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{64}, -1021042542, 2021123126, -1559902709))
                    > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1669144282, 1648169337, -149694719, 851646334)) <= 1 ? 0 : 1] = tag;
            // The lock setting is read only when the method returns true. A null return would fail
            // on the Boolean cast.
            if ((Boolean) method.invoke(current, arguments) && lockPolicy.getLockApp()) {
                startActivity(new Intent(getApplicationContext(), LockScreenActivity.class));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Recording on every start, including the first, means the next restart compares against
        // this activity's name unless another record call changes the value first.
        session.record(tag);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
