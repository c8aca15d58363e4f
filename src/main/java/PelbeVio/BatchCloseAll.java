/*
 * Builds a "batchcloseall" transaction with no children, or wraps an existing parsed element.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

public class BatchCloseAll
extends Transaction
{
  
  public BatchCloseAll
  (
      
  )
  {
    super("batchcloseall", 2);
  }
  
  public BatchCloseAll
  (
    XMLable xmlable
  )
  {
    super(xmlable);
  }
}
