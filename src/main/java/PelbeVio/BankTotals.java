/*
 * Parses a nested XML totals report into lookup maps keyed by terminal id, then card type, then
 * transaction type, and answers count and amount queries from them. The constructor turns each
 * top-level child into an Ecr, each Ecr builds its Card entries, and each Card builds one Data per
 * transaction element. Positions matter: an Ecr's children are term id, closed flag, then cards,
 * and a Card's children are its type, then transaction elements whose first two children are count
 * and amount.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class BankTotals
extends XMLable
{
  /**
   * Keyed by terminal id; a repeated id replaces the earlier Ecr, and Hashtable gives no iteration
   * order.
   */
  private Map ecrs = new Hashtable();

  class Ecr
  {
    String term_id;
    boolean closed = false;
    Map cards = new Hashtable();

    class Card
    {
      class Data
      {
        public Data(String argCount, String argAmount)
        {
          count = argCount;
          amount = argAmount;
        }
        
        String count;
        String amount;
        
        public String getCount()
        {
          return count;
        }

        public String getAmount()
        {
          return amount;
        }

      }
      
      String type;
      Map txntypes = new Hashtable();

      public Card
      (
        XMLable[] xmlables 
      )
      {
        type = xmlables[0].getSimpleElementData();
        
        // Starts at 1 to skip the type; each transaction element's own name becomes the key, so a
        // repeated transaction type keeps only the last one.
        for (int i=1; i<xmlables.length; i++)
        {
          String txntype = xmlables[i].getElementName();
          String count = xmlables[i].getChild(0).getSimpleElementData();
          String amount = xmlables[i].getChild(1).getSimpleElementData();
          Data data = new Data(count, amount);
          txntypes.put(txntype, data);
        }
      }
    }
    
    public Ecr
    (
      XMLable[] xmlables
    )
    {   
      term_id = xmlables[0].getSimpleElementData();

      // Only the exact, case-sensitive text "true" marks the batch closed; any other text gives
      // false.
      closed = xmlables[1].getSimpleElementData().equals("true");
      
      for (int i=2; i<xmlables.length; i++)
      {
        Card card = new Card(xmlables[i].getChildren());
        String type = xmlables[i].getChild(0).getSimpleElementData();
        cards.put(type, card);
      }
    }
  }
  
  public BankTotals
  (
    XMLable xmlable
  )
  {
    super(xmlable);
    
    XMLable[] xmlables = getChildren();
    
    for (int i=0; i<xmlables.length; i++)
    {
      Ecr ecr = new Ecr(xmlables[i].getChildren());
      // Re-reads child 0 as the key, the same value the Ecr stored as term_id.
      String term_id = xmlables[i].getChild(0).getSimpleElementData();
      ecrs.put(term_id, ecr );
    }
  }
  
  public String getPurchaseCount(String term_id, String card_type)
  {
    return getData(term_id, card_type, "Purchase", "Count");
  }

  public String getPurchaseAmount(String term_id, String card_type)
  {
    return getData(term_id, card_type, "Purchase", "Amount");
  }

  public String getRefundCount(String term_id, String card_type)
  {
    return getData(term_id, card_type, "Refund", "Count");
  }

  public String getRefundAmount(String term_id, String card_type)
  {
    return getData(term_id, card_type, "Refund", "Amount");
  }

  public String getCorrectionCount(String term_id, String card_type)
  {
    return getData(term_id, card_type, "Correction", "Count");
  }

  public String getCorrectionAmount(String term_id, String card_type)
  {
    return getData(term_id, card_type, "Correction", "Amount");
  }


  /**
   * Descends the terminal, card and transaction maps in turn, returning the string "0" as soon as
   * any level is missing. Any data_type other than "Count" yields the amount; for example
   * getRefundAmount("T1","V") returns the amount of the Refund entry under card V of terminal T1.
   */
  private String getData(String term_id, String card_type, String txn_type, String data_type)
  {
    Ecr ecr = (Ecr)ecrs.get(term_id);
    
    if (ecr == null)
    {
      return new String("0");
    }
    
    Ecr.Card card = (Ecr.Card)ecr.cards.get(card_type);
    
    if (card == null)
    {
      return new String("0");
    }
    
    Ecr.Card.Data data = (Ecr.Card.Data)card.txntypes.get(txn_type);
    
    if (data == null)
    {
      return new String("0");
    }
    
    if (data_type.equals("Count"))
    {
      return data.getCount();
    }
    else
    {
      return data.getAmount();
    }
  }
  
  public Iterator getEcrs()
  {
    return ecrs.keySet().iterator();
  }
  
  /**
   * There is no zero fallback here as in getData, so term_id must be one of the keys returned by
   * getEcrs.
   */
  public Iterator getCardTypes(String term_id)
  {
    return ((Ecr)ecrs.get(term_id)).cards.keySet().iterator();
  }
  
  public boolean batchClosedOkay(String term_id)
  {
    return ((Ecr)ecrs.get(term_id)).closed;
  }

}
