package com.zenvitec.buzzad.benefit.presentation;

/**
 * Shares a landing page's address with another app. The landing page's option menu offers no
 * sharing item, so nothing asks it to share yet.
 */
public class StringSharer {
}
