package com.fendedex.textapi.responses;

public class Concept {
    private SurfaceForm[] surfaceForms = {};

    public SurfaceForm[] getSurfaceForms() {
        return this.surfaceForms;
    }
}
