/*
 * Holds app-wide RxJava subjects that carry card balance, mileage points, card on/off, NFC intents
 * and drawer state between components, plus two static methods that feed the first two subjects.
 * mileage() asks PointInterface for point info and, when a result arrives, pushes a value read
 * from PointData into Mileage. recentBalance() runs a card request and pushes the reported card
 * number, user code and balance into TmoneyInfo. TmoneyInfo and Mileage are BehaviorSubjects, so a
 * late subscriber still gets the last value; the three PublishSubjects reach only current
 * subscribers.
 */
package com.fenlera.rx;

import android.content.Intent;

import com.fenlera.CApplication;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import unnamed.CardCallback;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.PointData;
import unnamed.UsimExecuterManager;

/**
 * Subject 사용 및 선언을 위해 만든 클래스
 */
public class Observe {

    /**
     * Value carried by TmoneyInfo; its fields are public and mutable, so every subscriber sees the
     * same instance.
     */
    public static class $TmoneyInfo {
        public String cardNo;
        public String userCode;
        public int balance;

        public $TmoneyInfo(String cardNo, String userCode, int balance) {
            this.cardNo = cardNo;
            this.userCode = userCode;
            this.balance = balance;
        }
    }

    /**
     * 카드에 따라 잔액과 카드번호를 보냄
     */
    public static BehaviorSubject<$TmoneyInfo> TmoneyInfo = BehaviorSubject.create();
    /**
     * 마일리지 포인트를 보냄
     */
    public static BehaviorSubject<String> Mileage = BehaviorSubject.create();


    /**
     * ON: True, OFF : False
     */
    public static PublishSubject<Boolean> CardOnOff = PublishSubject.create();


    /**
     * NFC 시 Intent 전송
     */
    public static PublishSubject<Intent> NFCTag = PublishSubject.create();

    /**
     * 0 : 닫힘 1: 살짝 열림(침범용) 2: 최대
     */
    public static PublishSubject<Integer> DrawerStateChange = PublishSubject.create();


    public static void mileage() {
        MemberData memberData = MemberData.getInstance(CApplication.getAppContext());
        PointInterface pointInterface = new PointInterface(CApplication.getAppContext(), new PointInterface.OnPointInterfaceListener() {
            @Override
            public void onReceivedPointError(String errCode, String errMsg, String pakCode) {
            }

            @Override
            public void onReceivedPointResult(PointResult pointResult) {
                PointData pointStore = PointData.getInstance(CApplication.getAppContext());
                try {
                    // The emitted point comes from the PointData store, not from pointResult; any
                    // exception from the read or from a subscriber is swallowed and nothing is
                    // emitted.
                    Mileage.onNext(pointStore.getPtuPoint());
                } catch (Exception e) {
                }
            }
        }, memberData.getMemberToken());

        PointRequestData pointRequest = new PointRequestData();
        pointInterface.requestPointInfo(pointRequest);
    }


    public static void recentBalance() {
        UsimExecuterManager mTmoney = new UsimExecuterManager(CApplication.getAppContext());
        mTmoney.executeRequestL(new CardCallback() {
            @Override
            public void onBalanceReceived(String s, String s1, int i, int i1) {
                // Only the first int becomes balance; the second int from the callback is not
                // passed on.
                TmoneyInfo.onNext(new $TmoneyInfo(s, s1, i));
            }

            @Override
            public void onError(String s, String s1, String s2) {

            }
        });
    }

    /**
     * Generic result holder with a status code, payload, success flag and message.
     */
    public static class $Result<T> {
        public int code;
        public T data;
        public boolean isSuccess;
        public String message;
    }

}
