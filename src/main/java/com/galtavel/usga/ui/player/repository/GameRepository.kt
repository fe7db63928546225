/*
 * Moves golf round data between the local database DAOs and the REST services. Server games come
 * in through fetchUsgaGamesFromServer: each one is wrapped as GameData with a single default
 * player and stored through insertGameDetail, and its shots then replace the locally stored ones.
 * Outgoing data goes through syncAllUnSyncedGames, which collects games that have unsynced shots,
 * adds their holes and current pin locations, converts them to GameUsga and sends them on the IO
 * dispatcher. The network methods do their work while being called and return a Flow that only
 * emits one ready-made Result. Most other public methods pass straight through to a DAO.
 */
package com.galtavel.usga.ui.player.repository

import com.galtavel.usga.config.Config
import com.galtavel.usga.core.Result
import com.galtavel.usga.provider.db.DatabaseProvider
import com.galtavel.usga.provider.db.dao.GameDao
import com.galtavel.usga.provider.db.entities.GameEntity
import com.galtavel.usga.provider.db.entities.GreenViewRequestEntity
import com.galtavel.usga.provider.db.entities.HoleEntity
import com.galtavel.usga.provider.db.entities.HoleGhinScoreCards
import com.galtavel.usga.provider.db.entities.HolePinLocation
import com.galtavel.usga.provider.db.entities.HolePinsEntity
import com.galtavel.usga.provider.db.entities.HoleShotsEntity
import com.galtavel.usga.provider.db.entities.PlayerGameEntity
import com.galtavel.usga.provider.mapper.toDomain
import com.galtavel.usga.provider.mapper.toEntity
import com.galtavel.usga.provider.mapper.toGameUsga
import com.galtavel.usga.provider.network.RestServiceProvider
import com.galtavel.usga.repository.BaseRepository
import com.galtavel.usga.service.rest.course.CourseIssue
import com.galtavel.usga.service.rest.game.GameUsga
import com.galtavel.usga.service.rest.course.GreenViewRequest
import com.galtavel.usga.service.rest.game.HoleStat
import com.galtavel.usga.service.rest.game.Shots
import com.galtavel.usga.ui.player.datamodels.GameData
import com.galtavel.usga.ui.player.datamodels.HoleData
import com.galtavel.usga.ui.player.datamodels.Player
import com.galtavel.usga.ui.player.datamodels.PlayerGameData
import com.galtavel.usga.ui.player.datamodels.ScorecardSettings
import com.galtavel.usga.util.CommonUtil
import com.galtavel.usga.util.GolfLogicUtil
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Shared entry point for round storage and round-related requests, reading its DAOs and services
 * from DatabaseProvider and RestServiceProvider on each call.
 */
class GameRepository : BaseRepository() {
    // region global properties
    override val TAG = "GameRepo"

    // endregion

    // region override methods
    override fun onCleared() {
        // For future
    }

    // endregion

    // region helper methods
    private fun insertPlayerGameDetail(
        gameId: Long,
        playerId: Int,
        settings: ScorecardSettings,
        scoreStatics: List<HoleData>,
        db: GameDao
    ) {
        // Writes the row linking this player to the game together with their scorecard settings;
        // the hole rows below depend on this insert returning a non-null id.
        val playerGame = PlayerGameEntity(gameId, playerId, settings, false)
        val playerGameId = db.insertGamePlayerData(playerGame)
        if (playerGameId != null) {
            // If the player-game insert returned null, none of this player's hole rows are
            // written.
            var scoreInfoList = ArrayList<HoleEntity>()
            scoreStatics.forEach {
                // Hole rows are keyed by the game id and player id passed in, not by the id
                // returned from the insert above.
                scoreInfoList.add(it.toEntity(gameId, playerId))
            }
            // All holes of the player are written in one batch call.
            db.insertGamePlayerHoleData(scoreInfoList)
        }
    }
    // endregion

    // region Internal flow functions
    /**
     * Sync games to server using background thread.
     * @param[games]: list of unSynced game.
     * */
    private suspend fun syncGamesToServer(games: ArrayList<GameUsga>) {
        try {
            withContext(Dispatchers.IO) {
                // The package-level function of the same name is written fully qualified, because
                // an unqualified call here would resolve to this member and recurse.
                com.galtavel.usga.ui.player.repository.syncGamesToServer(games)
            }
        } catch (t: Exception) {
            // The exception is logged and ends here, so callers of syncAllUnSyncedGames get no
            // failure signal from the upload.
            t.printStackTrace()
            Result.Error(t)
        }
    }

