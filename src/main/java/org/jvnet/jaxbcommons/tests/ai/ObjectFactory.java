package org.jvnet.jaxbcommons.tests.ai;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

import org.jvnet.jaxbcommons.tests.ai.impl.AImpl;
import org.jvnet.jaxbcommons.tests.ai.impl.ATypeImpl;
import org.jvnet.jaxbcommons.tests.ai.impl.runtime.DefaultJAXBContextImpl;
import org.jvnet.jaxbcommons.tests.ai.impl.runtime.GrammarInfo;
import org.jvnet.jaxbcommons.tests.ai.impl.runtime.GrammarInfoImpl;

public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    private static HashMap defaultImplementations = new HashMap(16, 0.75F);
    private static HashMap rootTagMap = new HashMap();
    public final static GrammarInfo grammarInfo;
    public final static Class version;
    static Class objectFactoryClass;
    static Class jaxbVersionClass;
    static Class aClass;
    static Class aTypeClass;

    static {
        grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, ((objectFactoryClass) == null?(objectFactoryClass = loadClass("org.jvnet.jaxbcommons.tests.ai.ObjectFactory")):objectFactoryClass));
        version = ((jaxbVersionClass) == null?(jaxbVersionClass = loadClass("org.jvnet.jaxbcommons.tests.ai.impl.JAXBVersion")):jaxbVersionClass);
        defaultImplementations.put(((aClass) == null?(aClass = loadClass("org.jvnet.jaxbcommons.tests.ai.A")):aClass), "org.jvnet.jaxbcommons.tests.ai.impl.AImpl");
        defaultImplementations.put(((aTypeClass) == null?(aTypeClass = loadClass("org.jvnet.jaxbcommons.tests.ai.AType")):aTypeClass), "org.jvnet.jaxbcommons.tests.ai.impl.ATypeImpl");
        rootTagMap.put(new QName("", "a"), ((aClass) == null?(aClass = loadClass("org.jvnet.jaxbcommons.tests.ai.A")):aClass));
    }

    public ObjectFactory() {
        super(grammarInfo);
    }

    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    public void setProperty(String name, Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    public A createA()
        throws JAXBException
    {
        return new AImpl();
    }

    public AType createAType()
        throws JAXBException
    {
        return new ATypeImpl();
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
