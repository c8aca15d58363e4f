package PelbeVio;

import PelbeVio.XMLable.XMLable;

import java.util.Vector;

/**
 * Wraps a terminal element and turns each of its Card children into a BatchInfo, which the getters
 * return alongside the terminal id and closed flag.
 */
public class Terminal extends XMLable
{
    BatchInfo [] batchinfos = null;

    public Terminal(XMLable termXml)
    {
	super(termXml);
	Vector batchInfoXmlables = new Vector();
	XMLable batchInfoXmlable = null;
	// Each found Card is removed so the next getFirstByTagName call finds the following one;
	// without the removal the loop would never end. The removed elements are added back after the
	// BatchInfo objects are built.
	while ((batchInfoXmlable = getFirstByTagName("Card")) != null)
	{
	    batchInfoXmlables.add(batchInfoXmlable);
      	    removeChild(batchInfoXmlable);
      	}
      	batchinfos = new BatchInfo[batchInfoXmlables.size()];
      	for (int i = 0; i < batchInfoXmlables.size(); i++)
      	{
	    batchinfos[i] = new BatchInfo((XMLable) batchInfoXmlables.get(i));
  	}
	for (int i = 0; i < batchInfoXmlables.size(); i++)
      	{
	    addChild((XMLable) batchInfoXmlables.get(i));
  	}
   }

   public String getTerminalId()
   {
	return getField("term_id");
   }	


   public String getClosed()
   {
	return getField("closed");
   }

   public BatchInfo[] getBatchInfos()
   {
      return batchinfos;
   }

}   //Terminal class
