package com.fenlera.preferences;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.fenlera.dto.MypageAlertResultData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.view.Utils;

import java.util.ArrayList;

@SuppressLint({"NewApi","SdCardPath"})
public class SimpleSetupData extends TmoneyPreferences 
{
    private final String tag = SimpleSetupData.class.getSimpleName();
    // 단순송금/수금 상태
    private final String myStatusKey                       = "SimpleSetupMyStatus";
    // 송금대기되어있는 건수 왕자 or 공주 
    private final String countForKingKey                   = "SimpleSetupCountForKing";
    private final String countForPrinceKey                 = "SimpleSetupCountForPrince";
    
    // 송금대기되어있는 목록 왕자 or 공주
    private final String dataForKingKey                    = "SimpleSetupDataForKing";
    private final String dataForPrinceKey                  = "SimpleSetupDataForPrince";
    
    // 집행대기 왕자 나 공주
    private final String excutionCountForPrinceKey         = "SimpleSetupExcutionCountForPrince";
    private final String excutionDataForKingKey            = "SimpleSetupExcutionDataForKing";
    private final String excutionDataForPrinceKey          = "SimpleSetupExcutionDataForPrince";
    // 집행대기/완료 데이터 최종 조회 일시
    private final String receiveExcutionLastGetDateKey     = "SimpleSetupReceiveExcutionLastGetDate";
    // 집행대기 존재여부 
    private final String hasExcutionForKingKey             = "SimpleSetupHasExcutionForKing";
    private final String hasManualExcutionForKingKey       = "SimpleSetupHasManualExcutionForKing";
    
    public static final String PREFERENCES_NAME            = "pref.simplesetup"; 

    private SimpleSetupData(Context context) {
        super(context);
        this.context = context;
        preferences = this.context.getSharedPreferences(PREFERENCES_NAME, Activity.MODE_PRIVATE);
    }

    private static SimpleSetupData instance7 = null;
    
    public static synchronized void initializeInstance(Context context)
    {
        if (instance7 == null)
            instance7 = new SimpleSetupData(context);
    }

    public static synchronized SimpleSetupData getInstance(Context context) {
        if(instance7 == null)
        {
            // 없을경우에만 동기화 처리
            synchronized(SimpleSetupData.class)
            {
                instance7 = new SimpleSetupData(context);
            }
        }
        return instance7;
    }
    
    /**
     * 단순 송금/수금 나의 상태코드 (SNDRCV_STATUS_CODE) 저장하기
     * 
     * @param SimpleSetupState 단순송수금 상태정보
     * @return 저장 성공 여부
     */
    public boolean setSimpleSetupMyStatus(SimpleSetupInfoResult SimpleSetupState)
    {
        SimpleSetupInfoResultData myStatusData = SimpleSetupState.getResultData();
        SharedPreferences.Editor editor = preferences.edit();

        // 나의 상태값을 저장한다 - 10: 왕자, 20: 공주, 30:해당없음
        if( myStatusData != null )
        {
            if( myStatusData.getSendRecvStatusCode().equals("30"))
            {
                editor.clear(); // 해당없음 상태이면 다른 모든 정보를 삭제한다.
                LogHelper.d(tag,tag +MypageAlertResultData.decodeText("") );
            }
            
            editor.putString(myStatusKey, myStatusData.getSendRecvStatusCode());
        }
        else 
        {   // 상태 정보가 없으면 보관하고 있는 내용을 삭제한다.
            editor.clear();
            LogHelper.d(tag,tag +Utils.decodeUtilText("") );
        }
        boolean isSuccess = editor.commit();
        LogHelper.d(tag,tag +MypageAlertResultData.decodeText("")+ isSuccess);
        return isSuccess;
    }
    
    public boolean setSimpleSetupKingData(SimpleSetupInfoResult SimpleSetupState)
    {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putBoolean(hasExcutionForKingKey, false);
        editor.putBoolean(hasManualExcutionForKingKey, false);

        if(  SimpleSetupState.getResultListCount() < 1)
        {
            editor.remove(countForKingKey);
            editor.remove(dataForKingKey);
        }
        else
        {
            // 보낼 금액이 있는경우 전체 JSON 데이터를 그대로 저장한다.
            Gson gson = new Gson();
            String kingListJsonString = gson.toJson(SimpleSetupState);
            editor.putInt(countForKingKey, SimpleSetupState.getResultListCount());
            editor.putString(dataForKingKey, kingListJsonString);
            
            // 공주 데이터는 삭제한다.
            editor.remove(countForPrinceKey);
            editor.remove(dataForPrinceKey);
        }
        
 
        boolean isSuccess = editor.commit();
        LogHelper.d(tag,tag +Utils.decodeUtilText("")+ isSuccess);
        
        return isSuccess;
    }

