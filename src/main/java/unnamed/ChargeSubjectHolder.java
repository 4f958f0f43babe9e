package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.fenlera.svc.load.prepaid.activity.LoadCardInputActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.svc.load.prepaid.activity.LoadTMileageInputActivity;
import com.fenlera.svc.load.prepaid.activity.LoadTossPaycoInputActivity;

import io.reactivex.subjects.PublishSubject;

import net.simonvt.menudrawer.MenuDrawer;

/**
 * A charge request of the transit-card screen (source, card number, load method, fee, original
 * request type, easy load type) closes the menu when there is one and opens the input screen of
 * the load method chosen on the plate card's method choice, or that choice when none was chosen yet.
 */
public class ChargeSubjectHolder {
    public final PublishSubject<String[]> chargeSubject = PublishSubject.create();

    public ChargeSubjectHolder(final Activity activity, final MenuDrawer drawer) {
        chargeSubject.subscribe(request -> {
            if (drawer != null) {
                drawer.closeMenu();
            }
            Class<?> target = LoadMethodChoiceActivity.class;
            if ("load_method_from_plate_credit".equals(request[2])) {
                target = LoadCardInputActivity.class;
            } else if ("load_method_from_plate_tmileage".equals(request[2])) {
                target = LoadTMileageInputActivity.class;
            } else if ("load_method_from_plate_easy".equals(request[2])) {
                target = LoadTossPaycoInputActivity.class;
            }
            Intent intent = new Intent(activity, target);
            intent.putExtra("load_method_from", request[0]);
            intent.putExtra("plate_card_no", request[1]);
            intent.putExtra("REQ_TYPE_ORI", request[4]);
            intent.putExtra("CARD_FEE", request[3]);
            intent.putExtra("easy_load_type", request[5]);
            activity.startActivity(intent);
        });
    }
}
