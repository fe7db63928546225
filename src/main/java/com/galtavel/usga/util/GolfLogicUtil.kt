/*
 * Holds golf helpers for the default player, per-club-type colors, icons and yardage widths, club
 * yardage ranges, and fairway result codes. The three do...Calculation routines skip putters and
 * walk the remaining clubs in list order. The first club is centred on the given hit distance, and
 * each later club hangs directly below the previous club's start edge. They mutate the Club
 * objects in place and return the list they were given. The adjust routines work on it.copy() of
 * each club, sort those copies longest end first and shift neighbouring ranges. Fairway values are
 * translated to and from the server's integer numbering.
 */
package com.galtavel.usga.util

import android.graphics.Color

import com.galtavel.usga.R
import com.galtavel.usga.core.Fairway
import com.galtavel.usga.helper.util.ColorPalette
import com.galtavel.usga.models.Club
import com.galtavel.usga.models.ClubType
import com.galtavel.usga.ui.player.datamodels.Player
import com.galtavel.usga.ui.player.datamodels.ScorecardSettings

object GolfLogicUtil {


    /**
     * Used as the fixed range width for every club in
     * doCustomHitDistanceCalculationWithCompromisedRange, except types Putter and Custom, which
     * get 0.
     */
    const val MIN_CLUB_RANGE = 5

    const val NONE = 9
    const val NOT_APPLICABLE = 8
    const val mainPlayerId = 1

    const val CLUB_VIEW_LINE_OFFSET_ID = 800000
    const val CLUB_LINE_OFFSET_ID = 70000
    const val CLUB_VIEW_OFFSET_ID = 50000
    const val ONE_YARD_TO_PX = 60
    /**
     * These local codes 0 to 7 use a different numbering from the private server codes below.
     */
    const val FAIRWAY_LONG = 0
    const val FAIRWAY_HOOK = 1
    const val FAIRWAY_PULL = 2
    const val FAIRWAY_HIT = 3
    const val FAIRWAY_PUSH = 4
    const val FAIRWAY_SLICE = 5
    const val FAIRWAY_SHORT = 6
    const val FAIRWAY_HIT_BUNKER = 7

    /**
     * Each server value 1 to 8 is used exactly once, so the two fairway conversion functions are
     * inverse for the eight shot results.
     */
    private const val FAIRWAY_SLICE_SERVER = 3
    private const val FAIRWAY_LONG_SERVER = 6
    private const val FAIRWAY_HOOK_SERVER = 1
    private const val FAIRWAY_PULL_SERVER = 7
    private const val FAIRWAY_PUSH_SERVER = 8
    private const val FAIRWAY_HIT_SERVER = 2
    private const val FAIRWAY_SHORT_SERVER = 4
    private const val FAIRWAY_HIT_BUNKER_SERVER = 5



    /**
     * Builds the main player with mainPlayerId 1 and the label "You", with GIR and score shown on
     * the scorecard.
     */
    fun getDefaultPlayerInfo(): Player {
        return Player(
            mainPlayerId,
            "You",
            isDefaultPlayer = true,
            settings = ScorecardSettings(
                showGIR = true,
                showScore = true
            )
        )
    }

    /**
     * The when has no else branch, so a new ClubType constant will not compile until it is given a
     * color here.
     */
    fun getColorAsPerClubType(clubType: ClubType):Int{
        return when (clubType) {
                ClubType.Driver,ClubType.Wood   ,ClubType.Hybrid,ClubType.Iron ,ClubType.Wedge ->
                    Color.parseColor(ColorPalette.primaryColorCode)
                ClubType.Putter ->
                    Color.parseColor("#000000")
                ClubType.Custom ->
                    Color.parseColor("#000000")
                }
    }

    /**
     * Custom has no drawable and returns 0, so callers must treat 0 as no image.
     */
    fun getImageAsPerClubType(clubType: ClubType):Int{
        return when (clubType) {
            ClubType.Driver -> R.drawable.icon_driver
            ClubType.Wood   -> R.drawable.icon_driver
            ClubType.Hybrid -> R.drawable.club_iron_blue
            ClubType.Iron -> R.drawable.club_iron_blue
            ClubType.Wedge -> R.drawable.club_iron_orange
            ClubType.Putter -> R.drawable.icon_putter
            ClubType.Custom -> 0
        }
    }

    fun getCalculatedHitDistance(club: Club): Int {
        return getCalculatedHitDistance(club.startDistance, club.endDistance)
    }

