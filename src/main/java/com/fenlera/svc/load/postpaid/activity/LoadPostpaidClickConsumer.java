/*
 * Adapts an RxJava Consumer to a stored listener and Intent: each accepted value is cast to Long
 * and passed, with the Intent, to the listener's handler method.
 */
package com.fenlera.svc.load.postpaid.activity;

import android.content.Intent;

import io.reactivex.functions.Consumer;

public final class LoadPostpaidClickConsumer implements Consumer {

	private final LoadPostpaidActivity.IntentClickListener listener;
	private final Intent intent;

	public LoadPostpaidClickConsumer(LoadPostpaidActivity.IntentClickListener listener, Intent intent) {
		this.listener = listener;
		this.intent = intent;
	}

	@Override
	public final void accept(Object object) throws Exception {
		this.listener._lambda$onClick$0$LoadPostpaidActivity$12(this.intent, (Long)object);
	}
}
