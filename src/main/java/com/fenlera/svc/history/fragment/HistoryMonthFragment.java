package com.fenlera.svc.history.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.dto.Result2ADTO;
import com.soldarix.io.dto.Result2ARowDTO;
import com.soldarix.io.dto.ResultBADTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataA2;
import com.soldarix.io.packet.PacketDataAB;
import com.soldarix.io.parser.Parser2A;
import com.soldarix.io.parser.ParserBA;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.PointResult;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.svc.history.adapter.HistoryMonthAdapter;
import com.fenlera.svc.history.dto.OnTabClickListener;
import com.fenlera.svc.point.mypointcontent.adapter.MyPointTobeExtinct;
import com.fenlera.view.FontChangeCrawler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class HistoryMonthFragment extends TmoneyFragment implements View.OnClickListener, AbsListView.OnScrollListener,
        OnIOListener {

    private static final int pageSize = 20;
    // 현재 선택된 tab (trans/charge) 정보
    private int selectedTabId = -1;
    // 리스트뷰에 표시되는 기록의 페이지를 나타냄
    private int pageNumber = 1;
    private int lastPage = 0;

    // 거래기록 탭
    public static final int modeTrans = 0;
    // 충전기록 탭
    public static final int modeCharge = 1;

    private static final String unusedKey = "";
    private static final String argKeyFirst = "";
    private static final String argKeySecond = "";

    // 리소스
    public Resources resources;

    // 로깅 태그
    private final String logTag = HistoryMonthFragment.class.getSimpleName();

    // Tmoney 전역에서 정보를 제공해 주는 클래스
    private ServerConfig serverConfig;
    private Config config;
    private TmoneyData tmoneyData;

    private IOAsyncExecuter ioExecutor;

    // 탭 버튼
    private Button realtimeButton;
    private Button transButton;
    private Button monthButton;
    private Button chargeButton;

    // 월별 거래/충전 기록 요약 헤더가 있는 월별 거래/충전 기록 리스트뷰
    private ListView historyListView;
    private View headerView;
    private HistoryMonthAdapter monthAdapter;

    // 리스트가 비어있을 때 표시되는 뷰
    private LinearLayout emptyLayout;

    // 다이얼로그
    private TmoneyDialog errorDialog;
    private TmoneyProgressDialog progressDialog;

    // 탭 동작을 외부에서 핸들링하여 처리할 콜백설정 리스너
    private OnTabClickListener tabClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.history_month_fragment, container, false);

        resources = getActivity().getResources();

        // Tmoney 설정 받자
        serverConfig = ServerConfig.getInstance(getActivity().getApplicationContext());
        config = Config.getInstance(getActivity().getApplicationContext());
        tmoneyData = TmoneyData.getInstance(getActivity().getApplicationContext());

        // 상단 탭 버튼
        realtimeButton = (Button) view.findViewById(R.id.btn_realtime);
        realtimeButton.setOnClickListener(tabButtonListener);

        transButton = (Button) view.findViewById(R.id.btn_trans);
        transButton.setOnClickListener(tabButtonListener);

        monthButton = (Button) view.findViewById(R.id.btn_month);
        monthButton.setOnClickListener(tabButtonListener);

        chargeButton = (Button) view.findViewById(R.id.btn_charge);
        chargeButton.setOnClickListener(tabButtonListener);

        // 후불인 경우 충전 기록 대신 영수증으로 처리
        if (tmoneyData.isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.POSTPAID)) {
            chargeButton.setText(getString(R.string.history_main_tab_receipt));
        }

        if (modeCharge == getArguments().getInt("")) {
            chargeButton.setBackgroundResource(R.drawable.common_tab_left_on);
            chargeButton.setTextColor(getResources().getColor(R.color.common_orangecolor));
            selectedTabId = chargeButton.getId();
        } else {
            monthButton.setBackgroundResource(R.drawable.common_tab_center_on);
            monthButton.setTextColor(getResources().getColor(R.color.common_orangecolor));
            selectedTabId = monthButton.getId();
        }

        // 월별 거래/충전 기록 리스트뷰
        historyListView = (ListView) view.findViewById(R.id.lv_month_history);
        monthAdapter = new HistoryMonthAdapter(getActivity().getApplicationContext(),
                R.layout.history_month_listview_item, new ArrayList<>());

        // 월별 거래/충전 요약 리스트뷰 헤더
        headerView = inflater.inflate(R.layout.history_month_listview_header, null, false);
        headerView.findViewById(R.id.ly_month1).setOnClickListener(this);
        headerView.findViewById(R.id.ly_month2).setOnClickListener(this);
        headerView.findViewById(R.id.ly_month3).setOnClickListener(this);

        headerView.findViewById(R.id.ly_month1).setTag(2);
        headerView.findViewById(R.id.ly_month2).setTag(1);
        headerView.findViewById(R.id.ly_month3).setTag(0);

        // 어댑터 달아주자~
        historyListView.addHeaderView(headerView);
        historyListView.setAdapter(monthAdapter);
        historyListView.setOnScrollListener(this);

        emptyLayout = (LinearLayout) view.findViewById(R.id.ly_empty);
        view.findViewById(R.id.btn_empty).setOnClickListener(this);

        // 조회 중에 표시할 프로그래스 다이얼로그 구성
        progressDialog = new TmoneyProgressDialog(getActivity(), getString(R.string.indicator_querying));

        // 폰트를 지원하자
        FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets(),
                Config.getInstance(getActivity())
                        .getAssetsFontFileName());
        fontChanger.replaceFonts((ViewGroup) view);
        fontChanger.replaceFonts((ViewGroup) headerView);

        return view;
    }

    /**
     * HistoryMonthFragment의 mode(거래기록/충전기록)을 설정한다.
     *
     * @param mode
     * @return
     */
    public static HistoryMonthFragment newInstance(int mode) {
        HistoryMonthFragment fragment = new HistoryMonthFragment();
        Bundle args = new Bundle();

        // mode는 거래기록 혹은 충전기록 중에 하나임
        args.putInt(unusedKey, mode);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ioExecutor = new IOAsyncExecuter(getActivity().getApplicationContext());
        ioExecutor.setOnIOListener(this);

        // 탭 클릭 처리를 위한 탭 클릭 리스너 세팅
        tabClickListener.onTabClickOn();

        progressDialog.setCancelable(false);
        progressDialog.show();

        loadMonthlySummary();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof OnTabClickListener == false)
            throw new ClassCastException(
                    activity.toString() + PointResult.decodeString(""));

        // 탭 클릭 컨트롤을 위한 부분
        tabClickListener = (OnTabClickListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // 탭 클릭 리스너 삭제
        if (tabClickListener != null)
            tabClickListener = null;

        // 에러 다이얼로그를 지우자
        if (errorDialog != null) {
            errorDialog.dismiss();
            errorDialog = null;
        }

        // 프로그래스 다이얼로그 지우자
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void onPause() {
        // 프로그래스 다이얼로그 지우자
        progressDialog.dismiss();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    /**
     * 탭 버튼 리스너
     */
    private View.OnClickListener tabButtonListener = new View.OnClickListener() {

        public void onClick(View view) {
            if (selectedTabId != view.getId()) {
                selectedTabId = view.getId();

                if (tabClickListener != null)
                    tabClickListener.onTabClickOn();

                HistoryMainActivity activity = (HistoryMainActivity) getActivity();

                switch (view.getId()) {
                    case R.id.btn_realtime : {
                        // real time history

                        try { activity.switchContent(HistoryRealTimeFragment.newInstance()); } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }
                        break;
                    }
                    case R.id.btn_trans : {
                        // trans history

                        try { activity.switchContent(HistoryTransFragment.newInstance()); } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }
                        break;
                    }
                    case R.id.btn_month : {
                        // month history
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                        loadMonthlySummary();

                        break;
                    }
                    case R.id.btn_charge : {
                        // charge history, or the receipts on postpaid (as HistoryAverageGraphFragment's tab)
                        if (TmoneyData.getInstance(getActivity().getApplicationContext()).isPostPaidPlatform(TmoneyData.EPLATFORM_TYPE.POSTPAID)) {
                            try { activity.switchContent(unnamed.HistoryReceiptFragment.newInstance(1)); } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }
                        } else {
                            try { activity.switchContent(HistoryMonthFragment.newInstance(1)); } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }
                        }
                        break;
                    }
                    default :
                        break;
                }
            }
        }
    };
    /**
     * 에러 다이얼로그의 취소 버튼 콜백 처리
     */
    private View.OnClickListener callCenterListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // 에러 다이얼로그를 닫는다.
            if (errorDialog != null) {
                errorDialog.dismiss();
                errorDialog = null;
            }
        }
    };
    /**
     * 에러 다이얼로그의 재시도 버튼 콜백 처리
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (errorDialog != null) {
                errorDialog.dismiss();
                errorDialog = null;
            }

            // 재시도 버튼을 누르면 재시도를 해야 함.
            if (tabClickListener != null)
                tabClickListener.onTabClickOn();

            progressDialog.setCancelable(false);
            progressDialog.show();

            loadMonthlySummary();
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ly_month1 || v.getId() == R.id.ly_month2
                || v.getId() == R.id.ly_month3) {
            HistoryMainActivity activity = (HistoryMainActivity) getActivity();

            if (0 == getArguments().getInt("")) {
                // 거래기록
                try { activity.switchContent(HistoryMonthTCalendarFragment.newInstance(
                        Integer.parseInt(v.getTag().toString()), modeTrans)); } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }
            } else {
                // 충전기록
                try { activity.switchContent(HistoryMonthTCalendarFragment.newInstance(
                        Integer.parseInt(v.getTag().toString()), modeCharge)); } catch (Throwable t) { throw lombok.Lombok.sneakyThrow(t); }
            }
        } else if (v.getId() == R.id.btn_empty) {
            // 리스트가 비어있을때 탭 클릭 처리를 위한 탭 클릭 리스너 세팅
            if (tabClickListener != null)
                tabClickListener.onTabClickOn();

            progressDialog.setCancelable(false);
            progressDialog.show();

            loadMonthlySummary();
        }
    }

    /**
     * 월별 거래 요약을 로드한다.
     */
    private void loadMonthlySummary() {
        // request the next data
        requestMonthlySummary();
    }

    /**
     * 월별 거래 요약을 요청한다.
     */
    private void requestMonthlySummary() {
        // 월별 거래기록/충전기록 요약 정보에 날짜 세팅
        setTextViewText(R.id.tv_month1, getMonthValue(2) + getString(R.string.month));
        setTextViewText(R.id.tv_month2, getMonthValue(1) + getString(R.string.month));
        setTextViewText(R.id.tv_month3, getMonthValue(0) + getString(R.string.month));

        // 월별 거래 요약을 요청한다.
        getArguments().putString(MyPointTobeExtinct.xorDecode(""), "");
        getArguments().putString(PointResult.decodeString(""), getMonthLabel(2));
        getArguments().putString(MyPointTobeExtinct.xorDecode(""), getMonthLabel(0));

        ioExecutor.execute(7010, serverConfig.getTmoneyIp(),
                serverConfig.getTmoneyInqPort(), serverConfig.getTimeOut(),
                getArguments());
    }

    /**
     * 거래 기록을 요청한다.
     */
    private void requestHistoryList() {
        // 요청 파라미터를 설정한다.
        if (modeTrans == getArguments().getInt(""))
            getArguments().putString(MyPointTobeExtinct.xorDecode(""), "");
        else {
            getArguments().putString(PointResult.decodeString(""), "");
        }
        getArguments().putString(MyPointTobeExtinct.xorDecode(""), getStartDate());
        getArguments().putString(PointResult.decodeString(""), getEndDate());
        getArguments().putInt(MyPointTobeExtinct.xorDecode(""), pageSize);
        getArguments().putInt(PointResult.decodeString(""), pageNumber);

        ioExecutor.execute(7002, serverConfig.getTmoneyIp(),
                serverConfig.getTmoneyInqPort(), serverConfig.getTimeOut(),
                getArguments());
    }

    /**
     * 패킷을 생성할 때 호출되는 callback method
     *
     * @param requestId Request를 구분하기 위한 ID
     * @param args      Request를 위해 전달되는 arguments
     * @throws Exception
     */
    @Override
    public byte[] onTcpIpIOCreate(int requestId, Bundle... args) throws Exception {
        byte[] packetBytes = null;
        Packet packet = null;

        switch (requestId) {
            case 7002 : {
                // 거래기록 요청
                Bundle data = args[0];
                PacketDataA2 packetData = new PacketDataA2(getActivity().getApplicationContext());
                packet = new Packet(packetData.getType(), packetData.getBodyTotalLenByte());
                packet.setBody(packetData.makeBody(config.getTelecom(), tmoneyData.getPlatform(),
                        tmoneyData.getCardNumber(), data.getString(MyPointTobeExtinct.xorDecode("")),
                        data.getString(PointResult.decodeString("")), data
                                .getString(MyPointTobeExtinct.xorDecode("")), data.getInt(PointResult.decodeString("")),
                        data.getInt(MyPointTobeExtinct.xorDecode(""))));

                // 패킷을 생성한다.
                packetBytes = packet.getBytes();

                break;
            }

            case 7010 : {
                // 월별 거래기록/충전기록 요약
                Bundle data = args[0];
                PacketDataAB packetData = new PacketDataAB(getActivity().getApplicationContext());
                packet = new Packet(packetData.getType(), packetData.getBodyTotalLenByte());
                packet.setBody(packetData.makeBody(config.getTelecom(), tmoneyData.getPlatform(),
                        tmoneyData.getCardNumber(), data.getString(PointResult.decodeString("")),
                        data.getString(MyPointTobeExtinct.xorDecode("")), data.getString(PointResult.decodeString(""))));

                // 패킷을 생성한다.
                packetBytes = packet.getBytes();

                break;
            }
            default :
                break;
        }

        return packetBytes;
    }

    /**
     * 응답을 파싱할 때 호출되는 callback method
     *
     * @param requestId Request를 구분하기 위한 ID
     * @param response  응답 패킷
     * @param args      Request를 위해 전달되었던 아규먼트
     * @return Result 응답을 파싱한 결과
     * @throws Exception
     */
    @Override
    public Object onTcpIpIOParser(int requestId, byte[] response, Bundle... args) throws Exception {
        // 응답 파서로 응답을 파싱한다.
        Object result = null;

        switch (requestId) {
            case 7002 : {
                // 거래기록 요청

                // 거래기록 응답 파서로 파싱된 결과를 얻는다.
                result = new Parser2A(getActivity().getApplicationContext()).execute(response);

                break;
            }

            case 7010 : {
                // 월별 거래기록/충전기록 요약

                // 월별 거래기록/충전기록 요약 응답 파서
                result = new ParserBA(getActivity().getApplicationContext()).execute(response);

                break;
            }

            default :
                break;
        }

        return result;
    }

    /**
     * 한 request에 대해 요청 완료시 호출되는 callback method
     *
     * @param requestId Request를 구분하기 위한 ID
     * @param result    Result
     * @param args      Request를 위해 전달되었던 아규먼트
     * @throws Exception
     */
    @Override
    public void onTcpIpIOFinished(int requestId, Object result, Bundle... args) throws Exception {
        // 요청하고자 하는 정보에 따라 분기
        Result2ADTO result2ADTO = null;
        ResultBADTO resultBADTO = null;

        switch (requestId) {
            case 7002 : {
                // 거래기록

                result2ADTO = (Result2ADTO) result;

                if ("".equals(result2ADTO.getCode())) {
                    // 거래 내역을 리스트뷰에 표시한다.
                    appendHistoryRows(result2ADTO.getResult2ARowDTO());

                } else {
                    // 거절된 응답은 통신 실패와 같이 알린다.
                    onTcpIpIOException(requestId, new Exception(result2ADTO.getMessage()), args);
                }
                break;
            }

            case 7010 : {
                // 월별 거래기록/충전기록 요약

                resultBADTO = (ResultBADTO) result;

                if (modeTrans == getArguments().getInt("")) {
                    // 월별 거래기록 요약
                    setTextViewText(
                            R.id.tv_amount1,
                            MoneyHelper.getKor(resultBADTO.getResultBARowDTO().get(2)
                                    .getUse_sum())
                                    + getString(R.string.won));
                    setTextViewText(
                            R.id.tv_amount2,
                            MoneyHelper.getKor(resultBADTO.getResultBARowDTO().get(1).getUse_sum())
                                    + getString(R.string.won));
                    setTextViewText(
                            R.id.tv_amount3,
                            MoneyHelper.getKor(resultBADTO.getResultBARowDTO().get(0).getUse_sum())
                                    + getString(R.string.won));
                } else {
                    // 월별 충전기록 요약
                    setTextViewText(
                            R.id.tv_amount1,
                            MoneyHelper.getKor(resultBADTO.getResultBARowDTO().get(2).getChg_sum())
                                    + getString(R.string.won));
                    setTextViewText(
                            R.id.tv_amount2,
                            MoneyHelper.getKor(resultBADTO.getResultBARowDTO().get(1).getChg_sum())
                                    + getString(R.string.won));
                    setTextViewText(
                            R.id.tv_amount3,
                            MoneyHelper.getKor(resultBADTO.getResultBARowDTO().get(0).getChg_sum())
                                    + getString(R.string.won));
                }

                // 요약 정보에 적용되는 시작 날짜 ~ 종료 날짜를 표시하자.
                ((TextView) headerView.findViewById(R.id.tv_date)).setText(formatDate(getStartDate())
                        + getString(R.string.history_month_date_period_symbol)
                        + formatDate(getEndDate()));

                // 거래기록 요청을 준비
                requestHistoryList();

                break;
            }

            default :
                break;
        }
    }

    /**
     * yyyyMMdd 문자열의 연, 월, 일 사이에 구분자를 넣어 리턴해준다.
     *
     * @param yyyyMMddString
     * @return
     */
    private String formatDate(String yyyyMMddString) {
        return yyyyMMddString.substring(0, 4) + PointResult.decodeString("") + yyyyMMddString.substring(4, 6)
                + MyPointTobeExtinct.xorDecode("") + yyyyMMddString.substring(6, 8);
    }

    /**
     * 거래기록 응답 정보를 리스트뷰에 추가한다.
     *
     * @param items
     */
    private void appendHistoryRows(ArrayList<Result2ARowDTO> items) {
        if (items != null && items.size() > 0) {
            for (Result2ARowDTO item : items)
                monthAdapter.add(item);
        } else {
            pageNumber--;
        }

        if (monthAdapter.getCount() == 1)
            monthAdapter.setCheckSingleList(true);
        else
            monthAdapter.setCheckSingleList(false);

        monthAdapter.notifyDataSetChanged();

        // ListView 사이즈 지정
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) historyListView.getLayoutParams();
        if (0 != monthAdapter.getCount()) {
            params.height = RelativeLayout.LayoutParams.FILL_PARENT;
            emptyLayout.setVisibility(View.GONE);
        } else {
            params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            emptyLayout.setVisibility(View.VISIBLE);
        }
        historyListView.setLayoutParams(params);

        progressDialog.dismiss();

        // 리스트가 비어있을 때 클릭 처리를 위한 탭 클릭 리스너 세팅
        if (tabClickListener != null)
            tabClickListener.onTabClickOff();
    }

    /**
     * 한 request에 대해 Exception 발생시 호출되는 callback method
     *
     * @param requestId Request를 구분하기 위한 ID
     * @param e         Exception
     * @param args      Request를 위해 전달되었던 아규먼트
     */
    @Override
    public void onTcpIpIOException(int requestId, Exception e, Bundle... args) {
        try {
            if (errorDialog == null) {
                errorDialog = new TmoneyDialog(getActivity(),
                        getString(R.string.msg_err_network_server_failure_callcenter),
                        callCenterListener, retryListener, getString(R.string.btn_cancel),
                        getString(R.string.btn_retry));
                errorDialog.setCanceledOnTouchOutside(false);
                errorDialog.show();
            }

            // 프로그래스 다이얼로그 지우자
            progressDialog.dismiss();

            // 리스트가 비어있을 때 클릭 처리를 위한 탭 클릭 리스너 세팅
            if (tabClickListener != null)
                tabClickListener.onTabClickOff();
        } catch (Exception ex) {
            LogHelper.e(logTag, LogHelper.printStackTraceToString(ex));
        }
    }

    /**
     * 시작 날짜 문자열을 리턴한다.
     *
     * @return 시작 날짜 문자열
     */
    private String getStartDate() {
        SimpleDateFormat sdf = new SimpleDateFormat(PointResult.decodeString(""));
        Calendar current = Calendar.getInstance();

        // 32일 전 날짜부터 해야 한다.
        current.add(Calendar.DAY_OF_MONTH, -32);

        return sdf.format(current.getTime());
    }

    /**
     * 종료 날짜 문자열을 리턴한다.
     *
     * @return 종료 날짜 문자열
     */
    private String getEndDate() {
        SimpleDateFormat sdf = new SimpleDateFormat(MyPointTobeExtinct.xorDecode(""));
        Calendar current = Calendar.getInstance();

        // 3일 전 날짜까지 해야 한다.
        current.add(Calendar.DAY_OF_MONTH, -3);

        return sdf.format(current.getTime());
    }

    /**
     * offset에 해당하는 개월 값에 해당하는 달에 대한 요청용 문자열을 리턴한다.
     *
     * @param offset 현재 시간을 기준으로한 개월 오프셋
     * @return 해당 개월의 문자열
     */
    private String getMonthLabel(int offset) {
        Calendar current = Calendar.getInstance();
        current.add(Calendar.MONTH, -offset);

        SimpleDateFormat sdf = new SimpleDateFormat(MyPointTobeExtinct.xorDecode(""));
        return sdf.format(current.getTime());
    }

    /**
     * offset에 해당하는 개월 값에 해당하는 달에 대한 표시용 문자열을 리턴한다.
     *
     * @param offset 현재 시간을 기준으로한 개월 오프셋
     * @return 해당 개월의 문자열
     */
    private String getMonthValue(int offset) {
        Calendar current = Calendar.getInstance();
        current.add(Calendar.MONTH, -offset);

        SimpleDateFormat sdf = new SimpleDateFormat(PointResult.decodeString(""));
        return sdf.format(current.getTime());
    }

    /**
     * 해당 id에 위치한 TextView에 텍스트를 지정하는 부분
     *
     * @param resId   TextView의 id
     * @param display 넣고자 하는 텍스트
     */
    private void setTextViewText(int resId, String display) {
        ((TextView) getView().findViewById(resId)).setText(display);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (view.getId() == R.id.lv_month_history) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                int totalItemCount = historyListView.getChildCount();

                if (historyListView.getChildAt(totalItemCount - 1).getBottom() <= historyListView
                        .getHeight() && historyListView.getLastVisiblePosition() >= monthAdapter.getCount()) {
                    if (lastPage != pageNumber) {
                        lastPage = pageNumber;

                        // page to move
                        pageNumber++;

                        // 리스트가 비어있을 때 클릭 처리를 위한 탭 클릭 리스너 세팅
                        if (tabClickListener != null)
                            tabClickListener.onTabClickOn();

                        progressDialog.setCancelable(false);
                        progressDialog.show();

                        requestHistoryList();
                    }
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
    }

    /**
     * 하단 광고 배너의 상태가 바뀔 때 취할 액션에 대한 콜백 함수를 정의한다.
     */
    public interface OnBottomBannerListener {
        /**
         * 하단 광고 배너가 닫힐 때 호출됨
         */
        public void onBottomBannerClose();

        /**
         * 하단 광고 배너가 켜질 때 호출됨
         */
        public void onBottomBannerOpen();

        /**
         * 하단 광고 배너가 이미 닫혀있을 때 호출됨
         */
        public void onBottomBannerClosed();

        /**
         * 하단 광고 배너가 이미 열려있을 때 호출됨
         */
        public void onBottomBannerOpened();
    }
}
