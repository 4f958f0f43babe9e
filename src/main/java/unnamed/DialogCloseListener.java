/*
 * Click handler that dismisses the CustomDialog passed to its constructor, and also keeps the
 * adapter that created it.
 */
package unnamed;

import android.view.View;

class DialogCloseListener implements View.OnClickListener {

    final SignAgreeAdapter adapter;
	final CustomDialog dlg;

    DialogCloseListener(SignAgreeAdapter adapter, CustomDialog dlg) {
        this.adapter = adapter;
    	
    	this.dlg = dlg;
    }

    @Override
    public void onClick(View v) {
        dlg.dismiss();
    }
}
