/*
 * Turns List<String> columns into JSON text with Gson for storage, and turns that text back into
 * lists when reading.
 */
package mx.jalriria.app.data

import android.arch.persistence.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class ListStringConverter {
  private val gson = GsonBuilder().create()
  
  @TypeConverter
  fun fromList(value : List<String>?) : String {
    // A null list becomes the text null.
    return gson.toJson(value)
  }
  
  @TypeConverter
  fun toList(value: String?) : List<String>? {
    // TypeToken keeps the element type that erasure would otherwise drop.
    val listType = object : TypeToken<List<String>>() {}.type
    return gson.fromJson<List<String>>(value, listType)
  }
}
