package com.cysanix.smarttouch.sem.tools.dao.protocol.usp.device;

/**
 * Carrier API availability of the USIM. Its endpoint is not among the SDK's sources:
 * it goes the way of the device availability request and answers with the same body.
 */
public interface IUsimAvailable {

	class $Request extends IAvailable.$Request {
	}

	class $Response extends IAvailable.$Response {
	}
}
