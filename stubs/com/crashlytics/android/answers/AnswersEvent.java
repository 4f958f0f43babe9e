package com.crashlytics.android.answers;

/**
 * Stand-in for the Answers analytics SDK's event base: an event keeps its custom attributes and
 * their validator. Nothing is sent anywhere.
 */
public abstract class AnswersEvent<T extends AnswersEvent> {

	final AnswersEventValidator validator = new AnswersEventValidator();
	final AnswersAttributes customAttributes = new AnswersAttributes(validator);
}
