/*
 * Holds per-unit notification settings: the unit id the worker fetches notifications for, an
 * optional small icon resource, and extras that are copied into the tap Intent. Instances come
 * from the nested Builder, which starts with an empty extras map and icon 0.
 */
package com.zenvitec.buzzad.benefit.presentation.notification;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class NotificationConfig implements Serializable {
    private static final String TAG = "NotificationConfig";
    private static final long serialVersionUID = 1L;

    private final String unitId;
    private final int iconResourceId;
    /**
     * This is the builder's own HashMap, not a copy, so a later putExtra on the same builder also
     * shows up in configs that were already built.
     */
    private final Map<String, Serializable> extra;

    @VisibleForTesting
    NotificationConfig(String unitId, int iconResourceId, Map<String, Serializable> extra) {
        this.unitId = unitId;
        this.iconResourceId = iconResourceId;
        this.extra = extra;
    }

    @Nullable
    public Map<String, Serializable> getExtra() {
        return extra;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public String getUnitId() {
        return unitId;
    }

    public static class Builder {
        private final String unitId;
        private int iconResourceId;
        private final Map<String, Serializable> extra;

        public Builder(String unitId) {
            this.unitId = unitId;
            extra = new HashMap<>();
        }

        public NotificationConfig build() {
            return new NotificationConfig(unitId, iconResourceId, extra);
        }

        public Builder iconResourceId(int resId) {
            this.iconResourceId = resId;
            return this;
        }

        /**
         * Values must be Serializable because the whole config is Serializable and the values end
         * up as Intent extras; putting the same key again replaces the earlier value.
         */
        public Builder putExtra(@NonNull String key, @NonNull Serializable value) {
            extra.put(key, value);
            return this;
        }
    }
}
