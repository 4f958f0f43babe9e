/*
 * Shows a server-backed list of registered accounts and lets the user delete an entry, pick one
 * entry as the favorite, or open ZPSignAccountAddActivity to add one. onCreate wires the views and
 * sends the list request. Its response goes to accountListInit(ArrayList), which stores the
 * entries in jArray and builds the adapter. onClick stores the tapped row index as a string and
 * opens a confirm dialog whose start callback sends the delete or change request. Both requests
 * look up their row in jArray, so they depend on a list load having completed. A successful
 * delete, or a return from the add screen, triggers a fresh list request.
 */
package com.brivotro.view.account;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenlera.R;
import com.brivotro.base.BaseActivity;
import com.brivotro.view.zpsignup.ZPSignAccountAddActivity;
import com.brivotro.zpframework.http.HttpHelper;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1013;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1015;
import com.brivotro.zpframework.http.service.ZPServiceDataMPZ1016;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountListAdapter;
import unnamed.Address2;
import unnamed.DialogHelper;
import unnamed.LogHelper;
import unnamed.ProgressListener;
import unnamed.StringCipher;
import unnamed.ObfuscatedHelperHolder;

/**
 * Implementing View.OnClickListener lets one onClick method serve the add buttons and the per-row
 * delete and favorite buttons, dispatching on the view id.
 */
