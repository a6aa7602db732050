/*
 * Serves as the JAXB context and factory for this package. Its static block records the
 * implementation class name for A and for AType, and maps the unqualified root element "a" to A.
 * Each instance hands the resulting grammarInfo to its superclass. newInstance and the property
 * accessors delegate to the superclass unchanged, while createA and createAType construct the
 * implementation classes directly.
 */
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

    static {
        grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, ObjectFactory.class);
        version = org.jvnet.jaxbcommons.tests.ai.impl.JAXBVersion.class;
        defaultImplementations.put(A.class, "org.jvnet.jaxbcommons.tests.ai.impl.AImpl");
        defaultImplementations.put(AType.class, "org.jvnet.jaxbcommons.tests.ai.impl.ATypeImpl");
        // An element named a in no namespace unmarshals as A.
        rootTagMap.put(new QName("", "a"), A.class);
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

    /**
     * Builds AImpl directly rather than looking it up in defaultImplementations.
     */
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

}
