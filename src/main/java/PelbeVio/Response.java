package PelbeVio;

import PelbeVio.XMLable.XMLable;
import PelbeVio.XMLable.XMLableException;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/**
 * Parses a response stream into a list of Receipt objects. Each child of the response element
 * becomes one receipt, whose elements are turned into a map from element name to either the text
 * content or, for nested content, a BankTotals built from that element.
 */
public class Response extends XMLable
{
  private Vector receipts;

  public Response(InputStream responseStream) throws XMLableException
  {
    super(responseStream);
    receipts= new Vector();
    XMLable receipt;
    String responseTag = readSkippingPrologueXMLToken();
    String tagName = null;
    // A missing or non-start first token throws XMLableException, as does any root name other than
    // response.
    if (responseTag != null && isStartTag(responseTag))
    {
      tagName = getTagName(responseTag);
      if (!tagName.equals("response"))
        throw new XMLableException("Expect tag name 'response', but got '" +
          tagName + "' !");
      initContainer(tagName, null);
      receipt = readXMLChild(tagName);
      // readXMLChild returns null once no child remains, which ends the loop; a response with no
      // children yields no receipts.
      while (receipt != null)
      {
                Map receiptData = new Hashtable();
                for (int i=0; i < receipt.getChildren().length; i++)
                {
                        XMLable receiptDatum = receipt.getChild(i);
                        String key = receiptDatum.getElementName();
                        Object value = null;
                        // type 1 is character data; anything else is a nested totals element
                        if (receiptDatum.getChild(0).getXMLableType() == 1)
                                value = receiptDatum.getSimpleElementData();
                        else
                                value = new BankTotals(receiptDatum);
                        receiptData.put(key,value);
                }
        receipts.add(new Receipt(receiptData));
        receipt = readXMLChild(tagName);
      }
    }
    else
    {
      if (responseTag == null)
        responseTag = "null";
      throw new XMLableException("Expected a start tag, but got '" + responseTag + "' !");
    }
  }

  /**
   * Copies into a new array sized to the current count, so callers cannot alter the stored list
   * through it.
   */
  public Receipt[] getReceipts()
  {
    Receipt[] receiptsArray = new Receipt[receipts.size()];
    return (Receipt[]) receipts.toArray(receiptsArray);
  }

}   //Response class