    /**
     * Integer division truncates, so odd ranges round toward the end edge: start 150 and end 175
     * gives 175 - 12 = 163. The result is clamped only when it is negative; it is not checked
     * against the range.
     */
    fun getCalculatedHitDistance(startDistance: Int, endDistance: Int): Int {
        var hitDistance = endDistance - (((endDistance - startDistance) / 2))
        if (hitDistance < 0)
            hitDistance = 0

        return hitDistance
    }

    /**
     * Same midpoint as getCalculatedHitDistance, but without the clamp at zero.
     */
    private fun getHitDistance(club: Club): Int {
        val range = (club.endDistance - club.startDistance)/2
        return club.endDistance - range
    }

    /**
     * Returns the width of the first club with this id, or 0 when no club matches, which collapses
     * that club to a single point.
     */
    private fun getHitDistanceRange(id: Int, allClubs: List<Club>): Int {
        val club = allClubs.find { it.id == id }
        club?.let {
            return it.endDistance - it.startDistance
        }
        return 0
    }

    /**
     * A null type gives a width of 0, like Putter and Custom.
     */
    private fun getHitDistanceRange(type: ClubType?): Int {
        type?: return 0
        return when (type) {
            ClubType.Driver -> 30
            ClubType.Wood -> 30
            ClubType.Hybrid -> 10
            ClubType.Iron -> 10
            ClubType.Wedge -> 20
            ClubType.Putter -> 0
            ClubType.Custom -> 0
        }
    }

    /**
     * Order of the clubs list matters. Example with hitDistance 250 and default widths 30 then 10:
     * the first club gets hit 250, end 265, start 235. The second gets hit 235 - 5 = 230, end 235,
     * start 225. Its end equals the previous club's start, so the ranges touch without
     * overlapping. Widths come from defaultClubs by id.
     */
    fun doHitDistanceCalculation(
        hitDistance: Int,
        clubs: MutableList<Club>,
        defaultClubs: MutableList<Club>
    ) : List<Club> {
        val clubsWithoutPutters: MutableList<Club> = mutableListOf()
        clubs.forEach {
            if (!it.isPutter) {
                clubsWithoutPutters.add(it)
            }
        }

        var isFirst = true
        var oldStartDst = 0
        clubsWithoutPutters.forEach{ club ->
            var startDst: Int
            var endDst: Int
            val clubHitDistance: Int

            // Range width is taken from the matching club in the default set
            val distanceBetweenBothEdges =
                getHitDistanceRange(club.id, defaultClubs)
            // For odd widths the extra yard goes below the hit point: a width of 25 gives end =
            // hit + 12 and start = hit - 13.
            val hitAndStartEdgeDistance = distanceBetweenBothEdges / 2
            val startAndEndEdgeDistance =
                distanceBetweenBothEdges - (distanceBetweenBothEdges / 2)

            if (isFirst) {
                clubHitDistance = hitDistance
                isFirst = false
            } else {
                // Chains each club below the previous one by centring it half a width under that
                // club's start.
                clubHitDistance = oldStartDst - hitAndStartEdgeDistance
            }
            endDst = clubHitDistance + hitAndStartEdgeDistance
            startDst = clubHitDistance - startAndEndEdgeDistance
            oldStartDst = startDst

            club.isSelected = true
            club.hitDistance = clubHitDistance
            club.startDistance = startDst
            club.endDistance = endDst
        }

        return clubs
    }

    /**
     * Same chaining as doHitDistanceCalculation, but each width is the fixed per-type value from
     * getHitDistanceRange(type).
     */
    fun doCustomHitDistanceCalculation(
        hitDistance: Int,
        clubs: MutableList<Club>,
        ) : MutableList<Club> {
        val clubsWithoutPutters: MutableList<Club> = mutableListOf()
        clubs.forEach {
            if (!it.isPutter) {
                clubsWithoutPutters.add(it)
            }
        }
        var isFirst = true
        var oldStartDst = 0
        clubsWithoutPutters.forEach{ club ->

            var startDst: Int
            var endDst: Int
            val clubHitDistance: Int

            val range =  getHitDistanceRange(club.clubTypeEnum)
            val hitAndStartEdgeDistance = range / 2
            val startAndEndEdgeDistance =
                range - (range / 2)

            if (isFirst) {
                clubHitDistance = hitDistance
                isFirst = false
            } else {
                clubHitDistance = oldStartDst - hitAndStartEdgeDistance
            }
            endDst = clubHitDistance + hitAndStartEdgeDistance
            startDst = clubHitDistance - startAndEndEdgeDistance
            oldStartDst = startDst

            club.isSelected = true
            club.hitDistance = clubHitDistance
            club.startDistance = startDst
            club.endDistance = endDst
        }

        return clubs
    }

