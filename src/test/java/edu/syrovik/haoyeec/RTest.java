/*
 * Dumps the packaged resource table with aapt and asserts that every public field of each nested R
 * class appears in it, matched by hex id, type name and field name.
 */
package edu.syrovik.haoyeec;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdReachesItsResource() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", "target/haoyeec.ap_").start();
        // The start-of-input delimiter makes next() return the whole dump as one string.
        String table = new Scanner(p.getInputStream()).useDelimiter("\\A").next();
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                // For example, id 0x7f020000 in drawable field icon gives "0x7f020000
                // edu.syrovik.haoyeec:drawable/icon:".
                String entry = String.format("0x%08x edu.syrovik.haoyeec:%s/%s:",
                        f.getInt(null), type.getSimpleName(), f.getName());
                assertTrue(entry, table.contains(entry));
            }
        }
    }
}
