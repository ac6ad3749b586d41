package com.bellenor.util;

import static org.junit.Assert.assertEquals;

import com.bellenor.cons.StatusConfigCons;
import com.bellenor.cons.StatusCons;
import org.junit.Test;

public class ConsUtilTest {

    @Test
    public void initAllLoadsTheShippedFiles() throws Exception {
        GlobalUtil.initAll();
        ConsUtil.initAll();
        assertEquals("forum", GlobalUtil.global.getProperty("site_name"));
        assertEquals("1", StatusCons.status.getProperty("locked"));
        assertEquals("locked", StatusConfigCons.statusConfig.getProperty("1"));
    }

}
