/*
 * Loads course data, course info and course mapping through CourseRepository in viewModelScope
 * coroutines and publishes each result to its own LiveData for observers. Course info and GL
 * configuration values are copied into Config.setting for use elsewhere. startNewGame turns the
 * course's hole list into HoleData, using GHIN hole data from GameManager when a hole matches, and
 * stores a new game through GameRepository. saveCourseData reads the courseId field, so that field
 * must be assigned before it is called.
 */
package com.galtavel.usga.ui.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galtavel.usga.GLConfig
import com.galtavel.usga.GLEvent
import com.galtavel.usga.GLHoleScoreCard
import com.galtavel.usga.NewGameEvent
import com.galtavel.usga.config.Config
import com.galtavel.usga.core.CourseActionMode
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.core.Result
import com.galtavel.usga.provider.db.entities.CourseEntity
import com.galtavel.usga.service.rest.course.CourseInfoResponse
import com.galtavel.usga.service.rest.course.CourseMapping
import com.galtavel.usga.ui.base.view.BaseViewModel
import com.galtavel.usga.ui.common.coursedata.CourseData
import com.galtavel.usga.ui.course.repository.CourseRepository
import com.galtavel.usga.ui.player.datamodels.GameData
import com.galtavel.usga.ui.player.datamodels.HoleData
import com.galtavel.usga.ui.player.datamodels.PlayerGameData
import com.galtavel.usga.ui.player.repository.GameRepository
import com.galtavel.usga.util.CommonUtil
import com.galtavel.usga.util.GolfLogicUtil

import java.util.Date

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CourseViewModel(
  internal val glConfig: GLConfig?,
) : BaseViewModel() {

  private var job: Job? = null
  private val courseRepository: CourseRepository = CourseRepository()
  private val _courseDataResult: MutableLiveData<CourseEntity?> = MutableLiveData()
  val courseDataResult: MutableLiveData<CourseEntity?>
    get() = _courseDataResult

  private val _courseInfoResult: MutableLiveData<Result<CourseInfoResponse?>> = MutableLiveData()
  val courseInfoResult: MutableLiveData<Result<CourseInfoResponse?>>
    get() = _courseInfoResult

  var courseId: String = ""

  private val _courseMapping: MutableLiveData<Result<CourseMapping?>> = MutableLiveData()
  val courseMapping: MutableLiveData<Result<CourseMapping?>>
    get() = _courseMapping

  internal val gameRepository: GameRepository = GameRepository()

  /**
   * Main dispatcher plus BaseViewModel's exceptionHandler, so work launched on this context may
   * touch LiveData directly.
   */
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main + exceptionHandler

  /**
   * A null response leaves every cached setting unchanged.
   */
  fun cacheCourseValues(info: CourseInfoResponse?) {
    info?.let {
      Config.setting.courseNumber = it.courseNumber
      Config.setting.courseName = it.courseName
      Config.setting.hasGreenView = it.hasGreenView
      Config.setting.courseVersion = it.version
    }
  }

  fun getCourseData(courseId: String) {
    viewModelScope.launch {
      // viewModelScope runs on the main thread, which is why value can be set directly rather than
      // posted.
      _courseDataResult.value = courseRepository.getCourseData(courseId)
    }
  }

  fun getCourseInfo(courseId: String) {
    viewModelScope.launch {
      val result = courseRepository.getCourseInfo(courseId, 3)
      _courseInfoResult.value = (result)
    }
  }

  override fun onCleared() {
    super.onCleared()
    job?.cancel()
  }

  /**
   * The entity takes its id from the courseId field, not from an argument. The mode defaults to
   * PREVIEW when not given.
   */
  fun saveCourseData(key: String, iv: String, mode: CourseActionMode = CourseActionMode.PREVIEW) {
    viewModelScope.launch {
      courseRepository.saveCourseData(CourseEntity(courseId = courseId, eKey = key, eIv = iv, mode = mode))
    }
  }

  /**
   * Builds the hole list for a new game and stores the game unless in preview or club tracking mode.
   */
  fun startNewGame(courseData: CourseData) {
    viewModelScope.launch {
      // Cache current preferences
      Config.setting.prefShowScoreButton = GameManager.showScoreButton
      Config.setting.prefShowAutoUpgradePopup = GameManager.showAutoUpgradePopup
      val playerData = GolfLogicUtil.getDefaultPlayerInfo()
      val holes = ArrayList<HoleData>()
      // Limits the holes to glConfig's numberOfHoles, or uses the whole list when glConfig is
      // null; for example, 9 on an 18-hole list keeps the first 9.
      for (hole in courseData.holeList.take(glConfig?.numberOfHoles ?: courseData.holeList.size)) {
        var ghinHole: GLHoleScoreCard? = null
        // Finds the GHIN hole whose number matches and captures it in ghinHole. On the back nine,
        // course hole 1 matches GHIN hole 10. When the GHIN data or its hole list is null, the
        // comparison with true fails and the else branch runs.
        if (GameManager.courseGhinHolesData?.holes?.any {
            if (Config.setting.isBackNine) {
              if (it?.number == (hole.holeNumber + 9)) {
                ghinHole = it
                return@any true
              } else {
                return@any false
              }
            } else {
              if (it?.number == hole.holeNumber) {
                ghinHole = it
                return@any true
              } else {
                return@any false
              }
            }
          } == true
        ) {
          // A matched hole takes the GHIN number, par and allocation, with 0 for any of them that
          // is null.
          holes.add(HoleData(ghinHole?.number ?: hole.holeNumber, ghinHole?.par ?: 0, ghinHole?.allocation ?: 0))
        } else {
          // An unmatched hole keeps par and allocation at 0 but still gets the back-nine offset of
          // 9.
          if (Config.setting.isBackNine) {
            holes.add(HoleData((hole.holeNumber + 9), 0, 0))
          } else {
            holes.add(HoleData(hole.holeNumber, 0, 0))
          }
        }
      }

      // In preview or club tracking mode the hole list is built, but no game is stored and no
      // event is sent.
      if (!GameManager.isPreviewMode && !GameManager.isClubTrackingMode) {
        val playerGameData =
          arrayListOf(PlayerGameData(GameManager.currGameId, playerData.id, playerData, scoreStatistics = holes))
        val gameData = GameData(
          GameManager.currGameId,
          GameManager.courseInfo.courseID.toString(),
          playerGameData,
          GameManager.courseInfo.name,
          GameManager.courseInfo.lat,
          GameManager.courseInfo.long,
          CommonUtil.getServerDateTimeFormat(Date()),
          cGuid = GameManager.courseGuid,
        )
        gameRepository.insertGameDetail(gameData)
        // The new-game event is raised only after insertGameDetail has been called, and it carries
        // the same currGameId.
        GLEvent.setEventData(NewGameEvent(GameManager.currGameId))
      }
    }
  }

  fun cacheGlConfigurations() {
    // A null glConfig leaves all of these settings untouched. teePinType is stored through its
    // value property.
    glConfig?.let {
      Config.setting.stateColor = it.color
      Config.setting.courseReferenceId = it.courseReferenceId
      Config.setting.numberOfHoles = it.numberOfHoles
      Config.setting.startingHole = it.hole
      Config.setting.isViewOnly = it.isViewOnly
      Config.setting.teePinType = it.teePinType.value
    }
  }

  fun getCourseMapping(courseRefId: String) {
    viewModelScope.launch {
      val result = courseRepository.getCourseMapping(courseRefId)
      // The Result is published unchanged, whether it holds a mapping or a failure.
      _courseMapping.value = (result)
    }
  }
}
