/*
 * Holds one matched string with its score and offset for read-only use; field access lets JAXB
 * fill the private fields directly without setters.
 */
package com.aylien.textapi.responses;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class SurfaceForm {
    private String string;
    private double score;
    private int offset;

    public String getString() {
        return this.string;
    }

    public double getScore() {
        return this.score;
    }

    public int getOffset() {
        return this.offset;
    }
}
