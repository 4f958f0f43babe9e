package com.kakao.kakaolink;

import android.content.Context;

import com.kakao.util.KakaoParameterException;

/**
 * Stand-in for the Kakao SDK's KakaoLink (com.kakao.kakaolink), a sharing SDK that no registry
 * serves. It answers as a device without KakaoTalk: a message is built, and sending it fails.
 */
public class KakaoLink {

    private final Context context;

    private KakaoLink(Context context) {
        this.context = context;
    }

    public static KakaoLink getKakaoLink(Context context) throws KakaoParameterException {
        if (context == null) {
            throw new KakaoParameterException("context is null");
        }
        return new KakaoLink(context.getApplicationContext());
    }

    public KakaoTalkLinkMessageBuilder createKakaoTalkLinkMessageBuilder() {
        return new KakaoTalkLinkMessageBuilder();
    }

    public void sendMessage(KakaoTalkLinkMessageBuilder builder, Context context, boolean talkOnly)
            throws KakaoParameterException {
        throw new KakaoParameterException("KakaoTalk is not installed");
    }
}
