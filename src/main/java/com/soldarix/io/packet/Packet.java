/*
 * Holds a message as a head, a body-length field and an optional body, and joins them in that
 * order for sending. The constructor copies the first two arrays, while the body is set later and
 * kept as given.
 */
package com.soldarix.io.packet;

public class Packet {
    private byte[] _head;
    private byte[] _bodyLen;
    private byte[] _body;

    public Packet(byte[] head, byte[] bodyTotalLen) {
        this._head = new byte[head.length];
        System.arraycopy(head, 0, this._head, 0, head.length);

        this._bodyLen = new byte[bodyTotalLen.length];
        System.arraycopy(bodyTotalLen, 0, this._bodyLen, 0, bodyTotalLen.length);
    }

    /**
     * The result has getSize bytes. With a 2-byte head, a 2-byte length and a 196-byte body that
     * is 200 bytes; a null body leaves only the head plus the length.
     */
    public byte[] getBytes() {
        int size = _head.length + _bodyLen.length + (_body == null ? 0 : _body.length);

        byte[] ret = new byte[size];

        int offset = 0;
        System.arraycopy(_head, 0, ret, offset, _head.length);
        offset += _head.length;

        System.arraycopy(_bodyLen, 0, ret, offset, _bodyLen.length);
        offset += _bodyLen.length;

        if (_body != null) {
            System.arraycopy(_body, 0, ret, offset, _body.length);
        }

        return ret;
    }

    public byte[] getHead() {
        return _head;
    }

    public byte[] getBodyLen() {
        return _bodyLen;
    }

    public byte[] getBody() {
        return _body;
    }

    /**
     * The caller's array is kept by reference, so later changes to it appear in getBytes.
     */
    public void setBody(byte[] buf) {
        this._body = buf;
    }

    public int getSize() {
        return _head.length + _bodyLen.length + (_body == null ? 0 : _body.length);
    }
}
