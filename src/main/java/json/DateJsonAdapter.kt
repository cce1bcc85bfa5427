/*
 * A Gson adapter that writes a Date as text in the given format and reads it back, with JSON null
 * in both directions. SimpleDateFormat keeps internal state while it works, so every use locks on
 * the format, which lets one adapter serve several threads.
 */
package json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date

/** Dates as text in [format]. */
class DateJsonAdapter(private val format: SimpleDateFormat) : TypeAdapter<Date>() {
    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) out.nullValue() else out.value(synchronized(format) { format.format(value) })
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) { reader.nextNull(); return null }
        return synchronized(format) { format.parse(reader.nextString()) }
    }
}
