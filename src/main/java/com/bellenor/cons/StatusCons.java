/*
 * Fills the shared static status table from status.properties on the classpath; calling init again
 * reloads into the same table, overwriting duplicate keys.
 */
package com.bellenor.cons;

import java.io.InputStream;
import java.util.Properties;

public class StatusCons {

    public static final Properties status = new Properties();

    public static void init() throws Exception{
        try (InputStream in = StatusCons.class.getResourceAsStream("/status.properties")) {
            status.load(in);
        }
        System.out.println(">>>>>>"+"status_cons_loaded:"+status.size()+"<<<<<<");
    }

}
