/*
 * Callback with no arguments for reporting that a task has finished.
 */
package com.soldarix.usim.content;

public interface OnTaskListener  {
    void onTaskResult();
}
