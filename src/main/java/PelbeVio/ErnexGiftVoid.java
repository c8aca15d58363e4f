/*
 * Builds the gift-card void transaction "ernex_gift_void". It holds an order id, a transaction
 * number and a CVD value, stored and read by key through the inherited set and get.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

public class ErnexGiftVoid extends Transaction {
    private String order_id="";
    private String txn_number="";
    private String cvd_value="";

    public ErnexGiftVoid() {
        super("ernex_gift_void",0);
    }

    /**
     * All three values are stored under their keys, so no setter call is needed afterwards.
     */
    public ErnexGiftVoid(String order_id, String txn_number, String cvd_value) {
        super("ernex_gift_void",0);   
        set("order_id",order_id);
        set("txn_number", txn_number);
        set("cvd_value",cvd_value);
    }

    public ErnexGiftVoid(XMLable xmlable) {
        super(xmlable);
    }

    public void setOrderId(String value) { set("order_id",value); }
    public void setTxnNumber(String value) { set("txn_number",value); }
    public void setCvdValue(String value) { set("cvd_value", value); }

    public String getOrderId() { return (String) get("order_id"); }
    public String getTxnNumber() { return (String) get("txn_number"); }
    public String getCvdValue() { return (String) get("cvd_value"); }
}
