/*
 * Marshals by driving a SAX TransformerHandler. It sets the encoding and optional indentation,
 * opens the document, and lets the object send its own events through an XMLSerializer that
 * carries this marshaller's event handler. It then closes the document. AbstractMarshallerImpl's
 * other marshal overloads wrap their targets in a Result and end here.
 */
package org.jvnet.jaxbcommons.tests.ai.impl.runtime;

import javax.xml.bind.Element;
import javax.xml.bind.JAXBException;
import javax.xml.bind.MarshalException;
import javax.xml.bind.helpers.AbstractMarshallerImpl;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;

import org.xml.sax.SAXException;

public class MarshallerImpl
    extends AbstractMarshallerImpl
{

    /** Writes an element through the JDK's identity transformer, which takes any Result. */
    public void marshal(Object obj, Result result)
        throws JAXBException
    {
        // Only javax.xml.bind.Element objects are written; anything else fails before any output.
        if (!(obj instanceof Element)) {
            throw new MarshalException(obj + " is not an element");
        }
        try {
            TransformerHandler out = ((SAXTransformerFactory) TransformerFactory.newInstance()).newTransformerHandler();
            Transformer transformer = out.getTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, getEncoding());
            if (isFormattedOutput()) {
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                // without this, the JDK's transformer writes the root element on the line of the XML declaration
                transformer.setOutputProperty("http://www.oracle.com/xml/is-standalone", "yes");
            }
            out.setResult(result);
            out.startDocument();
            ((XMLSerializable) obj).serializeBody(new XMLSerializer(out, getEventHandler()));
            out.endDocument();
        } catch (TransformerConfigurationException e) {
            throw new MarshalException(e);
        } catch (SAXException e) {
            // This includes the AbortSerializationException that XMLSerializer.reportError throws
            // when the event handler answers false.
            throw new MarshalException(e.getMessage(), e);
        }
    }

}
