package org.jvnet.jaxbcommons.tests.ai;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/** README's example: reads the <a> of the file named on the command line and writes it back with BID one more. */
public class Example {

    public static void main(String[] args)
        throws Exception
    {
        JAXBContext context = JAXBContext.newInstance("org.jvnet.jaxbcommons.tests.ai");
        // args[0] must name a file whose root is <a>.
        A a = ((A) context.createUnmarshaller().unmarshal(new File(args[0])));
        System.out.println("TID=" + a.isTID() + " OPERATION=" + a.getOPERATION() + " BID=" + a.getBID());
        a.setBID(a.getBID() + 1);
        Marshaller marshaller = context.createMarshaller();
        // Formatted output puts <a> on its own line after the declaration.
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        marshaller.marshal(a, System.out);
    }

}
