/*
 * Builds, writes and parses a small XML tree. doXml serialises depth first with only &, < and >
 * escaped, and the parser reads tokens one character at a time. A single pushed-back character
 * lets a text run that stops at '<' leave that '<' to start the next tag. Parsing is recursive:
 * readXMLChild reads one token, and for a start tag readContent calls readXMLChild with that
 * element's name until its closing tag answers null. The String constructor parses a whole
 * document at once, while the stream constructor only opens the reader and leaves the reading to
 * the caller.
 */
package PelbeVio.XMLable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A node of a small XML tree: an element (type 0, or 2 for one that holds no children) with a name
 * and ordered children, or character data (type 1) holding text. A node made from a stream keeps a
 * reader on it, so that a subclass can pull the document in through the reading members.
 */
public class XMLable
{
	/**
	 * Matches the five named entities and decimal or hexadecimal character references; any other
	 * &...; sequence is left as it is by decode.
	 */
	private static final Pattern ENTITY = Pattern.compile("&(#x[0-9a-fA-F]+|#[0-9]+|amp|lt|gt|quot|apos);");

	private String elementName;
	private int type;
	/**
	 * Set only by makeText and the copy constructor, so elements keep null here.
	 */
	private String pcData;
	private Vector children = new Vector();
	/**
	 * The reading members need this set by the InputStream or String constructor.
	 */
	private Reader reader;
	/**
	 * Holds the character readXMLToken read past the end of a text run, handed out first by the
	 * next readChar; -1 means nothing is held.
	 */
	private int pushedBack = -1;

	public XMLable()
	{
	}

	public XMLable(String elementName, int type)
	{
		this.elementName = elementName;
		this.type = type;
	}

	/**
	 * Takes over the other node's name, type, text and children; the list is new, the child nodes
	 * are the same.
	 */
	public XMLable(XMLable other)
	{
		elementName = other.elementName;
		type = other.type;
		pcData = other.pcData;
		// The reader and pushback are not taken over, so the copy can be built and written but not
		// read from.
		children = new Vector(other.children);
	}

	public XMLable(InputStream input)
	{
		// Fixes UTF-8 whatever the platform default; the buffer matters because readChar pulls one
		// character per call.
		reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
	}

	/**
	 * Parses a whole document into this element.
	 */
	public XMLable(String xml) throws XMLableException
	{
		reader = new StringReader(xml);
		// Passes over an XML declaration, comments and leading white space before the root tag.
		String token = readSkippingPrologueXMLToken();
		if (token == null || !isStartTag(token))
			throw new XMLableException("Expected a start tag, but got '" + token + "' !");
		// Only the root element is read; anything after its closing tag stays unread.
		initContainer(getTagName(token), null);
		readContent(this, token);
	}

	public void initContainer(String elementName, XMLable[] children)
	{
		this.elementName = elementName;
		// The type is reset and the list replaced, so children added earlier are dropped; a null
		// array leaves the element empty.
		type = 0;
		this.children = new Vector();
		for (int i = 0; children != null && i < children.length; i++)
			addChild(children[i]);
	}

	public static XMLable makeSimpleElement(String name, String value)
	{
		XMLable element = new XMLable(name, 0);
		// The value is stored raw; escaping happens only when doXml writes it.
		element.addChild(makeText(value));
		return element;
	}

	private static XMLable makeText(String text)
	{
		XMLable node = new XMLable(null, 1);
		node.pcData = text;
		return node;
	}

	public void addChild(XMLable child)
	{
		children.add(child);
	}

	public void addChild(int index, XMLable child)
	{
		children.add(index, child);
	}

	public boolean removeChild(XMLable child)
	{
		return children.remove(child);
	}

	public int indexOf(XMLable child)
	{
		return children.indexOf(child);
	}

	public XMLable[] getChildren()
	{
		return (XMLable[]) children.toArray(new XMLable[children.size()]);
	}

	public XMLable getChild(int index)
	{
		// An index at or past the end answers null, but a negative one reaches Vector.get and
		// throws.
		return index < children.size() ? (XMLable) children.get(index) : null;
	}

	public String getElementName()
	{
		return elementName;
	}

	public int getXMLableType()
	{
		return type;
	}

	public String getPcData()
	{
		return pcData;
	}

	/**
	 * The text of an element whose first child is character data, else null.
	 */
	public String getSimpleElementData()
	{
		XMLable first = getChild(0);
		// An element read with no content has one empty text child, so <a/> answers "" here, not
		// null.
		return first != null && first.type == 1 ? first.pcData : null;
	}

	/**
	 * The first direct child element of that name, or null; nothing below the children is searched.
	 */
	public XMLable getFirstByTagName(String name)
	{
		for (int i = 0; i < children.size(); i++)
		{
			XMLable child = (XMLable) children.get(i);
			// The type test keeps text nodes, whose name is null, out of the match.
			if (child.type != 1 && name.equals(child.elementName))
				return child;
		}
		return null;
	}

	public String getField(String name)
	{
		XMLable field = getFirstByTagName(name);
		// Null when the child is missing or its first child is not text;
		// <total_amount>99</total_amount> gives 99.
		return field == null ? null : field.getSimpleElementData();
	}

	/**
	 * Writes this node and everything below it as XML text in UTF-8.
	 */
	public void doXml(OutputStream out) throws IOException
	{
		StringBuffer xml = new StringBuffer();
		// The whole text is built in memory and handed to out in one write.
		appendXml(xml);
		out.write(xml.toString().getBytes(StandardCharsets.UTF_8));
	}

