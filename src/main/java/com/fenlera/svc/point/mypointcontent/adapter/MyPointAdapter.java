/*
 * Backs a ListView of point or mileage history in MyPointContentActivity. SetOnReceivedPointResult
 * and setOnReceivedTMileageListResult each turn one response page into MyPoint rows and append
 * them. Each then advances page and updates the activity's warning image and progress dialog. Both
 * record the kind of data in isMileage and the reported count in size. SetOnScrollStateChanged
 * reads those two fields to decide whether to ask the activity for the next page once the list
 * reaches its bottom. getView binds each row, and the constructor wires a button found in a
 * separate view.
 */
package com.fenlera.svc.point.mypointcontent.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldarix.io.dto.Result2MDTO;
import com.soldarix.io.dto.Result2MRowDTO;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.MyAroundProductResult;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;
import com.fenlera.dto.RefundFeeData;
import com.fenlera.svc.point.mypointcontent.activity.MyPointContentActivity;
import com.fenlera.view.FontChangeCrawler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyPointAdapter extends BaseAdapter {
    private final String placeHolder = "";
    private Context mcontext;
    private Activity activity = null;
    private LayoutInflater inflater;
    private List<MyPoint> myPoints;
    /**
     * These are static, so they are shared by every adapter instance. totalDate holds the date of
     * the row most recently bound in getView, and the mileage path also uses it as a fallback
     * date.
     */
    private static String date = null;
    private static String totalDate = null;
    private RelativeLayout clickLayout = null;
    private TextView btnText = null;    
    private boolean isSelected = false;
    /**
     * Stays false until the first response of either kind has been handled. While it is false, an
     * empty response shows the warning image.
     */
    private boolean isFirststClicked = false;
    /**
     * The count reported by the latest response, which SetOnScrollStateChanged compares against.
     */
    private int size = 0;
    /**
     * Starts at 1 and goes up once after each non-empty response. Rows built while it is 1 get the
     * first-page marker.
     */
    private int page = 1;
    private boolean isTransport = false;
    private boolean isMileage = false;
    public Resources res;
    
    public  Date date1;
    /**
     * sdf1 parses the dates of mileage rows and sdf2 formats them for display. Both patterns come
     * from decoded constants.
     */
    public SimpleDateFormat sdf1 = new SimpleDateFormat(MyAroundProductResult.xorDecode(""));
    public SimpleDateFormat sdf2 = new SimpleDateFormat(RefundFeeData.xorDecode(""));
    
    
    /**
     * Here view contains the button, and layout and text are the ids of its clickable layout and
     * its label. isTransport lets product names replace the first detail line for matching point
     * rows.
     */
    public MyPointAdapter(Activity activity,View view, int layout, int text, boolean isTransport) {
        super();
        this.activity = activity;
        this.mcontext = activity.getApplicationContext();
        this.myPoints = new ArrayList<MyPoint>();
        this.inflater = (LayoutInflater)this.mcontext.getSystemService(MyAroundProductResult.xorDecode(""));
        this.res = activity.getResources();
        this.isTransport = isTransport;
        
        // Must run after res is assigned, because SetBtn reads res to pick the label color.
        InitViews(view, layout, text);
    }
    
    /**
     * The size argument is ignored. Rows are appended in call order, and nothing in this class
     * removes them.
     */
    public void addList(MyPoint point, int size){    
        myPoints.add(point); // List형태로 데이터 추가
    }    
    
    @Override
    public int getCount() {
        return myPoints.size(); // 전체 아이템 갯수 반환
    }
    
    @Override
    public Object getItem(int position) {
        return myPoints.get(position); // position에 위치한 데이터 반환
    }
    
    @Override
    public long getItemId(int position) {
        return position; // position 반환
    }        
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fonts are replaced only when a row is first inflated, and recycled views keep the fonts
        // already set.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.my_point_content_item, parent, false); // my_point_content_item을 inflate하여 convertView 참조 획득
    		FontChangeCrawler fontChanger = new FontChangeCrawler(this.mcontext.getAssets(), Config.getInstance(this.mcontext).getAssetsFontFileName());
    		fontChanger.replaceFonts((ViewGroup)convertView);
        }
        
        // Only the first row carrying the decoded first-page marker hides its divider. Every other
        // row sets it visible again, because a recycled view may arrive with the divider hidden.
        if(position == 0 && myPoints.get(position).getIsFirstPage().equals(RefundFeeData.xorDecode(""))) {
            RelativeLayout lineDisable = (RelativeLayout)convertView.findViewById(R.id.line);
            lineDisable.setVisibility(View.GONE);            
        } else {
            RelativeLayout lineEnable = (RelativeLayout)convertView.findViewById(R.id.line);
            lineEnable.setVisibility(View.VISIBLE);
        }        
        
        TextView detialDate = (TextView)convertView.findViewById(R.id.detial_date);
        
        totalDate = myPoints.get(position).getDate();
        
        if(totalDate != null && totalDate.length() > 0) {            
            // Dates longer than 11 characters are cut to their first 11 before the decoded
            // substring is replaced. For example, a 19-character timestamp keeps only characters 0
            // to 10.
            if(totalDate.length() > 11) {
                date = totalDate.substring(0, 11);
                detialDate.setText(date.replace(MyAroundProductResult.xorDecode(""), RefundFeeData.xorDecode("")));
            }else {
                detialDate.setText(totalDate.replace(MyAroundProductResult.xorDecode(""), RefundFeeData.xorDecode("")));
            }
        }            
        
        TextView saveOrUse = (TextView)convertView.findViewById(R.id.save_or_use);
        saveOrUse.setText(myPoints.get(position).getSaveOrUse());
        
        TextView detailPoint = (TextView)convertView.findViewById(R.id.detail_point);
        detailPoint.setText(MoneyHelper.getPointStrAndDot(myPoints.get(position).getDetail_point()));
        
        TextView printP = (TextView)convertView.findViewById(R.id.print_p);
        String mSaveOrUse = myPoints.get(position).getSaveOrUse();
        // A label equal to the my_pointcontent_use string turns the amount and print_p text
        // violet. Every other label turns them orange.
        if(mcontext.getString(R.string.my_pointcontent_use).equals(mSaveOrUse)) {
            detailPoint.setTextColor(mcontext.getResources().getColor(R.color.common_violetcolor));
            printP.setTextColor(mcontext.getResources().getColor(R.color.common_violetcolor));
        }else {
            detailPoint.setTextColor(mcontext.getResources().getColor(R.color.common_orangecolor));
            printP.setTextColor(mcontext.getResources().getColor(R.color.common_orangecolor));
        }          
        TextView detailFirst = (TextView)convertView.findViewById(R.id.detial_first);
        detailFirst.setText(myPoints.get(position).getDetail_first());
        
        TextView detailSecond = (TextView)convertView.findViewById(R.id.detial_second);
        String mDetailSecond = myPoints.get(position).getDetail_second();
        // A null or empty second line is both cleared and hidden, so a recycled row neither shows
        // stale text nor keeps the extra line's space.
        if(mDetailSecond != null && !"".equals(mDetailSecond)) {            
            detailSecond.setText(myPoints.get(position).getDetail_second());
            detailSecond.setVisibility(View.VISIBLE);            
        } else {
            detailSecond.setText("");
            detailSecond.setVisibility(View.GONE);            
        }
        return convertView;
    }

    private void InitViews(View view, int layout, int text) {        
        clickLayout = (RelativeLayout)view.findViewById(layout);
        clickLayout.setOnClickListener(mClickListner);        
        btnText = (TextView)view.findViewById(text);
        SetBtn(false);
    }    
    
    private View.OnClickListener mClickListner = new View.OnClickListener() {        
        @Override
        public void onClick(View view) {
            int id = view.getId();
            
            switch(id) {            
            default:
            }
        }
    };
    
    /**
     * When selected, the clickable layout is marked selected and the label turns orange. Otherwise
     * the label is dark grey.
     */
    public void SetBtn(boolean isSelect) {
        clickLayout.setSelected(isSelect);        
        btnText.setTextColor(isSelect ? res.getColor(R.color.common_orangecolor) : res.getColor(R.color.common_darkgreycolor));        
    }
    
    public void SetSize(int size) {
        this.page = size;
    }
    
    public int GetSize() {
        return this.size;
    }
    
    public void SetPage(int page) {
        this.page = page;
    }
    
    public int GetPage() {
        return page;
    }
    
    public void SetIsFirstTouch(boolean isFirstTouch) {
        this.isFirststClicked = isFirstTouch;
    }

    public boolean GetIsFirstTouch() {
        return this.isFirststClicked;
    }

    public List<MyPoint> GetListMyPoint() {
        return this.myPoints;
    }
    
    /**
     * Acts only when hosted by MyPointContentActivity. The page is requested only when the last
     * visible position is at most the count plus one and the last child's bottom is within the
     * list height plus 15 pixels.
     */
    public void SetOnScrollStateChanged() {
    	if(activity instanceof MyPointContentActivity) {
            MyPointContentActivity activity = (MyPointContentActivity) this.activity;
            ListView listView = activity.GetListView();
            if(isMileage) {
            	if (listView.getLastVisiblePosition() <= getCount() + 1 &&
                        listView.getChildAt(listView.getChildCount() - 1).getBottom() <= listView.getHeight() + 15) {
                    // In mileage mode, the next page is requested only if the last response
                    // reported exactly 10 rows.
                    if(size == 10) {
                        activity.ShowPage();
                        LogHelper.e("", RefundFeeData.xorDecode("") + size);
                    }
                }
                
            }else {
                if (listView.getLastVisiblePosition() <= getCount() + 1 &&
                        listView.getChildAt(listView.getChildCount() - 1).getBottom() <= listView.getHeight() + 15) {
                    // In point mode, more is requested while fewer rows are loaded than the
                    // reported total. For example, with size 35 and 20 rows loaded, ShowPage is
                    // called.
                    if(this.getCount() < size) {
                        activity.ShowPage();
                    }
                }
            }
        }
    }

    public void SetOnReceivedPointResult(PointResult pointResult) {
        this.isMileage = false;
        
        if(activity instanceof MyPointContentActivity) {
            MyPointContentActivity activity = (MyPointContentActivity) this.activity;
            ListView listView = activity.GetListView();
            // size decides which branch runs, but the loop walks the actual result list, so the
            // two counts can differ.
            this.size = pointResult.getResultListCount(); 
            
            if(size != 0) {
                for(int i = 0; i < pointResult.getResultList().size(); i++) {
                    MyPoint myPoint = new MyPoint();
                    PointResultData date = pointResult.getResultList().get(i);// 적립/사용 내역 날짜 추가
                    myPoint.setDate(date.getAcmtUseDate());
                    myPoint.setDetail_point(date.getAcmtUseAmount());// 적립/사용내역 금액 추가
                
                    String prdNm = null;
                    // A product name is used only for transport adapters whose row gnb code
                    // matches the decoded constant. A name of at least two characters becomes the
                    // first line and pushes the division name to the second. Otherwise the
                    // division name is first and the second line is empty, so getView hides it.
                    if(this.isTransport && MyAroundProductResult.xorDecode("").equals(date.getGnbCode())) {
                        prdNm = date.getPrdNm(); 
                    }
                    
                    if(prdNm != null && prdNm.length() >= 2) {
                        myPoint.setDetail_first(prdNm); 
                        myPoint.setDetail_second(date.getDvsName());
                    } else {
                        myPoint.setDetail_first(date.getDvsName());
                        myPoint.setDetail_second("");
                    }
                    
                    String detailPointSate = date.getGnbName(); // 적립/사용내역 구분 추가
                    myPoint.setSaveOrUse(detailPointSate);
                    
                    myPoint.setIsFirstPage(page == 1 ? RefundFeeData.xorDecode("") : MyAroundProductResult.xorDecode(""));
                    
                    this.addList(myPoint, i);
                }
                // page moves up once per non-empty response, not once per row.
                page = page+1;
                activity.SetWarningImgVisible(View.GONE);           
                // Re-attaches this adapter to the list each time before notifying.
                activity.GetListView().setAdapter(this);
                this.notifyDataSetChanged(); // 변경된 내용 적용                    
                activity.SetProgressDismiss();
            }else if(pointResult.getResultListCount() == 0){                
                // An empty response shows the warning only if nothing has been handled before, so
                // an empty later page leaves the loaded rows as they are. The progress dialog is
                // dismissed in both cases.
                if(!this.isFirststClicked) {
                    activity.SetWarningImgVisible(View.VISIBLE);             
                    listView.setAdapter(this);
                    this.notifyDataSetChanged();
                }
                activity.SetProgressDismiss();
            }
            
            // Set after any handled response, empty or not.
            this.isFirststClicked = true;                    
        }
    }
    
    public void setOnReceivedTMileageListResult(Result2MDTO tMileageListResult2M) {
        this.isMileage = true;
        
        if(activity instanceof MyPointContentActivity) {
            MyPointContentActivity activity = (MyPointContentActivity) this.activity;
            ListView listView = activity.GetListView();
            this.size = tMileageListResult2M.getTcnt();
            
            if(tMileageListResult2M.getTcnt() != 0) {
                // The loop runs tcnt times over the row list and stops at the first row whose
                // mileage is null or empty, so rows after it are not added.
                for(int i = 0 ; i< tMileageListResult2M.getTcnt(); i++) {
                    MyPoint myPoint = new MyPoint();
                    ArrayList<Result2MRowDTO> result2MRowDtoList
                    = tMileageListResult2M.getResult2MRowDTO();
                    String milage = result2MRowDtoList.get(i).getMilage();
                    if(milage == null || "".equals(milage)) {
                        break;
                    }
                    
                    String responseDate;
                    // The row's date is parsed with sdf1 and reformatted with sdf2. On a
                    // ParseException the error is logged and the static totalDate is used instead.
                    // That value is the date last bound by getView, or null, not this row's own
                    // date.
                    try {
                        date1 = sdf1.parse(  result2MRowDtoList.get(i).getDt());
                        responseDate = sdf2.format(date1);
                    }catch (ParseException e) {
                        LogHelper.e(RefundFeeData.xorDecode(""), LogHelper.printStackTraceToString(e));
                        responseDate = totalDate;
                    }
                    myPoint.setDate(responseDate);
                    myPoint.setDetail_point(milage);
                    myPoint.setDetail_first(result2MRowDtoList.get(i).getInfo());
                    myPoint.setDetail_second("");
                    // The label is chosen from gubun. The first decoded code takes a fixed label.
                    // The second code checks whether the mileage string starts with a decoded
                    // marker and picks a label from that. Any other code takes the default label.
                    if(MyAroundProductResult.xorDecode("").equals(result2MRowDtoList.get(i).getGubun())) {
                        myPoint.setSaveOrUse(RefundFeeData.xorDecode(""));
                    }else if(MyAroundProductResult.xorDecode("").equals(result2MRowDtoList.get(i).getGubun())){
                        int stringCompare = milage.indexOf(RefundFeeData.xorDecode(""));
                        
                        if(stringCompare == 0) {
                            myPoint.setSaveOrUse(MyAroundProductResult.xorDecode(""));
                        }else {
                            myPoint.setSaveOrUse(RefundFeeData.xorDecode(""));
                        }
                    }else {
                        myPoint.setSaveOrUse(MyAroundProductResult.xorDecode(""));
                    }
                    
                    myPoint.setIsFirstPage(page == 1 ? RefundFeeData.xorDecode("") : MyAroundProductResult.xorDecode(""));
                    addList(myPoint, i);
                }
                page = page+1;
                activity.SetWarningImgVisible(View.GONE);             
                // Unlike the point path, this does not call setAdapter, so it relies on the list
                // already being bound to this adapter.
                this.notifyDataSetChanged(); // 변경된 내용 적용                    
                activity.SetProgressDismiss();
            }else if(tMileageListResult2M.getTcnt() == 0){
                // As in the point path, the warning image is shown only when no earlier response
                // has been handled.
                if(!this.isFirststClicked){
                    activity.SetWarningImgVisible(View.VISIBLE);             
                    this.notifyDataSetChanged();
                }
                activity.SetProgressDismiss();
            }
            this.isFirststClicked = true;
        }
    }
}
