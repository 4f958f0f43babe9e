/*
 * Maps each video error status ordinal to a fixed case number from 1 to 4 for switch statements;
 * the table is built once during class initialization and is not changed afterward.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

/**
 * VideoErrorStatus switch 문을 위한 ordinal 매핑.
 */
class VideoErrorStatusSwitchMap {
    /**
     * Sized by the enum's constant count; any status not listed below keeps 0, so a switch over it
     * falls to its default branch.
     */
    static final int[] $SwitchMap$com$zenvitec$buzzad$benefit$presentation$video$VideoErrorStatus = new int[VideoErrorStatus.values().length];

    static {
        // Each assignment has its own NoSuchFieldError catch, so one missing constant leaves only
        // its slot 0 and the rest are still filled.
        try {
            $SwitchMap$com$zenvitec$buzzad$benefit$presentation$video$VideoErrorStatus[VideoErrorStatus.PLAY_ERROR_UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvitec$buzzad$benefit$presentation$video$VideoErrorStatus[VideoErrorStatus.PLAY_ERROR_NETWORK_RECOVERABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvitec$buzzad$benefit$presentation$video$VideoErrorStatus[VideoErrorStatus.PLAY_ERROR_NETWORK_UNRECOVERABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvitec$buzzad$benefit$presentation$video$VideoErrorStatus[VideoErrorStatus.NETWORK_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }

}
