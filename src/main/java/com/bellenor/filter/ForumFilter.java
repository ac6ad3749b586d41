/*
 * Marks a request with a request attribute the first time it passes through this filter, then
 * passes it on down the chain. A request that already carries the mark, as on a repeat pass
 * through the same filter, is passed on unchanged.
 */
package com.bellenor.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class ForumFilter implements Filter {

    /**
     * Request attribute key. Its value is Boolean true, but only whether the attribute is present
     * is checked.
     */
    private static final String FILTERED_REQUEST = "@@session_context_filtered_request";


    public void init(FilterConfig filterConfig) throws ServletException {
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException,
            ServletException {
        // A request already marked with the attribute is passed on without further handling
    	if (request != null && request.getAttribute(FILTERED_REQUEST) != null) {
            chain.doFilter(request, response);
            return;
        } else {
            request.setAttribute(FILTERED_REQUEST, Boolean.valueOf(true));
        }





        chain.doFilter(request, response);
    }

    public void destroy() {
    }

}
