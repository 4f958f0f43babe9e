package com.soldarix.utils.helper;

import java.text.Collator;
import java.util.Comparator;

public class ComparatorHelper {
	public static Comparator<CharSequence> getCharSequenceComparator() {
		// Collates in the default locale captured when this method runs. Arguments are
		// compared by their String form.
		final Collator sCollator = Collator.getInstance();

		return new Comparator<CharSequence>() {
			public final int compare(CharSequence a, CharSequence b) {
				return sCollator.compare(a.toString(), b.toString());
			}
		};
	}
}
