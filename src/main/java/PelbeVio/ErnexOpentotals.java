/*
 * Requests Ernex open totals for one ecr_number, which is added as the first child element and
 * read back by getEcrNo at position 0.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

public class ErnexOpentotals extends Transaction {

	public ErnexOpentotals(String ecr_number){
		super("ernex_opentotals", 0);//root tag
		addChild(makeSimpleElement("ecr_number",ecr_number)); //simple tags
	}
	
	public ErnexOpentotals(XMLable xmlable) {
		super(xmlable);
	}
	
	public String getEcrNo(){
		return this.getChild(0).getSimpleElementData();
	}
}
