package PelbeVio;

import PelbeVio.XMLable.XMLable;

/**
 * Builds the enc_ernex_loyalty_deactivation request, which carries no amount. Values live in the
 * inherited keyed store, so each key string must match between setters, getters and constructors.
 */
public class EncErnexLoyaltyDeactivation extends Transaction
{
	private String order_id = "";

	/** The enc_track2 field stores the encrypted track2 data */
	/** It is a maximum of 48 bytes (96 Hex digits)           */
	private String enc_track2 = "";

	/** The cvd_valie field stores the CVD data */
	private String cvd_value = "";


	/** The language_code field stores the language code for the transaction      */
	/** It is only used in conjuction with multilingual hardware			     */
	/** It is a maximum of 1 byte, with valid values 00 = English and 01 = French */
	private String language_code = "";


	/** The info field stores additial tender information */
	private String info = "";

	public EncErnexLoyaltyDeactivation()
	{
		// Leaves every key unset. Values are supplied through the setters.
		super("enc_ernex_loyalty_deactivation", 0);
	}

	/**
	 * Constructs a new instance of this object from its required arguments.
	 * @param order_id		     Order as created by the ASP
	 * @param enc_track2         Encrypted track2 data. Must be in Hex format
	 * @param cvd_value			 CVD value (Visa and MasterCard only)
	 * @param language_code		 language code (00 = English, 01 = French). For use with multilingual hardware only
	 * @param info 		         Tagged information about this tender
	 */

	public EncErnexLoyaltyDeactivation(String order_id, String enc_track2, String cvd_value, String language_code, String info)
	{
		// cust_id is not set in this form.
		super("enc_ernex_loyalty_deactivation", 0);
		set("order_id", order_id);
		set("enc_track2", enc_track2);
		set("cvd_value", cvd_value);
		set("language_code", language_code);
		set("info", info);
	}

	/**
	 * Constructs a new instance of this object using the specified customer ID from its required arguments.
	 * @param order_id		     Order as created by the ASP
	 * @param cust_id	         Customer ID
	 * @param enc_track2         Encrypted track2 data. Must be in Hex format
	 * @param cvd_value		     CVD value (Visa and MasterCard only)
	 * @param language_code		 language code (00 = English, 01 = French). For use with multilingual hardware only
	 * @param info 		         Tagged information about this tender
	 */

	public EncErnexLoyaltyDeactivation(String order_id, String cust_id, String enc_track2, String cvd_value, String language_code, String info)
	{
		// cust_id can only be supplied through this constructor, since this class has no setter or
		// getter for it.
		super("enc_ernex_loyalty_deactivation", 0);
		set("order_id", order_id);
		set("cust_id", cust_id);
		set("enc_track2", enc_track2);
		set("cvd_value", cvd_value);
		set("language_code", language_code);
		set("info", info);
	}

	/**
	 * Create this object from its XMLable form.
	 */
	public EncErnexLoyaltyDeactivation(XMLable xml)
	{
		// Values come straight from the given XML form, with no checks.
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
	 * Set the encTrack2.
	 * @param enc_track2	Encrypted track2 data. Must be in Hex format
	 */
	public void setEncTrack2(String enc_track2)
	{
		set("enc_track2", enc_track2);
	}

	/**
	 * Set the cvdValue.
	 * @param cvd_value		CVD value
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
		// The cast holds because only String values are written under this key by this class.
		return((String)get("order_id"));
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
