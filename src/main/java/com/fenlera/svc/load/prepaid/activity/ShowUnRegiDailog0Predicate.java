/*
 * Stateless RxJava Predicate returning the static LoadMyInfoActivity.showUnRegiDailog0 result for
 * the item cast to Boolean, through one shared INSTANCE.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Predicate;

public final class ShowUnRegiDailog0Predicate implements Predicate {
    public static final ShowUnRegiDailog0Predicate INSTANCE = new ShowUnRegiDailog0Predicate();

    private ShowUnRegiDailog0Predicate() {}

    @Override
    public final boolean test(Object p1) throws Exception {
        return LoadMyInfoActivity.showUnRegiDailog0((Boolean) p1);
    }
}
