package org.jvnet.jaxbcommons.tests.ai.impl.runtime;

/** The content interfaces of a schema, and the root elements and implementations bound to them. */
public interface GrammarInfo {

    /** The content interface bound to the root element {uri}local, or null. */
    Class getRootElement(String uri, String local);

    /** The class that implements a content interface, or null. */
    Class getDefaultImplementation(Class javaContentInterface);

}
