package appiron;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.fenlera.dto.AdResultResponse;
import com.fenlera.dto.PartnerTmoneyInfo;
import com.fenlera.svc.point.myaroundproduct.activity.MyAroundProductActivity;
import com.soldarix.log.LogHelper;
import net.daum.mf.map.api.MapPoint;

import org.json.JSONException;
import org.json.JSONObject;

/** The map service's answer to an address: the map moves to the first place found and the products around it are asked. */
public class AddressConvertCallback extends AjaxCallback<String> {
	private final MyAroundProductActivity activity;

	public AddressConvertCallback(MyAroundProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callback(String url, String json, AjaxStatus status) {
		if (json == null) {
			return;
		}
		try {
			JSONObject place = new JSONObject(json).getJSONObject(PartnerTmoneyInfo.decodeString(""))
					.getJSONArray(AdResultResponse.decodeString("")).getJSONObject(0);
			MapPoint point = MapPoint.mapPointWithGeoCoord(place.getDouble(PartnerTmoneyInfo.decodeString("")),
					place.getDouble(AdResultResponse.decodeString("")));
			activity.daumMapView.setMapCenterPoint(point, true);
			activity.onCurrentLocationUpdate(activity.daumMapView, point, 0);
		} catch (JSONException e) {
			LogHelper.e(MyAroundProductActivity.class.getSimpleName(), LogHelper.printStackTraceToString(e));
		}
	}
}
