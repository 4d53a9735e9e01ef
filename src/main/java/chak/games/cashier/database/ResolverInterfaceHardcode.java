/*
 * Subclass whose getInstance lazily creates a plain ResolverInterface in its own static field, so
 * it hands back a different object than ResolverInterface.getInstance.
 */
package chak.games.cashier.database;

public class ResolverInterfaceHardcode extends ResolverInterface {
	private static final String TAG = "ResolverInterfaceHardcode";

	private static ResolverInterface resolverInterface = null;
	
	public static ResolverInterface getInstance() {
		if (resolverInterface == null) {
			resolverInterface = new ResolverInterface();
		}
		
		return resolverInterface;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
