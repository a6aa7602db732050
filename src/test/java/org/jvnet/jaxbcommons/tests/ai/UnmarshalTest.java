/*
 * Tests reading an A from a file and from a DOM document, and that bad input reaches the event
 * handler. With the default handler, each bad document ends in UnmarshalException; a collecting
 * handler lets reading finish with the faulty value left unset.
 */
package org.jvnet.jaxbcommons.tests.ai;

import static org.junit.Assert.*;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.ParseConversionEvent;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.util.ValidationEventCollector;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.stream.StreamSource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.InputSource;

public class UnmarshalTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Unmarshaller unmarshaller() throws Exception {
        return JAXBContext.newInstance("org.jvnet.jaxbcommons.tests.ai").createUnmarshaller();
    }

    @Test
    public void readsAFileAndADomNode() throws Exception {
        File file = folder.newFile("a.xml");
        // The spaces around 42 must not stop BID from parsing.
        Files.write(file.toPath(), "<a BID=' 42 ' OPERATION='add' TID='true'/>".getBytes("UTF-8"));
        A a = (A) unmarshaller().unmarshal(file);
        assertTrue(a.isTID());
        assertEquals(42, a.getBID());
        assertEquals("add", a.getOPERATION());

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        // unmarshal(Node) needs a namespace-aware DOM, hence the factory setting.
        A b = (A) unmarshaller().unmarshal(factory.newDocumentBuilder().parse(new InputSource(new StringReader("<a TID='false'/>"))));
        // TID='false' still counts as set; attributes that are absent stay unset.
        assertTrue(b.isSetTID());
        assertFalse(b.isTID() || b.isSetBID() || b.isSetOPERATION());
    }

    @Test
    public void reportsErrorsToTheEventHandler() throws Exception {
        // The first lacks TID and the second has a BID that is not a number. The third has an
        // unknown root element, which UnmarshallingContext reports as FATAL_ERROR, so it stops
        // even under a lenient handler.
        String[] bad = {"<a BID='1'/>", "<a BID='x' TID='true'/>", "<b TID='true'/>"};
        for (int i = 0; i < bad.length; i++) {
            try {
                unmarshaller().unmarshal(new StreamSource(new StringReader(bad[i])));
                fail(bad[i]);
            } catch (UnmarshalException expected) {
            }
        }
        Unmarshaller unmarshaller = unmarshaller();
        ValidationEventCollector events = new ValidationEventCollector();
        unmarshaller.setEventHandler(events);
        A a = (A) unmarshaller.unmarshal(new StreamSource(new StringReader(bad[1])));
        assertTrue(a.isTID());
        assertFalse(a.isSetBID());
        assertEquals(1, events.getEvents().length);
        // The bad BID gives the one event, a ParseConversionEvent; the collector let reading go
        // on, so TID was still read.
        assertTrue(events.getEvents()[0] instanceof ParseConversionEvent);
        assertEquals(1, events.getEvents()[0].getLocator().getLineNumber());
    }

}
