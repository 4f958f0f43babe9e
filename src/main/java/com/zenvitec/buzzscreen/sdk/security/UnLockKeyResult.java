package com.zenvitec.buzzscreen.sdk.security;

/**
 * The member server's answer to the unlock-key request: a reply code ("0000" when the key was
 * issued), its message, and the issued unlock key.
 */
public class UnLockKeyResult {

	private final String replyCode;
	private final String replyMessage;
	private final String unlockKey;

	public UnLockKeyResult(String replyCode, String replyMessage, String unlockKey) {
		this.replyCode = replyCode;
		this.replyMessage = replyMessage;
		this.unlockKey = unlockKey;
	}

	public String getReplyCode() {
		return replyCode;
	}

	public String getReplyMessage() {
		return replyMessage;
	}

	public String getUnlockKey() {
		return unlockKey;
	}
}
