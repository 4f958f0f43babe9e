package com.melvivio.nfilter.command.view;

/** Told of every change of the secure keypad's input, with the masked state of the text. */
public interface NFilterOnClickListener {
	void onNFilterClick(NFilterTO nFilterTO);
}
