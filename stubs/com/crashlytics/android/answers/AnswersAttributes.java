package com.crashlytics.android.answers;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/** Stand-in for the Answers analytics SDK's attribute map of an event (kept in memory, never sent). */
class AnswersAttributes {

	final Map<String, Object> attributes = new ConcurrentHashMap<>();

	AnswersAttributes(AnswersEventValidator validator) {
	}

	@Override
	public String toString() {
		return attributes.toString();
	}
}
