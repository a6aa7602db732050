/*
 * Tests that the ObjectFactory makes A and AType objects whose properties set, report and unset.
 * Also tests that JAXBContext.newInstance on the package yields a DefaultJAXBContextImpl, and that
 * both the context and the factory refuse properties.
 */
package org.jvnet.jaxbcommons.tests.ai;

import static org.junit.Assert.*;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

import org.junit.Test;
import org.jvnet.jaxbcommons.tests.ai.impl.AImpl;
import org.jvnet.jaxbcommons.tests.ai.impl.ATypeImpl;
import org.jvnet.jaxbcommons.tests.ai.impl.runtime.DefaultJAXBContextImpl;

public class ContextTest {

    @Test
    public void objectFactoryMakesContentObjects() throws Exception {
        ObjectFactory factory = new ObjectFactory();
        // A maps to a subclass, AImpl, while AType maps to ATypeImpl itself.
        assertTrue(factory.newInstance(A.class) instanceof AImpl);
        assertEquals(ATypeImpl.class, factory.newInstance(AType.class).getClass());
        assertEquals(ATypeImpl.class, factory.createAType().getClass());
        A a = factory.createA();
        // A new A starts with no property set.
        assertFalse(a.isSetTID() || a.isSetBID() || a.isSetOPERATION());
        a.setTID(true);
        a.setBID(5);
        a.setOPERATION("op");
        assertTrue(a.isTID() && a.isSetTID() && a.isSetBID() && a.isSetOPERATION());
        assertEquals(5, a.getBID());
        assertEquals("op", a.getOPERATION());
        // Unsetting clears every flag that was set.
        a.unsetTID();
        a.unsetBID();
        a.unsetOPERATION();
        assertFalse(a.isSetTID() || a.isSetBID() || a.isSetOPERATION());
        try {
            // String is not bound, so newInstance must throw a JAXBException.
            factory.newInstance(String.class);
            fail();
        } catch (JAXBException expected) {
        }
    }

    @Test
    public void jaxbFindsTheContextOfThePackage() throws Exception {
        // The cast fails unless the JAXB lookup for the package builds this runtime's context.
        DefaultJAXBContextImpl context = (DefaultJAXBContextImpl) JAXBContext.newInstance("org.jvnet.jaxbcommons.tests.ai");
        assertTrue(context.newInstance(A.class) instanceof AImpl);
        try {
            context.getProperty("any");
            fail();
        } catch (PropertyException expected) {
        }
        try {
            new ObjectFactory().setProperty("any", "value");
            fail();
        } catch (PropertyException expected) {
        }
    }

}
