/*
 * Wraps card-verification data as a "cvd_info" element holding the indicator and then the value as
 * simple children.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

public class CvdInfo
extends XMLable
{
  public CvdInfo
  (
    String cvd_indicator, 
    String cvd_value 
  )
  {
    super("cvd_info", 0);
    
    addChild(makeSimpleElement("cvd_indicator", cvd_indicator));
    addChild(makeSimpleElement("cvd_value", cvd_value));
  }

  public CvdInfo
  (
    XMLable xmlable
  )
  {
    super(xmlable);
  }
}
