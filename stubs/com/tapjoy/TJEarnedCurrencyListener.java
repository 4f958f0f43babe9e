package com.tapjoy;

/** Stand-in for the Tapjoy earned-currency callback. */
public interface TJEarnedCurrencyListener {

	void onEarnedCurrency(String currencyName, int amount);
}
