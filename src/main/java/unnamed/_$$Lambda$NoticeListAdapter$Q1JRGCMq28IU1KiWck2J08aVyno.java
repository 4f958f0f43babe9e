/*
 * Click listener that passes the captured NoticeListAdapter and the clicked View to a static
 * NoticeListAdapter method on every click.
 */
package unnamed;

import android.view.View;

public final class _$$Lambda$NoticeListAdapter$Q1JRGCMq28IU1KiWck2J08aVyno implements View.OnClickListener {
    private final NoticeListAdapter f$0;

    public _$$Lambda$NoticeListAdapter$Q1JRGCMq28IU1KiWck2J08aVyno(NoticeListAdapter noticeListAdapter) {
        this.f$0 = noticeListAdapter;
    }

    @Override
    public final void onClick(View view) {
        NoticeListAdapter._lambda$Q1JRGCMq28IU1KiWck2J08aVyno(this.f$0, view);
    }
}
