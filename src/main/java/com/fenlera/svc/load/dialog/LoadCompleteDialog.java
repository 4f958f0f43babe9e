/*
 * Shows a dimmed modal dialog with a message, a description, a primary button, an image banner
 * button and, optionally, a second button. The constructors only store texts, listeners and the
 * weight flag. onCreate picks the layout by whether secondaryButtonText is null, then looks up the
 * views, fills in the texts, attaches the non-null listeners, may reweight the two buttons and
 * finally swaps fonts. All of this reads the fields, so they must be set before the dialog is
 * first shown.
 */
package com.fenlera.svc.load.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.view.FontChangeCrawler;

/**
 * 충전 완료 다이얼로그
 */
public class LoadCompleteDialog extends Dialog {

	/**
	 * Set only by the nine-argument constructor. It has an effect only when that call also gives a
	 * second button text and both button listeners.
	 */
	private boolean useWeights = false;
	private Button primaryButton;
	private Button secondaryButton;
	private ImageButton bannerButton;

	private TextView messageView;
	private TextView descriptionView;

	private String messageText;
	private String descriptionText;
	private String primaryButtonText;
	/**
	 * Doubles as the layout switch: null selects the single-button layout and skips every use of
	 * secondaryButton.
	 */
	private String secondaryButtonText;

	private View.OnClickListener primaryClickListener;
	private View.OnClickListener secondaryClickListener;
	private View.OnClickListener bannerClickListener;

	/**
	 * Leaves every text and listener null, so onCreate uses the single-button layout and binds no
	 * listeners.
	 */
	public LoadCompleteDialog(Context context) {
		super(context, R.style.TmoneyDialog);
	}
    
    public LoadCompleteDialog(Context context, String message,
    						  String description,
    						  View.OnClickListener primaryClickListener,
    						  String primaryButtonText,
    						  View.OnClickListener bannerClickListener)
    {
        super(context, R.style.TmoneyDialog);

        messageText = message;
        descriptionText = description;
        this.primaryButtonText = primaryButtonText;
        // An explicit null keeps this dialog on the single-button layout.
        secondaryButtonText = null;
        this.primaryClickListener = primaryClickListener;
        this.bannerClickListener = bannerClickListener;
    }
    
    public LoadCompleteDialog(Context context, String message,
    						  String description,
    						  boolean use_weights,
    						  View.OnClickListener primaryClickListener,
    						  View.OnClickListener secondaryClickListener,
    						  String primaryButtonText,
    						  String secondaryButtonText,
    						  View.OnClickListener bannerClickListener)
    {
        super(context, R.style.TmoneyDialog);

        useWeights = use_weights;

        messageText = message;
        descriptionText = description;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.primaryClickListener = primaryClickListener;
        this.secondaryClickListener = secondaryClickListener;
        this.bannerClickListener = bannerClickListener;
    }
     
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
        // A fresh LayoutParams replaces the window attributes. Only the dim flag and an 0.8 dim
        // amount are set, darkening whatever is behind the dialog.
        lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lpWindow.dimAmount = 0.8f;
        getWindow().setAttributes(lpWindow);
        
        // Both layouts must define tv_message, tv_description, btn and iv_banner, because these
        // are looked up and used below without null checks.
        if (secondaryButtonText == null) {
        	setContentView(R.layout.load_complete_dialog);
        } else {
        	setContentView(R.layout.load_complete_dialog2);
        }
        
        messageView = (TextView) findViewById(R.id.tv_message);
        descriptionView = (TextView) findViewById(R.id.tv_description);
        primaryButton = (Button) findViewById(R.id.btn);
        bannerButton = (ImageButton) findViewById(R.id.iv_banner);
        
        messageView.setText(messageText);
        descriptionView.setText(descriptionText);
        
		primaryButton.setText(primaryButtonText);

        if (secondaryButtonText == null) {
        	bindClickListeners(primaryClickListener, bannerClickListener);
        	
        } else {
        	// btn2 is looked up only here, so secondaryButton stays null in the single-button
        	// case; the weight block below repeats the same null test before touching it.
        	secondaryButton = (Button) findViewById(R.id.btn2);
        	
        	secondaryButton.setText(secondaryButtonText);

            bindClickListeners(primaryClickListener, secondaryClickListener, bannerClickListener);
        }

        // Needs both listeners as well as the flag. The casts require both buttons to sit in a
        // LinearLayout. Weights 0.55 and 0.45 split the row's spare width roughly 55 to 45 in
        // favour of the primary button.
        if (useWeights
        		&& secondaryButtonText != null
        		&& primaryClickListener != null
        		&& secondaryClickListener != null) {

        	LinearLayout.LayoutParams primaryLayoutParams = (LinearLayout.LayoutParams) primaryButton.getLayoutParams();
        	primaryLayoutParams.weight = 0.55f;
        	primaryButton.setLayoutParams(primaryLayoutParams);

        	LinearLayout.LayoutParams secondaryLayoutParams = (LinearLayout.LayoutParams) secondaryButton.getLayoutParams();
        	secondaryLayoutParams.weight = 0.45f;
        	secondaryButton.setLayoutParams(secondaryLayoutParams);
        }
        
        // Runs last, so the fonts reach every view under the content root after the texts are set.
        FontChangeCrawler fcc = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
        fcc.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
    }

    /**
     * Null listeners are skipped. Nothing in this class dismisses the dialog, so closing it is
     * left to the listeners the caller supplies.
     */
    private void bindClickListeners(View.OnClickListener primaryClickListener, View.OnClickListener bannerClickListener) {
        if (primaryClickListener != null) {
            primaryButton.setOnClickListener(primaryClickListener);
        }
        if (bannerClickListener != null) {
            bannerButton.setOnClickListener(bannerClickListener);
        }
    }

    /**
     * Used only on the two-button path, after secondaryButton has been found.
     */
    private void bindClickListeners(View.OnClickListener primaryClickListener, View.OnClickListener secondaryClickListener, View.OnClickListener bannerClickListener) {
        if (primaryClickListener != null) {
            primaryButton.setOnClickListener(primaryClickListener);
        }
        if (secondaryClickListener != null) {
            secondaryButton.setOnClickListener(secondaryClickListener);
        }
        if (bannerClickListener != null) {
            bannerButton.setOnClickListener(bannerClickListener);
        }
    }
}
