package com.fendedex.textapi;

public class TextAPIException extends Exception {
    public TextAPIException(String message) {
        super(message);
    }
}
