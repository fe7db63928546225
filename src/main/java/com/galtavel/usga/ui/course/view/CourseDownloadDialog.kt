/*
 * Resolves which course to open, fetches its cached entity or server data through CourseViewModel
 * LiveData, then downloads and decrypts the course files while showing progress. onCreate reads
 * the arguments, builds the view model and registers three observers, and onViewCreated picks the
 * course id and requests the cached metadata. That result either reopens the stored course or
 * leads to a mapping and course info request. A valid info response starts a chain in which each
 * download begins from the previous one's COMPLETED state: data file, then image zip, then an
 * optional green zip. Every failure dismisses the dialog and posts an ErrorEvent through GLEvent,
 * and the values gathered along the way are written into Config.setting and GameManager.
 */
package com.galtavel.usga.ui.course.view

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.galtavel.usga.ErrorEvent
import com.galtavel.usga.GLConfig
import com.galtavel.usga.GLError
import com.galtavel.usga.GLEvent
import com.galtavel.usga.R
import com.galtavel.usga.config.Config
import com.galtavel.usga.core.CourseActionMode
import com.galtavel.usga.core.GameManager
import com.galtavel.usga.core.Result
import com.galtavel.usga.databinding.FragmentCourseDownloadBinding
import com.galtavel.usga.helper.download.DownloadManager
import com.galtavel.usga.helper.download.DownloadState
import com.galtavel.usga.helper.unzip.DecodeItem
import com.galtavel.usga.helper.unzip.Decoder
import com.galtavel.usga.helper.unzip.FileDecoder
import com.galtavel.usga.helper.util.ColorPalette
import com.galtavel.usga.helper.util.CryptoUtil
import com.galtavel.usga.helper.util.FileUtils
import com.galtavel.usga.provider.db.entities.CourseEntity
import com.galtavel.usga.service.rest.course.CourseInfoResponse
import com.galtavel.usga.shapefile.ShapeFileManger
import com.galtavel.usga.ui.course.viewmodel.CourseViewModel
import com.galtavel.usga.ui.course.viewmodel.CourseViewModelFactory
import com.galtavel.usga.util.CommonUtil
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.File
import java.io.FilenameFilter
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext

/**
 * Implements CoroutineScope on Dispatchers.Main, so every launch in this class runs its block on
 * the main thread. The context holds only the dispatcher and no Job, so this scope does not tie
 * the launched coroutines to the dialog's lifecycle.
 */
class CourseDownloadDialog : DialogFragment(), CoroutineScope {

    /**
     * Set only in PLAY mode, once course info is accepted, either to a new id or to the stored
     * currentGameId.
     */
    private var gameId: Long = 0
    /**
     * Inflated in onCreateView. The observers registered in onCreate use the fragment as owner, so
     * LiveData delivers to them only once the fragment is started, which comes after its view
     * exists.
     */
    private lateinit var binding: FragmentCourseDownloadBinding
    /**
     * Created in onCreate inside arguments?.let. Every newInstance variant sets arguments, so
     * instances built through them always have it before onViewCreated.
     */
    internal lateinit var viewModel: CourseViewModel
    /**
     * Assigned only in initDownloader. downloadDataFile and the later download steps read it, so
     * they must run after initDownloader or the lateinit access throws.
     */
    private lateinit var downloadManager: DownloadManager
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Course id from the arguments, or "" when none was given. onViewCreated may replace it with a
     * stored uuid, and the cached-entity observer compares each entity against it.
     */
    private var course: String = ""

    /**
     * Resume hole from the arguments. It defaults to -1 when the instance was built without a
     * hole.
     */
    internal var hole: Int = -1
    internal var glConfig: GLConfig? = null
    /**
     * Assigned only after validateCourseInfo passes, so the later download steps can read its key,
     * iv and URLs with !!.
     */
    internal var courseInfo: CourseInfoResponse? = null
    /**
     * Set by initDownloader. While it is still null, decryptGreenJsonData and decryptJsonData
     * return "" and decryptShapeFiles does nothing.
     */
    internal var fileUtil: FileUtils? = null
    /**
     * Read back from the arguments in onCreate. It decides whether a mapping request is made, how
     * the progress bar is split, and whether values are cached after decoding.
     */
    internal var mode: CourseActionMode = CourseActionMode.PREVIEW

