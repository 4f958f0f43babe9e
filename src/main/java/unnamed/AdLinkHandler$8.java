package unnamed;

import android.view.View;

class AdLinkHandler$8 implements View.OnClickListener {
    final AdLinkHandler this$0;

    AdLinkHandler$8(AdLinkHandler handler) {
        this.this$0 = handler;
    }

    @Override
    public void onClick(View view) {
        if(this.this$0.pointQuestionDialog != null) {
            this.this$0.pointQuestionDialog.dismiss();
        }
    }
}
