package com.fendedex.textapi.responses;

public class Language {
    private String lang;

    public String getLang() {
        return this.lang;
    }
}
