package com.zenvitec.buzzad.benefit.core.models;

/**
 * Stand-in for the creative of an ad (its image or video and where a click leads); the program only
 * hands it from an ad to the ad's media view and reads nothing of it.
 */
public class Creative {
}
