package PelbeVio;

import PelbeVio.XMLable.XMLable;

/**
 * Builds the enc_ernex_loyalty_purchase request. It uses the same keys as preauth and differs only
 * in the element name.
 */
public class EncErnexLoyaltyPurchase extends Transaction {
	private String order_id = "";
	private String cust_id = "";

	/** The total_amount stores the total amount of the purchase */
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

	/** The benefit_amount field stores the benefit amount. **/
	private String benefit_amount = "";

	/** The payment_type field stores how the consumer wants to pay **/
	private String payment_type = "";

	public EncErnexLoyaltyPurchase() {
		// Leaves every key unset. Values must be supplied through the setters.
		super("enc_ernex_loyalty_purchase", 0);
	}

	/**
	 * Constructs a new instance of this object from its required arguments.
	 * 
	 * @param order_id Order as created by the ASP
	 * @param initial_amount Amount for the Purchase, expressed as a string value in cents ("100" ==
	 *        $1.00)
	 * @param enc_track2 EPP encrypted track2 data. Must be in Hex format
	 * @param cvd_value CVD (credit card security check data) value (Visa and MasterCard only. Amex
	 *        and Discover = "1")
	 * @param language_code language code (00 = English, 01 = French). For use with multiligual
	 *        hardware only
	 * @param info Tagged information about this tender
	 * @param benefit_amount Benefit Amount, default 000000
	 */

	public EncErnexLoyaltyPurchase(String order_id, String initial_amount, String enc_track2,
			String cvd_value, String language_code, String info, String benefit_amount, String payment_type) {
		// The initial_amount argument is stored under total_amount, so setTotalAmount replaces it.
		// payment_type is stored as given without checking.
		super("enc_ernex_loyalty_purchase", 0);
		set("order_id", order_id);
		set("total_amount", initial_amount);
		set("enc_track2", enc_track2);
		set("cvd_value", cvd_value);
		set("language_code", language_code);
		set("info", info);
		set("benefit_amount", benefit_amount);
		set("payment_type", payment_type);
	}

	/**
	 * Constructs a new instance of this object using the specified customer ID from its required
	 * arguments.
	 * 
	 * @param order_id Order as created by the ASP
	 * @param cust_id Customer ID
	 * @param initial_amount Amount for the Purchase, expressed as a string value in cents ("100" ==
	 *        $1.00)
	 * @param enc_track2 EPP encrypted track2 data. Must be in Hex format
	 * @param cvd_value CVD (credit card security check data) value (Visa and MasterCard only. Amex
	 *        and Discover = "1")
	 * @param language_code language code (00 = English, 01 = French). For use with multilingual
	 *        hardware only
	 * @param info Tagged information about this tender
	 * @param benefit_amount Benefit Amount, default 000000
	 */

	public EncErnexLoyaltyPurchase(String order_id, String cust_id, String initial_amount,
			String enc_track2, String cvd_value, String language_code, String info, String benefit_amount,
			String payment_type) {
		// Same mapping as the shorter form, plus cust_id.
		super("enc_ernex_loyalty_purchase", 0);
		set("order_id", order_id);
		set("cust_id", cust_id);
		set("total_amount", initial_amount);
		set("enc_track2", enc_track2);
		set("cvd_value", cvd_value);
		set("language_code", language_code);
		set("info", info);
		set("benefit_amount", benefit_amount);
		set("payment_type", payment_type);
	}

	/**
	 * Create this object from its XMLable form.
	 */
	public EncErnexLoyaltyPurchase(XMLable xml) {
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
	 * Set the Total Amount for the purchase transaction.
	 * 
	 * @param initial_amount Amount for the Purchase, expressed as a string value in cents ("100" ==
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
	 * Set the benefit amount
	 * @param benefit_amount Benefit amount
	 */
	public void setBenefitAmount(String benefit_amount) {
		set("benefit_amount", benefit_amount);
	}

	/**
	 * Set the Payment Type.
	 * 
	 * @param payment_type payment type code
	 */
	public void setPaymentType(String payment_type) {
		set("payment_type", payment_type);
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
		// Reads total_amount despite the method name. It holds the purchase amount in cents, for
		// example "2500" for $25.00.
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
	 * Get the payment type.
	 */
	public String getPaymentType() {
		// Returns the code text as stored, unchecked.
		return ((String) get("payment_type"));
	}

	/**
	 * Get the benefit amount.
	 */
	public String getBenefitAmount() {
		// Returned exactly as given. No 000000 default is filled in here.
		return ((String) get("benefit_amount"));
	}
}
