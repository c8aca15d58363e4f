/*
 * Builds an "enc_ernex_gift_deactivation" transaction from order id, track data, CVD value,
 * language code and info, optionally with cust_id, or wraps a parsed element. Values pass through
 * the inherited set under string keys, and the getters read the same keys back with get and cast
 * to String.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

public class EncErnexGiftDeactivation
    extends Transaction
{

    private String order_id = "";
    private String enc_track2 = "";
    private String cvd_value = "";
    private String language_code = "";
    private String info = "";

    public EncErnexGiftDeactivation()
    {
        super("enc_ernex_gift_deactivation", 0);
    }

    /**
     * Without cust_id, no "cust_id" key is set.
     */
    public EncErnexGiftDeactivation(String order_id,
                              String enc_track2,
                              String cvd_value,
                              String language_code,
                              String info)
    {
        super("enc_ernex_gift_deactivation", 0);

        set("order_id",order_id);
        set("enc_track2",enc_track2);
        set("cvd_value",cvd_value);
        set("language_code",language_code);
        set("info",info);
    }

    /**
     * Stores the same keys as the shorter form plus "cust_id", given as the second argument.
     */
    public EncErnexGiftDeactivation(String order_id,
                                    String cust_id,
                                    String enc_track2,
                                    String cvd_value,
                                    String language_code,
                                    String info)
    {
        super("enc_ernex_gift_deactivation", 0);

        set("order_id",order_id);
        set("cust_id",cust_id);
        set("enc_track2",enc_track2);
        set("cvd_value",cvd_value);
        set("language_code",language_code);
        set("info",info);
    }

    public EncErnexGiftDeactivation(XMLable xmlable)
    {
        super(xmlable);
    }

    /**
     * Setters call set with the same keys the constructors use, so an empty transaction can be
     * filled piece by piece.
     */
    public void setOrderId(String value)
    {
        set("order_id",value);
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
     * Each getter casts the stored value to String, so the key must hold a String.
     */
    public String getOrderId()
    {
        return (String) get("order_id");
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
