/*
 * Shows one month's usage as a pie chart split into categories, for the current month or up to two
 * months back, and switches to the other history tabs on demand. onCreateView binds the views and
 * reads the starting month offset; onActivityCreated creates the async IO executor, shows the
 * progress dialog and calls refresh, which hides the chart, updates the month navigation and sends
 * task 7010. The executor then calls onTcpIpIOCreate to build the request packet, onTcpIpIOParser
 * to turn the reply into a ResultBADTO, and onTcpIpIOFinished to draw it, or onTcpIpIOException to
 * show an error dialog. The monthOffset, result and totalUsage fields carry state between these
 * steps.
 */
package com.fenlera.svc.history.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import appiron.CallCenterClickListener;
import appiron.RetryClickListener;

import com.handstudio.android.hzgrapherlib.animation.GraphAnimation;
import com.handstudio.android.hzgrapherlib.graphview.CircleGraphCustomView;
import com.handstudio.android.hzgrapherlib.vo.GraphNameBox;
import com.handstudio.android.hzgrapherlib.vo.circlegraph.CircleGraph;
import com.handstudio.android.hzgrapherlib.vo.circlegraph.CircleGraphVO;
import com.kakao.kakaolink.internal.LinkObject;
import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.ResultBADTO;
import com.soldarix.io.dto.ResultBARowDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataAB;
import com.soldarix.io.parser.ParserBA;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.FlexAdCpi;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.svc.history.dto.OnTabClickListener;
import com.fenlera.view.FontChangeCrawler;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click handler for every tab and navigation button and as the IO listener that
 * the executor calls back for task 7010.
 */
public class HistoryAverageGraphFragment extends TmoneyFragment implements View.OnClickListener, OnIOListener {

    private final String logTag = HistoryAverageGraphFragment.class.getSimpleName();
	
    // Intstance Fields
    private Config                config;
    /**
     * Set in onCreateView and supplies the host, port and timeout for every request sent by
     * sendRequest.
     */
    private ServerConfig          serverConfig;
    /**
     * Created in onCreateView but only shown from onActivityCreated or a month change; it is
     * dismissed on pause, on a finished reply and on an IO failure.
     */
    private TmoneyProgressDialog  progressDialog;
    /**
     * Replaced on each IO failure; the static getter and setter near the end of the class give
     * code outside it access to this dialog.
     */
    private TmoneyDialog          errorDialog;

    /**
     * Months back from the current month, kept between 0 and 2 by the prev/next handlers; 0 is the
     * current month and 2 is the oldest month that can be reached.
     */
    private int                   monthOffset   = 0;
    /**
     * Bundle key under which newInstance stores the starting offset and onCreateView reads it
     * back.
     */
    private static final String   argKey        = "";
    public static final int       ONE_VALUE     = 1;
    public static final int       ZERO_VALUE    = 0;

    private Button                realtimeButton;
    private Button                transButton;
    private Button                monthButton;
    private Button                chargeButton;
    private ImageButton           prevButton;
    private ImageButton           nextButton;
    private ImageButton           listButton;
    private ViewGroup             graphContainer;
    private LinearLayout          graphLayout;
    private LinearLayout          emptyLayout;
    private LinearLayout          infoLayout;
    
    /**
     * Filled from the row whose month field is 0 while building the chart; zero selects the empty
     * layout instead of the chart in showGraph.
     */
    private int                   totalUsage    = 0;

