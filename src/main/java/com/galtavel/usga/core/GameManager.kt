/*
 * Holds the state of one round of golf play in a single process-wide object and derives hole
 * geometry, distances, shot positions and membership gating from it. initializePlay stores the
 * config and course data and picks the starting hole. The setCurrentHole* methods then load the
 * current hole's tee shapes, green points and placemarks, and the distance and location helpers
 * measure from those placemarks and the live GPS fix. Every per-hole lookup uses the 1-based
 * currentHole as index currentHole - 1 into the course lists. Membership checks read
 * Config.setting, or the local trial flags while isPreviewMode is true.
 */
package com.galtavel.usga.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.location.Location
import com.galtavel.usga.GLConfig
import com.galtavel.usga.GLCourseScoreCard
import com.galtavel.usga.GLEvent
import com.galtavel.usga.PauseGameEvent
import com.galtavel.usga.R
import com.galtavel.usga.config.Config
import com.galtavel.usga.helper.util.CryptoUtil
import com.galtavel.usga.location.GpsManager
import com.galtavel.usga.models.Club
import com.galtavel.usga.provider.db.DatabaseProvider
import com.galtavel.usga.provider.db.entities.HoleShotsEntity
import com.galtavel.usga.shapefile.ShapeFileManger
import com.galtavel.usga.shapefile.ShapePoint
import com.galtavel.usga.ui.common.coursedata.CourseData
import com.galtavel.usga.ui.common.coursedata.GreenData
import com.galtavel.usga.ui.common.coursedata.PlaceMark
import com.galtavel.usga.ui.course.model.Course
import com.galtavel.usga.ui.player.datamodels.CourseFairwayMap
import com.galtavel.usga.ui.player.datamodels.CourseGreenMap
import com.galtavel.usga.ui.player.datamodels.GeoLocation
import com.galtavel.usga.ui.player.datamodels.GreenCenterData
import com.galtavel.usga.ui.player.datamodels.TeeShape
import com.galtavel.usga.ui.player.enums.ShotType
import com.galtavel.usga.ui.player.view.TutorialOverlayView
import com.galtavel.usga.util.MathUtils
import java.io.ByteArrayInputStream
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * A Kotlin object, so one instance is shared by the whole process and its fields keep their values
 * between screens. initializePlay and clear are the points that reset parts of this state.
 */
object GameManager {

    /**
     * Fallback starting hole for a back-nine round, and the hole that incrementHole wraps to on a
     * back-nine course.
     */
    private const val DEFAULT_BACK_NINE_HOLE = 10
    /**
     * Fallback starting hole for other rounds, and the hole that incrementHole wraps to when the
     * course is not a back-nine course.
     */
    private const val DEFAULT_HOLE = 1

    var glCourseScoreCard: GLCourseScoreCard? = null

    /**
     * Per-hole card data. Its holes are matched by number against currentHole to supply par and
     * allocation. When it is null, the par and handicap getters return empty results.
     */
    var courseGhinHolesData: GLCourseScoreCard? = null

    /**
     * Stamped into every HoleShotsEntity that getPutterListFromGreen builds.
     */
    var currGameId: Long = 0L

    /**
     * Set to true by endGame(context) when the game can be resumed.
     */
    var isCurrentGameClosed: Boolean = false

    var isFromCourseMapsAndGps: Boolean = false

    /**
     * Cleared by endGame(context) together with glConfig.
     */
    var hasGreenView: Boolean = false

    var isClubTrackingMode = false

    /**
     * Player-to-back-edge distance, written only by getGreenCenterData. If that method throws
     * partway through, the previous value stays and is returned again.
     */
    private var currentGreenBack: Double = 0.0
    /**
     * Player-to-front-edge distance. It follows the same update rule as currentGreenBack and is
     * public, so callers may read the last computed value.
     */
    var currentGreenFront: Double = 0.0

    /**
     * Player-to-green-center distance. getGreenCenterData fills it from
     * currentGreenCenterDistance, which returns 0.0 on any failure.
     */
    var currentGreenCenter: Double = 0.0

    /**
     * Reset to false by initializePlay at the start of each game.
     */
    var isEleventhHoleUpsellShown: Boolean = false

    //For Premium Users
    var isPremiumUser: Boolean = false

    // For Trial Users
    var isTenthHoleUpsellShown : Boolean = false
    /**
     * Reset to false by initializePlay. isFirstHolePopupNotShown reads this flag only in preview
     * mode.
     */
    var isFirstHoleUpsellShown : Boolean = false
    var hideUpgradePopup : Boolean = false
    /**
     * These trial flags and isPremiumUser drive every membership check while isPreviewMode is
     * true. Outside preview mode, the same checks read the Config.setting fields instead.
     */
    var holeTrial_available_18 : Boolean = false
    var holeTrial_available_9 : Boolean = false
    var userTrialCount = 0

    /**
     * True only for a nine-hole-trial member who sits exactly nine holes from the starting hole,
     * has not yet seen the upsell, and has not hidden popups. For example, with startHole 1 it
     * becomes true on hole 10 (difference 9). With startHole 10 it becomes true on hole 1
     * (difference -9).
     */
    fun isTenthHolePopupNotShown(): Boolean {
        val startHole = Config.setting.startingHole
        return if (isPreviewMode) {
            !isPremiumUser && !holeTrial_available_18 && holeTrial_available_9 && (currentHole - startHole == 9 ||
                    currentHole - startHole == -9 ) && !isTenthHoleUpsellShown && !hideUpgradePopup
        }else {
            // The live branch checks Config.setting.isTenthHoleUpsellShown, while the preview
            // branch checks the local isTenthHoleUpsellShown. The two flags are set independently.
            !Config.setting.gameMembershipSettingIsPremium
                    && !Config.setting.gameMembershipSettingIsTrial18
                    && Config.setting.gameMembershipSettingIsTrial9
                    && (currentHole - startHole == 9 || currentHole - startHole == -9)
                    && !Config.setting.isTenthHoleUpsellShown
                    && !hideUpgradePopup
        }
    }

    // A nine hole game has no tenth hole, so its upsell counts as shown
    fun checkTenthHolePopupAmbiguity() {
        // This writes only Config.setting, so it affects the non-preview branch of
        // isTenthHolePopupNotShown. The preview branch checks the local flag and is left
        // unchanged.
        if (glConfig?.numberOfHoles == 9 || courseData?.holeList?.size == 9) {
            Config.setting.isTenthHoleUpsellShown = true
        }
    }

