package com.zenvitec.buzzad.benefit.core.models;

/** Stand-in for an ad of the ad-benefit SDK: its id, texts, icon, reward and creative. */
public class Ad {

	private long id;
	private String title;
	private String description;
	private String iconUrl;
	private String callToAction;
	private int reward;
	private Creative creative;

	public long getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getCallToAction() {
		return callToAction;
	}

	public int getReward() {
		return reward;
	}

	public Creative getCreative() {
		return creative;
	}
}
