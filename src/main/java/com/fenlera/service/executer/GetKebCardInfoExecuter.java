/*
 * Reads a card number and a validity date from a USIM applet selected by the AID given to the
 * constructor, and reports them to an optional OnGetKebCardInfoListener. execute selects the
 * applet, then follows one of two command paths picked by the AID's tenth character. Each path
 * turns response data into a hex string and hands it to setCardData, which fills mCardNo and
 * mCardValid. Set the listener before execute runs, because results arrive only through
 * onKebGetCardInfoResult, with code 0 meaning success.
 */
package com.fenlera.service.executer;

import android.content.Context;

import com.soldarix.usim.UsimInstance;
import com.soldarix.usim.content.Executer;
import com.soldarix.utils.helper.ByteHelper;
import com.fenlera.service.listener.OnGetKebCardInfoListener;

public class GetKebCardInfoExecuter extends Executer {
    private final byte[] CMD_VISA_CARD;
    private final byte[] CMD_VISA_CARD_EX;
    private final byte[] CMD_MASTER_CARD;
    private String mAid;
    private String mCardNo;
    private String mCardValid;
    private OnGetKebCardInfoListener mOnGetKebCardInfoListener;

    public GetKebCardInfoExecuter(Context context, String aid) {
        super(context);
        // Fixed command bytes sent unchanged; CMD_VISA_CARD_EX is the fallback used when
        // CMD_VISA_CARD returns fewer than 10 bytes.
        this.CMD_VISA_CARD = new byte[]{(byte)-128, (byte)-88, (byte)0, (byte)0, (byte)4, (byte)-125, (byte)2, (byte)4, (byte)16};
        this.CMD_VISA_CARD_EX = new byte[]{(byte)-128, (byte)-88, (byte)0, (byte)0, (byte)2, (byte)-125, (byte)0, (byte)0};
        this.CMD_MASTER_CARD = new byte[]{(byte)0, (byte)-78, (byte)1, (byte)12, (byte)0};
        this.mAid = aid;
    }

    public void setOnGetKebCardInfoListener(OnGetKebCardInfoListener onGetKebCardInfoListener) {
        this.mOnGetKebCardInfoListener = onGetKebCardInfoListener;
    }

