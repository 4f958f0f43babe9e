package com.tapjoy.internal;

/** Stand-in for the Tapjoy SDK's state: the SDK is never started here. */
public class InternalState {

	public interface Listener {
		void onDebugEnabled();
	}

	private static final InternalState INSTANCE = new InternalState();

	public boolean started;
	public Listener listener;

	public static InternalState getInstance() {
		return INSTANCE;
	}
}
