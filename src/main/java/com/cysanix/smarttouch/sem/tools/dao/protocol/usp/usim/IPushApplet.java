package com.cysanix.smarttouch.sem.tools.dao.protocol.usp.usim;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.AbstractUspRequest;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.AbstractUspResponse;

import java.lang.reflect.InvocationTargetException;

/**
 * Access rule (ARAM) push for the USIM's applets. Its endpoint is not among the SDK's
 * sources: it goes the way of the USIM applet requests.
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

		@Override
		public String generateUrl() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
			return new IApplets.$Request().generateUrl();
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
