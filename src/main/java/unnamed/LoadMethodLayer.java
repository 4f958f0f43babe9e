package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;

import io.reactivex.subjects.PublishSubject;

import net.simonvt.menudrawer.MenuDrawer;

/**
 * The left menu's change of load way: a request (its first field says where it comes from) closes
 * the menu and opens the load method choice for that origin.
 */
public class LoadMethodLayer {
    public final PublishSubject<String[]> showRequest = PublishSubject.create();

    public LoadMethodLayer(final Activity activity, final MenuDrawer drawer) {
        showRequest.subscribe(request -> {
            drawer.closeMenu();
            Intent intent = new Intent(activity, LoadMethodChoiceActivity.class);
            intent.putExtra("load_method_from", request[0]);
            activity.startActivity(intent);
        });
    }
}
