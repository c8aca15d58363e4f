package PelbeVio;

import PelbeVio.XMLable.XMLable;

/**
 * Group request sent under the "group" tag. It ties an order_id and txn_number to a group
 * reference number and group type.
 */
public class Group extends Transaction {
	private String order_id = "";
	private String txn_number = "";
	private String group_ref_num = "";
	private String group_type = "";

	public Group() {
	super("group", 0);
	}

	/**
	 * The four values are stored under keys named like the parameters, and both the setters and
	 * getters use those same keys.
	 */
	public Group(String order_id, String txn_number, String group_ref_num,String group_type) {
	super("group", 0);
		this.set("order_id",order_id);
		this.set("txn_number", txn_number);
		this.set("group_ref_num", group_ref_num);
		this.set("group_type", group_type);
	}

	public Group(XMLable xmlable) {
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
	 * Sets the transaction number.
	 * 
	 * @param value
	 *            String object containing the transaction number.
	 */
	public void setTxnNumber(String value) {
		this.set("txn_number", value);
	}

	/**
	 * Sets the group ref num.
	 */
	public void setGroupRefNum(String value) {
		this.set("group_ref_num", value);
	}
	/**
	 * Sets the group type.
	 */
	public void setGroupType(String value) {
		this.set("group_type", value);
	}

	public String getOrderId() {
		return (String) this.get("order_id");
	}

	public String getTxnNumber() {
		return (String) this.get("txn_number");
	}
	
	public String getGroupRefNum() {
		return (String) this.get("group_ref_num");
	}

	public String getGroupType() {
		return (String) this.get("group_type");
	}
}
