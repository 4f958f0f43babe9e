/*
 * Shows products near the device's location in two ways: as red pins on a map, and as a scrolling
 * list that counts twenty items as a full page. When the map is initialized it centers on
 * coordinates from resources and turns on location tracking. Each location fix clears earlier
 * results, draws a circle of the current search radius and asks productInterface for the first
 * page. Results arrive in onReceivedMyProductResult, which fills a set of parallel string lists
 * and turns them into markers. Scrolling to the list's end requests the next page when the last
 * one was full, gated by the listRefreshing flag. Click listeners in separate classes reach the
 * private state through the static access methods at the end.
 */
package com.fenlera.svc.point.myaroundproduct.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import appiron.AddressConvertCallback;
import appiron.AreaClickListener;
import appiron.BackClickListener;
import appiron.CloseClickListener;
import appiron.GpsDialogClickListener;
import appiron.ListItemClickListener;
import appiron.ListMapSizeRunnable;
import appiron.LocationUpdateRunnable;
import appiron.MoveClickListener;
import appiron.ProductItemClickListener;
import appiron.RefreshClickListener;
import appiron.SearchUnlockRunnable;
import appiron.SettingClickListener;

import com.androidquery.AQuery;
import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.MyAroundProductInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dto.AdResultResponse;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.MyAroundProductRequestData;
import com.fenlera.dto.MyAroundProductResult;
import com.fenlera.dto.PartnerTmoneyInfo;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.gspop.GspopManager;
import com.fenlera.svc.load.LoadFeeManager;
import com.fenlera.svc.point.myaroundproduct.adapter.MyAroundProductListAdapter;
import com.fenlera.svc.point.myaroundproduct.adapter.MyAroundProductMyItem;
import com.fenlera.svc.point.myaroundproduct.adapter.MyAroundProductNoSearchListAdapter;
import com.fenlera.svc.point.myaroundproduct.adapter.MyAroundProductPopUpListAdapter;
import com.fenlera.svc.point.myaroundproduct.dialog.MyAroundProductDetailDialog;
import com.fenlera.svc.point.myaroundproduct.dialog.MyAroundProductPopUpDialog;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;
import java.util.Calendar;

import net.daum.mf.map.api.MapCircle;
import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapReverseGeoCoder;
import net.daum.mf.map.api.MapView;

import org.apache.http.HttpResponse;

/**
 * 주위 상품 메인 액티비티
 */
