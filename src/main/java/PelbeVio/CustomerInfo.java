/*
 * Assembles a "cust_info" element from billing and shipping elements, email and instructions text,
 * then every item in array order; an empty items array adds no items, and a null one fails in the
 * loop.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

public class CustomerInfo
extends XMLable
{
  public CustomerInfo
  (
    XMLable billing,
    XMLable shipping,
    String email,
    String instructions,
    XMLable[] items
  )
  {
    super("cust_info", 0);
    
    addChild(billing);
    addChild(shipping);
    addChild(makeSimpleElement("email", email));
    addChild(makeSimpleElement("instructions", instructions));
    
    for (int i=0; i<items.length; i++)
    {
      addChild(items[i]);
    }
  }

  public CustomerInfo
  (
    XMLable xmlable
  )
  {
    super(xmlable);
  }
  
}
