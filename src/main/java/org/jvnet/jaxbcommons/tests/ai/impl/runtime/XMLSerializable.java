package org.jvnet.jaxbcommons.tests.ai.impl.runtime;

import org.xml.sax.SAXException;

/** A content object that can write itself to an XMLSerializer. */
public interface XMLSerializable {

    /**
     * AImpl calls serializeURIs, then serializeAttributes, then endAttributes(), then this method.
     */
    void serializeBody(XMLSerializer context)
        throws SAXException;

    void serializeAttributes(XMLSerializer context)
        throws SAXException;

    void serializeURIs(XMLSerializer context)
        throws SAXException;

}
