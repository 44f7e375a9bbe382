/*
 * Keeps one process-wide SharedPreferences file and offers typed reads and writes on it. init must
 * run first, because every other method dereferences the stored preferences with !!, so an earlier
 * call throws a NullPointerException. Each write opens a fresh editor, keeps it in mEditor and
 * applies it.
 */
package cn.meldaTec.common.helper

import android.content.Context
import android.content.SharedPreferences

import cn.meldaTec.common.util.CoreUtil

/**
 * SharedPreferences帮助类
 *
 */

object PreferenceHelper {

    private var mSharedPreferences: SharedPreferences? = null
    private var mEditor: SharedPreferences.Editor? = null

    fun init(context: Context) {
        // Only the first call chooses the file. Later calls, even with another context, keep the
        // file already chosen.
        if (mSharedPreferences == null) {
            val version = CoreUtil.getVersion(context)
            var name = "default_preference"
            // A null result or one without exactly three entries keeps the fallback name. With
            // three entries, the first one names the file after its dots become underscores, e.g.
            // "2.1.0" gives "2_1_0".
            if (version != null && version.size == 3) {
                //每次应用升级版本号都会变化从而读取不到之前的数据
                name = version[0].replace(Regex("\\."), "_")
            }
            mSharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        }
    }

    fun removeKey(key: String) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after this sees the change.
        mEditor = mSharedPreferences!!.edit()
        mEditor!!.remove(key)
        mEditor!!.apply()
    }

    fun removeAll() {
        mEditor = mSharedPreferences!!.edit()
        mEditor!!.clear()
        mEditor!!.apply()
    }

    fun commitString(key: String, value: String) {
        mEditor = mSharedPreferences!!.edit()
        mEditor!!.putString(key, value)
        mEditor!!.apply()
    }

    /**
     * Returns defaultValue when the key is absent.
     */
    fun getString(key: String, defaultValue: String): String? {
        return mSharedPreferences!!.getString(key, defaultValue)
    }

    fun commitInt(key: String, value: Int) {
        mEditor = mSharedPreferences!!.edit()
        mEditor!!.putInt(key, value)
        mEditor!!.apply()
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return mSharedPreferences!!.getInt(key, defaultValue)
    }

    fun commitLong(key: String, value: Long) {
        mEditor = mSharedPreferences!!.edit()
        mEditor!!.putLong(key, value)
        mEditor!!.apply()
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return mSharedPreferences!!.getLong(key, defaultValue)
    }

    fun commitBoolean(key: String, value: Boolean) {
        mEditor = mSharedPreferences!!.edit()
        mEditor!!.putBoolean(key, value)
        mEditor!!.apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return mSharedPreferences!!.getBoolean(key, defaultValue)
    }
}
