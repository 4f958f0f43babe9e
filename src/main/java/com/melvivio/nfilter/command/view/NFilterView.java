/*
 * Chooses a keypad helper from the keypad type in an NFilterViewTO, sets button sizes on a
 * DisplaySizeManager from the screen size and OS version, then has the helper load resources and
 * add listeners before making the target view visible. Unlike NFilterDynamicView it keeps no
 * reference to the view, and on XLARGE screens of version 4 the two numeric keypad types get (3,
 * 9) rather than (3, 8). The helper and manager stay in fields for configurationChanged.
 */
package com.melvivio.nfilter.command.view;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.melvivio.nfilter.NFilterCharUtil;
import com.melvivio.nfilter.NFilterCommonUtil;
import com.melvivio.nfilter.NFilterNumUtil;
import com.melvivio.nfilter.NFilterSerialNumUtil;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFilterLOG;

public class NFilterView 
{
	NFilterCommonUtil nfUtil = null;
	DisplaySizeManager dsManager = null;
	
	public NFilterView(Context cx,NFilterViewTO nFilterViewTO) 
	{		
		dsManager = new DisplaySizeManager(cx);
		String displaySize = dsManager.getScreenlayoutSize();		
		
		// nfUtil is assigned only for these three constants, and the calls after the branches need
		// it set.
		if(nFilterViewTO.getKeypadType()==6868156910171058480L ){	
			NFilterLOG.i("NFilterView", "char keypad");
			nfUtil = new NFilterCharUtil(cx,nFilterViewTO);
			if(displaySize.equals("SMALL"))
				dsManager.buttonSizeConfig(11, 4);
			else
			{
				String versionStr = Build.VERSION.RELEASE;
				// Reads only the first character of the release string, so "4.4" gives 4.
				int version = Integer.parseInt(versionStr.charAt(0)+"");
				NFilterLOG.i("NFilterChar orientationPortait", "version >>>"+ version);
				if(version==3&&dsManager.getScreenlayoutSize().equals("XLARGE"))
					dsManager.buttonSizeConfig(11, 5);
				else if(version==4&&dsManager.getScreenlayoutSize().equals("XLARGE"))
					dsManager.buttonSizeConfig(11, 9);
				else  
					dsManager.buttonSizeConfig(11, 5);
			}
		}else if(nFilterViewTO.getKeypadType()==-2516352365369848050L ){
			NFilterLOG.i("NFilterView", "num keypad");
			nfUtil = new NFilterNumUtil(cx,nFilterViewTO);
			String versionStr = Build.VERSION.RELEASE;
			int version = Integer.parseInt(versionStr.charAt(0)+"");
			NFilterLOG.i("NFilterView orientationPortait", "version >>>"+ version);
			if(version==4&&dsManager.getScreenlayoutSize().equals("XLARGE"))
				dsManager.buttonSizeConfig(3,9);
			else
				dsManager.buttonSizeConfig(3,4);

		}else if(nFilterViewTO.getKeypadType()==-2515736638855147762L ){
			NFilterLOG.i("NFilterView", "num keypad");
			nfUtil = new NFilterSerialNumUtil(cx,nFilterViewTO);
			String versionStr = Build.VERSION.RELEASE;
			int version = Integer.parseInt(versionStr.charAt(0)+"");
			if(version==4&&dsManager.getScreenlayoutSize().equals("XLARGE"))
				dsManager.buttonSizeConfig(3,9);
			else
				dsManager.buttonSizeConfig(3,4);
		}

		nfUtil.getResource(dsManager);		
		nfUtil.nFilterAddListener();	
		
		nFilterViewTO.getView().setVisibility(View.VISIBLE);
	}
	
	
	public void configurationChanged()
	{
		if(nfUtil!=null){
			// Re-initialised first so the helper is handed a manager reset for the current
			// configuration.
			dsManager.init();
			nfUtil.configurationChanged(dsManager);
		}
		
	}
	
}
