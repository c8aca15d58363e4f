package PelbeVio;

import PelbeVio.XMLable.XMLable;

/**
 * Builds the ernex_card_data_inquiry request from card data alone. It carries no order id, amount,
 * CVD or language code.
 */
public class ErnexCardDataInq extends Transaction
{
	/** The track2 field stores the full track2 data                           */
	/** It is a maximum of 37 Alphanumeric (ASCII coded) digits */
	private String track2   = "";

	/** The pan field stores the EPP encrypted card number */
	/** It is a maximum of 48 bytes (96 characters)        */
	/** The encrypted pan must be Hex encoded              */
	private String pan      = "";

	/** The expdate field stores the card expiry date */
	/** It is a maximum of 8 bytes                */
	/** The encrypted expdate must be Hex encoded */
	private String expdate  = "";

	public ErnexCardDataInq()
	{
		// Leaves track2, pan and expdate unset. Values must be supplied through the setters.
		super("ernex_card_data_inquiry", 0);
	}

  /**
   * Constructs a new instance of this object from its required arguments.
   * @param track2	The information from the track2 of the magnetic stripe or the AccNo
   * @param pan			The EPP Encrypted PAN
   * @param expdate	The EPP Encrypted exp date
   */

	public ErnexCardDataInq(String track2,String pan, String expdate)
	{
		// All three values are stored as given, without any length or hex checks.
		super("ernex_card_data_inquiry", 0);
		set("track2", track2);
		set("pan", pan);
		set("expdate", expdate);
	}

	/**
	 * Create this object from its XMLable form.
	 */

	public ErnexCardDataInq(XMLable xml)
	{
		super(xml);
	}

	/**
	 * Set the Track2.
	 */
	public void setTrack2(String track2)
	{
		set("track2", track2);
	}


	/**
	 * Set the Pan.
	 */
	public void setPan(String pan)
	{
		set("pan", pan);
	}

	/**
	 * Set the ExpDate.
	 */
	public void setExpDate(String expdate)
	{
		set("expdate", expdate);
	}


	/**
	 * Get the Track2
	 */
	public String getTrack2()
	{
		// The cast holds because only String values are written under this key by this class.
		return(
			(String)get("track2")
		);
	}

	/**
	 * Get the Pan
	 */
	public String getPan()
	{
		return(
			(String)get("pan")
		);
	}


	/**
	 * Get the ExpDate
	 */
	public String getExpDate()
	{
		return(
			(String)get("expdate")
		);
	}
}