    public boolean setSimpleSetupPrinceData(SimpleSetupInfoResult SimpleSetupState)
    {
        SharedPreferences.Editor editor = preferences.edit();
        if(  SimpleSetupState.getResultListCount() < 1)
        {
            editor.remove(countForPrinceKey);
            editor.remove(dataForPrinceKey);
        }
        else
        {
            Gson gson = new Gson();
            String princeListJsonString = gson.toJson(SimpleSetupState);
            LogHelper.d(tag,tag +MypageAlertResultData.decodeText("")+ princeListJsonString );
            
            editor.putInt(countForPrinceKey, SimpleSetupState.getResultListCount());
            editor.putString(dataForPrinceKey, princeListJsonString);
            
            // 왕자 데이터는 삭제한다.
            editor.remove(countForKingKey);
            editor.remove(dataForKingKey);
            
        }
 
        boolean isSuccess = editor.commit();
        LogHelper.d(tag,tag +Utils.decodeUtilText("")+ isSuccess);
        
        return isSuccess;
    }

    
    public boolean setExcutionDataForKing(SimpleSetupInfoResult SimpleSetupState)
    {
        SharedPreferences.Editor editor = preferences.edit();
        // 집행대기중인 데이터가 있다면 목록을 json 문자열로 보관한다.
        if( SimpleSetupState.getResultListCount() < 1)
        {
            // 목록이 없으면 집행 데이터를 삭제한다.
            editor.remove(excutionDataForKingKey); 
            
        }
        else
        {   // 집행 대기중인 목록이 존재하는 경우 
            Gson gson = new Gson();
            String excutionListJsonString = gson.toJson(SimpleSetupState);
            LogHelper.d(tag,tag +Utils.decodeUtilText("")+excutionListJsonString );
            
            for (SimpleSetupInfoResultData resultData : SimpleSetupState.getResultList())
            {
                // 진행 상태 코드가 1010 또는 1015인 경우
                if( resultData.getProgressStatusCode().equals("1010") ||
                        resultData.getProgressStatusCode().equals("1015") )
                { 
                    editor.putBoolean(hasExcutionForKingKey, true);
                    
                    // 승인 방식이 수동(20)인지 확인한다. 
                    if( resultData.getApproveMethodCode().equals("20") )
                    {   // 수동 승인인 경우 체크한다.
                        editor.putBoolean(hasManualExcutionForKingKey, true);
                    }
                }
            }
            
            editor.putString(excutionDataForKingKey, excutionListJsonString);

            editor.remove(excutionCountForPrinceKey);
            editor.remove(excutionDataForPrinceKey);
            
        }
        
        boolean isSuccess = editor.commit();
        LogHelper.d(tag,tag +MypageAlertResultData.decodeText("")+ isSuccess);
        
        return isSuccess;
        
    }
    // 집행대기 중인 데이터를 저장한다.
    public boolean setExcutionDataForPrince( SimpleSetupInfoResult SimpleSetupState)
    {
        SharedPreferences.Editor editor = preferences.edit();
        if( SimpleSetupState.getResultListCount() < 1)
        {
            editor.remove(excutionCountForPrinceKey);
            editor.remove(excutionDataForPrinceKey);
        }
        else
        {
            Gson gson = new Gson();
            String excutionListJsonString = gson.toJson(SimpleSetupState);
            LogHelper.d(tag,tag +Utils.decodeUtilText("")+excutionListJsonString );
            
            editor.putInt(excutionCountForPrinceKey, SimpleSetupState.getResultListCount());
            
            for (SimpleSetupInfoResultData resultData : SimpleSetupState.getResultList())
            {
                // 진행 상태 코드만 확인하고 별도 처리는 하지 않는다.
                String progressStatusCode = resultData.getProgressStatusCode();
                if( !progressStatusCode.equals("1020") && progressStatusCode.equals("1025") )
                {
                }
            }
            
            editor.putString(excutionDataForPrinceKey, excutionListJsonString);
            
            editor.remove(excutionDataForKingKey);

            editor.remove(hasExcutionForKingKey);
            editor.remove(hasManualExcutionForKingKey);
            
        }

        boolean isSuccess = editor.commit();
        LogHelper.d(tag,tag +MypageAlertResultData.decodeText("")+ isSuccess);
        
        return isSuccess;
    }
    
