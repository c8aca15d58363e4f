/*
 * Builds an "enc_ernex_gift_card_inquiry" transaction holding enc_track2, cvd_value and
 * language_code, either from constructor arguments, through the setters after the empty
 * constructor, or by wrapping a parsed element. Values are stored with the inherited set and read
 * back by matching keys with get, cast to String.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

public class EncErnexGiftCardInq
    extends Transaction
{

    private String enc_track2 = "";
    private String cvd_value = "";
    private String language_code = "";

    public EncErnexGiftCardInq()
    {
        super("enc_ernex_gift_card_inquiry", 0);
    }

    public EncErnexGiftCardInq(String enc_track2,
                                String cvd_value,
                                String language_code)
    {
        super("enc_ernex_gift_card_inquiry", 0);
        set("enc_track2", enc_track2);
        set("cvd_value", cvd_value);
        set("language_code", language_code);
    }

    public EncErnexGiftCardInq(XMLable xmlable)
    {
        super(xmlable);
    }

    public void setEncTrack2(String value)
    {
        set("enc_track2", value);
    }

    public void setCvdValue(String value)
    {
        set("cvd_value", value);
    }

    public void setLanguageCode(String value)
    {
        set("language_code", value);
    }

    /**
     * Returns whatever is stored under "enc_track2", whether it came from the constructor or a
     * setter.
     */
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

}
