/*
 * Contract for a request/response exchange: set headers, parameters and a listener, send and
 * flush, read the status and bytes, then disconnect or close.
 */
package unnamed;

import java.io.IOException;

public interface CardSession {
    void sendRequest(String method, String url, String content) throws IOException;
    void setHeader(String key, String value);
    void setParameter(String key, String value);
    void setListener(AbstractRequestBody listener);
    void flush() throws IOException;
    void disconnect() throws IOException;
    int getStatus();
    byte[] readBytes() throws IOException;
    void close();
}
