/*
 * Activity with a main view holding QR and barcode images, each of which opens its own detail
 * view, plus a five-minute countdown shown in the main time text. onCreate binds the views,
 * registers this activity as click listener on the interactive ones and starts the timer. onClick
 * switches layout visibility by view id, restarts the timer from the main reload button and
 * cancels it from the top close button. Because timer is only set by startTimer, it has to run
 * before any click that cancels it.
 */
package unnamed;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlera.R;
import com.brivotro.base.BaseActivity;

public class QrBarcodeActivity extends BaseActivity implements View.OnClickListener {
    ImageButton closeButton;

    LinearLayout mainContentLayout;
    LinearLayout qrDetailLayout;
    LinearLayout barcodeDetailLayout;

    ImageView qrImage;
    ImageView barcodeImage;

    ImageView qrDetailImage;
    ImageView barcodeDetailImage;

    ImageButton qrDetailCloseButton;
    ImageButton qrBarcodeCloseButton;

    ImageButton mainTimeReloadButton;
    ImageButton qrDetailTimeReloadButton;
    ImageButton barcodeDetailTimeReloadButton;

    Button mainPaySubmitButton;
    Button qrDetailPaySubmitButton;
    Button barcodeDetailPaySubmitButton;

    TextView codeNumberText;
    TextView qrDetailNumberText;
    TextView barcodeDetailNumberText;

    TextView mainTimeText;
    TextView qrDetailTimeText;
    TextView barcodeDetailTimeText;

    /**
     * Set only in startTimer; holds the countdown that currently drives mainTimeText.
     */
    CountDownTimer timer;
    /**
     * Total countdown of 1000 ms × 60 × 5 = 300000 ms, which is five minutes.
     */
    final int timeLimitMillis = 1000 * 60 * 5;
    /**
     * Tick period, so onTick runs about once a second.
     */
    final int intervalMillis = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the findViewById calls below, since they search this layout.
        setContentView(R.layout.zp_qr_code);

        setTitleText(getString(R.string.zp_qr_barcode_title), false, true);

        closeButton = (ImageButton) findViewById(R.id.closeButton);
        closeButton.setOnClickListener(this);

        // layout
        mainContentLayout = (LinearLayout) findViewById(R.id.layout_main_content);
        qrDetailLayout = (LinearLayout) findViewById(R.id.layout_qr_content_detail);
        barcodeDetailLayout = (LinearLayout) findViewById(R.id.layout_barcode_content_detail);

        // image
        qrImage = (ImageView) findViewById(R.id.image_qr);
        qrImage.setOnClickListener(this);

        barcodeImage = (ImageView) findViewById(R.id.image_barcode);
        barcodeImage.setOnClickListener(this);

        // The detail images get no click listener; only the close buttons leave the detail views.
        qrDetailImage = (ImageView) findViewById(R.id.image_qr_detail);
        barcodeDetailImage = (ImageView) findViewById(R.id.image_barcode_detail);

        // button
        qrDetailCloseButton = (ImageButton) findViewById(R.id.button_qr_detail_close);
        qrDetailCloseButton.setOnClickListener(this);

        qrBarcodeCloseButton = (ImageButton) findViewById(R.id.button_qr_barcode_close);
        qrBarcodeCloseButton.setOnClickListener(this);

        mainTimeReloadButton = (ImageButton) findViewById(R.id.button_main_time_reload);
        mainTimeReloadButton.setOnClickListener(this);

        qrDetailTimeReloadButton = (ImageButton) findViewById(R.id.button_qr_detail_time_reload);
        qrDetailTimeReloadButton.setOnClickListener(this);

        barcodeDetailTimeReloadButton = (ImageButton) findViewById(R.id.button_barcode_detail_time_reload);
        barcodeDetailTimeReloadButton.setOnClickListener(this);

        mainPaySubmitButton = (Button) findViewById(R.id.button_main_pay_submit);
        mainPaySubmitButton.setOnClickListener(this);

        qrDetailPaySubmitButton = (Button) findViewById(R.id.button_qr_detail_pay_submit);
        qrDetailPaySubmitButton.setOnClickListener(this);

        barcodeDetailPaySubmitButton = (Button) findViewById(R.id.button_barcode_detail_pay_submit);
        barcodeDetailPaySubmitButton.setOnClickListener(this);

        // text
        codeNumberText = (TextView) findViewById(R.id.text_code_number);
        qrDetailNumberText = (TextView) findViewById(R.id.text_qr_detail_number);
        barcodeDetailNumberText = (TextView) findViewById(R.id.text_barcode_detail_number);

        mainTimeText = (TextView) findViewById(R.id.text_main_time);
        qrDetailTimeText = (TextView) findViewById(R.id.text_qr_detail_time);
        barcodeDetailTimeText = (TextView) findViewById(R.id.text_barcode_detail_time);

        // Started only after mainTimeText is bound, because onTick writes to it.
        startTimer();
    }

    @Override
    public void onClick(View v) {
        // Branches compare the view id one by one, and an id not listed falls through with no
        // effect.
        if (v.getId() == R.id.image_qr) {
            // qr code 선택시 qr 상세 화면으로 이동
            mainContentLayout.setVisibility(View.GONE);
            // Hides the main view and shows the detail; the matching close branch below reverses
            // both calls.
            qrDetailLayout.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.image_barcode) {
            // barcode 선택시 barcode 상세 화면으로 이동
            mainContentLayout.setVisibility(View.GONE);
            barcodeDetailLayout.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.button_qr_detail_close) {
            // qr 상세에서 close 선택시 메인 화면으로 이동
            mainContentLayout.setVisibility(View.VISIBLE);
            qrDetailLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.button_qr_barcode_close) {
            // barcode 상세에서 close 선택시 메인 화면으로 이동
            mainContentLayout.setVisibility(View.VISIBLE);
            barcodeDetailLayout.setVisibility(View.GONE);
        } else if (v.getId() == R.id.button_main_time_reload) {
            // 메인 화면 refresh 버튼 선택시 타이머 재시작
            timer.cancel();
            startTimer();
        } else if (v.getId() == R.id.button_qr_detail_time_reload || v.getId() == R.id.button_barcode_detail_time_reload || v.getId() == R.id.button_main_pay_submit || v.getId() == R.id.button_qr_detail_pay_submit || v.getId() == R.id.button_barcode_detail_pay_submit) {
            // 상세 화면 refresh 버튼과 승인 버튼은 동작 없음
        } else if (v.getId() == R.id.closeButton) {
            // 상단 내비 close 선택시 타이머 취소
            timer.cancel();
        }
    }

    public void startTimer() {
        // start() returns the timer itself, so the field holds the running instance, and each call
        // begins a fresh full 300000 ms countdown.
        timer = new QrBarcodeActivity$1(this, timeLimitMillis, intervalMillis).start();
    }
}
