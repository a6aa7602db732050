package org.jvnet.jaxbcommons.tests.ai.impl.runtime;

/** A content object that can be read from XML. */
public interface UnmarshallableObject {

    /**
     * Returns a new handler for this object, bound to the given context.
     */
    UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context);

}
