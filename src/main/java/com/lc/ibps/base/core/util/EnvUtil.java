/*
 * Stores the Spring Environment passed to the bean in a static field, so static callers can read
 * typed properties with a fallback value.
 */
package com.lc.ibps.base.core.util;

import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;

public class EnvUtil implements EnvironmentAware {

	private static Environment environment;

	@Override
	public void setEnvironment(Environment environment) {
		EnvUtil.environment = environment;
	}

	public static <T> T getProperty(String key, Class<T> targetType, T defaultValue) {
		// Throws NullPointerException if called before setEnvironment has run.
		return environment.getProperty(key, targetType, defaultValue);
	}

}
