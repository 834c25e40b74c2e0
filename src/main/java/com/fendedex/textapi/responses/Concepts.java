package com.fendedex.textapi.responses;

public class Concepts {
    private Concept[] concepts = {};

    public Concept[] getConcepts() {
        return this.concepts;
    }
}
