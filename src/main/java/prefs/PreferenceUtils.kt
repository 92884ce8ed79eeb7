/*
 * Wraps one private SharedPreferences file with typed getters and setters; init must run first,
 * since sp is late-initialized and any access before init throws.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's one key-value store; core.PreferenceUtils, store.KvStore and prefs.PrefsUtil are this object. */
object PreferenceUtils {
    private lateinit var sp: SharedPreferences

    @JvmStatic
    fun init(context: Context) {
        sp = context.getSharedPreferences("meet_prefs", Context.MODE_PRIVATE)
    }

    @JvmStatic fun getString(key: String, def: String): String = sp.getString(key, def) ?: def
    /**
     * apply updates memory at once and writes the file in the background, so a read right after
     * already sees the new value.
     */
    @JvmStatic fun putString(key: String, value: String) = sp.edit().putString(key, value).apply()
    @JvmStatic fun getInt(key: String, def: Int): Int = sp.getInt(key, def)
    @JvmStatic fun getLong(key: String, def: Long): Long = sp.getLong(key, def)
    @JvmStatic fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()
    @JvmStatic fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)
    @JvmStatic fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
}
