/*
 * A Volley error callback for an event upload that turns every error into onFailure on the
 * saved-events listener, without passing on the details of the VolleyError.
 */
package com.zenvitec.bi.data.repository.event.remote;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zenvitec.bi.data.repository.event.EventsDataSource;

class SaveEventsErrorListener implements Response.ErrorListener {
    final EventsRemoteDataSource owner;
    final EventsDataSource.OnEventsSavedListener listener;

    SaveEventsErrorListener(EventsRemoteDataSource owner, EventsDataSource.OnEventsSavedListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onFailure();
    }
}
