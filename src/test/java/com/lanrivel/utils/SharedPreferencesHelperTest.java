/*
 * Writes a password and a remember-me flag through the app's encrypted preferences and reads them
 * back through a second instance of the same file. It then opens the raw file with plain
 * SharedPreferences to check what is actually stored.
 */
package com.lanrivel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesHelperTest {

    /** Saved login credentials: read back as written, never stored in plain text. */
    @Test
    public void credentialsAreStoredEncrypted() {
        Context context = RuntimeEnvironment.getApplication();
        // Companion is the Kotlin companion object that holds the helper's factory.
        SharedPreferences secured = SharedPreferencesHelper.Companion.getEncryptedSharedPreferences(context, "com.lanrivel.user_secured_preferences");
        secured.edit().putString("com.lanrivel.psw", "secret-password").putBoolean("com.lanrivel.remember_me", true).apply();

        SharedPreferences again = SharedPreferencesHelper.Companion.getEncryptedSharedPreferences(context, "com.lanrivel.user_secured_preferences");
        assertEquals("secret-password", again.getString("com.lanrivel.psw", ""));
        assertTrue(again.getBoolean("com.lanrivel.remember_me", false));
        String stored = context.getSharedPreferences("com.lanrivel.user_secured_preferences", Context.MODE_PRIVATE).getString("com.lanrivel.psw", "");
        // The raw file must hold a non-empty value under the plain key name, so the key stays
        // readable while the value is hidden.
        assertFalse(stored.isEmpty() || stored.contains("secret"));
    }
}