@SuppressLint("CommitPrefEdits")
public class MyAroundProductActivity extends TmoneyActivity implements AbsListView.OnScrollListener,
        AdminInterface.OnAdminInterfaceListener, MyAroundProductInterface.onMyProductInterfaceListener,
        MapReverseGeoCoder.ReverseGeoCodingResultListener, MapView.CurrentLocationEventListener,
        MapView.MapViewEventListener, MapView.OpenAPIKeyAuthenticationResultListener, MapView.POIItemEventListener {

    /**
     * Set true by onScroll when the first visible row is 0 on SDK versions above 11, or by
     * onScrollStateChanged on a touch scroll at the top below 11. Set false by onScroll whenever
     * the first visible row is not 0. Being static, the value is shared by every instance and
     * outlives the activity.
     */
    public static boolean isListAtTop = false;
    /**
     * Cleared when a product page arrives and set again when onReceivedMyProductCount resets the
     * search. Static, so it keeps its value across activity instances.
     */
    public static boolean isFirstRun = true;

    private final String tag = getClass().getSimpleName();

    /**
     * Replaced by a fresh Handler on every listMapSizeControl call, so it always holds the handler
     * used for the most recent resize.
     */
    public Handler handler;
    private SharedPreferences preferences;
    public Context appContext;
    public MapView daumMapView;
    /**
     * Non-null only while an address lookup started by onMapViewMoveFinished is pending. Both
     * geocoder callbacks reset it to null, and onBackPressed cancels it if it is still set.
     */
    private MapReverseGeoCoder reverseGeoCoder = null;

    /**
     * Taken from the map view's getLayoutParams in onCreate, so it is the object the map view lays
     * itself out with rather than a separate copy.
     */
    public ViewGroup.MarginLayoutParams mapLayoutParams;
    public ViewGroup.MarginLayoutParams mapTopParams;
    public ViewGroup.MarginLayoutParams secondaryLayoutParams;

    private TextView settingText;
    private TextView setting2Text;
    private TextView closeText;
    private TextView closeText2;
    private TextView moveAreaText;
    private LinearLayout moveArea2Layout;
    private LinearLayout moveAreaLayout;
    private TextView moveArea2Text;

    private MyAroundProductMyItem selectedItem;
    /**
     * Backing list handed to listAdapter. productListClear empties it and notifies the adapter so
     * the rows disappear along with the parallel lists.
     */
    public ArrayList<MyAroundProductMyItem> myItemList;
    public MyAroundProductListAdapter listAdapter;
    public MyAroundProductNoSearchListAdapter noSearchAdapter;

    private MyAroundProductDetailDialog detailDialog;
    private MyAroundProductPopUpDialog popUpDialog;

    /**
     * The list view's own layout params. Its topMargin is compared with the listview_bottom,
     * listview_middle and top_layout dp values to tell which map/list arrangement is on screen.
     */
    public ViewGroup.MarginLayoutParams listTopMargin;
    private MyAroundProductMovingListView moreListView;
    private View listFooterView;

    private ImageButton leftButton;
    private TextView titleView;

    private ImageButton areaMoreButton;
    private ImageButton listButton;

    private RelativeLayout myAreaLayout;
    private RelativeLayout myArea2Layout;
    private Button aroundDistanceButton;

    private ImageButton zoomOutButton;
    private ImageButton zoomInButton;
    private ImageButton areaButton2;
    private ImageButton currentLocationButton;
    private TextView addressTextView;

    /**
     * Page counter for requestChainList. It starts at 1, is raised by onScroll for each further
     * page, and is reset to 1 by onReceivedMyProductCount.
     */
    private Integer pageNumber;
    /**
     * Compared in onScroll with pageNumber * 20; another page is requested only when they are
     * equal. Set to -1 after an empty search, which can never equal a positive multiple of 20.
     */
    private Integer totalItemCount;

    private boolean searchInProgress;
    /**
     * While true, onScroll requests no further page. It is set true in onCreate, by
     * scheduleSearchUnlock and by both result callbacks; accessSetListRefreshing is the only way
     * it can become false.
     */
    private boolean listRefreshing;
    private boolean mapMoving;

    /**
     * Search radius in meters, sent with every page request and used to size the map circle. It
     * starts at 500 and is changed through accessSetSearchRadius; a circle is built only for 500,
     * 1000 or 2000.
     */
    private int searchRadius;
    private RelativeLayout addressInfoLayout;

    /**
     * Seeded from string resources in onMapViewInitialized, replaced on every location fix, and
     * sent with every page request.
     */
    private double currentLatitude;
    private double currentLongitude;

    private ArrayList<String> productIdList;

    private ArrayList<String> areaNameList;
    /**
     * These eight lists are parallel: index i in each of them describes the same product.
     * onReceivedMyProductResult appends to all eight for every item, using an empty string for a
     * null field, so their sizes stay equal. productListClear empties them together.
     * accessProductItem and onPOIItemSelected index them with a single shared position.
     */
    private ArrayList<String> productNameListAll;
    private ArrayList<String> productIdListAll;
    private ArrayList<String> thumbUrlList;
    private ArrayList<String> productPriceList;
    private ArrayList<String> pointTotalList;
    private ArrayList<String> productXList;
    private ArrayList<String> productYList;
    private ArrayList<String> productDistanceList;

    private Resources resources;

    private MemberData memberData;
    private TmoneyData tmoneyData;

    public MyAroundProductRequestData requestData;
    public MyAroundProductInterface productInterface;

    private AdminRequestData adminRequest;
    private AdminInterface adminInterface;

    /**
     * Reused for two prompts, the location-settings prompt in checkGpsEnabled and the
     * wrong-coordinate notice in onPOIItemSelected. Whichever was created last is what
     * accessGpsDialog returns.
     */
    private TmoneyDialog gpsDialog;
    private TmoneyDialogSinglechoice singleChoiceDialog;

    private AQuery aQuery;

    /**
     * 시작 시 초기화
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view must be set before any findViewById call below and before the font
        // crawler walks the content tree.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_around_product_activity);
        resources = getResources();
        appContext = this;
        // Private preferences file holding the favorite area text that both move-area labels show.
        // It is read here and in accessFavoriteArea, and written by accessSaveFavoriteArea.
        preferences = appContext.getSharedPreferences("", MODE_PRIVATE);

        // Area-name results from this interface are delivered to onReceivedAdminResult, which
        // writes into popUpDialog. That dialog therefore has to exist before a result comes back.
        adminInterface = new AdminInterface(getApplicationContext());
        adminInterface.setOnAdminInterfaceListener(this);
        adminRequest = new AdminRequestData();

        // Passing this as listener routes search results to onReceivedMyProductResult,
        // onReceivedMyProductCount and onReceivedMyProductError.
        productInterface = new MyAroundProductInterface(getApplicationContext(), this);
        requestData = new MyAroundProductRequestData();

        // 회원 정보
        memberData = MemberData.getInstance(getApplicationContext());
        tmoneyData = TmoneyData.getInstance(getApplicationContext());

        // 액션바 메뉴 제어
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(R.string.category_my_around_product);
        leftButton = (ImageButton) findViewById(R.id.btn_left);
        // The listener fields at the end of the class are initialized during construction, before
        // onCreate runs, so they are already non-null here.
        leftButton.setOnClickListener(backClickListener);


        // 폰트 설정
        FontChangeCrawler change = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
        // Walks every view under the content root, so only views inflated by setContentView above
        // get the configured font; the footer inflated later is not included.
        change.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

        addressInfoLayout = (RelativeLayout) findViewById(R.id.addressInfo);
        addressTextView = (TextView) findViewById(R.id.addressTop);

        aroundDistanceButton = (Button) findViewById(R.id.around_distance);
        // The same areaClickListener instance is registered on all the controls below, so it
        // receives clicks from every one of them.
        aroundDistanceButton.setOnClickListener(areaClickListener);

        myAreaLayout = (RelativeLayout) findViewById(R.id.my_area);
        myAreaLayout.setOnClickListener(areaClickListener);

        myArea2Layout = (RelativeLayout) findViewById(R.id.my_area2);
        myArea2Layout.setOnClickListener(areaClickListener);

        areaMoreButton = (ImageButton) findViewById(R.id.area);
        areaMoreButton.setOnClickListener(areaClickListener);

        areaButton2 = (ImageButton) findViewById(R.id.area2);
        areaButton2.setOnClickListener(areaClickListener);

        listButton = (ImageButton) findViewById(R.id.listBtn);
        listButton.setOnClickListener(areaClickListener);

        zoomOutButton = (ImageButton) findViewById(R.id.zoomOut);
        zoomOutButton.setOnClickListener(areaClickListener);

        zoomInButton = (ImageButton) findViewById(R.id.zoomIn);
        zoomInButton.setOnClickListener(areaClickListener);

        currentLocationButton = (ImageButton) findViewById(R.id.currentLoaction);
        currentLocationButton.setOnClickListener(areaClickListener);

        settingText = (TextView) findViewById(R.id.setting);
        settingText.setOnClickListener(areaClickListener);

        closeText = (TextView) findViewById(R.id.xbtn);
        closeText.setOnClickListener(areaClickListener);

        setting2Text = (TextView) findViewById(R.id.setting2);
        setting2Text.setOnClickListener(areaClickListener);

        closeText2 = (TextView) findViewById(R.id.xbtn2);
        closeText2.setOnClickListener(areaClickListener);

        moveAreaLayout = (LinearLayout) findViewById(R.id.linearMoveArea);
        moveAreaLayout.setOnClickListener(areaClickListener);

        moveArea2Layout = (LinearLayout) findViewById(R.id.linearMoveArea2);
        moveArea2Layout.setOnClickListener(areaClickListener);


        // 이동 지역 표시
        moveAreaText = (TextView) findViewById(R.id.moveArea);
        moveAreaText.setOnClickListener(areaClickListener);
        moveArea2Text = (TextView) findViewById(R.id.moveArea2);
        moveArea2Text.setOnClickListener(areaClickListener);

        // 초기 변수 설정
        productIdList = new ArrayList<>();
        areaNameList = new ArrayList<>();
        productNameListAll = new ArrayList<>();
        productIdListAll = new ArrayList<>();
        thumbUrlList = new ArrayList<>();
        productPriceList = new ArrayList<>();
        pointTotalList = new ArrayList<>();
        productDistanceList= new ArrayList<>();
        productXList= new ArrayList<>();
        productYList= new ArrayList<>();

        // With nothing saved, the lookup returns its empty default and both labels show the intro
        // text; otherwise both labels show the saved area.
        if(preferences.getString("","").equals("")) {
            moveAreaText.setText(getString(R.string.my_around_product_intro_text));
            moveArea2Text.setText(getString(R.string.my_around_product_intro_text));
        } else {
            moveAreaText.setText(preferences.getString("",""));
            moveArea2Text.setText(preferences.getString("",""));
        }

        // GPS 체크
        checkGpsEnabled();

        // 지도 설정
        daumMapView = (MapView) findViewById(R.id.daumMapView);
        // Chooses the map API key from the telecom string resource. The key has to be in place
        // before the map view authenticates.
        if (resources.getString(R.string.telecom).equals("")) {
            daumMapView.setDaumMapApiKey("");
        } else if (resources.getString(R.string.telecom).equals("")) {
            daumMapView.setDaumMapApiKey("");
        } else if (resources.getString(R.string.telecom).equals("")) {
            daumMapView.setDaumMapApiKey("");
        }
        // Registering these four listeners before the map initializes means onMapViewInitialized
        // fires, and that starts location tracking, which in turn drives the first search.
        daumMapView.setOpenAPIKeyAuthenticationResultListener(this);
        daumMapView.setMapViewEventListener(this);
        daumMapView.setCurrentLocationEventListener(this);
        daumMapView.setPOIItemEventListener(this);

        // 지도 LayoutParams
        mapLayoutParams = (ViewGroup.MarginLayoutParams) daumMapView
                .getLayoutParams();

        // 상품 개별 정보 출력을 위한 변수 설정
        moreListView = (MyAroundProductMovingListView) findViewById(R.id.moreList);
        moreListView.setDivider(null);
        myItemList = new ArrayList<>();
        // Starting as true keeps onScroll from asking for a second page before any first-page
        // result has arrived.
        listRefreshing = true;

        // LayoutParams
        listTopMargin = (ViewGroup.MarginLayoutParams) moreListView.getLayoutParams();

        // 리스트뷰 스크롤 감지기 삽입
        moreListView.setOnScrollListener(this);

        // 리스트 뷰 클릭시 이벤트 처리
        moreListView.setOnItemClickListener(itemClickListener);

        // 푸터 생성
        listFooterView = getLayoutInflater().inflate(R.layout.my_around_product_listview_footer, null);

        // The footer row is present while a page is loading. It is removed when a result or an
        // empty-count callback arrives and re-added by onScroll before each further request.
        moreListView.addFooterView(listFooterView);

        // 상품 개별 정보 출력을 위한 전용 어댑터
        listAdapter = new MyAroundProductListAdapter(this, R.layout.my_around_product_custom_layout, myItemList);

        // listAdapter and noSearchAdapter take turns on this list: the result callback restores
        // listAdapter, and the empty-count callback switches to noSearchAdapter.
        moreListView.setAdapter(listAdapter);

        // 로드 여부를 feedback하기 위한 별도 어댑터
        noSearchAdapter = new MyAroundProductNoSearchListAdapter(this, R.layout.my_around_product_no_search_layout);

        // 초기 검색 범위 지정
        searchRadius = 500;
        // The toast announces the 500-meter radius that was just set, which is also the radius the
        // first location fix draws.
        Toast.makeText(getApplicationContext(), getString(R.string.notify_point_distance_500m), getResources().getInteger(R.integer.toastLength)).show();

        // 검색 및 이동 여부 체크
        searchInProgress = false;
        // Neither flag has a search running yet. searchInProgress becomes true on the first
        // location fix; pageNumber, set next, starts at 1 so that the first onScroll paging step
        // asks for page 2.
        mapMoving = false;

        // 페이지 번호 초기화
        pageNumber = 1;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // Cancelling a pending lookup keeps its found or failed callback from updating the address
        // text of an activity that is finishing.
        if (reverseGeoCoder != null) {
            reverseGeoCoder.cancelFindingAddress();
        }
        finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }

    /**
     * 백그라운드 데이터 처리
     */

    public class SendByHttpTask extends AsyncTask<String, Void, HttpResponse> {

        @Override
        public HttpResponse doInBackground(String... params) {

            // Builds the conversion URL from the server's map-conversion base, decoded fragments
            // and the address in params[0], then sends it with AQuery. The reply goes to
            // AddressConvertCallback, which holds this activity. The task's own null return
            // carries nothing.
            String queryTail = PartnerTmoneyInfo.decodeString("");
            String url = ServerConfig.getInstance(appContext).getDaumMapConvertUrl() + AdResultResponse.decodeString("")
                    + "" + PartnerTmoneyInfo.decodeString("") + params[0]
                    + AdResultResponse.decodeString("") + queryTail;

            AddressConvertCallback callback = new AddressConvertCallback(MyAroundProductActivity.this);
            callback.header(PartnerTmoneyInfo.decodeString(""), "");
            callback.header(AdResultResponse.decodeString(""), PartnerTmoneyInfo.decodeString(""));

            aQuery = new AQuery(getApplicationContext());
            // AQuery's ajax call returns at once and reports through the callback, so this
            // background method ends without waiting for the reply.
            aQuery.ajax(""+url, String.class, callback);

            return null;
        }

    }

    private void requestAddressConversion(String address) {
        // A null address becomes an empty string; otherwise the URL concatenation would embed the
        // four characters "null".
        if (address == null) {
            address = "";
        }
        // Only params[0] is read by doInBackground, so the two trailing nulls have no effect.
        new SendByHttpTask().execute(address, null, null);
    }

    /**
     * 지도 데이터 처리
     */

    private void scheduleSearchUnlock(final int itemNumber, int delay) {
        // The flag is raised at once, so paging is blocked until SearchUnlockRunnable runs. The
        // runnable receives itemNumber and is posted after delay milliseconds on the thread this
        // method is called from.
        listRefreshing = true;
        SearchUnlockRunnable r = new SearchUnlockRunnable(this, itemNumber);
        new Handler().postDelayed(r, delay);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The parameter totalItemCount shadows the field, so this test uses the adapter's row
        // count. The field is read below as this.totalItemCount. The test passes when the last
        // rows are visible and the list is not empty.
        if (firstVisibleItem >= (totalItemCount - visibleItemCount)
                && totalItemCount != 0) {
            if (listRefreshing == false) {
                // Another page is requested only when the previous page was full. For example, a
                // full first page sets the field to 1 * 20 = 20, which matches pageNumber 1 * 20,
                // so page 2 is requested.
                if(this.totalItemCount.intValue() == pageNumber.intValue() * 20) {
                    moreListView.addFooterView(listFooterView);

                    String pageNumberText = "";

                    // pageNumber is raised before the request, so the server gets the number of
                    // the page being asked for, such as "2" after the first page.
                    pageNumber++;
                    pageNumberText = pageNumber.toString();

                    productInterface.requestChainList(requestData, pageNumberText, Double.toString(currentLatitude), Double.toString(currentLongitude), Integer.toString(searchRadius));
                }
            }
        }

        // At the top of the list, the map controls are hidden first. The top-margin checks below
        // then decide what to show again, depending on whether the list sits at its bottom or
        // middle position.
        if (firstVisibleItem == 0) {
            if(Build.VERSION.SDK_INT > 11) {
                isListAtTop = true;
            }
            // 상단에 위치했을 때 나타나는 레이아웃
            myAreaLayout.setVisibility(View.INVISIBLE);
            myArea2Layout.setVisibility(View.INVISIBLE);
            areaMoreButton.setVisibility(View.INVISIBLE);
            areaButton2.setVisibility(View.INVISIBLE);
            moreListView.setVisibility(View.VISIBLE);
            zoomOutButton.setVisibility(View.INVISIBLE);
            zoomInButton.setVisibility(View.INVISIBLE);
            currentLocationButton.setVisibility(View.INVISIBLE);

            // 스크롤 이후 레이아웃
            if (listTopMargin.topMargin == dpToPixel((getResources().getInteger(R.integer.listview_bottom)))) {
                // In the bottom position the list itself is hidden and the map controls return,
                // and listMapSizeControl(1) resizes for that arrangement.
                moreListView.setVisibility(View.INVISIBLE);
                listButton.setVisibility(View.VISIBLE);
                areaButton2.setVisibility(View.VISIBLE);
                currentLocationButton.setVisibility(View.VISIBLE);
                zoomOutButton.setVisibility(View.VISIBLE);
                zoomInButton.setVisibility(View.VISIBLE);
                listMapSizeControl(1);
            } else if (listTopMargin.topMargin == dpToPixel(getResources().getInteger(R.integer.listview_middle))) {
                areaMoreButton.setVisibility(View.VISIBLE);
                // In the middle position the list is scrolled back to its origin before
                // listMapSizeControl(2) resizes the map and list.
                moreListView.scrollTo(0, 0);
                listMapSizeControl(2);
            }

            // The address bar is hidden once the list's top margin reaches the top_layout value or
            // less, so the bar and the list do not overlap.
            if(listTopMargin.topMargin <= dpToPixel(getResources().getInteger(R.integer.top_layout))) {
                addressInfoLayout.setVisibility(View.INVISIBLE);
            } else {
                addressInfoLayout.setVisibility(View.VISIBLE);
            }

        } else {
            isListAtTop = false;
        }
    }

    // 리스트와 지도의 크기를 모드에 맞게 조절
    public void listMapSizeControl(final int startPoint) {
        // Posting the resize, instead of running it inline, lets it happen after the current
        // scroll callback returns. startPoint is 1 from the bottom position and 2 from the middle
        // one.
        handler = new Handler();
        handler.post(new ListMapSizeRunnable(this,startPoint));
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // On SDK versions below 11, isListAtTop is set only here, on a touch scroll that begins
        // while the first row is visible.
        if(Build.VERSION.SDK_INT < 11) {
            if(scrollState == SCROLL_STATE_TOUCH_SCROLL && moreListView.getFirstVisiblePosition() == 0) {
                isListAtTop = true;
            }
        }
    }

    public int dpToPixel(int dp) {
        // Multiplies dp by the screen density and truncates to int. For example, 100 dp at density
        // 2.0 gives 200 pixels, and 5 dp at density 1.5 gives 7.5, stored as 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 함수
     */

    private boolean checkGpsEnabled() {
        // Reads a secure system setting whose name comes from LoadFeeManager.decrypt. The value
        // must match both patterns below to count as enabled.
        String currentLocationtype = Settings.Secure.getString(getContentResolver(),
                LoadFeeManager.decrypt(""));
        boolean gpsEnable = true;
        // If either match fails, a dialog is shown that cannot be dismissed by touching outside
        // it. It offers the settings and check actions, and the method returns false.
        if (!currentLocationtype.matches(GspopManager.decodeString("")) || !currentLocationtype.matches(LoadFeeManager.decrypt(""))) {
            gpsDialog = new TmoneyDialog(this, getString(R.string.notify_gps_check_message), settingClickListener, gpsDialogClickListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
            gpsDialog.setCanceledOnTouchOutside(false);
            gpsDialog.show();
            gpsEnable = false;
        }
        return gpsEnable;
    }

    private void restoreLayoutVisibility() {
        // Shows the area layout that fits the current list position: myAreaLayout at the middle
        // position, myArea2Layout at the bottom. Any other margin leaves both unchanged.
        if (listTopMargin.topMargin == dpToPixel(getResources().getInteger(R.integer.listview_middle))) {
            myAreaLayout.setVisibility(View.VISIBLE);
        } else if (listTopMargin.topMargin == dpToPixel(getResources().getInteger(R.integer.listview_bottom))) {
            myArea2Layout.setVisibility(View.VISIBLE);
        }
    }

    public String needParameter() {

        //============ 0. 헤더와 연결 ============//
        String head = new StringBuilder().insert(0, GspopManager.decodeString("")).append(memberData.getMemberId()).toString();
        String head2 = new StringBuilder().insert(0, LoadFeeManager.decrypt("")).append(memberData.getManageNumber()).toString();

        //================== 1. 성별 ==================//
        String male = memberData.getSex();

        if (!male.equals("")) {
            if (male.equals("")) {
                male = GspopManager.decodeString("");

            } else if (male.equals("")) {
                male = LoadFeeManager.decrypt("");
            }
        }
        // The prefix is added even when the sex value is empty, so the URL then carries the prefix
        // with nothing after it.
        male = new StringBuilder().insert(0, GspopManager.decodeString("")).append(male).toString();
        //===================== 2. 나이 =====================//
        String age = memberData.getBirthDay();

        if (!age.equals("")) {
            // The age in years is mapped to one of ten bands: 0–13, 14–16, 17–19, 20–24, 25–29,
            // 30–39, 40–49, 50–59, 60–64 and 65 or more. For example, 27 falls in 25–29. A
            // negative age matches no band and keeps the raw birthday text.
            int year = converBirthToAge(age);
            if (year >= 0 && year <= 13) {
                age = LoadFeeManager.decrypt("");

            } else if (year >= 14 && year <= 16) {
                age = GspopManager.decodeString("");

            } else if (year >= 17 && year <= 19) {
                age = LoadFeeManager.decrypt("");

            } else if (year >= 20 && year <= 24) {
                age = GspopManager.decodeString("");

            } else if (year >= 25 && year <= 29) {
                age = LoadFeeManager.decrypt("");

            } else if (year >= 30 && year <= 39) {
                age = GspopManager.decodeString("");

            } else if (year >= 40 && year <= 49) {
                age = LoadFeeManager.decrypt("");

            } else if (year >= 50 && year <= 59) {
                age = GspopManager.decodeString("");

            } else if (year >= 60 && year <= 64) {
                age = LoadFeeManager.decrypt("");

            } else if (year >= 65) {
                age = GspopManager.decodeString("");
            }
        }

        // An empty birthday skips banding, so the age prefix is followed by an empty value.
        age = new StringBuilder().insert(0, LoadFeeManager.decrypt("")).append(age).toString();

        //================= 3. 통신사 ================//
        String networkCode = "";
        // The network code is chosen from the telecom resource. If no branch matches, networkCode
        // stays empty and the segment drops out of the URL.
        if(resources.getString(R.string.telecom).equals("")) {
            networkCode = new StringBuilder().insert(0, GspopManager.decodeString("")).append(resources.getString(R.string.CodeSKT)).toString();

        } else if(resources.getString(R.string.telecom).equals("")) {
            networkCode = new StringBuilder().insert(0, LoadFeeManager.decrypt("")).append(resources.getString(R.string.CodeKT)).toString();

        } else if(resources.getString(R.string.telecom).equals("")) {
            networkCode = new StringBuilder().insert(0, GspopManager.decodeString("")).append(resources.getString(R.string.CodeLG)).toString();
        }

        //=============== 4. 앱 버전 ===============//
        String appVersion = "";

        try {
            // Keeps the first three characters of the version, so "2.1.4" becomes "2.1". A shorter
            // version string throws, the catch leaves appVersion empty, and the segment is left
            // out.
            appVersion = new StringBuilder().insert(0, LoadFeeManager.decrypt("")).append(AppInfoHelper.getAppVersion(appContext).substring(0, 3)).toString();
        } catch (Exception e) {

        }

        // insert(0, ...) on an empty builder has the same effect as append, so the base URL comes
        // first and the segments follow in the order listed.
        return new StringBuilder().insert(0, ServerConfig.getInstance(appContext).getFrontPointMainUrl()).append(networkCode).append(head).append(head2).append(male).append(age).append(appVersion).toString();

    }

    public Integer converBirthToAge(String birth) {
        Calendar birthday;
        Calendar today;
        Integer age;

        birthday = Calendar.getInstance();

        // Expects at least eight leading digits in year, month, day order. A shorter or
        // non-numeric string throws from substring or parseInt, and the caller does not catch it.
        String cutYear = birth.substring(0, 4);
        String cutMonth = birth.substring(4, 6);
        String cutDay = birth.substring(6, 8);

        int cutYearInt = Integer.parseInt(cutYear);
        int cutMonthInt = Integer.parseInt(cutMonth);
        int cutDayInt = Integer.parseInt(cutDay);

        birthday.set(Calendar.YEAR, cutYearInt);
        // Calendar months count from zero, so the parsed month is lowered by one before it is
        // stored.
        birthday.set(Calendar.MONTH, cutMonthInt - 1);
        birthday.set(Calendar.DAY_OF_MONTH, cutDayInt);

        today = Calendar.getInstance();

        // Counts whole years: the year difference is lowered by one if the birthday has not come
        // yet this year. With a year difference of 30 and a birth month later than the current
        // month, the result is 29; the same month with a later day also gives 29.
        age = today.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
        if (birthday.get(Calendar.MONTH) > today.get(Calendar.MONTH)) {
            age--;
        }
        else if (birthday.get(Calendar.MONTH) == today.get(Calendar.MONTH)) {
            if (birthday.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH)) {
                age--;
            }
        }

        return age;
    }

    public void productListClear() {
        // All eight parallel lists are cleared together so their indexes stay aligned for the next
        // result.
        productNameListAll.clear();
        productIdListAll.clear();
        thumbUrlList.clear();
        productPriceList.clear();
        pointTotalList.clear();
        productDistanceList.clear();
        productXList.clear();
        productYList.clear();

        // The adapter is notified after myItemList is cleared so the visible rows are removed
        // right away.
        myItemList.clear();
        listAdapter.notifyDataSetChanged();
    }

    /**
     * 지도 라이브러리
     */

    @Override
    public void onReverseGeoCoderFailedToFindAddress(
            MapReverseGeoCoder mapReverseGeoCoder) {
        // On failure the bar shows the not-found message. Clearing the reference marks the lookup
        // as finished, so onBackPressed has nothing to cancel.
        String daumMapV2 = getString(R.string.do_not_notify_address);
        addressTextView.setText(daumMapV2);
        reverseGeoCoder = null;
    }

    @Override
    public void onReverseGeoCoderFoundAddress(
            MapReverseGeoCoder mapReverseGeoCoder, String addressString) {

        // On success the bar shows the address text; clearing the reference ends the pending
        // lookup, as in the failure path.
        addressTextView.setText(addressString);
        reverseGeoCoder = null;
    }

    /**
     * Required by the map listener interfaces; this screen takes no action on these events, and
     * the same holds for the other empty callbacks below.
     */
    @Override
    public void onCalloutBalloonOfPOIItemTouched(MapView mapview,MapPOIItem arg1) {

    }

    @Override
    public void onCalloutBalloonOfPOIItemTouched(MapView mapview, MapPOIItem arg1, MapPOIItem.CalloutBalloonButtonType arg2) {

    }

    @Override
    public void onDraggablePOIItemMoved(MapView mapview, MapPOIItem arg1,MapPoint arg2) {

    }

    @Override
    public void onPOIItemSelected(MapView mapview, MapPOIItem mapMarker) {

        // The map is centered on the tapped marker at zoom level 1 with animation before the
        // marker is matched to a product.
        MapPoint.GeoCoordinate mapPointGeoMarker = mapMarker.getMapPoint().getMapPointGeoCoord();

        mapview.setMapCenterPointAndZoomLevel(MapPoint.mapPointWithGeoCoord(mapPointGeoMarker.latitude, mapPointGeoMarker.longitude), 1, true);

        String currentX = Double.toString(mapPointGeoMarker.longitude);
        String currentY = Double.toString(mapPointGeoMarker.latitude);

        // The marker is matched by text prefixes: the first 9 characters of its longitude and the
        // first 7 of its latitude. For example, 126.12345678 gives "126.12345" and 35.123456 gives
        // "35.1234".
        String compareXdigit = currentX.substring(0, 9);
        String compareYdigit = currentY.substring(0, 7);

        for(int count = 0; count < productYList.size(); count++) {
            // productYList holds the values used as longitude and productXList those used as
            // latitude, as the markers are built that way. The first entry that is too short shows
            // the wrong-coordinate dialog and ends the search.
            if(productYList.get(count).length() < 9 || productXList.get(count).length() < 7) {
                gpsDialog = new TmoneyDialog(this, getString(R.string.notify_point_wrong_coordinate), settingClickListener, getString(R.string.btn_check));
                gpsDialog.setCanceledOnTouchOutside(false);
                gpsDialog.show();
                break;
            } else {
                String countX = productYList.get(count).substring(0, 9);
                String countY = productXList.get(count).substring(0, 7);

                // Only the first product whose prefixes both match opens the detail dialog, so if
                // several products share the prefixes the lowest index wins. The dialog shows
                // formatted price, points and distance, plus the URL from needParameter.
                if(countX.equals(compareXdigit) && countY.equals(compareYdigit)) {
                    detailDialog = new MyAroundProductDetailDialog(this, thumbUrlList.get(count),
                            productNameListAll.get(count),
                            (MoneyHelper.getKor(productPriceList.get(count)) + getString(R.string.won)),
                            MoneyHelper.getPointStrAndUnit(pointTotalList.get(count)),
                            MoneyHelper.getKor(productDistanceList.get(count)) + getString(R.string.distance_unit),
                            productIdListAll.get(count),
                            MyAroundProductActivity.this.needParameter());

                    detailDialog.setCanceledOnTouchOutside(true);
                    detailDialog.show();
                    break;
                }
            }
        }
    }

    @Override
    public void onCurrentLocationDeviceHeadingUpdate(MapView mapview, float arg1) {

    }

    @Override
    public void onCurrentLocationUpdate(MapView mapview, MapPoint arg1, float arg2) {
        // Each location fix restarts the search from scratch: pins and circles are removed, the
        // new coordinates are stored, and earlier pages are discarded by productListClear below.
        MapPoint.GeoCoordinate mapPointGeoCoord = arg1.getMapPointGeoCoord();

        daumMapView.removeAllPOIItems();
        daumMapView.removeAllCircles();

        MapCircle circle = null;

        currentLatitude = mapPointGeoCoord.latitude;
        currentLongitude = mapPointGeoCoord.longitude;

        // The circle has a half-opaque red outline (alpha 128 of 255) and a fully transparent
        // fill, so only the ring marks the radius.
        if(searchRadius == 500) {
            circle = new MapCircle(
                    MapPoint.mapPointWithGeoCoord(currentLatitude, currentLongitude), // center
                    500, // radius
                    Color.argb(128, 255, 0, 0), // strokeColor
                    Color.argb(0, 0, 0, 0) // fillColor
            );
        } else if(searchRadius == 1000) {
            circle = new MapCircle(
                    MapPoint.mapPointWithGeoCoord(currentLatitude, currentLongitude), // center
                    1000, // radius
                    Color.argb(128, 255, 0, 0), // strokeColor
                    Color.argb(0, 0, 0, 0) // fillColor
            );
        } else if(searchRadius == 2000) {
            circle = new MapCircle(
                    MapPoint.mapPointWithGeoCoord(currentLatitude, currentLongitude), // center
                    2000, // radius
                    Color.argb(128, 255, 0, 0), // strokeColor
                    Color.argb(0, 0, 0, 0) // fillColor
            );
        }
        // searchInProgress is raised, and the lists are emptied before the new request, so results
        // from this fix do not mix with earlier ones.
        daumMapView.addCircle(circle);
        searchInProgress = true;
        productListClear();

        moreListView.removeFooterView(listFooterView);

        // An empty page argument asks for the first page. LocationUpdateRunnable is posted to run
        // 3000 milliseconds after this request is sent.
        productInterface.requestChainList(requestData, "", Double.toString(currentLatitude), Double.toString(currentLongitude), Integer.toString(searchRadius));
        new Handler().postDelayed(new LocationUpdateRunnable(this), 3000);
    }

    @Override
    public void onCurrentLocationUpdateCancelled(MapView mapview) {

    }

    @Override
    public void onCurrentLocationUpdateFailed(MapView mapview) {

    }

    @Override
    public void onMapViewCenterPointMoved(MapView mapview, MapPoint arg1) {

    }

    @Override
    public void onMapViewDoubleTapped(MapView mapview, MapPoint arg1) {

    }

    @Override
    public void onMapViewDragEnded(MapView mapview, MapPoint arg1) {

    }

    @Override
    public void onMapViewDragStarted(MapView mapview, MapPoint arg1) {

    }

    @Override
    public void onMapViewInitialized(MapView mapview) {
        // Coordinates from resources give the map a center and valid currentLatitude and
        // currentLongitude values before any location fix arrives. The center is set without
        // animation.
        daumMapView.removeAllPOIItems();

        currentLatitude = Double.parseDouble(getString(R.string.kscc_location_lat));
        currentLongitude = Double.parseDouble(getString(R.string.kscc_location_lng));

        daumMapView.setMapCenterPoint(MapPoint.mapPointWithGeoCoord(currentLatitude, currentLongitude), false);
        // Turning on tracking without heading makes the map report fixes to
        // onCurrentLocationUpdate, which starts each search.
        daumMapView.setCurrentLocationTrackingMode(MapView.CurrentLocationTrackingMode.TrackingModeOnWithoutHeading);
    }

    @Override
    public void onMapViewLongPressed(MapView mapview, MapPoint arg1) {

    }

    @Override
    public void onMapViewMoveFinished(MapView mapview, MapPoint point) {
        // After each move, the new center is looked up as an address; the result goes to
        // onReverseGeoCoderFoundAddress or onReverseGeoCoderFailedToFindAddress.
        reverseGeoCoder = new MapReverseGeoCoder("", point, MyAroundProductActivity.this, MyAroundProductActivity.this);
        reverseGeoCoder.startFindingAddress();
    }

    @Override
    public void onMapViewSingleTapped(MapView mapview, MapPoint arg1) {

    }

    @Override
    public void onMapViewZoomLevelChanged(MapView mapview, int arg1) {

    }

    @Override
    public void onDaumMapOpenAPIKeyAuthenticationResult(MapView mapview, int resultCode, String resultMessage) {

    }

    /**
     * 지역명 받아오자
     */

    @Override
    public void onReceivedAdminResult(AdminResult result) {

        // Appends the first getCount addresses to whatever the dialog's list already holds.
        // popUpDialog must have been created by accessShowPopUpDialog before this callback
        // arrives.
        for(int adminCount = 0; adminCount < result.getCount(); adminCount++) {
            popUpDialog.addressItems.add(
                    result.getResultList().get(adminCount).getAddr());
        }

        // A new adapter is built over the updated address list and attached, so the dialog's list
        // shows the appended entries.
        popUpDialog.adapter = new MyAroundProductPopUpListAdapter(MyAroundProductActivity.this.appContext, R.layout.my_around_product_dialog_listview, popUpDialog.addressItems);
        popUpDialog.addressList.setAdapter(popUpDialog.adapter);
    }

    @Override
    public void onReceivedAdminError(int errorCode, String errorMessage) {

    }

    public void hideSoftKeyboard(View view) {
        // Gets the input method service by the name GspopManager.decodeString returns, and hides
        // the keyboard for the window that the given view is attached to.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(GspopManager.decodeString(""));
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /*
        주변 상품 리스트 불러오기
     */

    @Override
    public void onReceivedMyProductResult(MyAroundProductResult result) {
        // The list adapter is put back because an earlier empty search may have swapped in
        // noSearchAdapter. listRefreshing stays true until the posted unlock runs.
        isFirstRun = false;
        listRefreshing = true;
        moreListView.setAdapter(this.listAdapter);

        // Every item adds one entry to each of the eight parallel lists, using an empty string
        // where the field is null, so index i refers to the same product in all of them.
        for (int listCount = 0; listCount < result.getItemList().size(); listCount++) {

            if(result.getItemList().get(listCount).getPrdNm() != null)
                productNameListAll.add(result.getItemList().get(listCount).getPrdNm());
            else
                productNameListAll.add("");

            if(result.getItemList().get(listCount).getPrdId() != null)
                productIdListAll.add(result.getItemList().get(listCount).getPrdId());
            else
                productIdListAll.add("");

            if(result.getItemList().get(listCount).getThumbImgUrl() != null)
                thumbUrlList.add(result.getItemList().get(listCount).getThumbImgUrl());
            else
                thumbUrlList.add("");

            if(result.getItemList().get(listCount).getSellPrc() != null)
                productPriceList.add(result.getItemList().get(listCount).getSellPrc());
            else
                productPriceList.add("");

            if(result.getItemList().get(listCount).getMbrsPntTot() != null)
                pointTotalList.add(result.getItemList().get(listCount).getMbrsPntTot());
            else
                pointTotalList.add("");

            if(result.getItemList().get(listCount).getDistanceVal() != null)
                productDistanceList.add(result.getItemList().get(listCount).getDistanceVal());
            else
                productDistanceList.add("");

            if(result.getItemList().get(listCount).getxCrdn() != null)
                productXList.add(result.getItemList().get(listCount).getxCrdn());
            else
                productXList.add("");

            if(result.getItemList().get(listCount).getyCrdn() != null)
                productYList.add(result.getItemList().get(listCount).getyCrdn());
            else
                productYList.add("");
        }

        // Sets the count the paging check in onScroll compares against. A full page of 20 on page
        // 2 gives 2 * 20 = 40, which equals 40, so page 3 can follow. A short page of 7 gives 7 +
        // 7 = 14, which does not equal pageNumber * 20, so paging stops.
        totalItemCount = result.getItemList().size();

        // 20개 이상이면 다음 페이지를 받을 수 있도록 setting
        if (result.getItemList().size() >= 20) {
            // Both branches post the unlock with no delay, so it runs only after this callback and
            // the marker loop below have finished.
            scheduleSearchUnlock(20, 0);
            totalItemCount = pageNumber.intValue() * 20;
        } else {
            scheduleSearchUnlock(result.getItemList().size(), 0);
            totalItemCount += result.getItemList().size();
        }

        // Markers are added for every product gathered so far, starting from index 0, not only for
        // the page that just arrived.
        for (int markerCount = 0; markerCount < productNameListAll.size(); markerCount++) {

            MapPOIItem marker = new MapPOIItem();
            marker.setItemName(productNameListAll.get(markerCount));

            // The value from productXList is passed as latitude and the one from productYList as
            // longitude; onPOIItemSelected relies on this when matching markers.
            Double x = Double.parseDouble(productXList.get(markerCount));
            Double y = Double.parseDouble(productYList.get(markerCount));

            marker.setMapPoint(MapPoint.mapPointWithGeoCoord(x, y));
            marker.setMarkerType(MapPOIItem.MarkerType.RedPin);
            marker.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
            marker.setShowDisclosureButtonOnCalloutBalloon(false);

            daumMapView.addPOIItem(marker);
        }

        // The footer is removed once the page is handled, so the loading row disappears until
        // onScroll adds it back for the next page.
        moreListView.removeFooterView(listFooterView);
    }

    @Override
    public void onReceivedMyProductCount(int count) {
        // Resets paging for an empty search. With totalItemCount at -1 and pageNumber at 1, the
        // onScroll check compares -1 with 20 and never requests another page.
        isFirstRun = true;
        pageNumber = 1;
        totalItemCount = -1;
        moreListView.removeFooterView(listFooterView);
        listRefreshing = true;
        // noSearchAdapter replaces the product rows with the no-result layout until the next
        // result restores listAdapter.
        moreListView.setAdapter(this.noSearchAdapter);
    }

    @Override
    public void onReceivedMyProductError(int errorCode, String errorMessage) {

    }

    /**
     * 클릭 이벤트
     */


    public AdapterView.OnItemClickListener itemClickListener = new ProductItemClickListener(this);

    /**
     * Each listener is built with this activity during construction. The listener classes change
     * this screen through the static access methods below.
     */
    public View.OnClickListener areaClickListener = new AreaClickListener(this);

    public View.OnClickListener backClickListener = new BackClickListener(this);

    private AdapterView.OnItemClickListener listItemClickListener = new ListItemClickListener(this);

    private View.OnClickListener settingClickListener = new SettingClickListener(this);

    private View.OnClickListener gpsDialogClickListener = new GpsDialogClickListener(this);

    private View.OnClickListener moveClickListener = new MoveClickListener(this);

    private View.OnClickListener closeClickListener = new CloseClickListener(this);

    private View.OnClickListener refreshClickListener = new RefreshClickListener(this);

    // 리스너 클래스에서 사용하는 접근자
    public static TmoneyDialog accessGpsDialog(MyAroundProductActivity activity) {
        // Returns whichever dialog was assigned last, which may be the location prompt or the
        // wrong-coordinate notice, or null if neither has been shown.
        return activity.gpsDialog;
    }

    public static TmoneyDialogSinglechoice accessSingleChoiceDialog(MyAroundProductActivity activity) {
        return activity.singleChoiceDialog;
    }

    public static void accessShowRadiusDialog(MyAroundProductActivity activity, String[] items) {
        // A new single-choice dialog is built on each call, titled with an empty string; the
        // chosen row is handled by listItemClickListener.
        activity.singleChoiceDialog = new TmoneyDialogSinglechoice(activity, "", items, activity.listItemClickListener);
        activity.singleChoiceDialog.show();
    }

    public static void accessSetSearchRadius(MyAroundProductActivity activity, int radius) {
        // The new radius takes effect on the next location fix and page request; only 500, 1000
        // and 2000 produce a circle.
        activity.searchRadius = radius;
    }

    public static Button accessAroundDistanceButton(MyAroundProductActivity activity) {
        return activity.aroundDistanceButton;
    }

    public static void accessRestoreLayoutVisibility(MyAroundProductActivity activity) {
        activity.restoreLayoutVisibility();
    }

    public static RelativeLayout accessMyAreaLayout(MyAroundProductActivity activity) {
        return activity.myAreaLayout;
    }

    public static RelativeLayout accessMyArea2Layout(MyAroundProductActivity activity) {
        return activity.myArea2Layout;
    }

    public static MyAroundProductMovingListView accessListView(MyAroundProductActivity activity) {
        return activity.moreListView;
    }

    public static String accessFavoriteArea(MyAroundProductActivity activity) {
        // Returns the saved favorite area, or the empty default when none has been saved.
        return activity.preferences.getString("", "");
    }

    public static void accessSaveFavoriteArea(MyAroundProductActivity activity, String area) {
        // commit writes the preference synchronously before both move-area labels are updated, so
        // the saved value and the labels agree.
        activity.preferences.edit().putString("", area).commit();
        activity.moveAreaText.setText(area);
        activity.moveArea2Text.setText(area);
    }

    public static void accessShowPopUpDialog(MyAroundProductActivity activity) {
        // The pop-up is created with the saved area and the close, move and refresh listeners.
        // Creating it here is what lets onReceivedAdminResult write into its address list.
        activity.popUpDialog = new MyAroundProductPopUpDialog(activity, accessFavoriteArea(activity), activity.closeClickListener,
                activity.moveClickListener, activity.refreshClickListener, activity.getString(R.string.btn_cancel), activity.getString(R.string.btn_check));
        activity.popUpDialog.show();
    }

    public static MyAroundProductPopUpDialog accessPopUpDialog(MyAroundProductActivity activity) {
        return activity.popUpDialog;
    }

    public static void accessRequestAddressConversion(MyAroundProductActivity activity, String address) {
        activity.requestAddressConversion(address);
    }

    public static int accessProductCount(MyAroundProductActivity activity) {
        // All eight parallel lists have the same length, so the name list's size is the number of
        // products accessProductItem can read.
        return activity.productNameListAll.size();
    }

    // 목록 한 줄: 받은 상품 정보의 index번째
    public static MyAroundProductMyItem accessProductItem(MyAroundProductActivity activity, int index) {
        // index must be below accessProductCount. A new item is built on each call from the
        // parallel lists, with the product id passed to the constructor and also set with setpID.
        MyAroundProductMyItem item = new MyAroundProductMyItem(activity.productIdListAll.get(index));
        item.setpID(activity.productIdListAll.get(index));
        item.setpName(activity.productNameListAll.get(index));
        item.setpImage(activity.thumbUrlList.get(index));
        item.setpPrice(activity.productPriceList.get(index));
        item.setpPoint(activity.pointTotalList.get(index));
        item.setpDis(activity.productDistanceList.get(index));
        return item;
    }

    public static void accessSetListRefreshing(MyAroundProductActivity activity, boolean refreshing) {
        // accessSetListRefreshing is the only path that can set listRefreshing to false, which
        // lets onScroll request the next page again.
        activity.listRefreshing = refreshing;
    }
}
