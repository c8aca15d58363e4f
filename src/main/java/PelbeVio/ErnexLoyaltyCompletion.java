/*
 * Builds the loyalty completion transaction "ernex_loyalty_completion". It identifies the earlier
 * transaction by order id and transaction number, and carries a total amount and a benefit amount,
 * all stored and read by key through the inherited set and get.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

public class ErnexLoyaltyCompletion extends Transaction {
    private String order_id="";
    private String txn_number="";
    private String total_amount="";
    private String benefit_amount="";

    public ErnexLoyaltyCompletion() {
        super("ernex_loyalty_completion",0);
    }

    /**
     * Stores the four values in argument order; the two amounts are kept as strings exactly as
     * given.
     */
    public ErnexLoyaltyCompletion(String order_id, String txn_number, String total_amount, String benefit_amount) {
        super("ernex_loyalty_completion",0);   
        set("order_id",order_id);
        set("txn_number", txn_number);
        set("total_amount",total_amount);
        set("benefit_amount",benefit_amount);
    }

    public ErnexLoyaltyCompletion(XMLable xmlable) {
        super(xmlable);
    }

    public void setOrderId(String value) { set("order_id",value); }
    public void setTxnNumber(String value) { set("txn_number",value); }
    public void setTotalAmount(String value) { set("total_amount", value); }
    public void setBenefitAmount(String value) { set("benefit_amount", value); }

    public String getOrderId() { return (String) get("order_id"); }
    public String getTxnNumber() { return (String) get("txn_number"); }
    public String getTotalAmount() { return (String) get("total_amount"); }
    public String getBenefitAmount() { return (String) get("benefit_amount"); }
}
