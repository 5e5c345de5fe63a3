/*
 * Sets Spring's default locale from the spring.web.locale property, read through EnvUtil's static
 * environment.
 */
package com.lc.ibps.base.core.util;

import java.util.Locale;

import org.springframework.context.i18n.LocaleContextHolder;

public class I18nUtil {

	public void init() {
		// If the property is unset, the default becomes null and LocaleContextHolder falls back to
		// the JVM locale.
		LocaleContextHolder.setDefaultLocale(EnvUtil.getProperty("spring.web.locale", Locale.class, null));
	}

}
