package PelbeVio;

import PelbeVio.XMLable.XMLable;

/**
 * Builds the ernex_gift_card_inquiry request. It carries only card data, CVD and language code,
 * with no order_id, cust_id, amount or info.
 */
public class ErnexGiftCardInq extends Transaction
{
	/** The track2 field stores the full track2 data                           */
	/** It is a maximum of 37 Alphanumeric (ASCII coded) digits */
	private String track2   = "";

	/** The pan field stores the EPP encrypted card number */
	/** It is a maximum of 48 bytes (96 characters)        */
	/** The encrypted pan must be Hex encoded              */
	private String pan      = "";

	/** The expdate field stores the card expiry date */
	/** It is a maximum of 8 bytes                */
	/** The encrypted expdate must be Hex encoded */
	private String expdate  = "";


	/** The cvd_valie field stores the CVD data */
	private String cvd_value = "";


	/** The language_code field stores the language code for the transaction      */
	/** It is only used in conjuction with multilingual hardware			     */
	/** It is a maximum of 1 byte, with valid values 00 = English and 01 = French */
	private String language_code = "";

	public ErnexGiftCardInq()
	{
		// Leaves every key unset. Values must be supplied through the setters.
		super("ernex_gift_card_inquiry", 0);
	}

	/**
	 * Constructs a new instance of this object from its required arguments.
	 * @param track2              Track2 data, used for gift card duplicate detection
	 * @param pan                 EPP encrypted card number. Must be in Hex format
	 * @param expdate             EPP encrypted card expiry date. Must be in Hex format
	 * @param cvd_value			  CVD (credit card security check data) value (Visa and MasterCard only. Amex and Discover = "1")
	 * @param language_code		  language code (00 = English, 01 = French). For use with multiligual hardware only
	 */

	public ErnexGiftCardInq(String track2, String pan, String expdate,
			                   String cvd_value, String language_code)
	{
		// Values are stored as given, without any length or hex checks.
		super("ernex_gift_card_inquiry", 0);
		set("track2",track2);
		set("pan",pan);
		set("expdate",expdate);
		set("cvd_value", cvd_value);
		set("language_code", language_code);
	}

	/**
	 * Create this object from its XMLable form.
	 */
	public ErnexGiftCardInq(XMLable xml)
	{
		// Values come from the given XML form as they stand.
		super(xml);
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
	 * @param pan	EPP encrypted card number. Must be in Hex format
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
	 * Get the Track2.
	 */
	public String getTrack2()
	{
		// The cast holds because only String values are written under this key by this class.
		return((String)get("track2"));
	}

	/**
	 * Get the Pan.
	 */
	public String getPan()
	{
		return((String)get("pan"));
	}

	/**
	 * Get the ExpDate.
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
}
