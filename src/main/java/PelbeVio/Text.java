package PelbeVio;

import PelbeVio.XMLable.XMLable;

/**
 * Read-only view of a text record in which each getter returns the field stored under the element
 * name matching it, such as RecordType or TotalsDescription.
 */
public class Text extends XMLable
{

  public Text(XMLable textXml)
  {
    super(textXml);
  }

  public String getRecordType()
  {
    return getField("RecordType");
  }

  public String getCardDescription()
  {
    return getField("CardDescription");
  }

  public String getBenefitDescription()
  {
    return getField("BenefitDescription");
  }

  public String getBenefitPromptText()
  {
    return getField("BenefitPromptText");
  }

  public String getAmountPromptText()
  {
    return getField("AmountPromptText");
  }

  public String getInfoPromptText()
  {
    return getField("InfoPromptText");
  }

  public String getTotalsDescription()
  {
    return getField("TotalsDescription");
  }

}   //Text class
