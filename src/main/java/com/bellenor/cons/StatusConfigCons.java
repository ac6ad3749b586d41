/*
 * Loads the classpath resource status_config.properties into one shared static table when init is
 * called, then prints how many entries it now holds.
 */
package com.bellenor.cons;

import java.io.InputStream;
import java.util.Properties;

public class StatusConfigCons {

    public static final Properties statusConfig = new Properties();

    public static void init() throws Exception{
        try (InputStream in = StatusConfigCons.class.getResourceAsStream("/status_config.properties")) {
            statusConfig.load(in);
        }
        System.out.println(">>>>>>"+"status_config_cons_loaded:"+statusConfig.size()+"<<<<<<");
    }

}
