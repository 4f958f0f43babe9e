/*
 * Shows a dimmed help dialog from a fixed layout. Its only wired control is a close image button,
 * which gets the listener passed to the constructor. Fonts are replaced after the layout is set.
 */
package com.fenlera.svc.load.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.view.FontChangeCrawler;

/**
 * CVC 도움말 다이얼로그
 */
public class LoadCvcHelpDialog extends Dialog implements android.view.View.OnClickListener {
    
    private final String tag = LoadCvcHelpDialog.class.getSimpleName();
    private ImageButton closeButton;
    private View.OnClickListener closeClickListener;
    
    /**
     * Leaves closeClickListener null, so setupCloseButton hands null to the close button.
     */
    public LoadCvcHelpDialog(Context context) {
        super(context, R.style.TmoneyDialog);
    }
    
    public LoadCvcHelpDialog(Context context, View.OnClickListener closeClickListener)
    {
        super(context, R.style.TmoneyDialog);
        
        this.closeClickListener = closeClickListener;
    }
     
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Replaces the window attributes with only the dim flag and an 0.8 dim amount.
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.8f;
        getWindow().setAttributes(lpWindow);
        
        setContentView(R.layout.load_cvc_help_dialog);
        
        Resources resources = getContext().getResources(); 
        
        setupCloseButton();
        
        FontChangeCrawler fcc = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
        fcc.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
    }

    /**
     * Must run after setContentView, because dialog_close is resolved in the inflated layout. The
     * listener is attached as given, with no null check.
     */
    private void setupCloseButton() {
        closeButton = (ImageButton) findViewById(R.id.dialog_close);
        
        closeButton.setOnClickListener(closeClickListener);
    }

    @Override
    public void onClick(View v) {
    }
}