    companion object {
        val TAG: String = CourseDownloadDialog::class.java.simpleName

        // Fragment arguments
        private const val ARG_PLAY_ACTION = "arg_play_action"
        private const val ARG_GL_RESUME_HOLE = "arg_gl_resume_hole"
        private const val ARG_RESUME_COURSE_ID = "arg_resume_course_id"
        private const val ARG_GL_CONFIGURATION = "arg_gl_configuration"

        /**
         * Carries only a hole, so course stays "". For PLAY and PLAY_WITH_GPS, onViewCreated then
         * fills it from a stored uuid.
         */
        @JvmStatic
        fun newInstance(hole: Int = -1, mode: CourseActionMode): CourseDownloadDialog {
            return CourseDownloadDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_GL_RESUME_HOLE, hole)
                    putSerializable(ARG_PLAY_ACTION, mode)
                }
                // Stops back presses and outside taps from closing the dialog; onCreate sets the
                // same value again. Only the code paths here call dismiss.
                isCancelable = false
            }
        }

        /**
         * Carries an explicit course id. The hole then reads back as -1 and glConfig as null.
         */
        @JvmStatic
        fun newInstance(course: String, mode: CourseActionMode): CourseDownloadDialog {
            return CourseDownloadDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_RESUME_COURSE_ID, course)
                    putSerializable(ARG_PLAY_ACTION, mode)
                }
                isCancelable = false
            }
        }

        /**
         * Copies glConfig.hole into the hole argument so the two always agree. The config itself
         * is passed on to the view model factory in onCreate.
         */
        @JvmStatic
        fun newInstance(glConfig: GLConfig, mode: CourseActionMode): CourseDownloadDialog {
            return CourseDownloadDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_GL_CONFIGURATION, glConfig)
                    putInt(ARG_GL_RESUME_HOLE, glConfig.hole)
                    putSerializable(ARG_PLAY_ACTION, mode)
                }
                isCancelable = false
            }
        }
    }

    /**
     * Order matters here. glConfig must be read before the view model is built, because the
     * factory takes it. The observers must be attached before onViewCreated makes the first
     * request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        arguments?.let { bundle ->
            glConfig = bundle.getParcelable(ARG_GL_CONFIGURATION)
            // The cast expects this argument to be present, and every newInstance puts it.
            mode = bundle.getSerializable(ARG_PLAY_ACTION) as CourseActionMode
            // Falls back to "" when the instance was built without a course id.
            course = bundle.getString(ARG_RESUME_COURSE_ID, "")
            hole = bundle.getInt(ARG_GL_RESUME_HOLE, -1)
            viewModel = CourseViewModelFactory(glConfig).create(CourseViewModel::class.java)
            observeLiveData()
        }
    }

    /**
     * The result arrives asynchronously on courseDataResult, which observeLiveData handles.
     */
    private fun getCourseMetaData(courseId: String) {
        viewModel.getCourseData(courseId)
    }

    /**
     * Uses the reference id from the view model's config, or "" when there is no config. The
     * answer arrives on courseMapping.
     */
    private fun getCourseMapping() {
        val configReferenceId: String = viewModel.glConfig?.courseReferenceId ?: ""
        viewModel.getCourseMapping(configReferenceId)
    }

    /*
    * Observe live data, will be responsible for getting course info.
    * */
    private fun observeLiveData() {
        val fragmentCtx = this
        val viewModel = this.viewModel
        // Handles the cached course entity, or null when none is found, for the id requested in
        // onViewCreated.
        viewModel.courseDataResult.observe(this) { course ->
            var mCourse: CourseEntity? = course
            // A cached entity is used only if its id equals the current course. For example, if
            // course is "abc" and the entity's id is "xyz", mCourse becomes null and the network
            // path is taken instead.
            if (course?.courseId != this.course) {
                mCourse = null
            }
            if (mCourse != null) {
                // Records the cached course id globally before the stored files are reopened.
                GameManager.courseGuid = course?.courseId.toString()

                // Loads the cached key and IV into the settings, and copies the stored game id and
                // preference flags into GameManager.
                Config.setting.run {
                    courseEKey = mCourse.eKey
                    courseEIv = mCourse.eIv

                    GameManager.currGameId = currentGameId
                    // The stored score-button preference is applied only when the game did not
                    // come from course maps and GPS.
                    if (!GameManager.isFromCourseMapsAndGps)
                        GameManager.showScoreButton = prefShowScoreButton
                    GameManager.showAutoUpgradePopup = prefShowAutoUpgradePopup
                }

                // The cached course is opened from its stored files with its stored key and IV.
                launch {
                    // Runs on the main dispatcher, passing the cached entity in both of the first
                    // two parameters.
                    observeCourseDownload(mCourse, mCourse, viewModel)
                }

            } else {
                // Both play modes first map the config's reference id to a course id. Any other
                // mode, such as PREVIEW, asks for course info directly with this.course.
                if (mode == CourseActionMode.PLAY || mode == CourseActionMode.PLAY_WITH_GPS)
                    getCourseMapping()
                else {
                    GameManager.courseGuid = this.course
                    fragmentCtx.viewModel.getCourseInfo(this.course)
                }
            }
        }

        // Turns the mapping result into a course id and requests course info for it. An invalid
        // result ends the dialog.
        viewModel.courseMapping.observe(this) { courseMapping ->

            when (courseMapping) {
                is Result.Success -> courseMapping.data?.run {
                    val courseId = cid

                    // Requires a non-null, non-empty cid and a data object that reports isValid().
                    // Otherwise it posts COURSE_NOT_FOUND and dismisses.
                    if (courseId != null && !courseId.isNullOrEmpty() && isValid()) {
                        // Set Course ID
                        courseId.let { cId ->
                            viewModel.courseId = cId
                            GameManager.courseGuid = cId
                            // Only PLAY stores playGolfCourseUuid. Both play modes store
                            // playGaltaVelCourseUuid together with courseReferenceId.
                            // onViewCreated later compares that reference id so PLAY_WITH_GPS can
                            // reuse the uuid.
                            if (mode == CourseActionMode.PLAY)
                                Config.setting.playGolfCourseUuid = cId
                            Config.setting.run {
                                playGaltaVelCourseUuid = cId
                                // Falls back to "" when the view model has no config.
                                courseReferenceId = viewModel.glConfig?.courseReferenceId ?: ""

                            }
                        }

                        // The info request uses the freshly mapped id rather than this.course.
                        fragmentCtx.viewModel.getCourseInfo(courseId)
                    } else {
                        GLEvent.setEventData(ErrorEvent(GLError.COURSE_NOT_FOUND.code))
                        dismiss()
                    }
                }

                is Result.Error -> {
                    // showError maps the failure's throwable to a GLError code, as described on
                    // showError.
                    dismiss()
                    fragmentCtx.showError(courseMapping)
                }
            }
        }

        // course info observer
        viewModel.courseInfoResult.observe(this) { result ->

            when (result) {
                is Result.Success -> result.data?.let { info ->

                    if (fragmentCtx.validateCourseInfo(info)) {
                        // Stored before initDownloader and the download steps run, because they
                        // read URLs, key and iv from this field.
                        fragmentCtx.courseInfo = info

                        // Key and IV are saved in the form the server sent them. The download
                        // steps unwrap them with the RSA private key before decrypting any file.
                        Config.setting.courseEKey = courseInfo?.key ?: ""
                        Config.setting.courseEIv = courseInfo?.iv ?: ""

                        courseInfo?.let {
                            GameManager.courseInfo.courseID = it.courseNumber
                            GameManager.courseInfo.name = it.courseName
                        }

                        // Only ever set to true here. A course without a green view leaves the
                        // previous global value as it was.
                        if (courseInfo?.hasGreenView == true)
                            GameManager.hasGreenView = true

                        // Switches from the indeterminate spinner to the percentage progress view
                        // for the downloads.
                        fragmentCtx.binding.run {
                            infiniteLoading.root.visibility = View.GONE
                            loadingView.visibility = View.VISIBLE
                        }
                        // initDownloader must run first, because downloadDataFile uses the
                        // lateinit downloadManager.
                        initDownloader()
                        downloadDataFile()

                        // When PLAY has no current game, a new id is made from epoch seconds; for
                        // example, 1234567 ms gives 1234. The new id is saved to both settings and
                        // GameManager.
                        if (mode == CourseActionMode.PLAY && Config.setting.currentGameId == 0L) {
                            gameId = System.currentTimeMillis() / 1000
                            Config.setting.currentGameId = gameId
                            GameManager.currGameId = gameId
                        } else if (mode == CourseActionMode.PLAY) {
                            gameId = Config.setting.currentGameId
                            GameManager.currGameId = Config.setting.currentGameId
                        }

                    } else {
                        // Any failed check in validateCourseInfo ends here.
                        GLEvent.setEventData(ErrorEvent(GLError.COURSE_NOT_FOUND.code))
                        dismiss()
                    }
                }

                is Result.Error -> {
                    fragmentCtx.showError(result)
                    dismiss()
                }
            }
        }
    }

    /**
     * First step of the download chain. An empty data URL returns before anything is downloaded.
     * COMPLETED disposes this download and starts the image zip, and FAILED dismisses and posts
     * INTERNAL_SERVER_ERROR.
     */
    private fun downloadDataFile() {
        val jsonUrl = courseInfo?.jsonDataURL
        if (jsonUrl != null && jsonUrl.isEmpty())
            return

        downloadManager
                .download(jsonUrl!!)
                .downloadState
                .observe(viewLifecycleOwner) { state ->
                    if (DownloadState.COMPLETED == state.state) {
                        // Disposes the finished data download before the image download starts.
                        downloadManager.disposeDownload(jsonUrl)
                        downloadImageFile()
                    }
                    if (DownloadState.FAILED == state.state) {
                        // Uses the dialog's own dismiss, which is skipped if the dialog is already
                        // gone.
                        dialog?.dismiss()
                        GLEvent.setEventData(ErrorEvent(GLError.INTERNAL_SERVER_ERROR.code))
                    }
                }
    }

    /**
     * Final, optional step, entered only from downloadImageFile when a green URL exists. Its
     * download fills the upper half of the progress bar, after which green_image.zip is decoded
     * and handled.
     */
    private fun downloadGreenFile(downloadUrl: String) {
        downloadManager.download(downloadUrl).downloadState
                .observe(viewLifecycleOwner) { state ->
                    if (DownloadState.DOWNLOADING == state.state) {
                        // Maps 0–100 onto 50–100. For example, 40% becomes 40/2 = 20, plus 50,
                        // giving 70.
                        var percentage: Int = state.percentage
                        //we want 50 to 100 values for download and decompressed part
                        percentage /= 2
                        percentage += 50
                        binding.loadingView.setProgress(percentage)
                    } else {
                        if (DownloadState.FAILED == state.state) {
                            dialog?.dismiss()
                            GLEvent.setEventData(ErrorEvent(GLError.INTERNAL_SERVER_ERROR.code))
                            showToast(getString(R.string.error_download_failed))
                        } else if (DownloadState.COMPLETED == state.state) {
                            try {
                                // Disposes the finished green download before decoding starts.
                                downloadManager.disposeDownload(downloadUrl)
                                //decompressing file
                                binding.run {
                                    // Shows the spinner while the zip is decrypted, since decoding
                                    // reports no percentage here.
                                    loadingView.visibility = View.INVISIBLE
                                    infiniteLoading.root.visibility = View.VISIBLE
                                }

                                // Builds the RSA private key by passing the embedded string
                                // through CryptoUtil.loadGlxKey and parsing the result as PKCS#8.
                                // Any exception from this point on is caught below and reported as
                                // FILE_PARSE_ERROR.
                                val mRSAKey =
                                    CryptoUtil.loadPkcs8PrivateKey(CryptoUtil.loadGlxKey("fd794a76857e69ecfe3dfcf433b10c6de96f6e4296cc20603e5da606d463bb9b79ad364ade7b86e64f02d87585869818d114e1e4ef1b33423ec5f4016dd820a8bb4684edb46f2a60471cd0e5cf4239b0\n" +
                                        "6348dfbbe039bf1ee8dc912cdc23b238bdc10ca1ce85709f688a9a23f85566ca\n" +
                                        "36d4eade1a5dcec3c267dc288ec46c84f7514de115fee1bab49ba2b1f45c0b41a9295c6998c6f9ba3b734fc90ee0551eab7c912d7517e59d8883589ff3bf75b4a4f4e198463aeb9c7a13ba66d6ffcb71\n" +
                                        "6d696965757769626164616e62676b71686b6967397730626171656661617363626b7577676773686167656\n" +
                                        "164eb844be4795d665d6a00a8bef835a09a98dcc49bf389b6c57c375156183fe\n" +
                                        "6daffcc970e1bfc397e46c28b7eed386a10514b83cd1c2ee76f2caf6fefa7dcc\n" +
                                        "1616f6962616635337775626b6d64687476666f623875316870716562666e6e66a63736e6f6d6a69637365686\n" +
                                        "2e76f65ff937908459c0c560b931197b191879af4e6e17e90e4898ba50550bc08f44ab924156826c9dec41b0301e4926c47d1675b43c7584d057bce4851394d40cc26ffe023ab57d23bf230104bf3657\n" +
                                        "c53113719d063bf97a1040a560f0d0f27ab6d64e55c9b50871f172c77057846add177c8e98285b554c07368783896e3f9413d8356cb60eeeafda6f170c208730368a6e37adcec5ff6640dd996f0b326d\n" +
                                        "e38597384ec049a9e4ffc76710b9dd7b259b6bbc1bebe0f02961931445d3271b248b71e5f1d12746b71c8738134de08718f426689ca7ffae322dbf4de8d859000beab7372ef99c811bcd8c698673dc42\n" +
                                        "17769716d6267726f75712b76682f7967787575646a61757273383568387034757474366c796f6a6e2b73666e\n" +
                                        "1cb299d1d9b2314ad01c63058482704a648795d3b50ac47d91c9ed5bc609c90c1f31bb9b3c4b36f14449ba97739c2f9a806d86c11804ef4fffc01a6e12b20c1cd11564c81a84b306350370b1b64ee528\n" +
                                        "3635218576f38dedf9a8eb94cc72e8dd773f949f14319c2449879c74a56604371f596947668951e90e2bcaf84bc039dcbf0a8c91bb5d069a6926f573768151177e9e082ef4680350d2a7050c6c664e1c\n" +
                                        "756765796f3772684306a6b6c6673797477716677716e39797279706d316e63756f706363696b356a3874386d\n" +
                                        "bf74aaca75c31d3b3e57eb5587822ee65a7179b050706b14b14830354d27ca4f7e2385f10eb3d0922fc8edfa3a832cc030f35fe9bed9c3e1c9c56e20dc4504bb05d16f16000ddcb496dd7c9784510d15\n" +
                                        "ae8e24d59d4064bf221cb2ce7dc919bf3105550c03e03badf86eb2ec163e694332b0d44621b86b252a18e8fce246f73627c5d39e88ee7a1cc6241d5653760a491f7602d6ad90d9397d1da94a193c5405\n" +
                                        "3165703874683869627670717973717a6931726970622f6530656e6770342f316b6c726f742b36676773306a6\n" +
                                        "1fbd6221770385380b9cdef5d74b17403192fb205fed82f40a5c3de23bcbe51c57e4f60684623513d65463c69c87778e66436e88a02b4b6c5f6aa2d695523691abbe605bb7ee9dbe38d180dac4abd846\n" +
                                        "6c73796472306e6c346f6268686e6d73657763716379766a6f7a377a6f6c69752f6464306b7369746c6f646736\n" +
                                        "dfe34961e5569464462477f7aac50ca4d92d98052fd5c6d3141f80dd8e99b7b8e8a36ef67cad2deafc1db1c87160da3145416307e55a66c7cc0000ba240cfe1b88d27572763b5da3a1f383a1566907b1\n" +
                                        "314a403f1977c164e8cd8611821fcbb6f89f23dca0b0abed4136166c28c3c2dbb825eb6ff1c4afa528c04e9f21134e8ee5c49aa07356955cf4b8fa19626ca129e884a04d2d1e5c0a723c0263452a7bba\n" +
                                        "9d18a58206c852d232e4fa2bc78606934bca2746d68e3ae59d6fb241e46fec3dc771232e5f53974efa5d6e6c0160e82dd0a66ebd09840292dbd6011f692fe7a1ae13504de61c873856799089d150b47d\n" +
                                        "6962376e7a7a716b75726270637461796a66667661633568676d6e77743078773833746568616f6762616c76\n" +
                                        "e62a74f106cbf20235d41842b66662a90159859e25f82caf88cfd993b91df2f7daa2cd1b2fb5af6d1569190694231e62f0376fb683673be483ed639a67bd17272c1af07d75880087282b5459f48ad487\n" +
                                        "e391a67da0fce936cbf9ebbe02054676c3784a5e73cd9a74c9e450f5624f662278010f544a44586cc46906fff1e50ba90fe5706c13611d75e4ae2b6e8a97bb0f7c40ec21f598bba5c2093ee9b46e2085\n" +
                                        "c2bed961f43dd439b574921bbbdf0447d996e0400e6a164c0d92490baa8ac2f08765ad15cf9a83282cdc5f622c30bb5243cd073967423f41b13afda4a5e66ebe671d11c424c3944f764b288a317dd6a4\n" +
                                        "96c7834656f767474676c6a766f7565347461647139666667707164776c777a7170746f396b656370342b2ba6\n" +
                                        "8133f6fb18f789a1ff1569f2cbfae68e25170fa95c26acf0a9e80af263200a553f395c048a23af7d420b8b1b0dfc43979c5ba3af11cc122b077ec18ed122923153f7db6a995def9ea0e033559e10bc1d\n" +
                                        "f027d93287a471148f8dcbe3da86d2b07f5a7cd324b1d5aee5872cde81352955bd18a183806b7248ba16a5b1b67808d27c421d1cfda685d08ebfbfd220d0e99dcba8d475354f063f983cb70acef28cd5\n" +
                                        "4ff5e0aa54b111b445fff2effdac1b0b6362a32e0c3644819dadd7322ddf306352d1fefb20d1f29227fcad6922b8ddd4e1923c4a27d24d240ae68db5c92d8fb165e508ad15e80c62f35ec2c86f731fa9\n" +
                                        "39727a736231687a2f6971667a713279676d62707067356f6b32636777616c646f64626932316272663861647\n" +
                                        "adb0e891677c9e60f19ee688d92f770e1e6360894037955c99bc592440991828561b4591ebaf24513288b6130c753c3f4189bdd775db1d0ab097fbb92a5d8ac7becc1401ff85c5b2fbb2058e182112b3\n" +
                                        "5ea919dcaa7fe03e2ce376078cda589f0cd08bbade629d2f4682104f9c820c60603aea7e29dcbb709e169cbc5e1cc5e5bfb7be1bc078a8a83d56ff38a2cdab76395827b649db043f1a33967fc56f0857\n" +
                                        "b366da79763770672f366e382b787277796264776c6f65393662676f687662346a703279666a73746d3637716\n" +
                                        "511ace88c603c91ceaf6dcbc1a9543805f68a7b1a3a30ef8fc4ab7c1c7bf28f5c2d0073244c14a9c3dfa7de65e3a22f0e5e89e06a7c601c149a3d62b72da7a7a9b0aa7e652fc2e093704d57ab6710b33\n" +
                                        "a8ab9f1132d750aebcba43a1cd715f89aee6aef0998757ec7ff7f5d40c67e09d0cc94d52a9e2a1b4e7a67ac59c6d1cdbd271cd6c00947c5e09ed3adf1e7a0c5b466a3b82835b29d93d39cceaeb1ef9ad\n" +
                                        "164eb844be4795d665d6a00a8bef835a09a98dcc49bf389b6c57c375156183fe\n" +
                                        "a7a336a746c7675716e6b70707771a76666469773870736874767461636b68646c73716e6e7572656b78786c\n" +
                                        "68d1fabd9cfb0b6e1b2896ae8b53b6c1bfb6f7909bb39026cfc64ec2839b002afebe03eb52c5f41cfe9baef5bf2cc6ceb5cbd087da0f78a71cd9144cc55cd0fc6b98defb03ba71f391f6155038004eaa\n" +
                                        "8cf0205dcba7ed53892778aee3e4c7bec75ea81af5b9f9dbb57017a1daccbd70c973156d20ff58e042fc42c3fd7167ede54e26a08af3b82d067864168213f183043fc6bbf21155e94dd48b413da31c9d\n" +
                                        "")
                                )
                                // The course key and IV from courseInfo are unwrapped with that
                                // private key, giving the raw bytes used to decrypt
                                // green_image.zip.
                                val tlbrKey: ByteArray =
                                    CryptoUtil.decryptSecret(mRSAKey, courseInfo!!.key)
                                val tlbrIv: ByteArray =
                                    CryptoUtil.decryptSecret(mRSAKey, courseInfo!!.iv)

                                // FileUtils is built from viewModel.courseId, so decoding uses
                                // that course's folders.
                                val fileDecoder = FileDecoder(FileUtils(requireContext(), viewModel.courseId))
                                fileDecoder
                                        .decodeZippedFile("green_image.zip", tlbrKey, tlbrIv)
                                        .liveDataJobStates
                                        .observe(viewLifecycleOwner) { job ->
                                            if (job == Decoder.Progress.FAILED) {
                                                dialog?.dismiss()
                                                showToast(getString(R.string.error_something_went_wrong))
                                            }
                                            if (job == Decoder.Progress.FINISHED) {

                                                // Stores the key and IV only after decoding has
                                                // finished successfully.
                                                Config.setting.run {
                                                    courseEKey = courseInfo?.key ?: ""
                                                    courseEIv = courseInfo?.iv ?: ""
                                                }

                                                // Only PLAY caches course values and configurations;
                                                // PLAY_WITH_GPS does not.
                                                if (mode == CourseActionMode.PLAY) {
                                                    viewModel.run {
                                                        cacheCourseValues(courseInfo)
                                                        cacheGlConfigurations()
                                                    }
                                                }

                                                // Hands the decoded green data and the unwrapped key
                                                // and IV to handleDownloadedGreenFile on the main
                                                // dispatcher.
                                                launch {
                                                    handleDownloadedGreenFile(
                                                            this@CourseDownloadDialog,
                                                            tlbrKey,
                                                            tlbrIv
                                                    )
                                                }
                                            }
                                            // Runs for every job state the decoder emits, not only
                                            // FINISHED, so the first state received hides both
                                            // indicators.
                                            binding.run {
                                                loadingView.visibility = View.INVISIBLE
                                                infiniteLoading.root.visibility = View.INVISIBLE
                                            }
                                        }
                            } catch (e: Exception) {
                                // Any exception during unwrapping or setting up the decoder hides
                                // both indicators and reports FILE_PARSE_ERROR.
                                dialog?.dismiss()
                                binding.run {
                                    loadingView.visibility = View.INVISIBLE
                                    infiniteLoading.root.visibility = View.INVISIBLE
                                }
                                GLEvent.setEventData(ErrorEvent(GLError.FILE_PARSE_ERROR.code))
                            }
                        }
                    }
                }
    }

    /**
     * Second step of the chain, started when the data file completes. It downloads and decodes
     * image.zip, streams its shape data as the zip is decoded, and then either starts the green
     * download or finishes the load.
     */
    private fun downloadImageFile() {
        val imageUrl = courseInfo?.imageZipURL
        if (imageUrl != null && imageUrl.isEmpty())
            return

        downloadManager
                .download(imageUrl!!)
                .downloadState
                .observe(viewLifecycleOwner) { state ->
                    if (DownloadState.DOWNLOADING == state.state) {
                        val percentage = state.percentage
                        // When a green download will follow, which takes a play mode, hasGreenView
                        // and a non-empty green URL, the image only fills 0–50; for example, 80%
                        // shows as 40. Otherwise it fills the whole bar.
                        if ((mode == CourseActionMode.PLAY || mode == CourseActionMode.PLAY_WITH_GPS) && courseInfo?.hasGreenView == true) {
                            val greenImageUrl = courseInfo?.imageGreenURL

                            if (!greenImageUrl.isNullOrEmpty())
                            //we want 0 to 50 values for download and decompressed part
                                binding.loadingView.setProgress(percentage / 2)
                            else
                                binding.loadingView.setProgress(percentage)
                        } else
                            binding.loadingView.setProgress(percentage)
                    } else {
                        if (DownloadState.FAILED == state.state) {
                            dialog?.dismiss()
                            GLEvent.setEventData(ErrorEvent(GLError.INTERNAL_SERVER_ERROR.code))
                        } else if (DownloadState.COMPLETED == state.state) {
                            // Disposes the finished image download before decryption starts.
                            downloadManager.disposeDownload(imageUrl)
                            try {
                                // Builds the same RSA private key from the embedded string as
                                // downloadGreenFile does, here to unwrap the key and IV for
                                // image.zip.
                                val mRSAKey =
                                    CryptoUtil.loadPkcs8PrivateKey(CryptoUtil.loadGlxKey("fd794a76857e69ecfe3dfcf433b10c6de96f6e4296cc20603e5da606d463bb9b79ad364ade7b86e64f02d87585869818d114e1e4ef1b33423ec5f4016dd820a8bb4684edb46f2a60471cd0e5cf4239b0\n" +
                                        "6348dfbbe039bf1ee8dc912cdc23b238bdc10ca1ce85709f688a9a23f85566ca\n" +
                                        "36d4eade1a5dcec3c267dc288ec46c84f7514de115fee1bab49ba2b1f45c0b41a9295c6998c6f9ba3b734fc90ee0551eab7c912d7517e59d8883589ff3bf75b4a4f4e198463aeb9c7a13ba66d6ffcb71\n" +
                                        "6d696965757769626164616e62676b71686b6967397730626171656661617363626b7577676773686167656\n" +
                                        "164eb844be4795d665d6a00a8bef835a09a98dcc49bf389b6c57c375156183fe\n" +
                                        "6daffcc970e1bfc397e46c28b7eed386a10514b83cd1c2ee76f2caf6fefa7dcc\n" +
                                        "1616f6962616635337775626b6d64687476666f623875316870716562666e6e66a63736e6f6d6a69637365686\n" +
                                        "2e76f65ff937908459c0c560b931197b191879af4e6e17e90e4898ba50550bc08f44ab924156826c9dec41b0301e4926c47d1675b43c7584d057bce4851394d40cc26ffe023ab57d23bf230104bf3657\n" +
                                        "c53113719d063bf97a1040a560f0d0f27ab6d64e55c9b50871f172c77057846add177c8e98285b554c07368783896e3f9413d8356cb60eeeafda6f170c208730368a6e37adcec5ff6640dd996f0b326d\n" +
                                        "e38597384ec049a9e4ffc76710b9dd7b259b6bbc1bebe0f02961931445d3271b248b71e5f1d12746b71c8738134de08718f426689ca7ffae322dbf4de8d859000beab7372ef99c811bcd8c698673dc42\n" +
                                        "17769716d6267726f75712b76682f7967787575646a61757273383568387034757474366c796f6a6e2b73666e\n" +
                                        "1cb299d1d9b2314ad01c63058482704a648795d3b50ac47d91c9ed5bc609c90c1f31bb9b3c4b36f14449ba97739c2f9a806d86c11804ef4fffc01a6e12b20c1cd11564c81a84b306350370b1b64ee528\n" +
                                        "3635218576f38dedf9a8eb94cc72e8dd773f949f14319c2449879c74a56604371f596947668951e90e2bcaf84bc039dcbf0a8c91bb5d069a6926f573768151177e9e082ef4680350d2a7050c6c664e1c\n" +
                                        "756765796f3772684306a6b6c6673797477716677716e39797279706d316e63756f706363696b356a3874386d\n" +
                                        "bf74aaca75c31d3b3e57eb5587822ee65a7179b050706b14b14830354d27ca4f7e2385f10eb3d0922fc8edfa3a832cc030f35fe9bed9c3e1c9c56e20dc4504bb05d16f16000ddcb496dd7c9784510d15\n" +
                                        "ae8e24d59d4064bf221cb2ce7dc919bf3105550c03e03badf86eb2ec163e694332b0d44621b86b252a18e8fce246f73627c5d39e88ee7a1cc6241d5653760a491f7602d6ad90d9397d1da94a193c5405\n" +
                                        "3165703874683869627670717973717a6931726970622f6530656e6770342f316b6c726f742b36676773306a6\n" +
                                        "1fbd6221770385380b9cdef5d74b17403192fb205fed82f40a5c3de23bcbe51c57e4f60684623513d65463c69c87778e66436e88a02b4b6c5f6aa2d695523691abbe605bb7ee9dbe38d180dac4abd846\n" +
                                        "6c73796472306e6c346f6268686e6d73657763716379766a6f7a377a6f6c69752f6464306b7369746c6f646736\n" +
                                        "dfe34961e5569464462477f7aac50ca4d92d98052fd5c6d3141f80dd8e99b7b8e8a36ef67cad2deafc1db1c87160da3145416307e55a66c7cc0000ba240cfe1b88d27572763b5da3a1f383a1566907b1\n" +
                                        "314a403f1977c164e8cd8611821fcbb6f89f23dca0b0abed4136166c28c3c2dbb825eb6ff1c4afa528c04e9f21134e8ee5c49aa07356955cf4b8fa19626ca129e884a04d2d1e5c0a723c0263452a7bba\n" +
                                        "9d18a58206c852d232e4fa2bc78606934bca2746d68e3ae59d6fb241e46fec3dc771232e5f53974efa5d6e6c0160e82dd0a66ebd09840292dbd6011f692fe7a1ae13504de61c873856799089d150b47d\n" +
                                        "6962376e7a7a716b75726270637461796a66667661633568676d6e77743078773833746568616f6762616c76\n" +
                                        "e62a74f106cbf20235d41842b66662a90159859e25f82caf88cfd993b91df2f7daa2cd1b2fb5af6d1569190694231e62f0376fb683673be483ed639a67bd17272c1af07d75880087282b5459f48ad487\n" +
                                        "e391a67da0fce936cbf9ebbe02054676c3784a5e73cd9a74c9e450f5624f662278010f544a44586cc46906fff1e50ba90fe5706c13611d75e4ae2b6e8a97bb0f7c40ec21f598bba5c2093ee9b46e2085\n" +
                                        "c2bed961f43dd439b574921bbbdf0447d996e0400e6a164c0d92490baa8ac2f08765ad15cf9a83282cdc5f622c30bb5243cd073967423f41b13afda4a5e66ebe671d11c424c3944f764b288a317dd6a4\n" +
                                        "96c7834656f767474676c6a766f7565347461647139666667707164776c777a7170746f396b656370342b2ba6\n" +
                                        "8133f6fb18f789a1ff1569f2cbfae68e25170fa95c26acf0a9e80af263200a553f395c048a23af7d420b8b1b0dfc43979c5ba3af11cc122b077ec18ed122923153f7db6a995def9ea0e033559e10bc1d\n" +
                                        "f027d93287a471148f8dcbe3da86d2b07f5a7cd324b1d5aee5872cde81352955bd18a183806b7248ba16a5b1b67808d27c421d1cfda685d08ebfbfd220d0e99dcba8d475354f063f983cb70acef28cd5\n" +
                                        "4ff5e0aa54b111b445fff2effdac1b0b6362a32e0c3644819dadd7322ddf306352d1fefb20d1f29227fcad6922b8ddd4e1923c4a27d24d240ae68db5c92d8fb165e508ad15e80c62f35ec2c86f731fa9\n" +
                                        "39727a736231687a2f6971667a713279676d62707067356f6b32636777616c646f64626932316272663861647\n" +
                                        "adb0e891677c9e60f19ee688d92f770e1e6360894037955c99bc592440991828561b4591ebaf24513288b6130c753c3f4189bdd775db1d0ab097fbb92a5d8ac7becc1401ff85c5b2fbb2058e182112b3\n" +
                                        "5ea919dcaa7fe03e2ce376078cda589f0cd08bbade629d2f4682104f9c820c60603aea7e29dcbb709e169cbc5e1cc5e5bfb7be1bc078a8a83d56ff38a2cdab76395827b649db043f1a33967fc56f0857\n" +
                                        "b366da79763770672f366e382b787277796264776c6f65393662676f687662346a703279666a73746d3637716\n" +
                                        "511ace88c603c91ceaf6dcbc1a9543805f68a7b1a3a30ef8fc4ab7c1c7bf28f5c2d0073244c14a9c3dfa7de65e3a22f0e5e89e06a7c601c149a3d62b72da7a7a9b0aa7e652fc2e093704d57ab6710b33\n" +
                                        "a8ab9f1132d750aebcba43a1cd715f89aee6aef0998757ec7ff7f5d40c67e09d0cc94d52a9e2a1b4e7a67ac59c6d1cdbd271cd6c00947c5e09ed3adf1e7a0c5b466a3b82835b29d93d39cceaeb1ef9ad\n" +
                                        "164eb844be4795d665d6a00a8bef835a09a98dcc49bf389b6c57c375156183fe\n" +
                                        "a7a336a746c7675716e6b70707771a76666469773870736874767461636b68646c73716e6e7572656b78786c\n" +
                                        "68d1fabd9cfb0b6e1b2896ae8b53b6c1bfb6f7909bb39026cfc64ec2839b002afebe03eb52c5f41cfe9baef5bf2cc6ceb5cbd087da0f78a71cd9144cc55cd0fc6b98defb03ba71f391f6155038004eaa\n" +
                                        "8cf0205dcba7ed53892778aee3e4c7bec75ea81af5b9f9dbb57017a1daccbd70c973156d20ff58e042fc42c3fd7167ede54e26a08af3b82d067864168213f183043fc6bbf21155e94dd48b413da31c9d\n" +
                                        "")
                                )
                                val imageKey: ByteArray =
                                    CryptoUtil.decryptSecret(mRSAKey, courseInfo!!.key)
                                val imageIv: ByteArray =
                                    CryptoUtil.decryptSecret(mRSAKey, courseInfo!!.iv)

                                val fileDecoder =
                                    FileDecoder(FileUtils(requireContext(), viewModel.courseId))
                                // The returned DecodeItem exposes two LiveData streams: job
                                // states, and decoded data chunks.
                                val job: DecodeItem =
                                    fileDecoder.decodeZippedFile("image.zip", imageKey, imageIv)

                                job
                                        .liveDataJobStates
                                        .observe(viewLifecycleOwner) { jobState ->
                                            if (jobState == Decoder.Progress.FAILED) {
                                                // A failed decode of image.zip reports
                                                // FILE_PARSE_ERROR.
                                                dialog?.dismiss()
                                                GLEvent.setEventData(ErrorEvent(GLError.FILE_PARSE_ERROR.code))
                                            }
                                            if (jobState == Decoder.Progress.FINISHED) {
                                                val mImageGreenUrl: String? =
                                                    courseInfo?.imageGreenURL
                                                // Same condition that split the progress bar, so the
                                                // two downloads together fill 0–100.
                                                if ((mode == CourseActionMode.PLAY || mode == CourseActionMode.PLAY_WITH_GPS) &&
                                                        courseInfo?.hasGreenView == true &&
                                                        !mImageGreenUrl.isNullOrEmpty()
                                                )
                                                    downloadGreenFile(mImageGreenUrl)
                                                else {
                                                    // Without a green step, this branch finishes the
                                                    // load the way downloadGreenFile does: it stores the
                                                    // key and IV, caches values for PLAY, and hands off
                                                    // to handleDownloadedImageFile.
                                                    Config.setting.run {
                                                        courseEKey = courseInfo?.key ?: ""
                                                        courseEIv = courseInfo?.iv ?: ""
                                                    }

                                                    if (mode == CourseActionMode.PLAY) {
                                                        viewModel.run {
                                                            cacheCourseValues(courseInfo)
                                                            cacheGlConfigurations()
                                                        }
                                                    }

                                                    launch {
                                                        handleDownloadedImageFile(this@CourseDownloadDialog, imageKey, imageIv)
                                                    }
                                                    // Hides the indicators only in this branch. In the
                                                    // green branch the progress view stays visible while
                                                    // the next download runs.
                                                    binding.run {
                                                        loadingView.visibility = View.INVISIBLE
                                                        infiniteLoading.root.visibility = View.INVISIBLE
                                                    }
                                                }
                                            }
                                        }

                                // Each decoded chunk's bytes are passed to
                                // ShapeFileManger.createShapeFile while image.zip is being
                                // decoded.
                                job
                                        .liveDataProgress
                                        .observe(viewLifecycleOwner) { data ->
                                            //writing shape points
                                            ShapeFileManger.createShapeFile(data.bytes)
                                        }
                            } catch (e: java.lang.Exception) {
                                // Failures while unwrapping the key or starting the decoder report
                                // FILE_PARSE_ERROR.
                                dialog?.dismiss()
                                GLEvent.setEventData(ErrorEvent(GLError.FILE_PARSE_ERROR.code))
                            }
                        }
                    }
                }
    }

    /**
     * Builds a GLConfig from the stored settings, taking only the hole from the caller.
     */
    internal fun getGlConfig(hole: Int): GLConfig {
        Config.setting.run {
            return GLConfig(stateColor, courseReferenceId, numberOfHoles, hole, isViewOnly)
        }
    }

    /**
     * Reads tlbr.json from the unzipped folder and decrypts it with the given key and IV. It
     * returns "" when fileUtil is null or the file is missing. Any exception, including a null
     * decrypt result hitting !!, is swallowed and also yields "".
     */
    internal fun decryptGreenJsonData(key: ByteArray, iv: ByteArray): String {
        var json = ""
        fileUtil?.let { utils ->
            val zipFile = File(utils.unZippedPath, "tlbr.json")
            try {
                if (zipFile.exists()) {
                    val assets = CryptoUtil.readFile(zipFile)
                    val decrypted: ByteArray? = CryptoUtil.decrypt(key, iv, assets)
                    json = String(decrypted!!)
                }
            } catch (ignored: Exception) {
            }
        }
        return json
    }

    /**
     * Reads data.json from the base folder, not the unzipped one. It decrypts the file,
     * Base64-decodes the text without line wraps, and gunzips the result into the returned string.
     * An empty or missing file, or a null fileUtil, returns "".
     */
    internal fun decryptJsonData(key: ByteArray, iv: ByteArray): String {
        var decodedData = ""
        fileUtil?.let { utils ->
            try {
                val fileZipped = File(utils.basePath, "data.json")
                if (fileZipped.exists() && fileZipped.length() > 0L) {
                    val assets = CryptoUtil.readFile(fileZipped)
                    val decrypted: ByteArray? = CryptoUtil.decrypt(key, iv, assets)
                    val json = String(decrypted!!)

                    // the decrypted content is base64 encoded
                    val base64Decode: ByteArray = Base64.decode(json, Base64.NO_WRAP)
                    // now need to uncompressed this string
                    decodedData = CryptoUtil.ungzip(base64Decode)
                }
            } catch (expE: java.lang.Exception) {
                // A failure at any stage is printed, and the method returns whatever decodedData
                // holds, which is "" unless ungzip already succeeded.
                expE.printStackTrace()
            }
        }
        return decodedData
    }

    /**
     * Decrypts every .shp file in the unzipped folder in the order set by
     * FileDecoder.FilenameComparator and feeds each one to ShapeFileManger.createShapeFile. An
     * exception on any file stops the loop and skips the remaining files.
     */
    internal fun decryptShapeFiles(key: ByteArray, iv: ByteArray) {
        fileUtil?.let { utils ->
            try {
                val directory = File(utils.unZippedPath)
                val files: Array<File>? = directory.listFiles(getShapeFileFilter())
                if (files != null) {
                    val filesToRead = files.sortedWith(FileDecoder.FilenameComparator())

                    for (file in filesToRead) {
                        val assets = CryptoUtil.readFile(file)
                        val decrypted: ByteArray? = CryptoUtil.decrypt(key, iv, assets)
                        ShapeFileManger.createShapeFile(decrypted!!)
                        // Pauses the calling thread 25 ms after each file, so 18 files add at
                        // least 450 ms of blocking.
                        Thread.sleep(25)
                    }
                }
            } catch (expE: java.lang.Exception) {
                expE.printStackTrace()
            }
        }
    }

    /**
     * Name-only filter, so "hole1.SHP" is accepted and "hole1.shx" is not.
     */
    private fun getShapeFileFilter(): FilenameFilter {
        // picks the shape files out of the unzipped course data
        return object : FilenameFilter {
            override fun accept(dir: File, name: String): Boolean = name.endsWith(".shp", ignoreCase = true)
        }
    }

    /**
     * Binds both the file helpers and the download manager to the current viewModel.courseId. That
     * is why the id must be set by onViewCreated or the mapping observer before course info
     * arrives.
     */
    private fun initDownloader() {
        // Initializing utils
        fileUtil = FileUtils(requireContext(), viewModel.courseId)
        downloadManager = DownloadManager(fileUtil!!)
    }

    /**
     * Requires isValid() plus non-empty encryptedIv, encryptedKey, imageZipURL and jsonDataURL. If
     * any one of them is empty, the info observer reports COURSE_NOT_FOUND.
     */
    private fun validateCourseInfo(info: CourseInfoResponse): Boolean =
            info.isValid() && info.encryptedIv.isNotEmpty() && info.encryptedKey.isNotEmpty() && info.imageZipURL.isNotEmpty() && info.jsonDataURL.isNotEmpty()

    private fun showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        // Uses the host activity as the context for the toast.
        Toast.makeText(activity, message, duration).show()
    }

    /**
     * Maps a failed result to a GLError code. For an HttpException or UnknownHostException, being
     * offline gives NETWORK_ERROR, an HTTP 403 gives CONFIG_KEY_MISSING, and other codes give
     * COURSE_NOT_FOUND. A null error or any other throwable gives INTERNAL_SERVER_ERROR.
     */
    private fun showError(
            error: Result.Error?,
            message: String = getString(R.string.error_something_went_wrong)
    ) {
        try {
            if (error != null && (error.throwable is HttpException || error.throwable is UnknownHostException)) {
                if (!CommonUtil.isConnectedToInternet(requireContext())) {
                    GLEvent.setEventData(ErrorEvent(GLError.NETWORK_ERROR.code))
                    return
                } else {
                    // When encodedKey is not valid
                    if ((error.throwable as HttpException).code() == 403) {
                        GLEvent.setEventData(ErrorEvent(GLError.CONFIG_KEY_MISSING.code))
                    } else
                        GLEvent.setEventData(ErrorEvent(GLError.COURSE_NOT_FOUND.code))
                }
            } else
                GLEvent.setEventData(ErrorEvent(GLError.INTERNAL_SERVER_ERROR.code))
        } catch (exp: Exception) {
            // Any exception raised while classifying the error is reported as NETWORK_ERROR.
            GLEvent.setEventData(ErrorEvent(GLError.NETWORK_ERROR.code))
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflates the layout with container as the parent.
        binding = FragmentCourseDownloadBinding.inflate(inflater, container)
        // Binds ColorPalette into the layout.
        binding.setPalette(ColorPalette)
        return binding.root
    }

    /**
     * Starts the whole flow once the view exists, so the later observers can safely touch binding
     * and viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //clearing cached fairway shape files
        ShapeFileManger.run {
            // Clears the cached fairway shape files before a new course is loaded, so shapes from
            // an earlier load do not stay in the list.
            fairwayHoleShapeFiles.clear()
        }

        with(binding) {
            // Starts with the spinner visible. The progress view is shown only after course info
            // is accepted.
            infiniteLoading.root.visibility = View.VISIBLE
            loadingView.visibility = View.INVISIBLE
        }
        // viewModel.courseId takes the argument before the substitution below. With an empty
        // argument it stays "" until the mapping observer sets it.
        viewModel.courseId = course

        // Without an explicit id, PLAY uses the stored playGolfCourseUuid, and PLAY_WITH_GPS uses
        // the stored playGaltaVelCourseUuid. Any given id is kept.
        course = when {
            (course.isEmpty() && mode == CourseActionMode.PLAY) ->
                Config.setting.playGolfCourseUuid
            (course.isEmpty() && mode == CourseActionMode.PLAY_WITH_GPS) ->
                if (Config.setting.courseReferenceId == glConfig?.courseReferenceId)
                    Config.setting.playGaltaVelCourseUuid
                else
                    ""
            else -> course
        }
        // Triggers the cached-entity lookup that observeLiveData handles, which is the entry point
        // of the chain.
        getCourseMetaData(course)
    }
}
