/*
 * Callback the sales dialog uses to hand a confirmed purchase request to its host.
 */
package chak.sales;

public interface PurchaseRequestListener {
	abstract public void onRequestPurchase();
}
