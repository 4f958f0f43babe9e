package com.soldarix.io.packet;

import android.content.Context;

/**
 * Holds one packet kind's type string and body length. Subclasses set both in their constructors.
 */
public class PacketData {

    private String TYPE = "";
    private int BODY_TOTAL_LEN = 0;
    private Context mContext;

    /**
     * 패킷 기본 생성자
     *
     * @param context 단말 정보를 조회할 context
     */
    public PacketData(Context context) {
        this.mContext = context;
    }

    /**
     * 가지고있는 Context 반환
     *
     * @return mContext
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * 패킷 타입 설정
     *
     * @param type 패킷 타입
     */
    public void setType(String type) {
        this.TYPE = type;
    }

    /**
     * 패킷 타입 반환
     *
     * @return TYPE
     */
    public byte[] getType() {
        // Encoded with the platform default charset.
        return TYPE.getBytes();
    }

    /**
     * 해당 Action 안의 Body 길이 설정
     *
     * @param bodyTotalLen 해당 Action 안의 Body 길이
     */
    public void setBodyTotalLen(int bodyTotalLen) {
        this.BODY_TOTAL_LEN = bodyTotalLen;
    }

    /**
     * 해당 Action 안의 Body 길이 int 형태로 반환
     *
     * @return BODY_TOTAL_LEN
     */
    public int getBodyTotalLen() {
        return BODY_TOTAL_LEN;
    }

    /**
     * 해당 Action 안의 Body 길이를 2바이트 byte[] 형태로 반환
     *
     * @return BODY_TOTAL_LEN (big-endian 2 byte)
     */
    public byte[] getBodyTotalLenByte() {
        // Lengths 0 to 65535 keep their low 16 bits through the short cast. For example, 196 gives
        // {0x00, 0xC4} and 496 gives {0x01, 0xF0}.
        return parseBinary((short) BODY_TOTAL_LEN);
    }

    /**
     * 바이너리 변환, short => big-endian byte[2]
     *
     * @param value 변환하려는 값
     * @return 채워진 byte[] 배열
     */
    public byte[] parseBinary(short value) {
        int SIZE = 2;
        byte[] b = new byte[SIZE];
        for (int i = 0; i < SIZE; i++) {
            // i = 0 takes the high byte (shift 8), and i = 1 takes the low byte (shift 0).
            b[i] = (byte) (value >>> (SIZE - 1 - i) * 8);
        }
        return b;
    }
}
