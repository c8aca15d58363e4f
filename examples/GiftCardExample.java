/*
 * Posts three gift card transactions in turn to one host, the first command-line argument or
 * localhost: an activation for 5000, a purchase of 1250 and a balance inquiry, all on the same
 * track2. Each goes out in its own ErnexHttpsPostRequest, and the receipt's id, codes, message,
 * balance and text are printed.
 */
import PelbeVio.ErnexGiftActivation;
import PelbeVio.ErnexGiftCardInq;
import PelbeVio.ErnexGiftPurchase;
import PelbeVio.ErnexHttpsPostRequest;
import PelbeVio.ErnexReceipt;
import PelbeVio.XMLable.XMLable;

/**
 * Activates a gift card, buys with it and asks its balance, against the gateway at the host given
 * (localhost, the stand-in, when none is given), and prints each receipt.
 */
public class GiftCardExample
{
	public static void main(String[] args)
	{
		String host = args.length > 0 ? args[0] : "localhost";
		String order = "example-" + System.currentTimeMillis();
		// Appending the current time makes the track, like the order ids above, differ from one
		// run to the next.
		String track2 = ";6000001234567890=4912?" + System.currentTimeMillis();
		XMLable[] transactions = {
			new ErnexGiftActivation(order + "-a", "5000", track2, "", "", "", "00", ""),
			new ErnexGiftPurchase(order + "-p", "1250", track2, "", "", "", "00", ""),
			new ErnexGiftCardInq(track2, "", "", "", "00") };
		for (int i = 0; i < transactions.length; i++)
		{
			ErnexReceipt receipt = new ErnexHttpsPostRequest(host, "store1", "yesguy", transactions[i]).getReceipt();
			System.out.println("ReceiptId=" + receipt.getReceiptId() + " ResponseCode=" + receipt.getResponseCode()
				+ " Message=" + receipt.getMessage() + " CurrentBalance=" + receipt.getCurrentBalance());
			System.out.println(receipt.getReceiptText());
		}
	}
}
