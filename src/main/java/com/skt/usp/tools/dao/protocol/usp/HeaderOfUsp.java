/*
 * Holds the header fields of a request or response. The constructor fills package and component
 * from its arguments and derives client type and client id from the device through Telephone,
 * while result code and message start null and change only through their setters.
 */
package com.skt.usp.tools.dao.protocol.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;
import com.skt.usp.utils.Telephone;

import java.lang.reflect.InvocationTargetException;

import unnamed.StringCipher;

public class HeaderOfUsp extends AbstractDao {

    protected String result_code = null;
    protected String result_msg = null;
    protected String client_type = null;
    protected String client_id = null;
    protected String package_name = null;
    protected String component_id = null;

    /**
     * Callers, such as AbstractUspRequest.setUspHeader, must handle or redeclare the reflection
     * exceptions listed here.
     */
    public HeaderOfUsp(Context context, String package_name, String component_id)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.package_name = package_name;
        this.component_id = component_id;
        // Client type takes one of two fixed StringCipher results, chosen by whether Telephone
        // reports an emulator.
        this.client_type = Telephone.isEmulator() ?
        		StringCipher.decryptBytes1(new byte[] {}, -916248519, -187013104): StringCipher.decryptBytes12(-1009180116, 894312523, 625174710, -742170770, new byte[] {});
        // Client id is whatever Telephone.getMdn returns for this context, stored without
        // checking.
        this.client_id = Telephone.getMdn(context);
    }

    public String getClientId() {
        return client_id;
    }

    public String getClientType() {
        return client_type;
    }

    public String getComponentId() {
        return component_id;
    }

    public String getPackageName() {
        return package_name;
    }

    public String getResultCode() {
        return result_code;
    }

    public String getResultMsg() {
        return result_msg;
    }

    public void setClientId(String clientId) {
        this.client_id = clientId;
    }

    public void setClientType(String clientType) {
        this.client_type = clientType;
    }

    public void setComponentId(String componentId) {
        this.component_id = componentId;
    }

    public void setPackageName(String packageName) {
        this.package_name = packageName;
    }

    public void setResultCode(String resultCode) {
        this.result_code = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.result_msg = resultMsg;
    }


}
