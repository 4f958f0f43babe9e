/*
 * Wraps AttendActivity.compareAdminResults as a raw Comparator for sorting AdminResultData; the
 * ordering rule lives entirely in that static method, and INSTANCE holds no state.
 */
package com.fenlera.activity;

import com.fenlera.dto.AdminResultData;

import java.util.Comparator;

public final class AttendActivityCompareAdminResults implements Comparator {
    public static final AttendActivityCompareAdminResults INSTANCE = new AttendActivityCompareAdminResults();

    private AttendActivityCompareAdminResults() {
    }

    /**
     * @see AttendActivity#compareAdminResults(AdminResultData, AdminResultData)
     */
    @Override
    public final int compare(Object o1, Object o2) {
        // Mixed element types throw ClassCastException.
        return AttendActivity.compareAdminResults((AdminResultData) o1, (AdminResultData) o2);
    }
}
