/*
 * Posts every request type through ErnexHttpsPostRequest to the HTTPS server
 * GatewayStandIn.start() opens once for the class, and checks the response codes, balances and
 * totals that server keeps between calls. Within a test each step builds on the last, so the order
 * matters: cards are activated before use, and the txn number of one receipt feeds the refund,
 * void or completion after it. A shared counter gives every order id and card a new suffix, so no
 * test meets a card or order made by another, whatever order JUnit runs them in. Two tests go
 * through a hand-written CONNECT relay and a URLStreamHandler.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

import com.sun.net.httpserver.HttpsServer;

import standin.GatewayStandIn;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * Every transaction end to end, through ErnexHttpsPostRequest, against the gateway stand-in.
 */
public class GatewayTest
{
	static HttpsServer server;
	/**
	 * Shared by all tests and never reset, so every id() call in a run yields a new suffix.
	 */
	static int next = 0;

	@BeforeClass
	public static void start() throws Exception
	{
		server = GatewayStandIn.start();
	}

	@AfterClass
	public static void stop()
	{
		// Stops at once, with no delay for exchanges still in progress.
		server.stop(0);
	}

	static String id(String prefix)
	{
		// Pre-increment makes the first suffix 1; id("gp") twice in a row gives gp-1 and gp-2 when
		// nothing else called in between.
		return prefix + "-" + ++next;
	}

	static ErnexReceipt post(XMLable transaction)
	{
		return new ErnexHttpsPostRequest("localhost", "store1", "yesguy", transaction).getReceipt();
	}

	/** Posts the transaction, checks that it was approved or declined and the balance, and answers the receipt. */
	static ErnexReceipt expect(boolean approved, String balance, XMLable transaction)
	{
		ErnexReceipt receipt = post(transaction);
		// 001 counts as approved and 050 as declined; the receipt message is the failure text, so
		// a mismatch shows the gateway's reason.
		assertEquals(receipt.getMessage(), approved ? "001" : "050", receipt.getResponseCode());
		// Balances are compared as strings; a declined void or completion expects "0", while a
		// declined purchase still expects the card's balance.
		assertEquals(balance, receipt.getCurrentBalance());
		return receipt;
	}

	@Test
	public void giftCard()
	{
		String card = id(";6000001");
		ErnexReceipt activation = expect(true, "5000", new ErnexGiftActivation(id("ga"), "5000", card, "", "", "", "00", ""));
		assertEquals("ernex_gift_activation", activation.getTransType());
		String order = id("gp");
		// 5000 - 1200 = 3800.
		ErnexReceipt purchase = expect(true, "3800", new ErnexGiftPurchase(order, "1200", card, "", "", "", "00", ""));
		assertEquals(order, purchase.getReceiptId());
		assertTrue(purchase.getReceiptText().contains("1200"));
		assertEquals("ACTIVE", expect(true, "3800", new ErnexGiftCardInq(card, "", "", "", "00")).getCardStatus());
		// Refunding the purchase by its order and txn number returns the 1200: 3800 + 1200 = 5000.
		expect(true, "5000", new ErnexGiftRefund(order, purchase.getTxnNumber(), "", ""));
		// An independent refund needs no earlier purchase and adds 300: 5000 + 300 = 5300.
		expect(true, "5300", new ErnexGiftIndRefund(id("gi"), "300", card, "", "", "", "00", "", "r1"));
		String order2 = id("gp");
		// 5300 - 1000 = 4300, then the void below returns the 1000 to 5300.
		ErnexReceipt second = expect(true, "4300", new ErnexGiftPurchase(order2, "1000", card, "", "", "", "00", ""));
		expect(true, "5300", new ErnexGiftVoid(order2, second.getTxnNumber(), ""));
		// Voiding the same transaction twice is declined, and that receipt carries 0 as balance.
		expect(false, "0", new ErnexGiftVoid(order2, second.getTxnNumber(), ""));
		// 5301 is one more than the 5300 balance, so it is declined and the balance stays.
		expect(false, "5300", new ErnexGiftPurchase(id("gp"), "5301", card, "", "", "", "00", ""));
		expect(true, "5300", new ErnexGiftDeactivation(id("gd"), card, "", "", "", "00", ""));
		// After deactivation even a 100 purchase within the balance is declined.
		expect(false, "5300", new ErnexGiftPurchase(id("gp"), "100", card, "", "", "", "00", ""));
	}

