// Stand-in for the mobile-payment operators' service (PayPal, Orange, MTN, EU Mobile), which can't be had here.
package paiement;

/**
 * Answers whether a payment through an operator went through. Nothing here reaches an operator,
 * so every payment stays unpaid unless a test itself sets the answer to paid; it produces and
 * stores no code.
 */
public final class ServicePaiement
{
	private static boolean paye = false;

	private ServicePaiement()
	{
	}

	/** Sets the answer the operators give (only a test calls this). */
	public static void setPaye(boolean p)
	{
		paye = p;
	}

	/** Asks the operator for a payment; true when the operator says it is paid. */
	public static boolean payer(String operateur)
	{
		return paye;
	}
}
