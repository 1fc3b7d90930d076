/*
 * Contract for a source that logs in with an id and an auth token.
 */
package com.garvonor.signup.data.repository.datasource;

import com.garvonor.signup.data.FtbLoginResponse;

import rx.Observable;

public interface SignUpDataStore {
    Observable<FtbLoginResponse> login(String ftbId, String authToken);
}
