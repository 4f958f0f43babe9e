package com.skt.usp.tools.dao.protocol.usp.usim;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;
import com.skt.usp.UCPApiConstants;
import com.skt.usp.tools.dao.protocol.usp.AbstractUspRequest;
import com.skt.usp.tools.dao.protocol.usp.AbstractUspResponse;

/**
 * Access rule (ARAM) push for the USIM's applets; the answer tells whether the phone must reboot.
 */
public interface IPushApplet {

	class $BodyOfIPushApplet extends AbstractDao {
		protected String iccid = null;
		protected String boot_time = null;
		protected String need_reboot = null;

		public String getNeed_reboot() {
			return need_reboot;
		}

		public void setBoot_time(String bootTime) {
			this.boot_time = bootTime;
		}

		public void setIccid(String iccid) {
			this.iccid = iccid;
		}
	}

	class $Request extends AbstractUspRequest {
		protected $BodyOfIPushApplet body = null;

		public String generateUrl() {
			return UCPApiConstants.ARAM_URL;
		}

		public void setBody($BodyOfIPushApplet body) {
			this.body = body;
		}
	}

	class $Response extends AbstractUspResponse {
		protected $BodyOfIPushApplet body = null;

		public $BodyOfIPushApplet getBody() {
			return body;
		}
	}
}
