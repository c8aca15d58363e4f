/*
 * Gives typed read access to one parsed receipt, held as a map from element name to value. Most
 * getters cast the stored value to String; BankTotals is the one entry read as another type.
 */
package PelbeVio;

import java.util.Map;

public class Receipt
{
    /**
     * Holds the caller's map itself, not a copy, so later changes to that map show through the
     * getters.
     */
    Map map;

    public Receipt(Map receiptData)
    {
        map = receiptData;
    }

    public String getCardType()
    {
        return (String) map.get("CardType");
    }

    public String getTransAmount()
    {
        return (String) map.get("TransAmount");
    }

    /**
     * Reads the TransID key, not a key named after the method.
     */
    public String getTxnNumber()
    {
        return (String) map.get("TransID");
    }

    public String getReceiptId()
    {
        return (String) map.get("ReceiptId");
    }

    public String getTransType()
    {
        return (String) map.get("TransType");
    }

    public String getReferenceNum()
    {
        return (String) map.get("ReferenceNum");
    }

    public String getResponseCode()
    {
        return (String) map.get("ResponseCode");
    }

    public String getISO()
    {
        return (String) map.get("ISO");
    }

    /**
     * Returns null both when the key is absent and when it holds a String, which Response stores
     * when the element carried plain text rather than nested totals.
     */
    public BankTotals getBankTotals()
    {
      Object btObj = map.get("BankTotals");
      if (btObj == null || btObj.getClass().getName().equals("java.lang.String"))
        return null;
      else
        return (BankTotals) btObj;
    }

    public String getMessage()
    {
        return (String) map.get("Message");
    }

    public String getAuthCode()
    {
        return (String) map.get("AuthCode");
    }

    public String getComplete()
    {
        return (String) map.get("Complete");
    }

    public String getTransDate()
    {
        return (String) map.get("TransDate");
    }

    public String getTransTime()
    {
        return (String) map.get("TransTime");
    }

    public String getTicket()
    {
        return (String) map.get("Ticket");
    }

    public String getTimedOut()
    {
        return (String) map.get("TimedOut");
    }

    public String getRecurSuccess()
    {
        return (String) map.get("RecurSuccess");
    }

    public String getCvdResultCode()
    {
        return (String) map.get("CvdResultCode");
    }

    public String getAvsResultCode()
    {
        return (String) map.get("AvsResultCode");
    }

    /**
     * Defaults to the string "false" when the key is absent, where the plain String getters return
     * null.
     */
    public String getCorporateCard()
    {
      String card = (String) map.get("CorporateCard");
      if (card == null)
         return "false";
      else
         return card;
    }

    /**
     * Same "false" default as getCorporateCard when no MessageId was received.
     */
    public String getMessageId()
    {
      String id = (String) map.get("MessageId");
      if (id == null)
         return "false";
      else
         return id;
    }

}
