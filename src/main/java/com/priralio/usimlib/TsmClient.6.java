package com.priralio.usimlib;

import com.priralio.tsmproxy.ITsmClientService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCipher;

public class TsmClient {

    static final byte[] AID_TCASH = {};

    static final byte[] AID_CONFIGDF = {};

    static final byte[] AID_MOBILETOUCH_SMARTPAY = {};

    public JSONObject getMembershipByPartner(byte partnerCode) {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decrypt(2116520704, -594822228, 274141267,
                    new byte[]{},
                    -1659682376));

        JSONObject jsonResponse = new JSONObject();
        try {
            if (!mService.openChannel(mRegId, AID_MOBILETOUCH_SMARTPAY,
                    AID_MOBILETOUCH_SMARTPAY[Integer.parseInt(StringCipher.decrypt(-337683034, 1441244218,
                    new byte[]{}, -1147943552)) > 4 ? 4 : 3])) {
                TsmUtil.loge(StringCipher.decrypt(-181665207, -34129958,
                        new byte[]{}, -1360370780),
                        StringCipher.decrypt(-333651537, -704623726,
                        new byte[]{}, 1585329848));
                setJsonResult(jsonResponse,
                        StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987,
                        727078006),
                        StringCipher.decrypt(-333651537, -704623726,
                        new byte[]{}, 1585329848));
                return jsonResponse;
            }

