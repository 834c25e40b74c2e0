package com.fendedex.textapi.responses;

public class Summarize {
    private String[] sentences = {};

    public String[] getSentences() {
        return this.sentences;
    }
}
