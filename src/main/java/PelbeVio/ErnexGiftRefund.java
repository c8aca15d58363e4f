/*
 * Builds the gift-card refund transaction "ernex_gift_refund". It stores an order id, a
 * transaction number, a CVD value and free-form info by key through the inherited set, and its
 * getters read those keys back.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

public class ErnexGiftRefund extends Transaction {
    private String order_id="";
    private String txn_number="";
    private String cvd_value="";
    private String info="";

    public ErnexGiftRefund() {
        super("ernex_gift_refund",0);
    }

    /**
     * Stores the four values under their keys in argument order.
     */
    public ErnexGiftRefund(String order_id, String txn_number, String cvd_value, String info) {
        super("ernex_gift_refund",0);   
        set("order_id",order_id);
        set("txn_number", txn_number);
        set("cvd_value",cvd_value);
        set("info",info);
    }

    public ErnexGiftRefund(XMLable xmlable) {
        super(xmlable);
    }

    public void setOrderId(String value) { set("order_id",value); }
    public void setTxnNumber(String value) { set("txn_number",value); }
    public void setCvdValue(String value) { set("cvd_value", value); }
    public void setInfo(String value) { set("info", value); }

    public String getOrderId() { return (String) get("order_id"); }
    public String getTxnNumber() { return (String) get("txn_number"); }
    public String getCvdValue() { return (String) get("cvd_value"); }
    public String getInfo() { return (String) get("info"); }
}
