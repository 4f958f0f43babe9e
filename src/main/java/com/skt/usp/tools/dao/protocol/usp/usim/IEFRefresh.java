package com.skt.usp.tools.dao.protocol.usp.usim;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;
import com.skt.usp.UCPApiConstants;
import com.skt.usp.tools.dao.protocol.usp.AbstractUspRequest;
import com.skt.usp.tools.dao.protocol.usp.AbstractUspResponse;

/**
 * EF refresh of the USIM: the USP server has the card's files refreshed over the air.
 */
public interface IEFRefresh {

	class $Request extends AbstractUspRequest {
		public String generateUrl() {
			return UCPApiConstants.REQ_EFREFRESH_URL;
		}
	}

	class $BodyOfIEfrefresh extends AbstractDao {
	}

	class $Response extends AbstractUspResponse {
		protected $BodyOfIEfrefresh body = null;

		public $BodyOfIEfrefresh getBody() {
			return body;
		}
	}
}
