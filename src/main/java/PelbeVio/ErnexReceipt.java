/*
 * Wraps an Ernex receipt XML element and returns its fields as strings, read by tag name through
 * the inherited getField. When built from an XMLable, it also turns each child of the first
 * InitData element into a Card and each child of the first HostTotals element into a Terminal.
 * When built from a String, only the superclass parsing runs, so both arrays stay null.
 * ReceiptText and VoucherText are Base64 decoded before they are returned.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

import java.util.Base64;

public class ErnexReceipt extends XMLable{
    Card[] cards;
    Terminal[] terminals;
	
    XMLable receipt;
	
    /*
     * @param (String receiptString) The complete XML receipt returned from ernex.
     */
    public ErnexReceipt(String receiptString) throws Exception{
        // Only the superclass parses the string here; the InitData and HostTotals scans do not
        // run, so getCards and getTerminals return null.
        super(receiptString);
    }
	
    public ErnexReceipt(XMLable receiptXml){
        super(receiptXml);

        // When the tag is absent, cards stays null rather than becoming an empty array.
        if (this.getFirstByTagName("InitData")!=null){
            XMLable[] cardXmlables = this.getFirstByTagName("InitData").getChildren();
            // Creates one Card per child, in document order; for example, an InitData with three
            // children fills cards[0] to cards[2].
            cards = new Card[cardXmlables.length];

            for (int i=0; i<cardXmlables.length; i++){
                cards[i] = new Card(cardXmlables[i]);
            }
        }

        if (this.getFirstByTagName("HostTotals")!=null){
            XMLable[] terminalXmlables = this.getFirstByTagName("HostTotals").getChildren();
            // Creates one Terminal per HostTotals child, and the array stays null when the tag is
            // absent.
            terminals = new Terminal[terminalXmlables.length];

            for (int i=0; i<terminalXmlables.length; i++){
                terminals[i] = new Terminal(terminalXmlables[i]);
            }
        }
    }
	
    public String getReceiptId() { return getField("ReceiptId"); }
    public String getReferenceNum() { return getField("ReferenceNum"); }
    public String getResponseCode() { return getField("ResponseCode"); }
    public String getHostReferenceNum() { return getField("HostReferenceNum"); }
    public String getTransTime() { return getField("TransTime"); }
    public String getTransDate() { return getField("TransDate"); }
    public String getTransType() { return getField("TransType"); }
    public String getComplete() { return getField("Complete"); }
    public String getMessage() { return getField("Message"); }
    public String getTransCardCode() { return getField("TransCardCode"); }
    public String getTransCardType() { return getField("TransCardType"); }
    /**
     * The transaction number comes from the TransID tag.
     */
    public String getTxnNumber() { return getField("TransID"); }
    public String getTimedOut() { return getField("TimedOut"); }
    public String getHostTotals() { return getField("HostTotals"); }
    public String getInitData() { return getField("InitData"); }
    public String getDisplayText() { return getField("DisplayText"); }

    public String getReceiptText() {
        try
        {
            // The MIME decoder ignores line separators and any other characters outside the Base64
            // alphabet, so wrapped text decodes as a single block.
            Base64.Decoder decoder = Base64.getMimeDecoder();
            byte[] myDecodedBytes = decoder.decode(getField("ReceiptText"));
            // Turns the decoded bytes into text using the platform default charset.
            String decodedString = new String(myDecodedBytes);
            return decodedString;
        }
        catch(Exception e)
        {
            // Any failure, such as malformed Base64, is returned as text beginning with
            // "Exception: " instead of being thrown, so callers must check for that prefix.
            return "Exception: "+e;
        }
    }
    public String getCardHolderName() { return getField("CardHolderName"); }
    public String getVoucherType() { return getField("VoucherType"); }

    public String getVoucherText() {
        try
        {
            Base64.Decoder decoder = Base64.getMimeDecoder();
            byte[] myDecodedBytes = decoder.decode(getField("VoucherText"));
            String decodedString = new String(myDecodedBytes);
            return decodedString;
        }
        catch(Exception e)
        {
            // Fails the same way as getReceiptText, returning text that starts with "Exception: ".
            return "Exception: "+e;
        }
    }

    public String getInitialAmount() { return getField("InitialAmount"); }
    public String getInitialBalance() { return getField("InitialBalance"); }
    public String getBatchNo() { return getField("BatchNo"); }
    public String getCurrentBalance() { return getField("CurrentBalance"); }
    public String getLifetimeBalance() { return getField("LifetimeBalance"); }
    public String getBenefit() { return getField("Benefit"); }
    public String getLanguage() { return getField("Language"); }
    public String getErrorCode() { return getField("ErrorCode"); }
    public String getErrorMessage() { return getField("ErrorMessage"); }
    public String getActivationCharge() { return getField("ActivationCharge"); }
    public String getRemainingBalance() { return getField("RemainingBalance"); }
    public String getCardStatus(){ return getField("CardStatus"); }
    /**
     * This getter and the next one read lower-case tag names with underscores, unlike the other
     * getters.
     */
    public String getStatusCode(){ return getField("status_code"); }
    public String getStatusMessage(){ return getField("status_message"); }

    /**
     * Returns the array itself, so a caller's changes show up in this receipt. The result is null
     * when there was no InitData or the receipt was built from a String.
     */
    public Card[] getCards(){ return cards; }
    public Terminal[] getTerminals(){ return terminals; }

}
