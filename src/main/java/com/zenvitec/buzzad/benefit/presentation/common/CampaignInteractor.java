package com.zenvitec.buzzad.benefit.presentation.common;

/**
 * Lets the app step into what happens when the user taps a campaign of the feed. The feed's own
 * code only hands it on to the articles adapter.
 */
public interface CampaignInteractor {
}
