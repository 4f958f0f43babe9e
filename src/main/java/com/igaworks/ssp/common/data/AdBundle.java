/*
 * Holds the state of one group of ads: activity, load, close and completion flags, a position, a
 * message, the list of AdData entries, a BannerBlock configuration and a retry count. Callers fill
 * it through setters and read it back through getters, and the copy constructor takes a snapshot
 * of another instance.
 */
package com.igaworks.ssp.common.data;

import java.util.ArrayList;

import unnamed.StringCipher;

public class AdBundle {

    private boolean active = false;
    private boolean loaded = false;
    private int position = 0;
    /**
     * Each new instance gets its starting message from a StringCipher call made when the object is
     * built; setMessage replaces it.
     */
    private String message = StringCipher.decryptString(-1957401569, 2069758310, -413915328, new byte[0]);
    /**
     * Stays null until setAds is called; getAds hands back this same list, so changes made through
     * it show up here.
     */
    private ArrayList<AdData> ads;
    private BannerBlock config;
    /**
     * Only ever set from outside; nothing in this class raises or checks it.
     */
    private int retryCount = 0;
    private boolean closed = false;
    private boolean completed = false;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setConfig(BannerBlock config) {
        this.config = config;
    }

    public AdBundle() {
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setAds(ArrayList<AdData> ads) {
        this.ads = ads;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return this.active;
    }

    /**
     * Copies every field through the other instance's getters; the ads list and the config are
     * shared by reference, so both objects see later changes to that list or config.
     */
    public AdBundle(AdBundle ad) {
        this.active = ad.isActive();
        this.loaded = ad.isLoaded();
        this.position = ad.getPosition();
        this.message = ad.getMessage();
        this.ads = ad.getAds();
        this.config = ad.getConfig();
        this.retryCount = ad.getRetryCount();
        this.closed = ad.isClosed();
        this.completed = ad.isCompleted();
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public int getPosition() {
        return this.position;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public String getMessage() {
        return this.message;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public ArrayList<AdData> getAds() {
        return this.ads;
    }

    public BannerBlock getConfig() {
        return this.config;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public boolean isClosed() {
        return this.closed;
    }

    public boolean isCompleted() {
        return this.completed;
    }
}
