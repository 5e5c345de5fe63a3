/*
 * Gives each thread its own string-keyed map, created empty the first time that thread calls get.
 */
package com.lc.ibps.base.core.context;

import java.util.HashMap;
import java.util.Map;

public class DefaultThreadContext extends ThreadLocal<Map<String, Object>> implements ThreadContext {

	@Override
	protected Map<String, Object> initialValue() {
		return new HashMap<>();
	}

}
