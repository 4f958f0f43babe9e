/*
 * Wraps a version number as a DER INTEGER.
 */
package com.soltato.jcaos.asn1.cms;

import com.soltato.jcaos.asn1.DERInteger;
import com.soltato.jcaos.resources.Resource;

import unnamed.StringDecoder;

public class CMSVersion extends DERInteger{
	
	public CMSVersion(int version){
		super(version);
		
		// The range check follows super, which Java requires first; values such as -1 or 5 throw.
		if( version < 0 || version > 4){
			throw new IllegalArgumentException(Resource.getErrMsg(StringDecoder.decode(new byte[]{}, 913186509, 1269135193)));
		}
	}
	
	public CMSVersion(DERInteger ver){
		super(ver.getValue());
	}

}
