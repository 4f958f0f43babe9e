/*
 * A Volley success callback for an event upload that ignores the response body and hands the
 * listener the same collection that was sent. Any reply Volley treats as a success therefore
 * counts as all events saved.
 */
package com.zenvitec.bi.data.repository.event.remote;

import com.android.volley.Response;
import com.zenvitec.bi.data.repository.event.EventsDataSource;

import java.util.Collection;

import org.json.JSONObject;

class SaveEventsSuccessListener implements Response.Listener<JSONObject> {
    final EventsRemoteDataSource owner;
    final EventsDataSource.OnEventsSavedListener listener;
    final Collection events;

    SaveEventsSuccessListener(EventsRemoteDataSource owner, EventsDataSource.OnEventsSavedListener listener, Collection events) {
        this.owner = owner;
        this.listener = listener;
        this.events = events;
    }

    @Override
    public void onResponse(JSONObject response) {
        this.listener.onEventsSaved(this.events);
    }
}
