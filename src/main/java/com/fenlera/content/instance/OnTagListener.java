/*
 * Callback for a tag attempt: success carries no data, while failure carries an integer error code
 * and result text.
 */
package com.fenlera.content.instance;

import java.lang.reflect.InvocationTargetException;

public interface OnTagListener {
    /**
     * 태그 성공
     */
    void onTagResultSuccess();

    /**
     * 태그 실패
     */
    void onTagResultError(int errorCode, String result) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
