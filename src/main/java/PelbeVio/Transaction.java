/*
 * Base for transactions: holds named parameters both in an ordered map and as child elements of
 * the transaction's XML element, with set keeping the two in step. Subclasses create a transaction
 * from a tag name and type, then fill it through set or setParams. A transaction can also be
 * rebuilt from parsed XML, which copies each element child into the parameters. The static
 * getTransactionType maps an element name to one of the integer codes declared here.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

public abstract class Transaction extends XMLable
{
    /**
     * Parameter name to value, a String for text elements or the XMLable itself for nested ones;
     * LinkedHashMap keeps the order in which names were first set.
     */
    private Map params;

    /**
     * Integer codes for transaction kinds; the static getTransactionType returns these for the
     * element names it recognises.
     */
    public static final int PURCHASE = 0;
    public static final int PREAUTH = 1;
    public static final int COMPLETION = 2;
    public static final int PURCHASECORRECTION = 3;
    public static final int REFUND = 4;
    public static final int INDEPENDENTREFUND = 5;
    public static final int BATCHCLOSE = 6;
    public static final int BATCHCLOSEALL = 7;
    public static final int OPENTOTALS = 8;
    public static final int CAVVPURCHASE = 9;
    public static final int CAVVPREAUTH = 10;
    public static final int MCCOMPLETION = 11;
    public static final int MCINDEPENDENTREFUND = 12;
    public static final int MCLEVEL23 = 13;
    public static final int MCPURCHASECORRECTION = 14;
    public static final int MCREFUND = 15;
    public static final int MCFORCEPOST = 16;
    public static final int VSREFUND = 17;
    public static final int VSCOMPLETION = 18;
    public static final int VSINDEPENDENTREFUND = 19;
    public static final int VSLEVEL23 = 20;
    public static final int VSPURCHAL = 21;
    public static final int VSFORCEPOST = 22;
    public static final int IDEBITPURCHASE = 23;
    public static final int IDEBITREFUND = 24;
    public static final int PURCHASEREVERSAL = 25;
    public static final int REFUNDREVERSAL = 26;
    public static final int AXCOMPLETION = 27;
    public static final int AXREFUND = 28;
    public static final int AXINDEPENDENTREFUND = 29;
    public static final int AXPURCHASECORRECTION = 30;
    public static final int AXFORCEPOST = 31;

    public static final int ERNEXBATCHCLOSE = 32;
    public static final int ERNEXCARDDATAINQ = 33;
    public static final int ERNEXGIFTACTIVATION = 34;
    public static final int ERNEXGIFTCARDINQ = 35;
    public static final int ERNEXGIFTDEACTIVATION = 36;
    public static final int ERNEXGIFTINDREFUND = 37;
    public static final int ERNEXGIFTPURCHASE = 38;
    public static final int ERNEXGIFTREFUND = 39;
    public static final int ERNEXGIFTVOID = 40;
    public static final int ERNEXINITIALIZATION = 41;
    public static final int ERNEXOPENTOTALS = 42;

    Transaction(String xmlStr, int type)
    {
	    super(xmlStr, type);
	    params = new LinkedHashMap();
    }

    /**
     * For each element child, the value passed to set is its text when its first child is
     * character data, or the whole child element otherwise; non-element children are skipped.
     */
    Transaction(XMLable xmlable)
    {
	    super(xmlable);

	    params = new LinkedHashMap();
	    System.out.println("got this far");
	    XMLable [] childrenArray = xmlable.getChildren();
	    Iterator it = Arrays.asList(childrenArray).iterator();
	    while (it.hasNext())
	    {
	        XMLable child = null;
	        try {child = (XMLable) it.next();} catch (Exception e) {}
	        // type 0 is an element, type 1 is character data
	        if (child.getXMLableType() == 0)
	        {
	            String name = child.getElementName();
	            XMLable grandChild = child.getChild(0);
	            Object value = null;
	            if (grandChild.getXMLableType() == 1)
	                value = grandChild.getPcData();
	            else
	                value = child;
	            try {set(name, value);} catch (Exception e) {}
	        }
	    }
    }

    public String getTransactionType()
    {
	    return getElementName();
    }

    public CustomerInfo getCustInfo()
    {
	    return null;
    }

    /**
     * Compares the element name against a fixed list and returns the code of the first match; a
     * name not on the list gives -1.
     */
    public static int getTransactionType(XMLable xmlable)
    {
	    String name = xmlable.getElementName();

	    if (name.equals("purchase"))
	        return PURCHASE;

	    if (name.equals("preauth"))
	        return PREAUTH;

        if (name.equals("idebit_purchase"))
	        return IDEBITPURCHASE;

	    if (name.equals("idebit_refund"))
	        return IDEBITREFUND;

	    if (name.equals("purchase_reversal"))
	        return PURCHASEREVERSAL;

	    if (name.equals("cavv_purchase"))
	        return CAVVPURCHASE;

	     if (name.equals("cavv_preauth"))
	        return CAVVPREAUTH;

	    if (name.equals("completion"))
	        return COMPLETION;

	    if (name.equals("purchasecorrection"))
	        return PURCHASECORRECTION;

	    if (name.equals("refund"))
	        return REFUND;

	    if (name.equals("ind_refund"))
	        return INDEPENDENTREFUND;

	    if (name.equals("batchclose"))
	        return BATCHCLOSE;

	    if (name.equals("batchcloseall"))
	        return BATCHCLOSEALL;

	    if (name.equals("opentotals"))
	        return OPENTOTALS;

	    if (name.equals("ernex_batchclose"))
	        return ERNEXBATCHCLOSE;

	    if (name.equals("ernex_card_data_inquiry"))
	        return ERNEXCARDDATAINQ;

	    if (name.equals("ernex_gift_activation"))
	        return ERNEXGIFTACTIVATION;

	    if (name.equals("ernex_gift_card_inquiry"))
	        return ERNEXGIFTCARDINQ;

	    if (name.equals("ernex_deactivation"))
	        return ERNEXGIFTDEACTIVATION;

	    if (name.equals("ernex_gift_ind_refund"))
	        return ERNEXGIFTINDREFUND;

	    if (name.equals("ernex_gift_purchase"))
	        return ERNEXGIFTPURCHASE;

	    if (name.equals("ernex_gift_refund"))
	        return ERNEXGIFTREFUND;

	    if (name.equals("ernex_gift_void"))
	        return ERNEXGIFTVOID;

	    if (name.equals("ernex_initialization"))
	        return ERNEXINITIALIZATION;

	    if (name.equals("ernex_opentotals"))
	        return ERNEXOPENTOTALS;

	    return -1;
    }

    /**
     * Records the value, then replaces any existing child of the same name at its old index or
     * appends a new one. Example: with children a, b, c, set("b", "x") removes b at index 1 and
     * inserts the new b element at index 1, while set("d", "y") appends d. A value that is neither
     * String nor XMLable throws ClassCastException.
     */
    public void set(String name, Object value)
    {
	    params.put(name, value);
	    XMLable valueXml = getFirstByTagName(name);
	    int valuePosition = -1;
	    if (valueXml != null)
	    {
	        valuePosition = indexOf(valueXml);
            removeChild(valueXml);
	    }
	    XMLable newValueXml = null;
	    if (value instanceof String)
	        newValueXml = makeSimpleElement(name, (String) value);
	    else
            newValueXml = (XMLable) value;
	    if (valuePosition > -1)
	        addChild(valuePosition, newValueXml);
	    else
	        addChild(newValueXml);
    }

    /**
     * Sets every name in allParamNames, in that order, so each appears as an element even when
     * inParams lacks it; a missing value becomes the empty string. Values in inParams must be
     * Strings, or the cast throws ClassCastException.
     */
    void setParams(Vector allParamNames, Map inParams)
    {
	    Iterator it = allParamNames.iterator();
	    while (it.hasNext())
	    {
            String key = (String) it.next();
            String value = (String) inParams.get(key);
            if (value == null)
                set(key, "");
            else
                set(key, value);
	    }
    }

    /**
     * Returns the stored value, String or XMLable, or null for a name never set.
     */
    public Object get(String name)
    {
	    return params.get(name);
    }
}   //Transaction class
