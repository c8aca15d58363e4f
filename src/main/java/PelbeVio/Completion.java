/*
 * Builds a "completion" transaction whose four simple children are order id, amount, transaction
 * number and crypt type, in that order, or wraps a parsed one. Each getter reads its value by
 * child position, so a wrapped element must keep that order.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

public class Completion
extends Transaction
{

  public Completion
  (
      String order_id, 
      String comp_amount, 
      String txn_number, 
      String crypt_type
  )
  {
    super("completion", 0);
    
    addChild(makeSimpleElement("order_id", order_id));
    addChild(makeSimpleElement("comp_amount", comp_amount));
    addChild(makeSimpleElement("txn_number", txn_number));
    addChild(makeSimpleElement("crypt_type", crypt_type));
  }
  
  public Completion
  (
    XMLable xmlable
  )
  {
    super(xmlable);
  }
    
  public String getOrderId()
  {
    return getChild(0).getSimpleElementData();
  }

  public String getAmount1()
  {
    return getChild(1).getSimpleElementData();
  }

  /**
   * No child is read; the second amount is always the string "0.0".
   */
  public String getAmount2()
  {
	  return "0.0";
  }

  public String getTransactionNumber()
  {
    return getChild(2).getSimpleElementData();
  }
  
  public String getCryptType()
  {
    return getChild(3).getSimpleElementData();
  }

}
