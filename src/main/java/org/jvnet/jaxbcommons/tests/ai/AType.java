package org.jvnet.jaxbcommons.tests.ai;

/**
 * Properties of the a element, each with a get/set pair and an isSet/unset pair. TID and BID are
 * primitives, so their value alone cannot show whether they are absent. isSet is the only reliable
 * test for them. OPERATION is a String.
 */
public interface AType {


    /**
     * Gets the value of the tid property.
     * 
     */
    boolean isTID();

    /**
     * Sets the value of the tid property.
     * 
     */
    void setTID(boolean value);

    /**
     * Returns a flag to see if the tid property is set; if false, the property is considered absent.
     * 
     * @return
     *     true if the property is set
     */
    boolean isSetTID();

    /**
     * Resets the value of the tid property to absent.
     * 
     */
    void unsetTID();

    /**
     * Gets the value of the operation property.
     * 
     */
    String getOPERATION();

    /**
     * Sets the value of the operation property.
     * 
     */
    void setOPERATION(String value);

    /**
     * Returns a flag to see if the operation property is set; if false, the property is considered absent.
     * 
     * @return
     *     true if the property is set
     */
    boolean isSetOPERATION();

    /**
     * Resets the value of the operation property to absent.
     * 
     */
    void unsetOPERATION();

    /**
     * Gets the value of the bid property.
     * 
     */
    int getBID();

    /**
     * Sets the value of the bid property.
     * 
     */
    void setBID(int value);

    /**
     * Returns a flag to see if the bid property is set; if false, the property is considered absent.
     * 
     * @return
     *     true if the property is set
     */
    boolean isSetBID();

    /**
     * Resets the value of the bid property to absent.
     * 
     */
    void unsetBID();

}
