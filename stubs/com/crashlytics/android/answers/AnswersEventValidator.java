package com.crashlytics.android.answers;

/** Stand-in for the Answers analytics SDK's attribute validator, which an event holds and hands to its attribute maps. */
class AnswersEventValidator {
}
