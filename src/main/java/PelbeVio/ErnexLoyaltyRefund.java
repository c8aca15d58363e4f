package PelbeVio;

import PelbeVio.XMLable.XMLable;

/**
 * Loyalty refund request. It points at an earlier transaction by txn_number and carries the total
 * and benefit amounts to refund.
 */
public class ErnexLoyaltyRefund extends Transaction {
	private String order_id = "";
	private String txn_number = "";
	private String total_amount = "";
	private String benefit_amount = "";
	
	public ErnexLoyaltyRefund() {
		super("ernex_loyalty_refund", 0);
	}

	/**
	 * All four values are stored under keys named like the parameters, and the getters read these
	 * same keys.
	 */
	public ErnexLoyaltyRefund(String order_id, String txn_number,String total_amount,String benefit_amount) {
		super("ernex_loyalty_refund", 0);
		this.set("order_id",order_id);
		this.set("txn_number", txn_number);
		this.set("total_amount", total_amount);
		this.set("benefit_amount", benefit_amount);
	}	

	/**
	 * Rebuilds the request from a parsed element. No values are set here.
	 */
	public ErnexLoyaltyRefund(XMLable xmlable) {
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
	 * Sets the transaction number of the transaction to refund.
	 * 
	 * @param value
	 *            String object containing the transaction number.
	 */
	public void setTxnNumber(String value) {
		this.set("txn_number", value);
	}

	public void setTotalAmount(String value) {
		this.set("total_amount", value);
	}
	
	public void setBenefitAmount(String value) {
		this.set("benefit_amount", value);
	}

	public String getOrderId() {
		return (String) this.get("order_id");
	}

	public String getTxnNumber() {
		return (String) this.get("txn_number");
	}
	
	public String getTotalAmount() {
		return (String) this.get("total_amount");
	}

	public String getBenefitAmount() {
		return (String) this.get("benefit_amount");
	}
}
