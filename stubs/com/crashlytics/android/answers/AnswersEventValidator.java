package com.crashlytics.android.answers;

/** Stand-in for the Answers analytics SDK's attribute validator: a key or value is usable when not null. */
class AnswersEventValidator {

	boolean isNull(Object object) {
		return object == null;
	}
}
