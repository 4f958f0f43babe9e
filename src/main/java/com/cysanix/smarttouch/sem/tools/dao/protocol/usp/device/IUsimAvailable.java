package com.cysanix.smarttouch.sem.tools.dao.protocol.usp.device;

import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.AbstractUspResponse;

/**
 * Carrier API availability of the USIM. Its endpoint is not among the SDK's sources:
 * it goes the way of the device availability request and answers with the same body,
 * plus the code of a refusal.
 */
public interface IUsimAvailable {

	class $Request extends IAvailable.$Request {
	}

	class $Response extends AbstractUspResponse {
		protected $BodyOfIUsimAvailable body = null;

		public $BodyOfIUsimAvailable getBody() {
			return body;
		}
	}

	class $BodyOfIUsimAvailable extends IAvailable.$BodyOfIAvailable {
		protected String result_code = null;

		public String getResult_code() {
			return result_code;
		}
	}
}