public class ZPAccountManagementActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate only after the first list request is sent. The list response installs
     * the adapter on it, and the change dialog restyles its child rows.
     */
    private ListView mListView;
    /**
     * Shared by both add buttons, so a tap on either one starts the same debounce window for the
     * other.
     */
    private long mLastClickTime;
    Button addButton, listViewAddButton;
    FrameLayout listViewAddLayout;
    LinearLayout delLayout, addLayout, addButtonLayout;
    /**
     * Set only by accountListInit(ArrayList). The change and delete requests index into it, and
     * onClick and the delete response read its size. Before the first successful list response it
     * is null.
     */
    JSONArray jArray;
    /**
     * delIndexNum and favoriteIndexNum hold the row position from the tapped button as a string.
     * favoriteListIndexNum is the position of the current favorite, written by the list build and
     * by a successful change.
     */
    String delIndexNum, favoriteIndexNum, favoriteListIndexNum;
    /**
     * Computed in onClick before the delete dialog opens, and read only by the delete response to
     * choose which confirmation popup to show.
     */
    boolean isfavoriteDel = false;
    TextView zpPay1, zpPay2, zpPay3;

    //계좌 변경 네트워크
    public void accountNoChangeInit(final String favoriCaseNo) throws JSONException {
        // Sends the favorite-change request for one row. The row is chosen by the favoriteIndexNum
        // field, not by favoriCaseNo, which is only stored once the server confirms. The single
        // caller passes that same field, so both name the same row.
        try {
            // Built first but used only after the request is sent. Its string callback runs the
            // success and failure logic for this change.
            HttpHelper.OnResponse responseListener = new HttpHelper.OnResponse() {
                @Override
                public void onResponse(Exception e) {
                    // A transport failure only shows the connection-error popup. hideProgress is
                    // called on the string-response path below.
                    showPopUpDialog(getString(R.string.zp_error_url_connect));
                }

                @Override
                public void onResponse(String response) throws IllegalAccessException, NoSuchMethodException,
                        InvocationTargetException {

                    // The progress indicator is hidden before parsing, so it is dismissed even
                    // when parsing throws into the catch blocks.
                    hideProgress();

                    try {
                        LogHelper.debug(StringCipher.decryptBytes12(-485692122, 383655684, 217823677, 446122429, new byte[]{}) + response);
                        Gson gson = new Gson();
                        // Gson returns null for a null response string. The field access on the
                        // next line then throws NullPointerException, which the first catch
                        // handles.
                        ZPServiceDataMPZ1016 mpz1016 = gson.fromJson(response, ZPServiceDataMPZ1016.class);

                        // Success needs both a result code the helper does not flag and an exact
                        // match with the StringCipher constant. Anything else shows the server's
                        // resmessage.
                        if (!ObfuscatedHelperHolder.isNonZeroResult(mpz1016.rescode)
                                && mpz1016.rescode.equals(StringCipher.decryptBytes4(new byte[]{}, 1783753528, -1351272988, 838225310))) {
                            // When the result code passes but scsYn does not equal the constant,
                            // no popup appears and favoriteListIndexNum keeps its old value.
                            if (mpz1016.resbody.scsYn.equals(StringCipher.decryptBytes6(688461310, 469290269, new byte[]{}, -794509783))) {
                                //계좌 변경
                                favoriteListIndexNum = favoriCaseNo;
                                // Once recorded, the new favorite index makes a later tap on the
                                // same row return early in onClick, without a dialog.
                                showPopUpDialog(getString(R.string.zp_account_change_content));
                            }
                        } else {
                            //실패 리스폰스 메시지 팝업
                            showPopUpDialog(mpz1016.resmessage);
                        }
                    } catch (NullPointerException e) {
                        // Calls a method looked up by name on the caught exception. The Class and
                        // Object array lengths come from parsing the same StringCipher string.
                        e.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 379267393, -228116966, -1410012369),
                                new Class[Integer.parseInt(StringCipher.decryptBytes7(-172193628, 2115612986, 1367835734, new byte[]{})) > 1 ? 1 : 0])
                                .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes7(-172193628, 2115612986, 1367835734, new byte[]{})) > 1 ? 1 : 0]);
                    } catch (RuntimeException e) {
                        // Gson parse errors are runtime exceptions, so malformed JSON ends here
                        // rather than in the branch above.
                        e.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, 379267393, -228116966, -1410012369),
                                new Class[Integer.parseInt(StringCipher.decryptBytes7(-172193628, 2115612986, 1367835734, new byte[]{})) > 1 ? 1 : 0])
                                .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes7(-172193628, 2115612986, 1367835734, new byte[]{})) > 1 ? 1 : 0]);
                    }
                }
            };

            JSONObject params = new JSONObject();
            JSONArray jaccountinfo = jArray;
            // The row is read from the field at send time. If a newer favorite tap changed the
            // field, the newer index is sent.
            String favoriteIndex = favoriteIndexNum;
            // A class resolved by name supplies a static method that takes the index string. Its
            // result is cast to Integer and unboxed, so a null return raises NullPointerException,
            // which is rethrown at the end.
            Class<?> shield = Class.forName(StringCipher.decryptBytes3(-1874837044, 1783484523, new byte[]{}));
            // The array length and the slot written on the next line both depend on integers
            // parsed from StringCipher strings. Every reflective call below builds its argument
            // arrays the same way.
            Class[] indexTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
            indexTypes[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] = String.class;
            Object[] indexArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
            indexArgs[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] = favoriteIndex;
            int favoriteIndexNumInt = (Integer) shield.getMethod(StringCipher.decryptBytes2(2049278966,
                    new byte[]{}, 435065220), indexTypes).invoke(null, indexArgs);
            Class[] getTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
            getTypes[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] = int.class;
            Object[] getArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
            getArgs[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] = favoriteIndexNumInt;
            // Looks up the jArray entry at the converted index through an int-taking method found
            // by name. The result is cast to JSONObject.
            JSONObject jobject = (JSONObject) jaccountinfo.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1738954094, 551861690, 716301782),
                    getTypes).invoke(jaccountinfo, getArgs);
            Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
            stringTypes[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] = String.class;
            // Reads one string from that entry by key. The same key string is used when the
            // formatted value is put into params below.
            String accountNumber = (String) jobject.getClass().getMethod(StringCipher.decryptBytes7(727004655, 1303675723, 1775548587, new byte[]{}),
                    stringTypes).invoke(jobject, StringCipher.decryptBytes10(-806942799, 127783334, new byte[]{}, 809024880, -555131632));
            // The string goes through a static String-taking method of a class resolved by name
            // and comes back as a Float. It is unboxed, then boxed again by the float overload of
            // that method.
            Float parsedValue = (Float) Class.forName(StringCipher.decryptBytes6(-1561605312, 518403512, new byte[]{}, 1069865647)).getMethod(StringCipher.decryptBytes2(-285488262, new byte[]{}, -1672580399), String.class).invoke(null, accountNumber);
            float floatValue = (Float) parsedValue.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 2146379205, -1040529671, 1049114809, -1953625074)).invoke(parsedValue);
            Object[] formatArgs = {(Float) Class.forName(StringCipher.decryptBytes6(-1561605312, 518403512, new byte[]{}, 1069865647))
                    .getMethod(StringCipher.decryptBytes2(-285488262, new byte[]{}, -1672580399), float.class).invoke(null, floatValue)};
            // A static (String, Object[]) method of another class resolved by name formats the
            // boxed value with a StringCipher pattern. Its String result is what the server
            // receives.
            String formattedString = (String) Class.forName(StringCipher.decryptBytes11(2021908224, -428747557, 762786564, new byte[]{}, 1035322680)).getMethod(StringCipher.decryptBytes12(485582681, -614800530, -1266880980, 930826215, new byte[]{}), String.class, Object[].class).invoke(null,
                    StringCipher.decryptBytes3(-1652128443, 2046930764, new byte[]{}), formatArgs);
            // A failed put is only logged. The request is still sent, possibly with empty params.
            try {
                params.put(StringCipher.decryptBytes10(-806942799, 127783334, new byte[]{}, 809024880, -555131632), formattedString);
            } catch (JSONException e) {
                LogHelper.error((String) e.getClass().getMethod(StringCipher.decryptBytes12(-211584380, -1434408965, -579700414, -401861658, new byte[]{})).invoke(e));
            }
            // Shown before sending and hidden in onResponse(String), so every successful round
            // trip pairs the two calls.
            showProgress();
            sendBrivoTroService(ObfuscatedHelperHolder.CHANGE_SERVICE_CODE, params, responseListener);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    //계좌 삭제 네트워크
    public void accountDelInit() throws JSONException {
        // Sends the delete request for the row in delIndexNum, which onClick set just before
        // opening the delete dialog. The body is built the same way as the change request and sent
        // under DELETE_SERVICE_CODE.
        try {
            HttpHelper.OnResponse responseListener = new HttpHelper.OnResponse() {
                @Override
                public void onResponse(Exception e) {
                    // The connection-error popup is the only handling for a transport failure.
                    showPopUpDialog(getString(R.string.zp_error_url_connect));
                }

                @Override
                public void onResponse(String response) throws IllegalAccessException, NoSuchMethodException,
                        InvocationTargetException {

                    // Dismissed before parsing, as in the change response.
                    hideProgress();

                    try {
                        LogHelper.debug(StringCipher.decryptBytes2(-969574025, new byte[]{}, 569767412) + response);
                        Gson gson = new Gson();
                        ZPServiceDataMPZ1015 mpz1015 = gson.fromJson(response, ZPServiceDataMPZ1015.class);

                        // The rescode test mirrors the change response, but the expected code and
                        // scsYn constants come from different StringCipher calls.
                        if (!ObfuscatedHelperHolder.isNonZeroResult(mpz1015.rescode)
                                && mpz1015.rescode.equals(StringCipher.decryptBytes11(2105322643, -401211985, -338696313, new byte[]{}, -1293018027))) {
                            // On confirmed deletion the list is requested again, so jArray and the
                            // adapter are rebuilt from server data and not edited locally.
                            if (mpz1015.resbody.scsYn.equals(StringCipher.decryptBytes7(-1787807616, -2020125118, 485287036, new byte[]{}))) {
                                //계좌 삭제후 리스트 다시 세팅
                                accountListInit();
                                // jArray is whatever array is held when this line runs. For
                                // example, deleting the favorite while jArray holds 3 entries
                                // shows the change-delete message, and deleting a non-favorite row
                                // always shows the plain delete message. The threshold is 0 or 1,
                                // depending on the parsed StringCipher value.
                                if (isfavoriteDel && jArray.length() > (Integer.parseInt(StringCipher.decryptBytes5(825619977, new byte[]{}, -521837116, 1630934241)) > 0 ? 1 : 0)) {
                                    showPopUpDialog(getString(R.string.zp_account_change_delete_content));
                                } else {
                                    //계좌 삭제
                                    showPopUpDialog(getString(R.string.zp_account_delete_content));
                                }
                            }
                        } else {
                            //실패 리스폰스 메시지 팝업
                            showPopUpDialog(mpz1015.resmessage);
                        }
                    } catch (Exception e) {
                        // Every exception from parsing or the popups lands here and gets a method
                        // looked up by name invoked on it. Nothing is rethrown, so the failure
                        // does not propagate.
                        e.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -842580446, -1270533985, 491574599),
                                new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1251315808, -1383695286)) > 1 ? 1 : 0])
                                .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -1251315808, -1383695286)) > 1 ? 1 : 0]);
                    }
                }
            };

            JSONObject params = new JSONObject();
            JSONArray jaccountinfo = jArray;
            // Taken from the field at send time. It is a row position as a string, converted below
            // exactly as in the change request.
            String delIndex = delIndexNum;
            Class<?> shield = Class.forName(StringCipher.decryptBytes3(-1874837044, 1783484523, new byte[]{}));
            Class[] indexTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
            indexTypes[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] = String.class;
            Object[] indexArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
            indexArgs[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] = delIndex;
            // Same name-resolved static conversion as the change request. A null result fails in
            // unboxing.
            int delIndexNumInt = (Integer) shield.getMethod(StringCipher.decryptBytes2(2049278966,
                    new byte[]{}, 435065220), indexTypes).invoke(null, indexArgs);
            Class[] getTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
            getTypes[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] = int.class;
            Object[] getArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
            getArgs[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] = delIndexNumInt;
            JSONObject jobject = (JSONObject) jaccountinfo.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1738954094, 551861690, 716301782),
                    getTypes).invoke(jaccountinfo, getArgs);
            Class[] stringTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
            stringTypes[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] = String.class;
            // The key and the formatting chain below match the change request, so both requests
            // send the same kind of value for their row.
            String accountNumber = (String) jobject.getClass().getMethod(StringCipher.decryptBytes7(727004655, 1303675723, 1775548587, new byte[]{}),
                    stringTypes).invoke(jobject, StringCipher.decryptBytes10(-806942799, 127783334, new byte[]{}, 809024880, -555131632));
            Float parsedValue = (Float) Class.forName(StringCipher.decryptBytes6(-1561605312, 518403512, new byte[]{}, 1069865647)).getMethod(StringCipher.decryptBytes2(-285488262, new byte[]{}, -1672580399), String.class).invoke(null, accountNumber);
            float floatValue = (Float) parsedValue.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, 2146379205, -1040529671, 1049114809, -1953625074)).invoke(parsedValue);
            Object[] formatArgs = {(Float) Class.forName(StringCipher.decryptBytes6(-1561605312, 518403512, new byte[]{}, 1069865647))
                    .getMethod(StringCipher.decryptBytes2(-285488262, new byte[]{}, -1672580399), float.class).invoke(null, floatValue)};
            String formattedString = (String) Class.forName(StringCipher.decryptBytes11(2021908224, -428747557, 762786564, new byte[]{}, 1035322680)).getMethod(StringCipher.decryptBytes12(485582681, -614800530, -1266880980, 930826215, new byte[]{}), String.class, Object[].class).invoke(null,
                    StringCipher.decryptBytes3(-1652128443, 2046930764, new byte[]{}), formatArgs);
            try {
                // Stored under the key the value was read with, so the server gets the row's own
                // field, reformatted.
                params.put(StringCipher.decryptBytes10(-806942799, 127783334, new byte[]{}, 809024880, -555131632), formattedString);
            } catch (JSONException e) {
                LogHelper.error((String) e.getClass().getMethod(StringCipher.decryptBytes12(-211584380, -1434408965, -579700414, -401861658, new byte[]{})).invoke(e));
            }
            // Paired with the hideProgress call in this request's response handler.
            showProgress();
            sendBrivoTroService(ObfuscatedHelperHolder.DELETE_SERVICE_CODE, params, responseListener);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Requests the account list with an empty parameter object. No progress indicator is shown,
     * and none is hidden in the response.
     */
    public void accountListInit() {
        HttpHelper.OnResponse responseListener = new HttpHelper.OnResponse() {

            @Override
            public void onResponse(Exception e) {
                showPopUpDialog(getString(R.string.zp_error_url_connect));
            }

            @Override
            public void onResponse(String response) throws IllegalAccessException, NoSuchMethodException,
                    InvocationTargetException {
                try {
                    LogHelper.debug(StringCipher.decryptBytes10(2116138234, -424661218, new byte[]{}, -1202139058, 974445066) + response);
                    Gson gson = new Gson();
                    // The list response is deserialized into ZPServiceDataMPZ1013. A null body or
                    // malformed JSON ends in the catch below.
                    ZPServiceDataMPZ1013 mpz1013 = gson.fromJson(response, ZPServiceDataMPZ1013.class);

                    // Only a passing result code leads to the overload that rebuilds the UI.
                    // Otherwise jArray and the list keep their previous contents.
                    if (!ObfuscatedHelperHolder.isNonZeroResult(mpz1013.rescode)
                            && mpz1013.rescode.equals(StringCipher.decryptBytes12(1788867687, -1145164789, 574557591, -652822116, new byte[]{}))) {
                        // Hands the raw acntList to the overload. Gson builds the list from the
                        // JSON, so its element types depend on the ZPServiceDataMPZ1013
                        // declaration.
                        accountListInit(mpz1013.resbody.acntList);
                    } else {
                        //실패 리스폰스 메시지 팝업
                        showPopUpDialog(mpz1013.resmessage);
                    }
                } catch (Exception e) {
                    // Exceptions, including a null acntList failing in the overload, end here and
                    // are not propagated.
                    e.getClass().getMethod(StringCipher.decryptBytes7(-1594375634, 858431485, -1950927627, new byte[]{}),
                            new Class[Integer.parseInt(StringCipher.decryptBytes2(-741501289, new byte[]{}, -882318952)) > 1 ? 1 : 0])
                            .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes2(-741501289, new byte[]{}, -882318952)) > 1 ? 1 : 0]);
                }
            }
        };
        JSONObject params = new JSONObject();
        sendBrivoTroService(ObfuscatedHelperHolder.LIST_SERVICE_CODE, params, responseListener);
    }

    public void accountListInit(ArrayList acntList) throws JSONException {
        // Rebuilds all list state from one server response. It toggles the empty-state and list
        // layouts, records which row is flagged favorite, and installs a new adapter.
        try {
            // The JSONArray(Collection) constructor wraps each element. Replacing the field means
            // later change and delete requests index the new entries.
            jArray = new JSONArray(acntList);
            JSONObject jobject;
            String accountName;
            String accountNumber;
            String accountType;

            AccountListAdapter adapter;

            //Account List 가 0 일 때
            if (((Integer) jArray.getClass().getMethod(StringCipher.decryptBytes10(2132181931, -1495571088, new byte[]{}, 1366100864, 1375900866),
                    new Class[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375,
                            new byte[]{-84}, 789594696, -1376934652)) > 1 ? 1 : 0])
                    .invoke(jArray, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0])) == 0) {
                // Passes LinearLayout.GONE to an int-taking method of delLayout found by name. The
                // next block does the same for listViewAddLayout.
                Class[] delParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
                delParamTypes[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] = int.class;
                Object[] delArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
                delArgs[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] = LinearLayout.GONE;
                delLayout.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -256436882, -1735619572, -1696615406),
                        delParamTypes).invoke(delLayout, delArgs);
                Class[] listParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
                listParamTypes[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] = int.class;
                Object[] listArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
                listArgs[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] = LinearLayout.GONE;
                listViewAddLayout.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -256436882, -1735619572, -1696615406),
                        listParamTypes).invoke(listViewAddLayout, listArgs);
                // In the empty case the standalone add layouts get VISIBLE, so the user has an add
                // button while no list is shown.
                addLayout.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -256436882, -1735619572, -1696615406), int.class)
                        .invoke(addLayout, LinearLayout.VISIBLE);
                addButtonLayout.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -256436882, -1735619572, -1696615406), int.class)
                        .invoke(addButtonLayout, LinearLayout.VISIBLE);
            } else {
                // The non-empty branch is the exact inverse: the list and its add button get
                // VISIBLE, and the empty-state layouts get GONE.
                delLayout.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -256436882, -1735619572, -1696615406), int.class)
                        .invoke(delLayout, LinearLayout.VISIBLE);
                listViewAddLayout.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -256436882, -1735619572, -1696615406), int.class)
                        .invoke(listViewAddLayout, LinearLayout.VISIBLE);

                addLayout.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -256436882, -1735619572, -1696615406), int.class)
                        .invoke(addLayout, LinearLayout.GONE);
                addButtonLayout.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -256436882, -1735619572, -1696615406), int.class)
                        .invoke(addButtonLayout, LinearLayout.GONE);
                // The test is equality, so only a count of exactly 3 hides the in-list add button.
                // With 2 or 4 entries it stays visible.
                if (((Integer) jArray.getClass().getMethod(StringCipher.decryptBytes10(2132181931, -1495571088, new byte[]{}, 1366100864, 1375900866)).invoke(jArray)) == 3) {
                    listViewAddLayout.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -256436882, -1735619572, -1696615406), int.class)
                            .invoke(listViewAddLayout, LinearLayout.GONE);
                }
                // A fresh adapter is built on every call, so rows from the previous list never
                // carry over.
                adapter = new AccountListAdapter(getApplicationContext());
                // The loop bound calls the count method again on every iteration. It reads the
                // same jArray that was just assigned.
                for (int i = 0; i < ((Integer) jArray.getClass().getMethod(StringCipher.decryptBytes10(2132181931, -1495571088, new byte[]{}
                        , 1366100864, 1375900866)).invoke(jArray)); i++) {
                    jobject = (JSONObject) jArray.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -1738954094, 551861690, 716301782), int.class)
                            .invoke(jArray, i);
                    // The same key is read again as the fourth adapter argument below. The value
                    // must be non-null, because the comparison calls a method on it.
                    String favorite = (String) jobject.getClass().getMethod(StringCipher.decryptBytes7(727004655, 1303675723, 1775548587, new byte[]{}), String.class)
                            .invoke(jobject, StringCipher.decryptBytes11(781451120, 37493791, 964220975, new byte[]{}, -433333802));
                    // Calls an Object-taking method found by name on the flag string, with a
                    // StringCipher constant, and treats the Boolean result as the test.
                    if ((Boolean) favorite.getClass().getMethod(StringCipher.decryptBytes7(-1314467779, 526654235, 1168725973, new byte[]{}), Object.class)
                            .invoke(favorite, StringCipher.decryptBytes6(-1541481489, -2033862805, new byte[]{}, 1443666547))) {
                        // Stores position i as a string through a static int-taking method of a
                        // class found by name. If several rows match, the last one wins. If none
                        // match, the old value stays.
                        favoriteListIndexNum = (String) Class.forName(StringCipher.decryptBytes11(2021908224, -428747557, 762786564, new byte[]{}, 1035322680))
                                .getMethod(StringCipher.decryptBytes2(-285488262, new byte[]{}, -1672580399), int.class)
                                .invoke(null, i);
                    }
                    // The name, number and type fields are read by key, one StringCipher key each,
                    // and passed to the adapter in that order.
                    accountName = (String) jobject.getClass().getMethod(StringCipher.decryptBytes7(727004655, 1303675723, 1775548587, new byte[]{}), String.class)
                            .invoke(jobject, StringCipher.decryptBytes11(932442185, 120932432, 1756341936, new byte[]{}, 43435219));
                    accountNumber = (String) jobject.getClass().getMethod(StringCipher.decryptBytes7(727004655, 1303675723, 1775548587, new byte[]{}), String.class)
                            .invoke(jobject, StringCipher.decryptBytes4(new byte[]{}, -1185254118, -521512738, -237627317));
                    accountType = (String) jobject.getClass().getMethod(StringCipher.decryptBytes7(727004655, 1303675723, 1775548587, new byte[]{}), String.class)
                            .invoke(jobject, StringCipher.decryptBytes2(2019748138, new byte[]{}, 1637071377));
                    // Each row is appended in jArray order, so adapter positions match the indexes
                    // that the change and delete requests use.
                    adapter.addItem(accountName, accountNumber, accountType, (String) jobject.getClass().getMethod(StringCipher.decryptBytes7(727004655, 1303675723, 1775548587, new byte[]{}), String.class)
                            .invoke(jobject, StringCipher.decryptBytes11(781451120, 37493791, 964220975, new byte[]{}, -433333802)));
                }
                // Installs the adapter through a ListAdapter-taking method of mListView found by
                // name. This requires mListView to be assigned by the time the response is
                // handled.
                mListView.getClass().getMethod(StringCipher.decryptBytes2(1381132313, new byte[]{}, 653673612), ListAdapter.class)
                        .invoke(mListView, adapter);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Opens the favorite-change confirmation. Only onProgressStart does work, and it runs the icon
     * update and the change request.
     */
    public void payPopUpChangeBtnDialog(String comment) {
        DialogHelper dlgHelper = new DialogHelper(new ProgressListener() {
            @Override
            public void onProgressStart(int progress) {
                try {
                    try {
                        // Every row icon is reset to off, starting at 0 or 1 as set by a parsed
                        // StringCipher value. getCount counts adapter items while getChildAt
                        // indexes attached views, so a null child raises NullPointerException into
                        // the catch below.
                        for (int i = Integer.parseInt(StringCipher.decryptBytes11(-1023947130, 1075036647, -889059068, new byte[]{}, 2032682901)) > 1 ? 1 : 0; i < mListView.getCount(); i++) {
                            ((Button) mListView.getChildAt(i).findViewById(R.id.button_account_favorite)).setBackgroundResource(R.drawable.brivotro_ico_brivotro_favorite_off);
                        }
                        ((Button) mListView.getChildAt(Integer.parseInt(favoriteIndexNum)).findViewById(R.id.button_account_favorite)).setBackgroundResource(R.drawable.brivotro_ico_brivotro_favorite_on);
                        // The icons are switched before the server answers. A refused change
                        // leaves the on icon on the new row until the list is reloaded.
                        try {
                            accountNoChangeInit(favoriteIndexNum);
                        } catch (JSONException e) {
                            // JSONException is declared by accountNoChangeInit but only printed
                            // here. Other throwables reach the outer rethrow.
                            e.printStackTrace();
                        }
                    } catch (NullPointerException e) {
                        // Handles a missing child view or an unparsable favoriteIndexNum. A method
                        // found by name is invoked on the exception, and the change request is
                        // skipped.
                        e.getClass().getMethod(StringCipher.decryptBytes10(1028725900, -101383809, new byte[]{}, -1845531245, 1866590711),
                                new Class[Integer.parseInt(StringCipher.decryptBytes11(-1023947130, 1075036647, -889059068, new byte[]{}, 2032682901)) > 1 ? 1 : 0])
                                .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes11(-1023947130, 1075036647, -889059068, new byte[]{}, 2032682901)) > 1 ? 1 : 0]);
                    } catch (RuntimeException e) {
                        e.getClass().getMethod(StringCipher.decryptBytes10(1028725900, -101383809, new byte[]{}, -1845531245, 1866590711),
                                new Class[Integer.parseInt(StringCipher.decryptBytes11(-1023947130, 1075036647, -889059068, new byte[]{}, 2032682901)) > 1 ? 1 : 0])
                                .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes11(-1023947130, 1075036647, -889059068, new byte[]{}, 2032682901)) > 1 ? 1 : 0]);
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            // Only the start callback does work. The update and end callbacks are required by
            // ProgressListener and are left empty.
            @Override
            public void onProgressUpdate(int progress) {
            }

            @Override
            public void onProgressEnd(int progress) {
            }
        });
        // Both confirm dialogs pass the same value, 20001, to DialogHelper.
        int i = 20001;
        dlgHelper.showChangeConfirmDialog(this, comment, i);
    }

    public void payPopUpDeleteBtnDialog(String comment) {
        DialogHelper dlgHelper = new DialogHelper(new ProgressListener() {

            @Override
            public void onProgressStart(int progress) {
                try {
                    try {
                        // The delete request starts only from this callback, so a dismissed dialog
                        // sends nothing.
                        accountDelInit();
                    } catch (JSONException e) {
                        // A JSONException gets a method found by name invoked on it. The two
                        // array-size expressions are equivalent: each yields 1 when the parsed
                        // value exceeds 1, and 0 otherwise.
                        e.getClass().getMethod(StringCipher.decryptBytes9(-1698869359, new byte[]{}, -1545826547, 159479635, 23248905),
                                new Class[Integer.parseInt(StringCipher.decryptBytes9(573381399, new byte[]{}, 914685272,
                                        -752802049, 1916009950)) > 1 ? 1 : 0])
                                .invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes9(573381399, new byte[]{}, 914685272,
                                        -752802049, 1916009950)) <= 1 ? 0 : 1]);
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            @Override
            public void onProgressUpdate(int progress) {
            }

            @Override
            public void onProgressEnd(int progress) {
            }
        });
        int i = 20001;
        dlgHelper.showDeleteConfirmDialog(this, comment, i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every step runs inside one try, so any failure from view lookup or reflection leaves
        // onCreate through rethrow.
        try {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.zp_account_management);

            // delLayout and addLayout receive values from complementary tests of the same parsed
            // number. For example, 3 gives 4 to both, and 7 gives 5 to both, so the two layouts
            // always get the same value.
            delLayout = (LinearLayout) findViewById(R.id.layout_account_delete);
            Class[] delParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
            delParamTypes[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] = int.class;
            Object[] delArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
            delArgs[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] =
                    Integer.parseInt(StringCipher.decryptBytes6(1102310151, -663529518, new byte[]{}, 1874113686)) > 5 ? 5 : 4;
            delLayout.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -256436882, -1735619572, -1696615406), delParamTypes).invoke(delLayout, delArgs);
            addLayout = (LinearLayout) findViewById(R.id.layout_account_add);
            Class[] addParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
            addParamTypes[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] = int.class;
            Object[] addArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
            addArgs[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] =
                    Integer.parseInt(StringCipher.decryptBytes6(1102310151, -663529518, new byte[]{}, 1874113686)) <= 5 ? 4 : 5;
            addLayout.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -256436882, -1735619572, -1696615406), addParamTypes).invoke(addLayout, addArgs);
            addButtonLayout = (LinearLayout) findViewById(R.id.layout_account_add_button);
            // The bottom add-button layout starts as INVISIBLE. The list response later switches
            // it to VISIBLE or GONE.
            addButtonLayout.getClass().getMethod(StringCipher.decryptBytes4(new byte[]{}, -256436882, -1735619572, -1696615406), int.class)
                    .invoke(addButtonLayout, LinearLayout.INVISIBLE);

            addButton = (Button) findViewById(R.id.button_account_add);
            // Registers this activity through a listener-taking method of each add button found by
            // name, so both taps reach onClick.
            addButton.getClass().getMethod(StringCipher.decryptBytes11(-605070152, 1301901524, -1282808922, new byte[]{}, -2039502705),
                    View.OnClickListener.class).invoke(addButton, this);
            listViewAddLayout = (FrameLayout) findViewById(R.id.frameLayout_listView_button);
            listViewAddButton = (Button) findViewById(R.id.button_listView_account_add);
            listViewAddButton.getClass().getMethod(StringCipher.decryptBytes11(-605070152, 1301901524, -1282808922, new byte[]{}, -2039502705),
                    View.OnClickListener.class).invoke(listViewAddButton, this);

            zpPay1 = (TextView) findViewById(R.id.zp_pay_1);
            zpPay2 = (TextView) findViewById(R.id.zp_pay_2);
            zpPay3 = (TextView) findViewById(R.id.zp_pay_3);

            // typeface_Light is used here without being declared in this class. It is applied to
            // the three text views and the add button through a Typeface-taking method found by
            // name.
            zpPay1.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1545720858, 1384551724), Typeface.class).invoke(zpPay1, typeface_Light);
            zpPay2.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1545720858, 1384551724), Typeface.class).invoke(zpPay2, typeface_Light);
            zpPay3.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1545720858, 1384551724), Typeface.class).invoke(zpPay3, typeface_Light);

            addButton.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, -1545720858, 1384551724), Typeface.class).invoke(addButton, typeface_Light);

            Resources resources = getResources();
            // The title string is fetched through an int-taking method of Resources found by name,
            // then passed to setTitleText with the flags true and false.
            setTitleText(((String) resources.getClass().getMethod
                    (StringCipher.decryptBytes7(727004655, 1303675723, 1775548587, new byte[]{}), int.class).invoke(resources, R.string.zp_account_top_title)), true, false);

            // The list request is sent before mListView is assigned. The response path that
            // installs the adapter needs the assignment below to have happened by then.
            accountListInit();

            mListView = (ListView) findViewById(R.id.listView_account);
            // Registers a row-click listener through a method of the list view found by name.
            mListView.getClass().getMethod(StringCipher.decryptBytes5(-2030070141, new byte[]{}, -714884038,
                    906592502), AdapterView.OnItemClickListener.class).invoke(mListView, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    try {
                        Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -962628605, -654203163)) > 0 ? 1 : 0];
                        paramTypes[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1530097264, -503742887, 717222156, 1464796372)) > 1 ? 1 : 0] = int.class;
                        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -962628605, -654203163)) > 0 ? 1 : 0];
                        args[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, 1530097264, -503742887, 717222156, 1464796372)) <= 1 ? 0 : 1] = position;
                        // The clicked item is fetched by position through a method of the parent
                        // found by name, then cast to Address2. An item of another type fails the
                        // cast and is rethrown.
                        Address2 address = (Address2) parent.getClass().getMethod(StringCipher.decryptBytes8(new byte[]{}, -1312843717, 2076189295, 401809835, 1308817173),
                                paramTypes).invoke(parent, args);
                        // The only effect of a row click is writing the item's zip code through
                        // LogHelper.writeError, with a StringCipher label.
                        LogHelper.writeError(StringCipher.decryptBytes12(516450889, 1614939676, 10805485, 1066904876, new byte[]{}), address.getZipCode());
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            });
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Matches the request code used by both add buttons in onClick. Results with other
            // request codes are ignored.
            if (requestCode == 10015) {
                Class[] extraTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
                extraTypes[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] = String.class;
                Object[] extraArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
                extraArgs[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] = ObfuscatedHelperHolder.RESULT_KEY;
                // Reads a string extra keyed by RESULT_KEY through a String-taking method of the
                // intent found by name. Both data and the extra must be non-null for the
                // comparison below.
                String result = (String) data.getClass().getMethod(StringCipher.decryptBytes6(-990045016, 324839181, new byte[]{}, 88074235),
                        extraTypes).invoke(data, extraArgs);
                Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
                equalsTypes[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] = Object.class;
                Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) <= 1 ? 0 : 1] = ObfuscatedHelperHolder.RESULT_VALUE;
                // Calls an Object-taking method on the result with RESULT_VALUE. Only a true
                // answer reloads the list. Any other result leaves the screen unchanged.
                if ((Boolean) result.getClass().getMethod(StringCipher.decryptBytes7(-1314467779, 526654235, 1168725973, new byte[]{}),
                        equalsTypes).invoke(result, equalsArgs)) {//계좌 앱 정상 종료
                    accountListInit();
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The view id is read through a no-arg method found by name and compared with each
            // button id in turn. The checks are separate ifs, but the ids differ, so at most one
            // matches.
            if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes11(1801026072, 1871517114, -1206138064, new byte[]{}, -591524093),
                    new Class[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0])
                    .invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0]))
                    == R.id.button_account_del) {
                // The row index travels on the button itself. An object is read from the view
                // through a no-arg method found by name, and its string form becomes delIndexNum.
                Object indexObject = v.getClass().getMethod(StringCipher.decryptBytes12(-1817055423, 74050210, -2054087876, 978260365, new byte[]{}),
                        new Class[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0])
                        .invoke(v, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0]);
                delIndexNum = (String) indexObject.getClass().getMethod(StringCipher.decryptBytes11(1026547150, 929593595, -392216906, new byte[]{}, 41957911),
                        new Class[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0])
                        .invoke(indexObject, new Object[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0]);
                Class[] equalsTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
                equalsTypes[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] = Object.class;
                Object[] equalsArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, 1450848785, -797130819)) > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringCipher.decryptBytes10(-1684943548, 1481094375, new byte[]{}, 789594696, -1376934652)) > 1 ? 1 : 0] = favoriteListIndexNum;
                // If favoriteListIndexNum is null, because no row is flagged favorite, the
                // comparison is false and isfavoriteDel becomes false.
                if ((Boolean) delIndexNum.getClass().getMethod(StringCipher.decryptBytes7(-1314467779, 526654235, 1168725973, new byte[]{}),
                        equalsTypes).invoke(delIndexNum, equalsArgs)) {
                    isfavoriteDel = true;
                } else {
                    isfavoriteDel = false;
                }
                // The dialog message depends on whether jArray holds exactly one entry. Each of
                // the two StringCipher messages is fixed for its case.
                payPopUpDeleteBtnDialog(((Integer) jArray.getClass().getMethod(StringCipher.decryptBytes10(2132181931, -1495571088, new byte[]{}
                        , 1366100864, 1375900866)).invoke(jArray)) == 1
                        ? StringCipher.decryptBytes12(-1214331262, -1971560154, -286130144, -1990349626, new byte[]{})
                        : StringCipher.decryptBytes12(-1633821600, -1503616679, 159293102, -1565851914, new byte[]{}));
            }
            // The favorite button reads its row index from the view the same way as the delete
            // button.
            if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes11(1801026072, 1871517114, -1206138064, new byte[]{}, -591524093)).invoke(v)) == R.id.button_account_favorite) {
                Object indexObject = v.getClass().getMethod(StringCipher.decryptBytes12(-1817055423, 74050210, -2054087876,
                        978260365, new byte[]{})).invoke(v);
                favoriteIndexNum = (String) indexObject.getClass().getMethod(StringCipher.decryptBytes11(1026547150, 929593595, -392216906,
                        new byte[]{}, 41957911)).invoke(indexObject);
                // Tapping the row that is already the favorite returns without a dialog or
                // request. Any other row, or no current favorite, opens the confirmation.
                if ((Boolean) favoriteIndexNum.getClass().getMethod(StringCipher.decryptBytes7(-1314467779, 526654235, 1168725973, new byte[]{}),
                        Object.class).invoke(favoriteIndexNum, favoriteListIndexNum)) {
                    return;
                }
                //즐겨찾기 확인창
                payPopUpChangeBtnDialog(getString(R.string.zp_account_change_popup));
            }

            if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes11(1801026072, 1871517114, -1206138064, new byte[]{}, -591524093)).invoke(v)) == R.id.button_account_add) {
                // The current time comes from a static no-arg method of a class found by name. A
                // click less than 1000 clock units after the last one is dropped.
                long l = (long) Class.forName(StringCipher.decryptBytes12(-2102218005, -452080897, -752095623, 2048970819, new byte[]{})).getMethod(StringCipher.decryptBytes5(1134576807, new byte[]{}, -356325983, -39907691)).invoke(null);
                // For example, with mLastClickTime at 5000, a click read at 5600 gives 600, which
                // is less than 1000, so it returns. A click read at 6200 passes and becomes the
                // new mLastClickTime.
                if ((Long) l - mLastClickTime < 1000L) {
                    return;
                }
                // The clock is read a second time to record the accepted click, so the stored
                // value can be slightly later than the one tested.
                mLastClickTime = (long) Class.forName(StringCipher.decryptBytes12(-2102218005, -452080897, -752095623, 2048970819, new byte[]{})).getMethod(StringCipher.decryptBytes5(1134576807, new byte[]{}, -356325983, -39907691)).invoke(null);
                Intent signAddIntent = new Intent(this, ZPSignAccountAddActivity.class);
                // Request code 10015 is the value onActivityResult checks before reloading the
                // list.
                startActivityForResult(signAddIntent, 10015);

            }

            // The in-list add button shares the debounce field and request code with the
            // standalone add button, so the two behave the same.
            if (((Integer) v.getClass().getMethod(StringCipher.decryptBytes11(1801026072, 1871517114, -1206138064, new byte[]{}, -591524093)).invoke(v)) == R.id.button_listView_account_add) {
                long l = (long) Class.forName(StringCipher.decryptBytes12(-2102218005, -452080897, -752095623, 2048970819, new byte[]{})).getMethod(StringCipher.decryptBytes5(1134576807, new byte[]{}, -356325983, -39907691)).invoke(null);
                if ((Long) l - mLastClickTime < 1000L) {
                    return;
                }
                mLastClickTime = (long) Class.forName(StringCipher.decryptBytes12(-2102218005, -452080897, -752095623, 2048970819, new byte[]{})).getMethod(StringCipher.decryptBytes5(1134576807, new byte[]{}, -356325983, -39907691)).invoke(null);
                Intent signAddIntent = new Intent(this, ZPSignAccountAddActivity.class);
                startActivityForResult(signAddIntent, 10015);
            }
        } catch (Throwable t) {
            // Reflection wraps failures in InvocationTargetException and similar checked
            // exceptions. rethrow passes them on without declaring them, so the click fails loudly
            // and does not fail silently.
            throw rethrow(t);
        }
    }

    // 체크 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T, inferred as RuntimeException at each call site, satisfies the
        // compiler. The original throwable object is thrown unchanged, and the method never
        // returns, so "throw rethrow(t)" only exists to end the caller's control flow.
        throw (T) thrown;
    }
}
