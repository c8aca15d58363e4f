/*
 * Builds an "enc_ernex_gift_activation" transaction, either empty, from six values, from the same
 * six plus cust_id, or by wrapping a parsed element. Every value goes through the inherited set
 * under a string key and each getter reads the same key back with get, casting to String, so
 * setter and getter keys must stay identical. A transaction built empty can be filled through the
 * setters.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

public class EncErnexGiftActivation
        extends Transaction
{

    private String order_id = "";
    private String cust_id = "";
    private String initial_amount = "";
    private String enc_track2 = "";
    private String cvd_value = "";
    private String language_code = "";
    private String info = "";

    public EncErnexGiftActivation()
    {
        super("enc_ernex_gift_activation", 0);
    }

    /**
     * The short form never calls set for "cust_id", so getCustId returns whatever get gives for a
     * key that was never set.
     */
    public EncErnexGiftActivation(String order_id,
                      String initial_amount,
                      String enc_track2,
                      String cvd_value,
                      String language_code,
                      String info)
    {
        super("enc_ernex_gift_activation", 0);

        set("order_id",order_id);
        set("initial_amount",initial_amount);
        set("enc_track2",enc_track2);
        set("cvd_value",cvd_value);
        set("language_code",language_code);
        set("info",info);
    }

    /**
     * Same as the short form but also stores cust_id, passed second, so the remaining arguments
     * shift by one position.
     */
    public EncErnexGiftActivation(String order_id,
                                String cust_id,
                                String initial_amount,
                                String enc_track2,
                                String cvd_value,
                                String language_code,
                                String info)
    {
        super("enc_ernex_gift_activation", 0);

        set("order_id",order_id);
        set("cust_id",cust_id);
        set("initial_amount",initial_amount);
        set("enc_track2",enc_track2);
        set("cvd_value",cvd_value);
        set("language_code",language_code);
        set("info",info);
    }


    public EncErnexGiftActivation(XMLable xmlable)
    {
        super(xmlable);
    }

    /**
     * Each setter calls set with the same key the constructors use, so it works on an empty
     * transaction as well as on one built from arguments.
     */
    public void setOrderId(String value)
    {
        set("order_id",value);
    }

    public void setCustId(String value)
    {
        set("cust_id",value);
    }

    public void setInitialAmount(String value)
    {
        set("initial_amount",value);
    }

    public void setEncTrack2(String value)
    {
        set("enc_track2",value);
    }

    public void setCvdValue(String value)
    {
        set("cvd_value",value);
    }

    public void setLanguageCode(String value)
    {
        set("language_code",value);
    }

    public void setInfo(String value)
    {
        set("info",value);
    }

    /**
     * Getters cast whatever get returns to String, so any value stored under these keys must be a
     * String.
     */
    public String getOrderId()
    {
        return (String) get("order_id");
    }

    public String getCustId()
    {
        return (String) get("cust_id");
    }

    public String getInitialAmount()
    {
        return (String) get("initial_amount");
    }

    public String getEncTrack2()
    {
        return (String) get("enc_track2");
    }

    public String getCvdValue()
    {
        return (String) get("cvd_value");
    }

    public String getLanguageCode()
    {
        return (String) get("language_code");
    }

    public String getInfo()
    {
        return (String) get("info");
    }
}
