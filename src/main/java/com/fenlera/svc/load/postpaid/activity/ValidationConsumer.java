/*
 * Forwards each value an RxJava Consumer receives, cast to Boolean, to the activity's
 * _lambda$isValidation$1$LoadPointDiscountActivity method.
 */
package com.fenlera.svc.load.postpaid.activity;

import io.reactivex.functions.Consumer;

public final class ValidationConsumer implements Consumer {

	private final LoadPointDiscountActivity activity;

	public ValidationConsumer(LoadPointDiscountActivity activity) {
		this.activity = activity;
	}

    @Override
    public final void accept(Object object) throws Exception {
        activity._lambda$isValidation$1$LoadPointDiscountActivity((Boolean)object);
    }
}
