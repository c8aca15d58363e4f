/*
 * Builds an "enc_ernex_gift_ind_refund" transaction from order id, optional cust_id, total amount,
 * track data, CVD value, language code, info and a reference number. It can start empty and be
 * filled through setters, be built from arguments, or wrap a parsed element. Every value is stored
 * through the inherited set under a string key and read back by get with the same key, cast to
 * String, so a key renamed on one side must be renamed on the other.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

public class EncErnexGiftIndRefund
    extends Transaction
{

    private String order_id = "";
    private String cust_id = "";
    private String total_amount = "";
    private String enc_track2 = "";
    private String cvd_value = "";
    private String language_code = "";
    private String info = "";
    private String reference_number = "";

    public EncErnexGiftIndRefund()
    {
        super("enc_ernex_gift_ind_refund", 0);
    }

    /**
     * Seven-argument form without cust_id; reference_number comes last, after info.
     */
    public EncErnexGiftIndRefund(String order_id,
                                    String total_amount,
                                    String enc_track2,
                                    String cvd_value,
                                    String language_code,
                                    String info,
                                    String reference_number
                                    )
    {
        super("enc_ernex_gift_ind_refund", 0);

        set("order_id",order_id);
		set("total_amount",total_amount);
        set("enc_track2",enc_track2);
        set("cvd_value",cvd_value);
        set("language_code",language_code);
        set("info",info);
        set("reference_number",reference_number);
    }

    /**
     * Eight-argument form: cust_id sits second, between order_id and total_amount, so every later
     * argument shifts by one position compared with the seven-argument form.
     */
    public EncErnexGiftIndRefund(String order_id,
                                String cust_id,
								String total_amount,
                                String enc_track2,
                                String cvd_value,
                                String language_code,
                                String info,
                                String reference_number)
    {
        super("enc_ernex_gift_ind_refund", 0);

        set("order_id",order_id);
        set("cust_id",cust_id);
		set("total_amount",total_amount);
        set("enc_track2",enc_track2);
        set("cvd_value",cvd_value);
        set("language_code",language_code);
        set("info",info);
        set("reference_number",reference_number);
    }


    public EncErnexGiftIndRefund(XMLable xmlable)
    {
        super(xmlable);
    }

    public void setOrderId(String value)
    {
        set("order_id",value);
    }

    public void setCustId(String value)
    {
        set("cust_id",value);
    }

    public void setTotalAmount(String value)
    {
        set("total_amount",value);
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
     * Writes the same "reference_number" key that both argument constructors store last.
     */
    public void setReferenceNumber(String value)
    {
        set("reference_number",value);
    }

    /**
     * Each getter reads the key its matching setter writes; a key never set returns whatever get
     * gives for a missing entry.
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

    public String getTotalAmount()
    {
        return (String) get("total_amount");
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

    /**
     * Reads the reference number stored by the constructors or by setReferenceNumber.
     */
    public String getReferenceNumber()
    {
        return (String) get("reference_number");
    }

}