    fun deleteGame(gameId: Long) {
        // The DAO receives the current epoch milliseconds along with the id.
        DatabaseProvider.getGameDao().deleteGame(gameId, System.currentTimeMillis())
    }

    /**
     * The request and all database writes finish before this returns; the returned flow just emits
     * the stored outcome once to each collector.
     */
    suspend fun fetchUsgaGamesFromServer(): Flow<Result<Boolean>> {
        return try {
            withContext(Dispatchers.IO) {
                val gameResponse = RestServiceProvider.getGamesService().getUsgaGamesAsync("0").await()
                // A response counts as good only if it is valid and its message equals "success"
                // in any letter case; otherwise the server message is wrapped in an Error.
                return@withContext if (gameResponse.isValid() && gameResponse.message.equals("success", ignoreCase = true)) {
                    if (gameResponse.gameUSGA.any()) {
                        // Takes the id of the last game in the response, which is the largest only
                        // if the server lists games in ascending id order; for example ids 10, 12,
                        // 15 store 15.
                        Config.setting.maxGameIdFromServer = gameResponse.gameUSGA.last().gameId
                    }
                    gameResponse.gameUSGA.forEach {
                        // Every downloaded game is recorded under the default player, looked up
                        // again for each game.
                        val userInfo = GolfLogicUtil.getDefaultPlayerInfo()
                        val gameHoleData = arrayListOf<HoleData>()
                        val shotsList = arrayListOf<HoleShotsEntity>()
                        it.hole.forEach { holeStat ->
                            val scoreData = HoleData(holeStat.holeNumber, holeStat.par, holeStat.scoreIndex)
                            gameHoleData.add(scoreData)
                            // A hole whose shots are null adds nothing to shotsList.
                            val holeShots = holeStat.shots?.map { shots ->
                                shots.toEntity(it.gameId.toLong(), holeStat.holeNumber)
                            }
                            if (holeShots != null) {
                                shotsList.addAll(holeShots)
                            }
                        }
                        val playerGameData =
                            PlayerGameData(it.gameId.toLong(), userInfo.id, userInfo, gameHoleData)
                        val playerGameList = arrayListOf<PlayerGameData>(playerGameData)
                        // Passing true stamps serverSyncedTime on insert. Course coordinates are
                        // stored as 0.0, and a missing start date becomes the current time in
                        // server format.
                        insertGameDetail(
                            GameData(
                                it.gameId.toLong(),
                                it.courseNumber.toString(),
                                playerGameList,
                                it.courseName,
                                0.0,
                                0.0,
                                it.startDate ?: CommonUtil.getServerDateTimeFormat(Date()),
                                isRoundEnd = true,
                                cGuid = it.courseId
                            ), true
                        )
                        val holeShotsDao = DatabaseProvider.getHoleShotsDao()
                        // replace the locally stored shots of this game with the server ones
                        if (shotsList.any()) {
                            // Only games that came with shots lose their local shots, so a game
                            // returned without shots keeps whatever is stored locally.
                            holeShotsDao.deleteShots(it.gameId.toLong())
                            shotsList.forEach { shots ->
                                if (shots.shotStat == 2) {
                                    shots.isZeroPutt = true
                                }
                                // Shots are inserted one by one after the zero-putt flag is set.
                                holeShotsDao.insertHoleShot(shots)
                            }
                        }
                    }
                    // Reached only after every game is stored; an exception part way through goes
                    // to the catch below and leaves the earlier games in the database.
                    flow { emit(Result.Success(true)) }
                } else {
                    flow { emit(Result.Error(Exception(gameResponse.message))) }
                }
            }
        } catch (t: Throwable) {
            // Any Throwable from the request, parsing or database work becomes a single Error
            // emission instead of being thrown.
            flow { emit(Result.Error(t)) }

        }
    }
    // endregion

    // region Public flow functions
    suspend fun getGameHolesGhinScoreCard(gameId: Long): Flow<List<HoleGhinScoreCards>> {
        // Unlike the network methods, this query is lazy: it runs on the IO dispatcher each time
        // the flow is collected.
        return flow { emit(DatabaseProvider.getGameDao().getHolesGhinScoreCard(gameId)) }.flowOn(Dispatchers.IO)
    }
    // endregion

