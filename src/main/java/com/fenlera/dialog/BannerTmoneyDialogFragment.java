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
 * reported under the given analytics category. Both travel in the arguments, so the list comes
 * back when the fragment manager restores the locker.
 */
public class BannerTmoneyDialogFragment extends TmoneyFragment {

    private static final String ARG_RESULT = "result";
    private static final String ARG_ANALYTICS_CATEGORY = "analyticsCategory";

    /** The fragment manager's form, used when it restores the locker with the saved arguments. */
    public BannerTmoneyDialogFragment() {
        SetIsLocker(true);
    }

    public BannerTmoneyDialogFragment(AdminResult result, String analyticsCategory) {
        this();
        Bundle args = new Bundle();
        args.putSerializable(ARG_RESULT, result);
        args.putString(ARG_ANALYTICS_CATEGORY, analyticsCategory);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        AdminResult result = (AdminResult) args.getSerializable(ARG_RESULT);
        ArrayList<String> titles = new ArrayList<>();
        if (result != null && result.getList() != null) {
            for (AdminResultData item : result.getList()) {
                titles.add(item.getBlthTtl());
            }
        }
        AnalyticsHelper.getInstance(inflater.getContext()).sendView(args.getString(ARG_ANALYTICS_CATEGORY), true);
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, titles));
        return list;
    }
}
