/*
 * Builds an Ernex loyalty redemption request by passing the superclass the tag name
 * "ernex_loyalty_redemption" with 0. It stores string values under fixed keys through the
 * inherited set and get. Unlike the purchase and pre-authorization requests, it has no
 * payment_type, and its benefit value goes under the key "benefit" rather than "benefit_amount".
 * Constructors fill the keys at once, and setters change single keys later.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

public class ErnexLoyaltyRedemption extends Transaction {
	private String order_id = "";
	private String cust_id = "";
	private String total_amount = "";
	private String track2 = "";
	private String pan = "";
	private String expdate = "";
	private String cvd_value = "";
	private String language_code = "";
	private String info = "";
	private String benefit = "";
	
	/**
	 * Initializes this object.
	 */
	public ErnexLoyaltyRedemption() {
		super("ernex_loyalty_redemption", 0);
	}

	/**
	 * All nine arguments are positional Strings, and the last one is stored under "benefit".
	 * cust_id is left unset here.
	 */
	public ErnexLoyaltyRedemption(String order_id, String total_amount,
			String track2, String pan, String expdate,
			String cvd_value,String language_code,String info,String benefit) {
		super("ernex_loyalty_redemption", 0);
		this.set("order_id",order_id);
		this.set("total_amount", total_amount);
		this.set("track2", track2);
		this.set("pan", pan);
		this.set("expdate", expdate);
		this.set("cvd_value", cvd_value);
		this.set("language_code", language_code);
		this.set("info", info);
		this.set("benefit", benefit);
	}	
	
	/**
	 * Same as the nine-argument form, with cust_id added as the second argument.
	 */
	public ErnexLoyaltyRedemption(String order_id, String cust_id, String total_amount,
			String track2, String pan, String expdate,
			String cvd_value,String language_code,String info,String benefit) {
		super("ernex_loyalty_redemption", 0);
		this.set("order_id",order_id);
		this.set("cust_id", cust_id);
		this.set("total_amount", total_amount);
		this.set("track2", track2);
		this.set("pan", pan);
		this.set("expdate", expdate);
		this.set("cvd_value", cvd_value);
		this.set("language_code", language_code);
		this.set("info", info);
		this.set("benefit", benefit);
	}	

	/**
	 * Takes its values from a parsed XML tree through the superclass without setting any key
	 * itself.
	 */
	public ErnexLoyaltyRedemption(XMLable xmlable) {
		super(xmlable);
	}

	/**
	 * Sets the merchant transaction ID.
	 * 
	 * @param value
	 *            String object containing the merchant transaction ID.
	 */
	public void setOrderId(String value) {
		this.set("order_id", value);
	}

	public void setCustId(String value) {
		this.set("cust_id", value);
	}
	
	/**
	 * Stores under total_amount, the same key getInitialAmount reads back.
	 */
	public void setTotalAmount(String value) {
		this.set("total_amount", value);
	}

	public void setTrack2(String value) {
		this.set("track2", value);
	}

	public void setPan(String value) {
		this.set("pan", value);
	}

	public void setExpDate(String value) {
		this.set("expdate", value);
	}

	public void setCvdValue(String value) {
		this.set("cvd_value", value);
	}

	public void setLanguageCode(String value) {
		this.set("language_code", value);
	}

	public void setInfo(String value) {
		this.set("info", value);
	}

	/**
	 * Uses the key "benefit", so code written against the benefit_amount key of the other loyalty
	 * requests will not find this value.
	 */
	public void setBenefit(String value) {
		this.set("benefit", value);
	}

	public String getOrderId() {
		return (String) this.get("order_id");
	}

	public String getCustId() {
		return (String) this.get("cust_id");
	}

	/**
	 * Returns the total_amount key.
	 */
	public String getInitialAmount() {
		return (String) this.get("total_amount");
	}

	public String getTrack2() {
		return (String) this.get("track2");
	}

	public String getPan() {
		return (String) this.get("pan");
	}

	public String getExpDate() {
		return (String) this.get("expdate");
	}

	public String getCvdValue() {
		return (String) this.get("cvd_value");
	}

	public String getLanguageCode() {
		return (String) this.get("language_code");
	}

	public String getInfo() {
		return (String) this.get("info");
	}

	public String getBenefit() {
		return (String) this.get("benefit");
	}

}
