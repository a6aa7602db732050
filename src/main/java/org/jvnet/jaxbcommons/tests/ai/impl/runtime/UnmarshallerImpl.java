/*
 * Reads XML by sending SAX events into a fresh UnmarshallingContext, and returns the object of its
 * root handler. AbstractUnmarshallerImpl turns file, stream and Source inputs into the XMLReader
 * call here; a DOM node is walked by jaxb-impl's DOMScanner instead.
 */
package org.jvnet.jaxbcommons.tests.ai.impl.runtime;

import java.io.IOException;

import com.sun.xml.bind.unmarshaller.DOMScanner;

import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.UnmarshallerHandler;
import javax.xml.bind.helpers.AbstractUnmarshallerImpl;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class UnmarshallerImpl
    extends AbstractUnmarshallerImpl
{

    private final DefaultJAXBContextImpl context;

    UnmarshallerImpl(DefaultJAXBContextImpl context) {
        this.context = context;
    }

    public UnmarshallerHandler getUnmarshallerHandler() {
        // A new context is made each time, so no handler stack or attributes carry over between
        // unmarshals.
        return new UnmarshallingContext(context, this);
    }

    protected Object unmarshal(XMLReader reader, InputSource source)
        throws JAXBException
    {
        UnmarshallerHandler handler = getUnmarshallerHandler();
        reader.setContentHandler(handler);
        try {
            reader.parse(source);
        } catch (IOException e) {
            throw new UnmarshalException(e);
        } catch (SAXException e) {
            // createUnmarshalException gives back the UnmarshalException that
            // UnmarshallingContext.handleEvent wrapped, or otherwise wraps the SAXException.
            throw createUnmarshalException(e);
        }
        return handler.getResult();
    }

    /** Reads a namespace-aware DOM Document or Element. */
    public Object unmarshal(Node node)
        throws JAXBException
    {
        UnmarshallerHandler handler = getUnmarshallerHandler();
        try {
            // A Document is read from its document element; any other node is cast to Element.
            new DOMScanner().parse(((node instanceof Document)?((Document) node).getDocumentElement():((Element) node)), handler);
        } catch (SAXException e) {
            throw createUnmarshalException(e);
        }
        return handler.getResult();
    }

}
