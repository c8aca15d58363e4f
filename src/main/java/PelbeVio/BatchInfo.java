/*
 * Read-only view over a parsed batch-info element: the constructor hands the element to XMLable,
 * and each getter returns getField for one named field, covering purchase, refund, redemption,
 * activation and correction counts and totals plus an error code and message. Nothing is cached,
 * so each call looks its field up again.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

public class BatchInfo
extends XMLable
{
  public BatchInfo
  (
    XMLable batchInfoXml
  )
  {
    super(batchInfoXml);
  }

  public String getEcrCardCode()
  {
    return getField("CardCode");
  }
  
  public String getPurchaseCount()
  {
    return getField("PurchaseCount");
  }

  public String getPurchaseTotal()
  {
    return getField("PurchaseTotal");
  }
  
  public String getPurchaseBenefitTotal()
  {
    return getField("PurchaseBenefitTotal");
  }

  public String getRefundCount()
  {
    return getField("RefundCount");
  }

  public String getRefundTotal()
  {
    return getField("RefundTotal");
  }

  public String getRefundBenefitTotal()
  {
    return getField("RefundBenefitTotal");
  }

  public String getRedemptionCount()
  {
    return getField("RedemptionCount");
  }

  public String getRedemptionTotal()
  {
    return getField("RedemptionTotal");
  }
    
  public String getRedemptionBenefitTotal()
  {
    return getField("RedemptionBenefitTotal");
  }
  public String getActivationCount()
  {
    return getField("ActivationCount");
  }

  public String getActivationTotal()
  {
    return getField("ActivationTotal");
  }

  public String getCorrectionCount()
  {
    return getField("CorrectionCount");
  }

  public String getCorrectionTotal()
  {
    return getField("CorrectionTotal");
  }

  public String getErrorCode()
  {
    return getField("ErrorCode");
  }

  public String getErrorMessage()
  {
    return getField("ErrorMessage");
  }
 
}
