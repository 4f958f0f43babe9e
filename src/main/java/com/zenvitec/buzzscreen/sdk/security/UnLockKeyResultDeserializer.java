package com.zenvitec.buzzscreen.sdk.security;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/** Reads the unlock-key answer: reply_code, reply_message and unlock_key (each "" when absent). */
public class UnLockKeyResultDeserializer implements JsonDeserializer<UnLockKeyResult> {

	@Override
	public UnLockKeyResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
			throws JsonParseException {
		JsonObject object = json.getAsJsonObject();
		return new UnLockKeyResult(text(object, "reply_code"), text(object, "reply_message"), text(object, "unlock_key"));
	}

	private static String text(JsonObject object, String name) {
		JsonElement element = object.get(name);
		return element == null || element.isJsonNull() ? "" : element.getAsString();
	}
}
