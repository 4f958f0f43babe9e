package com.fenlera.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.utils.AnalyticsHelper;

import java.util.ArrayList;

/**
 * The lock screen's event list: the events of an admin (banner) answer, shown inside the locker,
 * reported under the given analytics category.
 */
public class BannerTmoneyDialogFragment extends TmoneyFragment {

    private final AdminResult result;
    private final String analyticsCategory;

    /** The fragment manager's form, used when it restores the locker: an empty list. */
    public BannerTmoneyDialogFragment() {
        this(null, null);
    }

    public BannerTmoneyDialogFragment(AdminResult result, String analyticsCategory) {
        this.result = result;
        this.analyticsCategory = analyticsCategory;
        SetIsLocker(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<String> titles = new ArrayList<>();
        if (result != null && result.getList() != null) {
            for (AdminResultData item : result.getList()) {
                titles.add(item.getBlthTtl());
            }
        }
        AnalyticsHelper.getInstance(inflater.getContext()).sendView(analyticsCategory, true);
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, titles));
        return list;
    }
}