	private void appendXml(StringBuffer xml)
	{
		if (type == 1)
		{
			// & is replaced first so the & of the entities added after it is not escaped again;
			// decode turns all three back when reading.
			xml.append(pcData.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
			return;
		}
		// Elements are always written with an opening and closing tag and no attributes, so an
		// empty one comes out as <a></a>.
		xml.append('<').append(elementName).append('>');
		for (int i = 0; i < children.size(); i++)
			((XMLable) children.get(i)).appendXml(xml);
		xml.append("</").append(elementName).append('>');
	}

	public boolean isStartTag(String token)
	{
		// Closing tags, processing instructions, comments and DOCTYPE also start with '<' but are
		// excluded, leaving only <name...> and <name/>.
		return token.startsWith("<") && !token.startsWith("</") && !token.startsWith("<?") && !token.startsWith("<!");
	}

	public String getTagName(String token)
	{
		// Skips '<' or '</' and stops at white space, '/' or '>', so <b x="1">, </b> and <b/> all
		// give b.
		int start = token.startsWith("</") ? 2 : 1;
		int end = start;
		while (end < token.length() && " \t\r\n/>".indexOf(token.charAt(end)) < 0)
			end++;
		return token.substring(start, end);
	}

	/**
	 * The next markup token or text, passing over processing instructions, comments, DOCTYPE and
	 * white space; null at the end of the stream.
	 */
	public String readSkippingPrologueXMLToken() throws XMLableException
	{
		String token;
		do
			token = readXMLToken();
		while (token != null && (token.startsWith("<?") || token.startsWith("<!") || token.trim().length() == 0));
		return token;
	}

	/**
	 * Reads the next whole child of the open element parentName, or answers null at its closing
	 * tag. An element with no content gets one empty character-data child.
	 */
	public XMLable readXMLChild(String parentName) throws XMLableException
	{
		String token = readSkippingPrologueXMLToken();
		// The document ending inside an open element is an error, as is a closing tag of another
		// name: <a><b>1</c></a> fails at </c> while reading b's children.
		if (token == null)
			throw new XMLableException("Expected '</" + parentName + ">', but the document ended");
		if (!token.startsWith("<"))
			return makeText(decode(token));
		String name = getTagName(token);
		if (token.startsWith("</"))
		{
			if (name.equals(parentName))
				return null;
			throw new XMLableException("Expected '</" + parentName + ">', but got '" + token + "' !");
		}
		XMLable child = new XMLable(name, 0);
		readContent(child, token);
		return child;
	}

	private void readContent(XMLable element, String startTag) throws XMLableException
	{
		XMLable child;
		// A self-closing tag has no content and no closing tag to read.
		if (!startTag.endsWith("/>"))
			while ((child = readXMLChild(element.elementName)) != null)
				element.addChild(child);
		// Gives <a/> and <a></a> the same shape, one empty text child.
		if (element.children.size() == 0)
			element.addChild(makeText(""));
	}

	private String readXMLToken() throws XMLableException
	{
		int c = readChar();
		if (c == -1)
			return null;
		StringBuffer token = new StringBuffer().append((char) c);
		// Text runs up to the next '<', which is kept in pushedBack so the next call starts the
		// tag with it; at end of stream the stored -1 simply means nothing held.
		if (c != '<')
		{
			while ((c = readChar()) != -1 && c != '<')
				token.append((char) c);
			pushedBack = c;
			return token.toString();
		}
		// Inside a tag, '>' ends the token only outside quotes and outside [ ] brackets, so a
		// DOCTYPE with an internal subset is read as one token.
		boolean comment = false;
		char quote = 0;
		int depth = 0;
		while ((c = readChar()) != -1)
		{
			token.append((char) c);
			// At the fourth character the token is known to be a comment or not; after that only
			// '-->' ends it.
			if (token.length() == 4)
				comment = token.toString().equals("<!--");
			if (comment)
			{
				// Requiring seven characters keeps the dashes of the opening <!-- from counting as
				// the close, so <!-->  does not end itself.
				if (token.length() >= 7 && token.substring(token.length() - 3).equals("-->"))
					return token.toString();
			}
			else if (quote != 0)
			{
				if (c == quote)
					quote = 0;
			}
			else if (c == '"' || c == '\'')
				quote = (char) c;
			else if (c == '[')
				depth++;
			else if (c == ']')
				depth--;
			else if (c == '>' && depth == 0)
				return token.toString();
		}
		// Reaching the end inside a tag is an error, never a partial token.
		throw new XMLableException("Expected '>' to end '" + token + "', but the document ended");
	}

	private int readChar() throws XMLableException
	{
		int c = pushedBack;
		pushedBack = -1;
		try
		{
			// pushedBack is cleared before use so a held character is served once only.
			return c != -1 ? c : reader.read();
		}
		catch (IOException e)
		{
			// The IOException becomes an XMLableException carrying only its message.
			throw new XMLableException("Could not read the document: " + e.getMessage());
		}
	}

	private static String decode(String text)
	{
		Matcher entity = ENTITY.matcher(text);
		StringBuffer out = new StringBuffer();
		while (entity.find())
		{
			String name = entity.group(1);
			String value;
			if (name.startsWith("#x"))
				value = new String(Character.toChars(Integer.parseInt(name.substring(2), 16)));
			else if (name.startsWith("#"))
				value = new String(Character.toChars(Integer.parseInt(name.substring(1))));
			else
				value = name.equals("amp") ? "&" : name.equals("lt") ? "<" : name.equals("gt") ? ">" : name.equals("quot") ? "\"" : "'";
			// quoteReplacement keeps a decoded '$' or '\' from being taken as a group reference by
			// appendReplacement.
			entity.appendReplacement(out, Matcher.quoteReplacement(value));
		}
		entity.appendTail(out);
		return out.toString();
	}
}
