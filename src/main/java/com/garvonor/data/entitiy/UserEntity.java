/*
 * Gson model exposing just the user id, with no setter, so parsing fills it.
 */
package com.garvonor.data.entitiy;

/**
 * The user the login call returns.
 */
public class UserEntity {

    private String id;

    public String getId() {
        return id;
    }
}
