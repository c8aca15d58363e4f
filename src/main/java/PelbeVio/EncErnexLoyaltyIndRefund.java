package PelbeVio;

import PelbeVio.XMLable.XMLable;

/**
 * Builds the enc_ernex_loyalty_ind_refund request. Unlike purchase and preauth, it carries
 * reference_number, which names the earlier purchase being refunded, and it has no payment_type.
 */
public class EncErnexLoyaltyIndRefund extends Transaction {
	private String order_id = "";
	private String cust_id = "";

	/** The total_amount stores the total amount of the refund */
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

	/** reference number of refund */
	private String reference_number = "";

	/** Benefit Amount, default 000000 */
	private String benefit_amount = "";

	/**
	 * Leaves every key unset, including reference_number and benefit_amount. These must be set
	 * through the setters.
	 */
	public EncErnexLoyaltyIndRefund() {
		super("enc_ernex_loyalty_ind_refund", 0);
	}

	/**
	 * Constructs a new instance of this object from its required arguments.
	 * 
	 * @param order_id Order as created by the ASP
	 * @param initial_amount Amount for the Refund, expressed as a string value in cents ("100" ==
	 *        $1.00)
	 * @param enc_track2 EPP encrypted track2 data. Must be in Hex format
	 * @param cvd_value CVD (credit card security check data) value (Visa and MasterCard only. Amex
	 *        and Discover = "1")
	 * @param language_code language code (00 = English, 01 = French). For use with multiligual
	 *        hardware only
	 * @param info Tagged information about this tender
	 * @param reference_number Proper Ernex reference number of the previous purchase transaction
	 *        being refunded
	 */
	public EncErnexLoyaltyIndRefund(String order_id, String initial_amount, String enc_track2,
			String cvd_value, String language_code, String info, String reference_number,
			String benefit_amount) {
		// The initial_amount argument is stored under the total_amount key. It is therefore
		// replaced by setTotalAmount and read back by getInitialAmount. benefit_amount is stored
		// as given, and no 000000 default is filled in here.
		super("enc_ernex_loyalty_ind_refund", 0);
		set("order_id", order_id);
		set("total_amount", initial_amount);
		set("enc_track2", enc_track2);
		set("cvd_value", cvd_value);
		set("language_code", language_code);
		set("info", info);
		set("reference_number", reference_number);
		set("benefit_amount", benefit_amount);
	}

	/**
	 * Constructs a new instance of this object using the specified customer ID from its required
	 * arguments.
	 * 
	 * @param order_id Order as created by the ASP
	 * @param cust_id Customer ID
	 * @param initial_amount Amount for the Refund, expressed as a string value in cents ("100" ==
	 *        $1.00)
	 * @param enc_track2 EPP encrypted track2 data. Must be in Hex format
	 * @param cvd_value CVD (credit card security check data) value (Visa and MasterCard only. Amex
	 *        and Discover = "1")
	 * @param language_code language code (00 = English, 01 = French). For use with multilingual
	 *        hardware only
	 * @param info Tagged information about this tender
	 * @param reference_number Proper Ernex reference number of the previous purchase transaction
	 *        being refunded
	 */
	public EncErnexLoyaltyIndRefund(String order_id, String cust_id, String initial_amount,
			String enc_track2, String cvd_value, String language_code, String info,
			String reference_number, String benefit_amount) {
		// Same mapping as the shorter form: initial_amount goes to total_amount. cust_id is the
		// only extra key.
		super("enc_ernex_loyalty_ind_refund", 0);
		set("order_id", order_id);
		set("cust_id", cust_id);
		set("total_amount", initial_amount);
		set("enc_track2", enc_track2);
		set("cvd_value", cvd_value);
		set("language_code", language_code);
		set("info", info);
		set("reference_number", reference_number);
		set("benefit_amount", benefit_amount);
	}

	/**
	 * Create this object from its XMLable form.
	 */
	public EncErnexLoyaltyIndRefund(XMLable xml) {
		// Values come from the given XML form. None of the key mappings above are applied to it.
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
	 * Set the Total Amount.
	 * 
	 * @param initial_amount Amount for the Refund, expressed as a string value in cents ("100" ==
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
	 * Set the Reference Number of the Refund.
	 * 
	 * @param reference_number The proper reference number of the previous purchase transaction being
	 *        refunded.
	 */
	public void setReferenceNumber(String reference_number) {
		set("reference_number", reference_number);
	}

	/**
	 * Set the Benefit Amount.
	 * 
	 * @param benefit_amount Total amount of Benefit
	 */
	public void setBenefitAmount(String benefit_amount) {
		set("benefit_amount", benefit_amount);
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
		// Reads total_amount despite the method name. This is the value given as initial_amount to
		// the constructors or set by setTotalAmount, in cents, for example "1000" for $10.00.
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
	 * Get the Reference Number of the refund.
	 */
	public String getReferenceNumber() {
		// Returns the reference stored for the purchase being refunded. It is stored and returned
		// unchanged.
		return ((String) get("reference_number"));
	}

	/**
	 * Get the Benefit Amount.
	 */
	public String getBenefitAmount() {
		// Returned exactly as given, since no default value is filled in by this class.
		return ((String) get("benefit_amount"));
	}
}
