// Stands in for the maker's library class com.talrivex.utility.xml.XMLProperties, written for this
// project from its callers: reads and writes an XML settings file by slash paths (JDK DOM).
package com.talrivex.utility.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Settings kept in an XML file. A path such as "AlarmService/clients/CORBA/in-use" or
 * "/Database/Default/db_url" names elements from the root element down to a leaf whose text is
 * the value. A leading "/" is optional. The first segment may be the root element's own name, in
 * which case it is skipped; otherwise the path starts below the root.
 */
public class XMLProperties {

    /** Serialises writes of all instances, so each one rereads what another has written. */
    private static final Object LOCK = new Object();

    private final File file;

    private final String encoding;

    private Document doc;

    /**
     * Reads the file, taking its encoding from the XML declaration.
     */
    public XMLProperties(String fileName) throws IOException {
        this(fileName, null);
    }

    /**
     * Reads the file in the given encoding, which is also used to write it back.
     */
    public XMLProperties(String fileName, String encoding) throws IOException {
        this.file = new File(fileName);
        this.encoding = encoding;
        synchronized (LOCK) {
            doc = read();
        }
    }

    /**
     * Returns the text of the element at path, or null if there is no such element.
     */
    public synchronized String getProperty(String path) {
        Element e = find(doc, path, false);
        return e == null ? null : e.getTextContent();
    }

    /**
     * Sets the text of the element at path, creating missing elements, and writes the file.
     */
    public void setProperty(String path, String value) {
        synchronized (LOCK) {
            try {
                Document d = read();
                find(d, path, true).setTextContent(value);
                d.setXmlStandalone(true);
                Transformer t = TransformerFactory.newInstance().newTransformer();
                String enc = encoding != null ? encoding : d.getXmlEncoding();
                t.setOutputProperty(OutputKeys.ENCODING, enc != null ? enc : "UTF-8");
                // JDK option: keeps the root element on its own line after the declaration
                t.setOutputProperty("http://www.oracle.com/xml/is-standalone", "yes");
                t.transform(new DOMSource(d), new StreamResult(file));
                synchronized (this) {
                    doc = d;
                }
            } catch (Exception ex) {
                throw new RuntimeException("cannot write " + path + " to " + file, ex);
            }
        }
    }

    private Document read() throws IOException {
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        InputStream in = new FileInputStream(file);
        try {
            InputSource src = encoding == null ? new InputSource(in)
                    : new InputSource(new InputStreamReader(in, encoding));
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(src);
        } catch (IOException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new IOException("cannot parse " + file + ": " + ex.getMessage(), ex);
        } finally {
            in.close();
        }
    }

    private static Element find(Document d, String path, boolean create) {
        Element e = d.getDocumentElement();
        String[] names = path.split("/");
        boolean first = true;
        for (int i = 0; i < names.length; i++) {
            if (names[i].length() == 0) {
                continue;
            }
            Element c = child(e, names[i]);
            if (c == null && first && names[i].equals(e.getTagName())) {
                first = false;
                continue;
            }
            first = false;
            if (c == null) {
                if (!create) {
                    return null;
                }
                c = (Element) e.appendChild(d.createElement(names[i]));
            }
            e = c;
        }
        return e;
    }

    private static Element child(Element e, String name) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ((Element) n).getTagName().equals(name)) {
                return (Element) n;
            }
        }
        return null;
    }
}
