package com.fenlera.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import com.tapjoy.TJPlacementVideoListener;
import com.fenlera.R;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.AdminRequestData;
import unnamed.ScrollState;

public class PointFragment
	extends Fragment
	implements TJPlacementVideoListener, PointInterface.OnPointInterfaceListener, AdminInterface.OnAdminInterfaceListener, AdminInterface.OnAdminTotalInterfaceListener
{
	/**
	 * Stays null until SetUITabSetting runs.
	 */
	private ScrollState m_tScrollView = null;
	private AdminInterface mAdminInterface = null;
	private AdminRequestData mAdminRequestData = null;
	
	// Requests the point shopping tab menu and sets up the horizontal tab scroller.
	public void SetUITabSetting(View tRootView)
	{
		try
		{
			// Must run while the fragment is attached; getActivity() returns null otherwise and
			// this line throws.
			mAdminInterface = new AdminInterface(getActivity().getApplicationContext());
			mAdminRequestData = new AdminRequestData();
			// Both listeners are set before the request below is sent, so its reply reaches this
			// fragment.
			mAdminInterface.setOnAdminInterfaceListener(this);
			mAdminInterface.setOnAdminTotalInterfaceListener(this);
			
			mAdminInterface.requestAdminPointMenuShoppingTab(mAdminRequestData, "PointMenuTabPointAd", "AP2002");
			
			// The two tab rows are handed to ScrollState in this order.
			ViewGroup[] pLayout = {
					(LinearLayout) tRootView.findViewById(R.id.id_point_main_activity_horizontal_scrollview_ll),
					(LinearLayout) tRootView.findViewById(R.id.id_point_main_activity_horizontal_scrollview_ll_2),
			};
			HorizontalScrollView pScrollView = (HorizontalScrollView) tRootView.findViewById(R.id.id_point_main_activity_horizontal_scrollview);
			m_tScrollView = new ScrollState(getActivity(), pScrollView, pLayout);
		}
		catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}
}
