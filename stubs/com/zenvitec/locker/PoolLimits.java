package com.zenvitec.locker;

/** Stand-in for the lock-screen SDK's pool limits, set from the campaign server's settings. */
class PoolLimits {

	private int hourLimit;
	private int baseHourLimit;
	private int requestTrigger = 0;
	private int requestPeriod = 0;
	private String webUserAgent = "";

	int getHourLimit() { return hourLimit; }

	void setHourLimit(int hourLimit) { this.hourLimit = hourLimit; }

	int getBaseHourLimit() { return baseHourLimit; }

	void setBaseHourLimit(int baseHourLimit) { this.baseHourLimit = baseHourLimit; }

	int getRequestTrigger() { return requestTrigger; }

	void setRequestTrigger(int requestTrigger) { this.requestTrigger = requestTrigger; }

	int getRequestPeriod() { return requestPeriod; }

	void setRequestPeriod(int requestPeriod) { this.requestPeriod = requestPeriod; }

	String getWebUserAgent() { return webUserAgent; }

	void setWebUserAgent(String webUserAgent) { this.webUserAgent = webUserAgent; }
}
