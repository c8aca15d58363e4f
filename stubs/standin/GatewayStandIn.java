/*
 * Gateway stand-in: not the real card payment gateway, which can't be had here, but a plain local
 * replacement that lets this library run. It listens with HTTPS on localhost port 443, on both
 * servlet paths, reads each posted request with the library's own Request and XMLable, and computes
 * every reply from it: a balance per card (keyed by track2, else pan, else enc_track2), the
 * transactions of the open batch, the receipts and the ecr numbers seen so far, all kept in memory.
 * It answers the ernex_ and enc_ernex_ card transactions and completion, group, status checks,
 * ernex_initialization, ernex_opentotals and ernex_batchclose (in HostTotals), and batchclose and
 * batchcloseall (in BankTotals); any other type is declined.
 * The self-signed certificate for localhost is made with keytool at the first start, in
 * target/standin.p12 (password changeit); clients trust it through javax.net.ssl.trustStore.
 */
package standin;

import PelbeVio.Request;
import PelbeVio.XMLable.XMLable;
import PelbeVio.XMLable.XMLableException;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class GatewayStandIn implements HttpHandler
{
	public static final String KEY_STORE = "target/standin.p12";
	public static final String PASSWORD = "changeit";

	private static final String[] CATEGORIES = { "Purchase", "Refund", "Redemption", "Activation", "Correction" };
	private static final String[] BANK_CATEGORIES = { "Purchase", "Refund", "Correction" };
	private static final String[] CARD_FIELDS = { "CardCode", "CardType", "CheckMod10", "CheckLanguage", "AmountPrompt",
		"BenefitPrompt", "CVCPrompt", "ProductPrompt", "RedemptionType", "InfoPrompt", "InitialAmountPrompt",
		"RefundAllowed", "CardLengthMinimum", "CardLengthMaximum", "LowBIN1", "HighBIN1" };
	/** The card types accepted: the CARD_FIELDS values, then the Text's CardDescription. */
	private static final String[][] CARD_TYPES = {
		{ "GC", "GIFT", "N", "N", "Y", "N", "N", "N", "0", "N", "Y", "Y", "16", "19", "600000", "609999", "Gift card" },
		{ "LC", "LOYALTY", "N", "N", "Y", "Y", "N", "N", "1", "N", "Y", "Y", "16", "19", "700000", "709999", "Loyalty card" } };

	static class Card
	{
		String code;
		long balance;
		boolean active = true;
	}

	static class Txn
	{
		String orderId, cardKey, code, category;
		long amount, delta, benefit;
		boolean closed;
	}

	private Map cards = new HashMap();
	private Map txns = new HashMap();
	private Map receipts = new HashMap();
	private List batch = new ArrayList();
	private Set ecrNumbers = new LinkedHashSet();
	private int batchNo = 1;
	private int sequence = 0;

	public static void main(String[] args) throws Exception
	{
		start();
		System.out.println("Gateway stand-in listening on https://localhost:443");
	}

	public static HttpsServer start() throws Exception
	{
		File keyStoreFile = new File(KEY_STORE);
		if (!keyStoreFile.exists())
		{
			keyStoreFile.getParentFile().mkdirs();
			new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "localhost",
				"-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-validity", "3650",
				"-storetype", "PKCS12", "-keystore", KEY_STORE, "-storepass", PASSWORD, "-keypass", PASSWORD)
				.inheritIO().start().waitFor();
		}
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		InputStream in = new FileInputStream(keyStoreFile);
		keyStore.load(in, PASSWORD.toCharArray());
		in.close();
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(keyStore, PASSWORD.toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keys.getKeyManagers(), null, null);

		HttpsServer server = HttpsServer.create(new InetSocketAddress("localhost", 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		GatewayStandIn gateway = new GatewayStandIn();
		server.createContext("/gateway2/servlet/MpgRequest", gateway);
		server.createContext("/gateway_us/servlet/MpgRequest", gateway);
		server.start();
		return server;
	}

	public synchronized void handle(HttpExchange exchange) throws IOException
	{
		XMLable response = new XMLable("response", 0);
		try
		{
			Request request = new Request(exchange.getRequestBody());
			XMLable txn = request.readXMLChild("request");
			boolean statusCheck = txn != null && "status_check".equals(txn.getElementName());
			if (statusCheck)
				txn = request.readXMLChild("request");
			for (; txn != null; txn = request.readXMLChild("request"))
				response.addChild(statusCheck ? status(txn) : process(txn));
		}
		catch (XMLableException e)
		{
			XMLable receipt = new XMLable("receipt", 0);
			add(receipt, "ResponseCode", "050");
			add(receipt, "Message", "DECLINED: " + e.getMessage());
			response.addChild(receipt);
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		body.write("<?xml version=\"1.0\" standalone=\"yes\"?>".getBytes(StandardCharsets.UTF_8));
		response.doXml(body);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.size());
		OutputStream out = exchange.getResponseBody();
		body.writeTo(out);
		out.close();
	}

	private static void add(XMLable parent, String name, String value)
	{
		if (value != null)
			parent.addChild(XMLable.makeSimpleElement(name, value));
	}

	private static long amount(String value)
	{
		return value == null || value.length() == 0 ? 0 : Long.parseLong(value);
	}

	private static String firstGiven(XMLable txn, String[] names)
	{
		for (int i = 0; i < names.length; i++)
		{
			String value = txn.getField(names[i]);
			if (value != null && value.length() > 0)
				return value;
		}
		return null;
	}

	/** Answers a status check: whether the order was seen, with the earlier receipt when it was. */
	private XMLable status(XMLable txn)
	{
		String orderId = txn.getField("order_id");
		XMLable earlier = (XMLable) receipts.get(orderId);
		XMLable receipt = earlier == null ? new XMLable("receipt", 0) : new XMLable(earlier);
		if (earlier == null)
			add(receipt, "ReceiptId", orderId);
		add(receipt, "status_code", earlier == null ? "1" : "0");
		add(receipt, "status_message", earlier == null ? "Order not found" : "Order found");
		return receipt;
	}

	private XMLable process(XMLable txn)
	{
		String type = txn.getElementName();
		String name = type.startsWith("enc_") ? type.substring(4) : type;
		String orderId = txn.getField("order_id");
		Date now = new Date();
		XMLable receipt = new XMLable("receipt", 0);
		Txn record = new Txn();
		String id = String.valueOf(100000 + ++sequence);
		add(receipt, "ReceiptId", orderId);
		add(receipt, "ReferenceNum", String.format("660%09d", sequence));
		add(receipt, "TransType", type);
		add(receipt, "TransID", id);
		add(receipt, "TransDate", new SimpleDateFormat("yyyy-MM-dd").format(now));
		add(receipt, "TransTime", new SimpleDateFormat("HH:mm:ss").format(now));
		add(receipt, "Complete", "true");
		add(receipt, "TimedOut", "false");

		String error = null;
		if (txn.getField("ecr_number") != null)
			ecrNumbers.add(txn.getField("ecr_number"));
		try
		{
			if (name.equals("ernex_initialization"))
				initialization(receipt);
			else if (name.equals("ernex_opentotals") || name.equals("ernex_batchclose"))
				totals(receipt, txn.getField("ecr_number"), name.equals("ernex_batchclose"));
			else if (name.equals("batchclose") || name.equals("batchcloseall"))
				bankTotals(receipt, name.equals("batchclose") ? Collections.singleton(txn.getField("ecr_number")) : ecrNumbers);
			else if (name.equals("group"))
				error = earlier(txn) == null ? "no transaction " + txn.getField("txn_number") + " for order " + orderId : null;
			else if (name.startsWith("ernex_") || name.equals("completion"))
				error = card(receipt, txn, name, record);
			else
				error = "unsupported transaction type " + type;
		}
		catch (NumberFormatException e)
		{
			error = "invalid amount " + e.getMessage();
		}
		add(receipt, "ResponseCode", error == null ? "001" : "050");
		add(receipt, "Message", error == null ? "APPROVED" : "DECLINED: " + error);
		String text = type + "\nORDER " + orderId + "\nTRANS " + id + "\nAMOUNT " + record.amount
			+ (receipt.getField("CurrentBalance") == null ? "" : "\nBALANCE " + receipt.getField("CurrentBalance"))
			+ "\n" + receipt.getField("Message") + "\n";
		add(receipt, "ReceiptText", Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));

		if (error == null && record.cardKey != null)
		{
			record.orderId = orderId;
			txns.put(id, record);
			if (record.category != null)
				batch.add(record);
		}
		if (orderId != null)
			receipts.put(orderId, receipt);
		return receipt;
	}

	/** Applies a card transaction to its card's balance; answers the reason for a decline, or null. */
	private String card(XMLable receipt, XMLable txn, String name, Txn record)
	{
		String action = name.substring(name.lastIndexOf('_') + 1);
		String error = null;
		Txn earlier = null;
		String key = null;
		if (txn.getField("txn_number") != null)
		{
			earlier = earlier(txn);
			if (earlier == null || earlier.closed)
				error = "no open transaction " + txn.getField("txn_number") + " for order " + txn.getField("order_id");
			else
				key = earlier.cardKey;
		}
		else
			key = firstGiven(txn, new String[] { "track2", "pan", "enc_track2" });
		Card card = (Card) cards.get(key);
		record.cardKey = key;
		record.amount = amount(action.equals("activation") ? txn.getField("initial_amount")
			: firstGiven(txn, new String[] { "total_amount", "comp_amount" }));
		record.benefit = amount(txn.getField("benefit_amount"));

		if (error != null)
		{
			// the earlier transaction named is missing
		}
		else if (action.equals("activation"))
		{
			if (card != null && card.active)
				error = "card already active";
			else
			{
				card = new Card();
				card.code = name.contains("loyalty") ? "LC" : "GC";
				cards.put(key, card);
				record.delta = record.amount;
				record.category = "Activation";
			}
		}
		else if (card == null)
			error = "unknown card";
		else if (action.equals("inquiry"))
		{
			// answers the balance and status of any known card
		}
		else if (!card.active)
			error = "deactivated card";
		else if (action.equals("purchase") || action.equals("redemption") || action.equals("preauth"))
		{
			record.delta = -record.amount;
			record.category = action.equals("preauth") ? null : action.equals("purchase") ? "Purchase" : "Redemption";
		}
		else if (action.equals("refund"))
		{
			if (earlier != null && txn.getField("total_amount") == null)
				record.amount = earlier.amount;
			record.delta = record.amount;
			record.category = "Refund";
		}
		else if (action.equals("void") && earlier != null)
		{
			record.amount = earlier.amount;
			record.delta = -earlier.delta;
			record.category = "Correction";
		}
		else if (action.equals("completion") && earlier != null)
		{
			if (record.amount > earlier.amount)
				error = "completion is more than the preauth";
			record.delta = earlier.amount - record.amount;
			record.category = "Purchase";
		}
		else if (action.equals("deactivation"))
			card.active = false;
		else
			error = "unsupported transaction type " + txn.getElementName();

		if (error == null && card.balance + record.delta < 0)
			error = "insufficient funds";
		if (error == null)
		{
			card.balance += record.delta;
			record.code = card.code;
			if (earlier != null)
				earlier.closed = true;
		}
		add(receipt, "TransCardCode", card == null ? null : card.code);
		add(receipt, "CurrentBalance", card == null ? "0" : String.valueOf(card.balance));
		add(receipt, "CardStatus", card == null ? "UNKNOWN" : card.active ? "ACTIVE" : "DEACTIVATED");
		return error;
	}

	/** The earlier transaction that txn_number names, when its order_id matches; else null. */
	private Txn earlier(XMLable txn)
	{
		Txn earlier = (Txn) txns.get(txn.getField("txn_number"));
		return earlier != null && earlier.orderId.equals(txn.getField("order_id")) ? earlier : null;
	}

	private void initialization(XMLable receipt)
	{
		XMLable init = new XMLable("InitData", 0);
		for (int i = 0; i < CARD_TYPES.length; i++)
		{
			XMLable card = new XMLable("Card", 0);
			for (int f = 0; f < CARD_FIELDS.length; f++)
				add(card, CARD_FIELDS[f], CARD_TYPES[i][f]);
			XMLable text = new XMLable("Text", 0);
			add(text, "RecordType", "1");
			add(text, "CardDescription", CARD_TYPES[i][CARD_FIELDS.length]);
			add(text, "AmountPromptText", "Enter amount");
			card.addChild(text);
			init.addChild(card);
		}
		receipt.addChild(init);
	}

	/** Totals of the open batch per card code; a close also numbers the batch and starts the next. */
	private void totals(XMLable receipt, String ecr, boolean close)
	{
		XMLable terminal = new XMLable("Terminal", 0);
		add(terminal, "term_id", ecr);
		add(terminal, "closed", String.valueOf(close));
		for (int i = 0; i < CARD_TYPES.length; i++)
		{
			XMLable card = new XMLable("Card", 0);
			add(card, "CardCode", CARD_TYPES[i][0]);
			for (int c = 0; c < CATEGORIES.length; c++)
			{
				long[] sum = sum(CARD_TYPES[i][0], CATEGORIES[c]);
				add(card, CATEGORIES[c] + "Count", String.valueOf(sum[0]));
				add(card, CATEGORIES[c] + "Total", String.valueOf(sum[1]));
				if (c < 3)
					add(card, CATEGORIES[c] + "BenefitTotal", String.valueOf(sum[2]));
			}
			terminal.addChild(card);
		}
		XMLable hostTotals = new XMLable("HostTotals", 0);
		hostTotals.addChild(terminal);
		receipt.addChild(hostTotals);
		if (close)
			close(receipt);
	}

	/** The totals of the open batch in the BankTotals layout, one closed ECR per ecr number; then the batch closes. */
	private void bankTotals(XMLable receipt, Collection ecrs)
	{
		XMLable bankTotals = new XMLable("BankTotals", 0);
		for (Iterator it = ecrs.iterator(); it.hasNext(); )
		{
			XMLable ecr = new XMLable("ECR", 0);
			add(ecr, "term_id", (String) it.next());
			add(ecr, "closed", "true");
			for (int i = 0; i < CARD_TYPES.length; i++)
			{
				XMLable card = new XMLable("Card", 0);
				add(card, "CardType", CARD_TYPES[i][0]);
				for (int c = 0; c < BANK_CATEGORIES.length; c++)
				{
					long[] sum = sum(CARD_TYPES[i][0], BANK_CATEGORIES[c]);
					XMLable data = new XMLable(BANK_CATEGORIES[c], 0);
					add(data, "Count", String.valueOf(sum[0]));
					add(data, "Amount", String.valueOf(sum[1]));
					card.addChild(data);
				}
				ecr.addChild(card);
			}
			bankTotals.addChild(ecr);
		}
		receipt.addChild(bankTotals);
		close(receipt);
	}

	/** Count, total and benefit total of the open batch's transactions of that card code and category. */
	private long[] sum(String code, String category)
	{
		long[] sum = new long[3];
		for (Iterator it = batch.iterator(); it.hasNext(); )
		{
			Txn txn = (Txn) it.next();
			if (txn.code.equals(code) && txn.category.equals(category))
			{
				sum[0]++;
				sum[1] += txn.amount;
				sum[2] += txn.benefit;
			}
		}
		return sum;
	}

	/** Numbers the open batch, marks it closed and starts the next. */
	private void close(XMLable receipt)
	{
		add(receipt, "BatchNo", String.valueOf(batchNo++));
		batch = new ArrayList();
	}
}
