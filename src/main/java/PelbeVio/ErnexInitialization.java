/*
 * Builds an "ernex_initialization" transaction carrying one ecr_number element, added as a child
 * element rather than through set.
 */
package PelbeVio;

import PelbeVio.XMLable.XMLable;

public class ErnexInitialization extends Transaction {
    public ErnexInitialization(String ecr_number) {
        super("ernex_initialization", 0);
        addChild(makeSimpleElement("ecr_number", ecr_number));
    }

    public ErnexInitialization(XMLable xmlable) {
        super(xmlable);
    }

    /**
     * Reads child 0, which is the ecr_number element for instances built with the String
     * constructor.
     */
    public String getEcrNo() {
        return getChild(0).getSimpleElementData();
    }
}
