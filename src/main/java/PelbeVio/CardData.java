/*
 * Holds a list of card elements, taken either from a given array or from the children of a parsed
 * element; getCardCode joins each card's CardCode field with no separator, so codes "01" and "02"
 * give "0102" and an empty list gives "".
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

import java.util.Hashtable;
import java.util.Map;

public class CardData
extends XMLable
{
  private Map cardinfo = new Hashtable();
  private XMLable[] cards;
  
  public CardData
  (
    XMLable[] xmlable
  )
  {
	  cards =  xmlable;
  }
  
  public CardData
  (
    XMLable xmlable   
  )
  {
    super(xmlable);
    cards =  getChildren();
  }
  
  
  public String getCardCode()
  {
	  String cardCodes = "";
	  for (int i = 0; i < cards.length; i++) {
		  	cardCodes += cards[i].getField("CardCode");
		}
	  return cardCodes;
  }
  


}
