/*
 * Builds the loyalty-card deactivation transaction "ernex_loyalty_deactivation" from card data, a
 * CVD value, language and info, stored by key through the inherited set. Unlike the activation
 * class, it carries no amount key.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

public class ErnexLoyaltyDeactivation extends Transaction {
    private String order_id="";
    private String track2="";
    private String pan="";
    private String expdate="";
    private String cvd_value="";
    private String language_code="";
    private String info="";


    public ErnexLoyaltyDeactivation() {
        super("ernex_loyalty_deactivation",0);
    }

    /**
     * The variant without a customer id: only the seven card and order values are stored.
     */
    public ErnexLoyaltyDeactivation(String order_id, String track2,String pan,String expdate, String cvd_value, String language_code, String info) {
        super("ernex_loyalty_deactivation",0);   
        set("order_id",order_id);
        set("track2",track2);
        set("pan",pan);
        set("expdate",expdate);
        set("cvd_value",cvd_value);
        set("language_code",language_code);
        set("info",info);
    }

    /**
     * The only path that stores cust_id, because this class has no setter or getter for that key.
     */
    public ErnexLoyaltyDeactivation(String order_id, String cust_id, String track2, String pan, String expdate, String cvd_value, String language_code, String info) {
        super("ernex_loyalty_deactivation",0);   
        set("order_id",order_id);
        set("cust_id", cust_id);
        set("track2",track2);
        set("pan",pan);
        set("expdate",expdate);
        set("cvd_value",cvd_value);
        set("language_code",language_code);
        set("info",info);
    }
    public ErnexLoyaltyDeactivation(XMLable xmlable) {
        super(xmlable);
    }

    public void setOrderId(String value) { set("order_id",value); }
    public void setTrack2(String value) { set("track2", value); }
    public void setPan(String value) { set("pan", value); }
    public void setExpDate(String value) { set("expdate", value); }
    public void setCvdValue(String value) { set("cvd_value", value); }
    public void setLanguageCode(String value) { set("language_code", value); }
    public void setInfo(String value) { set("info", value); }


    /**
     * Getters cast the stored value to String and return whatever the inherited get yields for the
     * key.
     */
    public String getOrderId() { return (String) get("order_id"); }
    public String getTrack2() { return (String) get("track2"); }
    public String getPan() { return (String) get("pan"); }
    public String getExpDate() { return (String) get("expdate"); }
    public String getCvdValue() { return (String) get("cvd_value"); }
    public String getLanguageCode() { return (String) get("language_code"); }
    public String getInfo() { return (String) get("info"); }

}
