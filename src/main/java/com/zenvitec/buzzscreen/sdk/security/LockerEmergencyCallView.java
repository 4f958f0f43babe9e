/*
 * Builds a lock-screen panel that inflates a layout and fills a ListView with the entries of the
 * names array, plus a header and a footer, then applies the configured asset font to that header
 * and footer. Each constructor fills names and numbers before calling initView, which reads names,
 * so that order must hold. The adapter and the touch and item-click listeners receive this view
 * and reach its private fields through the static accessors. The security callback is stored by
 * setOnSecurityInterface and exposed the same way.
 */
package com.zenvitec.buzzscreen.sdk.security;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import appiron.EmergencyCallAdapter;
import appiron.EmergencyCallItemClickListener;
import appiron.EmergencyCallTouchListener;

import com.kakao.kakaolink.AppActionBuilder;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.svc.history.dto.PostpaidBillDetailDTO;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;
import java.util.Arrays;

public class LockerEmergencyCallView extends LinearLayout {
    /**
     * Each constructor gives names and numbers two entries; only names is read in this class, so
     * the list shows one row per name.
     */
    public String[] names;
    public String[] numbers;
    public static final String EMPTY = "";
    private OnSecurityInterface listener = null;
    private Context context;
    private ListView listView;
    private EmergencyCallAdapter adapter;
    private FontChangeCrawler fontCrawler;

    // Accessors used by the list adapter and listeners
    public static Context accessContext(LockerEmergencyCallView view) {
        return view.context;
    }

    public static ListView accessListView(LockerEmergencyCallView view) {
        return view.listView;
    }

    /**
     * Returns null until setOnSecurityInterface has been called with a listener, so callers must
     * check the result.
     */
    public static OnSecurityInterface accessSecurityInterface(LockerEmergencyCallView view) {
        return view.listener;
    }

    public static FontChangeCrawler accessFontCrawler(LockerEmergencyCallView view) {
        return view.fontCrawler;
    }

    public LockerEmergencyCallView(Context context) {
        super(context);
        // Assigned before initView because initView copies names into the adapter's list, and
        // Arrays.asList would be given null otherwise.
        names = new String[]{PostpaidBillDetailDTO.decodeString(""), AppActionBuilder.decryptString("")};
        numbers = new String[]{PostpaidBillDetailDTO.decodeString(""), AppActionBuilder.decryptString("")};

        initView(context);
    }

    public LockerEmergencyCallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        names = new String[]{PostpaidBillDetailDTO.decodeString(""), AppActionBuilder.decryptString("")};
        numbers = new String[]{PostpaidBillDetailDTO.decodeString(""), AppActionBuilder.decryptString("")};

        initView(context);
    }

    @SuppressLint("NewApi")
    public LockerEmergencyCallView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        names = new String[]{AppActionBuilder.decryptString(""), PostpaidBillDetailDTO.decodeString("")};
        numbers = new String[]{AppActionBuilder.decryptString(""), PostpaidBillDetailDTO.decodeString("")};

        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater mInflater = (LayoutInflater) this.context.getSystemService(PostpaidBillDetailDTO.decodeString(""));

        // Inflating with a null root drops the layout's own root layout parameters, so the size is
        // given here as match-parent in both directions.
        addView(mInflater.inflate(R.layout.locker_emergency_call_layout, null), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // Copies the entries into a new resizable ArrayList, so the adapter's list is separate
        // from the names array.
        ArrayList<String> arrayList = new ArrayList<String>(Arrays.asList(names));

        listView = (ListView) findViewById(R.id.call_listview);
        View headerView = mInflater.inflate(R.layout.locker_emergencycall_list_header, null, false);
        View footerView = mInflater.inflate(R.layout.locker_emergencycall_list_footer, null, false);
        // The header and footer are added before setAdapter because older Android versions throw
        // if a header is added after the adapter is set.
        listView.addHeaderView(headerView);
        listView.addFooterView(footerView);
        // Passing this view lets the adapter reach the context, list, listener and font crawler
        // through the static accessors.
        adapter = new EmergencyCallAdapter(this, this.context, R.layout.locker_emergencycall_list_row, 0, arrayList);
        listView.setAdapter(adapter);
        // Single choice mode keeps at most one row checked at a time.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnTouchListener(new EmergencyCallTouchListener(this));
        listView.setOnItemClickListener(new EmergencyCallItemClickListener(this));

        // Only the header and footer get the font here; the crawler is kept in a field so other
        // code can reach it through accessFontCrawler.
        fontCrawler = new FontChangeCrawler(this.context.getAssets(), Config.getInstance(this.context).getAssetsFontFileName());
        fontCrawler.replaceFonts((ViewGroup) headerView);
        fontCrawler.replaceFonts((ViewGroup) footerView);
    }

    /**
     * Passing null clears the callback, and accessSecurityInterface then returns null.
     */
    public void setOnSecurityInterface(OnSecurityInterface listener) {
        this.listener = listener;
    }
}
