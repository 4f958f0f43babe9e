package unnamed;

import com.soldarix.io.content.IOExecuter;

/**
 * The connection to the transaction server under the names this layer calls it by: the same
 * connection as com.soldarix.io.content.IOExecuter.
 */
public class RemoteChannel extends IOExecuter {

    public RemoteChannel(String host, int port, int timeout) {
        super(host, port, timeout);
    }

    /** Sends one request packet (the id names its kind) and returns the server's reply. */
    public byte[] transmit(int requestId, byte[] request) throws Exception {
        return execute(requestId, request);
    }

    public void disconnect() {
        close();
    }
}
