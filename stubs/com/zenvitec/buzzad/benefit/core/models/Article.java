package com.zenvitec.buzzad.benefit.core.models;

/** Stand-in for an article of the ad-benefit SDK's content feed: its title and its channel. */
public class Article {

	/** The channel (publisher) an article comes from. */
	public static class Channel {
		private String name;

		public String getName() {
			return name;
		}
	}

	private String title;
	private Channel channel;

	public String getTitle() {
		return title;
	}

	public Channel getChannel() {
		return channel;
	}
}
