/*
 * Validates by serializing the object into a DefaultHandler, which ignores every SAX event. Each
 * event the serializer reports marks the result false and goes on to the user's handler, whose
 * answer decides whether serialization continues.
 */
package org.jvnet.jaxbcommons.tests.ai.impl.runtime;

import javax.xml.bind.Element;
import javax.xml.bind.PropertyException;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.ValidationException;
import javax.xml.bind.Validator;
import javax.xml.bind.helpers.DefaultValidationEventHandler;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/** Checks what the serializers of the content objects check, writing to nowhere. */
public class ValidatorImpl
    implements Validator
{

    private ValidationEventHandler eventHandler = new DefaultValidationEventHandler();

    public void setEventHandler(ValidationEventHandler handler) {
        // Passing null puts back the default handler.
        eventHandler = ((handler == null)?new DefaultValidationEventHandler():handler);
    }

    public ValidationEventHandler getEventHandler() {
        return eventHandler;
    }

    public boolean validate(Object subrootObj)
        throws ValidationException
    {
        // A one-element array, because the anonymous handler cannot assign a captured local.
        final boolean[] valid = new boolean[] {true};
        XMLSerializer nowhere = new XMLSerializer(new DefaultHandler(), new ValidationEventHandler() {
            public boolean handleEvent(ValidationEvent event) {
                valid[ 0 ] = false;
                return eventHandler.handleEvent(event);
            }
        });
        try {
            ((XMLSerializable) subrootObj).serializeBody(nowhere);
        } catch (SAXException e) {
            // Also reached when the user's handler answers false and reportError aborts.
            throw new ValidationException(e.getMessage(), e);
        }
        // The result is false after any reported event, even one the handler let pass.
        return valid[ 0 ];
    }

    public boolean validateRoot(Object rootObj)
        throws ValidationException
    {
        // Same check as MarshallerImpl.marshal: a root must be an Element.
        if (!(rootObj instanceof Element)) {
            throw new ValidationException(rootObj + " is not an element");
        }
        return validate(rootObj);
    }

    public void setProperty(String name, Object value)
        throws PropertyException
    {
        throw new PropertyException(name, value);
    }

    public Object getProperty(String name)
        throws PropertyException
    {
        throw new PropertyException(name);
    }

}
