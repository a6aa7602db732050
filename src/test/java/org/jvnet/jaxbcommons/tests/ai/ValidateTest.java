/*
 * Checks JAXB validation of generated objects: an A whose TID was never set must fail, one with
 * TID set must pass, and how failure shows depends on the installed event handler.
 */
package org.jvnet.jaxbcommons.tests.ai;

import static org.junit.Assert.*;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.ValidationException;
import javax.xml.bind.Validator;
import javax.xml.bind.util.ValidationEventCollector;

import org.junit.Test;

public class ValidateTest {

    @Test
    public void validatesContentTrees() throws Exception {
        ObjectFactory factory = new ObjectFactory();
        A withTID = factory.createA();
        withTID.setTID(false);
        A withoutTID = factory.createA();
        Validator validator = JAXBContext.newInstance("org.jvnet.jaxbcommons.tests.ai").createValidator();
        // Under the default event handler, the invalid A surfaces as a thrown ValidationException,
        // not a false result.
        try {
            validator.validate(withoutTID);
            fail();
        } catch (ValidationException expected) {
        }
        ValidationEventCollector events = new ValidationEventCollector();
        // The collector keeps validation going, so failures come back as false plus recorded
        // events.
        validator.setEventHandler(events);
        assertTrue(validator.validate(withTID));
        assertTrue(validator.validateRoot(withTID));
        assertFalse(events.hasEvents());
        assertFalse(validator.validateRoot(withoutTID));
        assertTrue(events.hasEvents());
        // Even with the collector installed, validateRoot must throw for the object from
        // createAType.
        try {
            validator.validateRoot(factory.createAType());
            fail();
        } catch (ValidationException expected) {
        }
    }

}
