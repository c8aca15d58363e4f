package PelbeVio;

import PelbeVio.XMLable.XMLable;

/**
 * Builds the enc_ernex_loyalty_activation request. Every value lives in the inherited keyed store
 * through set and get, so the key string decides what is carried. A key renamed in a setter must
 * be renamed in its getter and in every constructor as well.
 */
public class EncErnexLoyaltyActivation extends Transaction
{
	private String order_id = "";
	private String cust_id  = "";

	/** The initial_amount stores the total purchase amount     */
	/** in an Activation, subsequent funds may be loaded using */
	/** a Load, Preauth, or Purchase                           */
	private String initial_amount = "";

	/** The enc_track2 field stores the encrypted track2 data */
	/** It is a maximum of 48 bytes (96 Hex digits)           */
	private String enc_track2 = "";

	/** The cvd_value field stores the CVD data */
	private String cvd_value = "";


	/** The language_code field stores the language code for the transaction      */
	/** It is only used in conjunction with multilingual hardware			     */
	/** It is a maximum of 1 byte, with valid values 00 = English and 01 = French */
	private String language_code = "";


	/** The info field stores additional tender information */
	private String info = "";

	/**
	 * Leaves every key unset, so values must be supplied through the setters. Until then, the
	 * getters return whatever the inherited get gives for a key that was never set.
	 */
	public EncErnexLoyaltyActivation()
	{
		super("enc_ernex_loyalty_activation", 0);
	}

	/**
	 * Constructs a new instance of this object from its required arguments.
	 * @param order_id		     Order as created by the ASP
	 * @param initial_amount     Amount for the Activation, expressed as a string value in cents ("100" == $1.00)
     * @param enc_track2         EPP encrypted track2 data. Must be in Hex format
	 * @param cvd_value			 CVD (credit card security check data) value (Visa and MasterCard only. Amex and Discover = "1")
	 * @param language_code		 language code (00 = English, 01 = French). For use with multiligual hardware only
	 * @param info 		         Tagged information about this tender
	 */

	public EncErnexLoyaltyActivation(String order_id, String initial_amount, String enc_track2, String cvd_value, String language_code, String info)
	{
		// The element name must be identical in all constructors. Otherwise objects built in
		// different ways name different transactions.
		super("enc_ernex_loyalty_activation", 0);
		set("order_id", order_id);
		set("initial_amount", initial_amount);
		set("enc_track2", enc_track2);
		set("cvd_value", cvd_value);
		set("language_code", language_code);
		set("info", info);
	}

	/**
	 * Constructs a new instance of this object using the specified customer ID from its required arguments.
	 * @param order_id		     Order as created by the ASP
	 * @param cust_id	         Customer ID
	 * @param initial_amount     Amount for the Activation, expressed as a string value in cents ("100" == $1.00)
	 * @param enc_track2         EPP encrypted track2 data. Must be in Hex format
	 * @param cvd_value			 CVD (credit card security check data) value (Visa and MasterCard only. Amex and Discover = "1")
	 * @param language_code		 language code (00 = English, 01 = French). For use with multilingual hardware only
	 * @param info 		         Tagged information about this tender
	 */

	public EncErnexLoyaltyActivation(String order_id, String cust_id, String initial_amount, String enc_track2, String cvd_value, String language_code, String info)
	{
		// Same as the shorter form, plus cust_id. The shorter constructor never sets cust_id, so
		// getCustId has nothing stored for objects built that way.
		super("enc_ernex_loyalty_activation", 0);
		set("order_id", order_id);
		set("cust_id", cust_id);
		set("initial_amount", initial_amount);
		set("enc_track2", enc_track2);
		set("cvd_value", cvd_value);
		set("language_code", language_code);
		set("info", info);
	}

	/**
	 * Create this object from its XMLable form.
	 */
	public EncErnexLoyaltyActivation(XMLable xml)
	{
		// Values are taken from the given XML form as they stand. The element name passed by the
		// other constructors is not applied here.
		super(xml);
	}

	/**
	 * Set the OrderId.
	 * @param order_id		 A unique alphanumeric String identifying this transaction.
	 */
	public void setOrderId(String order_id)
	{
		set("order_id", order_id);
	}

	/**
	 * Set the CustId.
	 * @param cust_id  Customer ID
	 */
	public void setCustId(String cust_id)
	{
		set("cust_id", cust_id);
	}

	/**
	 * Set the Initial Amount.
	 * @param initial_amount	Amount for the Activation, expressed as a string value in cents ("100" == $1.00)
	 */
	public void setInitialAmount(String initial_amount)
	{
		set("initial_amount", initial_amount);
	}

	/**
	 * Set the encTrack2.
	 * @param enc_track2	Encrypted track2 data. Must be in Hex format
	 */
	public void setEncTrack2(String enc_track2)
	{
		set("enc_track2", enc_track2);
	}

	/**
	 * Set the cvdValue.
	 * @param cvd_value		CVD value (Visa and MasterCard only)
	 */
	public void setCvdValue(String cvd_value)
	{
		set("cvd_value", cvd_value);
	}

	/**
	 * Set the language code.
	 * @param language_code		language code (00 = English, 01 = French). For use with multiligual hardware only
	 */
	public void setLanguageCode(String language_code)
	{
		set("language_code", language_code);
	}

	/**
	 * Set the Info.
	 * @param info     Tagged information about this tender
	 */
	public void setInfo(String info)
	{
		set("info", info);
	}

	/**
	 * Get the order id.
	 *	This is used by the calling application to identify a transaction or order.
	 */
	public String getOrderId()
	{
		// The cast holds for values written by the setters and constructors here, since they only
		// accept String.
		return((String)get("order_id"));
	}

	/**
	 * Get the customer id.
	 *	This can be used to identify a transaction's customer.
	 */
	public String getCustId()
	{
		return((String)get("cust_id"));
	}

	/**
	 * Get the initial amount.
	 */
	public String getInitialAmount()
	{
		// Returns the cents amount as text, for example "2550" for $25.50. Nothing here parses it,
		// so a malformed amount comes back unchanged.
		return((String)get("initial_amount"));
	}

	/**
	 * Get the encTrack2
	 */
	public String getEncTrack2()
	{
		return((String)get("enc_track2"));
	}

	/**
	 * Get the cvdValue.
	 */
	public String getCvdValue()
	{
		return((String)get("cvd_value"));
	}

	/**
	 * Get the language code.
	 */
	public String getLanguageCode()
	{
		return((String)get("language_code"));
	}

	/**
	 * Get the Info.
	 */
	public String getInfo()
	{
		return((String)get("info"));
	}
}
