/*
 * Stand-in for the app store's billing service, which is not rebuilt here: every purchase is
 * answered unpaid, unless a test's own call to setPaid says otherwise. The app never calls setPaid.
 */
package com.android.vending.billing;

public class StoreBilling {

	private static boolean paid = false;

	public static void setPaid(boolean value) {
		paid = value;
	}

	/**
	 * Asks the store to sell the product; true when it has been paid for.
	 */
	public static boolean purchase(String productId) {
		return paid;
	}
}
