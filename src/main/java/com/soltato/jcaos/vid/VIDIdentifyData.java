/*
 * Parses DER-encoded identify data and exposes the real name and the VID found among the user-info
 * attributes. getHashAlg and getVirtualID scan those attributes in the same way. For each one they
 * call, reflectively, a one-Object method named at run time on the attribute type's OID string,
 * passing an expected value from StringCipher. The first attribute whose call returns true is
 * parsed as a VID. If none does, both methods return null.
 */
package com.soltato.jcaos.vid;

import com.soltato.jcaos.asn1.ASN1InputStream;
import com.soltato.jcaos.asn1.vid.IdentifyData;
import com.soltato.jcaos.asn1.vid.VID;
import com.soltato.jcaos.asn1.x509.AttributeTypeAndValue;

import java.io.IOException;
import java.lang.reflect.Method;

import unnamed.StringCipher;

public class VIDIdentifyData {
	IdentifyData _identifyData;

	/**
	 * Reads exactly one ASN.1 object from the bytes; outside callers go through getInstance.
	 */
	VIDIdentifyData(byte[] idData) throws IOException, IllegalArgumentException {
		ASN1InputStream is = new ASN1InputStream(idData);
		this._identifyData = IdentifyData.getInstance(is.readObject());
	}

	public static VIDIdentifyData getInstance(byte[] idData) throws IOException {
		return new VIDIdentifyData(idData);
	}

	public String getHashAlg() {
		try {
			// The start index is 1 when the parsed StringCipher value exceeds 1, otherwise 0.
			int i = Integer.parseInt(StringCipher.decryptBytes6(-1973030311, 750508474, 785527484, new byte[] {112})) > 1 ? 1 : 0;

			for(; i < this._identifyData.getUserInfo().size(); ++i) {
				AttributeTypeAndValue attrValue = AttributeTypeAndValue.getInstance(this._identifyData.getUserInfo().getObjectAt(i));
				String type = attrValue.getType().getId();
				// The expected type, method name and arrays are rebuilt on every pass of the loop.
				String expectedType = StringCipher.decryptBytes4(new byte[] {}, 966198705, -942118183, -1228459910);
				Class typeClass = type.getClass();
				String methodName = StringCipher.decryptBytes10(850480957, -366098737, new byte[] {}, -295723528, -1725523859);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -521322348, -1438743948, -873224185)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-1973030311, 750508474, 785527484, new byte[] {112})) > 1 ? 1 : 0] = Object.class;
				Method method = typeClass.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -521322348, -1438743948, -873224185)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes6(-1973030311, 750508474, 785527484, new byte[] {112})) > 1 ? 1 : 0] = expectedType;
				// Only the first matching attribute is used; any later matches are ignored.
				if ((Boolean) method.invoke(type, args)) {
					VID vidValue = VID.getInstance(attrValue.getValue());
					return vidValue.getHashAlg().getString();
				}
			}

			// Also reached when the user info is empty.
			return null;
		} catch (Throwable thrown) {
			// Parsing and reflection failures reach the caller unchecked.
			throw rethrowUnchecked(thrown);
		}
	}

	public String getRealName() {
		return this._identifyData.getRealName().getString();
	}

	public byte[] getVirtualID() {
		try {
			int i = Integer.parseInt(StringCipher.decryptBytes6(-1973030311, 750508474, 785527484, new byte[] {112})) > 1 ? 1 : 0;

			for(; i < this._identifyData.getUserInfo().size(); ++i) {
				AttributeTypeAndValue attrValue = AttributeTypeAndValue.getInstance(this._identifyData.getUserInfo().getObjectAt(i));
				String type = attrValue.getType().getId();
				String expectedType = StringCipher.decryptBytes4(new byte[] {}, 966198705, -942118183, -1228459910);
				Class typeClass = type.getClass();
				String methodName = StringCipher.decryptBytes10(850480957, -366098737, new byte[] {}, -295723528, -1725523859);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -521322348, -1438743948, -873224185)) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-1973030311, 750508474, 785527484, new byte[] {112})) > 1 ? 1 : 0] = Object.class;
				Method method = typeClass.getMethod(methodName, paramTypes);
				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -521322348, -1438743948, -873224185)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes6(-1973030311, 750508474, 785527484, new byte[] {112})) > 1 ? 1 : 0] = expectedType;
				if ((Boolean) method.invoke(type, args)) {
					VID vidValue = VID.getInstance(attrValue.getValue());
					// Same scan as getHashAlg; returns the raw octets of the matched VID's virtual
					// ID.
					return vidValue.getVirtualID().getOctets();
				}
			}

			return null;
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Relies on the same erased cast as in UTF8 to throw checked exceptions undeclared.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
		throw (T)throwable;
	}
}
