/*
 * A GrammarInfo backed by two maps: root elements are found by QName, and implementations by class
 * name, loaded through the ObjectFactory's class loader.
 */
package org.jvnet.jaxbcommons.tests.ai.impl.runtime;

import java.util.Map;

import javax.xml.namespace.QName;

public class GrammarInfoImpl
    implements GrammarInfo
{

    /** Root element QName to content interface; filled by the ObjectFactory after this is made. */
    private final Map rootTagMap;
    /** Content interface to the name of its implementation class. */
    private final Map defaultImplementations;
    private final Class objectFactoryClass;

    public GrammarInfoImpl(Map rootTagMap, Map defaultImplementations, Class objectFactoryClass) {
        this.rootTagMap = rootTagMap;
        this.defaultImplementations = defaultImplementations;
        this.objectFactoryClass = objectFactoryClass;
    }

    public Class getRootElement(String uri, String local) {
        // QName equality compares namespace URI and local part, so the map's keys must be QNames.
        return ((Class) rootTagMap.get(new QName(uri, local)));
    }

    public Class getDefaultImplementation(Class javaContentInterface) {
        String className = ((String) defaultImplementations.get(javaContentInterface));
        if (className == null) {
            return null;
        }
        try {
            // The class is initialized on loading; a missing class becomes NoClassDefFoundError,
            // which is an Error, not an Exception.
            return Class.forName(className, true, objectFactoryClass.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
