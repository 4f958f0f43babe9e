package com.kakao.kakaolink;

import java.util.ArrayList;
import java.util.List;

import com.kakao.util.KakaoParameterException;

import unnamed.HiddenToken;

/**
 * Stand-in for the Kakao SDK's KakaoTalkLinkMessageBuilder (com.kakao.kakaolink), which no registry
 * serves: it keeps the parts of the message it is given (see KakaoLink), and hosts a hidden-string
 * member, which returns an opaque token of its argument, never a decoded text.
 */
public class KakaoTalkLinkMessageBuilder {

    private final List<String> parts = new ArrayList<String>();

    KakaoTalkLinkMessageBuilder() {
    }

    public static String decryptString(String encoded) {
        return HiddenToken.of("KakaoTalkLinkMessageBuilder.iIIIiiiiiIIi", encoded);
    }

    public KakaoTalkLinkMessageBuilder addText(String text) throws KakaoParameterException {
        return add("text", text);
    }

    public KakaoTalkLinkMessageBuilder addImage(String src, int width, int height) throws KakaoParameterException {
        return add("image", src == null ? null : src + " " + width + "x" + height);
    }

    public KakaoTalkLinkMessageBuilder addWebButton(String text, String url) throws KakaoParameterException {
        return add("button", text == null || url == null ? null : text + " " + url);
    }

    private KakaoTalkLinkMessageBuilder add(String kind, String value) throws KakaoParameterException {
        if (value == null) {
            throw new KakaoParameterException(kind + " is null");
        }
        parts.add(kind + ": " + value);
        return this;
    }
}
