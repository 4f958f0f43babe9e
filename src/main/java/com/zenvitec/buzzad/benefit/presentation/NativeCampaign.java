package com.zenvitec.buzzad.benefit.presentation;

/** What the feed shows and a launcher opens: a native ad or an article. */
public interface NativeCampaign {
}