    /**
     * Set in onAttach from the host activity and cleared in onDetach, so it is only usable while
     * the fragment is attached.
     */
    private OnTabClickListener    tabClickListener;
    /**
     * Created in onActivityCreated, so refresh and sendRequest need that callback to have run
     * first.
     */
    private IOAsyncExecuter       ioExecutor;
    /**
     * Last parsed reply; showGraph draws nothing while it is null.
     */
    private ResultBADTO            result;
	/**
	 * Both listeners are built with this fragment and handed to the error dialog's two buttons in
	 * onTcpIpIOException.
	 */
	private View.OnClickListener  callCenterListener  = new CallCenterClickListener(this);
	private View.OnClickListener  retryListener       = new RetryClickListener(this);

	
    /**
     * Stores the month offset in the arguments bundle so that onCreateView can read it back when
     * the view is created.
     */
    public static HistoryAverageGraphFragment newInstance(int monthOffset) {
        HistoryAverageGraphFragment fragment = new HistoryAverageGraphFragment();
        Bundle args = new Bundle();
        args.putInt(argKey, monthOffset);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fails fast with a ClassCastException when the host activity does not implement
     * OnTabClickListener, because later callbacks call that listener without a type check.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof OnTabClickListener)) {
            throw new ClassCastException(activity.toString() + FlexAdCpi.decode("")); //$NON-NLS-1$
        }
        this.tabClickListener = (OnTabClickListener) activity;
    }

    /**
     * Drops the activity reference so the detached fragment does not keep the listener.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (this.tabClickListener != null) {
            this.tabClickListener = null;
        }
    }

    /*
    Initializing views and configuration
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container; the caller adds the returned view.
        View contentView = inflater.inflate(R.layout.history_average_graph_fragment, container, false);

        // Call Server Info
        this.serverConfig = ServerConfig.getInstance(this.getActivity().getApplicationContext());
        this.config       = Config.getInstance(this.getActivity().getApplicationContext());

        //버튼 객체와 연결
        this.realtimeButton = (Button) contentView.findViewById(R.id.btn_realtime);
        this.realtimeButton.setOnClickListener(this);

        this.transButton = (Button) contentView.findViewById(R.id.btn_trans);
        this.transButton.setOnClickListener(this);

        this.monthButton = (Button) contentView.findViewById(R.id.btn_month);
        this.monthButton.setOnClickListener(this);

        this.chargeButton = (Button) contentView.findViewById(R.id.btn_charge);
        this.chargeButton.setOnClickListener(this);

        // On the postpaid platform the charge tab is relabelled as the receipt tab, and onClick
        // uses the same test to decide which fragment that tab opens.
        if (TmoneyData.getInstance(this.getActivity().getApplicationContext()).isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.POSTPAID)) {
            this.chargeButton.setText(getString(R.string.history_main_tab_receipt));
        }

        // The month tab is drawn as selected because this chart is reached from the monthly
        // history section.
        this.monthButton.setBackgroundResource(R.drawable.common_tab_center_on);
        this.monthButton.setTextColor(getResources().getColor(R.color.common_orangecolor));

        this.prevButton = (ImageButton) contentView.findViewById(R.id.btn_prev);
        this.prevButton.setOnClickListener(this);

        this.nextButton = (ImageButton) contentView.findViewById(R.id.btn_next);
        this.nextButton.setOnClickListener(this);

        this.listButton = (ImageButton) contentView.findViewById(R.id.btn_list);
        this.listButton.setOnClickListener(this);

        this.graphContainer = (ViewGroup) contentView.findViewById(R.id.iv_graph);
        this.graphLayout    = (LinearLayout) contentView.findViewById(R.id.ly_graph);
        this.emptyLayout    = (LinearLayout) contentView.findViewById(R.id.ly_empty);
        this.infoLayout     = (LinearLayout) contentView.findViewById(R.id.ly_info);

        // Read after all views are bound; the value is not used until refresh runs from
        // onActivityCreated.
        this.monthOffset = getArguments().getInt(argKey);

        //조회 중 진행 표시에 사용
        this.progressDialog = new TmoneyProgressDialog(this.getActivity(), getString(R.string.indicator_querying));

        // Typeface
        FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets()
                , Config.getInstance(getActivity()).getAssetsFontFileName());
        // Applies the configured asset font to every text view in the inflated tree before it is
        // returned.
        fontChanger.replaceFonts((ViewGroup) contentView);

        return contentView;
    }
 
    /**
     * The order matters here: the executor must exist and have this fragment as listener before
     * refresh sends the request. The tab listener is switched on, and onTcpIpIOFinished or
     * onTcpIpIOException switches it off again when the reply comes in or fails.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Create IO Handler
        this.ioExecutor = new IOAsyncExecuter(this.getActivity().getApplicationContext());
        this.ioExecutor.setOnIOListener(this);
        this.tabClickListener.onTabClickOn();

        // Not cancelable, so the user cannot dismiss it while a request is in progress.
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();

        // Socket 통신을 위해 Data 값 및 통신 활성화
        refresh();
    }

    /**
     * Dismisses the progress dialog so it is not left on screen after the fragment stops being
     * active.
     */
    @Override
    public void onPause() {
        this.progressDialog.dismiss();
        super.onPause();
    }

    /**
     * Tab buttons replace this fragment through the host activity. Prev and next change
     * monthOffset within 0..2 and reload. Because the host is cast to HistoryMainActivity, any
     * other host causes a ClassCastException on the first click.
     */
    @Override
    public void onClick(View v) {
    	//先取得Activity
        HistoryMainActivity activity = (HistoryMainActivity)this.getActivity();
        
        // Real Time Usage History
        if (v.getId() == R.id.btn_realtime) {
            // Lombok's sneakyThrow rethrows whatever switchContent throws unchanged, with no
            // wrapping, so checked exceptions also reach the caller.
            try { activity.switchContent(HistoryRealTimeFragment.newInstance()); } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }


            // Transportation History
        } else if (v.getId() == R.id.btn_trans) {
            try { activity.switchContent(HistoryTransFragment.newInstance()); } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }

            // Monthly History
        } else if (v.getId() == R.id.btn_month) {
            try { activity.switchContent(HistoryMonthFragment.newInstance(ZERO_VALUE)); } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }

            // Charge History or Post-pay Receipt History
        } else if (v.getId() == R.id.btn_charge) {
            // Same platform test as in onCreateView: postpaid opens the receipt fragment, and
            // otherwise the month fragment opens with ONE_VALUE in place of ZERO_VALUE.
            if (TmoneyData.getInstance(this.getActivity().getApplicationContext()).isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.POSTPAID)) {
                try { activity.switchContent(unnamed.HistoryReceiptFragment.newInstance(1)); } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }
            } else {
                try { activity.switchContent(HistoryMonthFragment.newInstance(ONE_VALUE)); } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }
            }

            // Monthly Usage List
        } else if (v.getId() == R.id.btn_list) {
            // Passes the current offset so the calendar list opens on the month that the chart is
            // showing.
            try { activity.switchContent(HistoryMonthTCalendarFragment.newInstance(this.monthOffset, ZERO_VALUE)); } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }


            // Prev Month
        } else if (v.getId() == R.id.btn_prev) {
            // Prev moves one month further back. For example, offset 2 becomes 3 and is clamped
            // back to 2, so the request is resent for the same month.
            this.monthOffset++;
            if (2 < this.monthOffset) {
                this.monthOffset = 2;
            }

            this.progressDialog.setCancelable(false);
            this.progressDialog.show();

            refresh();

            // Next Month
        } else if (v.getId() == R.id.btn_next) {
            // Next moves one month toward the present; from offset 0 the value becomes -1 and is
            // clamped to 0.
            this.monthOffset--;
            if (this.monthOffset < 0) {
                this.monthOffset = 0;
            }

            this.progressDialog.setCancelable(false);
            this.progressDialog.show();

            refresh();
        }

    }

    /**
     * Hides the old chart first so no stale data stays visible while the new request is running,
     * then updates navigation and sends the request.
     */
    private void refresh() {

        hideGraph();
        updateNavButtons();
        requestData();
    }

    /**
     * Disables next at the current month and prev at the oldest month. Offset 1 enables both. Then
     * the month label is set to the selected month.
     */
    private void updateNavButtons() {

        if (this.monthOffset == 0) {
            this.prevButton.setEnabled(true);
            this.nextButton.setEnabled(false);
        } else if (this.monthOffset == 2) {
            this.prevButton.setEnabled(false);
            this.nextButton.setEnabled(true);
        } else {
            this.prevButton.setEnabled(true);
            this.nextButton.setEnabled(true);
        }

        // getView must already be non-null here, which holds once onCreateView has returned.
        setTextOfView(R.id.tv_month, formatMonthLabel(this.monthOffset));

    }

    private void requestData() {
        // Send Request
        sendRequest();
    }

    /**
     * Writes three strings into the fragment's own arguments bundle, which the executor then hands
     * back as extraData[0] to onTcpIpIOCreate. Both year-month values come from the same offset,
     * so both name the selected month.
     */
    private void sendRequest() {

        // Generate Request Data
        getArguments().putString(FlexAdCpi.decode(""), "");
        getArguments().putString(LinkObject.decryptString(""), formatYearMonth(this.monthOffset));
        getArguments().putString(FlexAdCpi.decode(""), formatYearMonth(this.monthOffset));

        // Task id 7010 must match the case labels in the three IO callbacks below; any other id
        // gives a null packet, a null parse result and no chart.
        this.ioExecutor.execute(7010
                                , this.serverConfig.getTmoneyIp()
                                , this.serverConfig.getTmoneyInqPort()
                                , this.serverConfig.getTimeOut()
                                , getArguments());
    }

    @Override
    public byte[] onTcpIpIOCreate(int taskId, Bundle... extraData) throws Exception {

        byte[] result = null;

        switch (taskId) {
            case 7010:

                // The bundle filled by sendRequest; its strings become the last three fields of
                // the request body.
                Bundle bundle = extraData[0];
                TmoneyData data = TmoneyData.getInstance(this.getActivity().getApplicationContext());

                PacketDataAB packetDataAB = new PacketDataAB(this.getActivity().getApplicationContext());
                // The packet header takes its type and body length from the same PacketDataAB that
                // builds the body, so the two stay consistent.
                Packet packet = new Packet(packetDataAB.getType(), packetDataAB.getBodyTotalLenByte());
                packet.setBody(packetDataAB.makeBody(this.config.getTelecom()
                                                     , data.getPlatform()
                                                     , data.getCardNumber()
                                                     , bundle.getString(LinkObject.decryptString(""))
                                                     , bundle.getString(FlexAdCpi.decode(""))
                                                     , bundle.getString(LinkObject.decryptString(""))));
                // For any task id other than 7010, result stays null.
                result = packet.getBytes();
                break;

            default:
        }

        return result;

    }

    @Override
    public Object onTcpIpIOParser(int taskId, byte[] receiveData, Bundle... extraData) throws Exception {
        Object result = null;

        switch (taskId) {
            case 7010:
                // Parses the raw reply into a ResultBADTO, which onTcpIpIOFinished casts back to
                // that type.
                result = new ParserBA(this.getActivity().getApplicationContext()).execute(receiveData);
                break;

            default:
        }

        return result;
    }

    @Override
    public void onTcpIpIOFinished(int taskId, Object result, Bundle... extraData) throws Exception {

        switch (taskId) {
            case 7010:
                // Stored in a field because showGraph and buildGraphVo both read it from there and
                // not from a parameter.
                this.result = (ResultBADTO) result;
                // Show Graph
                showGraph();
                break;


            default:
        }

        // Runs for every task id, so the progress dialog is closed and the tab listener released
        // even when no chart was drawn.
        this.progressDialog.dismiss();
        this.tabClickListener.onTabClickOff();

    }

    @Override
    public void onTcpIpIOException(int taskId, Exception e, Bundle... extraData) {

        try {
            // The error dialog offers a call-center button and a retry button, wired to the
            // listeners built at field initialisation.
            this.errorDialog = new TmoneyDialog(this.getActivity(), getString(R.string.msg_err_network_server_failure_callcenter)
                                           ,this.callCenterListener
                                           ,this.retryListener
                                           ,getString(R.string.btn_cancel)
                                           ,getString(R.string.btn_retry));
            this.errorDialog.setCanceledOnTouchOutside(false);
            this.errorDialog.show();

            this.progressDialog.dismiss();
            this.tabClickListener.onTabClickOff();
        } catch (Exception cause) {
            LogHelper.e(logTag, LogHelper.printStackTraceToString(cause));
        }
    }

    /**
     * Hides every part of the chart area, so exactly one of the chart or empty layouts is shown
     * later, together with the info layout.
     */
    private void hideGraph() {

        this.graphContainer.setVisibility(View.GONE);
        this.graphLayout.setVisibility(View.GONE);
        this.emptyLayout.setVisibility(View.GONE);
        this.infoLayout.setVisibility(View.GONE);
    }

    /**
     * With no parsed result everything stays hidden. Otherwise the chart view is rebuilt from
     * scratch each time, and totalUsage, which buildGraphVo sets, chooses between the chart and
     * the empty layout.
     */
    private void showGraph() {

        if (this.result != null) {

            CircleGraphVO circleGraphVo = buildGraphVo();
            // Removes the previous chart view so that repeated refreshes do not stack several
            // charts in the container.
            this.graphContainer.removeAllViews();
            CircleGraphCustomView circleGraphView = new CircleGraphCustomView(this.getActivity().getApplicationContext(), circleGraphVo);

            this.graphContainer.addView(circleGraphView);
            
            if (this.totalUsage != 0) {
                this.graphContainer.setVisibility(View.VISIBLE);
                this.graphLayout.setVisibility(View.VISIBLE);
                this.infoLayout.setVisibility(View.VISIBLE);
            } else {
                this.emptyLayout.setVisibility(View.VISIBLE);
                this.infoLayout.setVisibility(View.VISIBLE);
            }
            
        }
    }

    /**
     * Turns the parsed rows into pie slices. The row whose month field is 0 only supplies the
     * centre total. Codes 1, 5, 2 and 3 map to the transportation, taxi, shopping and gift slices,
     * and rows with a zero sum or any other code are skipped. Sizes and text settings are then
     * chosen from the screen width.
     */
    private CircleGraphVO buildGraphVo() {

        List<CircleGraph> circleGraphList = new ArrayList<CircleGraph>();

        for (ResultBARowDTO temp : this.result.getResultBARowDTO()) {
            // Each slice label is the sum formatted by MoneyHelper.getKor followed by the currency
            // string.
            int sum = temp.getUse_sum();
            // month 0 carries the total usage
            if (temp.getMonth() == 0) {
                this.totalUsage = sum;
                continue;
            }

            if (temp.getMonth() != 0 && sum != 0) {
                // Transportation
                if (temp.getMonth() == 1) {
                    circleGraphList.add(new CircleGraph(getString(R.string.history_graph_category_trans), Color.parseColor(LinkObject.decryptString("")), sum, new StringBuilder().insert(ZERO_VALUE, MoneyHelper.getKor(sum)).append(getString(R.string.won)).toString()));
                    continue;
                }

                // Taxi
                if (temp.getMonth() == 5) {
                    circleGraphList.add(new CircleGraph(getString(R.string.history_graph_category_texi), Color.parseColor(FlexAdCpi.decode("")), sum, new StringBuilder().insert(ZERO_VALUE, MoneyHelper.getKor(sum)).append(getString(R.string.won)).toString()));
                    continue;
                }

                // Shopping
                if (temp.getMonth() == 2) {
                    circleGraphList.add(new CircleGraph(getString(R.string.history_graph_category_shopping), Color.parseColor(LinkObject.decryptString("")), sum, new StringBuilder().insert(ZERO_VALUE, MoneyHelper.getKor(sum)).append(getString(R.string.won)).toString()));
                    continue;
                }

                // Gift
                if (temp.getMonth() == 3) {
                    circleGraphList.add(new CircleGraph(getString(R.string.history_graph_category_gift), Color.parseColor(FlexAdCpi.decode("")), sum, new StringBuilder().insert(ZERO_VALUE, MoneyHelper.getKor(sum)).append(getString(R.string.won)).toString()));
                }
            }
        }

        // Sizes come from the whole screen, not from the container, so the chart scales with the
        // device width.
        int padding = DeviceInfoHelper.getPixel(getActivity(), 30);
        int width   = DeviceInfoHelper.getWidth(getActivity());
        int height  = DeviceInfoHelper.getHeight(getActivity());

        LogHelper.d(logTag, new StringBuilder().insert(ZERO_VALUE, LinkObject.decryptString("")).append(padding).toString());
        LogHelper.d(logTag, new StringBuilder().insert(ZERO_VALUE, FlexAdCpi.decode("")).append(width).toString());
        LogHelper.d(logTag, new StringBuilder().insert(ZERO_VALUE, LinkObject.decryptString("")).append(height).toString());

        // Example with width 720 and padding 90: graphSize = 630 / 3 = 210, third = 70, half =
        // 105, remain = 510. These values become the first four constructor arguments 105, 105,
        // 140 and 70.
        int graphSize = (width - padding) * 1 / 3;
        int third     = graphSize / 3;
        int half      = graphSize / 2;
        int remain    = width - graphSize;

        // The seventh argument is 430 on screens wider than 480 pixels and 300 on narrower ones.
        CircleGraphVO vo = new CircleGraphVO
        (
                half
                , graphSize - half
                , graphSize - third
                , third
                , 10
                , ZERO_VALUE
                , width > 480 ? 430 : 300
                , remain
                , remain
                , circleGraphList
        );

        GraphNameBox gnb = new GraphNameBox();

        // Total Amount(센터 금액 텍스트)
        vo.setTotalAmount(new StringBuilder().insert(ZERO_VALUE, MoneyHelper.getKor(this.totalUsage)).append(getString(R.string.won)).toString());

        vo.setTextColor(Color.WHITE);

        // Three size tiers are chosen by screen width: above 800, above 480 up to 800, and 480 or
        // less. A 720-pixel-wide screen gets the middle tier.
        if (width > 800) {
            // fat tablet
            // 데이터 및 글자 크기 설정
            vo.setTextSize(70);
            vo.setSubTextSize(40);
            vo.setSubTextXMargin(20);
            vo.setSubTextYMargin(30);
            vo.setIconRadius(45);
            vo.setIconTextSize(40);
            vo.setIconTextYMargin(13);
            vo.setCenterTextSize(45);
            vo.setCenterTextXMargin(50);
            vo.setCenterTextYMargin(30);
            vo.setCenterSubTextSize(58);
            vo.setCenterSubTextXMargin(133);
            vo.setCenterSubTextYMargin(40);
            vo.setCenterSubTextshift(20);
            vo.setUnitTextSize(0);

            gnb.setNameboxMarginTop(50);
            gnb.setNameboxMarginRight(70);

        } else if (width > 480) {
            vo.setTextSize(40);
            vo.setSubTextSize(25);
            vo.setSubTextXMargin(10);
            vo.setSubTextYMargin(10);
            vo.setIconRadius(30);
            vo.setIconTextSize(25);
            vo.setIconTextYMargin(10);
            vo.setCenterTextSize(30);
            vo.setCenterTextXMargin(35);
            vo.setCenterTextYMargin(13);
            vo.setCenterSubTextSize(40);
            vo.setCenterSubTextXMargin(85);
            vo.setCenterSubTextYMargin(30);
            vo.setCenterSubTextshift(10);
            vo.setUnitTextSize(0);

            gnb.setNameboxMarginTop(50);
            gnb.setNameboxMarginRight(50);
        } else {
            // phone
            vo.setTextSize(28);
            vo.setSubTextSize(18);
            vo.setSubTextXMargin(6);
            vo.setSubTextYMargin(10);
            vo.setIconRadius(20);
            vo.setIconTextSize(17);
            vo.setIconTextYMargin(5);
            vo.setCenterTextSize(30);
            vo.setCenterTextXMargin(30);
            vo.setCenterTextYMargin(5);
            vo.setCenterSubTextSize(28);
            vo.setCenterSubTextXMargin(62);
            vo.setCenterSubTextYMargin(20);
            vo.setCenterSubTextshift(10);
            vo.setUnitTextSize(0);

            gnb.setNameboxMarginTop(30);
            gnb.setNameboxMarginRight(40);
        }

        // 중심좌표
        vo.setCenterX(ZERO_VALUE);
        vo.setCenterY(ZERO_VALUE);

        // 애니메이션
        vo.setAnimation(new GraphAnimation(1, 500));

        // Pie Chart
        vo.setPieChart(true);

        // The name box margins set in the chosen tier take effect only through this call.
        vo.setGraphNameBox(gnb);

        return vo;
    }

    /**
     * Needs the fragment view to exist; before onCreateView returns, getView is null.
     */
    private void setTextOfView(int id, String value) {

        View view = getView();
        TextView v = (TextView) view.findViewById(id);
        v.setText(value);
    }

    /**
     * Moves the current date back by monthOffset months. For example, offset 2 gives the month two
     * before today, and the date is then formatted with a pattern read at call time.
     */
    private String formatYearMonth(int monthOffset) {

        String result = "";

        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, - monthOffset);
        DateFormat df = new SimpleDateFormat(LinkObject.decryptString(""), Locale.getDefault());

        result = df.format(cal.getTime());

        return result;
    }

    /**
     * Uses the same month arithmetic as formatYearMonth, but with a separate pattern, for the
     * on-screen label.
     */
    private String formatMonthLabel(int monthOffset) {

        String result = "";

        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, - monthOffset);
        DateFormat df = new SimpleDateFormat(FlexAdCpi.decode(""), Locale.getDefault());

        result = df.format(cal.getTime());

        return result;
    }


    // call refresh manually in parent
    public static void refreshFragment(HistoryAverageGraphFragment fragment) {
        fragment.refresh();
    }

    // call to Parent
    public static OnTabClickListener getTabClickListener(HistoryAverageGraphFragment fragment) {
        return fragment.tabClickListener;
    }
    public static TmoneyDialog getErrorDialog(HistoryAverageGraphFragment fragment) {
        return fragment.errorDialog;
    }
    /**
     * Returns the dialog it was given, so the caller can set and use it in one expression.
     */
    public static TmoneyDialog setErrorDialog(HistoryAverageGraphFragment fragment, TmoneyDialog dialog) {
        fragment.errorDialog = dialog;
        return dialog;
    }
    public static LinearLayout getEmptyLayout(HistoryAverageGraphFragment fragment) {
        return fragment.emptyLayout;
    }
    public static TmoneyProgressDialog getProgressDialog(HistoryAverageGraphFragment fragment) {
        return fragment.progressDialog;
    }
}
