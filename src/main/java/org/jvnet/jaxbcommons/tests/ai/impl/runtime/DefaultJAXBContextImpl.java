/*
 * A JAXBContext driven by a GrammarInfo, given directly or read from the grammarInfo static field
 * of a package's ObjectFactory. It creates content objects by reflection from the implementation
 * the grammar names. It also gives out this runtime's unmarshaller, marshaller and validator; the
 * unmarshaller keeps this context so it can reach the grammar.
 */
package org.jvnet.jaxbcommons.tests.ai.impl.runtime;

import com.sun.xml.bind.DatatypeConverterImpl;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.Validator;

public class DefaultJAXBContextImpl
    extends JAXBContext
{

    final GrammarInfo grammar;

    public DefaultJAXBContextImpl(GrammarInfo grammar) {
        this.grammar = grammar;
        // Installs jaxb-impl's converter for the static DatatypeConverter methods; every context
        // built does this again.
        DatatypeConverter.setDatatypeConverter(DatatypeConverterImpl.theInstance);
    }

    /** Called by jaxb-impl's ContextFactory_1_0_1 for JAXBContext.newInstance(contextPath). */
    public DefaultJAXBContextImpl(String contextPath, ClassLoader classLoader)
        throws JAXBException
    {
        this(grammarOf(contextPath, classLoader));
    }

    private static GrammarInfo grammarOf(String contextPath, ClassLoader classLoader)
        throws JAXBException
    {
        try {
            // For the path org.jvnet.jaxbcommons.tests.ai this loads
            // org.jvnet.jaxbcommons.tests.ai.ObjectFactory; get(null) reads the field as a static
            // one.
            return ((GrammarInfo) classLoader.loadClass(contextPath + ".ObjectFactory").getField("grammarInfo").get(null));
        } catch (Exception e) {
            // Any failure, such as a missing class or field or a value that is not a GrammarInfo,
            // comes out as a JAXBException.
            throw new JAXBException(e);
        }
    }

    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        Class implementation = grammar.getDefaultImplementation(javaContentInterface);
        if (implementation == null) {
            throw new JAXBException(javaContentInterface + " is not a content interface of this context");
        }
        try {
            // Uses the no-argument constructor; reflection failures are wrapped as well.
            return implementation.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new JAXBException(e);
        }
    }

    public Object getProperty(String name)
        throws PropertyException
    {
        throw new PropertyException(name);
    }

    public void setProperty(String name, Object value)
        throws PropertyException
    {
        throw new PropertyException(name, value);
    }

    public Unmarshaller createUnmarshaller() {
        return new UnmarshallerImpl(this);
    }

    public Marshaller createMarshaller() {
        return new MarshallerImpl();
    }

    public Validator createValidator() {
        return new ValidatorImpl();
    }

}
