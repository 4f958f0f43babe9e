/*
 * Gson target for the notifications reply; its one field is read from the body's "notifications"
 * key.
 */
package com.zenvitec.buzzad.benefit.core.notification;

import com.zenvitec.buzzad.benefit.core.models.Notification;
import com.google.gson.annotations.SerializedName;

import java.util.Collection;

class NotificationsResponse {
	@SerializedName("notifications") Collection<Notification> notifications;
}
