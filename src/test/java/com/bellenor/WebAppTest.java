/*
 * Exercises the web layer against a mock servlet context: SystemContextLister startup and
 * shutdown, the exception resolver bean it exposes, and ForumFilter. Each test gets its own
 * context, event and lister, but the property tables are static and shared. The lister must be
 * initialised before the root context can be fetched, and destroyed afterwards so that context is
 * closed.
 */
package com.bellenor;

import static org.junit.Assert.*;
import static org.springframework.web.context.support.WebApplicationContextUtils.*;

import com.bellenor.cons.StatusConfigCons;
import com.bellenor.cons.StatusCons;
import com.bellenor.filter.ForumFilter;
import com.bellenor.listerner.SystemContextLister;
import com.bellenor.resolver.ForumHandlerExceptionResolver;
import com.bellenor.util.GlobalUtil;
import javax.servlet.FilterChain;
import javax.servlet.ServletContextEvent;
import org.junit.Test;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.*;
import org.springframework.web.context.ConfigurableWebApplicationContext;

public class WebAppTest {

    /**
     * FileSystemResourceLoader resolves the base path against the working directory, so the
     * webapp's real configuration files are read.
     */
    private final MockServletContext servletContext = new MockServletContext("src/main/webapp", new FileSystemResourceLoader());
    private final ServletContextEvent event = new ServletContextEvent(servletContext);
    private final SystemContextLister lister = new SystemContextLister();

    @Test
    public void listerLoadsTheConstantsThenStartsAndClosesTheRootContext() {
        // The assertions below read the static tables straight away, so initialising the lister
        // must have loaded all three property files.
        lister.contextInitialized(event);
        assertEquals("forum", GlobalUtil.global.getProperty("site_name"));
        assertEquals("1", StatusCons.status.getProperty("locked"));
        assertEquals("locked", StatusConfigCons.statusConfig.getProperty("1"));
        // The cast is needed because isActive belongs to the configurable context, not to the
        // plain web context interface.
        ConfigurableWebApplicationContext context =
                (ConfigurableWebApplicationContext) getRequiredWebApplicationContext(servletContext);
        assertTrue(context.isActive());
        lister.contextDestroyed(event);
        assertFalse(context.isActive());
    }

    @Test(expected = RuntimeException.class)
    public void listerFailsWhenTheRootContextFails() {
        // A missing config file makes the root context fail to start, and the lister is expected
        // to surface that as a RuntimeException.
        servletContext.addInitParameter("contextConfigLocation", "/none.xml");
        lister.contextInitialized(event);
    }

    @Test
    public void resolverMapsToTheErrorViewAndSetsEx() {
        lister.contextInitialized(event);
        ForumHandlerExceptionResolver resolver =
                getRequiredWebApplicationContext(servletContext).getBean(ForumHandlerExceptionResolver.class);
        MockHttpServletRequest request = new MockHttpServletRequest();
        Exception exception = new IllegalStateException();
        // With a null handler, the resolver has only the exception to pick the error view from.
        assertEquals("error", resolver.resolveException(request, new MockHttpServletResponse(), null, exception).getViewName());
        // The same instance must be stored, not an equal copy.
        assertSame(exception, request.getAttribute("ex"));
        // Destroying the lister closes the root context so it does not outlive the test.
        lister.contextDestroyed(event);
    }

    @Test
    public void filterPassesBothPassesOnAndMarksTheRequest() throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest();
        int[] passes = {0};
        // A one-element array lets the lambda count calls, because a captured local must be
        // effectively final.
        FilterChain chain = (req, res) -> passes[0]++;
        ForumFilter filter = new ForumFilter();
        filter.doFilter(request, new MockHttpServletResponse(), chain);
        // The same request goes through twice, so the chain must still run once the request is
        // marked as filtered.
        filter.doFilter(request, new MockHttpServletResponse(), chain);
        assertEquals(2, passes[0]);
        assertEquals(Boolean.TRUE, request.getAttribute("@@session_context_filtered_request"));
    }

}
