package cn.meldaTec.common.tool

import android.content.Context
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.net.URLEncoder
import org.json.JSONArray

/**
 * A small key-value cache kept as files under the app's cache dir. Each entry starts with its
 * expiry time in milliseconds (0 = never), so an entry put with a save time is dropped on the
 * first read after it runs out.
 */
class ACache private constructor(private val dir: File) {

    private fun file(key: String) = File(dir, URLEncoder.encode(key, "UTF-8"))

    @Synchronized
    private fun write(key: String, data: ByteArray, saveTime: Int?) {
        val expiry = if (saveTime == null) 0L else System.currentTimeMillis() + saveTime * 1000L
        dir.mkdirs()
        file(key).writeBytes("$expiry\n".toByteArray() + data)
    }

    @Synchronized
    private fun read(key: String): ByteArray? {
        val f = file(key)
        if (!f.isFile) return null
        val bytes = f.readBytes()
        val nl = bytes.indexOf('\n'.code.toByte())
        if (nl < 0) return null
        val expiry = String(bytes, 0, nl).toLongOrNull() ?: 0L
        if (expiry != 0L && expiry < System.currentTimeMillis()) {
            f.delete()
            return null
        }
        return bytes.copyOfRange(nl + 1, bytes.size)
    }

    fun put(key: String, value: String) = write(key, value.toByteArray(), null)

    /** [saveTime] in seconds. */
    fun put(key: String, value: String, saveTime: Int) = write(key, value.toByteArray(), saveTime)

    fun put(key: String, value: JSONArray) = put(key, value.toString())

    fun put(key: String, value: Serializable) {
        val out = ByteArrayOutputStream()
        ObjectOutputStream(out).use { it.writeObject(value) }
        write(key, out.toByteArray(), null)
    }

    fun getAsString(key: String): String? = read(key)?.let { String(it) }

    fun getAsJSONArray(key: String): JSONArray? = try {
        getAsString(key)?.let { JSONArray(it) }
    } catch (e: Exception) {
        null
    }

    fun getAsObject(key: String): Any? = try {
        read(key)?.let { ObjectInputStream(ByteArrayInputStream(it)).use { s -> s.readObject() } }
    } catch (e: Exception) {
        null
    }

    @Synchronized
    fun isRemove(key: String): Boolean = file(key).delete()

    companion object {
        private val caches = HashMap<String, ACache>()

        @JvmStatic
        @Synchronized
        fun get(context: Context): ACache {
            val dir = File(context.cacheDir, "ACache")
            return caches.getOrPut(dir.absolutePath) { ACache(dir) }
        }
    }
}
