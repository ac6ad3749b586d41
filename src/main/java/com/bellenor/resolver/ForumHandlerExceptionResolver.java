/*
 * Logs each exception that Spring MVC hands to this resolver and stores it in the request as "ex".
 * It then lets the inherited exception-to-view mapping choose the error view.
 */
package com.bellenor.resolver;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.handler.SimpleMappingExceptionResolver;

public class ForumHandlerExceptionResolver extends SimpleMappingExceptionResolver {

    protected Logger logger = Logger.getLogger(this.getClass());

    @Override
    protected ModelAndView doResolveException(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse,
                                              Object handler, Exception exception) {
        // Set before delegating, so whichever error view is chosen can read the exception from the
        // request.
        httpServletRequest.setAttribute("ex", exception);
        logger.error("spring层级错误",exception);
        return super.doResolveException(httpServletRequest, httpServletResponse, handler, exception);
    }

}
