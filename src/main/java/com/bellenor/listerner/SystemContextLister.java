/*
 * Starts the web application in two stages. It first runs the project's global and constant setup,
 * then builds the Spring web context through the inherited loader, and closes that context on
 * shutdown.
 */
package com.bellenor.listerner;

import com.bellenor.util.ConsUtil;
import com.bellenor.util.GlobalUtil;

import javax.servlet.ServletContextEvent;

import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.ContextLoaderListener;

public class SystemContextLister extends ContextLoaderListener {

    private  ContextLoader contextLoader;

    @Override
    public void contextInitialized(ServletContextEvent event) {
        // A failure in the static setup is only printed, so Spring startup still goes ahead.
        try {
            GlobalUtil.initAll();
            ConsUtil.initAll();
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // The listener serves as its own loader, and contextDestroyed closes the context only
            // when this field is set.
            this.contextLoader = this;
            this.contextLoader.initWebApplicationContext(event.getServletContext());
        }catch (Exception ex) {
            ex.printStackTrace();
            // Rethrown so a Spring startup failure reaches the servlet container.
            throw ex;
        }
    }

    @Override
    public void contextDestroyed(ServletContextEvent event) {
        if(null != this.contextLoader){
            this.contextLoader.closeWebApplicationContext(event.getServletContext());
        }
    }

}
