/*
 * Loads global.properties from the classpath into the shared static global table between start and
 * end markers, so an absent end marker shows the load threw.
 */
package com.bellenor.util;

import java.io.InputStream;
import java.util.Properties;

public class GlobalUtil {

    public static final Properties global = new Properties();

    public static void initAll() throws Exception{
        System.out.println(">>>>>>"+"system_init_global_start"+"<<<<<<");

        try (InputStream in = GlobalUtil.class.getResourceAsStream("/global.properties")) {
            global.load(in);
        }

        System.out.println(">>>>>>"+"system_init_global_end"+"<<<<<<");
    }

}
