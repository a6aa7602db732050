/*
 * Holds the JAXB version string; ObjectFactory and ATypeImpl both reference this class.
 */
package org.jvnet.jaxbcommons.tests.ai.impl;

public class JAXBVersion {


    /**
     * JAXB version number.
     * 
     */
    public static final String version = "1.0.6";

}
