package appiron;

/** The fields of one tab's description in TScrollView, in their order. */
public enum TabIndex {
	TEXT, BACKGROUND_NORMAL, BACKGROUND_PRESSED, TEXT_COLOR_NORMAL, TEXT_COLOR_PRESSED, URL, IS_INNER, LIST_IDX
}
