/*
 * Runs the club tracking screen. On creation it reads a CourseData extra and passes it to
 * ClubTrackingViewModel if it has holes; otherwise the screen closes. It then attaches the club
 * tracking navigation graph to the fragment container. Leaving by the toolbar home button or by
 * back clears the fairway hole shape files and the course key settings before finishing.
 */
package com.galtavel.usga.ui.player.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.galtavel.usga.R
import com.galtavel.usga.config.Config
import com.galtavel.usga.helper.util.ColorPalette
import com.galtavel.usga.shapefile.ShapeFileManger
import com.galtavel.usga.ui.base.view.BaseActivity
import com.galtavel.usga.ui.common.coursedata.CourseData
import com.galtavel.usga.ui.player.viewmodel.ClubTrackingViewModel
import com.galtavel.usga.databinding.ActivityClubTrackingBinding

class ClubTrackingActivity : BaseActivity<ActivityClubTrackingBinding>(
    R.layout.activity_club_tracking,
    true,
    R.string.club_tracking_title
) {
    companion object {
        var currentGameId = 0L
    }

    private lateinit var navHostFragment: NavHostFragment

    private val viewModel by viewModels<ClubTrackingViewModel>()

    /**
     * Empties state held in ShapeFileManger and Config so this course's shape files and key values
     * do not remain after the screen closes.
     */
    private fun exitTracking() {
        ShapeFileManger.fairwayHoleShapeFiles.clear()
        Config.setting.courseEKey = ""
        Config.setting.courseEIv = ""

        finishAfterTransition()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home is sent through onBackPressed so both ways out run the same cleanup.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Cleanup runs after the default back handling, and finish is called explicitly
        // afterwards.
        exitTracking()

        finish()
    }

    private fun deleteCachedFiles() {
        filesDir?.deleteRecursively()
    }

    override fun onCreateToolbar(): Toolbar? = binding?.toolbar?.toolbar

    override fun onCreateLoader(): View? = binding?.infiniteLoading?.progressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.setColorPalette(ColorPalette)
        //get course data from intent extras and send it to view model
        intent?.let {
            val courseData = it.getParcelableExtra<CourseData>("cdata")
            courseData?.let { data ->
                if (!data.holeList.isNullOrEmpty()) {
                    viewModel.initTrackingScreen(data)
                } else finish()
            } ?: kotlin.run {
                finish()
            }
        }

        //init tracking dest navigation
        navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // Called after initTrackingScreen, so the view model already holds the course when the
        // start destination is created.
        navHostFragment.navController.setGraph(R.navigation.club_tracking_nav_graph)

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_left_white)
    }
}
