package com.priralio.usimlib;

import com.priralio.tsmproxy.ITsmClientService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCipher;

public class TsmClient {
    static final byte[] AID_CASHBEE = {
    };
    static final byte[] AID_MOBILETOUCH_SMARTPAY = {
    };

    ITsmClientService mService;
    int mRegId;

    JSONObject getBalance(byte[] aid) {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{},-1659682376));
        }

        JSONObject jsonResult = new JSONObject();
        try {
            final boolean isOpened = mService.openChannel(mRegId, aid, aid[Integer.parseInt(StringCipher.decryptBytes6(-337683034,1441244218,new byte[]{},-1147943552))>4?4:3]);
            if (isOpened) {
                byte[] selectResponse = mService.getSelectResponse(mRegId);
                if(selectResponse==null||selectResponse[selectResponse.length-(Integer.parseInt(StringCipher.decryptBytes12(1475127949,135021774,1648336315,1141384436,new byte[]{}))>3?3:2)]!=(byte)0x90||selectResponse[selectResponse.length-(Integer.parseInt(StringCipher.decryptBytes9(-103947674,new byte[]{},-811610270,357869710,1456784154))>0?1:0)]!=(byte)0x00)
                {
                    String code = StringCipher.decryptBytes9(1213072783,new byte[]{},-2040619806,1830592987,727078006);
                    String format = StringCipher.decryptBytes12(1210057222,139229851,-1154468015,2114764085,new byte[]{});
                    Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1475127949,135021774,1648336315,1141384436,new byte[]{}))>1?2:1];
                    formatArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},1223409162,-780437965,2006111811))>1?1:0] = selectResponse[selectResponse.length-(Integer.parseInt(StringCipher.decryptBytes12(1475127949,135021774,1648336315,1141384436,new byte[]{}))>3?3:2)];
                    formatArgs[Integer.parseInt(StringCipher.decryptBytes9(-103947674,new byte[]{},-811610270,357869710,1456784154))>0?1:0] = selectResponse[selectResponse.length-(Integer.parseInt(StringCipher.decryptBytes9(-103947674,new byte[]{},-811610270,357869710,1456784154))>0?1:0)];
                    setJsonResult(jsonResult, code, String.format(format, formatArgs));
                    return jsonResult;
                }

                TsmUtil.logd(StringCipher.decryptBytes9(-110824390,new byte[]{},943359857,-876061956,1241786884), StringCipher.decryptBytes11(-938508807,-2145860834,1469918362,new byte[]{},-1390076363)+TsmUtil.bytesToHex(selectResponse));
                TsmUtil.logd(StringCipher.decryptBytes9(-110824390,new byte[]{},943359857,-876061956,1241786884), StringCipher.decryptBytes11(-938508807,-2145860834,1469918362,new byte[]{},-1390076363)+selectResponse.length);
                byte[] baCmd = new byte[Integer.parseInt(StringCipher.decryptBytes2(1063964415,new byte[]{},-1006057572))>4?5:4];
                baCmd[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},1223409162,-780437965,2006111811))>1?1:0] = (byte) 0x90; // CLA
                baCmd[1] = 0x4C; // INS
                baCmd[2] = 0x00; // P1
                baCmd[3] = 0x00; // P2
                baCmd[4] = 0x04; // Le

                byte[] response = mService.transmitApdu(mRegId, baCmd);
                TsmUtil.logd(StringCipher.decryptBytes9(-110824390,new byte[]{},943359857,-876061956,1241786884), StringCipher.decryptBytes11(-938508807,-2145860834,1469918362,new byte[]{},-1390076363)+TsmUtil.bytesToHex(response));
                TsmUtil.logd(StringCipher.decryptBytes9(-110824390,new byte[]{},943359857,-876061956,1241786884), StringCipher.decryptBytes11(-938508807,-2145860834,1469918362,new byte[]{},-1390076363)+response.length);
                long balance = 0;

                for (int i = 0; i < 4; i++)
                {
                    balance |= ((long) (response[i] & 0xFF) << ((4 - i - 1) * 8));  //unsigned char to long
                }
                setJsonResult(jsonResult, StringCipher.decryptBytes1(new byte[]{},1282326171,-275280921), StringCipher.decryptBytes3(-200282572,1353313296,new byte[]{}));
                jsonResult.put(StringCipher.decryptBytes6(-1735131608,-661509438,new byte[]{},-1984591486), balance);
            }
            else {
                TsmUtil.loge(StringCipher.decryptBytes9(-110824390,new byte[]{},943359857,-876061956,1241786884), StringCipher.decryptBytes6(-333651537,-704623726,new byte[]{},1585329848));
                setJsonResult(jsonResult, StringCipher.decryptBytes9(1213072783,new byte[]{},-2040619806,1830592987,727078006), StringCipher.decryptBytes6(-333651537,-704623726,new byte[]{},1585329848));
            }
        }
        catch (Exception e) {
            TsmUtil.loge(StringCipher.decryptBytes9(-110824390,new byte[]{},943359857,-876061956,1241786884), e.getMessage());
            try {
                setJsonResult(jsonResult, StringCipher.decryptBytes9(1213072783,new byte[]{},-2040619806,1830592987,727078006), e.getMessage());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        finally {
            try {
                mService.closeChannel(mRegId);
            } catch (Exception ex) { }
        }

        return jsonResult;
    }

    public JSONObject getCashbeeBalance() {
        return getBalance(AID_CASHBEE);
    }

    JSONObject getCoupons(byte[] command) {
        if (mService == null) {
            throw new IllegalStateException(StringCipher.decryptBytes11(2116520704, -594822228, 274141267, new byte[]{},-1659682376));
        }

        JSONObject jsonResult = new JSONObject();
        try {
            final boolean isOpened = mService.openChannel(mRegId, AID_MOBILETOUCH_SMARTPAY, AID_MOBILETOUCH_SMARTPAY[Integer.parseInt(StringCipher.decryptBytes6(-337683034,1441244218,new byte[]{},-1147943552))>4?4:3]);
            if (!isOpened) {
                TsmUtil.loge(StringCipher.decryptBytes6(-181665207,-34129958,new byte[]{},-1360370780), StringCipher.decryptBytes6(-333651537,-704623726,new byte[]{},1585329848));
                setJsonResult(jsonResult, StringCipher.decryptBytes9(1213072783,new byte[]{},-2040619806,1830592987,727078006), StringCipher.decryptBytes6(-333651537,-704623726,new byte[]{},1585329848));
            }
            else {
                // selectSW 가 "9000"이 아닌 경우 error resp 전송(getBalance() 참조)
                byte[] selectResponse = mService.getSelectResponse(mRegId);
                if(selectResponse==null||selectResponse[selectResponse.length-(Integer.parseInt(StringCipher.decryptBytes12(1475127949,135021774,1648336315,1141384436,new byte[]{}))>1?2:1)]!=(byte)0x90||selectResponse[selectResponse.length-(Integer.parseInt(StringCipher.decryptBytes9(-103947674,new byte[]{},-811610270,357869710,1456784154))>0?1:0)]!=(byte)0x00)
                {
                    String code = StringCipher.decryptBytes9(1213072783,new byte[]{},-2040619806,1830592987,727078006);
                    String format = StringCipher.decryptBytes12(1210057222,139229851,-1154468015,2114764085,new byte[]{});
                    Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1475127949,135021774,1648336315,1141384436,new byte[]{}))>3?3:2];
                    formatArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{},1223409162,-780437965,2006111811))>1?1:0] = selectResponse[selectResponse.length-(Integer.parseInt(StringCipher.decryptBytes12(1475127949,135021774,1648336315,1141384436,new byte[]{}))>3?3:2)];
                    formatArgs[Integer.parseInt(StringCipher.decryptBytes9(-103947674,new byte[]{},-811610270,357869710,1456784154))>0?1:0] = selectResponse[selectResponse.length-(Integer.parseInt(StringCipher.decryptBytes9(-103947674,new byte[]{},-811610270,357869710,1456784154))>0?1:0)];
                    setJsonResult(jsonResult, code, String.format(format, formatArgs));
                }
                else{
                    byte[] transmitResponse = mService.transmitApdu(mRegId, command);
                    if(transmitResponse==null||transmitResponse[transmitResponse.length-(Integer.parseInt(StringCipher.decryptBytes12(1475127949,135021774,1648336315,1141384436,new byte[]{}))>1?2:1)]!=(byte)0x90||transmitResponse[transmitResponse.length-(Integer.parseInt(StringCipher.decryptBytes9(-103947674,new byte[]{},-811610270,357869710,1456784154))>0?1:0)]!=(byte)0x00)
                    {
                        setJsonResult(jsonResult, StringCipher.decryptBytes9(1213072783,new byte[]{},-2040619806,1830592987,727078006),String.format(StringCipher.decryptBytes12(1210057222,139229851,-1154468015,2114764085,new byte[]{}),transmitResponse[transmitResponse.length-2],
                                transmitResponse[transmitResponse.length-1]));
                    }
                    else{
                        if (transmitResponse[0] == (byte) 0xFF) {
                            setJsonResult(jsonResult, StringCipher.decryptBytes5(472641697,new byte[]{},-145393661,-379378589), null);
                        }
                        else {
                            JSONArray couponArray = new JSONArray();
                            for (int i = 0; i < transmitResponse.length - 2; i++) {
                                byte[] getCouponCmd = new byte[] { 0x00, (byte) 0xb2, transmitResponse[i], 0x14, 0x45 };
                                byte[] couponResponse = mService.transmitApdu(mRegId, getCouponCmd);

                                if(couponResponse==null||couponResponse[couponResponse.length-2]!=(byte)0x90||couponResponse[couponResponse.length-1]!=(byte)0x00)
                                {
                                    setJsonResult(jsonResult, StringCipher.decryptBytes9(1213072783,new byte[]{},-2040619806,1830592987,727078006),String.format(StringCipher.decryptBytes12(1210057222,139229851,-1154468015,2114764085,new byte[]{}),transmitResponse[transmitResponse.length-2],
                                            transmitResponse[transmitResponse.length-1]));
                                    return jsonResult;
                                }

                                JSONObject jsonCoupon = new JSONObject();

                                int offset = 0;

                                jsonCoupon.put(StringCipher.decryptBytes9(-1678907543,new byte[]{},-971380841,174957776,-1994121532), TsmUtil.bytesToHex(couponResponse, 0, 1));
                                jsonCoupon.put(StringCipher.decryptBytes6(706708716,861627244,new byte[]{},-1622772467), TsmUtil.bytesToHex(couponResponse, 1, 1));
                                jsonCoupon.put(StringCipher.decryptBytes6(1958761747,-1424654857,new byte[]{},254025266), TsmUtil.bytesToHex(couponResponse, 2, 10));
                                jsonCoupon.put(StringCipher.decryptBytes9(104147705,new byte[]{},679909954,230153282,-1462805634), TsmUtil.bytesToHex(couponResponse, 12, 10));
                                // two flag bytes; their bit fields are stored below
                                byte[] bcsID = { couponResponse[22], couponResponse[23] };
                                jsonCoupon.put(StringCipher.decryptBytes5(494887670,new byte[]{},-954709777,346688741), TsmUtil.bytesToHex(bcsID));

                                String useDateHex = TsmUtil.bytesToHex(couponResponse, offset+13+11, 8);
                                jsonCoupon.put(StringCipher.decryptBytes7(-1174818048,-1668080857,-1502030668,new byte[]{}), useDateHex);
                                jsonCoupon.put(StringCipher.decryptBytes3(-497956204,594997497,new byte[]{}), TsmUtil.bytesToHex(couponResponse, offset+21+11, 20));
                                jsonCoupon.put(StringCipher.decryptBytes12(1095907828,1330108558,-1316550517,-1875986937,new byte[]{}), TsmUtil.bytesToHex(couponResponse, offset+41+11, 3));
                                jsonCoupon.put(StringCipher.decryptBytes7(-670211423,795553655,799021681,new byte[]{}), TsmUtil.bytesToHex(couponResponse, offset+44+11, 3));
                                jsonCoupon.put(StringCipher.decryptBytes12(-348081634,328770438,2052058139,640324598,new byte[]{}), Long.parseLong(TsmUtil.bytesToHex(couponResponse, offset+47+11, 4), 16));
                                jsonCoupon.put(StringCipher.decryptBytes11(-1766227653,-1088456917,2027747654,new byte[]{},-1407352528), TsmUtil.bytesToHex(couponResponse, offset+51+11, 1));
                                jsonCoupon.put(StringCipher.decryptBytes2(1953577118,new byte[]{},-400325762), TsmUtil.bytesToHex(couponResponse, offset+52+11, 1));
                                jsonCoupon.put(StringCipher.decryptBytes7(-1866006379,181009546,-1969327901,new byte[]{}), TsmUtil.bytesToHex(couponResponse, offset+53+11, 3));
                                jsonCoupon.put(StringCipher.decryptBytes9(-706473149,new byte[]{},1014195285,-2096676568,645579149), TsmUtil.bytesToHex(couponResponse, offset+56+11, 1));
                                jsonCoupon.put(StringCipher.decryptBytes10(780565211,1837976259,new byte[]{},-521961534,-1394147014), TsmUtil.bytesToHex(couponResponse, offset+57+11, 1));
                                jsonCoupon.put(StringCipher.decryptBytes7(-1634744569,1269804015,949921913,new byte[]{}), useDateHex.substring(0, 8));
                                jsonCoupon.put(StringCipher.decryptBytes6(-1972978778,-1467890259,new byte[]{},-1925819801), useDateHex.substring(8, 16));

                                int couponStatus = (bcsID[0] & ~0x1f) >> 5;
                                int frtvalue = (bcsID[0] & 0x10) >> 4;
                                boolean b1 = (bcsID[0] & 0x08) != 0;
                                boolean b2 = (bcsID[0] & 0x04) != 0;
                                boolean b3 = (bcsID[0] & 0x02) != 0;
                                boolean b4 = (bcsID[0] & 0x01) != 0;
                                boolean b5 = (bcsID[1] & 0x80) != 0;
                                int b5_lowerBit = (bcsID[1] & 0x60) >> 5;
                                int b5_upperBit = (bcsID[1] & 0x1C) >> 2;

                                jsonCoupon.put(StringCipher.decryptBytes12(-1223526282,-114593913,373727683,-1668860320,new byte[]{}), couponStatus);
                                jsonCoupon.put(StringCipher.decryptBytes8(new byte[]{},2020959912,-494126004,-1168894212,-783131372), frtvalue);
                                jsonCoupon.put(StringCipher.decryptBytes4(new byte[]{},-2090282837,-839045245,219557545), b1);
                                jsonCoupon.put(StringCipher.decryptBytes4(new byte[]{},-992733553,-410383176,-1693522619), b2);
                                jsonCoupon.put(StringCipher.decryptBytes9(362425626,new byte[]{},1971475154,608304816,1888605230), b3);
                                jsonCoupon.put(StringCipher.decryptBytes2(567884618,new byte[]{},804699823), b4);
                                jsonCoupon.put(StringCipher.decryptBytes9(-1686865957,new byte[]{},229809142,2036738694,2104998186), b5);
                                jsonCoupon.put(StringCipher.decryptBytes11(1787349847,-2056210243,-1675535648,new byte[]{},-622267616), b5_lowerBit);
                                jsonCoupon.put(StringCipher.decryptBytes12(1368963367,-1264042215,-1523724633,-1643595180,new byte[]{}), b5_upperBit);
                                jsonCoupon.put(StringCipher.decryptBytes4(new byte[]{},1295192482,-1526617349,-1972561205), (((bcsID[1] & 0x02) >> 1) != 0));

                                jsonCoupon.put(StringCipher.decryptBytes3(-404318027,-1443347664,new byte[]{}), (bcsID[1] & 0x01) == 0x00);

                                couponArray.put(jsonCoupon);
                            }

                            setJsonResult(jsonResult, StringCipher.decryptBytes1(new byte[]{},1282326171,-275280921), StringCipher.decryptBytes3(-200282572,1353313296,new byte[]{}));
                            jsonResult.put(StringCipher.decryptBytes8(new byte[]{},-122765240,868493417,1750289894,-101597262), couponArray);
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            TsmUtil.loge(StringCipher.decryptBytes6(-181665207,-34129958,new byte[]{},-1360370780), e.getMessage());
            try {
                setJsonResult(jsonResult, StringCipher.decryptBytes9(1213072783,new byte[]{},-2040619806,1830592987,727078006), e.getMessage());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        finally {
            try {
                mService.closeChannel(mRegId);
            } catch (Exception ex) { }
        }

        return jsonResult;
    }

}
