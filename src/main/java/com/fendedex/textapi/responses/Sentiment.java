package com.fendedex.textapi.responses;

public class Sentiment {
    private String polarity;
    private String subjectivity;

    public String getPolarity() {
        return this.polarity;
    }

    public String getSubjectivity() {
        return this.subjectivity;
    }
}
