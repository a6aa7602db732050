/*
 * Binds the element a, in no namespace, to the content that ATypeImpl holds. Writing wraps the
 * inherited output in an a start and end tag. Reading runs the inner state machine: state 0 takes
 * the start tag and copies its attributes, state 1 hands the end tag to ATypeImpl's own
 * Unmarshaller and moves to 2, and state 2 takes the end tag of a, drops the attributes and ends
 * in 3.
 */
package org.jvnet.jaxbcommons.tests.ai.impl;

import org.jvnet.jaxbcommons.tests.ai.A;
import org.xml.sax.Attributes;

public class AImpl
    extends org.jvnet.jaxbcommons.tests.ai.impl.ATypeImpl
    implements A
{


    /**
     * Each call makes a new handler bound to this object.
     */
    public org.jvnet.jaxbcommons.tests.ai.impl.runtime.UnmarshallingEventHandler createUnmarshaller(org.jvnet.jaxbcommons.tests.ai.impl.runtime.UnmarshallingContext context) {
        return new org.jvnet.jaxbcommons.tests.ai.impl.AImpl.Unmarshaller(context);
    }

    public void serializeBody(org.jvnet.jaxbcommons.tests.ai.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "a");
        super.serializeURIs(context);
        super.serializeAttributes(context);
        // The attribute calls must come before this one, because it sends the start tag with the
        // attributes gathered so far.
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    public class Unmarshaller
        extends org.jvnet.jaxbcommons.tests.ai.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(org.jvnet.jaxbcommons.tests.ai.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        public Object owner() {
            // This is the object the handler fills; UnmarshallingContext.getResult returns it for
            // the root handler.
            return org.jvnet.jaxbcommons.tests.ai.impl.AImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0 :
                    // The == tests hold because UnmarshallingContext interns uri and local, and
                    // Java interns string literals.
                    if ((("a" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  1 :
                    spawnHandlerFromLeaveElement((((org.jvnet.jaxbcommons.tests.ai.impl.ATypeImpl)org.jvnet.jaxbcommons.tests.ai.impl.AImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return;
                case  2 :
                    if ((("a" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

    }

}
