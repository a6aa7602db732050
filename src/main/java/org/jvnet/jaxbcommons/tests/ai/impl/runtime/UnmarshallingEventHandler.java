package org.jvnet.jaxbcommons.tests.ai.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/** The state machine that reads the XML of one content object. */
public interface UnmarshallingEventHandler {

    /** The content object being read. */
    Object owner();

    /**
     * uri and local arrive interned.
     */
    void enterElement(String uri, String local, String qname, Attributes atts)
        throws SAXException;

    void leaveElement(String uri, String local, String qname)
        throws SAXException;

    void enterAttribute(String uri, String local, String qname)
        throws SAXException;

    void leaveAttribute(String uri, String local, String qname)
        throws SAXException;

    /**
     * No element in this schema has text, so this only reports or forwards.
     */
    void handleText(String value)
        throws SAXException;

}