    /**
     * 단순송금/수금 서비스 에서 나의 상태값을 가져온다.
     *
     * @return 나의 송금/수금 상태값
     */
    public String getMyStatus()
    {
        return getString(myStatusKey);
    }
    
    /**
     * 단순송금/수금 왕자인지 확인한다.
     * 
     * @return 왕자이면 true. 아닌경우false
     */
    public boolean isMyStatusKing()
    {
        return getString(myStatusKey).equals("10");
    }
    public boolean isMyStatusKing(String SndRecv)
    {
        return SndRecv.equals("10");
    }
    
    /**
     * 단순송금/수금 공주인지 확인한다.
     * 
     * @return 공주이면 true. 아닌경우false
     */
    public boolean isMyStatusPrince()
    {
        return getString(myStatusKey).equals("20");
    }
    
    public boolean isMyStatusPrince(String SndRecv)
    {
        return SndRecv.equals("20");
    }
    
    /**
     * 단순송금/수금 해당없음인지 확인한다. 
     * 
     * @return 해당없음이면 true. 아닌경우 false
     */
    public boolean isMyStatusNothing()
    {
        return getString(myStatusKey).equals("30");
    }
    
    public boolean isMyStatusNothing(String SndRecv)
    {
        return SndRecv.equals("30");
    }

    /**
     * 단순송금/수금 왕자일경우 공주가 송금 해줘야 할 건수 
     * 
     * @return 공주가 송금해줘야 할 건수
     */
    public int getSimpleSetupCountForKing()
    {
        return getInt(countForKingKey);
    }
    
    /**
     * 단순송금/수금 공주일경우 왕자에게 수금해야 할 건수
     * 
     * @return 왕자가 수금해야 할 건수
     */
    public int getSimpleSetupCountForPrince()
    {
        return getInt(countForPrinceKey);
    }

    /**
     * 단순송금/수급 서비스 가입회원이 왕자인경우 단순송금/수금 이용내역을 리스트 형태로 반환
     * 
     * @return 이용내역 리스트
     */
    public ArrayList<SimpleSetupInfoResultData> getSimpleSetupListForKing() 
    {   
        Gson gson = new Gson();
        SimpleSetupInfoResult simpleSetupData = gson.fromJson(getString(dataForKingKey), SimpleSetupInfoResult.class);
        return (simpleSetupData == null) ? null : simpleSetupData.getResultList();
    }

    /**
     * 순서대로 단순송금/수금 왕자 이용내역중 하나를 반환한다. 
     * 데이터가 존재하지 않는 경우 null을 반환한다.
     * 
     * @param index 이용내역 중 시작 인덱스 범위는 0~getSimpleSetupCountForKing 까지의 범위로 될수 있음.  
     * @return 단순송금/수금 이용내역 1건
     */
    public SimpleSetupInfoResultData getSimplSetupKingData(int index)
    {
        Gson gson = new Gson();
        SimpleSetupInfoResult simpleSetupData = gson.fromJson(getString(dataForKingKey), SimpleSetupInfoResult.class);
        if( simpleSetupData != null && simpleSetupData.getResultListCount() > index ) 
        {   // 지정된 범위내에 해당 데이터가 존재하면 반환, 없으면 null이므로 예외처리를 필요로 한다.
            return simpleSetupData.getResultList().get(index);
        }
        else
        {
            return null;
        }
    }

    
    /**
     * 순서대로 송금/수금 왕자 이용내역중 하나의 시퀀스 번호를 반환한다.
     * 
     * @param index 이용내역 중 시작 인덱스 범위는 0~getSimpleSetupCountForKing 까지의 범위로 될수 있음.  
     * @return 단순송금 수금 컨텐츠 시퀀스 번호를 반환한다.
     */
    public String getSimpleSetupKingSeq(int index)
    {
        final SimpleSetupInfoResultData setupData = getSimplSetupKingData(index);
        return setupData.getSimpleSetupSeq();
    }

    
    
