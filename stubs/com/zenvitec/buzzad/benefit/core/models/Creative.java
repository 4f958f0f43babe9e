package com.zenvitec.buzzad.benefit.core.models;

/** Stand-in for the creative of an ad (its image or video and where a click leads). */
public class Creative {

	public enum Type { IMAGE, VIDEO, DIRECT_VIDEO, VAST_VIDEO }

	private final Type type;
	private final String clickUrl;

	public Creative(Type type, String clickUrl) {
		this.type = type;
		this.clickUrl = clickUrl;
	}

	public Type getType() {
		return type;
	}

	public String getClickUrl() {
		return clickUrl;
	}
}
