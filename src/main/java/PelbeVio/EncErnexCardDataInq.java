/*
 * Builds an "enc_ernex_card_data_inquiry" transaction whose single value, enc_track2, is stored
 * through the inherited set under that key and read back by get with a cast to String. It can also
 * wrap a parsed element.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

public class EncErnexCardDataInq
    extends Transaction
{

    private String enc_track2 = "";

    public EncErnexCardDataInq()
    {
        super("enc_ernex_card_data_inquiry", 0);
    }

    public EncErnexCardDataInq(String enc_track2)
    {
        super("enc_ernex_card_data_inquiry", 0);
        set("enc_track2", enc_track2);
    }

    public EncErnexCardDataInq(XMLable xmlable)
    {
        super(xmlable);
    }

    public void setEncTrack2(String value)
    {
        set("enc_track2",value);
    }


    public String getEncTrack2()
    {
        return (String) get("enc_track2");
    }

}
