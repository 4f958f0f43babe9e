/*
 * Static callback hooks that take a position, text, progress or request code and do nothing with
 * it.
 */
package unnamed;

public class EmptyCallbacks {

	public static void onPositionChanged(int position) {

	}

	public static void onTextChanged(String text) {

	}

	public static void onStart() {

	}

	public static void onStop() {

	}

	public static void onProgressChanged(int progress) {

	}

	public static void onResultCode(int requestCode) {

	}
}
