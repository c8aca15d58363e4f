package PelbeVio;

import PelbeVio.XMLable.XMLable;

/**
 * Builds the enc_ernex_loyalty_redemption request. The redeemed amount is kept under the key
 * benefit, not benefit_amount as in purchase and preauth. Code reading several transaction types
 * must use the right key for each.
 */
public class EncErnexLoyaltyRedemption extends Transaction {
	private String order_id = "";
	private String cust_id = "";

	/** The total_amount stores the total purchase amount */
	private String total_amount = "";

	/** The enc_track2 field stores the encrypted track2 data */
	/** It is a maximum of 48 bytes (96 Hex digits) */
	private String enc_track2 = "";

	/** The cvd_value field stores the CVD data */
	private String cvd_value = "";

	/**
	 * The language_code field stores the language code for the transaction It is only used in
	 * conjuction with multilingual hardware It is a maximum of 1 byte, with valid values 00 = English
	 * and 01 = French
	 */
	private String language_code = "";

	/** The info field stores additial tender information */
	private String info = "";
	
	/** benefit field for the amount redeemed */
	private String benefit = "";

	public EncErnexLoyaltyRedemption() {
		// Leaves every key unset. benefit must be set through setBenefit.
		super("enc_ernex_loyalty_redemption", 0);
	}

	/**
	 * Constructs a new instance of this object from its required arguments.
	 * 
	 * @param order_id Order as created by the ASP
	 * @param total_amount Amount for the Redemption, expressed as a string value in cents ("100" ==
	 *        $1.00)
	 * @param enc_track2 EPP encrypted track2 data. Must be in Hex format
	 * @param cvd_value CVD (credit card security check data) value (Visa and MasterCard only. Amex
	 *        and Discover = "1")
	 * @param language_code language code (00 = English, 01 = French). For use with multiligual
	 *        hardware only
	 * @param info Tagged information about this tender
	 */

	public EncErnexLoyaltyRedemption(String order_id, String total_amount, String enc_track2,
			String cvd_value, String language_code, String info, String benefit) {
		// total_amount and benefit are both stored as the text given. Nothing here relates one
		// amount to the other.
		super("enc_ernex_loyalty_redemption", 0);
		set("order_id", order_id);
		set("total_amount", total_amount);
		set("enc_track2", enc_track2);
		set("cvd_value", cvd_value);
		set("language_code", language_code);
		set("info", info);
		set("benefit", benefit);
	}

	/**
	 * Constructs a new instance of this object using the specified customer ID from its required
	 * arguments.
	 * 
	 * @param order_id Order as created by the ASP
	 * @param cust_id Customer ID
	 * @param total_amount Amount for the Redemption, expressed as a string value in cents ("100" ==
	 *        $1.00)
	 * @param enc_track2 EPP encrypted track2 data. Must be in Hex format
	 * @param cvd_value CVD (credit card security check data) value (Visa and MasterCard only. Amex
	 *        and Discover = "1")
	 * @param language_code language code (00 = English, 01 = French). For use with multilingual
	 *        hardware only
	 * @param info Tagged information about this tender
	 */

	public EncErnexLoyaltyRedemption(String order_id, String cust_id, String total_amount,
			String enc_track2, String cvd_value, String language_code, String info, String benefit) {
		// Same keys as the shorter form, plus cust_id.
		super("enc_ernex_loyalty_redemption", 0);
		set("order_id", order_id);
		set("cust_id", cust_id);
		set("total_amount", total_amount);
		set("enc_track2", enc_track2);
		set("cvd_value", cvd_value);
		set("language_code", language_code);
		set("info", info);
		set("benefit", benefit);
	}

	/**
	 * Create this object from its XMLable form.
	 */
	public EncErnexLoyaltyRedemption(XMLable xml) {
		// Values come from the given XML form as they stand.
		super(xml);
	}

	/**
	 * Set the OrderId.
	 * 
	 * @param order_id A unique alphanumeric String identifying this transaction.
	 */
	public void setOrderId(String order_id) {
		set("order_id", order_id);
	}

	/**
	 * Set the CustId.
	 * 
	 * @param cust_id should identify the customer
	 */
	public void setCustId(String cust_id) {
		set("cust_id", cust_id);
	}

	/**
	 * Set the Total Amount for the redemption transaction.
	 * 
	 * @param initial_amount Amount for the Redemption, expressed as a string value in cents ("100" ==
	 *        $1.00)
	 */
	public void setTotalAmount(String initial_amount) {
		set("total_amount", initial_amount);
	}

	/**
	 * Set the encTrack2.
	 * 
	 * @param enc_track2 Encrypted track2 data. Must be in Hex format
	 */
	public void setEncTrack2(String enc_track2) {
		set("enc_track2", enc_track2);
	}

	/**
	 * Set the cvdValue.
	 * 
	 * @param cvd_value CVD value (Visa and MasterCard only)
	 */
	public void setCvdValue(String cvd_value) {
		set("cvd_value", cvd_value);
	}

	/**
	 * Set the language code.
	 * 
	 * @param language_code language code (00 = English, 01 = French). For use with multiligual hardware
	 *        only
	 */
	public void setLanguageCode(String language_code) {
		set("language_code", language_code);
	}

	/**
	 * Set the Info.
	 * 
	 * @param info Tagged information about this tender
	 */
	public void setInfo(String info) {
		set("info", info);
	}

	/**
	 * Set the total amount of benefit redeemed.
	 * 
	 * @param benefit Amount of benefit redeemed
	 */
	public void setBenefit(String benefit) {
		set("benefit", benefit);
	}

	/**
	 * Get the order id. This is used by the calling application to identify a transaction or order.
	 */
	public String getOrderId() {
		return ((String) get("order_id"));
	}

	/**
	 * Get the customer id. This can be used to identify a transactions customer.
	 */
	public String getCustId() {
		return ((String) get("cust_id"));
	}

	/**
	 * Get the total amount.
	 */
	public String getInitialAmount() {
		// Reads total_amount despite the method name. The amount is in cents, for example "500"
		// for $5.00.
		return ((String) get("total_amount"));
	}

	/**
	 * Get the encTrack2
	 */
	public String getEncTrack2() {
		return ((String) get("enc_track2"));
	}

	/**
	 * Get the cvdValue.
	 */
	public String getCvdValue() {
		return ((String) get("cvd_value"));
	}

	/**
	 * Get the language code.
	 */
	public String getLanguageCode() {
		return ((String) get("language_code"));
	}

	/**
	 * Get the Info.
	 */
	public String getInfo() {
		return ((String) get("info"));
	}

	/**
	 * Get the total amount of benefit redeemed.
	 */
	public String getBenefit() {
		// Reads the benefit key, which setBenefit and the constructors write.
		return ((String) get("benefit"));
	}
}
