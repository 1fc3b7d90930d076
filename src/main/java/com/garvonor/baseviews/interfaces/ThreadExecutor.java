/*
 * Extends java.util.concurrent.Executor without adding methods, so its whole contract is
 * execute(Runnable).
 */
package com.garvonor.baseviews.interfaces;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {}
