package com.fenlera.view;

import android.content.Context;
import android.widget.MediaController;

/** The movie screen's media controller. */
public class customController extends MediaController {
	public customController(Context context) {
		super(context);
	}
}
