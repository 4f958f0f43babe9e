package com.zenvitec.buzzad.sdk;

/**
 * Stand-in for the offer-wall SDK's user profile: the targeting values the offer wall adds to its
 * page address. Nothing here collects them, so they stay unset (empty text, no year of birth).
 */
public class UserProfile {
	private String sex = "";
	private int yearOfBirth;
	private String region = "";

	public String getSex() {
		return sex;
	}

	public int getYearOfBirth() {
		return yearOfBirth;
	}

	public String getRegion() {
		return region;
	}
}
