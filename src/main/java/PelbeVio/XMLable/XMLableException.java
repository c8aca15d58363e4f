/*
 * A checked exception holding only a message; no cause is kept.
 */
package PelbeVio.XMLable;

/**
 * Thrown when a document cannot be read as the XML this package expects.
 */
public class XMLableException extends Exception
{
	public XMLableException(String message)
	{
		super(message);
	}
}