	@Test
	public void loyaltyCard()
	{
		String card = id(";7000001");
		expect(true, "10000", new ErnexLoyaltyActivation(id("la"), "10000", card, "", "", "", "00", ""));
		String preauthOrder = id("lpa");
		// The preauth holds 3000: 10000 - 3000 = 7000.
		ErnexReceipt preauth = expect(true, "7000", new ErnexLoyaltyPreauth(preauthOrder, "3000", card, "", "", "", "00", "", "0", "01"));
		// A completion under an order id other than the preauth's is declined.
		expect(false, "0", new ErnexLoyaltyCompletion(id("lc"), preauth.getTxnNumber(), "2000", "0"));
		// Completing 2000 of the 3000 held releases the other 1000: 7000 + 1000 = 8000.
		expect(true, "8000", new ErnexLoyaltyCompletion(preauthOrder, preauth.getTxnNumber(), "2000", "0"));
		String order = id("lp");
		ErnexReceipt purchase = expect(true, "7500", new ErnexLoyaltyPurchase(order, "500", card, "", "", "", "00", "", "50", "01"));
		String redemptionOrder = id("lr");
		// 8000 - 500 = 7500 after the purchase, then 7500 - 1000 = 6500.
		ErnexReceipt redemption = expect(true, "6500", new ErnexLoyaltyRedemption(redemptionOrder, "1000", card, "", "", "", "00", "", "10"));
		// Refunding 200 of the 500 purchase: 6500 + 200 = 6700; the independent refund then adds
		// 400 for 7100.
		expect(true, "6700", new ErnexLoyaltyRefund(order, purchase.getTxnNumber(), "200", "0"));
		expect(true, "7100", new ErnexLoyaltyIndRefund(id("li"), "400", card, "", "", "", "00", "", "r2", "0"));
		// Voiding the 1000 redemption: 7100 + 1000 = 8100.
		expect(true, "8100", new ErnexLoyaltyVoid(redemptionOrder, redemption.getTxnNumber(), ""));
		expect(true, "8100", new ErnexLoyaltyDeactivation(id("ld"), card, "", "", "", "00", ""));
		expect(false, "8100", new ErnexLoyaltyRedemption(id("lr"), "1", card, "", "", "", "00", "", "0"));
	}

	@Test
	public void encryptedRequestsAndCardDataInquiries()
	{
		String gift = id("ENC-G");
		expect(true, "2000", new EncErnexGiftActivation(id("ea"), "2000", gift, "", "00", ""));
		expect(true, "1500", new EncErnexGiftPurchase(id("ep"), "500", gift, "", "00", ""));
		// 2000 - 500 = 1500, then the independent refund adds 100 for 1600.
		expect(true, "1600", new EncErnexGiftIndRefund(id("ei"), "100", gift, "", "00", "", "r3"));
		expect(true, "1600", new EncErnexGiftCardInq(gift, "", "00"));
		// The card data inquiry answers the same balance as the gift card inquiry before it.
		expect(true, "1600", new EncErnexCardDataInq(gift));
		expect(true, "1600", new EncErnexGiftDeactivation(id("ed"), gift, "", "00", ""));
		String loyalty = id("ENC-L");
		expect(true, "900", new EncErnexLoyaltyActivation(id("ela"), "900", loyalty, "", "00", ""));
		// 900 - 100 = 800 after the preauth, 700 after the purchase, 600 after the redemption and
		// 700 again after the refund of 100.
		expect(true, "800", new EncErnexLoyaltyPreauth(id("elp"), "100", loyalty, "", "00", "", "0", "01"));
		expect(true, "700", new EncErnexLoyaltyPurchase(id("elu"), "100", loyalty, "", "00", "", "0", "01"));
		expect(true, "600", new EncErnexLoyaltyRedemption(id("elr"), "100", loyalty, "", "00", "", "1"));
		expect(true, "700", new EncErnexLoyaltyIndRefund(id("eli"), "100", loyalty, "", "00", "", "r4", "0"));
		expect(true, "700", new EncErnexLoyaltyDeactivation(id("eld"), loyalty, "", "00", ""));
		assertEquals("DEACTIVATED", expect(true, "700", new EncErnexCardDataInq(loyalty)).getCardStatus());

		String pan = id("6000009");
		// The card goes in by PAN, the fourth argument, with the track left empty; the inquiry
		// below finds it by that PAN.
		expect(true, "300", new ErnexGiftActivation(id("ga"), "300", "", pan, "", "", "00", ""));
		assertEquals("ACTIVE", expect(true, "300", new ErnexCardDataInq("", pan, "")).getCardStatus());
		// An unknown card is declined with balance 0 and status UNKNOWN.
		assertEquals("UNKNOWN", expect(false, "0", new ErnexCardDataInq(id("none"), "", "")).getCardStatus());
	}

