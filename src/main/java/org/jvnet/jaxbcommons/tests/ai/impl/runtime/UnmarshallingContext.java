package org.jvnet.jaxbcommons.tests.ai.impl.runtime;

import java.util.ArrayList;

import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventLocator;
import javax.xml.bind.helpers.ValidationEventImpl;
import javax.xml.bind.helpers.ValidationEventLocatorImpl;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/** Reads a document into content objects through their handlers; names reach them interned; no element here has text. */
public class UnmarshallingContext
    extends DefaultHandler
    implements UnmarshallerHandler
{

    private final DefaultJAXBContextImpl jaxbContext;
    private final UnmarshallerImpl unmarshaller;
    private Locator locator;
    /** The handlers at work, the root's first and the current one last. */
    private final ArrayList<UnmarshallingEventHandler> handlers = new ArrayList<UnmarshallingEventHandler>();
    /** Copies (SAX reuses its Attributes) of the attributes of the elements being read, innermost last. */
    private final ArrayList<AttributesImpl> attributes = new ArrayList<AttributesImpl>();

    UnmarshallingContext(DefaultJAXBContextImpl jaxbContext, UnmarshallerImpl unmarshaller) {
        this.jaxbContext = jaxbContext;
        this.unmarshaller = unmarshaller;
    }

    public void setDocumentLocator(Locator locator) {
        this.locator = locator;
    }

    public void startElement(String uri, String local, String qname, Attributes atts)
        throws SAXException
    {
        // Names are interned so handlers can compare them with ==.
        uri = uri.intern();
        local = local.intern();
        // The first element picks the root handler from the grammar. Every later element goes to
        // the current handler.
        if (handlers.isEmpty()) {
            Class type = jaxbContext.grammar.getRootElement(uri, local);
            if (type == null) {
                // A FATAL_ERROR always makes handleEvent() throw, so type is never null below.
                handleEvent(new ValidationEventImpl(ValidationEvent.FATAL_ERROR, "unexpected root element {" + uri + "}" + local, getLocation()));
            }
            try {
                // The content object must implement UnmarshallableObject, or the cast fails.
                pushContentHandler(((UnmarshallableObject) jaxbContext.newInstance(type)).createUnmarshaller(this));
            } catch (JAXBException e) {
                throw new SAXException(e);
            }
        }
        getCurrentHandler().enterElement(uri, local, qname, atts);
    }

    public void endElement(String uri, String local, String qname)
        throws SAXException
    {
        // Only uri and local are interned; qname is used only in messages.
        getCurrentHandler().leaveElement(uri.intern(), local.intern(), qname);
    }

    public Object getResult() {
        // Index 0 is the root's handler, the first one pushed.
        return handlers.get(0).owner();
    }

    public void pushAttributes(Attributes atts) {
        // The copy matters because the parser may reuse its Attributes object once startElement
        // returns.
        attributes.add(new AttributesImpl(atts));
    }

    public void popAttributes() {
        attributes.remove(attributes.size() - 1);
    }

    /** The index of an attribute of the current element that is not eaten yet, or -1. */
    public int getAttribute(String uri, String local) {
        // Attributes already eaten were removed, so they also give -1.
        return attributes.get(attributes.size() - 1).getIndex(uri, local);
    }

    public String eatAttribute(int index) {
        AttributesImpl atts = attributes.get(attributes.size() - 1);
        String value = atts.getValue(index);
        // Removing an attribute shifts the indices after it down by one, so an index from
        // getAttribute() must be used before the next eat.
        atts.removeAttribute(index);
        return value;
    }

    void pushContentHandler(UnmarshallingEventHandler handler) {
        handlers.add(handler);
    }

    void popContentHandler() {
        handlers.remove(handlers.size() - 1);
    }

    UnmarshallingEventHandler getCurrentHandler() {
        return handlers.get(handlers.size() - 1);
    }

    /** Gives the event to the Unmarshaller's handler; stops the unmarshal when it says so or the event is fatal. */
    void handleEvent(ValidationEvent event)
        throws SAXException
    {
        try {
            // Returns only when the handler says to go on and the event is not fatal. Anything
            // else ends the unmarshal.
            if (unmarshaller.getEventHandler().handleEvent(event)&&(event.getSeverity()!= ValidationEvent.FATAL_ERROR)) {
                return;
            }
        } catch (JAXBException e) {
            throw new SAXException(e);
        }
        // The UnmarshalException travels inside a SAXException through the parser and is unwrapped
        // by UnmarshallerImpl.
        throw new SAXException(new UnmarshalException(event.getMessage(), event.getLinkedException()));
    }

    ValidationEventLocator getLocation() {
        // Without a parser locator, for example under a DOM scan, the location stays empty.
        return ((locator == null)?new ValidationEventLocatorImpl():new ValidationEventLocatorImpl(locator));
    }

}
