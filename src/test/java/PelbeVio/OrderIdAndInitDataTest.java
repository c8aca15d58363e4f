/*
 * Checks that setOrderId on loyalty transactions writes a single order_id element and that
 * getInitialAmount reads back the amount given to the loyalty constructors. It also checks how
 * InitData and CardData pull card codes, texts and prompts out of parsed XML. Documents are
 * written with ReadWriteTest.write and parsed with the XMLable String constructor.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.junit.Test;

import static org.junit.Assert.*;

public class OrderIdAndInitDataTest
{
	/**
	 * Gathers an iterator into a set so the order the keys come in doesn't matter.
	 */
	static Set keys(Iterator it)
	{
		Set keys = new HashSet();
		while (it.hasNext())
			keys.add(it.next());
		return keys;
	}

	@Test
	public void loyaltySetOrderIdWritesOrderId() throws Exception
	{
		ErnexLoyaltyRedemption redemption = new ErnexLoyaltyRedemption();
		redemption.setOrderId("o-5");
		assertEquals("o-5", redemption.getOrderId());
		String xml = ReadWriteTest.write(redemption);
		assertTrue(xml.contains("<order_id>o-5</order_id>"));
		// Splitting on the opening tag gives two pieces only when it occurs exactly once.
		assertEquals(2, xml.split("<order_id>").length);
		assertFalse(xml.contains("orderid"));

		ErnexLoyaltyPreauth preauth = new ErnexLoyaltyPreauth();
		preauth.setOrderId("o-1");
		ErnexLoyaltyPurchase purchase = new ErnexLoyaltyPurchase();
		purchase.setOrderId("o-2");
		ErnexLoyaltyRefund refund = new ErnexLoyaltyRefund();
		refund.setOrderId("o-3");
		ErnexLoyaltyVoid loyaltyVoid = new ErnexLoyaltyVoid();
		loyaltyVoid.setOrderId("o-4");
		Transaction[] others = { preauth, purchase, refund, loyaltyVoid };
		for (int i = 0; i < others.length; i++)
			assertTrue(ReadWriteTest.write(others[i]).contains("<order_id>o-" + (i + 1) + "</order_id>"));
	}

	@Test
	public void loyaltyAmountAndActivationCvdAreReadBack() throws Exception
	{
		assertEquals("500", new ErnexLoyaltyPreauth("o", "500", "t", "", "", "", "00", "", "0", "01").getInitialAmount());
		assertEquals("600", new ErnexLoyaltyPurchase("o", "600", "t", "", "", "", "00", "", "0", "01").getInitialAmount());
		assertEquals("700", new ErnexLoyaltyRedemption("o", "700", "t", "", "", "", "00", "", "0").getInitialAmount());
		assertEquals("800", new ErnexLoyaltyIndRefund("o", "800", "t", "", "", "", "00", "", "r", "0").getInitialAmount());

		EncErnexGiftActivation activation = new EncErnexGiftActivation();
		activation.setCvdValue("123");
		assertEquals("123", activation.getCvdValue());
		assertTrue(ReadWriteTest.write(activation).contains("<cvd_value>123</cvd_value>"));
	}

	@Test
	public void initDataStoresEachCard() throws Exception
	{
		InitData init = new InitData(new XMLable("<InitData>"
			+ "<Card><CardCode>GC</CardCode><Group><RecordType>1</RecordType>"
			+ "<E1><Desc>Gift card</Desc><Prompt>Enter info</Prompt></E1></Group></Card>"
			+ "<Card><CardCode>LC</CardCode></Card></InitData>"));
		assertEquals(new HashSet(Arrays.asList(new String[] { "GC", "LC" })), keys(init.getCards()));
		// Both the E1 text and the record type value 1 are among the GC card's text keys.
		assertEquals(new HashSet(Arrays.asList(new String[] { "E1", "1" })), keys(init.getCardTexts("GC")));
		assertEquals("Gift card", init.getCardDescription("GC", "E1"));
		assertEquals("Enter info", init.getInfoPromptText("GC", "E1"));
		// An unknown card code or text key answers the string "0", not null.
		assertEquals("0", init.getCardDescription("XX", "E1"));
		assertEquals("0", init.getInfoPromptText("GC", "E9"));

		// getCardCode joins the codes of all cards in order with no separator: GC then LC gives
		// GCLC.
		assertEquals("GCLC", new CardData(new XMLable("<CardData><Card><CardCode>GC</CardCode></Card>"
			+ "<Card><CardCode>LC</CardCode></Card></CardData>")).getCardCode());
	}
}
