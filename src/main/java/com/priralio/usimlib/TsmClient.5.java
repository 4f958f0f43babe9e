package com.priralio.usimlib;

import com.priralio.tsmproxy.ITsmClientService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCipher;

public class TsmClient {
    static final byte[] AID_CREDITCARD = {};
    static final byte[] AID_CONFIGDF = {};

    ITsmClientService mService;
    int mRegId;

    public JSONObject getCouponsInfoByPartner(byte partner) {
        byte[] cmdBuffer = new byte[7];
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = -96;
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0] = -94;
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 1 ? 2 : 1] =
                Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 1 ? (byte) 2 : (byte) 1;
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(-337683034, 1441244218, new byte[]{}, -1147943552)) > 4 ? 4 : 3] =
                Integer.parseInt(StringCipher.decrypt(-337683034, 1441244218, new byte[]{}, -1147943552)) > 4 ? (byte) 4 : (byte) 3;
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1982030440, 627810961, 281474943)) > 3 ? 4 : 3] =
                Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 1 ? (byte) 2 : (byte) 1;
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(1063964415, new byte[]{44}, -1006057572)) > 4 ? 5 : 4] = partner;
        cmdBuffer[6] = Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) <= 1 ? (byte) 0 : (byte) 1;
        return this.getCoupons(cmdBuffer);
    }

    public JSONObject getCouponsInfoByPartnerAffiliate(byte partner, byte affiliate) {
        byte[] cmdBuffer = new byte[8];
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] = -96;
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0] = -94;
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 1 ? 2 : 1] =
                Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 3 ? (byte) 3 : (byte) 2;
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(-337683034, 1441244218, new byte[]{}, -1147943552)) > 2 ? 3 : 2] =
                Integer.parseInt(StringCipher.decrypt(1063964415, new byte[]{44}, -1006057572)) > 6 ? (byte) 6 : (byte) 5;
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1982030440, 627810961, 281474943)) > 3 ? 4 : 3] =
                Integer.parseInt(StringCipher.decrypt(-337683034, 1441244218, new byte[]{}, -1147943552)) > 2 ? (byte) 3 : (byte) 2;
        cmdBuffer[Integer.parseInt(StringCipher.decrypt(1063964415, new byte[]{44}, -1006057572)) > 4 ? 5 : 4] = partner;
        cmdBuffer[6] = affiliate;
        cmdBuffer[7] = Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) <= 1 ? (byte) 0 : (byte) 1;
        return this.getCoupons(cmdBuffer);
    }

    public JSONObject getCreditCards() {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decrypt(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        JSONObject values = new JSONObject();
        try {
            if (mService.openChannel(mRegId, AID_CREDITCARD,
                    AID_CREDITCARD[Integer.parseInt(StringCipher.decrypt(-337683034, 1441244218, new byte[]{}, -1147943552)) > 2 ? 3 : 2])) {
                byte[] cmdBuffer = new byte[Integer.parseInt(StringCipher.decrypt(1063964415, new byte[]{44}, -1006057572)) > 4 ? 5 : 4];
                cmdBuffer[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] =
                        Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? (byte) 1 : (byte) 0;
                cmdBuffer[Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0] = -54;
                cmdBuffer[Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 1 ? 2 : 1] =
                        Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? (byte) 1 : (byte) 0;
                cmdBuffer[Integer.parseInt(StringCipher.decrypt(-337683034, 1441244218, new byte[]{}, -1147943552)) > 4 ? 4 : 3] =
                        Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? (byte) 1 : (byte) 0;
                cmdBuffer[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1982030440, 627810961, 281474943)) > 3 ? 4 : 3] = 0;
               byte[] response = this.mService.transmitApdu(mRegId, cmdBuffer);
               TsmUtil.logi(StringCipher.decrypt(-110824390, new byte[]{}, 943359857, -876061956, 1241786884),
                       StringCipher.decrypt(new byte[]{}, -2021359614, -1614186317) + TsmUtil.bytesToHex(response));

                if (response == null ||
                        (response[response.length - 2] != (byte)0x90) ||
                        (response[response.length - 1] != 0)) {
                    this.setJsonResult(values, StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987, 727078006),
                            String.format(StringCipher.decrypt(1210057222, 139229851, -1154468015, 2114764085, new byte[]{}),
                            (byte) (response[response.length - 2]), (byte) (response[response.length - 1])));
                } else {
                    byte[][] ids = new byte[10][2];
                    for (int i = 0; i < 10; i ++) {
                        ids[i][0] = response[(2 * i) + 0];
                        ids[i][1] = response[(2 * i) + 1];
                    }

                    JSONArray idArray = new JSONArray();
                    for(int i = 0; i < 10; i ++) {
                        if (ids[i][1] != 0) {
                            cmdBuffer[3] = ids[i][0];
                            cmdBuffer[4] = 0;
                            response = this.mService.transmitApdu(mRegId, cmdBuffer);
                            if (response == null) {
                                continue;
                            }
                            // retry with the length the card reports
                            if (response[0] == 0x6C) {
                                cmdBuffer[4] = response[1];
                                response = this.mService.transmitApdu(mRegId, cmdBuffer);
                                if (response == null) {
                                    continue;
                                }
                            }
                            if ((response[0] == (byte)0xA5) &&
                                    (response[response.length - 2] == (byte)0x90) &&
                                    (response[response.length - 1] == 0)) {
                                idArray.put(TsmUtil.bytesToHex(response, 9, response[8]));
                                TsmUtil.logi(StringCipher.decrypt(-110824390, new byte[]{}, 943359857, -876061956, 1241786884),
                                        StringCipher.decrypt(-1376898153, -2009460152, new byte[]{}, 377413495) + i
                                        + StringCipher.decrypt(1751468236, 842227723, -1146287970, 1341605864, new byte[]{}));
                            }
                        }
                    }
                    this.setJsonResult(values, StringCipher.decrypt(new byte[]{}, 1282326171, -275280921),
                            StringCipher.decrypt(-200282572, 1353313296, new byte[]{}));
                    values.put(StringCipher.decrypt(new byte[]{}, 1598752073, 291978749, 1944210326), idArray);
                }
            } else {
                TsmUtil.loge(StringCipher.decrypt(-110824390, new byte[]{}, 943359857, -876061956, 1241786884),
                        StringCipher.decrypt(-333651537, -704623726, new byte[]{}, 1585329848));
                this.setJsonResult(values, StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987, 727078006),
                        StringCipher.decrypt(-333651537, -704623726, new byte[]{}, 1585329848));
            }
        } catch (Exception e) {
            TsmUtil.loge(StringCipher.decrypt(-110824390, new byte[]{}, 943359857, -876061956, 1241786884), e.getMessage());
            try {
                this.setJsonResult(values, StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987, 727078006), e.getMessage());
            } catch (JSONException json) {
                json.printStackTrace();
            }
        } finally {
            try {
                mService.closeChannel(mRegId);
            } catch (Exception e) {
            }
        }
        return values;
    }

    public JSONObject getMainCard() {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decrypt(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        JSONObject values = new JSONObject();
        try {
            if (mService.openChannel(mRegId, AID_CREDITCARD,
                    AID_CREDITCARD[Integer.parseInt(StringCipher.decrypt(-337683034, 1441244218, new byte[]{}, -1147943552)) > 4 ? 4 : 3])) {
                byte[] response = this.mService.getSelectResponse(mRegId);
                TsmUtil.logi(StringCipher.decrypt(-110824390, new byte[]{}, 943359857, -876061956, 1241786884),
                        StringCipher.decrypt(new byte[]{}, 1758244931, -1570707002, 1340317408, -347686672) + TsmUtil.bytesToHex(response));
                this.setJsonResult(values, StringCipher.decrypt(new byte[]{}, 1282326171, -275280921),
                        StringCipher.decrypt(-200282572, 1353313296, new byte[]{}));
                if (response.length > 27) {
                    values.put(StringCipher.decrypt(new byte[]{}, -918770145, 429669005), TsmUtil.bytesToHex(response, 27, response[26]));
                }
            } else {
                TsmUtil.loge(StringCipher.decrypt(-110824390, new byte[]{}, 943359857, -876061956, 1241786884),
                        StringCipher.decrypt(-333651537, -704623726, new byte[]{}, 1585329848));
                this.setJsonResult(values, StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987, 727078006),
                        StringCipher.decrypt(-333651537, -704623726, new byte[]{}, 1585329848));
            }
        } catch (Exception e) {
            TsmUtil.loge(StringCipher.decrypt(-110824390, new byte[]{}, 943359857, -876061956, 1241786884), e.getMessage());
            try {
                this.setJsonResult(values, StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987, 727078006), e.getMessage());
            } catch (JSONException json) {
                json.printStackTrace();
            }
        } finally {
            try {
                mService.closeChannel(mRegId);
            } catch (Exception e) {
            }
        }
        return values;
    }

    public JSONObject getMainPostPayTrans() {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decrypt(2116520704, -594822228, 274141267, new byte[]{}, -1659682376));
        }
        JSONObject values = new JSONObject();
        try {
            if (mService.openChannel(mRegId, AID_CONFIGDF,
                    AID_CONFIGDF[Integer.parseInt(StringCipher.decrypt(-337683034, 1441244218, new byte[]{}, -1147943552)) > 4 ? 4 : 3])) {
                byte[] response = this.mService.getSelectResponse(mRegId);
                if (response == null ||
                        (response[response.length - (Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 3 ? 3 : 2)] != (byte)0x90) ||
                        response[response.length - (Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0)] != 0) {
                    Object[] statusWord = new Object[Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 3 ? 3 : 2];
                    statusWord[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0] =
                            response[response.length - (Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315, 1141384436, new byte[]{})) > 3 ? 3 : 2)];
                    statusWord[Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0] =
                            response[response.length - (Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0)];
                    this.setJsonResult(values, StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987, 727078006),
                            String.format(StringCipher.decrypt(1210057222, 139229851, -1154468015, 2114764085, new byte[]{}), statusWord));
                } else {
                    this.setJsonResult(values, StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987, 727078006),
                            StringCipher.decrypt(472641697, new byte[]{}, -145393661, -379378589));

                    int index = Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1 ? 1 : 0;
                    while (index < response.length) {
                        if (response[index] == (byte) 0x6F ||
                                response[index] == (byte) 0xA5) {
                            index += 2; // tag & length
                        } else if (response[index] == (byte) 0x4F) {
                            int lengthIndex = index + 1;
                            this.setJsonResult(values, StringCipher.decrypt(new byte[]{}, 1282326171, -275280921),
                                    StringCipher.decrypt(-200282572, 1353313296, new byte[]{}));
                            values.put(StringCipher.decrypt(new byte[]{}, -918770145, 429669005),
                                    TsmUtil.bytesToHex(response,
                                    (Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270, 357869710, 1456784154)) > 0 ? 1 : 0) + lengthIndex,
                                    response[lengthIndex]));
                            break;
                        } else if ((response[index] & 0x1F) == 0x1F) { // 한바이트 더 존재하는 경우.
                            index += 2;
                            index += response[index];
                        } else {
                            index++;
                            index += response[index] + 1;
                        }
                    }
                }
            } else {
                TsmUtil.loge(StringCipher.decrypt(-110824390, new byte[]{}, 943359857, -876061956, 1241786884),
                        StringCipher.decrypt(-333651537, -704623726, new byte[]{}, 1585329848));
                this.setJsonResult(values, StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987, 727078006),
                        StringCipher.decrypt(-333651537, -704623726, new byte[]{}, 1585329848));
            }
        } catch (Exception e) {
            TsmUtil.loge(StringCipher.decrypt(-110824390, new byte[]{}, 943359857, -876061956, 1241786884), e.getMessage());
            try {
                this.setJsonResult(values, StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987, 727078006), e.getMessage());
            } catch (JSONException json) {
                json.printStackTrace();
            }
        } finally {
            try {
                mService.closeChannel(mRegId);
            } catch (Exception e) {
            }
        }
        return values;
    }
}
