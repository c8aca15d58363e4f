/*
 * Builds the XML request element that carries one or more transactions, or parses one from a
 * stream. The building constructors put store_id and api_token first, then status_check when
 * asked, then the transaction elements; getStoreId and getApiToken depend on that order, reading
 * children 0 and 1. Transactions can later be added or removed as children.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;
import PelbeVio.XMLable.XMLableException;

import java.io.InputStream;

public class Request extends XMLable
{
    public Request(String store_id, String api_token, XMLable transaction)
    {
	    super("request", 0);
	    initFirstParams(store_id, api_token);
	    addChild(transaction);
    }

    //overloaded
    public Request(String store_id, String api_token, XMLable transaction, boolean status)
    {
	    super("request", 0);
	    initFirstParams(store_id, api_token, status);
	    addChild(transaction);
    }

    public Request(String store_id, String api_token, XMLable [] transactions)
    {
	    super("request", 0);
	    initFirstParams(store_id, api_token);
	    for (int i = 0; i < transactions.length; i++)
     	    addChild(transactions[i]);
    }

    /**
     * Reads the first token after the prologue; it must be a start tag named request, otherwise
     * XMLableException is thrown quoting the token, or "null" when there was none. Two child reads
     * then fill the container.
     */
    public Request(InputStream input) throws XMLableException
    {
        super(input);
	    String requestTag = readSkippingPrologueXMLToken();
	    if (requestTag != null && isStartTag(requestTag))
	    {
	        String tagName = getTagName(requestTag);
	        if (!tagName.equals("request"))
	            throw new XMLableException("Expect tag name 'request', but got '" + tagName + "' !");
	        initContainer("request", null);
	        addChild(readXMLChild("request"));
	        addChild(readXMLChild("request"));
	    }
	    else
	    {
	        if (requestTag == null)
		        requestTag = "null";
	        throw new XMLableException("Expected request tag, but got '" + requestTag + "' !");
	    }
    }
    /**
     * Must run before any transaction is added so the credentials occupy children 0 and 1.
     */
    void initFirstParams(String store_id, String api_token)
    {
        addChild(makeSimpleElement("store_id", store_id));
	    addChild(makeSimpleElement("api_token", api_token));
    }

    //overloaded
    void initFirstParams(String store_id, String api_token, boolean status)
    {
        addChild(makeSimpleElement("store_id", store_id));
	    addChild(makeSimpleElement("api_token", api_token));

	    // status_check is added only when status is true; otherwise the element is left out rather
	    // than sent as false.
	    if(status)
	    {
	    	addChild(makeSimpleElement("status_check", "true"));
	    }
    }

    public String getStoreId()
    {
        return getChild(0).getSimpleElementData();
    }

    public String getApiToken()
    {
        return getChild(1).getSimpleElementData();
    }

    public void adoptTransaction(Transaction txn)
    {
	    addChild(txn);
    }

    public void adoptTransactions(Transaction [] txns)
    {
	    for (int i = 0; i < txns.length; i++)
	        addChild(txns[i]);
    }

    /**
     * removeChild is evaluated before success so every transaction is removed even after a
     * failure; with success first, && would skip the remaining removals. Returns true only if all
     * removals succeeded.
     */
    public boolean disownTransactions(Transaction [] txns)
    {
        boolean success = true;
	    for (int i = 0; i < txns.length; i++)
	        success = removeChild(txns[i]) && success;
	    return success;
    }

    public boolean disownTransaction(Transaction txn)
    {
	    return removeChild(txn);
    }
}   //Request class
