/*
 * Holds the user entity parsed from a login response, through a plain getter and setter.
 */
package com.garvonor.signup.data;

import com.garvonor.data.entitiy.UserEntity;

public class FtbLoginResponse {

    UserEntity user;

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }
}