    /**
     * 전체 왕자 송금건에 대해서 전화번호로 검색하여 해당데이터가 존재하는지 검색한다.
     * 존재하면 해당 데이터의 시퀀스 번호를 반환한다.
     * 
     * @param telNo 해당 전화번호
     * @return 시퀀스 번호 반환. 데이터가 존재하지 않는 경우 null이 반화된다.
     */
    public String getSimpleSetupKingSeq(String telNo)
    {
        ArrayList<SimpleSetupInfoResultData> kingArrayList = getSimpleSetupListForKing();
        if( kingArrayList == null ) return null;
        for ( SimpleSetupInfoResultData data: kingArrayList )
        {
            if(data.getReceiveMemberTelNo().equals(telNo))
            {
                return data.getSimpleSetupSeq();
            }
        }
        return null;
    }
    
    /**
     * 공주로서 수금할 단순송금 수금 내역 목록을 반환한다.
     * 데이터가 존재하지 않는 경우 null을 반환한다.
     * 
     * @return 수금 할 정보 리스트 
     */
    public ArrayList<SimpleSetupInfoResultData> getSimpleSetupListForPrince() 
    {   
        Gson gson = new Gson();
        SimpleSetupInfoResult simpleSetupData = gson.fromJson(getString(dataForPrinceKey), SimpleSetupInfoResult.class);
        return (simpleSetupData == null) ? null : simpleSetupData.getResultList();
    }

    /**
     * 순서대로 단순송금/수금 공주로서 수금할 단순송금 수금 내역중 하나를 반환한다.
     * 데이터가 존재하지 않는 경우 null을 반환한다.
     * 
     * @param index 단순송금 수금 내역 중 시작 인덱스 범위는
     *  0~getSimpleSetupCountForPrince 까지의 범위로 될수 있음.  
     * @return 단순송금/수금 내역 1건
     */
    public SimpleSetupInfoResultData getSimplSetupPrinceData(int index)
    {
        Gson gson = new Gson();
        SimpleSetupInfoResult simpleSetupData = gson.fromJson(getString(dataForPrinceKey), SimpleSetupInfoResult.class);
        if( simpleSetupData != null && simpleSetupData.getResultListCount() > index ) 
        {
            return simpleSetupData.getResultList().get(index);
        }
        else
        {
            return null;
        }
    }

    /**
     * 공주에 대해서 해당 단순송금 수금 내역 중 콘텐츠의 시퀀스 번호를 반환한다.
     * 
     * @param index 단순송금 수금 내역 중 시작 인덱스 
     * @return 시퀀스 번호
     */
    public String getSimpleSetupPrinceSeq(int index)
    {   
        final SimpleSetupInfoResultData setupData = getSimplSetupPrinceData(index);
        return setupData.getSimpleSetupSeq();
    }
    
    /**
     * 공주가 집행하려는 목록을 조회함
     * 
     * @return 집행 대기 상태인 목록 반환
     */
    public ArrayList<SimpleSetupInfoResultData> getExcutionListForPrince()
    {
        Gson gson = new Gson();
        SimpleSetupInfoResult simpleSetupData = gson.fromJson(getString(excutionDataForPrinceKey), SimpleSetupInfoResult.class);
        return (simpleSetupData == null) ? null : simpleSetupData.getResultList();        
    }

    /**
     * 공주가 집행하려는 목록이 이미 조회되어 있으면 해당 데이터를 반환하고, 
     * 그렇지 않은 경우 null을 반환한다. 
     * @param index 조회하려는 데이터의 위치 (시작위치 : 0)
     * @return 집행 받을 대기상태 정보
     */
    public SimpleSetupInfoResultData getExcutionDataForPrince( int index )
    {
        ArrayList<SimpleSetupInfoResultData> excutionArrayList = getExcutionListForPrince();
        if( excutionArrayList != null && excutionArrayList.size() > index )
        {   // 데이터가 존재하면 반환하고, 에러인 경우 null
            return excutionArrayList.get(index);
        }
        else
        {
            return null;
        }
    }
    
