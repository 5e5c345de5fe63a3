/*
 * Exposes the injected ThreadContext bean through a static getter once init has copied it into the
 * static field.
 */
package com.lc.ibps.base.core.util;

import com.lc.ibps.base.core.context.ThreadContext;

import org.springframework.beans.factory.annotation.Autowired;

public class ThreadContextUtil {

	private static ThreadContext context;

	@Autowired
	private ThreadContext threadContext;

	public void init() {
		context = threadContext;
	}

	public static ThreadContext getThreadContext() {
		// Returns null until init has run.
		return context;
	}

}
