/*
 * Serializes AppData to JSON and parses it back with a new Gson instance on each call; in either
 * direction a Gson IncompatibleClassChangeError becomes a null result instead of an error.
 */
package com.zenvitec.bi.data.model.mapper;

import android.support.annotation.Nullable;

import com.zenvitec.bi.data.model.AppData;
import com.google.gson.Gson;

public class AppDataStringMapper {
    @Nullable
    public AppData transform(String json) {
        try {
            return new Gson().fromJson(json, AppData.class);
        } catch (IncompatibleClassChangeError e) {
            return null;
        }
    }

    @Nullable
    public String transform(AppData appData) {
        try {
            return new Gson().toJson(appData);
        } catch (IncompatibleClassChangeError e) {
            return null;
        }
    }
}
