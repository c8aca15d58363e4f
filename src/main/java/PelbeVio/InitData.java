/*
 * Builds a lookup of card records from a parsed XML tree and answers queries on it by card code
 * and record type. The constructor treats each child of the root as one card, keys it by the text
 * of that child's first element, and hands the remaining elements to the inner Card. Card and its
 * inner Text fill one shared per-card map of Text objects, keyed both by record type and by the
 * names of the elements nested under each record. The public getters go through getCardData and
 * getTextData, which return the string "0" when a code or record type is not found.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class InitData extends XMLable
{

   /**
    * Card code to Card; being a Hashtable, a put with a null key or value throws
    * NullPointerException.
    */
   private Map cards = new Hashtable();

   //Inner class objects

   class Card
   {
		String cardCode;
		/**
		 * Both the Card and Text constructors put into this map, so it holds one Text per record
		 * type plus one per element nested inside each record.
		 */
		Map texts = new Hashtable();
		String cardType;
		String checkMod10;
		String checkLanguage;
		String cvcPrompt;
		String infoPrompt;
		String initialAmountPrompt;
		String refundAllowed;
		String cardLenMin;
		String cardLenMax;
    	String lowBin1;
    	String highBin1;
    	String lowBin2;
    	String highBin2;
    	String lowBin3;
    	String highBin3;
    	String lowBin4;
    	String highBin4;

   		public String getCardType()
   		{
   			return cardType;
   		}

   		public String getCheckMod10()
   		{
   			return checkMod10;
   		}

   		public String getCheckLanguage()
   		{
   			return checkLanguage;
   		}

   		public String getCVCPrompt()
   		{
   			return cvcPrompt;
   		}

   		public String getInfoPrompt()
   		{
   			return infoPrompt;
   		}

   		public String getInitialAmountPrompt()
   		{
   			return initialAmountPrompt;
   		}

   		public String getRefundAllowed()
   		{
   			return refundAllowed;
   		}

   		public String getCardLenMin()
   		{
   			return cardLenMin;
   		}

   		public String getCardLenMax()
   		{
   			return cardLenMax;
   		}

	    public String getLowBin1()
	    {
	    	return lowBin1;
	    }

	    public String getHighBin1()
	    {
    		return highBin1;
    	}

	    public String getLowBin2()
    	{
    		return lowBin2;
    	}

    	public String getHighBin2()
    	{
    		return highBin2;
    	}

    	public String getLowBin3()
    	{
    		return lowBin3;
    	}

    	public String getHighBin3()
    	{
    		return highBin3;
    	}

    	public String getLowBin4()
    	{
    		return lowBin4;
    	}

    	public String getHighBin4()
    	{
    		return highBin4;
    	}

    	class Text
    	{
    		String record_type;
    	    String cardDescription;
    	    String infoPromptText;

			public Text(String argCardDesc, String argInfoPromptText)
			{
				cardDescription = argCardDesc;
				infoPromptText = argInfoPromptText;
			}

			public String getCardDescription()
 			{
 				return cardDescription;
 			}

 			public String getInfoPromptText()
 			{
 				return infoPromptText;
 			}

 			/**
 			 * This runs inside a Card, so texts below is the enclosing Card's map. Element 0 gives
 			 * the record type; each later element needs at least two children, its description and
 			 * its prompt text, and is stored as a separate Text under its own element name. The
 			 * Text built here sets only record_type, so its description and prompt getters return
 			 * null.
 			 */
 			public Text(XMLable[] xmlables)
 			{
 				record_type = xmlables[0].getSimpleElementData();

				for(int i=1; i<xmlables.length; i++)
				{
					String rectype = xmlables[i].getElementName();
					String cardDesc = xmlables[i].getChild(0).getSimpleElementData();
					String infoPromptText = xmlables[i].getChild(1).getSimpleElementData();
					Text text = new Text(cardDesc,infoPromptText);
					texts.put(rectype,text);
				}
			}//end Text()

		}// end class Text

		/**
		 * Element 0 holds the card code and is skipped. For each later record the nested Text
		 * entries are put first, then the record itself is stored under the text of its first
		 * child; e.g. a record whose first child reads A and whose second element is named B
		 * leaves texts keys B and A. A later put under the same key replaces the earlier entry.
		 */
		public Card(XMLable[] xmlables)
		{
		    for(int i=1; i<xmlables.length; i++)
		    {
		    	Text text = new Text(xmlables[i].getChildren());
		    	String rectype = xmlables[i].getChild(0).getSimpleElementData();
		    	texts.put(rectype,text);
		    }
		}

	}	// end inner class Card

	//end inner class objects
	public InitData(XMLable xmlable)
	{
		super(xmlable);
		XMLable[] xmlables = getChildren();

		// Every child of the root is taken as a card; a repeated card code replaces the earlier
		// Card.
		for(int i=0; i<xmlables.length; i++)
		{
			String cardCode = xmlables[i].getChild(0).getSimpleElementData();
			cards.put(cardCode, new Card(xmlables[i].getChildren()));
		}
	}

    public String getCardType(String card_code)
    {
    	return getCardData(card_code,"CardType");
    }

    public String getCardDescription(String card_code, String record_type)
    {
    	return getTextData(card_code,record_type,"CardDescription");
    }

    public String getInfoPromptText(String card_code, String record_type)
    {
    	return getTextData(card_code,record_type,"InfoPromptText");
    }

    /**
     * Maps a field name to the matching Card getter through a chain of string compares. An unknown
     * card code gives "0"; a data_type matching none of the names falls through to getHighBin4.
     */
    private String getCardData(String card_code, String data_type)
    {
		Card card = (Card) cards.get(card_code);
		if(card == null)
		{
			return new String("0");
		}

		if( data_type.equals("CardType") )
		{
			return card.getCardType();
		}
		if( data_type.equals("CheckMod10") )
		{
			return card.getCheckMod10();
		}
		if( data_type.equals("CheckLanguage") )
		{
			return card.getCheckLanguage();
		}
		if( data_type.equals("CVCPrompt") )
		{
			return card.getCVCPrompt();
		}
		if( data_type.equals("InfoPrompt") )
		{
			return card.getInfoPrompt();
		}
		if( data_type.equals("InitialAmountPrompt") )
		{
			return card.getInitialAmountPrompt();
		}
		if( data_type.equals("RefundAllowed") )
		{
			return card.getRefundAllowed();
		}
		if( data_type.equals("CardLengthMinimum") )
		{
			return card.getCardLenMin();
		}
		if( data_type.equals("CardLengthMaximum") )
		{
			return card.getCardLenMax();
		}
		if( data_type.equals("LowBIN1") )
		{
			return card.getLowBin1();
		}
		if( data_type.equals("HighBIN1") )
		{
			return card.getHighBin1();
		}
		if( data_type.equals("LowBIN2") )
		{
			return card.getLowBin2();
		}
		if( data_type.equals("HighBIN2") )
		{
			return card.getHighBin2();
		}
		if( data_type.equals("LowBIN3") )
		{
			return card.getLowBin3();
		}
		if( data_type.equals("HighBIN3") )
		{
			return card.getHighBin3();
		}
		if( data_type.equals("LowBIN4") )
		{
			return card.getLowBin4();
		}
			return card.getHighBin4();
    }

    /**
     * Looks up the card, then the Text under record_type in that card's map; a miss at either step
     * gives "0". Any data_type other than CardDescription returns the prompt text.
     */
    private String getTextData(String card_code, String record_type, String data_type)
    {
    	Card card = (Card) cards.get(card_code);
    	if(card == null)
    	{
    		return new String("0");
    	}

    	Card.Text text = (Card.Text) card.texts.get(record_type);
    	if(text == null)
    	{
    		return new String("0");
    	}

    	if(data_type.equals("CardDescription") )
    	{
    		return text.getCardDescription();
    	}
			return text.getInfoPromptText();
  	}

  	/**
  	 * Iterates the card codes; Hashtable key order is unspecified.
  	 */
  	public Iterator getCards()
  	{
  	   return cards.keySet().iterator();
  	}

  	/**
  	 * cardCode must be present in cards: for an unknown code the lookup yields null and reading
  	 * texts throws NullPointerException. The keys returned mix record types and nested element
  	 * names.
  	 */
  	public Iterator getCardTexts(String cardCode)
  	{
  	   return ((Card) cards.get(cardCode)).texts.keySet().iterator();
  	}

}   // InitData class
