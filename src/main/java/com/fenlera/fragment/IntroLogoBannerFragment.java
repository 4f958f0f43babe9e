/*
 * Shows a partner logo on the intro screen. Once the activity exists, the fragment sends one logo
 * request through AdminInterface. The listener callbacks then either load the image path of a
 * randomly chosen result entry into the logo view, or fall back to the bundled default drawable.
 * The view, request helper and image loader are built in onCreateView, so onActivityCreated and
 * the callbacks depend on that order; onDestroy releases the loader and detaches the listener.
 */
package com.fenlera.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import appiron.PartnerLogoLoaderListener;

import com.zenvitec.buzzscreen.sdk.security.UnLockKeyInstance;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.component.TImageLoader;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AffiliateCardInfoResult;

/**
 * 광고 배너 View
 */
@SuppressLint({"InflateParams", "HandlerLeak"})
public class IntroLogoBannerFragment extends Fragment implements AdminInterface.OnAdminInterfaceListener {
	
	private final String TAG = IntroLogoBannerFragment.class.getSimpleName();
	private AdminInterface adminInterface;
	private ImageView partnerLogo;
	
	private TImageLoader imageLoader = null;
	
	public IntroLogoBannerFragment() {
	}
	
	// Static accessor that lets code outside the class read the private logo view; it is null
	// until onCreateView has run.
	public static ImageView getPartnerLogo(IntroLogoBannerFragment fragment) { return fragment.partnerLogo; }
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The loader is finished and nulled here, and the listener is cleared below, so a response
		// arriving after destruction is no longer delivered to this fragment.
		if(null != imageLoader){
    		imageLoader.finish();
    		imageLoader = null;
    	} 
		if(null != adminInterface)
			adminInterface.setOnAdminInterfaceListener(null);
	    
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.intro_logo_banner_fragment, null);
		
		adminInterface = new AdminInterface(getActivity().getApplicationContext());
		adminInterface.setOnAdminInterfaceListener(this);
		
		imageLoader = new TImageLoader();
		
		partnerLogo = (ImageView)view.findViewById(R.id.iv_partner_logo);        
        return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		 /****************************************************************************************//**
         * @내용 AdminRequestData 생성
         ********************************************************************************************/
        AdminRequestData adminData = new AdminRequestData();
        // Sent here rather than in onCreateView so the request goes out only after partnerLogo and
        // the loader exist for the callbacks to use.
        adminInterface.requestAdminFrcLogo(adminData);
	}
	
	
	@Override
	public void onReceivedAdminResult(AdminResult result) {
		if("".equals(result.getCommand())) {
						
			LogHelper.d(TAG, TAG + result.getCommand() + UnLockKeyInstance.decryptString("") + result.getCount());
			
			// A count below 1 shows the bundled default logo instead of loading an image.
			if(result.getCount() < 1) {
				partnerLogo.setImageResource(R.drawable.default_frc);
			} else {			
						
				// Picks a random entry in 0..count-1; with a count of 3 and a random value of 0.7,
				// 0.7*3=2.1 truncates to index 2.
				int k = (int) (Math.random() * result.getCount());
				
				// The listener is attached before SetDisplayImage so it is in place when the load
				// into partnerLogo starts.
				imageLoader.SetTImgLoaderListener(new PartnerLogoLoaderListener(this));

				imageLoader.SetDisplayImage(null, result.getResultList().get(k).getImgPath(), partnerLogo);

			}
		}
	}
	
	
	@Override
	public void onReceivedAdminError(int nError, String strError) {
		LogHelper.d(TAG, TAG + AffiliateCardInfoResult.decodeString("") + nError + UnLockKeyInstance.decryptString("") + strError);
		// On a request error the default logo is shown, so the view still gets an image.
		partnerLogo.setImageResource(R.drawable.default_frc);
	}


}
