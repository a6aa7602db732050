/*
 * Tests that an A marshals with the chosen encoding and indentation to the expected XML and reads
 * back with the same values. Also tests that objects that cannot be written end in
 * MarshalException.
 */
package org.jvnet.jaxbcommons.tests.ai;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.MarshalException;
import javax.xml.bind.Marshaller;

import org.junit.Test;

public class MarshalTest {

    private final JAXBContext context;

    public MarshalTest() throws Exception {
        context = JAXBContext.newInstance("org.jvnet.jaxbcommons.tests.ai");
    }

    @Test
    public void marshalledXmlReadsBack() throws Exception {
        A a = new ObjectFactory().createA();
        a.setTID(true);
        a.setBID(7);
        // The value needs escaping for &, < and >, and holds a character outside ASCII that
        // ISO-8859-1 can hold.
        a.setOPERATION("x & <y> \u00e9");
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_ENCODING, "ISO-8859-1");
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        marshaller.marshal(a, out);
        String xml = out.toString("ISO-8859-1");
        assertTrue(xml, xml.startsWith("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>"));
        // The newline after the declaration comes from the is-standalone output property set in
        // MarshallerImpl; with no body, the element is closed as "/>".
        assertTrue(xml, xml.contains("?>\n<a BID=\"7\" OPERATION=\"x &amp; &lt;y&gt; \u00e9\" TID=\"true\"/>"));

        A back = (A) context.createUnmarshaller().unmarshal(new ByteArrayInputStream(out.toByteArray()));
        assertTrue(back.isTID());
        assertEquals(7, back.getBID());
        assertEquals(a.getOPERATION(), back.getOPERATION());
    }

    @Test
    public void refusesWhatItCannotWrite() throws Exception {
        ObjectFactory factory = new ObjectFactory();
        // A fresh A with nothing set and an AType; each marshal must fail.
        Object[] bad = {factory.createA(), factory.createAType()};
        for (int i = 0; i < bad.length; i++) {
            try {
                context.createMarshaller().marshal(bad[i], new ByteArrayOutputStream());
                fail(String.valueOf(bad[i]));
            } catch (MarshalException expected) {
            }
        }
    }

}
