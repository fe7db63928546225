/*
 * Keeps the user's golf clubs and each round's shot records, linking a local database with a
 * remote account service. getUserClubList streams clubs from the club DAO. Until Config.setting
 * marks the clubs as synced, it first pulls them from the server, stamps them, stores them and
 * sets that flag. syncUserClubsToServer sends local clubs back and records the time they were
 * synced. Catalog rows become Club objects with the distances chosen by player type, and shot
 * methods pass straight to the hole-shot DAO, keyed by game id and hole number.
 */
package com.galtavel.usga.repository

import com.galtavel.usga.config.Config
import com.galtavel.usga.core.Result
import com.galtavel.usga.models.Club
import com.galtavel.usga.models.PlayerType
import com.galtavel.usga.provider.db.DatabaseProvider
import com.galtavel.usga.provider.db.dao.ClubDao
import com.galtavel.usga.provider.db.dao.HoleShotsDao
import com.galtavel.usga.provider.db.entities.HoleShotsEntity
import com.galtavel.usga.provider.db.entities.ManufacturerEntity
import com.galtavel.usga.provider.db.entities.ShotStartLocation
import com.galtavel.usga.provider.mapper.toDomain
import com.galtavel.usga.provider.mapper.toEntity
import com.galtavel.usga.provider.network.RestServiceProvider
import com.galtavel.usga.service.rest.account.GolfClub
import com.galtavel.usga.service.rest.account.UserAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class ClubRepository : BaseRepository() {
    internal val clubDao: ClubDao = DatabaseProvider.getClubDao()
    private val holeShotsDao: HoleShotsDao = DatabaseProvider.getHoleShotsDao()

    /**
     * getDefaultClubList matches these abbreviations exactly and with case, so a catalog row
     * spelled "PW" would not match "Pw".
     */
    private val defaultClubs = listOf("D1","3W","5W","4i", "5i", "6i", "7i", "8i", "9i", "Pw", "Aw","Sw", "Lw", "PUTT")
    fun saveClub(club: Club) {
        // Each save stamps the modification time, so later sync logic can compare it with
        // serverSyncedTime.
        club.lastModifiedTime = System.currentTimeMillis()
        clubDao.saveClub(club);
    }

    fun resetClub() { clubDao.deleteAllClubs(); }

    fun saveClubList(clubList: List<Club>) {
        // The first-configuration flag is cleared on every call, even when clubList is empty.
        Config.setting.isFirstClubsConfiguration = false;
        // map is used only for its side effect, and the result is thrown away. The time is read
        // once per club, so the stamps in one batch may differ by a few milliseconds.
        clubList.map { club ->
            club.lastModifiedTime = System.currentTimeMillis()
        }
        clubDao.saveClubs(clubList);
    }


    fun updateClubList(clubList: List<Club>) {
        clubList.map { club ->
            club.lastModifiedTime = System.currentTimeMillis()
        }
        clubDao.updateClubs(clubList);
    }

    /**
     * The result keeps the catalog's order, not the order of defaultClubs. If several catalog rows
     * share one abbreviation, each of them is kept.
     */
    fun getDefaultClubList(userPlayerType : PlayerType) : MutableList<Club> {
        val allClubs = getAllClubList(userPlayerType);
        val selectedClubs: MutableList<Club> = mutableListOf()
        for (club in allClubs) {
            if(defaultClubs.contains(club.abbreviation)) selectedClubs.add(club)
        }
        return selectedClubs;
    }


    fun getClubFromClubId(id : Int) : Club? {
        return  clubDao.getClubFromClubId(id);
    }

    /**
     * A true gender sets playerType 0 and false sets 1. A null gender leaves the current setting
     * as it is. Any exception from the request or the await comes back as Result.Error instead of
     * being thrown.
     */
    private suspend fun fetchUserClubFromServer(): Result<List<GolfClub>> {
        return try {
            withContext(Dispatchers.IO) {
                val account = RestServiceProvider.getAccountService().getUserAccountAsync().await()
                // gender true maps to player type 0, false to 1
                account.gender?.let { gender ->
                    if (gender) Config.setting.playerType = 0
                    else Config.setting.playerType = 1
                }
                com.galtavel.usga.core.Result.Success(account.clubsList)
            }
        } catch (e: Exception) {
            com.galtavel.usga.core.Result.Error(e)
        }
    }

    /**
     * flowOn moves both the DAO collection and the network fetch onto the IO dispatcher, so
     * collectors can run on the main thread.
     */
    fun getUserClubList(): Flow<Result<List<Club>>> = flow {
        // Once synced, the server is not called again, and each list the DAO flow emits is
        // forwarded as Success.
        if (Config.setting.isClubSyncedFromServer) {
            clubDao.getClubs()
                .collect { clubList ->
                    emit(com.galtavel.usga.core.Result.Success(clubList))
                }
        }
        else {
            val result = fetchUserClubFromServer()
            if (result is com.galtavel.usga.core.Result.Success) {
                // An empty server list saves nothing and leaves the synced flag unset, so the next
                // call fetches again. The local table is still streamed below.
                if (result.data.any()) {
                    val timestamp = System.currentTimeMillis()
                    val clubList = result.data.map { club ->
                        val dbClub = club.toEntity()
                        dbClub.lastModifiedTime = timestamp
                        // Both stamps get the same value, so a freshly downloaded club reads as
                        // unchanged since its last sync.
                        dbClub.serverSyncedTime = timestamp
                        dbClub // Return the transformed object
                    }
                    Config.setting.isClubSyncedFromServer = true
                    if (clubList.any()) saveClubList(clubList)
                }
                // The local table is streamed after the save, not the server data, so the caller
                // sees stored rows including any that existed before.
                clubDao.getClubs().collect { list ->
                    emit(com.galtavel.usga.core.Result.Success(list))
                }
            }
            else if (result is com.galtavel.usga.core.Result.Error) {
                // On failure one Error is emitted and the flow completes without touching the
                // local table.
                emit(result)
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The request runs when this suspend function is called, not when the returned flow is
     * collected. The flow only replays the result, once.
     */
    suspend fun syncUserClubsToServer(clubs : List<Club>): Flow<Result<ResponseBody>> {
        return try {
            withContext(Dispatchers.IO) {
                val clubList : MutableList<GolfClub> = mutableListOf()
                clubs.map { club -> clubList.add(club.toDomain()) }
                val response = RestServiceProvider.getAccountService().submitUserAccountAsync(
                    UserAccount(
                        userID = Config.setting.userId,
                        clubsList = clubList,
                        gender = Config.setting.playerType == 0,
                        0L
                    )
                ).await()
                val timestamp = System.currentTimeMillis()
                // The sync time is written only after await returns without an exception, so a
                // failed upload leaves the local sync stamps unchanged.
                clubDao.updateServerSyncedTime(timestamp)
                flow { emit(com.galtavel.usga.core.Result.Success(response)) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The error is logged and wrapped as a single-emission flow, so callers handle success
            // and failure the same way.
            flow { emit(com.galtavel.usga.core.Result.Error(e)) }
        }
    }


    /**
     * Every branch copies the shared fields and differs only in which start, end and target
     * distances it takes. Because the when is used as a value with no else, a new PlayerType value
     * would need its own branch here.
     */
    fun getAllClubList(userPlayerType : PlayerType): List<Club> {
        val clubList = clubDao.getDefaultClubs()
        return when(userPlayerType) {
            PlayerType.Mens -> {
                clubList.map { entity ->
                    Club(
                        id = entity.id,
                        clubType = entity.clubType,
                        abbreviation = entity.abbreviation,
                        clubNumber = entity.clubNumber,
                        startDistance = entity.menStartDistance,
                        endDistance = entity.menEndDistance,
                        hitDistance = entity.menTargetDistance,
                        categoryId = entity.categoryId
                    )
                }
            }
            PlayerType.Womens -> {
                clubList.map { entity ->
                    Club(
                        id = entity.id,
                        clubType = entity.clubType,
                        abbreviation = entity.abbreviation,
                        clubNumber = entity.clubNumber,
                        startDistance = entity.womenStartDistance,
                        endDistance = entity.womenEndDistance,
                        hitDistance = entity.womenTargetDistance,
                        categoryId = entity.categoryId
                    )
                }
            }
            PlayerType.Junior -> {
                clubList.map { entity ->
                    Club(
                        id = entity.id,
                        clubType = entity.clubType,
                        abbreviation = entity.abbreviation,
                        clubNumber = entity.clubNumber,
                        startDistance = entity.juniorStartDistance,
                        endDistance = entity.juniorEndDistance,
                        hitDistance = entity.juniorTargetDistance,
                        categoryId = entity.categoryId
                    )
                }
            }
        }
    }

    fun getAllManufacturers(): Flow<List<ManufacturerEntity>> {
        return clubDao.getAllManufacturers()
    }


    fun getCurrentHoleShots(currentGameId: Long, holeNumber: Int): List<HoleShotsEntity> {
        return holeShotsDao.getCurrentHoleShots(currentGameId,holeNumber);
    }

    fun getLastShot(currentGameId: Long, holeNumber: Int): HoleShotsEntity? {
        return holeShotsDao.getLastShot(currentGameId,holeNumber);
    }

    /**
     * This forwards to the DAO's getNextShotNumber despite this method's name, and it may return
     * null.
     */
    fun getLastShotNumber(currentGameId: Long, holeNumber: Int): Int? {
        return holeShotsDao.getNextShotNumber(currentGameId,holeNumber);
    }

    fun getLastShotStartLocation(currentGameId: Long, holeNumber: Int, shotNum : Int): ShotStartLocation? {
        return holeShotsDao.getLastShotStartLocation(currentGameId,holeNumber,shotNum);
    }

    /**
     * The Long returned by the DAO is passed through unchanged. A null return is allowed by this
     * signature.
     */
    fun insertHoleShot(holeShot: HoleShotsEntity): Long? {
        return holeShotsDao.insertHoleShot(holeShot);
    }

    fun updateInTheHoleShot(
        currentGameId: Long,
        currentHoleNumber: Int,
        lat: Double,
        long: Double,
        isMeasured: Boolean,
        distance: Double,
        liveShotNum: Int,
        shotNumber: Int
    ) : Int {
        // The Int reported by the DAO is returned as is. The call takes both liveShotNum and
        // shotNumber, unlike updateHoleShot.
        return holeShotsDao.updateInTheHoleShot(currentGameId,currentHoleNumber, lat, long,isMeasured, distance,liveShotNum,shotNumber);
    }

    fun removeHoleShot(currentGameId: Long, currentHoleNumber: Int, shotNumber: Int, lastShotType : Int) {
        holeShotsDao.deleteShot(currentGameId,currentHoleNumber,shotNumber,lastShotType);
    }


    fun updateHoleShot( currentGameId: Long,
                        currentHoleNumber: Int,
                        lat: Double,
                        long: Double,
                        isMeasured: Boolean,
                        distance: Double,
                        shotNumber: Int) : Int {
        return holeShotsDao.updateHoleShot(currentGameId,currentHoleNumber, lat, long,isMeasured, distance,shotNumber);
    }

    fun deletePutter(currentGameId: Long, currentHoleNumber: Int, shotType: Int) = holeShotsDao.deletePutter(currentGameId, currentHoleNumber, shotType)

    /**
     * The BaseRepository hook is overridden with an empty body, since the DAOs here are taken from
     * DatabaseProvider rather than opened by this class.
     */
    override fun onCleared() {}
}
