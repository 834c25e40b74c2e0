package com.fendedex.textapi.responses;

public class Entities {
    private Entity[] entities = {};

    public Entity[] getEntities() {
        return this.entities;
    }
}
