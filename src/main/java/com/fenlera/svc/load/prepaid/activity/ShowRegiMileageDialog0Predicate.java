/*
 * Stateless RxJava Predicate returning the static LoadTMileageInputActivity.showRegiMileageDialog0
 * result for the item cast to Boolean; one shared INSTANCE serves all uses.
 */
package com.fenlera.svc.load.prepaid.activity;

import io.reactivex.functions.Predicate;

public final class ShowRegiMileageDialog0Predicate implements Predicate {
    public static final ShowRegiMileageDialog0Predicate INSTANCE = new ShowRegiMileageDialog0Predicate();

    private ShowRegiMileageDialog0Predicate() {}

    @Override
    public final boolean test(Object p1) throws Exception {
        return LoadTMileageInputActivity.showRegiMileageDialog0((Boolean) p1);
    }
}
