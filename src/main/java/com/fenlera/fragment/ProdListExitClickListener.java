/*
 * Handles the exit button of the dialog shown by ProdListCallback. It dismisses the fragment's
 * dialog, then calls a method named by a deciphered string on the hosting activity, and rethrows
 * any failure unchanged.
 */
package com.fenlera.fragment;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import unnamed.StringCipher;

class ProdListExitClickListener implements View.OnClickListener {
	final ProdListCallback this$1;

    ProdListExitClickListener (ProdListCallback outer)
    {
        this$1 = outer;
    }

    @Override
    public void onClick(View v)
    {
		try {
			// Dismissal comes first, so the dialog is already closed if the reflective call on the
			// activity then fails.
			this$1.this$0.mTmoneyDialog.dismiss();
			FragmentActivity activity = this$1.this$0.getActivity();
			activity.getClass()
					.getMethod(StringCipher.decrypt(-166477835, -2118420777, 1924379031, new byte[]{},
							1059347102),
							new Class[Integer.parseInt(StringCipher.decrypt(1038522808, -1803076717, -171467446, new byte[]{},
									-1627236499)) > 1 ? 1 : 0])
					.invoke(activity,
							new Object[Integer.parseInt(StringCipher.decrypt(1038522808, -1803076717, -171467446, new byte[]{},
									-1627236499)) <= 1 ? 0 : 1]);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

    /**
     * The cast to the generic T lets a checked Throwable escape undeclared and unwrapped; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
