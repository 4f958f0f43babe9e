/*
 * Consumer that casts each emitted value to an org.json JSONObject and hands it, together with the
 * stored activity, to the static handleJsonResponse.
 */
package com.fenlera.svc.mypage.activity;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

public final class JsonResponseConsumer implements Consumer {
    private final MypageNoticeListActivity owner;

    public JsonResponseConsumer(MypageNoticeListActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void accept(Object response) {
        MypageNoticeListActivity.handleJsonResponse(this.owner, (JSONObject)response);
    }
}
