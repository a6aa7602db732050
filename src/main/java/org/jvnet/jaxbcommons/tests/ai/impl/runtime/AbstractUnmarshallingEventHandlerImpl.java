/*
 * Base of the handlers that each read one content object: every event method reports an
 * unexpected-event error unless a subclass overrides it for the states that accept that event. The
 * spawn and revert helpers move the SAX stream between handlers on the context's stack. A parent
 * passes an event down to a new child, and a finished child pops itself and replays the event to
 * its parent. Errors go through UnmarshallingContext.handleEvent, which returns if the event
 * handler lets reading go on and otherwise throws a SAXException.
 */
package org.jvnet.jaxbcommons.tests.ai.impl.runtime;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.helpers.ParseConversionEventImpl;
import javax.xml.bind.helpers.ValidationEventImpl;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/** Reports the events that a handler's state does not take, and moves between a handler and its children. */
public abstract class AbstractUnmarshallingEventHandlerImpl
    implements UnmarshallingEventHandler
{

    /**
     * Shared by all handlers of one unmarshal; it holds the handler stack, the attribute copies
     * and the locator.
     */
    protected final UnmarshallingContext context;
    /**
     * Starts at 0, as int fields do; subclasses switch on it and change it as they accept events.
     */
    protected int state;

    /** stateTextTypes has a character for each state; this schema has no list-typed text, so it is not read. */
    public AbstractUnmarshallingEventHandlerImpl(UnmarshallingContext context, String stateTextTypes) {
        this.context = context;
    }

    public void enterElement(String uri, String local, String qname, Attributes atts)
        throws SAXException
    {
        reportUnexpected("element <" + qname + ">");
    }

    public void leaveElement(String uri, String local, String qname)
        throws SAXException
    {
        reportUnexpected("end tag </" + qname + ">");
    }

    public void enterAttribute(String uri, String local, String qname)
        throws SAXException
    {
        reportUnexpected("attribute " + qname);
    }

    public void leaveAttribute(String uri, String local, String qname)
        throws SAXException
    {
        reportUnexpected("end of attribute " + qname);
    }

    public void handleText(String value)
        throws SAXException
    {
        reportUnexpected("text \"" + value + "\"");
    }

    /** Hands the event to child; this handler goes on in nextState when the child reverts. */
    protected void spawnHandlerFromLeaveElement(UnmarshallingEventHandler child, int nextState, String uri, String local, String qname)
        throws SAXException
    {
        // The state is set before the child is pushed, so when the child reverts and replays an
        // event, this handler already acts in nextState.
        state = nextState;
        context.pushContentHandler(child);
        child.leaveElement(uri, local, qname);
    }

    protected void revertToParentFromEnterElement(String uri, String local, String qname, Attributes atts)
        throws SAXException
    {
        // Popping first makes getCurrentHandler return the parent, which then gets the same event
        // in its own state.
        context.popContentHandler();
        context.getCurrentHandler().enterElement(uri, local, qname, atts);
    }

    protected void revertToParentFromLeaveElement(String uri, String local, String qname)
        throws SAXException
    {
        context.popContentHandler();
        context.getCurrentHandler().leaveElement(uri, local, qname);
    }

    protected void revertToParentFromEnterAttribute(String uri, String local, String qname)
        throws SAXException
    {
        context.popContentHandler();
        context.getCurrentHandler().enterAttribute(uri, local, qname);
    }

    protected void revertToParentFromLeaveAttribute(String uri, String local, String qname)
        throws SAXException
    {
        context.popContentHandler();
        context.getCurrentHandler().leaveAttribute(uri, local, qname);
    }

    protected void revertToParentFromText(String value)
        throws SAXException
    {
        context.popContentHandler();
        context.getCurrentHandler().handleText(value);
    }

    protected void handleParseConversionException(Exception e)
        throws SAXException
    {
        // Reported as a ParseConversionEvent of severity ERROR, so an event handler that returns
        // true lets reading go on.
        context.handleEvent(new ParseConversionEventImpl(ValidationEvent.ERROR, e.toString(), context.getLocation(), e));
    }

    protected void handleUnexpectedTextException(String text, RuntimeException e)
        throws SAXException
    {
        context.handleEvent(new ValidationEventImpl(ValidationEvent.ERROR, "unexpected text \"" + text + "\": " + e, context.getLocation(), e));
    }

    private void reportUnexpected(String what)
        throws SAXException
    {
        context.handleEvent(new ValidationEventImpl(ValidationEvent.ERROR, "unexpected " + what, context.getLocation()));
    }

}
