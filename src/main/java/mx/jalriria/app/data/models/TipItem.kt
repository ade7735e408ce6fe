/*
 * Carries a tip parsed from JSON, with keys mapped by SerializedName, and lets it pass between
 * Android components as a Parcelable.
 */
package mx.jalriria.app.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

data class TipItem(
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("content") val content: String? = null

) : Parcelable {

  /**
   * Reads the six strings in the same order writeToParcel writes them; changing one order without
   * the other shifts every field.
   */
  constructor(source: Parcel) : this(
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString(),
      source.readString()
  )

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(updatedAt)
    writeString(description)
    writeString(createdAt)
    writeString(id)
    writeString(title)
    writeString(content)
  }

  /**
   * Zero means the parcel holds no file descriptors.
   */
  override fun describeContents() = 0

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which Android looks up by that name.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TipItem> = object : Parcelable.Creator<TipItem> {
      override fun createFromParcel(source: Parcel): TipItem = TipItem(source)
      override fun newArray(size: Int): Array<TipItem?> = arrayOfNulls(size)
    }
  }
}
