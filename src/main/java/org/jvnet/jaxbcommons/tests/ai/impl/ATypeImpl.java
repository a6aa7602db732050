/*
 * Holds the TID, OPERATION and BID values of an AType and moves them to and from XML, where all
 * three travel as unqualified attributes. Setters and the unmarshaller record presence in has_TID
 * and has_BID, while OPERATION counts as present when it is non-null. The serialize methods write
 * the attributes in BID, OPERATION, TID order and report an error when TID was never set. The
 * inner Unmarshaller, made by createUnmarshaller, is a state machine that reads the same three
 * attributes in the same fixed order into the fields of the enclosing object.
 */
package org.jvnet.jaxbcommons.tests.ai.impl;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;

import javax.xml.bind.DatatypeConverter;

import org.jvnet.jaxbcommons.tests.ai.AType;
import org.xml.sax.Attributes;

public class ATypeImpl
    implements AType, JAXBObject, org.jvnet.jaxbcommons.tests.ai.impl.runtime.UnmarshallableObject, org.jvnet.jaxbcommons.tests.ai.impl.runtime.XMLSerializable
{

    /**
     * Presence flag for _TID, needed because a primitive boolean cannot be null; setTID and a
     * successful parse set it, and unsetTID clears it.
     */
    protected boolean has_TID;
    /**
     * Defaults to false, which is what serializeAttributes writes when TID has never been
     * assigned.
     */
    protected boolean _TID;
    /**
     * Null means absent; this property has no separate flag.
     */
    protected String _OPERATION;
    /**
     * Presence flag for _BID, kept for the same reason as has_TID.
     */
    protected boolean has_BID;
    protected int _BID;
    /**
     * Points at the class that carries the JAXB version string.
     */
    public final static Class version = JAXBVersion.class;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return AType.class;
    }

    /**
     * Gets the value of the tid property.
     * 
     */
    public boolean isTID() {
        return _TID;
    }

    /**
     * Sets the value of the tid property.
     * 
     */
    public void setTID(boolean value) {
        _TID = value;
        has_TID = true;
    }

    /**
     * Returns a flag to see if the tid property is set; if false, the property is considered absent.
     * 
     * @return
     *     true if the property is set
     */
    public boolean isSetTID() {
        return has_TID;
    }

    /**
     * Resets the value of the tid property to absent.
     * 
     */
    public void unsetTID() {
        // Only the flag is cleared, so isTID keeps returning the last value stored: after
        // setTID(true) then unsetTID(), isSetTID() is false but isTID() is still true.
        has_TID = false;
    }

    /**
     * Gets the value of the operation property.
     * 
     */
    public String getOPERATION() {
        return _OPERATION;
    }

    /**
     * Sets the value of the operation property.
     * 
     */
    public void setOPERATION(String value) {
        // Passing null here has the same effect as unsetOPERATION.
        _OPERATION = value;
    }

    /**
     * Returns a flag to see if the operation property is set; if false, the property is considered absent.
     * 
     * @return
     *     true if the property is set
     */
    public boolean isSetOPERATION() {
        return (_OPERATION!= null);
    }

    /**
     * Resets the value of the operation property to absent.
     * 
     */
    public void unsetOPERATION() {
        _OPERATION = null;
    }

    /**
     * Gets the value of the bid property.
     * 
     */
    public int getBID() {
        return _BID;
    }

    /**
     * Sets the value of the bid property.
     * 
     */
    public void setBID(int value) {
        _BID = value;
        has_BID = true;
    }

    /**
     * Returns a flag to see if the bid property is set; if false, the property is considered absent.
     * 
     * @return
     *     true if the property is set
     */
    public boolean isSetBID() {
        return has_BID;
    }

    /**
     * Resets the value of the bid property to absent.
     * 
     */
    public void unsetBID() {
        // As with unsetTID, the number stays in _BID and getBID still returns it.
        has_BID = false;
    }

    /**
     * Each call returns a new handler that fills this object's fields.
     */
    public org.jvnet.jaxbcommons.tests.ai.impl.runtime.UnmarshallingEventHandler createUnmarshaller(org.jvnet.jaxbcommons.tests.ai.impl.runtime.UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * No child content is written; the method only reports a missing TID, as serializeAttributes
     * and serializeURIs also do, so each pass that runs flags the same omission.
     */
    public void serializeBody(org.jvnet.jaxbcommons.tests.ai.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_TID) {
            context.reportError(Util.createMissingObjectError(this, "TID"));
        }
    }

    public void serializeAttributes(org.jvnet.jaxbcommons.tests.ai.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The error is reported but the method goes on, so the TID attribute below is still
        // written with the current _TID value.
        if (!has_TID) {
            context.reportError(Util.createMissingObjectError(this, "TID"));
        }
        // Attributes are emitted in BID, OPERATION, TID order, the same order the Unmarshaller
        // reads them in; for example BID 42, OPERATION "x" and TID true become BID="42"
        // OPERATION="x" TID="true".
        if (has_BID) {
            context.startAttribute("", "BID");
            try {
                // printInt renders the int in XML Schema lexical form; a failure in conversion or
                // output goes to the shared print-conversion handler, and the remaining attributes
                // are still written.
                context.text(DatatypeConverter.printInt(_BID), "BID");
            } catch (Exception e) {
                org.jvnet.jaxbcommons.tests.ai.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Unlike BID and TID, OPERATION is written as-is, with no conversion.
        if (_OPERATION!= null) {
            context.startAttribute("", "OPERATION");
            try {
                context.text(_OPERATION, "OPERATION");
            } catch (Exception e) {
                org.jvnet.jaxbcommons.tests.ai.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // TID has no presence test here, so it is always written.
        context.startAttribute("", "TID");
        try {
            context.text(DatatypeConverter.printBoolean(_TID), "TID");
        } catch (Exception e) {
            org.jvnet.jaxbcommons.tests.ai.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Only the missing-TID check runs here; no URIs are written.
     */
    public void serializeURIs(org.jvnet.jaxbcommons.tests.ai.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (!has_TID) {
            context.reportError(Util.createMissingObjectError(this, "TID"));
        }
    }

    /**
     * Reads the three attributes through states 0 to 9. States 0, 3 and 6 look for BID, OPERATION
     * and TID, states 1-2, 4-5 and 7-8 follow an attribute delivered as separate enter, text and
     * leave events, and state 9 means all are read. BID and OPERATION may be absent, but TID must
     * be present to reach state 9.
     */
    public class Unmarshaller
        extends org.jvnet.jaxbcommons.tests.ai.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(org.jvnet.jaxbcommons.tests.ai.impl.runtime.UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller resume reading at a given state rather than at the start.
         */
        protected Unmarshaller(org.jvnet.jaxbcommons.tests.ai.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing ATypeImpl, so each eatText method writes
         * straight into its fields.
         */
        public Object owner() {
            return org.jvnet.jaxbcommons.tests.ai.impl.ATypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // Each state either consumes an attribute and continues to the next state, or breaks
            // out to the superclass call. For example, with BID=" 42 " and TID="true": state 0
            // eats BID and stores 42, state 3 finds no OPERATION and moves to 6, state 6 eats TID
            // and moves to 9, and state 9 passes the event on.
            while (true) {
                switch (state) {
                    case  0 :
                        // getAttribute returns a negative index when the attribute is missing;
                        // eatAttribute takes it from the pending attributes so it is not read
                        // twice.
                        attIdx = context.getAttribute("", "BID");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            // The state advances before eatText2 runs, so a parse failure there
                            // still moves on to OPERATION.
                            state = 3;
                            eatText2(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "OPERATION");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText3(v);
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "TID");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText1(v);
                            continue;
                        }
                        // Without TID there is no way forward from state 6, so the event falls
                        // through to the superclass handler below.
                        break;
                    // All attributes are read, so the event is handed on through
                    // revertToParentFromEnterElement and this handler stops.
                    case  9 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so " true " reads as true.
                _TID = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                // The flag is set only after the parse succeeds, so bad text leaves has_TID
                // unchanged.
                has_TID = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws org.xml.sax.SAXException
        {
            try {
                // For example, " 42 " collapses to "42" and parses to 42; non-numeric text goes to
                // handleParseConversionException and leaves has_BID untouched.
                _BID = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                has_BID = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws org.xml.sax.SAXException
        {
            try {
                // OPERATION is stored exactly as given, whitespace included, unlike TID and BID.
                _OPERATION = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs the same attribute-reading steps as enterElement, then passes the end-element event
         * on through revertToParentFromLeaveElement once all three are read.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "BID");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "OPERATION");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText3(v);
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "TID");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText1(v);
                            continue;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles an attribute delivered as its own event. A matching name moves to the
         * text-waiting state 1, 4 or 7; a non-matching name skips the optional attribute being
         * waited for, as enterElement does.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, by identity, so a match needs the very same
                        // String instances, as interned strings such as literals are.
                        if ((("BID" == ___local)&&("" == ___uri))) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if ((("OPERATION" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if ((("TID" == ___local)&&("" == ___uri))) {
                            state = 7;
                            return;
                        }
                        // In state 6 any name other than TID is not accepted here and goes to the
                        // superclass handler.
                        break;
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5 and 8 close the attribute whose text was just read and move to the next
         * attribute's state; the other states repeat the attribute-reading steps of enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "BID");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                            continue;
                        }
                        state = 3;
                        continue;
                    case  2 :
                        if ((("BID" == ___local)&&("" == ___uri))) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "OPERATION");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText3(v);
                            continue;
                        }
                        state = 6;
                        continue;
                    case  5 :
                        if ((("OPERATION" == ___local)&&("" == ___uri))) {
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "TID");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText1(v);
                            continue;
                        }
                        break;
                    case  8 :
                        if ((("TID" == ___local)&&("" == ___uri))) {
                            state = 9;
                            return;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in states 1, 4 and 7 is an attribute value delivered as an event; in the other
         * states, text triggers the same attribute reading as enterElement.
         */
        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "BID");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(v);
                                continue;
                            }
                            state = 3;
                            continue;
                        case  1 :
                            state = 2;
                            // The state moves to 2 before parsing, so the matching leaveAttribute
                            // is expected even if the value fails to parse.
                            eatText2(value);
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "OPERATION");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText3(v);
                                continue;
                            }
                            state = 6;
                            continue;
                        case  4 :
                            state = 5;
                            eatText3(value);
                            return;
                        case  6 :
                            attIdx = context.getAttribute("", "TID");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 9;
                                eatText1(v);
                                continue;
                            }
                            // Unlike enterElement, text in state 6 with no TID attribute is
                            // ignored rather than passed to the superclass.
                            return;
                        case  7 :
                            state = 8;
                            eatText1(value);
                            return;
                        case  9 :
                            revertToParentFromText(value);
                            return;
                    }
                    break;
                }
            } catch (RuntimeException ex) {
                // Any runtime error from the states above, including one from
                // revertToParentFromText, goes to handleUnexpectedTextException with the text that
                // caused it.
                handleUnexpectedTextException(value, ex);
            }
        }

    }

}
