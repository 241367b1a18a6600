/*
 * Saves SharedPreferences edits with Editor.apply when reflection finds that method, and with
 * commit otherwise. The static block runs once per class load. The string-set lookups there only
 * probe for the methods and keep no result.
 */
package com.vallelia.news.splashlibrary.database;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

public class SharedPrefsCompat {

    private static Method applyMethod;

    static {
        try {
            applyMethod = SharedPreferences.Editor.class.getMethod("apply");
        } catch (NoSuchMethodException e) {
            // With no apply method found, every applyOrCommit call falls through to commit.
            applyMethod = null;
        }
        Class<?>[] sig = {String.class, Set.class};
        try {
            SharedPreferences.class.getMethod("getStringSet", sig);
            SharedPreferences.Editor.class.getMethod("putStringSet", sig);
        } catch (NoSuchMethodException e) {

        }
    }

    public static void applyOrCommit(SharedPreferences.Editor editor) {
        boolean success = false;
        if (applyMethod != null) {
            try {
                applyMethod.invoke(editor);
                success = true;
            } catch (IllegalAccessException e1) {
            } catch (InvocationTargetException e1) {
            }
        }
        // If invoke threw, success is still false, so the edit is written through a blocking
        // commit instead of being lost.
        if (!success) {
            editor.commit();
        }
    }
}
