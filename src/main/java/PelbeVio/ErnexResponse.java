package PelbeVio;

import PelbeVio.XMLable.XMLable;
import PelbeVio.XMLable.XMLableException;

import java.io.InputStream;
import java.util.Vector;

/**
 * Gateway reply. The root must be "response" and its first child must be "receipt", or
 * XMLableException is thrown.
 */
public class ErnexResponse extends XMLable{

	private Vector receipts = new Vector();
	private XMLable receipt = null;
	/**
	 *
	 * @param inS
	 *            InputStream object which should contain the XML data received
	 *            as response from the gateway service
	 *
	 * @throws XMLableException
	 *             In case of any parsing error
	 */
	public ErnexResponse(InputStream inS) throws XMLableException {
		super(inS);

		// The prologue is skipped so that the first token read is the root tag.
		String rootTag = this.readSkippingPrologueXMLToken();
		String rootElementName = null;
		if(rootTag == null || !this.isStartTag(rootTag))
			throw new XMLableException("Expected a start tag, but got '" + ((rootTag != null)? rootTag: "null") + "' !");

		rootElementName = this.getTagName(rootTag);
		if(!rootElementName.equals("response"))
			throw new XMLableException("Expect tag name 'response', but got '" + rootElementName + "' !");

		this.initContainer(rootElementName, null);

		// Only the first child of the root is read and kept as the receipt.
		this.receipt = this.readXMLChild(rootElementName);
		if(!this.receipt.getElementName().equals("receipt"))
		throw new XMLableException("Expect tag name 'receipt', but got '" + this.receipt.getElementName() + "' !");
	}

	
	/**
	 * Method to get the receipt
	 * @return	ErnexReceipt		the parsed receipt of this response
	 */
	public ErnexReceipt getReceipt(){
		// Each call builds a new ErnexReceipt, so cards and terminals are built again every time.
		return new ErnexReceipt(this.receipt);
	}
}
