package com.zenvitec.buzzad.benefit.core.models;

/** Stand-in for an ad of the ad-benefit SDK: its id, texts, icon, reward and creative. */
public class Ad {

	private final long id;
	private final String title;
	private final String description;
	private final String iconUrl;
	private final String callToAction;
	private final int reward;
	private final Creative creative;

	public Ad(long id, String title, String description, String iconUrl, String callToAction, int reward, Creative creative) {
		this.id = id;
		this.title = title;
		this.description = description;
		this.iconUrl = iconUrl;
		this.callToAction = callToAction;
		this.reward = reward;
		this.creative = creative;
	}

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
