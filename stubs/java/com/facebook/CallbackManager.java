// Stand-in for the Facebook SDK's CallbackManager (com.facebook:facebook-core): it receives the
// activity results of the login screen. No login screen is ever started here, so no result is
// ever handled.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
