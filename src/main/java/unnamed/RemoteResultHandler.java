package unnamed;

import android.os.Bundle;

/**
 * The caller's side of a RemoteRequestClient exchange: builds the request, parses the response and
 * receives the result or the error.
 */
public interface RemoteResultHandler {

	byte[] getBytes(int tranId, Bundle... args) throws Exception;

	Object handleBytes(int tranId, byte[] rawBytes, Bundle... args) throws Exception;

	void sendResult(int tranId, Object obj, Bundle... args) throws Exception;

	void sendError(int tranId, Exception ex, Bundle... args);
}
