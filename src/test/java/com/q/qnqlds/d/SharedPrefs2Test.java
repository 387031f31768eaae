package com.q.qnqlds.d;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefs2Test {
    private final Context c = RuntimeEnvironment.getApplication();

    @Test
    public void eachTypeComesBackWithItsDefaultOthersAsTextUnsupportedDefaultIsNull() {
        SharedPrefs2.put(c, "s", "x");
        SharedPrefs2.put(c, "i", 7);
        SharedPrefs2.put(c, "b", true);
        SharedPrefs2.put(c, "f", 1.5f);
        SharedPrefs2.put(c, "l", 1L << 40);
        SharedPrefs2.put(c, "d", 2.5d);
        assertEquals("x", SharedPrefs2.get(c, "s", ""));
        assertEquals(7, SharedPrefs2.get(c, "i", 0));
        assertEquals(true, SharedPrefs2.get(c, "b", false));
        assertEquals(1.5f, SharedPrefs2.get(c, "f", 0f));
        assertEquals(1L << 40, SharedPrefs2.get(c, "l", 0L));
        assertEquals("2.5", SharedPrefs2.get(c, "d", ""));
        assertEquals(3, SharedPrefs2.get(c, "missing", 3));
        assertNull(SharedPrefs2.get(c, "s", null));
        assertNull(SharedPrefs2.get(c, "d", 0d));
    }

    @Test
    public void containsGetAllRemoveAndClearActOnShareDataFile() {
        SharedPreferences file = c.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        SharedPreferences other = c.getSharedPreferences("other", Context.MODE_PRIVATE);
        other.edit().putString("o", "1").commit();
        SharedPrefs2.put(c, "a", "1");
        SharedPrefs2.put(c, "b", 2);
        assertTrue(SharedPrefs2.contains3(c, "a"));
        assertFalse(SharedPrefs2.contains3(c, "o"));
        assertEquals(file.getAll(), SharedPrefs2.getAll3(c));
        assertEquals(2, SharedPrefs2.getAll3(c).size());

        SharedPrefs2.remove(c, "a");
        assertFalse(file.contains("a"));
        assertTrue(file.contains("b"));

        SharedPrefs2.clearAll(c);
        assertTrue(file.getAll().isEmpty());
        assertTrue(SharedPrefs2.getAll3(c).isEmpty());
        assertTrue(other.contains("o"));
    }
}
