package org.jvnet.jaxbcommons.tests.ai.impl.runtime;

import com.sun.xml.bind.serializer.AbortSerializationException;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/** Turns the calls of content objects into SAX events; an element's start tag goes out at endAttributes(). */
public class XMLSerializer {

    private final ContentHandler out;
    private final ValidationEventHandler eventHandler;
    /** The element being written (no element of this schema has child elements). */
    private String uri;
    private String local;
    private final AttributesImpl attributes = new AttributesImpl();
    private String attributeUri;
    private String attributeLocal;
    private StringBuilder attributeValue;

    XMLSerializer(ContentHandler out, ValidationEventHandler eventHandler) {
        this.out = out;
        this.eventHandler = eventHandler;
    }

    public void startElement(String uri, String local) {
        this.uri = uri;
        this.local = local;
        // A single AttributesImpl is reused, so it is cleared for each element.
        attributes.clear();
    }

    public void startAttribute(String uri, String local) {
        attributeUri = uri;
        attributeLocal = local;
        // A new buffer is made per attribute; text() appends, so several calls concatenate.
        attributeValue = new StringBuilder();
    }

    /** The value of the attribute being written; fieldName is the property it comes from. */
    public void text(String value, String fieldName) {
        attributeValue.append(value);
    }

    public void endAttribute() {
        // The qname is the bare local name, with no prefix, and the type is always CDATA.
        attributes.addAttribute(attributeUri, attributeLocal, attributeLocal, "CDATA", attributeValue.toString());
    }

    public void endAttributes()
        throws SAXException
    {
        // The start tag goes out only here, once all attributes are gathered.
        out.startElement(uri, local, local, attributes);
    }

    public void endElement()
        throws SAXException
    {
        out.endElement(uri, local, local);
    }

    /** Gives the event to the handler; stops the work when it answers false. */
    public void reportError(ValidationEvent event)
        throws SAXException
    {
        if (!eventHandler.handleEvent(event)) {
            // This is thrown as a SAXException, so callers can tell it from a print conversion
            // error.
            throw new AbortSerializationException(event.getMessage());
        }
    }

}
