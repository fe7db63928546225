/*
 * Shows the guardian page: it inflates the layout, hides the action bar, sets up the shared bottom
 * menu and styles the header with the brand color, the Guardian title, an accessibility
 * description and the regular typeface.
 */
package com.lanrivel.ui

import android.os.Bundle
import com.lanrivel.utils.MenuHelper
import com.alrilio.android.leaguegenius.databinding.PageGhinGuardianBinding

private const val SERVICE_CLIENT_TAG = "ghin_guardian_page"
private const val TITLE = "Guardian"

/**
 * The guardian's page: its header and the app's bottom menu, where it counts as part of More.
 */
class GhinGuardianActivity : GhinActivity() {

    /**
     * Inflated lazily on first use, which is the setContentView call in onCreate.
     */
    private val binding by lazy { PageGhinGuardianBinding.inflate(layoutInflater) }

    override fun getServiceClientTag() = SERVICE_CLIENT_TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()
        MenuHelper.setupMenu(this)
        binding.headerLayout.header.setBackgroundColor(brandColor)
        binding.headerLayout.pageTitle.text = TITLE
        binding.headerLayout.pageTitle.contentDescription = "$TITLE screen"
        binding.headerLayout.pageTitle.typeface = nationalRegular
    }
}
