/*
 * Round-trips requests and responses between the transaction classes and XML text. stream() feeds
 * UTF-8 bytes to the stream constructors, and write() captures doXml output as a string. It covers
 * escaping and decoding of an order id, reading a Request child by child with readXMLChild,
 * replacing a field in place and refusing malformed or wrongly rooted documents. It also reads
 * receipts with bank totals, card texts, terminals and Base64 receipt text.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;
import PelbeVio.XMLable.XMLableException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;

import static org.junit.Assert.*;

public class ReadWriteTest
{
	static InputStream stream(String xml)
	{
		return new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
	}

	static String write(XMLable xml) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		xml.doXml(out);
		// Decodes with the same charset doXml writes.
		return out.toString("UTF-8");
	}

	@Test
	public void requestIsWrittenAndReadBack() throws Exception
	{
		// The order id holds & and <, which must be escaped on writing and decoded on reading.
		ErnexGiftPurchase purchase = new ErnexGiftPurchase("A&B<1", "1500", "6011;1", "", "", "", "00", "");
		String xml = write(new Request("store1", "token1", new XMLable[] { purchase, new BatchClose("ecr7") }));

		// A declaration, newline and comment before the root must be passed over.
		Request read = new Request(stream("<?xml version=\"1.0\"?>\n<!-- sent -->\n" + xml));
		assertEquals("store1", read.getStoreId());
		assertEquals("token1", read.getApiToken());
		// The Request constructor has read store id and token; each readXMLChild call then answers
		// one whole transaction element.
		XMLable first = read.readXMLChild("request");
		assertEquals(Transaction.ERNEXGIFTPURCHASE, Transaction.getTransactionType(first));
		ErnexGiftPurchase purchaseBack = new ErnexGiftPurchase(first);
		assertEquals("1500", purchaseBack.getTotalAmount());
		assertEquals("A&B<1", purchaseBack.getOrderId());
		// The pan argument was empty, so its element reads back as "" and not null.
		assertEquals("", purchaseBack.getPan());
		XMLable second = read.readXMLChild("request");
		assertEquals(Transaction.BATCHCLOSE, Transaction.getTransactionType(second));
		assertEquals("ecr7", new BatchClose(second).getEcrNo());
		// At </request> readXMLChild answers null.
		assertNull(read.readXMLChild("request"));

		// status_check sits between api_token and the transaction, and is written only when the
		// flag is true.
		assertTrue(write(new Request("s", "t", purchase, true)).contains("<api_token>t</api_token><status_check>true</status_check><ernex_gift_purchase>"));
		assertFalse(write(new Request("s", "t", purchase, false)).contains("status_check"));

		ErnexGiftVoid kept = new ErnexGiftVoid("v1", "1", ""), last = new ErnexGiftVoid("v2", "2", "");
		Request request = new Request("s", "t", new XMLable[] { kept, last });
		// The request was built with kept and last only, so purchase is one it does not hold.
		assertFalse(request.disownTransactions(new Transaction[] { purchase, last }));
		assertEquals(3, request.getChildren().length);
	}

	@Test
	public void setReplacesAnExistingValueInPlace()
	{
		ErnexGiftPurchase purchase = new ErnexGiftPurchase("o1", "1500", "t2", "", "", "", "00", "");
		int count = purchase.getChildren().length;
		purchase.set("total_amount", "99");
		assertEquals(count, purchase.getChildren().length);
		// set overwrites the existing total_amount at index 1 instead of appending, so the child
		// count and position stay.
		assertEquals("total_amount", purchase.getChild(1).getElementName());
		assertEquals("99", purchase.getChild(1).getSimpleElementData());
		assertEquals("99", purchase.getTotalAmount());
	}

	@Test
	public void badDocumentsAreRefused()
	{
		// A mismatched closing tag and a document ending before </a>; both messages name the
		// expected closing tag, hence the check for "</".
		String[] bad = { "<a><b>1</c></a>", "<a><b>1</b>" };
		for (int i = 0; i < bad.length; i++)
		{
			try
			{
				new XMLable(bad[i]);
				fail(bad[i]);
			}
			catch (XMLableException expected)
			{
				assertTrue(expected.getMessage().contains("</"));
			}
		}
		try
		{
			// Request refuses a document rooted at response and ErnexResponse one rooted at
			// request, each naming the root found in quotes.
			new Request(stream("<response><store_id>s</store_id></response>"));
			fail("request");
		}
		catch (XMLableException expected)
		{
			assertTrue(expected.getMessage().contains("'response'"));
		}
		try
		{
			new ErnexResponse(stream("<request><receipt/></request>"));
			fail("response");
		}
		catch (XMLableException expected)
		{
			assertTrue(expected.getMessage().contains("'request'"));
		}
	}

	@Test
	public void responseReadsReceiptsAndBankTotals() throws Exception
	{
		Response response = new Response(stream("<response><receipt><ReceiptId>r1</ReceiptId><Message>OK</Message></receipt>\n"
			+ "<receipt><ReceiptId>r2</ReceiptId><BankTotals><ECR><term_id>T1</term_id><closed>true</closed>"
			+ "<Card><CardType>GC</CardType><Purchase><Count>2</Count><Amount>300</Amount></Purchase>"
			+ "<Refund><Count>1</Count><Amount>50</Amount></Refund><Correction><Count>4</Count><Amount>70</Amount></Correction></Card>"
			+ "</ECR></BankTotals></receipt></response>"));
		Receipt[] receipts = response.getReceipts();
		assertEquals(2, receipts.length);
		assertEquals("r1", receipts[0].getReceiptId());
		assertEquals("OK", receipts[0].getMessage());
		// A receipt with no CorporateCard answers "false" rather than null.
		assertEquals("false", receipts[0].getCorporateCard());
		assertNull(receipts[0].getBankTotals());
		BankTotals totals = receipts[1].getBankTotals();
		assertEquals("2", totals.getPurchaseCount("T1", "GC"));
		assertEquals("300", totals.getPurchaseAmount("T1", "GC"));
		assertEquals("1", totals.getRefundCount("T1", "GC"));
		assertEquals("50", totals.getRefundAmount("T1", "GC"));
		assertEquals("4", totals.getCorrectionCount("T1", "GC"));
		assertEquals("70", totals.getCorrectionAmount("T1", "GC"));
		// An unknown terminal or card type answers "0".
		assertEquals("0", totals.getPurchaseCount("T9", "GC"));
		assertEquals("0", totals.getPurchaseCount("T1", "LC"));
		assertTrue(totals.batchClosedOkay("T1"));
	}

	@Test
	public void ernexResponseReadsCardsTerminalsAndReceiptText() throws Exception
	{
		// Receipt text is carried Base64 encoded with MIME line breaks; getReceiptText decodes it
		// back to the plain lines.
		String text = Base64.getMimeEncoder().encodeToString("GIFT CARD PURCHASE\nAMOUNT 15.00\nAPPROVED THANK YOU".getBytes("UTF-8"));
		ErnexReceipt receipt = new ErnexResponse(stream("<response><receipt><ReceiptId>r</ReceiptId>"
			+ "<ReceiptText>" + text + "</ReceiptText>"
			+ "<InitData><Card><CardCode>GC</CardCode><Text><RecordType>1</RecordType><CardDescription>Gift &amp; more</CardDescription></Text>"
			+ "<RefundAllowed>Y</RefundAllowed><Text><RecordType>2</RecordType></Text></Card></InitData>"
			+ "<HostTotals><Terminal><term_id>E1</term_id><closed>false</closed><Card><CardCode>GC</CardCode><PurchaseCount>3</PurchaseCount></Card>"
			+ "<Card><CardCode>LC</CardCode></Card></Terminal></HostTotals></receipt></response>")).getReceipt();
		assertEquals("r", receipt.getReceiptId());
		assertEquals("GIFT CARD PURCHASE\nAMOUNT 15.00\nAPPROVED THANK YOU", receipt.getReceiptText());
		Card card = receipt.getCards()[0];
		assertEquals("GC", card.getCardCode());
		assertEquals("Y", card.getRefundAllowed());
		// Both Text elements are kept, even the second with only a record type, with RefundAllowed
		// between them.
		assertEquals(2, card.getTexts().length);
		// The &amp; in the document comes back as &.
		assertEquals("Gift & more", card.getTexts()[0].getCardDescription());
		assertEquals("2", card.getTexts()[1].getRecordType());
		Terminal terminal = receipt.getTerminals()[0];
		assertEquals("E1", terminal.getTerminalId());
		assertEquals("false", terminal.getClosed());
		// The LC card with no counts still gives a batch info.
		assertEquals(2, terminal.getBatchInfos().length);
		assertEquals("3", terminal.getBatchInfos()[0].getPurchaseCount());
		assertEquals("LC", terminal.getBatchInfos()[1].getEcrCardCode());

		ErnexReceipt bare = new ErnexResponse(stream("<response><receipt><ReceiptId>r</ReceiptId></receipt></response>")).getReceipt();
		// With no ReceiptText, getReceiptText answers text starting "Exception: ", and getCards
		// answers null when there is no InitData.
		assertTrue(bare.getReceiptText().startsWith("Exception: "));
		assertNull(bare.getCards());
	}
}
