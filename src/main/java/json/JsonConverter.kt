/*
 * Gson setup around one Date adapter. toJson takes the Gson to use, while fromJson always uses
 * sharedConfig.
 */
package json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.text.SimpleDateFormat
import java.util.Date

/** JSON to and from objects, with the app's date format. */
object JsonConverter {
    @JvmStatic
    fun gson(dateAdapter: DateJsonAdapter): Gson = GsonBuilder().registerTypeAdapter(Date::class.java, dateAdapter).create()

    @JvmField
    val sharedConfig: Gson = gson(DateJsonAdapter(SimpleDateFormat("yyyy-MM-dd HH:mm:ss")))

    @JvmStatic
    fun toJson(value: Any?, config: Gson): String = config.toJson(value)

    /** Null for null or blank JSON. */
    @JvmStatic
    fun <T> fromJson(cls: Class<T>, text: String?): T? = if (text.isNullOrBlank()) null else sharedConfig.fromJson(text, cls)
}
