package com.fendedex.textapi.responses;

public class Hashtags {
    private String[] hashtags = {};

    public String[] getHashtags() {
        return this.hashtags;
    }
}
