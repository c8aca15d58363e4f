/*
 * Builds the loyalty independent refund transaction "ernex_loyalty_ind_refund". It carries the
 * card data, a reference number and a benefit amount alongside the total amount. Values are stored
 * by key through the inherited set and read back through get with a cast to String. Callers pass
 * them all at once, with or without a customer id, fill an empty instance through the setters, or
 * wrap an existing XMLable.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

public class ErnexLoyaltyIndRefund extends Transaction {
    private String order_id="";
    private String cust_id="";
    private String total_amount="";
    private String track2="";
    private String pan="";
    private String expdate="";
    private String cvd_value="";
    private String language_code="";
    private String info="";
    private String reference_number="";
    private String benefit_amount="";


    public ErnexLoyaltyIndRefund() {
        super("ernex_loyalty_ind_refund",0);
    }

    /**
     * The variant without a customer id: reference_number and benefit_amount are stored last,
     * after the card values.
     */
    public ErnexLoyaltyIndRefund(String order_id, String total_amount, String track2,String pan,String expdate, String cvd_value, String language_code, String info, String reference_number, String benefit_amount) {
        super("ernex_loyalty_ind_refund",0);   
        set("order_id",order_id);
        set("total_amount",total_amount);
        set("track2",track2);
        set("pan",pan);
        set("expdate",expdate);
        set("cvd_value",cvd_value);
        set("language_code",language_code);
        set("info",info);
        set("reference_number",reference_number);
        set("benefit_amount",benefit_amount);

    }  
    /**
     * Same as the shorter constructor, with cust_id stored right after order_id.
     */
    public ErnexLoyaltyIndRefund(String order_id, String cust_id, String total_amount, String track2, String pan, String expdate, String cvd_value, String language_code, String info, String reference_number, String benefit_amount) {
        super("ernex_loyalty_ind_refund",0);   
        set("order_id",order_id);
        set("cust_id", cust_id);
        set("total_amount",total_amount);
        set("track2",track2);
        set("pan",pan);
        set("expdate",expdate);
        set("cvd_value",cvd_value);
        set("language_code",language_code);
        set("info",info);
        set("reference_number",reference_number);
        set("benefit_amount",benefit_amount);
    }

    /**
     * Rebuilds the refund from an existing XMLable through the superclass constructor.
     */
    public ErnexLoyaltyIndRefund(XMLable xmlable) {
        super(xmlable);
    }

    public void setOrderId(String value) { set("order_id",value); }
    public void setCustId(String value) { set("cust_id",value); }
    public void setTotalAmount(String value) { set("total_amount",value); }
    public void setTrack2(String value) { set("track2", value); }
    public void setPan(String value) { set("pan", value); }
    public void setExpDate(String value) { set("expdate", value); }
    public void setCvdValue(String value) { set("cvd_value", value); }
    public void setLanguageCode(String value) { set("language_code", value); }
    public void setInfo(String value) { set("info", value); }
    public void setReferenceNumber(String value) { set("reference_number", value); }
    /**
     * benefit_amount is stored as a separate key from total_amount, so setting one never changes
     * the other.
     */
    public void setBenefitAmount(String value) { set("benefit_amount", value); }

    public String getOrderId() { return (String) get("order_id"); }
    public String getCustId() { return (String) get("cust_id"); }
    /**
     * Reads the total_amount key, so it returns the value given to setTotalAmount or to the
     * constructor's total_amount argument; the class has no getTotalAmount.
     */
    public String getInitialAmount() { return (String) get("total_amount"); }
    public String getTrack2() { return (String) get("track2"); }
    public String getPan() { return (String) get("pan"); }
    public String getExpDate() { return (String) get("expdate"); }
    public String getCvdValue() { return (String) get("cvd_value"); }
    public String getLanguageCode() { return (String) get("language_code"); }
    public String getInfo() { return (String) get("info"); }
    public String getReferenceNumber() { return (String) get("reference_number"); }
    /**
     * Returns the benefit_amount string as stored, with no parsing or checks.
     */
    public String getBenefitAmount() { return (String) get("benefit_amount"); }

}
