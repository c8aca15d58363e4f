package PelbeVio;

import PelbeVio.XMLable.XMLable;

/**
 * Loyalty void request. It names the transaction to void by order_id and txn_number and also
 * carries a cvd_value.
 */
public class ErnexLoyaltyVoid extends Transaction {
	private String order_id = "";
	private String txn_number = "";
	private String cvd_value = "";
	
	public ErnexLoyaltyVoid() {
		super("ernex_loyalty_void", 0);
	}

	/**
	 * Each value is stored under the key named like its parameter, and the getters read those same
	 * keys.
	 */
	public ErnexLoyaltyVoid(String order_id, String txn_number,String cvd_value) {
		super("ernex_loyalty_void", 0);
		this.set("order_id",order_id);
		this.set("txn_number", txn_number);
		this.set("cvd_value", cvd_value);
	}	

	public ErnexLoyaltyVoid(XMLable xmlable) {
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

	/**
	 * Sets the transaction number of the transaction to void.
	 * 
	 * @param value
	 *            String object containing the transaction number.
	 */
	public void setTxnNumber(String value) {
		this.set("txn_number", value);
	}

	public void setCvdValue(String value) {
		this.set("cvd_value", value);
	}
	
	public String getOrderId() {
		return (String) this.get("order_id");
	}

	public String getTxnNumber() {
		return (String) this.get("txn_number");
	}
	
	public String getCvdValue() {
		return (String) this.get("cvd_value");
	}
}