	@Test
	public void initializationAndTotals()
	{
		ErnexReceipt init = post(new ErnexInitialization("66001"));
		Card[] cards = init.getCards();
		assertEquals(2, cards.length);
		assertEquals("GC", cards[0].getCardCode());
		assertEquals("Gift card", cards[0].getTexts()[0].getCardDescription());
		assertEquals("LC", cards[1].getCardCode());
		assertEquals("Loyalty card", cards[1].getTexts()[0].getCardDescription());

		// Closes whatever batch terminal 66001 has open, so the totals below count only this
		// test's work.
		post(new ErnexBatchClose("66001"));
		String card = id(";6000002");
		expect(true, "1000", new ErnexGiftActivation(id("ga"), "1000", card, "", "", "", "00", ""));
		expect(true, "700", new ErnexGiftPurchase(id("gp"), "300", card, "", "", "", "00", ""));
		String order = id("gp");
		ErnexReceipt voided = expect(true, "500", new ErnexGiftPurchase(order, "200", card, "", "", "", "00", ""));
		expect(true, "700", new ErnexGiftVoid(order, voided.getTxnNumber(), ""));
		// Balances: 1000, 700 after 300, 500 after 200, 700 after the void, 750 after the refund
		// of 50.
		expect(true, "750", new ErnexGiftIndRefund(id("gi"), "50", card, "", "", "", "00", "", "r5"));

		Terminal open = post(new ErnexOpentotals("66001")).getTerminals()[0];
		assertEquals("66001", open.getTerminalId());
		assertEquals("false", open.getClosed());
		BatchInfo gift = open.getBatchInfos()[0];
		assertEquals("GC", gift.getEcrCardCode());
		assertEquals("1", gift.getActivationCount());
		assertEquals("1000", gift.getActivationTotal());
		// Both purchases count, 300 + 200 = 500, though one was voided; the void shows as a
		// correction of 200.
		assertEquals("2", gift.getPurchaseCount());
		assertEquals("500", gift.getPurchaseTotal());
		assertEquals("1", gift.getCorrectionCount());
		assertEquals("200", gift.getCorrectionTotal());
		assertEquals("1", gift.getRefundCount());
		assertEquals("50", gift.getRefundTotal());
		// The second batch info counts no purchases.
		assertEquals("0", open.getBatchInfos()[1].getPurchaseCount());

		ErnexReceipt close = post(new ErnexBatchClose("66001"));
		assertEquals("true", close.getTerminals()[0].getClosed());
		// Closing answers the totals of the batch it closed, and the next open totals start from
		// zero.
		assertEquals("2", close.getTerminals()[0].getBatchInfos()[0].getPurchaseCount());
		assertNotNull(close.getBatchNo());
		assertEquals("0", post(new ErnexOpentotals("66001")).getTerminals()[0].getBatchInfos()[0].getPurchaseCount());
	}

	@Test
	public void statusCheckAndGroup()
	{
		String card = id(";6000003");
		String order = id("ga");
		ErnexReceipt activation = expect(true, "100", new ErnexGiftActivation(order, "100", card, "", "", "", "00", ""));
		XMLable again = new ErnexGiftActivation(order, "100", card, "", "", "", "00", "");
		// The same order is sent again with status_check true; the answer is status 0 with the
		// first activation's txn number and 001.
		ErnexReceipt known = new ErnexHttpsPostRequest("localhost", "store1", "yesguy", again, true).getReceipt();
		assertEquals("0", known.getStatusCode());
		assertEquals(activation.getTxnNumber(), known.getTxnNumber());
		assertEquals("001", known.getResponseCode());
		String unknownOrder = id("none");
		// A status check for an order never sent answers status 1, echoes the order id and has no
		// txn number.
		ErnexReceipt unknown = new ErnexHttpsPostRequest("localhost", "store1", "yesguy", new ErnexGiftVoid(unknownOrder, "1", ""), true).getReceipt();
		assertEquals("1", unknown.getStatusCode());
		assertEquals(unknownOrder, unknown.getReceiptId());
		assertNull(unknown.getTxnNumber());

		// Group names the activation by order and txn number; with a txn number that doesn't match
		// it, the answer is 050.
		ErnexReceipt group = post(new Group(order, activation.getTxnNumber(), "g1", "1"));
		assertEquals("001", group.getResponseCode());
		assertEquals(order, group.getReceiptId());
		assertEquals("050", post(new Group(order, "1", "g1", "1")).getResponseCode());
	}

