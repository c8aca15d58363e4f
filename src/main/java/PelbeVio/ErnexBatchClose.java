package PelbeVio;

import PelbeVio.XMLable.XMLable;

/**
 * This class encapsulates an Ernex batch close transaction for a terminal.
 */
public class ErnexBatchClose extends Transaction
{

	/**
	 * Constructs a new BatchClose
	 * @param ecrNo The ECR number of the terminal for this transaction.
	 */
	public ErnexBatchClose(String ecrNo)
	{
		super("ernex_batchclose", 0);
		addChild(makeSimpleElement("ecr_number",ecrNo));
	}

	/**
	 * Create this object from its XML form.
	 */
	public ErnexBatchClose(XMLable xml)
	{
		super(xml);
	}

	public String getEcrNo()
	{
		// Reads the first child. This works only while ecr_number is the first child added, or the
		// first child of the XML form given.
		return(
			getChild(0).getSimpleElementData()
		  );
	}
}
