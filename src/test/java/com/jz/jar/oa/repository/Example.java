/*
 * Test configuration that exposes a jOOQ context as a bean, so repositories found by the package
 * scan get it injected.
 */
package com.jz.jar.oa.repository;

import org.jooq.DSLContext;
import org.jooq.impl.DSL;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

// A caller's configuration: scans this package and hands it the OA database as oaCtx.
@Configuration
@ComponentScan
public class Example {

    @Bean
    public DSLContext oaCtx() {
        // Each call to this bean method builds a context straight from the JDBC URL and
        // credentials.
        return DSL.using("jdbc:mariadb://localhost/test", "root", "");
    }
}
