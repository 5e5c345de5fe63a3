/*
 * Spring configuration that registers core helper beans, loaded only when com.lc.core.enabled is
 * "true" or absent. EnvUtil is created first, and every other helper except the thread context
 * declares DependsOn on it, because objectMapper reads settings through the static
 * EnvUtil.getProperty.
 */
package com.lc.ibps.base.core;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lc.ibps.base.core.context.DefaultThreadContext;
import com.lc.ibps.base.core.context.ThreadContext;
import com.lc.ibps.base.core.util.EnvUtil;
import com.lc.ibps.base.core.util.I18nUtil;
import com.lc.ibps.base.core.util.JacksonUtil;
import com.lc.ibps.base.core.util.ThreadContextUtil;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.DependsOn;

@Configuration
@ConditionalOnProperty(prefix = "com.lc.core", name = "enabled", havingValue = "true", matchIfMissing = true)
public class AutoConfigure {

	@Bean
	public EnvUtil envUtil() {
		return new EnvUtil();
	}

    /**
     * Backs off if the application defines its own ThreadContext bean.
     */
    @Bean
    @ConditionalOnMissingBean(ThreadContext.class)
    public ThreadContext defaultThreadContext(){
        return new DefaultThreadContext();
    }

	/**
	 * The init method runs only after envUtil exists.
	 */
	@Bean(initMethod = "init")
	@DependsOn("envUtil")
	public ThreadContextUtil threadContextUtil() {
		return new ThreadContextUtil();
	}

    @Bean(initMethod = "init")
    @DependsOn("envUtil")
    public I18nUtil i18nUtil() {
        return new I18nUtil();
    }

    @Bean
    @DependsOn("envUtil")
	public ObjectMapper objectMapper(){
    	// 是否线程安全
    	boolean threadable = EnvUtil.getProperty("com.lc.ibps.jackson.thread.enabled", Boolean.class, false);
    	JacksonUtil.setThreadable(threadable);
    	
    	// 是否转换成时间的时间戳数据，即 Long 型数据。
    	boolean dateable = EnvUtil.getProperty("com.lc.ibps.jackson.date.enabled", Boolean.class, false);
    	JacksonUtil.setDateable(dateable);
    	
    	ObjectMapper mapper = JacksonUtil.mapper();
    	
        // The instance passed to setMapper is the same one returned as the Spring bean.
        JacksonUtil.setMapper(mapper);
    	return mapper;
	}

}