    /**
     * Every chained club gets width 5, except types Putter and Custom, which get 0. Example with
     * hit 200: first club 197 to 202, second club hit 195, 192 to 197.
     */
    fun doCustomHitDistanceCalculationWithCompromisedRange(
        hitDistance: Int,
        clubs: MutableList<Club>
    ) : MutableList<Club> {
        val clubsWithoutPutters: MutableList<Club> = mutableListOf()
        clubs.forEach {
            if (!it.isPutter) {
                clubsWithoutPutters.add(it)
            }
        }
        var isFirst = true
        var oldStartDst = 0
        clubsWithoutPutters.forEach{ club ->

                var startDst: Int
                var endDst: Int
                val clubHitDistance: Int

                val range =  if((club.clubTypeEnum == ClubType.Putter) || (club.clubTypeEnum == ClubType.Custom)) 0 else MIN_CLUB_RANGE
                val hitAndStartEdgeDistance = range / 2
                val startAndEndEdgeDistance =
                    range - (range / 2)

            if (isFirst) {
                clubHitDistance = hitDistance
                isFirst = false
            } else {
                clubHitDistance = oldStartDst - hitAndStartEdgeDistance
            }
            endDst = clubHitDistance + hitAndStartEdgeDistance
            startDst = clubHitDistance - startAndEndEdgeDistance
            oldStartDst = startDst

            club.isSelected = true
            club.hitDistance = clubHitDistance
            club.startDistance = startDst
            club.endDistance = endDst
        }

        return clubs
    }

    /**
     * Returns the sorted copies unchanged when clubId is not found.
     */
    fun adjustHitDistanceWithClub(
        clubId: Int,
        startDistance: Int,
        endDistance: Int,
        clubs: List<Club>
    ) : MutableList<Club> {
        val newClubMap = mutableListOf<Club>()
        clubs.forEach {
            newClubMap.add(it.copy())
        }

        newClubMap.sortByDescending { it.endDistance }

        val updatedClub = newClubMap.firstOrNull { it.id == clubId } ?: return newClubMap
        val updatedClubIndex = newClubMap.indexOf(updatedClub)

        var increasedRange = 0
        var isRangeIncreased = false
        var clubsToUpdate: List<Club>
        // A changed start moves the lower edge. Otherwise the change is treated as an end change.
        if (updatedClub.startDistance != startDistance) {
            increasedRange = (startDistance - updatedClub.startDistance)

            // Covers the clubs after the edited one in descending order, which are the shorter
            // clubs.
            val listSize = newClubMap.size - updatedClubIndex - 1
            clubsToUpdate = if (listSize > 0) {
                newClubMap.takeLast(listSize)
            } else {
                emptyList()
            }
            // Raising the start shrinks the club from below. Only the next shorter club is
            // widened, by raising its end by the same delta.
            if(updatedClub.startDistance < startDistance)
                isRangeIncreased = true
        }
        else {
            // Covers the first updatedClubIndex + 1 entries, meaning the longer clubs and the
            // edited club itself. The edited club's shifted values are overwritten at the end.
            increasedRange = (endDistance - updatedClub.endDistance)

            val listSize = newClubMap.size - updatedClubIndex - 1
            clubsToUpdate = if (listSize >= 0) {
                newClubMap.dropLast(listSize)
            } else {
                emptyList()
            }
        }

        // Lowering the start, or moving the end, shifts every selected non-putter club by the
        // delta while keeping its width. Example: start lowered from 150 to 145 moves each shorter
        // club down 5 yards.
        if(!isRangeIncreased)
        clubsToUpdate.forEach {
            if(!it.isPutter) {
                it.startDistance = it.startDistance + increasedRange
                it.endDistance = it.endDistance + increasedRange
                it.hitDistance = getHitDistance(it)
            }
        }
        else{
            if(clubsToUpdate.any()){
                // Example: start raised from 150 to 155 raises the next shorter club's end by 5,
                // keeping the two ranges touching.
                clubsToUpdate.first().endDistance = clubsToUpdate.first().endDistance + increasedRange
            }
        }

        updatedClub.startDistance = startDistance
        updatedClub.endDistance = endDistance
        updatedClub.hitDistance = getHitDistance(updatedClub)

        return newClubMap
    }

