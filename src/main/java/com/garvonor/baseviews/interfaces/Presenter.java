/*
 * Declares four no-argument lifecycle hooks: create, resume, pause and destroy.
 */
package com.garvonor.baseviews.interfaces;

public interface Presenter {
    void create();
    void resume();
    void pause();
    void destroy();
}
