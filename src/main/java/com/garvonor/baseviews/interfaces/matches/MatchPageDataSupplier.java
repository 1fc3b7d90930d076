/*
 * Contract for an object that starts the match page's data request.
 */
package com.garvonor.baseviews.interfaces.matches;

public interface MatchPageDataSupplier {
    void performApiCall();
}
