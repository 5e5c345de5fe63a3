/*
 * Hands out an ObjectMapper: the shared mapper or a copy of it per call, or a new mapper when none
 * has been set.
 */
package com.lc.ibps.base.core.util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

public class JacksonUtil {

	private static boolean threadable;

	private static boolean dateable;

	private static ObjectMapper mapper;

	public static void setThreadable(boolean threadable) {
		JacksonUtil.threadable = threadable;
	}

	public static void setDateable(boolean dateable) {
		JacksonUtil.dateable = dateable;
	}

	public static ObjectMapper mapper() {
		if (mapper == null) {
			// The new mapper is not kept, so each call builds another one; with dateable true,
			// dates are written as epoch milliseconds.
			return new ObjectMapper().configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, dateable);
		}
		// With threadable set, each caller gets its own copy, so configuring it leaves the shared
		// mapper unchanged.
		return threadable ? mapper.copy() : mapper;
	}

	public static void setMapper(ObjectMapper mapper) {
		JacksonUtil.mapper = mapper;
	}

}
