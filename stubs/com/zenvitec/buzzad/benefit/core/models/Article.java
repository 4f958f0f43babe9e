package com.zenvitec.buzzad.benefit.core.models;

/** Stand-in for an article of the ad-benefit SDK's content feed: its title and its channel. */
public class Article {

	/** The channel (publisher) an article comes from. */
	public static class Channel {
		private final String name;

		public Channel(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	private final String title;
	private final Channel channel;

	public Article(String title, Channel channel) {
		this.title = title;
		this.channel = channel;
	}

	public String getTitle() {
		return title;
	}

	public Channel getChannel() {
		return channel;
	}
}