    /**
     * Looks up the card entry whose number equals currentHole. It returns the formatted par string
     * only when par is positive. A missing entry, a null or zero par, or any exception all yield
     * "".
     */
    fun getCurrentParValue(context: Context): String {
        try {
            val currentHoleData =
                courseGhinHolesData?.holes?.find { it?.number == currentHole }
            return currentHoleData?.let { card ->
                val par = card.par
                if (par != null && par > 0) context.getString(R.string.fairway_par_value, par) else ""
            } ?: ""
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Same lookup as getCurrentParValue, but keyed on allocation. Only null is excluded, so an
     * allocation of 0 is still formatted.
     */
    fun getCurrentHandicapValue(context: Context): String {
        try {
            val currentHoleData =
                courseGhinHolesData?.holes?.find { it?.number == currentHole }
            return currentHoleData?.let { card ->
                val allocation = card.allocation
                if (allocation != null) context.getString(R.string.fairway_si_value, allocation) else ""
            } ?: ""
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Prefers a positive par from courseGhinHolesData and otherwise falls back to courseData's par
     * for index currentHole - 1.
     */
    fun getCurrentFairwayParValue(): Int {
        try {
            val currentHoleData =
                courseGhinHolesData?.holes?.find { it?.number == currentHole }
            // takeIf turns a par of 0 or less into null, which triggers the courseData fallback.
            // An out-of-range index there is caught and gives 0.
            return currentHoleData?.par?.takeIf { it > 0 }
                ?: (courseData?.holeList?.get(currentHole - 1)?.par ?: 0)
        } catch (e: Exception) {
            return 0
        }
    }

    /**
     * Premium or eighteen-hole trial unlocks everything. A nine-hole trial unlocks every hole of a
     * nine-hole game. On longer games it unlocks holes whose offset from the starting hole is
     * 0..8, or whose offset is below -9. Anything else stays locked.
     */
    fun isFeaturesUnlocked(): Boolean {
        val startHole = Config.setting.startingHole
        return if (isPreviewMode) {
            if (isPremiumUser || holeTrial_available_18)
                return true
            // Example with startHole 10: holes 10 to 18 give offsets 0..8 and are unlocked. Hole 1
            // gives -9 and is locked. With startHole 12, hole 1 gives -11, which is below -9, so
            // it is unlocked.
            if (holeTrial_available_9 && (((glConfig != null && glConfig?.numberOfHoles == 9) || (courseData != null && courseData!!.holeList.size == 9)) || (((currentHole - startHole) in 0..8) || ((currentHole - startHole) < 0 && (currentHole - startHole) < -9))))
                return true
            false
        } else {
            if (Config.setting.gameMembershipSettingIsPremium || Config.setting.gameMembershipSettingIsTrial18) {
                return true
            }
            // The nine-hole case counts as a nine-hole game if either glConfig says 9 holes or the
            // loaded hole list has exactly 9 entries.
            if (Config.setting.gameMembershipSettingIsTrial9 && ((glConfig != null && glConfig?.numberOfHoles == 9) || (courseData != null && courseData!!.holeList.size == 9))) {
                return true
            }

            (Config.setting.gameMembershipSettingIsTrial9 && (((currentHole - startHole) in 0..8) || ((currentHole - startHole) < 0 && (currentHole - startHole) < -9)))
        }
    }

    /**
     * True when the eighteen-hole trial applies and premium does not. The nine-hole flag is
     * ignored here.
     */
    fun isEighteenHoleTrial(): Boolean {
        return if (isPreviewMode) {
            !isPremiumUser && holeTrial_available_18
                } else {
                    !Config.setting.gameMembershipSettingIsPremium && Config.setting.gameMembershipSettingIsTrial18

        }
    }

    /**
     * Requires the eighteen-hole flag to be off. It therefore never returns true at the same time
     * as isEighteenHoleTrial.
     */
    fun isNineHoleTrial(): Boolean {
        return if (isPreviewMode) {
            !isPremiumUser && !holeTrial_available_18 && holeTrial_available_9
        } else {
            !Config.setting.gameMembershipSettingIsPremium && !Config.setting.gameMembershipSettingIsTrial18 && Config.setting.gameMembershipSettingIsTrial9
        }
    }

    /**
     * Reads the premium flag from the preview source or the live source, as isPreviewMode selects.
     */
    fun isPremiumMember(): Boolean{
        return if (isPreviewMode) {
            isPremiumUser
        } else {
            Config.setting.gameMembershipSettingIsPremium
        }
    }

    /**
     * True only when none of premium, eighteen-hole trial or nine-hole trial is set in the
     * selected source.
     */
    fun isFreeMember(): Boolean{
        return if (isPreviewMode) {
            !isPremiumUser && !holeTrial_available_18 && !holeTrial_available_9
        } else {
            !Config.setting.gameMembershipSettingIsPremium && !Config.setting.gameMembershipSettingIsTrial18 && !Config.setting.gameMembershipSettingIsTrial9
        }
    }

    /**
     * Equivalent to isEighteenHoleTrial() || isNineHoleTrial() for the same source.
     */
    fun isTrialMember(): Boolean {
        return if (isPreviewMode) {
            !isPremiumUser && (holeTrial_available_18 || holeTrial_available_9)
        } else {
            !Config.setting.gameMembershipSettingIsPremium && (Config.setting.gameMembershipSettingIsTrial18 || Config.setting.gameMembershipSettingIsTrial9)
        }
    }
    /**
     * True only when isInRange is set, the nine-hole trial tier applies, and the matching
     * trial-used flag is still false. Preview mode reads previewMembershipIsTrialUsed; live mode
     * reads gameMembershipIsTrialUsed.
     */
    fun isNineHoleTrialConsumed(): Boolean {
        return isInRange && if (isPreviewMode){
            !isPremiumUser && !holeTrial_available_18 && holeTrial_available_9
                    && !Config.setting.previewMembershipIsTrialUsed
        } else {
            !Config.setting.gameMembershipSettingIsPremium && !Config.setting.gameMembershipSettingIsTrial18 && Config.setting.gameMembershipSettingIsTrial9 && !Config.setting.gameMembershipIsTrialUsed
        }
    }
    /**
     * Same shape as isNineHoleTrialConsumed, but for the eighteen-hole tier. The nine-hole flag is
     * not consulted.
     */
    fun isEighteenHoleTrialConsumed(): Boolean{
        return isInRange && if (isPreviewMode){
            !isPremiumUser && holeTrial_available_18
                    && !Config.setting.previewMembershipIsTrialUsed
        } else {
            !Config.setting.gameMembershipSettingIsPremium && Config.setting.gameMembershipSettingIsTrial18 && !Config.setting.gameMembershipIsTrialUsed
        }
    }

    /**
     * Any non-premium user qualifies. The popup is due while its shown flag is false and
     * hideUpgradePopup is false.
     */
    fun isFirstHolePopupNotShown(): Boolean {
        return if (isPreviewMode)
            return !isPremiumUser && !isFirstHoleUpsellShown && !hideUpgradePopup
        else
            !Config.setting.gameMembershipSettingIsPremium && !Config.setting.isFirstHoleUpsellShown && !hideUpgradePopup
    }

    /**
     * 1-based hole number. Every course-list lookup in this object uses index currentHole - 1, so
     * a value of 0 or past the list size throws there.
     */
    var currentHole = DEFAULT_HOLE
    /**
     * Reset to 0 by initializePlay.
     */
    var shotMeasuringHole = 0

    /**
     * getPutterListFromGreen takes the club at index size - 8, so the list must hold at least
     * eight clubs when putts are generated. initializePlay empties it.
     */
    var gameClubList: ArrayList<Club> = arrayListOf()

    /**
     * Reset to false by initializePlay.
     */
    var isRequestingClubList: Boolean = false

    var fairwayTeeLocation: GeoLocation = GeoLocation(0.0 , 0.0)
    var courseTotalHoles = 0
    /**
     * The reference placemark (name "r"). The line from it to the green placemark gives the
     * direction used by the green front/back, club location and calculateLocation* methods.
     * initializePlay nulls it.
     */
    private var currentReferencePlaceMark: PlaceMark? = null
    /**
     * The green placemark (name "g"). Its latLang is read with index 1 as latitude and index 0 as
     * longitude everywhere in this object.
     */
    var currentGreenPlaceMark: PlaceMark? = null
    var currentTeeBoxesPlaceMarks: ArrayList<PlaceMark> = arrayListOf()
    var currentHoleTeeShapes: ArrayList<TeeShape> = arrayListOf()
    /**
     * Green outline points from every polygon of the hole, flattened into one list.
     */
    var currentHoleGreenPoints: ArrayList<ShapePoint> = arrayListOf()
    var playerCurrentLocation: GeoLocation = GeoLocation(0.0, 0.0)
    /**
     * Supplies holeList, which the hole getters index by currentHole - 1. Many methods apply !! to
     * it and throw when it is null.
     */
    var courseData: CourseData? = null
    var courseInfo: Course = Course()
    /**
     * Names the folder under the app files directory that the three image getters read from.
     */
    var courseGuid : String = ""
    var greenData: GreenData? = null
    /**
     * Consulted only in preview mode. Otherwise isBackNineCourse reads Config.setting.isBackNine.
     */
    var isBackNine: Boolean = false
    var showScoreButton = true
    var showAutoUpgradePopup = true
    var upgradeBadgeText = ""
    /**
     * Set by initializePlay and cleared by endGame(context). The nine-hole checks treat null as
     * "not a nine-hole config".
     */
    var glConfig: GLConfig? = null
    /**
     * Gates the two *TrialConsumed checks. initializePlay resets it to false.
     */
    var isInRange = false
    /**
     * Selects the source for membership and back-nine checks: the local flags when true,
     * Config.setting when false.
     */
    var isPreviewMode = false

    var fairwayDistanceTargetToGreen = 0.0
    var fairwayDistanceTargetToPlayer = 0.0

    /**
     * Single switch between the live and preview back-nine flag. initializePlay,
     * getValidCurrentHole and the hole stepping methods all route through it.
     */
    private fun isBackNineCourse(): Boolean {
        return if (!isPreviewMode) {
            Config.setting.isBackNine
        } else
            isBackNine
    }

    /**
     * Restart game
     */
    fun restartGame(gameId: Long) {
        // Runs the DAO call on the caller's thread. The false argument is passed through
        // unchanged.
        DatabaseProvider.getGameDao().restartGame(gameId, false)
    }

    /**
     * Rebuilds currentHoleTeeShapes from the current hole's tPts, one TeeShape per polygon.
     */
    fun setCurrentHoleTeeBox() {
        val teebox = courseData?.holeList?.get(currentHole -1)?.tPts
        currentHoleTeeShapes = arrayListOf()
        // Throws if courseData, the hole or its tPts is null, or if currentHole is out of range.
        // The list has already been reset to empty at that point.
        teebox!!.forEach { it ->
            val shape = arrayListOf<DoubleArray>()
            // Swaps each pair, so the value at index 1 of the stored point comes first in the
            // TeeShape. This matches the latitude-at-index-1 layout that the placemarks use.
            it.forEach { point ->
                shape.add(doubleArrayOf(point[1], point[0]))
            }
            currentHoleTeeShapes.add(TeeShape(shape))
        }
    }

    /**
     * Unlike the tee shapes, the points keep their stored order and polygon boundaries are
     * dropped.
     */
    fun setCurrentHoleGreenPoints() {
        currentHoleGreenPoints = arrayListOf()
        val points = courseData?.holeList?.get(currentHole -1)?.gPts
        // Throws when gPts or courseData is null. currentHoleGreenPoints is already empty by then.
        points!!.forEach { it ->
            it.forEach { point ->
                currentHoleGreenPoints.add(ShapePoint(point[0], point[1]))
            }
        }
    }

    /**
     * Picks the green and reference placemarks and collects the tee-box placemarks for the current
     * hole. It must run before any green-distance or location method, since those dereference the
     * green and reference placemarks with !!.
     */
    fun setCurrentHolePlaceMarks() {
        currentTeeBoxesPlaceMarks = arrayListOf()
        val currentHoleData = courseData!!.holeList!![currentHole - 1]
        val placeMarks = currentHoleData.placeMarkList!!

        // Only the first "g" entry is taken. If there is none, the previous hole's green placemark
        // stays in place, because this method does not clear it.
        for (placeMark in placeMarks) {
            if (placeMark.n == "g") {
                currentGreenPlaceMark = placeMark
                break
            }
        }
        for (placeMark in placeMarks) {
            if (placeMark.n == "r") {
                currentReferencePlaceMark = placeMark
                break
            }
        }
        for (placeMark in placeMarks) {
            if (placeMark.n == "r") {
                currentReferencePlaceMark = placeMark
                break
            }
        }

        // Keeps tees named t1 to t4 in list order and ignores other names. A tee listed twice is
        // added twice.
        for (placeMark in placeMarks) {
            if (placeMark.n == "t1" || placeMark.n == "t2" || placeMark.n == "t3" || placeMark.n == "t4") {
                currentTeeBoxesPlaceMarks.add(placeMark)
            }
        }
    }

    /**
     * Distance from the live GPS fix to the green placemark, in the user's preferred unit. A
     * missing placemark throws inside the try and yields 0.0.
     */
    fun currentGreenCenterDistance(): Double {
        try {
            // Index 1 is latitude and index 0 is longitude, the layout used for every latLang read
            // here.
            val greenLat = currentGreenPlaceMark?.latLang?.get(1)
            val greenLon = currentGreenPlaceMark?.latLang?.get(0)
            return calculateGeoDistance(
                currentLatitude,
                currentLongitude,
                greenLat!!,
                greenLon!!,
                Config.setting.prefDistanceMeasuringUnit
            )
        } catch (e: Exception) {
            return 0.0
        }
    }

    /**
     * Moves half the green width from the green center back toward the reference placemark, along
     * the reference-to-green line.
     */
    fun getGreenFrontLocation(): GeoLocation {
        val currentLat = currentGreenPlaceMark?.latLang?.get(1)
        val currentLon = currentGreenPlaceMark?.latLang?.get(0)
        val greenWidth = courseData!!.holeList[currentHole - 1].greenWidth
        val refLat = currentReferencePlaceMark?.latLang?.get(1)
        val refLon = currentReferencePlaceMark?.latLang?.get(0)
        val distance = calculateGeoDistance(
            refLat!!,
            refLon!!,
            currentLat!!,
            currentLon!!,
            Config.setting.prefDistanceMeasuringUnit
        )
        // Dividing the degree difference by the distance gives degrees per distance unit. For
        // example, a green 0.001 degrees north of the reference at a distance of 100 gives latD
        // 0.00001. A greenWidth of 30 then offsets the point by 0.00015 degrees.
        val latD = (currentLat - refLat) / distance
        val lonD = (currentLon - refLon) / distance
        val greenLatOffset = latD * (greenWidth / 2)
        val greenLonOffset = lonD * (greenWidth / 2)
        // Subtracting moves toward the reference, so the result is the front edge.
        // getGreenCenterData adds the same offset for the back edge.
        val middleLat = currentLat - greenLatOffset
        val middleLon = currentLon - greenLonOffset


        return GeoLocation(middleLat, middleLon)
    }

    /**
     * Throws if courseData is null or currentHole is outside holeList.
     */
    fun getGreenWidth(): Double {
        return courseData!!.holeList[currentHole - 1].greenWidth.toDouble()
    }
    /**
     * Computes front, center and back distances from the live GPS fix. It stores them in the three
     * green fields and returns a copy of them. It requires setCurrentHolePlaceMarks to have run
     * for this hole.
     */
    fun getGreenCenterData(context: Context): GreenCenterData {
        try {
            val currentLat = currentGreenPlaceMark?.latLang?.get(1)
            val currentLon = currentGreenPlaceMark?.latLang?.get(0)
            val refLat = currentReferencePlaceMark?.latLang?.get(1)
            val refLon = currentReferencePlaceMark?.latLang?.get(0)
            val greenWidth = courseData!!.holeList[currentHole - 1].greenWidth

            // Measured in the preferred unit. greenWidth is therefore taken to be in that same
            // unit when it scales the offsets below.
            val distance = calculateGeoDistance(
                refLat!!,
                refLon!!,
                currentLat!!,
                currentLon!!,
                Config.setting.prefDistanceMeasuringUnit
            )
            // If the reference and green placemarks coincide, the distance is 0 and these per-unit
            // steps are not finite.
            val latD = (currentLat - refLat) / distance
            val lonD = (currentLon - refLon) / distance

            val greenLatOffset = latD * (greenWidth / 2)
            val greenLonOffset = lonD * (greenWidth / 2)

            // Front and back lie symmetrically on the reference-to-green line, half the green
            // width on either side of the center.
            val frontLat = currentLat - greenLatOffset
            val frontLon = currentLon - greenLonOffset
            val backLat = currentLat + greenLatOffset
            val backLon = currentLon + greenLonOffset

            // Back is assigned first. An exception in a later step leaves back updated while
            // center and front keep their previous values.
            currentGreenBack = calculateGeoDistance(
                currentLatitude,
                currentLongitude,
                backLat,
                backLon,
                Config.setting.prefDistanceMeasuringUnit
            )
            // This call catches its own errors, so a failure here becomes 0.0 rather than aborting
            // the try block.
            currentGreenCenter = currentGreenCenterDistance()
            currentGreenFront = calculateGeoDistance(
                currentLatitude,
                currentLongitude,
                frontLat,
                frontLon,
                Config.setting.prefDistanceMeasuringUnit
            )

        } catch (e: Exception) {
        }
        // Built outside the try block, so a failed computation still returns the last stored
        // distances. Before any success, those are 0.0.
        val centerData = GreenCenterData()
        centerData.distBack = currentGreenBack
        centerData.distCenter = currentGreenCenter
        centerData.distFront = currentGreenFront
        return centerData
    }



    /**
     * Read fresh from GpsManager on every access, so each distance uses whatever fix GpsManager
     * holds at that moment.
     */
    private val currentLatitude: Double
        get() = GpsManager.latitude

    private val currentLongitude: Double
        get() = GpsManager.longitude

    /**
     * Returns null only when greenData is null. A list shorter than currentHole throws.
     */
    fun getCurrentGreenMapData(): CourseGreenMap? {
        if (greenData != null) {
            // A null entry at this index is not an error. It yields hole 1 and all-zero corners
            // through the defaults below.
            val currentHoleData = greenData?.greenList?.get(currentHole - 1)
            val hole = currentHoleData?.hole ?: 1
            val topLeftLat = currentHoleData?.topLeftLat ?: 0.0
            val topLeftLong = currentHoleData?.topLeftLon ?: 0.0

            val bottomRightLat = currentHoleData?.bottomRightLat ?: 0.0
            val bottomRightLong = currentHoleData?.bottomRightLon ?: 0.0

            return CourseGreenMap(
                hole,
                topLeftLat,
                topLeftLong,
                bottomRightLat,
                bottomRightLong
            )
        }
        return null
    }

    /**
     * Packs the current hole's map corners, heading, image size and adjustment point. It returns
     * null when courseData is null and throws on any missing field.
     */
    fun getCurrentFairwayMapData(): CourseFairwayMap? {
        if (courseData != null) {
            val currentHoleData = courseData?.holeList?.get(currentHole - 1)
            val hole = currentHoleData?.holeNumber!!
            // Corners are stored longitude first, so index 1 is latitude.
            val topLeftLat = currentHoleData?.tlBrLoc?.topLeft!![1]
            val topLeftLong = currentHoleData?.tlBrLoc?.topLeft!![0]

            val bottomRightLat = currentHoleData?.tlBrLoc?.bottomRight!![1]
            val bottomRightLong = currentHoleData?.tlBrLoc?.bottomRight!![0]

            val angle = currentHoleData?.headingAngle!!

            // Image width and height in pixels. getPreviousShotPosition divides the degree span by
            // them to get degrees per pixel.
            val originalWidth = currentHoleData?.tlBrLoc?.sz?.get(0)!!
            val originalHeight = currentHoleData?.tlBrLoc?.sz?.get(1)!!

            // Pixel offset that getPreviousShotPosition subtracts after transforming and adds back
            // before transforming in reverse.
            val adjustX = currentHoleData?.tlBrLoc?.adjPt?.get(0)!!
            val adjustY = currentHoleData?.tlBrLoc?.adjPt?.get(1)!!

            return CourseFairwayMap(
                hole,
                topLeftLat,
                topLeftLong,
                bottomRightLat,
                bottomRightLong,
                angle,
                originalWidth,
                originalHeight,
                adjustX,
                adjustY
            )
        }
        return null
    }

    /**
     * Places a marker for the previous shot on the fairway image. Both locations are mapped to
     * image pixels. The marker's x is picked next to or at the current shot, and its y is taken
     * from the current shot. The result is mapped back to latitude and longitude.
     */
    fun getPreviousShotPosition(
        prevLocation: GeoLocation,
        currentShotLocation: GeoLocation
    ): GeoLocation {
        // Throws through the !! below when courseData is null.
        val fairwayMapData = getCurrentFairwayMapData()

        val originalWidth = fairwayMapData?.originalWidth
        val originalHeight = fairwayMapData?.originalHeight
        val angle = fairwayMapData?.angle
        val startLatitude = fairwayMapData?.top
        val startLongitude = fairwayMapData?.left
        val endLatitude = fairwayMapData?.bottom
        val endLongitude = fairwayMapData?.right

        // Degrees per pixel on each axis. For example, a latitude span of -0.003 over 600 rows
        // gives -0.000005 per row.
        val latDiff = endLatitude!! - startLatitude!!
        val distanceY = latDiff / originalHeight!!
        val lonDif = endLongitude!! - startLongitude!!
        val distanceX = lonDif / originalWidth!!

        val adjustX = fairwayMapData?.adjustX
        val adjustY = fairwayMapData?.adjustY

        var previousShotLocation = GeoLocation(0.0,0.0)
        val prevShotPoint = Point()
        val currentShotPoint = Point()

        //prev shot location
        var pShotPoint = getCartesianPointOfLocation(
            prevLocation.latitude,
            prevLocation.longitude,
            GeoLocation(startLatitude, startLongitude), distanceY, distanceX)

        var x = pShotPoint.x
        var y = pShotPoint.y

        // Pixel coordinates are passed through MathUtils.transform with the hole heading and image
        // size. The adjustment point is then subtracted, so the result is in the same frame as the
        // current shot below.
        var transformedPoint =
            MathUtils.transform(x, y, angle!!, originalWidth, originalHeight)
        transformedPoint[0] -= adjustX!!
        transformedPoint[1] -= adjustY!!
        pShotPoint.x = transformedPoint[0]
        pShotPoint.y = transformedPoint[1]

        //current shot location
        var currentPoint = getCartesianPointOfLocation(
            currentShotLocation.latitude,
            currentShotLocation.longitude,
            GeoLocation(startLatitude, startLongitude), distanceY, distanceX)


        // The current shot goes through the identical pipeline, so the two x values can be
        // compared directly.
        var transformedCurrentShotPoint =
            MathUtils.transform(currentPoint.x, currentPoint.y, angle, originalWidth, originalHeight)
        transformedCurrentShotPoint[0] -= adjustX
        transformedCurrentShotPoint[1] -= adjustY
        currentPoint.x = transformedCurrentShotPoint[0]
        currentPoint.y = transformedCurrentShotPoint[1]

        // Pixel gaps used to keep the marker off the current shot. For example, with the previous
        // shot at x 100 and the current shot at x 130, 100 + 56 is not below 130, so x is 142.
        // With the current shot at x 200, x is 200.
        var distanceToLeft = 42;
        var distanceToRight = 56;
        var xLocation = 0.0f;
        when {
            // If the previous shot is far enough left, the marker snaps to the current shot's x.
            // Otherwise it sits 42 pixels right of the previous shot.
            pShotPoint.x < currentPoint.x -> {
                if(pShotPoint.x+distanceToRight < currentPoint.x) {
                    xLocation = currentPoint.x.toFloat()
                } else {
                    xLocation = (pShotPoint.x+distanceToLeft.toDouble()).toFloat()
                }
            }
            // Mirror test on the right side. The near case still adds 42 pixels to the previous
            // shot's x.
            pShotPoint.x > currentPoint.x -> {
                if(pShotPoint.x-distanceToRight > currentPoint.x) {
                    xLocation = currentPoint.x.toFloat()
                } else {
                    xLocation = (pShotPoint.x+distanceToLeft.toDouble()).toFloat()
                }
            }
            // Equal x uses 56 / 2, which is integer division, so the offset is 28 pixels.
            pShotPoint.x == currentPoint.x -> {
                xLocation = pShotPoint.x.toFloat() + distanceToRight/2
            }
        }

        // y always follows the current shot, so only x depends on the previous one.
        val yLocation = transformedCurrentShotPoint[1]


        // Reverses the forward mapping: it adds the adjustment back, applies the reverse
        // transform, and scales by degrees per pixel from the image's top-left corner.
        previousShotLocation = getLocationOfCartesianPoint(
            xLocation,
            yLocation.toFloat(),
            adjustX.toFloat(),
            adjustY.toFloat(),
            angle.toFloat(),
            originalWidth.toFloat(),
            originalHeight.toFloat(),
            GeoLocation(startLatitude, startLongitude), distanceY, distanceX)

        return previousShotLocation
    }

    /**
     * Builds putter shots for the current hole. For one or more putts, the putts are spaced evenly
     * on the line from the green front toward the green center, starting at the player's distance.
     * Zero or negative putts produce a single shot at the green center.
     */
    fun getPutterListFromGreen(puts: Int): ArrayList<HoleShotsEntity> {
        var midGreenPoint = GeoLocation(0.0, 0.0)
        val greenDistance = currentGreenCenterDistance()
        val putterList = arrayListOf<HoleShotsEntity>()
        // With greenDistance 30 and 3 putts, the distances are 30, 20 and 10. Each is truncated to
        // Int before being placed.
        if (puts >= 1) {
            (0 until puts).forEach {
                // The green front is passed as the reference, so each point is measured back from
                // the green center along the front-to-center direction.
                midGreenPoint = getClubLocation(
                    (greenDistance - greenDistance / puts * it).toInt(),
                    getGreenFrontLocation().latitude,
                    getGreenFrontLocation().longitude
                )
                // The club id comes from index size - 8, which throws when gameClubList holds
                // fewer than eight entries.
                val shotEntity = HoleShotsEntity(
                    currGameId,
                    currentHole,
                    gameClubList[gameClubList.size - 8].id,
                    0.0,
                    midGreenPoint.latitude,
                    midGreenPoint.longitude,
                    0.0,
                    0.0,
                    0, 0,
                    ShotType.Putter.value,
                    false,
                    false,
                    false,
                    1
                )
                putterList.add(shotEntity)
            }
        } else {
            // Uses the green placemark directly and throws if it is missing. The entity differs
            // from the loop's only in the true flag and the final 2.
            midGreenPoint =
                GeoLocation(currentGreenPlaceMark?.latLang?.get(1)!!,currentGreenPlaceMark?.latLang?.get(0)!!)
            val shotEntity = HoleShotsEntity(
                currGameId,
                currentHole,
                gameClubList[gameClubList.size - 8].id,
                0.0,
                midGreenPoint.latitude,
                midGreenPoint.longitude,
                0.0,
                0.0,
                0, 0,
                ShotType.Putter.value,
                false,
                false,
                true,
                2
            )
            putterList.add(shotEntity)
        }

        return putterList
    }

    /**
     * Returns the point clubDistance units from the green center, measured back toward the
     * reference. clubDistance must be in the preferred unit. A clubDistance equal to the
     * reference-to-green distance returns the reference point itself.
     */
    fun getClubLocation(clubDistance: Int, refLat: Double, refLon: Double): GeoLocation {
        val clubPoint = GeoLocation(0.0, 0.0)
        val greenLat = currentGreenPlaceMark?.latLang?.get(1)
        val greenLon = currentGreenPlaceMark?.latLang?.get(0)
        val distance = calculateGeoDistance(
            refLat,
            refLon,
            greenLat!!,
            greenLon!!,
            Config.setting.prefDistanceMeasuringUnit
        )
        // Degrees per unit along the reference-to-green line. This is undefined when the reference
        // equals the green.
        val latD = (greenLat - refLat)/distance
        val lonD = (greenLon - refLon)/distance
        // Subtracting walks from the green toward the reference. A negative clubDistance would
        // place the point beyond the green.
        clubPoint.latitude = greenLat - latD * clubDistance
        clubPoint.longitude = greenLon - lonD * clubDistance
        return clubPoint
    }

    /**
     * Inverse of the forward mapping in getPreviousShotPosition. The pixel is shifted by the
     * adjustment, transformed with 360 - angle, and converted to degrees from the image origin.
     */
    private fun getLocationOfCartesianPoint(x: Float, y: Float, adjustX: Float, adjustY: Float, angle: Float, originalWidth: Float, originalHeight: Float, startPointOfImage: GeoLocation, distanceY: Double, distanceX: Double): GeoLocation {
        // The shifted coordinates are truncated to Int before transforming, so fractional pixels
        // are lost.
        val transformedPointsForDraw =
            MathUtils.transform((x + adjustX).toInt(), (y + adjustY).toInt(), (360 - angle).toDouble(), originalWidth.toInt(), originalHeight.toInt())

        // Index 1 of the transform result is the row, scaled by degrees per row. Index 0 is the
        // column, scaled by degrees per column.
        val centerLat = startPointOfImage.latitude + transformedPointsForDraw[1] * distanceY
        val centerLon = startPointOfImage.longitude + transformedPointsForDraw[0] * distanceX

        return GeoLocation(centerLat, centerLon)
    }

    /**
     * Converts a location to pixel column and row relative to the image's top-left corner.
     */
    private fun getCartesianPointOfLocation(lat: Double, lon: Double, startPointOfImage: GeoLocation, distanceY: Double, distanceX: Double): Point {
        // toInt truncates toward zero. For example, a longitude 0.00051 past the origin at 0.0001
        // degrees per column gives column 5.
        val xP = ((lon - startPointOfImage.longitude)/distanceX).toInt()
        val yP = ((lat - startPointOfImage.latitude)/distanceY).toInt()
        return Point(xP,yP)
    }

    /**
     * Must run before any per-hole setter. It stores the config and data, chooses a valid starting
     * hole, and clears the previous game's hole, club and upsell state.
     */
    fun initializePlay(config: GLConfig, courseData: CourseData, greenData: GreenData?) {
        glConfig = config
        this.courseData = courseData
        this.greenData = greenData
        // On a back-nine course, a hole of 0 or outside 10..18 falls back to 10. Otherwise, 0 or a
        // hole above numberOfHoles falls back to 1.
        currentHole = if(isBackNineCourse()) {
            if (config.hole == 0 || config.hole < DEFAULT_BACK_NINE_HOLE || config.hole > 18) {
                DEFAULT_BACK_NINE_HOLE
            } else
                config.hole
        } else {
            if(config.hole == 0 || config.hole > config.numberOfHoles) {
                DEFAULT_HOLE
            } else
                config.hole
        }
        // Clamps the hole to the loaded hole count. For example, a back-nine fallback of 10 on a
        // 9-hole list becomes 9.
        currentHole = if(currentHole > courseData.holeList.size) {
            courseData.holeList.size
        } else
            currentHole

        // Nulling the placemarks forces setCurrentHolePlaceMarks to run again before distance
        // methods can succeed.
        currentGreenPlaceMark = null
        currentReferencePlaceMark = null
        isInRange = false
        currentHoleTeeShapes = arrayListOf()
        currentHoleGreenPoints = arrayListOf()
        currentTeeBoxesPlaceMarks = arrayListOf()
        isRequestingClubList = false
        gameClubList.clear()
        isFirstHoleUpsellShown = false
        isTenthHoleUpsellShown = false
        isEleventhHoleUpsellShown = false
        shotMeasuringHole = 0
    }

    /**
     * Applies initializePlay's hole rules to the given config without changing any state. It uses
     * the currently stored courseData for the clamp.
     */
    fun getValidCurrentHole(glConfig: GLConfig): Int{
        var gameCurrentHole: Int
        if(isBackNineCourse()) {
            if(glConfig.hole == 0 || glConfig.hole < DEFAULT_BACK_NINE_HOLE || glConfig.hole > 18)
                gameCurrentHole = DEFAULT_BACK_NINE_HOLE
            else
                gameCurrentHole = glConfig.hole
        } else {
            if(glConfig.hole == 0 || glConfig.hole > glConfig.numberOfHoles) {
                gameCurrentHole = DEFAULT_HOLE
            } else
                gameCurrentHole = glConfig.hole
        }
        // With courseData null, the bound is 0, so any hole is clamped to the fallback of 1.
        if(gameCurrentHole > courseData?.holeList?.size ?: 0){
            gameCurrentHole = (courseData?.holeList?.size ?: 1)
        }
        return gameCurrentHole
    }

    fun decrementHole(): Int {
        // && binds tighter than ||, so the wrap happens either on a back-nine course below 10 or
        // on any course below 1. It wraps to courseTotalHoles, which initializePlay does not set.
        // For example, moving back from hole 10 on a back-nine course goes to courseTotalHoles.
        currentHole--
        if (isBackNineCourse() && currentHole < DEFAULT_BACK_NINE_HOLE || currentHole < DEFAULT_HOLE) {
            currentHole = courseTotalHoles
        }
        return currentHole
    }

    /**
     * Past courseTotalHoles the hole wraps to 10 on a back-nine course and to 1 otherwise. For
     * example, with 18 holes, hole 18 steps to 10 on a back-nine course.
     */
    fun incrementHole(): Int {
        // The hole is incremented before the bound check. With courseTotalHoles still 0, any step
        // therefore triggers the wrap.
        currentHole++
        if (isBackNineCourse() && currentHole > courseTotalHoles) {
            currentHole = DEFAULT_BACK_NINE_HOLE
        } else if (!isBackNineCourse() && currentHole > courseTotalHoles) {
            currentHole = DEFAULT_HOLE
        }
        return currentHole
    }

    /**
     * Counts the loaded holes and returns 0 when no course data is loaded.
     */
    fun getCurrentHoleCount(): Int {
        return courseData?.holeList?.size ?: 0
    }

    /**
     * Zeros the stored tee pin for holes 1 through holes; a count of 0 or less skips that loop. It
     * then drops the cached fairway shapes and zeroes the stored game id.
     */
    fun clear(holes: Int) {
        for (i in 1 .. holes){
            Config.setting.setCurrentHoleTeePin(i, 0.0 , 0.0)
        }
        ShapeFileManger.fairwayHoleShapeFiles.clear()
        Config.setting.currentGameId = 0
    }

    /**
     * Reads the current hole's encrypted aerial image from the course folder, decrypts it, and
     * decodes it. A missing file or failed decryption surfaces as an exception from CryptoUtil.
     */
    fun getCurrentHoleAerialImage(context: Context, eKey: String, eiv: String): Bitmap?{
        // The private key is built through CryptoUtil.loadGlxKey and loadPkcs8PrivateKey. It then
        // unwraps the caller's eKey and eiv into the AES key and IV for the image.
        val privateKey= CryptoUtil.loadPkcs8PrivateKey(CryptoUtil.loadGlxKey("fd794a76d93e491a75b42ab0385cdabaf6aafae6b63e72c803bd84c0d67f2101a4d7eccbff87314590a46b625dd10b46f1093b69554972cbca6028387d58181fcb5394153ee843861301aa7301086963\n6348dfbbe039bf1ee8dc912cdc23b238bdc10ca1ce85709f688a9a23f85566ca\n36d4eade1a5dcec3c267dc288ec46c84f751406319b6965e49ccbef780eeee4ec2e31e45de43859fc9dd01aa6a5ac0d281ea4ee3b26a12f0d3f8e7dc0f4c7bda4bf2aeab68c81edb6b5bc34b6fa9550c\ndd91653dc8e627c36454c5a0427b51edb9cae4fcb877969831698460e01603030f738e6015dc70e67b42cec\n68d30ec54a49523283277f8707b2b19111396a0b99c0038553720ab168824b54\n25816df18a555b88238c6427505d5479af8d4e27f6163f787ec70ed0f8c82b1a\n6a93b17695b30dfad3a8712bee5138187d739beaa7851da074ebaa0f913bd0f683e285e19e04ef4a469c8830d\n77210960e5be4f64da2afc2c9a64dbf816f6190b5af4aaeab287a4b98d9f7a0df4167bf68d4ed4a9f595719c86a47cabde7f0261e0b6060ce7e7661f7645e75cc69c62099516f911830f0b2230d9a999\n924195ca66c2d1b8591d644ff277e9f5383048327eda6689d79c5415df88532fcdc77296f15eaf27b5f5bf1e89246df9f4b252fb2e1fb97e7d5383ca7d31dc77a2ee4b4eec842ab753067f8436590f64\n8731d5db1d4dd6149b716f5c50f1c0153db65fcce355803b62a4315b82001ff1de3485ad141e3843b0a751553282fcb9442a83b67c765fe1493dd4c9517e4c61778a6ab5475945b3f629ff24fa2ee8a1\nd7b671c8351ee11ebf7d1a76111dc8f21999b2938c059fb47419b74607d87e651ffac15f86492f6bd6c446f07\n61066e364f5acd4a3506002c525ba58d49527d3f8cec1723d9fb86920a0bb24227f2cfc3b0b9d6fada51ab964b4a04e6b8bdf2b65ae9bc64f9d60e4685a43b7df77bd29186f92c59ff71a118f8305f7c\n63e6528c725fc2a0ff68419019f7b5cda7ee6fd217eee7a7c3cef1b418e053a613f45266715cf9f1f1091f4726ed0625d661b788552315496c2996d4cf0fc278facd08eea875c523a5a9980060bf4ce6\n2d8c535e814cf797fc2280035881cfa5e01c30984cac44f80106637bbd6c275eb6e6249d3fcbd1e8c060dccc3\n18ecb5606fd9f81b1a921b8e8ac3becd5aea06948c00a77cfc01e038deaa0505918d18a2997c9d2a2807d4c542a3567b8bcfe1e6c44be492a8ab5c0f0f89c27303bf55d65233890690e0cbaddf6ff46c\naecd034ed6e371422021cf2644880e4a05482295c7ecb03c9733ad0a56f2611e7d799bfba82958829bcfb3b7d643996b91e40e00ca39d2f1edbe98bf5a21e08a447c1325a4e306f9baeb665a31442999\n36856c5119032aa1290b4afe52af3e578885ca429cc27d4f02bc0eec1650a18b922185cb1b1efe56e5e266de4\nb868aec35ff62633becc74e0e7d55f01b39e5b2be06a92fc25baff438e26f2f88203dd8076a42ebae44ff003fd9804f32ac93d1fa44fd2f82b77fba0f50b223afaacf9ad5011d64be1036e6146827bd9\n9ab5f4da6f574d09935d800b764dcdeba9a11d3867e458a92995baca1a6fbeccbcb9a2f0e460c120d3a2438e80\nf375dfb28f4e9bb10630206cb1f8216af63ee0cd00288d10d89dd781cf12a0194caebf8808051ea8b6f230d8e7272660d8bda6d726fb2c3664e73f44d2b5e651085cc15ab9a5d91a9c1847f860de4022\n50cb3889ce6e60076a69393e531ce10618953297c998c0809bdc38f535cee7cbf937dcb0fd6e24bf699731f5b19a2e6ecb6e845b7af8047a8c8c58ea86423ac8f5958393062943803181bfb20bd4af43\n072bfb9a4785bf7cbff0bda4dbc66cfe8d3c89d1b3a388661b9dc5be1bc125f199d4b81ed49d99990c6fe70f9d3dec66a5394a3df603a6d22faec4fdbe67a45dda82f0503656edaaf09f7fc96fa458b7\n2201ec83edb84af04a475a160d4ba6587a1d8798de0fc15b3b4b1be7679ff6fe72685dc9d1335f3d8aa1134f\nd1a4e0323120af831dbb68374cd7c669cc038815cec89f31ffa6192cb903b08c5e41a04aa035cabd9ad91a717d0b00415cf8ed1a2c3b522ee5044b01b167c2acab9991037446cfec490f47d731f3591f\n1dee962a5bd2f6dcd56b621a5c4dca0c2b474c6548b4eb960b575ba6082dcd1552a8b148bd647a8629e56aa78ad7f95dce21a46af91ea0683b92632889ebe8c7f443ea60e17eb9140fe12ed507a291df\n47881f0b5711f0734eed6619d1c0b95805b1464328891ee81ab46838742ac2bb5b1b62887d8787ff1e3382c5ec36ed0789b6339ad230fb985f5eb2910a9ac3d6f36e279d14ef56da8329ee0d3e816f46\nae8f415bf1d7cad0fb41be2db6e11c22cb54d8999e5760c63199de3cd8f5b89236239146c918b859090dcc154\n6054151b752838cfe85b60c95de4081379d48c89edc1bb4b8ab292ee0a30a110e94e7d1a99c7cb3e81c2b4a54bfbf175036698743c1c635133a3ba39fa256abe9237fb13700bf64fc535f1d3f80620a4\ne292f7f7a295761006117a009ad591c27a6023890e8c9fdccb5213b0fc137edb1d1de6f07b77255ea0d75ad9ea69e0cba015619c7e2ba9bd559a5e84147f65bb06a6225eefe32d2fb479351bc76b47f9\n275e60be2364e7823749633e65b9d6b8a405bf9f1ffb5c9ff4c53526762eef836f3815a159e8a768952baf8bf76441711639b76ffe8348f2eef346b6ad289896f664e0c60e94a7e24bb919648f1befe1\nd69ced7ab7a25bbc600c7b8d4e49fb19518bc7a31e309ad57d4875ccad5e05e05f7425aa2007dd8b8483e037d\n4fe351ca3b6a6ca3a31baaec2baba475f2f0d059773dfe601b9ba44ee169071844f1add84c4ef8078b1090161c5ba10c42ad98f3e218dd2ff7f1a09c804bd89c32c3553a1ddfc4568ca173cbb283e0cb\nebdde2f90f7ce3c09ffbdff6e89b9cdca0e413ea419d168edece05e65fd56fcf16f1f47557378853b729646979ff810c9ff53f03e0ffa882d5bd01cadb7b0b77614eaa454827f1a6263c9e426b18e3ae\nabe5d0ed95a17b23a38b09a826bd5b598f384ec1db46e3cd8cc47e625fc113bf776b7e7e450af18cd6ed203e8\n35cda882863b4dc0f07cfbe3d4a2d98079303c030b6359357ec85e68e53cb8f523405a3d8fc8d2ccd3a53776dd0e189bd17fdf4c8a639efdf3fe1c4386f208378ca821f8d21e1bf0394512eccd186852\n163d10729bfc8fbd6e0a4a588ea9dc688e17cb675604111405204ff83a5fa43f28948669b733468e22445f03c3196b5626eac634fc48f64f167c448acb9d5926b6d1bca7c70fc32ec78ae8df5c42680d\ne12bdd1db14b7ffc9e482fc1be32f9420d0e412f6ebc551b6712d6d4c82502b3\n5650746268e244aa99fd42b9aab8ffc9fb1b16979c7b874fed70c7dcdb59f4c2ebd3a7a8e3c092bd4a59e617\nfbd98f1e0f6e86815148577cd914310c6ce4b01cdccbe86c949550a9fa0ab16f91d422fd045c4c6ad46b6bbd4e42bbfd6f11e913ea7bed9626a09fa70027f0e4a5f273d6681433f00e667e64304bcb65\n9e955c00b9aec900f38c6c55df6a3a7e45be021ef83bbb17752a7323342bf2773bb2eccdfe1014a996a3b0aeb84ef7961544b9307a2b40eda2d249ce37bdf89cc93462b6d9fadd5029e026548e0bf7f0\n"))
        val aesKey = CryptoUtil.decryptSecret(privateKey, eKey)
        val iv = CryptoUtil.decryptSecret(privateKey, eiv)
        // The file path depends on courseGuid and currentHole, so both must be set for the
        // intended course and hole.
        val encryptedString = CryptoUtil.readFile(File("${context.filesDir.path}/${courseGuid}/unZipped/${currentHole}.jpg"))
        val decryptedString = CryptoUtil.decrypt(aesKey, iv, encryptedString)
        // BitmapFactory returns null when the decrypted bytes are not a decodable image.
        return BitmapFactory.decodeStream(ByteArrayInputStream(decryptedString), null, null)
    }

    /**
     * Same key and decrypt pipeline as the aerial image. Only the file name differs, here the
     * hole's contour PNG.
     */
    fun getCurrentHoleContour(context: Context, eKey: String, eiv: String): Bitmap? {
        val privateKey= CryptoUtil.loadPkcs8PrivateKey(CryptoUtil.loadGlxKey("fd794a76d93e491a75b42ab0385cdabaf6aafae6b63e72c803bd84c0d67f2101a4d7eccbff87314590a46b625dd10b46f1093b69554972cbca6028387d58181fcb5394153ee843861301aa7301086963\n6348dfbbe039bf1ee8dc912cdc23b238bdc10ca1ce85709f688a9a23f85566ca\n36d4eade1a5dcec3c267dc288ec46c84f751406319b6965e49ccbef780eeee4ec2e31e45de43859fc9dd01aa6a5ac0d281ea4ee3b26a12f0d3f8e7dc0f4c7bda4bf2aeab68c81edb6b5bc34b6fa9550c\ndd91653dc8e627c36454c5a0427b51edb9cae4fcb877969831698460e01603030f738e6015dc70e67b42cec\n68d30ec54a49523283277f8707b2b19111396a0b99c0038553720ab168824b54\n25816df18a555b88238c6427505d5479af8d4e27f6163f787ec70ed0f8c82b1a\n6a93b17695b30dfad3a8712bee5138187d739beaa7851da074ebaa0f913bd0f683e285e19e04ef4a469c8830d\n77210960e5be4f64da2afc2c9a64dbf816f6190b5af4aaeab287a4b98d9f7a0df4167bf68d4ed4a9f595719c86a47cabde7f0261e0b6060ce7e7661f7645e75cc69c62099516f911830f0b2230d9a999\n924195ca66c2d1b8591d644ff277e9f5383048327eda6689d79c5415df88532fcdc77296f15eaf27b5f5bf1e89246df9f4b252fb2e1fb97e7d5383ca7d31dc77a2ee4b4eec842ab753067f8436590f64\n8731d5db1d4dd6149b716f5c50f1c0153db65fcce355803b62a4315b82001ff1de3485ad141e3843b0a751553282fcb9442a83b67c765fe1493dd4c9517e4c61778a6ab5475945b3f629ff24fa2ee8a1\nd7b671c8351ee11ebf7d1a76111dc8f21999b2938c059fb47419b74607d87e651ffac15f86492f6bd6c446f07\n61066e364f5acd4a3506002c525ba58d49527d3f8cec1723d9fb86920a0bb24227f2cfc3b0b9d6fada51ab964b4a04e6b8bdf2b65ae9bc64f9d60e4685a43b7df77bd29186f92c59ff71a118f8305f7c\n63e6528c725fc2a0ff68419019f7b5cda7ee6fd217eee7a7c3cef1b418e053a613f45266715cf9f1f1091f4726ed0625d661b788552315496c2996d4cf0fc278facd08eea875c523a5a9980060bf4ce6\n2d8c535e814cf797fc2280035881cfa5e01c30984cac44f80106637bbd6c275eb6e6249d3fcbd1e8c060dccc3\n18ecb5606fd9f81b1a921b8e8ac3becd5aea06948c00a77cfc01e038deaa0505918d18a2997c9d2a2807d4c542a3567b8bcfe1e6c44be492a8ab5c0f0f89c27303bf55d65233890690e0cbaddf6ff46c\naecd034ed6e371422021cf2644880e4a05482295c7ecb03c9733ad0a56f2611e7d799bfba82958829bcfb3b7d643996b91e40e00ca39d2f1edbe98bf5a21e08a447c1325a4e306f9baeb665a31442999\n36856c5119032aa1290b4afe52af3e578885ca429cc27d4f02bc0eec1650a18b922185cb1b1efe56e5e266de4\nb868aec35ff62633becc74e0e7d55f01b39e5b2be06a92fc25baff438e26f2f88203dd8076a42ebae44ff003fd9804f32ac93d1fa44fd2f82b77fba0f50b223afaacf9ad5011d64be1036e6146827bd9\n9ab5f4da6f574d09935d800b764dcdeba9a11d3867e458a92995baca1a6fbeccbcb9a2f0e460c120d3a2438e80\nf375dfb28f4e9bb10630206cb1f8216af63ee0cd00288d10d89dd781cf12a0194caebf8808051ea8b6f230d8e7272660d8bda6d726fb2c3664e73f44d2b5e651085cc15ab9a5d91a9c1847f860de4022\n50cb3889ce6e60076a69393e531ce10618953297c998c0809bdc38f535cee7cbf937dcb0fd6e24bf699731f5b19a2e6ecb6e845b7af8047a8c8c58ea86423ac8f5958393062943803181bfb20bd4af43\n072bfb9a4785bf7cbff0bda4dbc66cfe8d3c89d1b3a388661b9dc5be1bc125f199d4b81ed49d99990c6fe70f9d3dec66a5394a3df603a6d22faec4fdbe67a45dda82f0503656edaaf09f7fc96fa458b7\n2201ec83edb84af04a475a160d4ba6587a1d8798de0fc15b3b4b1be7679ff6fe72685dc9d1335f3d8aa1134f\nd1a4e0323120af831dbb68374cd7c669cc038815cec89f31ffa6192cb903b08c5e41a04aa035cabd9ad91a717d0b00415cf8ed1a2c3b522ee5044b01b167c2acab9991037446cfec490f47d731f3591f\n1dee962a5bd2f6dcd56b621a5c4dca0c2b474c6548b4eb960b575ba6082dcd1552a8b148bd647a8629e56aa78ad7f95dce21a46af91ea0683b92632889ebe8c7f443ea60e17eb9140fe12ed507a291df\n47881f0b5711f0734eed6619d1c0b95805b1464328891ee81ab46838742ac2bb5b1b62887d8787ff1e3382c5ec36ed0789b6339ad230fb985f5eb2910a9ac3d6f36e279d14ef56da8329ee0d3e816f46\nae8f415bf1d7cad0fb41be2db6e11c22cb54d8999e5760c63199de3cd8f5b89236239146c918b859090dcc154\n6054151b752838cfe85b60c95de4081379d48c89edc1bb4b8ab292ee0a30a110e94e7d1a99c7cb3e81c2b4a54bfbf175036698743c1c635133a3ba39fa256abe9237fb13700bf64fc535f1d3f80620a4\ne292f7f7a295761006117a009ad591c27a6023890e8c9fdccb5213b0fc137edb1d1de6f07b77255ea0d75ad9ea69e0cba015619c7e2ba9bd559a5e84147f65bb06a6225eefe32d2fb479351bc76b47f9\n275e60be2364e7823749633e65b9d6b8a405bf9f1ffb5c9ff4c53526762eef836f3815a159e8a768952baf8bf76441711639b76ffe8348f2eef346b6ad289896f664e0c60e94a7e24bb919648f1befe1\nd69ced7ab7a25bbc600c7b8d4e49fb19518bc7a31e309ad57d4875ccad5e05e05f7425aa2007dd8b8483e037d\n4fe351ca3b6a6ca3a31baaec2baba475f2f0d059773dfe601b9ba44ee169071844f1add84c4ef8078b1090161c5ba10c42ad98f3e218dd2ff7f1a09c804bd89c32c3553a1ddfc4568ca173cbb283e0cb\nebdde2f90f7ce3c09ffbdff6e89b9cdca0e413ea419d168edece05e65fd56fcf16f1f47557378853b729646979ff810c9ff53f03e0ffa882d5bd01cadb7b0b77614eaa454827f1a6263c9e426b18e3ae\nabe5d0ed95a17b23a38b09a826bd5b598f384ec1db46e3cd8cc47e625fc113bf776b7e7e450af18cd6ed203e8\n35cda882863b4dc0f07cfbe3d4a2d98079303c030b6359357ec85e68e53cb8f523405a3d8fc8d2ccd3a53776dd0e189bd17fdf4c8a639efdf3fe1c4386f208378ca821f8d21e1bf0394512eccd186852\n163d10729bfc8fbd6e0a4a588ea9dc688e17cb675604111405204ff83a5fa43f28948669b733468e22445f03c3196b5626eac634fc48f64f167c448acb9d5926b6d1bca7c70fc32ec78ae8df5c42680d\ne12bdd1db14b7ffc9e482fc1be32f9420d0e412f6ebc551b6712d6d4c82502b3\n5650746268e244aa99fd42b9aab8ffc9fb1b16979c7b874fed70c7dcdb59f4c2ebd3a7a8e3c092bd4a59e617\nfbd98f1e0f6e86815148577cd914310c6ce4b01cdccbe86c949550a9fa0ab16f91d422fd045c4c6ad46b6bbd4e42bbfd6f11e913ea7bed9626a09fa70027f0e4a5f273d6681433f00e667e64304bcb65\n9e955c00b9aec900f38c6c55df6a3a7e45be021ef83bbb17752a7323342bf2773bb2eccdfe1014a996a3b0aeb84ef7961544b9307a2b40eda2d249ce37bdf89cc93462b6d9fadd5029e026548e0bf7f0\n"))
        val aesKey = CryptoUtil.decryptSecret(privateKey, eKey)
        val iv = CryptoUtil.decryptSecret(privateKey, eiv)
        val encryptedString = CryptoUtil.readFile(File("${context.filesDir.path}/${courseGuid}/unZipped/Hole${currentHole}_Contour.png"))
        val decryptedString = CryptoUtil.decrypt(aesKey, iv, encryptedString)
        return BitmapFactory.decodeStream(ByteArrayInputStream(decryptedString), null, null)
    }

    /**
     * Same pipeline again, reading the hole's heatmap PNG.
     */
    fun getCurrentHoleHeatMap(context: Context, eKey: String, eiv: String): Bitmap? {
        val privateKey= CryptoUtil.loadPkcs8PrivateKey(CryptoUtil.loadGlxKey("fd794a76d93e491a75b42ab0385cdabaf6aafae6b63e72c803bd84c0d67f2101a4d7eccbff87314590a46b625dd10b46f1093b69554972cbca6028387d58181fcb5394153ee843861301aa7301086963\n6348dfbbe039bf1ee8dc912cdc23b238bdc10ca1ce85709f688a9a23f85566ca\n36d4eade1a5dcec3c267dc288ec46c84f751406319b6965e49ccbef780eeee4ec2e31e45de43859fc9dd01aa6a5ac0d281ea4ee3b26a12f0d3f8e7dc0f4c7bda4bf2aeab68c81edb6b5bc34b6fa9550c\ndd91653dc8e627c36454c5a0427b51edb9cae4fcb877969831698460e01603030f738e6015dc70e67b42cec\n68d30ec54a49523283277f8707b2b19111396a0b99c0038553720ab168824b54\n25816df18a555b88238c6427505d5479af8d4e27f6163f787ec70ed0f8c82b1a\n6a93b17695b30dfad3a8712bee5138187d739beaa7851da074ebaa0f913bd0f683e285e19e04ef4a469c8830d\n77210960e5be4f64da2afc2c9a64dbf816f6190b5af4aaeab287a4b98d9f7a0df4167bf68d4ed4a9f595719c86a47cabde7f0261e0b6060ce7e7661f7645e75cc69c62099516f911830f0b2230d9a999\n924195ca66c2d1b8591d644ff277e9f5383048327eda6689d79c5415df88532fcdc77296f15eaf27b5f5bf1e89246df9f4b252fb2e1fb97e7d5383ca7d31dc77a2ee4b4eec842ab753067f8436590f64\n8731d5db1d4dd6149b716f5c50f1c0153db65fcce355803b62a4315b82001ff1de3485ad141e3843b0a751553282fcb9442a83b67c765fe1493dd4c9517e4c61778a6ab5475945b3f629ff24fa2ee8a1\nd7b671c8351ee11ebf7d1a76111dc8f21999b2938c059fb47419b74607d87e651ffac15f86492f6bd6c446f07\n61066e364f5acd4a3506002c525ba58d49527d3f8cec1723d9fb86920a0bb24227f2cfc3b0b9d6fada51ab964b4a04e6b8bdf2b65ae9bc64f9d60e4685a43b7df77bd29186f92c59ff71a118f8305f7c\n63e6528c725fc2a0ff68419019f7b5cda7ee6fd217eee7a7c3cef1b418e053a613f45266715cf9f1f1091f4726ed0625d661b788552315496c2996d4cf0fc278facd08eea875c523a5a9980060bf4ce6\n2d8c535e814cf797fc2280035881cfa5e01c30984cac44f80106637bbd6c275eb6e6249d3fcbd1e8c060dccc3\n18ecb5606fd9f81b1a921b8e8ac3becd5aea06948c00a77cfc01e038deaa0505918d18a2997c9d2a2807d4c542a3567b8bcfe1e6c44be492a8ab5c0f0f89c27303bf55d65233890690e0cbaddf6ff46c\naecd034ed6e371422021cf2644880e4a05482295c7ecb03c9733ad0a56f2611e7d799bfba82958829bcfb3b7d643996b91e40e00ca39d2f1edbe98bf5a21e08a447c1325a4e306f9baeb665a31442999\n36856c5119032aa1290b4afe52af3e578885ca429cc27d4f02bc0eec1650a18b922185cb1b1efe56e5e266de4\nb868aec35ff62633becc74e0e7d55f01b39e5b2be06a92fc25baff438e26f2f88203dd8076a42ebae44ff003fd9804f32ac93d1fa44fd2f82b77fba0f50b223afaacf9ad5011d64be1036e6146827bd9\n9ab5f4da6f574d09935d800b764dcdeba9a11d3867e458a92995baca1a6fbeccbcb9a2f0e460c120d3a2438e80\nf375dfb28f4e9bb10630206cb1f8216af63ee0cd00288d10d89dd781cf12a0194caebf8808051ea8b6f230d8e7272660d8bda6d726fb2c3664e73f44d2b5e651085cc15ab9a5d91a9c1847f860de4022\n50cb3889ce6e60076a69393e531ce10618953297c998c0809bdc38f535cee7cbf937dcb0fd6e24bf699731f5b19a2e6ecb6e845b7af8047a8c8c58ea86423ac8f5958393062943803181bfb20bd4af43\n072bfb9a4785bf7cbff0bda4dbc66cfe8d3c89d1b3a388661b9dc5be1bc125f199d4b81ed49d99990c6fe70f9d3dec66a5394a3df603a6d22faec4fdbe67a45dda82f0503656edaaf09f7fc96fa458b7\n2201ec83edb84af04a475a160d4ba6587a1d8798de0fc15b3b4b1be7679ff6fe72685dc9d1335f3d8aa1134f\nd1a4e0323120af831dbb68374cd7c669cc038815cec89f31ffa6192cb903b08c5e41a04aa035cabd9ad91a717d0b00415cf8ed1a2c3b522ee5044b01b167c2acab9991037446cfec490f47d731f3591f\n1dee962a5bd2f6dcd56b621a5c4dca0c2b474c6548b4eb960b575ba6082dcd1552a8b148bd647a8629e56aa78ad7f95dce21a46af91ea0683b92632889ebe8c7f443ea60e17eb9140fe12ed507a291df\n47881f0b5711f0734eed6619d1c0b95805b1464328891ee81ab46838742ac2bb5b1b62887d8787ff1e3382c5ec36ed0789b6339ad230fb985f5eb2910a9ac3d6f36e279d14ef56da8329ee0d3e816f46\nae8f415bf1d7cad0fb41be2db6e11c22cb54d8999e5760c63199de3cd8f5b89236239146c918b859090dcc154\n6054151b752838cfe85b60c95de4081379d48c89edc1bb4b8ab292ee0a30a110e94e7d1a99c7cb3e81c2b4a54bfbf175036698743c1c635133a3ba39fa256abe9237fb13700bf64fc535f1d3f80620a4\ne292f7f7a295761006117a009ad591c27a6023890e8c9fdccb5213b0fc137edb1d1de6f07b77255ea0d75ad9ea69e0cba015619c7e2ba9bd559a5e84147f65bb06a6225eefe32d2fb479351bc76b47f9\n275e60be2364e7823749633e65b9d6b8a405bf9f1ffb5c9ff4c53526762eef836f3815a159e8a768952baf8bf76441711639b76ffe8348f2eef346b6ad289896f664e0c60e94a7e24bb919648f1befe1\nd69ced7ab7a25bbc600c7b8d4e49fb19518bc7a31e309ad57d4875ccad5e05e05f7425aa2007dd8b8483e037d\n4fe351ca3b6a6ca3a31baaec2baba475f2f0d059773dfe601b9ba44ee169071844f1add84c4ef8078b1090161c5ba10c42ad98f3e218dd2ff7f1a09c804bd89c32c3553a1ddfc4568ca173cbb283e0cb\nebdde2f90f7ce3c09ffbdff6e89b9cdca0e413ea419d168edece05e65fd56fcf16f1f47557378853b729646979ff810c9ff53f03e0ffa882d5bd01cadb7b0b77614eaa454827f1a6263c9e426b18e3ae\nabe5d0ed95a17b23a38b09a826bd5b598f384ec1db46e3cd8cc47e625fc113bf776b7e7e450af18cd6ed203e8\n35cda882863b4dc0f07cfbe3d4a2d98079303c030b6359357ec85e68e53cb8f523405a3d8fc8d2ccd3a53776dd0e189bd17fdf4c8a639efdf3fe1c4386f208378ca821f8d21e1bf0394512eccd186852\n163d10729bfc8fbd6e0a4a588ea9dc688e17cb675604111405204ff83a5fa43f28948669b733468e22445f03c3196b5626eac634fc48f64f167c448acb9d5926b6d1bca7c70fc32ec78ae8df5c42680d\ne12bdd1db14b7ffc9e482fc1be32f9420d0e412f6ebc551b6712d6d4c82502b3\n5650746268e244aa99fd42b9aab8ffc9fb1b16979c7b874fed70c7dcdb59f4c2ebd3a7a8e3c092bd4a59e617\nfbd98f1e0f6e86815148577cd914310c6ce4b01cdccbe86c949550a9fa0ab16f91d422fd045c4c6ad46b6bbd4e42bbfd6f11e913ea7bed9626a09fa70027f0e4a5f273d6681433f00e667e64304bcb65\n9e955c00b9aec900f38c6c55df6a3a7e45be021ef83bbb17752a7323342bf2773bb2eccdfe1014a996a3b0aeb84ef7961544b9307a2b40eda2d249ce37bdf89cc93462b6d9fadd5029e026548e0bf7f0\n"))
        val aesKey = CryptoUtil.decryptSecret(privateKey, eKey)
        val iv = CryptoUtil.decryptSecret(privateKey, eiv)
        val encryptedString = CryptoUtil.readFile(File("${context.filesDir.path}/${courseGuid}/unZipped/Hole${currentHole}_Heatmap.png"))
        val decryptedString = CryptoUtil.decrypt(aesKey, iv, encryptedString)
        return BitmapFactory.decodeStream(ByteArrayInputStream(decryptedString), null, null)
    }

    /**
     * Multiplies by 1.0936133, the inverse of convertDistanceToMeter.
     */
    fun convertDistanceToYards(distance: Double): Double {
        return distance * PlayConstants.YARDS_MULTIPLIER
    }

    /**
     * Converts yards to feet, three feet per yard.
     */
    fun convertDistanceToFeet(distance: Double): Double {
        return distance * 3
    }

    /**
     * Divides by the same multiplier that convertDistanceToYards uses, so converting one way and
     * then the other returns the input.
     */
    fun convertDistanceToMeter(distance: Double): Double {
        return distance / PlayConstants.YARDS_MULTIPLIER
    }

    /**
     * Converts with the yards multiplier, caps at 999 and truncates. For example, 150.9 after
     * scaling gives 150, and 1200 gives 999. Negative input is not floored.
     */
    fun shotDistanceToDrivingDistance(shotDistance: Double): Int {
        var mDistance = shotDistance * PlayConstants.YARDS_MULTIPLIER
        if (mDistance > 999) {
            mDistance = 999.0
        }
        return mDistance.toInt()
    }

    /**
     * Spherical great-circle midpoint of two points given in degrees. The result is in degrees,
     * and the method also prints it to standard output.
     */
    fun midPoint(lat1: Double, lon1: Double, lat2: Double, lon2: Double): GeoLocation {
        var lon1 = lon1
        val dLon = Math.toRadians(lon2 - lon1)

        //convert to radians
        var lat1 = lat1
        var lat2 = lat2
        lat1 = Math.toRadians(lat1)
        lat2 = Math.toRadians(lat2)
        lon1 = Math.toRadians(lon1)
        val Bx = cos(lat2) * cos(dLon)
        val By = cos(lat2) * sin(dLon)
        val lat3 = atan2(
            sin(lat1) + sin(lat2),
            sqrt((cos(lat1) + Bx) * (cos(lat1) + Bx) + By * By)
        )
        // Longitude is offset from the first point's longitude. The result is not normalized to
        // the range -180 to 180.
        val lon3 = lon1 + atan2(By, cos(lat1) + Bx)
        val latitude = Math.toDegrees(lat3)
        val longitude = Math.toDegrees(lon3)
        println(latitude.toString() + " " + longitude)
        return GeoLocation(latitude, longitude)
    }

    fun calculateGeoMidPoint(){

    }
    /**
     * Builds the overlay step for one tutorial type. The caller's target position is passed
     * through unchanged.
     */
    fun getTutorialStep(type: TutorialType, targetPosX: Float, targetPosY: Float, context: Context): TutorialOverlayView.TutorialStep{
        return when (type){
            // Only this step changes its text with isFeaturesUnlocked, switching to the enhanced
            // title and description. The other steps use fixed strings.
            TutorialType.FCB_TUT -> {
                TutorialOverlayView.TutorialStep(
                    title = if (isFeaturesUnlocked()) context.getString(R.string.tutorial_enhanced_title_fcb) else context.getString(R.string.tutorial_title_fcb),
                    description = if (isFeaturesUnlocked()) context.getString(R.string.tutorial_enhanced_desc_fcb) else context.getString(R.string.tutorial_desc_fcb),
                    targetX = targetPosX,
                    targetY = targetPosY,
                    tutorialType = type
                )
            }
            TutorialType.TARGET_TUT -> {
                TutorialOverlayView.TutorialStep(
                    title = context.getString(R.string.tutorial_title_target),
                    description = context.getString(R.string.tutorial_desc_target),
                    targetX = targetPosX,
                    targetY = targetPosY,
                    tutorialType = type
                )
            }
            TutorialType.SCORE_BTN_TUT -> {
                TutorialOverlayView.TutorialStep(
                    title = context.getString(R.string.tutorial_title_score),
                    description = context.getString(R.string.tutorial_desc_score),
                    targetX = targetPosX,
                    targetY = targetPosY,
                    tutorialType = type
                )
            }
            TutorialType.GREEN_TAB_TUT -> {
                TutorialOverlayView.TutorialStep(
                    title = context.getString(R.string.tutorial_title_green_tab),
                    description = context.getString(R.string.tutorial_desc_green_tab),
                    targetX = targetPosX,
                    targetY = targetPosY,
                    tutorialType = type
                )
            }

            TutorialType.GREEN_VIEW_TUT -> {
                TutorialOverlayView.TutorialStep(
                    title = context.getString(R.string.tutorial_enhanced_title_green_view),
                    description = context.getString(R.string.tutorial_desc_green_view),
                    targetX = targetPosX,
                    targetY = targetPosY,
                    tutorialType = type
                )
            }
            TutorialType.PUTT_VIEW_TUT -> {
                TutorialOverlayView.TutorialStep(
                    title = context.getString(R.string.tutorial_title_putt),
                    description = context.getString(R.string.tutorial_desc_putt_view),
                    targetX = targetPosX,
                    targetY = targetPosY,
                    tutorialType = type
                )
            }
        }
    }

    /**
     * Measures with Location.distanceBetween, which gives metres on the WGS84 ellipsoid. The
     * result is converted to yards when the unit matches, and any exception yields 0.0.
     */
    fun calculateGeoDistance(
        lat1: Double,
        lon1: Double,
        lat2: Double,
        lon2: Double,
        distanceUnit: Int
    ):Double{
        try {
            val results = FloatArray(3)
            // results[0] holds the distance. The other two slots receive bearings and are not used
            // here.
            Location.distanceBetween(lat1, lon1, lat2, lon2, results)
            // unit 1 = yards, otherwise metres
            return if(distanceUnit == PlayConstants.MEASURING_UNIT_YARDS) results[0] * PlayConstants.YARDS_MULTIPLIER else results[0].toDouble()
        }catch (e: Exception){

        }
        return 0.0
    }

    /**
     * A game counts as resumable when the course DAO holds at least one row for the configured
     * course UUID.
     */
    fun isResumeSupported(): Boolean {
        return DatabaseProvider.getCourseDao().getCount(Config.setting.playGolfCourseUuid) > 0
    }



    /**
     * Returns false and changes nothing when the game cannot be resumed. Otherwise it clears the
     * game state flags and returns true before the background endGame work has finished.
     */
    fun endGame(context: Context): Boolean{
        if(isResumeSupported()) {
            glConfig = null
            isCurrentGameClosed = true
            hasGreenView = false
            // GlobalScope ties the work to no screen, so it keeps running after the caller goes
            // away.
            GlobalScope.launch {
                endGame()
            }
        } else{
            return false
        }
        return true
    }

    /**
     * Queries the DAO on the caller's thread.
     */
    fun isValidOpenGame(gameId: Long): Boolean{
        return DatabaseProvider.getGameDao().isOpenGameExists(gameId)
    }

    /**
     * Sends a PauseGameEvent through GLEvent.
     */
    fun pauseCurrentGame() {
       GLEvent.setInternalEventData(PauseGameEvent())
    }

    /**
     * Returns the point yardage units from the green center toward the reference. yardUnit selects
     * the unit for the distance, and yardage must be in that same unit.
     */
    fun calculateLocationFromGreen(yardage: Double, yardUnit: Int): GeoLocation {
        val currentLat = currentGreenPlaceMark?.latLang?.get(1)
        val currentLon = currentGreenPlaceMark?.latLang?.get(0)
        val refLat = currentReferencePlaceMark?.latLang?.get(1)
        val refLon = currentReferencePlaceMark?.latLang?.get(0)
        val distance = calculateGeoDistance(
            refLat!!,
            refLon!!,
            currentLat!!,
            currentLon!!,
            yardUnit
        )
        // Degrees per unit along the reference-to-green line. For example, a latitude gap of 0.002
        // over 200 units gives 0.00001.
        val latD = (currentLat - refLat) / distance
        val lonD = (currentLon - refLon) / distance
        val greenLatOffset = latD * yardage
        val greenLonOffset = lonD * yardage
        // With that step and a yardage of 50, the point lies 0.0005 degrees of latitude short of
        // the green.
        val lat = currentLat - greenLatOffset
        val lon = currentLon - greenLonOffset
        return GeoLocation(lat, lon)
    }

    /**
     * Moves yardage units from the shot position toward the reference. When yardage equals the
     * reference-to-shot distance, the result is the reference point itself.
     */
    fun calculateLocationFromPlayerPosition(
        yardage: Double,
        yardUnit: Int,
        shotPosLat : Double,
        shotPosLon: Double
    ): GeoLocation {
        val refLat = currentReferencePlaceMark?.latLang?.get(1)
        val refLon = currentReferencePlaceMark?.latLang?.get(0)
        val distance = calculateGeoDistance(
            refLat!!,
            refLon!!,
            shotPosLat,
            shotPosLon,
            yardUnit
        )
        // If the shot position is the reference, the distance is 0 and these steps are not finite.
        val latD = (shotPosLat - refLat) / distance
        val lonD = (shotPosLon - refLon) / distance
        // Subtracting moves toward the reference, and a yardage larger than the distance carries
        // the point past it.
        val lat = shotPosLat - latD * yardage
        val lon = shotPosLon - lonD * yardage
        return GeoLocation(lat, lon)
    }

    /**
     * Same computation as calculateLocationFromPlayerPosition. It moves yardage units from the
     * given position toward the reference placemark.
     */
    fun calculateLocationFromTeePosition(
        yardage: Double,
        yardUnit: Int,
        shotPosLat: Double,
        shotPosLon: Double
    ): GeoLocation {
        val refLat = currentReferencePlaceMark?.latLang?.get(1)
        val refLon = currentReferencePlaceMark?.latLang?.get(0)
        val distance = calculateGeoDistance(
            refLat!!,
            refLon!!,
            shotPosLat,
            shotPosLon,
            yardUnit
        )
        val latD = (shotPosLat - refLat) / distance
        val lonD = (shotPosLon - refLon) / distance
        val lat = shotPosLat - latD * yardage
        val lon = shotPosLon - lonD * yardage
        return GeoLocation(lat, lon)
    }

    /**
     * Intersects the infinite line through A and B with a circle. It returns null when they miss,
     * one point when the line is tangent, and two points otherwise. A and B must differ, since a
     * is their squared distance and divides the later terms.
     */
    fun getCircleLineIntersectionPoint(
        pointA: Point,
        pointB: Point,
        center: Point,
        radius: Double
    ): List<Point>? {
        val baX = pointB.x.toDouble() - pointA.x
        val baY = pointB.y.toDouble() - pointA.y
        val caX = center.x.toDouble() - pointA.x
        val caY = center.y.toDouble() - pointA.y
        // These are the quadratic terms for A + t(B - A) on the circle, with half the linear term
        // stored and all terms scaled by a below.
        val a = baX * baX + baY * baY
        val bBy2 = baX * caX + baY * caY
        val c = caX * caX + caY * caY - radius * radius
        val pBy2 = bBy2 / a
        val q = c / a
        val disc = pBy2 * pBy2 - q
        // A negative discriminant means the line passes the circle without touching it.
        if (disc < 0) {
            return null
        }
        val tmpSqrt = sqrt(disc)
        val abScalingFactor1 = -pBy2 + tmpSqrt
        val abScalingFactor2 = -pBy2 - tmpSqrt
        // Example: A (0,0), B (10,0), center (5,0), radius 3. The steps give pBy2 0.5, q 0.16,
        // disc 0.09 and root 0.3, so the two points are (2,0) and (8,0). Coordinates are truncated
        // to Int.
        val p1 = Point(
            (pointA.x - baX * abScalingFactor1).toInt(),
            (pointA.y - baY * abScalingFactor1).toInt()
        )
        // An exact zero is needed to report a tangent. Near-tangent cases return two nearly equal
        // points.
        if (disc == 0.0) { // abScalingFactor1 == abScalingFactor2
            return listOf(p1)
        }
        val p2 = Point(
            (pointA.x - baX * abScalingFactor2).toInt(),
            (pointA.y - baY * abScalingFactor2).toInt()
        )
        return listOf(p1, p2)
    }
}
