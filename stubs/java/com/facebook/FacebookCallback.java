// Stand-in for the Facebook SDK's FacebookCallback (com.facebook:facebook-core): the result of a
// login attempt.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
