/*
 * Wraps address-verification data as an "avs_info" XML element whose three simple children hold
 * street number, street name and zip code, in that order.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

public class AvsInfo
extends XMLable
{
  public AvsInfo
  (
    String avs_street_number, 
    String avs_street_name, 
    String avs_zipcode 
  )
  {
    super("avs_info", 0);
    
    addChild(makeSimpleElement("avs_street_number", avs_street_number));
    addChild(makeSimpleElement("avs_street_name", avs_street_name));
    addChild(makeSimpleElement("avs_zipcode", avs_zipcode));
    
  }
  
  public AvsInfo
  (
    XMLable xmlable
  )
  {
    super(xmlable);
  }
  
}
