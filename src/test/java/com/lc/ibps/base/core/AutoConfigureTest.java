/*
 * Checks AutoConfigure with a Spring context runner: the enable switch, a user-supplied
 * ThreadContext, and the locale, thread-context and Jackson wiring.
 */
package com.lc.ibps.base.core;

import static org.assertj.core.api.Assertions.*;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lc.ibps.base.core.context.*;
import com.lc.ibps.base.core.util.*;
import java.util.*;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.context.i18n.LocaleContextHolder;

class AutoConfigureTest {

	ApplicationContextRunner runner = new ApplicationContextRunner().withUserConfiguration(AutoConfigure.class);

	@Test
	void disabled() {
		// With the switch off, the context must not contain an envUtil bean.
		runner.withPropertyValues("com.lc.core.enabled=false").run(c -> assertThat(c).doesNotHaveBean("envUtil"));
	}

	@Test
	void ownContext() {
		// HashMap::new acts as a ThreadContext whose get returns a new map on each call; startup
		// must still succeed.
		runner.withBean(ThreadContext.class, () -> HashMap::new).run(c -> assertThat(c).hasNotFailed());
	}

	@Test
	void beans() {
		runner.withPropertyValues("spring.web.locale=fr", "com.lc.ibps.jackson.date.enabled=true",
				"com.lc.ibps.jackson.thread.enabled=true").run(c -> {
			assertThat(LocaleContextHolder.getLocale()).isEqualTo(Locale.FRENCH);
			// A value put through the static getter must show up in the bean's map, because both
			// point to the current thread's map.
			ThreadContextUtil.getThreadContext().get().put("k", 1);
			assertThat(c.getBean(ThreadContext.class).get()).containsEntry("k", 1);
			var mapper = JacksonUtil.mapper();
			// Thread mode must return a copy rather than the context's mapper bean.
			assertThat(mapper).isNotSameAs(c.getBean(ObjectMapper.class));
			// Date(5) must serialize as the number 5, meaning epoch milliseconds rather than
			// formatted text.
			assertThat(mapper.writeValueAsString(new Date(5))).isEqualTo("5");
		});
	}

}
