package com.soldarix.io.content;

/**
 * The network end of the packet exchange: sends one request and returns the whole response.
 */
public interface IOInterface {

	byte[] read(String ip, int port, int timeout, byte[] request) throws Exception;

	void close() throws Exception;
}
