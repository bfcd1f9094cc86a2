/*
 * Base for repositories, giving subclasses the injected OA database context.
 */
package com.jz.jar.oa.repository;

import org.jooq.DSLContext;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class OABaseRepository {

    @Autowired
    protected DSLContext oaCtx;
}
