package chak.games.cashier.color;

/**
 * Layout used for cashier textview display
 */
public class CashierFrame {
	public int spinnerRes; 
	public int cashierFrameRes; // background used in the top text frame
	public String name; 
	/**
	 * spinnerRes is the plain gradient drawable and cashierFrameRes the framed variant of the same
	 * colour.
	 */
	public CashierFrame(int spinnerRes, int cashierFrameRes, String name) 
	{
		this.spinnerRes = spinnerRes; 
		this.cashierFrameRes = cashierFrameRes;
		this.name = name;
	}
}
