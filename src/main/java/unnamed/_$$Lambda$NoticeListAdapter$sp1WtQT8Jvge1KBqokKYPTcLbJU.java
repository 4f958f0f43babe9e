/*
 * Click listener that passes the captured NoticeListAdapter and the clicked View to a second
 * static NoticeListAdapter method on every click.
 */
package unnamed;

import android.view.View;

public final class _$$Lambda$NoticeListAdapter$sp1WtQT8Jvge1KBqokKYPTcLbJU implements View.OnClickListener {
    private final NoticeListAdapter f$0;

    public _$$Lambda$NoticeListAdapter$sp1WtQT8Jvge1KBqokKYPTcLbJU(NoticeListAdapter noticeListAdapter) {
        this.f$0 = noticeListAdapter;
    }

    @Override
    public final void onClick(View view) {
        NoticeListAdapter._lambda$sp1WtQT8Jvge1KBqokKYPTcLbJU(this.f$0, view);
    }
}
