package com.crashlytics.android.core;

import java.util.Collections;
import java.util.Map;

/** Stand-in for the crash-reporting SDK's uploader: only the header that marks an empty report file. */
class ReportUploader {

	static final Map<String, String> HEADER_INVALID_CLS_FILE = Collections.singletonMap("X-Invalid-Report-File", "1");
}