            byte[] selectRsp = mService.getSelectResponse(mRegId);
            if (selectRsp == null
                    || selectRsp[selectRsp.length - (Integer.parseInt(StringCipher.decrypt(1475127949, 135021774,
                    1648336315, 1141384436, new byte[]{})) > 1 ? 2 : 1)] != (byte) 0x90
                    || selectRsp[selectRsp.length - (Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{},
                    -811610270, 357869710, 1456784154)) > 0 ? 1 : 0)] != 0x00) {
                // a null select response throws here and ends in the catch below
                String code = StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987,
                        727078006);
                String format = StringCipher.decrypt(1210057222, 139229851, -1154468015, 2114764085,
                        new byte[]{});
                Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(1475127949, 135021774,
                        1648336315, 1141384436, new byte[]{})) > 3 ? 3 : 2];
                args[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) > 1
                        ? 1 : 0] = selectRsp[selectRsp.length
                        - (Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315, 1141384436,
                        new byte[]{})) > 3 ? 3 : 2)];
                args[Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0] = selectRsp[selectRsp.length
                        - (Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270, 357869710,
                        1456784154)) > 0 ? 1 : 0)];
                setJsonResult(jsonResponse, code, String.format(format, args));
                return jsonResponse;
            }

            byte[] apdu = new byte[Integer.parseInt(StringCipher.decrypt(1063964415, new byte[]{44},
                    -1006057572)) > 6 ? 6 : 5];
            apdu[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811))
                    > 1 ? 1 : 0] = (byte)0x00; //CLA
            apdu[1] = (byte)0xB2; //INS
            apdu[2] = partnerCode;
            apdu[3] = (byte)0x0C;
            apdu[4] = (byte)0x2C; //Response Data Length
            byte[] rsp = mService.transmitApdu(mRegId, apdu);
            if (rsp == null || rsp[rsp.length-2] != (byte) 0x90 || rsp[rsp.length-1] != 0x00) {
                // a null response throws here and ends in the catch below
                setJsonResult(jsonResponse,
                        StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987,
                        727078006),
                        String.format(StringCipher.decrypt(1210057222, 139229851, -1154468015, 2114764085,
                        new byte[]{}),
                        rsp[rsp.length - 2], rsp[rsp.length - 1]));
                return jsonResponse;
            }

            if (rsp[0] == (byte) 0xFF) {
                setJsonResult(jsonResponse,
                        StringCipher.decrypt(472641697, new byte[]{}, -145393661,
                        -379378589), null);
                return jsonResponse;
            }

            jsonResponse = new JSONObject();
            jsonResponse.put(StringCipher.decrypt(-1678907543,
                    new byte[]{}, -971380841,
                    174957776, -1994121532), TsmUtil.bytesToHex(rsp, 0, 1));
            jsonResponse.put(StringCipher.decrypt(706708716, 861627244,
                    new byte[]{}, -1622772467),
                    TsmUtil.bytesToHex(rsp, 1, 1));
            String raw = TsmUtil.bytesToHex(rsp, 2, 20);
            jsonResponse.put(StringCipher.decrypt(-1221145864, 33845261, -527560224,
                    new byte[]{}, 1324322272), raw);
            jsonResponse.put(StringCipher.decrypt(-1766227653, -1088456917, 2027747654,
                    new byte[]{}, -1407352528),
                    TsmUtil.bytesToHex(rsp, 22, 1));
            jsonResponse.put(StringCipher.decrypt(-497956204, 594997497, new byte[]{}),
                    TsmUtil.bytesToHex(rsp, 23, 20));
            jsonResponse.put(StringCipher.decrypt(new byte[]{}, 2044517669,
                    1457066412, -2057815932, 884832716), TsmUtil.bytesToHex(rsp, 43, 1));
            String[] split = raw.split(StringCipher.decrypt(-220496540, new byte[]{}, 50241153, 1534489097,
                    -1396022418));
            if(split.length == 2) {
                jsonResponse.put(StringCipher.decrypt(-1807157447, 1825173034, -860484257, 793210569,
                        new byte[]{}), split[0]);
                jsonResponse.put(StringCipher.decrypt(-1962163402, new byte[]{},
                        599857121, 819690439, 530161187), split[1].substring(0, 4));
                jsonResponse.put(StringCipher.decrypt(new byte[]{}, -297580442, -1215267409,
                        -1483804501), split[1].substring(4, 7));
            }
            setJsonResult(jsonResponse,
                    StringCipher.decrypt(new byte[]{}, 1282326171, -275280921),
                    StringCipher.decrypt(-200282572, 1353313296,
                    new byte[]{}));
        } catch (Exception e) {
            TsmUtil.loge(StringCipher.decrypt(-181665207, -34129958,
                    new byte[]{}, -1360370780), e.getMessage());
            try {
                setJsonResult(jsonResponse,
                        StringCipher.decrypt(1213072783, new byte[]{}, -2040619806, 1830592987,
                        727078006), e.getMessage());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }finally {
            try {
                mService.closeChannel(mRegId);
            } catch (Exception e) {
            }
        }
        return jsonResponse;
    }

    public JSONObject getPostPayTransList() {

        if(mService == null)
            throw new IllegalStateException(StringCipher.decrypt(2116520704, -594822228, 274141267,
                    new byte[]{},
                    -1659682376));

        JSONObject jsonResponse = new JSONObject();

        try {
            if (!mService.openChannel(mRegId, AID_CONFIGDF,
                    AID_CONFIGDF[Integer.parseInt(StringCipher.decrypt(-337683034, 1441244218,
                    new byte[]{}, -1147943552)) > 4 ? 4 : 3])) {
                TsmUtil.loge(StringCipher.decrypt(-110824390, new byte[]{},
                        943359857, -876061956, 1241786884),
                        StringCipher.decrypt(-333651537, -704623726,
                        new byte[]{}, 1585329848));
                setJsonResult(jsonResponse,
                        StringCipher.decrypt(1213072783, new byte[]{}, -2040619806,
                        1830592987, 727078006),
                        StringCipher.decrypt(-333651537, -704623726,
                        new byte[]{}, 1585329848));
                return jsonResponse;
            }

            byte[] selectRsp = mService.getSelectResponse(mRegId);
            if (selectRsp == null
                    || selectRsp[selectRsp.length - (Integer.parseInt(StringCipher.decrypt(1475127949, 135021774,
                    1648336315, 1141384436, new byte[]{})) > 1 ? 2 : 1)] != (byte) 0x90
                    || selectRsp[selectRsp.length - (Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{},
                    -811610270, 357869710, 1456784154)) > 0 ? 1 : 0)] != 0x00) {
                // a null select response throws here and ends in the catch below
                String code = StringCipher.decrypt(1213072783, new byte[]{}, -2040619806,
                        1830592987, 727078006);
                String format = StringCipher.decrypt(1210057222, 139229851, -1154468015, 2114764085,
                        new byte[]{});
                Object[] args = new Object[Integer.parseInt(StringCipher.decrypt(1475127949, 135021774,
                        1648336315, 1141384436, new byte[]{})) > 1 ? 2 : 1];
                args[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965,
                        2006111811)) > 1 ? 1 : 0] = selectRsp[selectRsp.length
                        - (Integer.parseInt(StringCipher.decrypt(1475127949, 135021774, 1648336315,
                        1141384436, new byte[]{})) > 1 ? 2 : 1)];
                args[Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{}, -811610270,
                        357869710, 1456784154)) > 0 ? 1 : 0] = selectRsp[selectRsp.length
                        - (Integer.parseInt(StringCipher.decrypt(-103947674, new byte[]{},
                        -811610270, 357869710, 1456784154)) > 0 ? 1 : 0)];
                setJsonResult(jsonResponse, code, String.format(format, args));
                return jsonResponse;
            }

            byte[] rsp;
            byte[] apdu = new byte[Integer.parseInt(StringCipher.decrypt(1063964415,
                    new byte[]{44}, -1006057572)) > 6 ? 6 : 5];
            apdu[Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965,
                    2006111811)) > 1 ? 1 : 0] = (byte)0x80; //CLA
            apdu[1] = (byte)0x42; //INS
            apdu[2] = (byte) 0x00; //P1
            apdu[3] = (byte) 0x01; //P2
            apdu[4] = (byte) 0x00; //P3
            rsp = mService.transmitApdu(mRegId, apdu);
            if (rsp == null) {
                setJsonResult(jsonResponse,
                        StringCipher.decrypt(1213072783, new byte[]{},
                        -2040619806, 1830592987, 727078006),
                        StringCipher.decrypt(1298762654, -817696187,
                        new byte[]{}, 266670851,
                        512727766));
                return jsonResponse;
            }

            TsmUtil.logd(StringCipher.decrypt(-110824390,
                    new byte[]{}, 943359857,
                    -876061956, 1241786884),
                    StringCipher.decrypt(-1581903314, -711053193, -319248546,
                    new byte[]{}, 802476663) + TsmUtil.bytesToHex(rsp));

            // 0x6C: wrong length, send again with the length the card reports
            if (rsp[0] == 0x6C) {
                apdu[4] = rsp[1];
                rsp = mService.transmitApdu(mRegId, apdu);
                if (rsp == null) {
                    setJsonResult(jsonResponse,
                            StringCipher.decrypt(1213072783, new byte[]{},
                            -2040619806, 1830592987, 727078006),
                            StringCipher.decrypt(1298762654, -817696187,
                            new byte[]{},
                            266670851, 512727766));
                    return jsonResponse;
                }

                TsmUtil.logd(StringCipher.decrypt(-110824390,
                        new byte[]{}, 943359857,
                        -876061956, 1241786884),
                        StringCipher.decrypt(-1581903314, -711053193, -319248546,
                        new byte[]{}, 802476663) + TsmUtil.bytesToHex(rsp));
            }

            // collect the values of consecutive 0x4F (AID) tag-length-value entries
            JSONArray arr = new JSONArray();
            for (int i = 0; i < rsp.length - 2 && rsp[i] == 0x4F;) {
                int resLen = rsp[i + 1];
                arr.put(TsmUtil.bytesToHex(rsp, i + 1 + 1, resLen));
                i = i + 1 + 1 + resLen;
            }
            setJsonResult(jsonResponse,
                    StringCipher.decrypt(new byte[]{}, 1282326171,
                    -275280921),
                    StringCipher.decrypt(-200282572, 1353313296,
                    new byte[]{}));
            jsonResponse.put(StringCipher.decrypt(new byte[]{}, 1598752073,
                    291978749, 1944210326), arr);
        } catch (Exception e) {
            TsmUtil.loge(StringCipher.decrypt(-110824390, new byte[]{},
                    943359857, -876061956, 1241786884), e.getMessage());
            try {
                setJsonResult(jsonResponse,
                        StringCipher.decrypt(1213072783, new byte[]{}, -2040619806,
                        1830592987, 727078006), e.getMessage());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        } finally {
            try {
                mService.closeChannel(mRegId);
            } catch (Exception e) {
            }
        }

        return jsonResponse;
    }

    public byte[] getSelectResponse() throws Exception {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decrypt(2116520704, -594822228, 274141267,
                    new byte[]{},
                    -1659682376));

        return mService.getSelectResponse(mRegId);
    }

    public JSONObject getTmoneyBalance() {
        return getBalance(AID_TCASH);
    }

    public int getUICCState() {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decrypt(2116520704, -594822228, 274141267,
                    new byte[]{},
                    -1659682376));

        try {
            return mService.getUICCState();
        } catch (Exception e) {
            TsmUtil.loge(StringCipher.decrypt(1952102220, new byte[]{}, -1927776587, -1578486955),
                    StringCipher.decrypt(845089130, 1935115770,
                    new byte[]{}), e);
            return 3001;
        }
    }

    public boolean openChannel(String aid) throws Exception {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decrypt(2116520704, -594822228, 274141267,
                    new byte[]{},
                    -1659682376));

        return openChannel(TsmUtil.hexToBytes(aid));
    }

    public boolean openChannel(byte[] aid) throws Exception {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decrypt(2116520704, -594822228, 274141267,
                    new byte[]{},
                    -1659682376));

        return openChannel(aid,
                Integer.parseInt(StringCipher.decrypt(new byte[]{}, 1223409162, -780437965, 2006111811)) <= 1 ? 0 : 1);
    }

    public boolean openChannel(byte[] aid, int type) throws Exception {
        if (mService == null)
            throw new IllegalStateException(StringCipher.decrypt(2116520704, -594822228, 274141267,
                    new byte[]{},
                    -1659682376));

        return mService.openChannel(mRegId, aid, type);
    }

    int mRegId;
    ITsmClientService mService;
}
