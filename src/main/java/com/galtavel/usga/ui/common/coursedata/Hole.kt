/*
 * Holds one hole's course data, read from JSON through Gson's short field keys and passed between
 * Android components as a Parcelable. writeToParcel flattens the fields into a parcel in a fixed
 * order, and Creator.createFromParcel reads them back in that same order, so the two must always
 * change together. Each nullable field is preceded by a 1 or 0 presence flag, and each list by its
 * size, which tells the reader how many values to consume. The corner location and the place marks
 * write and read their own parcel data through their own parcel code.
 */
package com.galtavel.usga.ui.common.coursedata

import android.os.Parcel
import android.os.Parcelable
import com.galtavel.usga.core.GolfModel
import com.google.gson.annotations.SerializedName

data class Hole(
    @SerializedName("gw") var greenWidth: Int = 0,
    @SerializedName("h") var handicap: Int = 0,
    @SerializedName("ha") var headingAngle: Double = 0.0,
    @SerializedName("hl") var holeNumber: Int = 0,
    @SerializedName("p") val par: Int = 0,
    @SerializedName("tlbr") var tlBrLoc: TlBrLoc? = null,
    @SerializedName("pl") var placeMarkList: List<PlaceMark>? = null,
    @SerializedName("gPts") var gPts: List<List<List<Double>>>? = null,
    @SerializedName("tPts") var tPts: List<List<List<Double>>>? = null
) : GolfModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(greenWidth)
        parcel.writeInt(handicap)
        parcel.writeDouble(headingAngle)
        parcel.writeInt(holeNumber)
        parcel.writeInt(par)
        // Writes a 1 flag followed by the location's own parcel data, or a lone 0 for null; the
        // reader checks this flag before it calls TlBrLoc.CREATOR.
        tlBrLoc?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        // The layout is flag, count, then each PlaceMark's own fields back to back, with no
        // separator between one mark and the next.
        placeMarkList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)

            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        // The three-level list is written depth first with a size before every level; for example
        // [[[1.0, 2.0]], [[3.0]]] becomes 1, 2, 1, 2, 1.0, 2.0, 1, 1, 3.0. An empty outer list
        // writes 1, 0 and so stays distinct from null, which writes only 0.
        gPts?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)

            it.forEach {
                parcel.writeInt(it.size)

                it.forEach {
                    parcel.writeInt(it.size)

                    it.forEach {
                        parcel.writeDouble(it)
                    }
                }
            }
        } ?: run {
            parcel.writeInt(0)
        }

        // Uses the same flag-and-sizes layout as gPts and is read back by an identical nested
        // block in Creator.
        tPts?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)

            it.forEach {
                parcel.writeInt(it.size)

                it.forEach {
                    parcel.writeInt(it.size)

                    it.forEach {
                        parcel.writeDouble(it)
                    }
                }
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin evaluates named arguments in the order they are written, so the reads below follow
     * the write order field by field; moving one would shift every later value.
     */
    class Creator : Parcelable.Creator<Hole> {
        override fun createFromParcel(parcel: Parcel): Hole {
            return Hole(
                greenWidth = parcel.readInt(),
                handicap = parcel.readInt(),
                headingAngle = parcel.readDouble(),
                holeNumber = parcel.readInt(),
                par = parcel.readInt(),
                tlBrLoc = if (parcel.readInt() != 0) TlBrLoc.CREATOR.createFromParcel(parcel) else null,
                placeMarkList = if (parcel.readInt() != 0) {
                    // Inside run, this is the count just read; it sets the ArrayList's capacity,
                    // and inside apply it is reached as this@run to drive repeat, because there
                    // this is the list itself.
                    parcel.readInt().run {
                        ArrayList<PlaceMark>(this).apply {
                            repeat(this@run) {
                                add(PlaceMark.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                } else {
                    null
                },
                gPts = if (parcel.readInt() != 0) {
                    parcel.readInt().run {
                        // Each level reads its own size first and then that many children,
                        // mirroring the depth-first write.
                        ArrayList<ArrayList<ArrayList<Double>>>(this).apply {
                            repeat(this@run) {
                                add(parcel.readInt().run {
                                    ArrayList<ArrayList<Double>>(this).apply {
                                        repeat(this@run) {
                                            add(parcel.readInt().run {
                                                ArrayList<Double>(this).apply {
                                                    repeat(this@run) {
                                                        add(parcel.readDouble())
                                                    }
                                                }
                                            })
                                        }
                                    }
                                })
                            }
                        }
                    }
                } else {
                    null
                },
                tPts = if (parcel.readInt() != 0) {
                    parcel.readInt().run {
                        ArrayList<ArrayList<ArrayList<Double>>>(this).apply {
                            repeat(this@run) {
                                add(parcel.readInt().run {
                                    ArrayList<ArrayList<Double>>(this).apply {
                                        repeat(this@run) {
                                            add(parcel.readInt().run {
                                                ArrayList<Double>(this).apply {
                                                    repeat(this@run) {
                                                        add(parcel.readDouble())
                                                    }
                                                }
                                            })
                                        }
                                    }
                                })
                            }
                        }
                    }
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<Hole?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hole> = Creator()
    }
}
