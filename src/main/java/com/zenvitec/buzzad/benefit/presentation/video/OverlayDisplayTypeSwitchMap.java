/*
 * Maps each overlay display type's ordinal to a fixed case number from 1 to 3, so a switch can
 * branch on stable numbers rather than ordinals; the table is filled once during class
 * initialization.
 */
package com.zenvitec.buzzad.benefit.presentation.video;

/**
 * OverlayDisplayType switch 문을 위한 ordinal 매핑.
 */
class OverlayDisplayTypeSwitchMap {
    /**
     * Sized by the enum's constant count; slots for constants not named below stay 0, which
     * matches no case.
     */
    static final int[] $SwitchMap$com$zenvitec$buzzad$benefit$presentation$video$VideoLandingActivity$$OverlayDisplayType = new int[VideoLandingActivity.$OverlayDisplayType.values().length];

    static {
        // Catching NoSuchFieldError lets initialization finish when a named constant is absent,
        // leaving that slot 0.
        try {
            $SwitchMap$com$zenvitec$buzzad$benefit$presentation$video$VideoLandingActivity$$OverlayDisplayType[VideoLandingActivity.$OverlayDisplayType.PORTRAIT_WITH_LANDINGPAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvitec$buzzad$benefit$presentation$video$VideoLandingActivity$$OverlayDisplayType[VideoLandingActivity.$OverlayDisplayType.LANDSCAPE_FULLSCREEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$zenvitec$buzzad$benefit$presentation$video$VideoLandingActivity$$OverlayDisplayType[VideoLandingActivity.$OverlayDisplayType.PORTRAIT_FULLSCREEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }

}
