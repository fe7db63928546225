package com.lanrivel.model

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class Subscription(
    val isActive: Boolean,
    val type: String,
    val initialSubDate: String,
    val currentSubStartDate: String,
    val currentSubEndDate: String,
    var trialActive: Boolean,
    var trialHole18Complete: Boolean,
    var trialHole9Complete: Boolean,
    val parentSubscription: Boolean,
    val trialHole18CompleteDate: String? = null,
    val trialHole9CompleteDate: String? = null,
    val trialStartDate: String? = null,
    val autoRenew: Boolean = false
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them; reordering either side
     * shifts every later field. Booleans travel as one byte, where any nonzero byte reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {

    }

    /**
     * true: when the subscription is active
     */
    fun isEnhancedGpsSubscriber(): Boolean {
        return isActive
    }

    /**
     * true: when the trial has recently started, ' is_trial_hole_18_complete = false ' and ' is_trial_hole_9_complete = false '
     */
    fun isEnhancedTrialGolfer(): Boolean {
        return !isActive && trialActive && !trialHole9Complete && !trialHole18Complete
    }

    /**
     * true: when trial is active and user finished playing 9 holes or 18 holes
     */
    fun isPostEnhancedTrialGolfer(): Boolean {
        return !isActive && trialActive && (trialHole9Complete || trialHole18Complete)
    }

    /**
     * true: when user has NOT yet activated the trial
     */
    fun isPreEnhancedTrialGolfer(): Boolean {
        return !isActive && !trialActive
    }

    /**
     * true: no active subscription, and either the trial is not active or the trial is active and they played both 9 holes and 18 holes
     */
    fun isStandardGpsUser(): Boolean {
        // With trialActive false this is true whenever isActive is false, so it overlaps
        // isPreEnhancedTrialGolfer; with the trial active it needs both 9 and 18 holes complete.
        return (!isActive && (!trialActive || (trialActive && trialHole9Complete && trialHole18Complete)))
    }

    /**
     * true: when the subscription has lapsed
     */
    fun isLapsedEnhancedGpsSubscriber(): Boolean {
        // False while isActive is true, whatever the end date says.
        return !isActive && isSubscriptionEnded()
    }

    /**
     * true: when trial is active and user finished playing 9 holes or 18 holes
     */
    fun isLapsedTrialGolfer(): Boolean {
        // Same condition as isPostEnhancedTrialGolfer, so both always return the same value.
        return !isActive && trialActive && (trialHole9Complete || trialHole18Complete)
    }

    /**
     * return true if the enhanced GPS subscription end date is in the past
     */
    private fun isSubscriptionEnded(): Boolean {
        try {
            // Expects UTC timestamps with milliseconds and a literal Z, e.g.
            // 2020-01-31T23:59:59.000Z. A new formatter is built per call because SimpleDateFormat
            // is not thread-safe.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            val endDate = format.parse(currentSubEndDate)
            val currentDate = Date()
            // An end date equal to the current millisecond does not count as ended.
            return endDate?.before(currentDate) ?: false
        } catch (e: Exception) {
        }
        // Any parse failure, such as an empty or differently formatted end date, counts as not
        // ended.
        return false
    }

    /**
     * The write order here must match the read order in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeString(type)
        parcel.writeString(initialSubDate)
        parcel.writeString(currentSubStartDate)
        parcel.writeString(currentSubEndDate)
        parcel.writeByte(if (trialActive) 1 else 0)
        parcel.writeByte(if (trialHole18Complete) 1 else 0)
        parcel.writeByte(if (trialHole9Complete) 1 else 0)
        parcel.writeByte(if (parentSubscription) 1 else 0)
        parcel.writeString(trialHole18CompleteDate)
        parcel.writeString(trialHole9CompleteDate)
        parcel.writeString(trialStartDate)
        parcel.writeByte(if (autoRenew) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Subscription> {
        override fun createFromParcel(parcel: Parcel): Subscription {
            return Subscription(parcel)
        }

        override fun newArray(size: Int): Array<Subscription?> {
            return arrayOfNulls(size)
        }
    }
}
