/*
 * Marks the root element a: an AType that is also a JAXB Element.
 */
package org.jvnet.jaxbcommons.tests.ai;

import javax.xml.bind.Element;

public interface A
    extends Element, AType
{


}
