// Replacement for android-query's BasicHandle (com.androidquery.auth), which the android-query
// jar on Maven Central (0.25.9) does not hold: HTTP basic authentication for AQuery.auth(...).
// It adds the "Authorization: Basic ..." header to each request AQuery's HTTP client makes with
// it (the app's is a GET; no multipart upload goes through it).
package com.androidquery.auth;

import android.util.Base64;

import com.androidquery.callback.AbstractAjaxCallback;
import com.androidquery.callback.AjaxStatus;

import org.apache.http.HttpRequest;

import java.nio.charset.Charset;

public class BasicHandle extends AccountHandle {

    private final String username;
    private final String password;

    public BasicHandle(String username, String password) {
        this.username = username;
        this.password = password;
    }

    /**
     * The credentials are sent with every request, so there is no token to fetch first.
     */
    @Override
    public boolean authenticated() {
        return true;
    }

    @Override
    protected void auth() {
    }

    @Override
    public boolean expired(AbstractAjaxCallback<?, ?> cb, AjaxStatus status) {
        int code = status.getCode();
        return code == 401 || code == 403;
    }

    /**
     * Wrong credentials stay wrong, so a rejected request is not tried again.
     */
    @Override
    public boolean reauth(AbstractAjaxCallback<?, ?> cb) {
        return false;
    }

    @Override
    public void applyToken(AbstractAjaxCallback<?, ?> cb, HttpRequest request) {
        request.addHeader("Authorization", authorization());
    }

    private String authorization() {
        byte[] credentials = (username + ":" + password).getBytes(Charset.forName("UTF-8"));
        return "Basic " + Base64.encodeToString(credentials, Base64.NO_WRAP);
    }
}
