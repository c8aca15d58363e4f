/*
 * Builds the loyalty-card activation transaction "ernex_loyalty_activation". It carries an
 * initial_amount instead of a total amount, together with card data, language and info. Values go
 * in by key through the inherited set and come back through get with a cast to String. Callers
 * pass them all at once, with or without a customer id, or fill an empty instance through the
 * setters.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

public class ErnexLoyaltyActivation extends Transaction {
    private String order_id="";
    private String cust_id="";
    private String initial_amount="";
    private String track2="";
    private String pan="";
    private String expdate="";
    private String cvd_value="";
    private String language_code="";
    private String info="";

    public ErnexLoyaltyActivation() {
        super("ernex_loyalty_activation",0);
    }

    /**
     * The variant without a customer id: cust_id is left unset, and initial_amount is stored right
     * after order_id.
     */
    public ErnexLoyaltyActivation(String order_id, String initial_amount, String track2,String pan,String expdate, String cvd_value, String language_code, String info) {
        super("ernex_loyalty_activation",0);   
        set("order_id",order_id);
        set("initial_amount",initial_amount);
        set("track2",track2);
        set("pan",pan);
        set("expdate",expdate);
        set("cvd_value",cvd_value);
        set("language_code",language_code);
        set("info",info);
    }

    /**
     * Same as the shorter constructor, with cust_id stored between order_id and initial_amount.
     */
    public ErnexLoyaltyActivation(String order_id, String cust_id, String initial_amount, String track2, String pan, String expdate, String cvd_value, String language_code, String info) {
        super("ernex_loyalty_activation",0);   
        set("order_id",order_id);
        set("cust_id", cust_id);
        set("initial_amount",initial_amount);
        set("track2",track2);
        set("pan",pan);
        set("expdate",expdate);
        set("cvd_value",cvd_value);
        set("language_code",language_code);
        set("info",info);
    }
    /**
     * Rebuilds the activation from an existing XMLable through the superclass constructor.
     */
    public ErnexLoyaltyActivation(XMLable xmlable) {
        super(xmlable);
    }

    public void setOrderId(String value) { set("order_id",value); }
    public void setCustId(String value) { set("cust_id",value); }
    /**
     * initial_amount is the only amount key this class sets.
     */
    public void setInitialAmount(String value) { set("initial_amount",value); }
    public void setTrack2(String value) { set("track2", value); }
    public void setPan(String value) { set("pan", value); }
    public void setExpDate(String value) { set("expdate", value); }
    public void setCvdValue(String value) { set("cvd_value", value); }
    public void setLanguageCode(String value) { set("language_code", value); }
    public void setInfo(String value) { set("info", value); }

    /**
     * Each getter casts to String, so a non-String value under its key would throw
     * ClassCastException.
     */
    public String getOrderId() { return (String) get("order_id"); }
    public String getCustId() { return (String) get("cust_id"); }
    public String getInitialAmount() { return (String) get("initial_amount"); }
    public String getTrack2() { return (String) get("track2"); }
    public String getPan() { return (String) get("pan"); }
    public String getExpDate() { return (String) get("expdate"); }
    public String getCvdValue() { return (String) get("cvd_value"); }
    public String getLanguageCode() { return (String) get("language_code"); }
    public String getInfo() { return (String) get("info"); }

}