    // region Public methods
    fun insertGameDetail(gameData: GameData, isServerSync: Boolean = false) {
        val gameDao = DatabaseProvider.getGameDao()
        // One timestamp feeds both lastModifiedTime and serverSyncedTime, so a game stored from
        // the server has the two equal.
        val currentTimeMillis = System.currentTimeMillis()
        // insert game
        val gameInfo = GameEntity(
            gameId = gameData.gameId,
            courseId = gameData.courseId,
            courseName = gameData.courseName,
            courseLat = gameData.courseLat,
            courseLon = gameData.courseLon,
            startTime = gameData.startTime,
            endTime = gameData.endTime,
            isRoundEnd = gameData.isRoundEnd,
            lastModifiedTime = currentTimeMillis,
            serverSyncedTime = if (isServerSync) currentTimeMillis else null,
            cGuid = gameData.cGuid
        )
        // A null result from the insert skips all player and hole rows for this game.
        val gameId = gameDao.insertGame(gameInfo)
        //insert playerGame

        if (gameId != null) {
            // Each player is linked using gameData.gameId as given, not the value insertGame
            // returned.
            gameData.playersGameData.forEach {
                insertPlayerGameDetail(
                    gameInfo.gameId,
                    it.player.id,
                    it.player.settings,
                    it.scoreStatistics,
                    gameDao
                )
            }
        }
    }

