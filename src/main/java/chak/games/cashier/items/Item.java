/*
 * Plain data holder for one item: prices are whole numbers kept as strings, and qty is a count.
 */
package chak.games.cashier.items;

public class Item {
    public String name;

    public String barcode;

    public String price;

    public String unitPrice;

    public int qty;

    public Item(String name, String barcode, String price, String unitPrice,
            int qty) {
        this.name = name;
        this.barcode = barcode;
        this.price = price;
        this.unitPrice = unitPrice;
        this.qty = qty;
    }

    public Item() {

    }
}
