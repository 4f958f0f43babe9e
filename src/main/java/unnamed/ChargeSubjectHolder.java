package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;

import io.reactivex.subjects.PublishSubject;

import net.simonvt.menudrawer.MenuDrawer;

/**
 * A charge request of the transit-card screen (source, card number, load method, fee, original
 * request type, easy load type) closes the menu when there is one and opens the load method
 * choice for that card.
 */
public class ChargeSubjectHolder {
    public final PublishSubject<String[]> chargeSubject = PublishSubject.create();

    public ChargeSubjectHolder(final Activity activity, final MenuDrawer drawer) {
        chargeSubject.subscribe(request -> {
            if (drawer != null) {
                drawer.closeMenu();
            }
            Intent intent = new Intent(activity, LoadMethodChoiceActivity.class);
            intent.putExtra("load_method_from", request[0]);
            intent.putExtra("plate_card_no", request[1]);
            intent.putExtra("REQ_TYPE_ORI", request[4]);
            activity.startActivity(intent);
        });
    }
}
