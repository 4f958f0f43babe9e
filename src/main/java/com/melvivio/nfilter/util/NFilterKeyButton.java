/*
 * A RelativeLayout that stacks an ImageView over a Button, both filling the parent, so an image
 * can sit on top of a button face. Every constructor stores the context and builds the two
 * children. Because the image is added last, it is drawn in front of the button.
 */
package com.melvivio.nfilter.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class NFilterKeyButton extends RelativeLayout{

	private Context context = null;
	
	
	public NFilterKeyButton(Context context) {
		super(context);
		this.context = context;
		createLayout();
	}

	public NFilterKeyButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		createLayout();
	}
	
	public NFilterKeyButton(Context context, AttributeSet attrs ,int defStyle) {
		super(context, attrs,defStyle);
		this.context = context;
		createLayout();
	}
	
	private void createLayout(){
		// One params object is shared by both children, so both fill the whole layout.
		RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT,android.view.ViewGroup.LayoutParams.FILL_PARENT);
		
		Button createButton = new Button(context);
		createButton.setLayoutParams(p);
		
		ImageView createImageView = new ImageView(context);
		createImageView.setLayoutParams(p);
		
		this.addView(createButton);
		this.addView(createImageView);
	}
	
}
