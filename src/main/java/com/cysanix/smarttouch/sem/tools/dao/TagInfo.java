package com.cysanix.smarttouch.sem.tools.dao;

import unnamed.ByteCodec2;

/**
 * One BER-TLV entry read from an applet's SELECT response: its 1 or 2 byte tag,
 * whether it is constructed (holds further tags), its length and body.
 */
public class TagInfo {

	private byte[] tag = null;
	private boolean hasTag = false;
	private boolean skipLen = false;
	private int len = 0;
	private byte[] body = null;

	public byte[] getBody() {
		return body;
	}

	public boolean getHasTag() {
		return hasTag;
	}

	public int getLen() {
		return len;
	}

	public boolean getSkipLen() {
		return skipLen;
	}

	/** Number of tag bytes (1 or 2). */
	public int getTagGbn() {
		return tag == null ? 0 : tag.length;
	}

	public String getTagStr() {
		return tag == null ? null : ByteCodec2.bytesToHex(tag);
	}

	public void setBody(byte[] body) {
		this.body = body;
	}

	public void setHasTag(boolean hasTag) {
		this.hasTag = hasTag;
	}

	public void setLen(int len) {
		this.len = len;
	}

	public void setSkipLen(boolean skipLen) {
		this.skipLen = skipLen;
	}

	public void setTag1Byte(byte tag) {
		this.tag = new byte[] { tag };
	}

	public void setTag2Byte(byte[] tag) {
		this.tag = tag.clone();
	}
}
