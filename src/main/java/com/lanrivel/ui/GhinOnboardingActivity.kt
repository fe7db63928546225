/*
 * Shows a registration thank-you screen with a numbered list of trial steps and a start-trial
 * button that leads to the redesigned home page. onCreate hides the keyboard and action bar, sets
 * the lazily inflated binding as the content, then builds the list and styles the button. Each
 * entry of onboardingItemsList becomes one inflated row in the content container, in list order.
 */
package com.lanrivel.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.lanrivel.utils.ColorUtil
import com.lanrivel.utils.setTypefaceNationalLight
import com.lanrivel.utils.setTypefaceNationalRegular
import com.lanrivel.utils.setTypefaceNationalSemiBold
import com.alrilio.android.leaguegenius.R
import com.alrilio.android.leaguegenius.databinding.GhinOnboardingBinding
import com.alrilio.android.leaguegenius.databinding.ItemOnboardingBinding

class GhinOnboardingActivity : GhinActivity() {

    /**
     * The binding is inflated on first access, which happens at setContentView(binding.root).
     */
    private val binding by lazy {
        GhinOnboardingBinding.inflate(layoutInflater)
    }

    /**
     * Each pair holds string resource ids: the row's title first, then its description.
     */
    private val onboardingItemsList = listOf(
            Pair(R.string.onboarding_item_title_1, R.string.after_posting_54_holes_trial_text),
            Pair(R.string.onboarding_item_title_2, R.string.once_your_estimated_handicap_trial_text),
            Pair(R.string.onboarding_item_title_3, R.string.sign_up_for_a_handicap_index_trial_text)
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        this.supportActionBar!!.hide()
        setContentView(binding.root)

        setupViews()
        setupStartTrialBtn()
    }

    private fun setupViews() {
        with(binding) {
            thanksForRegistering.setTypefaceNationalSemiBold()
            onboardingItemsList.forEachIndexed { index, pair ->
                val itemBinding = ItemOnboardingBinding.inflate(layoutInflater, root, false)
                // Rows are numbered from 1, so the three entries read "1.", "2." and "3.".
                itemBinding.number.text = "${index + 1}."
                itemBinding.title.text = getString(pair.first)
                itemBinding.description.text = getString(pair.second)
                itemBinding.number.setTypefaceNationalLight()
                itemBinding.title.setTypefaceNationalSemiBold()
                itemBinding.description.setTypefaceNationalRegular()
                // Only the final row hides its separator, so no divider appears below the list.
                if (index == onboardingItemsList.lastIndex) {
                    itemBinding.separator.visibility = View.GONE
                }
                content.addView(itemBinding.root)
            }
        }
    }

    private fun setupStartTrialBtn() {
        with(binding.startTrialButton) {
            setBackgroundResource(R.drawable.round_shape)
            setTypefaceNationalSemiBold()
            // round_shape must give a GradientDrawable for this cast; the fill is the contrast
            // color for the brand color, with a 3-pixel white border.
            with (background as GradientDrawable) {
                setColor(ColorUtil.getContrast(brandColor, this@GhinOnboardingActivity))
                setStroke(3, Color.WHITE)
            }
            setOnClickListener {
                // The page finishes after starting home, so it is not left on the back stack.
                startGhinActivity(Intent(this@GhinOnboardingActivity, GhinHomePageRedesignActivity::class.java))
                finish()
            }
        }
    }

    override fun getServiceClientTag(): String = "ghin_onboarding_page"
}
