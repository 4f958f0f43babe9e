package unnamed;

import android.view.View;

class DialogCloseListener implements View.OnClickListener {

    final SignAgreeAdapter adapter;
	final TransparentDialog dlg;

    DialogCloseListener(SignAgreeAdapter adapter, TransparentDialog dlg) {
        this.adapter = adapter;
    	
    	this.dlg = dlg;
    }

    @Override
    public void onClick(View v) {
        dlg.dismiss();
    }
}
