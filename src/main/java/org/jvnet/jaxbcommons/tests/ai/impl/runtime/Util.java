package org.jvnet.jaxbcommons.tests.ai.impl.runtime;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.helpers.PrintConversionEventImpl;
import javax.xml.bind.helpers.ValidationEventLocatorImpl;

import org.xml.sax.SAXException;

public class Util {

    /** A SAXException (the output failing, or a stop already reported) goes on; anything else is a print conversion error. */
    public static void handlePrintConversionException(Object caller, Exception e, XMLSerializer serializer)
        throws SAXException
    {
        if (e instanceof SAXException) {
            throw ((SAXException) e);
        }
        // The locator points at the caller object, not at a line. reportError() throws if the
        // handler answers false.
        serializer.reportError(new PrintConversionEventImpl(ValidationEvent.ERROR, e.toString(), new ValidationEventLocatorImpl(caller), e));
    }

}
