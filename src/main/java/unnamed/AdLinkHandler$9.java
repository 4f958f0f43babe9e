package unnamed;

import android.view.View;

class AdLinkHandler$9 implements View.OnClickListener {
    final AdLinkHandler this$0;
    final String val$url;

    AdLinkHandler$9(AdLinkHandler handler, String url) {
        this.this$0 = handler;
        this.val$url = url;
    }

    @Override
    public void onClick(View view) {
        if(this.this$0.pointQuestionDialog != null) {
            this.this$0.pointQuestionDialog.dismiss();
            this.this$0.openUrl(this.val$url);
        }
    }
}