    /**
     * 왕자가 집행하려는 목록이 존재하는지 확인한다.
     * 
     * @return 집행하려는 목록이 존재하면 true. 그렇지 않은경우 false
     */
    public boolean hasExcutionForKing()
    {
        return getBoolean(hasExcutionForKingKey);
    }
    
    /**
     * 왕자가 집행하려는 수동 승인 목록이 존재하는지 확인한다.
     * 
     * @return 집행하려는 목록이 존재하면 true. 그렇지 않은경우 false
     */
    public boolean hasManualExcutionForKing()
    {
        return getBoolean(hasManualExcutionForKingKey);
    }
    
    /**
     * 공주가 집행해야 할 목록의 Count
     * @return 집행해야 할 목록의 건수
     */
    public int getExcutionCountForPrince()
    {
        return getInt(excutionCountForPrinceKey);
    }

    /**
     * 현재 시간을 집행대기 데이터 조회 시간으로 기록한다.
     * @return 기록된 시간을 반환한다.
     */
    public String setReceiveExcutionLastGetDate()
    {
        LogHelper.d(tag,tag +Utils.decodeUtilText("")+DateTimeHelper.date(MypageAlertResultData.decodeText("")));
        putString(receiveExcutionLastGetDateKey, DateTimeHelper.date(Utils.decodeUtilText(""))); 
        return getExcutionDataUpdateDate();
    }
    
    /**
     * 집행대기 데이터가 업데이트 된 최종시간을 조회한다.
     * 
     * @return 등록되어 있는 시간을 반환한다. 
     */
    public String getExcutionDataUpdateDate()
    {
        String dateString = getString(receiveExcutionLastGetDateKey);
        return (dateString.equals("")) ? MypageAlertResultData.decodeText(""): dateString;
    }
    
    /**
     * 단순송금/수금 왕자에 관련한 정보는 다삭제한다.
     * 
     * @return 삭제 실패하면 false.성공하면 true
     */
    public boolean removeSimpleSetupKingAllData()
    {
        SharedPreferences.Editor editor = preferences.edit(); 
        editor.remove(countForKingKey);
        editor.remove(dataForKingKey);
        editor.remove(hasExcutionForKingKey);
        editor.remove(excutionDataForKingKey);
        boolean isSuccess = editor.commit();
        LogHelper.d(tag,tag +MypageAlertResultData.decodeText("")+ isSuccess);
        return isSuccess;
    }

    /**
     * 단순송금/수금 공주에 관련한 정보는 다삭제한다.
     * 
     * @return 삭제 실패하면 false.성공하면 true
     */
    public boolean removeSimpleSetupPrinceAllData()
    {
        SharedPreferences.Editor editor = preferences.edit(); 
        editor.remove(countForPrinceKey);
        editor.remove(dataForPrinceKey);
        editor.remove(excutionCountForPrinceKey);
        editor.remove(excutionDataForPrinceKey);
        boolean isSuccess = editor.commit();
        LogHelper.d(tag,tag +MypageAlertResultData.decodeText("")+ isSuccess);
        return isSuccess;
    }
    
    /**
     * 단순송금/수금 왕자에게 집행에 관련한 정보는 다삭제한다.
     * 
     * @return 삭제 실패하면 false.성공하면 true
     */
    public boolean removeSimpleSetupKingExcutionData()
    {
        SharedPreferences.Editor editor = preferences.edit(); 
        editor.remove(hasExcutionForKingKey);
        editor.remove(hasManualExcutionForKingKey);
        editor.remove(excutionDataForKingKey);
        boolean isSuccess = editor.commit();
        LogHelper.d(tag,tag +Utils.decodeUtilText("")+ isSuccess);
        return isSuccess;
    }

    /**
     * 단순송금/수금 공주에 대해서 집행에 관련한 정보는 다삭제한다. 
     * 
     * @return 삭제 실패하면 false.성공하면 true
     */
    public boolean removeSimpleSetupPrinceExcutionData()
    {
        SharedPreferences.Editor editor = preferences.edit(); 
        editor.remove(excutionCountForPrinceKey);
        editor.remove(excutionDataForPrinceKey);
        boolean isSuccess = editor.commit();
        LogHelper.d(tag,tag +Utils.decodeUtilText("")+ isSuccess);
        return isSuccess;
    }
    

}
