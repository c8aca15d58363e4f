/*
 * Wraps a parsed card-definition element: getters read named fields such as prompts, card length
 * limits and four low/high BIN ranges through getField, while the constructor also builds a Text
 * wrapper for every "Text" child. Building the wrappers pulls all Text children out and then adds
 * them back to the element.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

import java.util.Vector;

public class Card 
extends XMLable
{
  /**
   * Filled by the constructor in the order the Text children were found; an empty array when there
   * are none.
   */
  Text[] texts = null;
  
  public Card
  (
    XMLable cardXml
  )
  {
    super(cardXml);

    Vector textXmlables = new Vector();
    XMLable textXmlable = null;
    
    // Each found element is removed so the next lookup can return the following Text child; the
    // loop ends once no Text child remains.
    while ((textXmlable = getFirstByTagName("Text")) != null)
    {
      textXmlables.add(textXmlable);
      removeChild(textXmlable);
    }
    
    texts = new Text[textXmlables.size()];
    
    for (int i=0; i<textXmlables.size(); i++)
    {
      texts[i] = new Text((XMLable)textXmlables.get(i));
    }
  
    // Re-adds the removed elements in their original relative order so the element still contains
    // them.
    for (int i=0; i<textXmlables.size(); i++)
    {
      addChild((XMLable)textXmlables.get(i));
    }
  }
  
  public String getCardCode()
  {
    return getField("CardCode");
  }
  

  public String getCardCardType()
  {
    return getField("CardType");
  }

  public String getReserved2()
  {
    return getField("Reserved2");
  }

  public String getCheckMod10()
  {
    return getField("CheckMod10");
  }

  public String getCheckLanguage()
  {
    return getField("CheckLanguage");
  }

  public String getAmountPrompt()
  {
    return getField("AmountPrompt");  
  }

  public String getBenefitPrompt()
  {
    return getField("BenefitPrompt");
  }

  public String getCVCPrompt()
  {
    return getField("CVCPrompt");
  }

  public String getProductPrompt()
  {
    return getField("ProductPrompt");
  }

  public String getRedemptionType()
  {
    return getField("RedemptionType");
  }

  public String getInfoPrompt()
  {
    return getField("InfoPrompt");
  }
  
  public String getInitialAmountPrompt()
  {
    return getField("InitialAmountPrompt");
  }
  
  public String getReserved3()
  {
    return getField("Reserved3");
  }
  
  public String getRefundAllowed()
  {
    return getField("RefundAllowed");
  }
  
  public String getCardLengthMinimum()
  {
    return getField("CardLengthMinimum");
  }
  
  public String getCardLengthMaximum()
  {
    return getField("CardLengthMaximum");
  }
  
  public String getLowBIN1()
  {
    return getField("LowBIN1");
  }
  

  public String getHighBIN1()
  {
    return getField("HighBIN1");
  }
  

  public String getLowBIN2()
  {
    return getField("LowBIN2");
  }
  

  public String getHighBIN2()
  {
    return getField("HighBIN2");
  }
  

  public String getLowBIN3()
  {
    return getField("LowBIN3");
  }
  

  public String getHighBIN3()
  {
    return getField("HighBIN3");
  }
  

  public String getLowBIN4()
  {
    return getField("LowBIN4");
  }
  

  public String getHighBIN4()
  {
    return getField("HighBIN4");
  }
  
  /**
   * Returns the field itself, not a copy, so changes the caller makes to the array show up here.
   */
  public Text[] getTexts()
  {
    return texts;
  }
  

}