    //Pseudo delete: removes the club from the list and hands its range to the clubs above and below
    fun adjustClubDistanceWithClubDelete(
        clubs: List<Club>,
        clubToDelete: Club
    ): List<Club> {
        // Widths come from the clubToDelete argument, not from its matching entry in the list.
        val newClubMap = mutableListOf<Club>()
        clubs.forEach {
            newClubMap.add(it.copy())
        }

        newClubMap.sortByDescending { it.endDistance }

        val clubToDeleteIndex = newClubMap.indexOfFirst { it.id == clubToDelete.id }

        // Index 0 (the longest club) and -1 (not found) hand out no range. The list is only
        // filtered.
        if(clubToDeleteIndex != 0) {
            if (clubToDeleteIndex > 0) {
                val clubToDeleteHitDistanceRange = clubToDelete.endDistance - clubToDelete.startDistance
                // The club above gets the smaller half and the club below gets the rest: a width
                // of 25 lowers the start of the club above by 12 and raises the end of the club
                // below by 13.
                val firstRange = clubToDeleteHitDistanceRange / 2
                val secondRange = clubToDeleteHitDistanceRange - firstRange
                val clubAboveIndex = clubToDeleteIndex - 1
                val clubBelowIndex = clubToDeleteIndex + 1
                val clubAbove = newClubMap[clubAboveIndex]
                clubAbove.startDistance = clubAbove.startDistance - firstRange

                // No club below, or a putter below, leaves the second half unassigned.
                if ((clubBelowIndex <= (newClubMap.size - 1)) && !newClubMap[clubBelowIndex].isPutter) {
                    val clubBelow = newClubMap[clubBelowIndex]
                    clubBelow.endDistance = clubBelow.endDistance + secondRange
                }
            }
        }

        val clubsToReturn = mutableListOf<Club>()
        newClubMap.forEach {
            // Removes every entry with this id, including duplicates.
            if (it.id != clubToDelete.id)
                clubsToReturn.add(it)
        }

        return clubsToReturn
    }

    /**
     * Both reserved ids sit at the very top of the Int range, below which real club ids are
     * expected.
     */
    fun isDummyClubId(clubId: Int): Boolean {
        return (clubId == TOP_DUMMY_CLUB_ID || clubId == BOTTOM_DUMMY_CLUB_ID)
    }

    const val TOP_DUMMY_CLUB_ID = Int.MAX_VALUE
    const val BOTTOM_DUMMY_CLUB_ID = Int.MAX_VALUE - 1

    /**
     * NOT_APPLICABLE and NONE have no server code and both become -1.
     */
    fun getServerFairwayValue(fairway: Fairway):Int{
        return when (fairway) {
            Fairway.FAIRWAY_LONG ->  FAIRWAY_LONG_SERVER
            Fairway.FAIRWAY_HOOK ->  FAIRWAY_HOOK_SERVER
            Fairway.FAIRWAY_PULL ->  FAIRWAY_PULL_SERVER
            Fairway.FAIRWAY_HIT ->  FAIRWAY_HIT_SERVER
            Fairway.FAIRWAY_PUSH ->  FAIRWAY_PUSH_SERVER
            Fairway.FAIRWAY_SLICE ->  FAIRWAY_SLICE_SERVER
            Fairway.FAIRWAY_SHORT ->  FAIRWAY_SHORT_SERVER
            Fairway.FAIRWAY_HIT_BUNKER ->  FAIRWAY_HIT_BUNKER_SERVER
            Fairway.NOT_APPLICABLE,
            Fairway.NONE -> -1
        }
    }

    /**
     * Any unknown integer, including -1, becomes NONE, so NOT_APPLICABLE does not survive a round
     * trip through the server value.
     */
    fun getFairwayValueFromServerInt(fairwayInt: Int):Fairway{
        return when (fairwayInt) {
            FAIRWAY_LONG_SERVER ->  Fairway.FAIRWAY_LONG
            FAIRWAY_HOOK_SERVER ->  Fairway.FAIRWAY_HOOK
            FAIRWAY_PULL_SERVER ->  Fairway.FAIRWAY_PULL
            FAIRWAY_HIT_SERVER ->   Fairway.FAIRWAY_HIT
            FAIRWAY_PUSH_SERVER ->  Fairway.FAIRWAY_PUSH
            FAIRWAY_SLICE_SERVER -> Fairway.FAIRWAY_SLICE
            FAIRWAY_SHORT_SERVER -> Fairway.FAIRWAY_SHORT
            FAIRWAY_HIT_BUNKER_SERVER ->  Fairway.FAIRWAY_HIT_BUNKER
            else ->  Fairway.NONE
        }
    }

}
