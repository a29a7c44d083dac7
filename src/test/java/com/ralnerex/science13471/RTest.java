/*
 * Checks by reflection that each field of every nested class of R holds an int whose top byte is
 * 0x7f, that one class's fields share a second byte no other class uses, and that no value
 * repeats.
 */
package com.ralnerex.science13471;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeByteEachAndNeverRepeat() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> classTypeBytes = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) reads only static fields.
                int id = field.getInt(null);
                String name = "R." + type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // Keeps bits 16 to 23, so 0x7f0a0003 gives 0x0a.
                classTypeBytes.add((id >> 16) & 0xff);
                assertTrue(name + " repeats", ids.add(id));
            }
            assertEquals(type.getSimpleName() + " type bytes " + classTypeBytes, 1, classTypeBytes.size());
            // Adding the single byte changes the set only if no earlier class used it.
            assertTrue(type.getSimpleName() + " shares its type byte", typeBytes.addAll(classTypeBytes));
        }
    }
}
