package com.fendedex.textapi.responses;

public class Entity {
    private String type;
    private String[] surfaceForms = {};

    public String getType() {
        return this.type;
    }

    public String[] getSurfaceForms() {
        return this.surfaceForms;
    }
}
