// Stand-in for the Facebook SDK's LoginResult (com.facebook:facebook-login): what a successful
// login would hand to FacebookCallback.onSuccess. Nobody signs in here, so none is made.
package com.facebook.login;

public abstract class LoginResult {
}
