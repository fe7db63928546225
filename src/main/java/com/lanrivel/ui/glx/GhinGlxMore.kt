/*
 * Hosts a screen that creates its own GLPlayManager and opens GLX screens from view clicks.
 * onCreate initializes the SDK only when isGlxInitialized is still false. onClick then routes each
 * known view id to one play manager screen. The course preview uses the trimmed text of the course
 * field.
 */
package com.lanrivel.ui.glx

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.lanrivel.ui.GhinActivity
import com.galtavel.usga.GLPlayManager
import com.galtavel.usga.GLSDKSetting
import com.alrilio.android.leaguegenius.R

class GhinGlxMore : GhinActivity(), View.OnClickListener {
    private lateinit var playManager: GLPlayManager
    private var toolbar: Toolbar? = null

    override fun getServiceClientTag(): String = SERVICE_CLIENT_TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.page_ghin_glx_more)

        // Shares the isGlxInitialized flag with the other GLX screen, so whichever runs first
        // performs initialization.
        if(!isGlxInitialized) {
            GLSDKSetting.initializeWithKey(this, "YOUR_GLX_SDK_KEY")

            isGlxInitialized = true
        }

        playManager = GLPlayManager(this, false, 49.99, mCurrentGolfer.ghinNumber)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        this.finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button runs the same path as the back button, then the result of
        // super is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initToolbar() {
        toolbar = findViewById(R.id.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)

            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowTitleEnabled(true)
                actionBar.setTitle(R.string.more)
            }
        }
    }

    companion object {
        const val SERVICE_CLIENT_TAG = "ghin_glx_activity_more"
    }

    /**
     * Ids not listed here do nothing. The course string is trimmed but not checked, so an empty
     * field passes "" to showCoursePreviewScreen.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.textCourseMapGps) {
            val course: String = findViewById<EditText>(R.id.editTextCourse).text.toString().trim()
            playManager.showCoursePreviewScreen(course)
        } else if (v.id == R.id.textMyGolfBag) {
            playManager.showMyBagScreen()
        } else if (v.id == R.id.textClubTracking) {
            playManager.showMyRoundsScreen()
        } else if (v.id == R.id.textUpgrade) {
            playManager.showUpgradeScreen()
        }
    }

}
