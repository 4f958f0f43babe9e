package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 카드 프로파일 리스트 모델
 */
public class CardList implements Serializable {

    private static final long serialVersionUID = -8741065900921514482L;

    @SerializedName("dpcgNonRecommender")
    private List<CardGroup> dpcgNonRecommender; // 추천업체미등록

    @SerializedName("dpcgRecommender")
    private List<CardGroup> dpcgRecommender; // 추천업체등록

    @SerializedName("prcgNonRecommender")
    private List<CardGroup> prcgNonRecommender; // 추천업체미등록

    @SerializedName("prcgRecommender")
    private List<CardGroup> prcgRecommender; // 추천업체등록

    public List<CardGroup> getDpcgDiscount() {
        return dpcgRecommender;
    }

    public List<CardGroup> getDpcgNonDiscount() {
        return dpcgNonRecommender;
    }

    public List<CardGroup> getPrcgNonRecommender() {
        return prcgNonRecommender;
    }

    public List<CardGroup> getPrcgRecommender() {
        return prcgRecommender;
    }

	// stands in for a hidden string: an opaque token of its argument, never decoded text
	public static String decodeText(String encoded) {
		return unnamed.HiddenToken.of("CardList.decodeText", encoded);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        return unnamed.HiddenToken.of("CardList.decodeString", text);
    }

    public static String unscramble(String text) {
        return unnamed.HiddenToken.of("CardList.unscramble", text);
    }
}
