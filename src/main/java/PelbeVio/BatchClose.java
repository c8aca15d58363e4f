/*
 * Builds a "batchclose" transaction carrying one ecr_number child, or wraps a parsed one; getEcrNo
 * reads that value back from child 0.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

public class BatchClose
extends Transaction
{
  
  public BatchClose
  (
    String ecr_number
  )
  {
    super("batchclose", 0);
    
    addChild( makeSimpleElement("ecr_number", ecr_number) );
  }
  
  public BatchClose
  (
    XMLable xmlable
  )
  {
    super(xmlable);
  }
  
  public String getEcrNo()
  {
    return getChild(0).getSimpleElementData();
  }
  
}
