/*
 * Shows the introduction to switching to a prepaid card and sends the user either forward to
 * PrePaidConversionApplyActivity or back to a screen chosen by entry path and telecom. onCreate
 * reads the join data and entry path from the intent, sets the title, wires the header back button
 * and both bottom buttons to onClick, and applies the asset font to the whole content view.
 */
package com.fenlera.svc.apply.conversionservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.constants.GCMConstants;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.utils.Cashbee;
import com.fenlera.view.FontChangeCrawler;

public class PrePaidIntroduceActivity extends TmoneyActivity implements View.OnClickListener {
    private final String logTag = this.getClass().getSimpleName();
    private ServiceJoinData serviceJoinData;
    private int serviceJoinFrom;

    private TextView titleText;      // 타이틀
    private ImageButton leftButton;   // 헤더 좌측 버튼
    private Button cancelButton;      // 하단 버튼(왼쪽)
    private Button nextButton;        // 하단 버튼(오른쪽)

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prepaid_introduce_activity);

        serviceJoinData = (ServiceJoinData) getIntent().getSerializableExtra("ServiceJoinItem");
        // Defaults to -1 when the extra is missing, so a missing path is handled like any path
        // other than 1 in onBackPressed.
        serviceJoinFrom = getIntent().getIntExtra("ServiceJoinFrom", -1);

        LogHelper.d(GCMConstants.decodeString("") + serviceJoinFrom);
        Gson gson = new Gson();
        LogHelper.d(logTag, logTag + Cashbee.decodeXorString("") + gson.toJson(serviceJoinData));

        titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setText(R.string.category_conversion_prepaid);

        leftButton = (ImageButton) findViewById(R.id.btn_left);
        leftButton.setOnClickListener(this);

        cancelButton = (Button) findViewById(R.id.btnPrePaidIntroduceCancel);
        nextButton = (Button) findViewById(R.id.btnPrePaidIntroduceNext);
        cancelButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // 폰트 변경 실행
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
        // Runs after every view is set up so that the font swap covers the full content tree.
        fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
    }

    @Override
    public void onBackPressed() {
        Intent intent = null;
        // Example: path 1 returns to ServiceSelectFromIntroActivity; any other path goes to
        // ServiceSelectFromMainActivity with the join data when telecom is "1", and otherwise to
        // MainActivity. Unlike the postpaid screen, path 0 also gets a destination here.
        if (serviceJoinFrom == 1) {

            intent = new Intent(this.getApplicationContext(), ServiceSelectFromIntroActivity.class);
            intent.putExtra("ServiceJoinItem", serviceJoinData);
            intent.putExtra("ServiceJoinFrom", serviceJoinFrom);

        } else {
            if (!"1".equals(Config.getInstance(getApplicationContext()).getTelecom())) {

                intent = new Intent(this.getApplicationContext(), MainActivity.class);
            } else {

                intent = new Intent(this.getApplicationContext(), ServiceSelectFromMainActivity.class);
                intent.putExtra("ServiceJoinItem", serviceJoinData);
                intent.putExtra("ServiceJoinFrom", serviceJoinFrom);
            }
        }

        if (intent != null) {
            startActivity(intent);
        }

        finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }

    @Override
    public void onClick(View v) {
        Intent intent;

        switch (v.getId()) {
            // The header back button and the bottom cancel button both follow the back-key
            // routing.
            case R.id.btn_left:
                onBackPressed();
                break;

            case R.id.btnPrePaidIntroduceCancel:
                onBackPressed();
                break;

            case R.id.btnPrePaidIntroduceNext:
                // Only the entry path is passed on; the join data is not added to this intent.
                intent = new Intent(getApplicationContext(), PrePaidConversionApplyActivity.class);
                intent.putExtra("ServiceJoinFrom", serviceJoinFrom);

                startActivity(intent);
                overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                // Finishing after the forward transition takes this introduction off the back
                // stack.
                finish();
                break;
        }
    }
}