    @Override
    public int execute(UsimInstance usim) {
        // Stays 31 when usim is null, since the whole card exchange is skipped.
        int result = 31;
        byte[] sResConext = null;
        // Index 4 of the select bytes is overwritten with the AID's byte count, for example 7 for
        // a 14-character AID. Here and at charAt(9) the AID must have at least 10 characters.
        byte[] aidByte = ByteHelper.hexStringToByteArray("" + this.mAid);
        aidByte[4] = (byte)(this.mAid.length() / 2);
        boolean kebCardType;
        byte[] cardCmd;
        if(usim != null) {
            // The tenth AID character picks the path: '4' (code 52) takes the single-command path,
            // '3' (code 51) the record-scan path, and anything else reports 102 and returns -1
            // without opening the USIM.
            if(this.mAid.charAt(9) != 52) {
                if(this.mAid.charAt(9) != 51) {
                    result = 102;
                    this.onKebGetCardInfoResult(result, "");
                    return -1;
                }

                kebCardType = true;
            } else {
                kebCardType = false;
            }

            try {
                usim.open();
                // Only a channel number of 0 or more continues; otherwise the result is 103.
                if(usim.getChannel() >= 0) {
                    cardCmd = usim.transmitAPDU(aidByte);
                    // The select response must pass isResData; otherwise the result is 104.
                    if(this.isResData(cardCmd)) {
                        // Preset to 106 so the record-scan path reports it when no record yields
                        // card data.
                        result = 106;
                        String hexResult;
                        int startIndex;
                        int endIndex;
                        if(kebCardType) {
                            // stays true until card data has been found in the contact records
                            boolean findCvv = true;
                            sResConext = usim.transmitAPDU(this.CMD_VISA_CARD);
                            int contactRecordCount = 0;
                            int contactlessRecordCount = 0;
                            if(sResConext.length < 10) {
                                sResConext = usim.transmitAPDU(this.CMD_VISA_CARD_EX);
                            }

                            if(this.isResData(sResConext)) {
                                // Record counts come from fixed offsets: index 6 when index 4
                                // holds 8, and index 10 when index 8 holds 16. A response too
                                // short for these offsets throws and is reported as 22.
                                if(sResConext[4] == 8) {
                                    contactRecordCount = sResConext[6];
                                } else {
                                    findCvv = false;
                                }

                                if(sResConext[8] == 16) {
                                    contactlessRecordCount = sResConext[10];
                                }

                                if(contactRecordCount > 0) {
                                    // One command array is reused, and byte 2 carries the 1-based
                                    // record number, so records 1 to contactRecordCount are read
                                    // in order until one yields card data.
                                    cardCmd = new byte[]{(byte)0, (byte)-78, (byte)0, (byte)12, (byte)0};

                                    for(int record = 0; record < contactRecordCount; ++record) {
                                        cardCmd[2] = (byte)(record + 1);
                                        sResConext = usim.transmitAPDU(cardCmd);
                                        if(this.isResData(sResConext)) {
                                            hexResult = ByteHelper.byteArrayToHexString(sResConext).toUpperCase();
                                            // A record counts only when endIndex is above 4 and
                                            // the second search finds its match at least 12
                                            // characters into sResult. The text before that match
                                            // becomes the card number.
                                            endIndex = hexResult.indexOf("") + 4;
                                            String sResult = hexResult.substring(endIndex);
                                            startIndex = sResult.indexOf("");
                                            if(endIndex > 4 && startIndex >= 12) {
                                                result = this.setCardData(sResult, startIndex);
                                                findCvv = false;
                                                break;
                                            }
                                        }
                                    }
                                }

                                // Contactless records are tried only while findCvv is still true.
                                if(findCvv && contactlessRecordCount > 0) {
                                    cardCmd = new byte[]{(byte)0, (byte)-78, (byte)0, (byte)20, (byte)0};

                                    for(int record = 0; record < contactlessRecordCount; ++record) {
                                        cardCmd[2] = (byte)(record + 1);
                                        sResConext = usim.transmitAPDU(cardCmd);
                                        if(!this.isResData(sResConext)) {
                                            hexResult = ByteHelper.byteArrayToHexString(sResConext).toUpperCase();
                                            endIndex = hexResult.indexOf("") + 4;
                                            String sResult = hexResult.substring(endIndex);
                                            startIndex = sResult.indexOf("");
                                            if(endIndex > 4 && startIndex >= 12) {
                                                result = this.setCardData(sResult, startIndex);
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else {
                                result = 105;
                            }
                        } else {
                            sResConext = usim.transmitAPDU(this.CMD_MASTER_CARD);
                            if(this.isResData(sResConext)) {
                                hexResult = ByteHelper.byteArrayToHexString(sResConext).toUpperCase();
                                // The single-command path reads one record and starts 6 characters
                                // past the first search result. It needs at least 12 characters
                                // before the second match, else the result is 106.
                                int dataIndex = hexResult.indexOf("") + 6;
                                endIndex = hexResult.substring(dataIndex).indexOf("");
                                if(dataIndex > 4 && endIndex >= 12) {
                                    result = this.setCardData(hexResult.substring(dataIndex), endIndex);
                                } else {
                                    result = 106;
                                }
                            } else {
                                result = 105;
                            }
                        }
                    } else {
                        result = 104;
                    }
                } else {
                    result = 103;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception during the exchange, including a response too short for an offset,
                // becomes 22; the finally block still closes the USIM.
                result = 22;
            } finally {
                if(usim != null) {
                    try {
                        usim.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }

        // Every path that reaches here reports through the listener and returns 0, so callers
        // learn the outcome from the listener; only the unknown-AID case returns -1.
        this.onKebGetCardInfoResult(result, "");
        return 0;
    }

    private void onKebGetCardInfoResult(int resultCode, String resultMessage) {
        try {
            if(this.mOnGetKebCardInfoListener != null) {
                // Success passes the fields set by setCardData; failure passes the code and the
                // message, which execute always sends empty.
                if(resultCode == 0) {
                    this.mOnGetKebCardInfoListener.onGetKebCardInfoSuccess(this.mCardNo, this.mCardValid);
                } else {
                    this.mOnGetKebCardInfoListener.onGetKebCardInfoFail(resultCode, resultMessage);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private boolean isResData(byte[] res) {
        int size = res.length;
        // True only for a response longer than 2 bytes that ends with 0x90 0x00 (-112 and 0 as
        // signed bytes), the ISO 7816 success status, so a bare status word with no data is
        // rejected.
        return size > 2 && res[size - 2] == -112 && res[size - 1] == 0 ? true : false;
    }

    private int setCardData(String cdata, int vindex) {
        this.mCardNo = cdata.substring(0, vindex);
        // Validity is the four characters after position vindex with their two pairs swapped. For
        // example, with vindex 16 and characters 17 to 20 equal to "2512", mCardNo is the first 16
        // characters and mCardValid is "12" + "25" = "1225".
        this.mCardValid = cdata.substring(vindex + 3, vindex + 5) + cdata.substring(vindex + 1, vindex + 3);
        return this.mCardNo != null && this.mCardValid != null?0:106;
    }
}
