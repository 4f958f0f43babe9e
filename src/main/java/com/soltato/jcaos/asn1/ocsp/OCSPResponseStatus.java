/*
 * Wraps an OCSP response status as an enumerated value; only 0 through 6 are accepted, except 4,
 * and any other value throws IllegalArgumentException.
 */
package com.soltato.jcaos.asn1.ocsp;

import com.soltato.jcaos.asn1.DEREnumerated;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringCipher;

public class OCSPResponseStatus extends DEREnumerated {

  public OCSPResponseStatus(int status) {
    super(status);
    if(status < 0 || status > 6 || status == 4)
      throw new IllegalArgumentException(Resource.getErrMsg(StringCipher.decryptBytes2(1320349798, new byte[]{}, -424365546)));
  }
}
