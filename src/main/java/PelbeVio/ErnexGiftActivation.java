package PelbeVio;

import PelbeVio.XMLable.XMLable;

/**
 * Builds the ernex_gift_activation request. Unlike the encrypted loyalty requests, which send one
 * encrypted track2, this sends clear track2 together with separately encrypted pan and expdate.
 */
public class ErnexGiftActivation extends Transaction
{
	private String order_id = "";
	private String cust_id  = "";

	/** The initial_amount stores the total purchase amount     */
	/** in an Activation, subsequent funds may be loaded using */
	/** a Load, Preauth, or Purchase                           */
	private String initial_amount = "";

	/** The track2 field stores the full track2 data                            */
	/** It is a maximum of 37 Alphanumeric (ASCII coded) digits, in clear format */
	/** The pan must begin at byte 2                                             */
	private String track2   = "";

	/** The pan field stores the card number */
	/** It is a maximum of 37 bytes (74 Hex) */
	/** It must be Hex encoded               */
	private String pan      = "";

	/** The expdate field stores the card expiry date */
	/** It is a maximum of 8 bytes                */
	/** It must be Hex encoded                    */
	private String expdate  = "";


	/** The cvd_valie field stores the CVD data */
	private String cvd_value = "";


	/** The language_code field stores the language code for the transaction      */
	/** It is only used in conjuction with multilingual hardware			     */
	/** It is a maximum of 1 byte, with valid values 00 = English and 01 = French */
	private String language_code = "";


	/** The info field stores additial tender information */
	private String info = "";

	public ErnexGiftActivation()
	{
		// Leaves every key unset. Values must be supplied through the setters.
		super("ernex_gift_activation", 0);
	}

	/**
	 * Constructs a new instance of this object from its required arguments.
	 * @param order_id		      Order as created by the ASP
	 * @param initial_amount      Amount for the Activation, expressed as a string value in cents ("100" == $1.00)
	 * @param track2              Track2 data, used for gift card duplicate detection
     * @param pan                 EPP encrypted card number. Must be in Hex format
	 * @param expdate             EPP encrypted card expiry date. Must be in Hex format
	 * @param cvd_value			  CVD (credit card security check data) value (Visa and MasterCard only. Amex and Discover = "1")
	 * @param language_code		  language code (00 = English, 01 = French). For use with multiligual hardware only
	 * @param info 		          Tagged information about this tender
	 */

	public ErnexGiftActivation(String order_id, String initial_amount, String track2, String pan, String expdate,
							   String cvd_value, String language_code, String info)
	{
		// track2 is stored in clear alongside the encrypted pan and expdate. The parameter notes
		// say it serves duplicate detection. No lengths or hex encoding are checked here.
		super("ernex_gift_activation", 0);
		set("order_id", order_id);
		set("initial_amount", initial_amount);
		set("track2",track2);
		set("pan",pan);
		set("expdate",expdate);
		set("cvd_value", cvd_value);
		set("language_code", language_code);
		set("info", info);
	}

	/**
	 * Constructs a new instance of this object using the specified customer ID from its required arguments.
	 * @param order_id		      Order as created by the ASP
	 * @param cust_id	          Customer ID
	 * @param initial_amount      Amount for the Activation, expressed as a string value in cents ("100" == $1.00)
	 * @param track2              Track2 data, used for gift card duplicate detection
	 * @param pan                 EPP encrypted card number. Must be in Hex format
	 * @param expdate             EPP encrypted card expiry date. Must be in Hex format
     * @param cvd_value			  CVD (credit card security check data) value (Visa and MasterCard only. Amex and Discover = "1")
	 * @param language_code		  language code (00 = English, 01 = French). For use with multiligual hardware only
	 * @param info 		          Tagged information about this tender
	 */

	public ErnexGiftActivation(String order_id, String cust_id, String initial_amount, String track2,
			                   String pan, String expdate, String cvd_value, String language_code, String info)
	{
		// Same keys as the shorter form, plus cust_id. The shorter form never sets cust_id.
		super("ernex_gift_activation", 0);
		set("order_id", order_id);
		set("cust_id", cust_id);
		set("initial_amount", initial_amount);
		set("track2",track2);
		set("pan",pan);
		set("expdate",expdate);
		set("cvd_value", cvd_value);
		set("language_code", language_code);
		set("info", info);
	}

	/**
	 * Create this object from its XMLable form.
	 */
	public ErnexGiftActivation(XMLable xml)
	{
		// Values come from the given XML form as they stand.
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
	 * Set the Track2.
	 * @param track2	The information from the track2 for duplicate detection
	 */
	public void setTrack2(String track2)
	{
		set("track2", track2);
	}

	/**
	 * Set the Pan.
	 * @param pan	EPP encrypted card number. Must be in Hex format (74 characters)
	 */
	public void setPan(String pan)
	{
		set("pan", pan);
	}

	/**
	 * Set the ExpDate.
	 * @param expdate	EPP encrypted card expiry date. Must be in Hex format (8 characters)
	 */
	public void setExpDate(String expdate)
	{
		set("expdate", expdate);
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
		return((String)get("order_id"));
	}

	/**
	 * Get the customer id.
	 *	This can be used to identify a transactions customer.
	 */
	public String getCustId()
	{
		// Has nothing stored when the object was built without cust_id and setCustId was not
		// called.
		return((String)get("cust_id"));
	}

	/**
	 * Get the initial amount.
	 */
	public String getInitialAmount()
	{
		// Returns the cents amount as text, for example "5000" for $50.00. It is not parsed here.
		return((String)get("initial_amount"));
	}

	/**
	 * Get the Track2
	 */
	public String getTrack2()
	{
		return((String)get("track2"));
	}

	/**
	 * Get the Pan
	 */
	public String getPan()
	{
		// Returns the hex text as stored. Nothing here decodes it.
		return((String)get("pan"));
	}

	/**
	 * Get the ExpDate
	 */
	public String getExpDate()
	{
		return((String)get("expdate"));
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
