/*
 * Picks a keypad helper from the keypad type in an NFilterViewTO, sizes its buttons through a
 * DisplaySizeManager, then lets the helper load resources and attach listeners before showing the
 * target view and keeping it for getNFilterDynamicView. The helper and the manager are kept as
 * fields so configurationChanged can re-initialise the manager and pass it to the same helper.
 * Button sizes are set before getResource, so that call receives a manager that is already
 * configured.
 */
package com.melvivio.nfilter.command.view;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.melvivio.nfilter.NFilterCommonUtil;
import com.melvivio.nfilter.NFilterDynamicCharUtil;
import com.melvivio.nfilter.NFilterDynamicNumUtil;
import com.melvivio.nfilter.NFilterDynamicSerialNumUtil;
import com.melvivio.nfilter.util.DisplaySizeManager;
import com.melvivio.nfilter.util.NFilterLOG;

public class NFilterDynamicView 
{
	NFilterCommonUtil nfUtil = null;
	DisplaySizeManager dsManager = null;
	View view =null;

	public NFilterDynamicView(Context cx,NFilterViewTO nFilterViewTO) 
	{		
		dsManager = new DisplaySizeManager(cx);
		String displaySize = dsManager.getScreenlayoutSize();		
		
		// Only these three keypad type constants assign nfUtil, and the calls after the branches
		// need one of them to match.
		if(nFilterViewTO.getKeypadType()==6868156910171058480L ){	
			NFilterLOG.i("NFilterView", "char keypad");
			nfUtil = new NFilterDynamicCharUtil(cx,nFilterViewTO);
			if(displaySize.equals("SMALL"))
				dsManager.buttonSizeConfig(11, 4);
			else
			{
				String versionStr = Build.VERSION.RELEASE;
				// Only the first character of the release string is read, so "4.4.2" gives 4 and
				// "10" gives 1; a first character that is not a digit makes parseInt throw.
				int version = Integer.parseInt(versionStr.charAt(0)+"");
				NFilterLOG.i("NFilterChar orientationPortait", "version >>>"+ version);
				// XLARGE screens on version 4 get (11, 9); every other case in this branch,
				// including version 3 on XLARGE, gets (11, 5).
				if(version==3&&dsManager.getScreenlayoutSize().equals("XLARGE"))
					dsManager.buttonSizeConfig(11, 5);
				else if(version==4&&dsManager.getScreenlayoutSize().equals("XLARGE"))
					dsManager.buttonSizeConfig(11, 9);
				else
					dsManager.buttonSizeConfig(11, 5);
			}
		}else if(nFilterViewTO.getKeypadType()==-2516352365369848050L ){
			NFilterLOG.i("NFilterView", "num keypad");
			nfUtil = new NFilterDynamicNumUtil(cx,nFilterViewTO);
			String versionStr = Build.VERSION.RELEASE;
			int version = Integer.parseInt(versionStr.charAt(0)+"");
			NFilterLOG.i("NFilterView orientationPortait", "version >>>"+ version);
			if(version==4&&dsManager.getScreenlayoutSize().equals("XLARGE"))
				dsManager.buttonSizeConfig(3,8);
			else
				dsManager.buttonSizeConfig(3,4);

		}else if(nFilterViewTO.getKeypadType()==-2515736638855147762L ){
			NFilterLOG.i("NFilterView", "num keypad");
			nfUtil = new NFilterDynamicSerialNumUtil(cx,nFilterViewTO);
			String versionStr = Build.VERSION.RELEASE;
			int version = Integer.parseInt(versionStr.charAt(0)+"");
			if(version==4&&dsManager.getScreenlayoutSize().equals("XLARGE"))
				dsManager.buttonSizeConfig(3,8);
			else
				dsManager.buttonSizeConfig(3,4);
		}

		nfUtil.getResource(dsManager);		
		nfUtil.nFilterAddListener();	
		
		nFilterViewTO.getView().setVisibility(View.VISIBLE);
		setNFilterDynamicView(nFilterViewTO.getView());

	}

	private void setNFilterDynamicView(View view) 
	{
		this.view = view;
	}
	public View getNFilterDynamicView() 
	{
		return view==null? null:view;
	}
	
	public void configurationChanged()
	{
		if(nfUtil!=null){
			NFilterLOG.i(getClass().getName()+"configurationChanged","configurationChanged called");
			// The manager is re-initialised before the helper gets it, so the helper is handed a
			// manager reset for the new configuration.
			dsManager.init();
			nfUtil.configurationChanged(dsManager);

		}
	}


}
