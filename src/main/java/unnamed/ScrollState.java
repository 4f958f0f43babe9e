package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;

/**
 * The tab strip of the point and shopping screens. Each tab comes from a spec
 * "name::background::selectedBackground::textColor::selectedTextColor::url::internal::index"; tabs
 * fill the rows four at a time, and one tab at a time is selected. A tab's text is its URL and its
 * enabled flag tells an internal URL (1).
 */
public class ScrollState {
    private final Context context;
    private final HorizontalScrollView scrollView;
    private final ViewGroup[] rows;
    private final ArrayList<TextInputView> tabs = new ArrayList<>();
    private TextInputView selectedTab;

    public ScrollState(Context context, HorizontalScrollView scrollView, ViewGroup[] rows) {
        this.context = context;
        this.scrollView = scrollView;
        this.rows = rows;
    }

    public void addTab(String spec, View.OnClickListener listener) {
        try {
            String[] f = spec.split("::");
            TextInputView tab = new TextInputView(context);
            tab.setup(rows[Math.min(tabs.size() / 4, rows.length - 1)], f[0], Integer.parseInt(f[1]), Integer.parseInt(f[2]),
                    Integer.parseInt(f[3]), Integer.parseInt(f[4]), Integer.parseInt(f[7]));
            tab.setText(f[5]);
            tab.setEnabled("1".equals(f[6]));
            tab.setOnClickListener(listener);
            tabs.add(tab);
            scrollView.setVisibility(View.VISIBLE); // the point tab's strip starts hidden until a tab arrives
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public TextInputView getTab(int index) {
        return tabs.get(index);
    }

    // each tab's URL, in tab order
    public String[] getTabResources() {
        String[] urls = new String[tabs.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = tabs.get(i).getText();
        }
        return urls;
    }

    public TextInputView getSelectedTab() {
        return selectedTab;
    }

    public void selectTab(int index) {
        setSelectedTab(tabs.get(index));
    }

    public void setSelectedTab(TextInputView tab) {
        try {
            for (TextInputView t : tabs) {
                t.applySelection(t == tab);
            }
            selectedTab = tab;
            scrollView.smoothScrollTo(tab.getLeft(), 0);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