	@Test
	public void completionBatchCloseAndBatchCloseAll()
	{
		// Clears any batch open on 66002 so the BankTotals below hold only this test's purchases.
		post(new BatchClose("66002"));
		String gift = id(";6000004");
		expect(true, "900", new ErnexGiftActivation(id("ga"), "900", gift, "", "", "", "00", ""));
		expect(true, "650", new ErnexGiftPurchase(id("gp"), "250", gift, "", "", "", "00", ""));
		String loyalty = id(";7000002");
		expect(true, "1000", new ErnexLoyaltyActivation(id("la"), "1000", loyalty, "", "", "", "00", ""));
		String order = id("lpa");
		ErnexReceipt preauth = expect(true, "600", new ErnexLoyaltyPreauth(order, "400", loyalty, "", "", "", "00", "", "0", "01"));
		// Completing 300 of the 400 held releases 100: 600 + 100 = 700; the same completion again
		// is declined.
		expect(true, "700", new Completion(order, "300", preauth.getTxnNumber(), "7"));
		expect(false, "0", new Completion(order, "300", preauth.getTxnNumber(), "7"));

		ErnexReceipt close = post(new BatchClose("66002"));
		assertEquals("001", close.getResponseCode());
		assertNotNull(close.getBatchNo());
		// BankTotals reads the receipt's BankTotals element and answers counts and amounts per
		// terminal and card code.
		BankTotals totals = new BankTotals(close.getFirstByTagName("BankTotals"));
		assertEquals("1", totals.getPurchaseCount("66002", "GC"));
		assertEquals("250", totals.getPurchaseAmount("66002", "GC"));
		assertEquals("300", totals.getPurchaseAmount("66002", "LC"));
		assertTrue(totals.batchClosedOkay("66002"));
		assertEquals("0", post(new ErnexOpentotals("66002")).getTerminals()[0].getBatchInfos()[0].getPurchaseCount());

		// BatchCloseAll still lists 66002 as closed okay in its totals.
		ErnexReceipt all = post(new BatchCloseAll());
		assertEquals("001", all.getResponseCode());
		assertTrue(new BankTotals(all.getFirstByTagName("BankTotals")).batchClosedOkay("66002"));
	}

	/**
	 * Copies in to out until in ends, then closes out so the far side sees end of stream; an
	 * IOException just ends the copy.
	 */
	static Thread pipe(final InputStream in, final OutputStream out)
	{
		Thread thread = new Thread()
		{
			public void run()
			{
				try
				{
					in.transferTo(out);
					out.close();
				}
				catch (IOException e)
				{
				}
			}
		};
		// Daemon threads keep leftover copies from holding the JVM open after the tests.
		thread.setDaemon(true);
		thread.start();
		return thread;
	}

	@Test
	public void proxyAndHandlerConstructors() throws Exception
	{
		// Port 0 picks a free port; the relay listens on loopback only.
		final ServerSocket relay = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
		final StringBuffer head = new StringBuffer();
		Thread connect = new Thread()
		{
			public void run()
			{
				try
				{
					Socket client = relay.accept();
					// Reads one byte at a time up to the blank line ending the CONNECT head, so
					// nothing past the head is taken from the stream.
					while (head.indexOf("\r\n\r\n") < 0)
						head.append((char) client.getInputStream().read());
					// Connects onward to localhost:443, the target the assertion below checks the
					// CONNECT line named.
					Socket gateway = new Socket("localhost", 443);
					// The 200 reply comes before piping so the client starts its TLS handshake
					// through the tunnel, with each direction copied on its own thread.
					client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes("US-ASCII"));
					pipe(gateway.getInputStream(), client.getOutputStream());
					pipe(client.getInputStream(), gateway.getOutputStream());
				}
				catch (IOException e)
				{
				}
			}
		};
		connect.setDaemon(true);
		connect.start();
		// The two trailing arguments are the proxy host and port.
		ErnexReceipt proxied = new ErnexHttpsPostRequest("localhost", "store1", "yesguy", new ErnexInitialization("1"),
			"localhost", String.valueOf(relay.getLocalPort())).getReceipt();
		assertEquals("001", proxied.getResponseCode());
		assertTrue(head.toString(), head.toString().startsWith("CONNECT localhost:443 "));
		relay.close();

		final URL[] opened = new URL[1];
		URLStreamHandler handler = new URLStreamHandler()
		{
			protected URLConnection openConnection(URL url) throws IOException
			{
				// Records the URL, then opens a new URL built from the same text, which uses the
				// default handler.
				opened[0] = url;
				return new URL(url.toExternalForm()).openConnection();
			}
		};
		ErnexReceipt handled = new ErnexHttpsPostRequest("localhost", "store1", "yesguy", new ErnexInitialization("1"), handler).getReceipt();
		assertEquals("001", handled.getResponseCode());
		// Shows the request was routed through the supplied handler and which path it posts to.
		assertEquals("/gateway2/servlet/MpgRequest", opened[0].getPath());
	}

	@Test
	public void unreachableHostAnswersTheEmptyReceipt()
	{
		ErnexReceipt receipt = new ErnexHttpsPostRequest("127.0.0.2", "store1", "yesguy", new ErnexInitialization("1")).getReceipt();
		assertNotNull(receipt);
		assertNull(receipt.getReceiptId());
		assertNull(receipt.getResponseCode());
	}
}
