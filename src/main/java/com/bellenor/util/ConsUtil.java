/*
 * Loads status constants at startup, StatusCons before StatusConfigCons. Any exception from either
 * load propagates to the caller.
 */
package com.bellenor.util;

import com.bellenor.cons.StatusConfigCons;
import com.bellenor.cons.StatusCons;

public class ConsUtil {

    public static void initAll() throws Exception{
        System.out.println(">>>>>>"+"system_init_cons_start"+"<<<<<<");

        StatusCons.init();
        StatusConfigCons.init();

        System.out.println(">>>>>>"+"system_init_cons_end"+"<<<<<<");
    }

}
