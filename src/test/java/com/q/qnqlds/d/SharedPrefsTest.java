/*
 * Robolectric tests of the SharedPrefs helper, which stores values in the "share_data" preferences
 * file and picks the typed getter from the type of the default. The first test checks the
 * read-back for each type; the second checks contains, getAll, remove and clearAll against that
 * file only.
 */
package com.q.qnqlds.d;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsTest {
    private final Context c = RuntimeEnvironment.getApplication();

    @Test
    public void eachTypeComesBackWithItsDefaultOthersAsTextUnsupportedDefaultIsNull() {
        SharedPrefs.put(c, "s", "x");
        SharedPrefs.put(c, "i", 7);
        SharedPrefs.put(c, "b", true);
        SharedPrefs.put(c, "f", 1.5f);
        SharedPrefs.put(c, "l", 1L << 40);
        SharedPrefs.put(c, "d", 2.5d);
        assertEquals("x", SharedPrefs.get(c, "s", ""));
        assertEquals(7, SharedPrefs.get(c, "i", 0));
        assertEquals(true, SharedPrefs.get(c, "b", false));
        assertEquals(1.5f, SharedPrefs.get(c, "f", 0f));
        assertEquals(1L << 40, SharedPrefs.get(c, "l", 0L));
        // A double is stored as text, so it is read back with a String default as "2.5".
        assertEquals("2.5", SharedPrefs.get(c, "d", ""));
        assertEquals(3, SharedPrefs.get(c, "missing", 3));
        // A null default or a Double default has no matching getter, so null comes back even
        // though the key exists.
        assertNull(SharedPrefs.get(c, "s", null));
        assertNull(SharedPrefs.get(c, "d", 0d));
    }

    @Test
    public void containsGetAllRemoveAndClearActOnShareDataFile() {
        // Opened directly to check the helper's writes against the underlying file.
        SharedPreferences file = c.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        SharedPreferences other = c.getSharedPreferences("other", Context.MODE_PRIVATE);
        other.edit().putString("o", "1").commit();
        SharedPrefs.put(c, "a", "1");
        SharedPrefs.put(c, "b", 2);
        assertTrue(SharedPrefs.contains(c, "a"));
        // A key written only to another file is not seen by the helper.
        assertFalse(SharedPrefs.contains(c, "o"));
        assertEquals(file.getAll(), SharedPrefs.getAll(c));
        assertEquals(2, SharedPrefs.getAll(c).size());

        SharedPrefs.remove(c, "a");
        assertFalse(file.contains("a"));
        assertTrue(file.contains("b"));

        SharedPrefs.clearAll(c);
        assertTrue(file.getAll().isEmpty());
        assertTrue(SharedPrefs.getAll(c).isEmpty());
        // clearAll empties share_data but leaves other preference files alone.
        assertTrue(other.contains("o"));
    }
}
