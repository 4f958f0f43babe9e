/*
 * Request and response envelopes for the OTA protocol, each holding a HeaderOfOta and a BodyOfOta
 * that start null and are set through setters. The two types have the same shape and both extend
 * AbstractDao, so either can be dumped or rendered to JSON through Gson.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.ota;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;

public interface IOTAProtocol {
    static public class $Request extends AbstractDao{
		protected HeaderOfOta header = null;
		protected BodyOfOta body = null;
        public BodyOfOta getBody() {
			return body;
		}
        public HeaderOfOta getHeader() {
			return header;
		}
        public void setBody(BodyOfOta body) {
			this.body = body;
		}
        public void setHeader(HeaderOfOta header) {
			this.header = header;
		}
    }
    static public class $Response extends AbstractDao{
        protected HeaderOfOta header = null;
		protected BodyOfOta body = null;
        public BodyOfOta getBody() {
			return body;
		}
        public HeaderOfOta getHeader() {
			return header;
		}
        public void setBody(BodyOfOta body) {
			this.body = body;
		}
        public void setHeader(HeaderOfOta header) {
			this.header = header;
		}
    }
    
}
