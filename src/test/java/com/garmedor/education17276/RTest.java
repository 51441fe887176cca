/*
 * Checks by reflection that each field of every nested class of R holds an id with top byte 0x7f
 * and its class's type byte, with no type byte or id repeated.
 */
package com.garmedor.education17276;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeBytePerClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // The shift binds before the mask, so 0x7f020001 yields 0x02; a nested class with no
            // public fields would throw here.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue(type.getSimpleName(), typeBytes.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                assertEquals(field.getName(), typeByte, id >>> 16 & 0xff);
                // Set.add returns false on a repeated id, failing the test with that field's name.
                assertTrue(field.getName(), ids.add(id));
            }
        }
    }
}