    /**
     * A response that reaches the client gives Success holding its validity flag, so an invalid
     * reply is Success(false); only thrown errors become Error.
     */
    suspend fun submitGreenViewRequest(courseId: String): Flow<Result<Boolean>> {
        return try {
            withContext(Dispatchers.IO) {
                val response = RestServiceProvider.getCourseService().requestGreenViewAsync(GreenViewRequest(courseId)).await()
                flow { emit(Result.Success(response.isValid())) }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            flow { emit(Result.Error(t)) }
        }
    }

    /**
     * Same shape as submitGreenViewRequest: Success carries response.isValid() and exceptions
     * become Error.
     */
    suspend fun submitCourseErrorReport(courseIssue: CourseIssue): Flow<Result<Boolean>> {
        return try {
            withContext(Dispatchers.IO) {
                val response = RestServiceProvider.getCourseService().submitCourseIssueAsync(courseIssue).await()
                flow { emit(Result.Success(response.isValid())) }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            flow { emit(Result.Error(t)) }
        }
    }

    /**
     * Same shape as the other submit methods, with no request payload.
     */
    suspend fun submitScreenShotCount(): Flow<Result<Boolean>> {
        return try {
            withContext(Dispatchers.IO) {
                val response = RestServiceProvider.getAccountService().submitScreenShotCountAsync().await()
                flow { emit(Result.Success(response.isValid())) }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            flow { emit(Result.Error(t)) }
        }
    }

    /**
     * Sync un synced games to server
     * */
    suspend fun syncAllUnSyncedGames() {
        // The whole pass shares one try, so an exception while building any game abandons the
        // batch and nothing is sent.
        try {
            val gameDao = DatabaseProvider.getGameDao()
            val holeShotsDao = DatabaseProvider.getHoleShotsDao()
            val holePinsDao = DatabaseProvider.getHolePinsDao()
            val gamesList = arrayListOf<GameUsga>()
            val unSyncedGames = gameDao.getUnSyncedGameIds()
            if (unSyncedGames != null) {
                unSyncedGames.forEach { gameId ->
                    val shotList = holeShotsDao.getUnSyncedShotsOfGame(gameId)
                    // Games with no unsynced shots are skipped, even if the game row itself is
                    // listed as unsynced.
                    if (shotList != null && shotList.any()) {
                        val gameDetail = gameDao.getPlayersGameDetail(gameId)
                        if (gameDetail != null) {
                            val gameHoles = arrayListOf<HoleStat>()
                            // Stays 0 when the DAO returns no hole list, in which case the game is
                            // sent with an empty hole list.
                            var totalHoles: Int = 0
                            gameDao.getHoleDetailsEntity(gameId)?.let { holesList ->
                                totalHoles = holesList.count()
                                holesList.forEach { holeData ->
                                    val gameHoleShotList =
                                        holeShotsDao.getShotsOfHole(gameId, holeData.hole)
                                    val shots = arrayListOf<Shots>()
                                    if (gameHoleShotList.any()) {
                                        gameHoleShotList.forEach { holeStatics ->
                                            shots.add(holeStatics.toDomain())
                                        }
                                    }
                                    // Both branches attach the hole's current pin location; a hole
                                    // without shots is converted with null shots rather than an
                                    // empty list.
                                    gameHoles.add(
                                        if (shots.any()) {
                                            holeData.toDomain(
                                                shots,
                                                holePinsDao.getCurrentHolePinLocation(
                                                    gameId,
                                                    holeData.hole
                                                )
                                            )
                                        } else {
                                            holeData.toDomain(
                                                null,
                                                holePinsDao.getCurrentHolePinLocation(
                                                    gameId,
                                                    holeData.hole
                                                )
                                            )
                                        }
                                    )
                                }
                            }

                            // The hole count passed on is the number of hole rows, which can
                            // differ from the number of holes that have shots.
                            gamesList.add(gameDetail.toGameUsga(gameHoles, totalHoles))
                        }
                    }
                }
            }
            // The network is contacted only when at least one game was assembled.
            if (gamesList.any()) {
                syncGamesToServer(gamesList)
            }
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }

    fun getUnFinishedGame(): GameEntity? {
        // Returns whatever row the DAO treats as the unfinished game, or null.
        return DatabaseProvider.getGameDao().getUnFinishedGame()
    }

    fun updateGameLocationStatus(gameId: Long, isPlayedInRange: Boolean): Int {
        // Returns the DAO's Int result unchanged.
        return DatabaseProvider.getGameDao().updateGameLocationStatus(gameId, isPlayedInRange)
    }

    fun updateGameEnd(
        gameId: Long,
        endTime: String,
        totalScore: Int,
        isRoundEnd: Boolean
    ) {
        // Only the end time and round-end flag are written here.
        DatabaseProvider.getGameDao().updateGameEnd(gameId, endTime, isRoundEnd)
    }

    fun updateHolePin(gameId: Long, pinLatitude: Double, pinLongitude: Double, holeNumber: Int) {
        // Arguments are ordered latitude, longitude, then hole number, unlike insertHolePin, which
        // takes the hole number before the coordinates.
        DatabaseProvider.getHolePinsDao().updateHolePin(gameId, pinLatitude, pinLongitude, holeNumber)
    }

    fun insertHolePin(gameId: Long, holeNumber: Int, pinLatitude: Double, pinLongitude: Double) {
        val holePin =
            HolePinsEntity(
                gameId,
                holeNumber,
                pinLatitude = pinLatitude,
                pinLongitude = pinLongitude
            )
        // Stores a new pin row for the game and hole; updateHolePin changes an existing one.
        DatabaseProvider.getHolePinsDao().insertHolePin(holePin)
    }

    fun getCurrentHolePin(gameId: Long, holeNumber: Int): HolePinsEntity? {
        return DatabaseProvider.getHolePinsDao().getCurrentHolePin(gameId, holeNumber)
    }

    fun getCurrentHolePinLocation(gameId: Long, holeNumber: Int): HolePinLocation? {
        // The same lookup that syncAllUnSyncedGames uses when building each hole.
        return DatabaseProvider.getHolePinsDao().getCurrentHolePinLocation(gameId, holeNumber)
    }

    fun insertPlayer(player: Player): Long? {
        // The player is converted to its entity first, and the DAO's nullable Long is returned
        // unchanged.
        return DatabaseProvider.getPlayerDao().insertPlayer(player.toEntity())
    }

    fun updateCurrentHole(gameId: Long, currentHole: Int) {
        DatabaseProvider.getGameDao().updateCurrentHole(gameId, currentHole)
    }

    fun isGreenViewRequested(courseId: String): Boolean? {
        // The DAO's nullable answer is returned as is, so callers have to handle null separately
        // from false.
        return DatabaseProvider.getGreenViewRequestDao().isCourseGreenViewRequested(courseId)
    }

    fun insertCourseGreenViewRequestStatus(courseId: String) {
        // The flag is always stored as true; this pairs with isGreenViewRequested for the same
        // course id.
        val requestStatus = GreenViewRequestEntity(courseId, true)
        DatabaseProvider.getGreenViewRequestDao().insertGreenViewRequest(requestStatus)
    }
    // endregion
}
