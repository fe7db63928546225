/*
 * Lists the rounds from the activity-scoped RoundsViewModel in sections grouped by year and month,
 * filters them from the search box and opens a course preview when one is tapped. Every
 * roundResult emission rebuilds all sections, and each change decides again whether the host's
 * empty view and the search box show. It casts its activity to RoundsActivity, so it works only
 * when hosted there.
 */
package com.galtavel.usga.ui.rounds.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtavel.usga.GLEvent
import com.galtavel.usga.R
import com.galtavel.usga.ShotTrackingRound
import com.galtavel.usga.core.CourseActionMode
import com.galtavel.usga.databinding.FragmentMyRoundsBinding
import com.galtavel.usga.extension.setActionListener
import com.galtavel.usga.extension.setTextChangedListener
import com.galtavel.usga.ui.base.view.BaseActivity
import com.galtavel.usga.ui.base.view.BaseFragmentWithBinding
import com.galtavel.usga.ui.common.section.FilterableSection
import com.galtavel.usga.ui.common.section.Header
import com.galtavel.usga.ui.common.section.SectionRecyclerViewAdapter
import com.galtavel.usga.ui.course.view.CourseDownloadDialog
import com.galtavel.usga.ui.player.view.ClubTrackingActivity
import com.galtavel.usga.ui.rounds.adapter.RoundSectionAdapter
import com.galtavel.usga.ui.rounds.model.Round
import com.galtavel.usga.ui.rounds.viewmodel.RoundsViewModel
import com.galtavel.usga.util.CommonUtil

class RoundsFragment : BaseFragmentWithBinding<FragmentMyRoundsBinding>(R.layout.fragment_my_rounds), RoundSectionAdapter.ClickListener {

    private lateinit var viewModel: RoundsViewModel
    /**
     * The adapter is created once per fragment instance, and each load clears and replaces its
     * sections instead of creating a new adapter.
     */
    private val sectionedAdapter = SectionRecyclerViewAdapter()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val baseActivity = activity as BaseActivity<*>
        baseActivity.setToolbarTitle(R.string.title_my_rounds)
        // This runs after onViewCreated, so viewLifecycleOwner is ready for the observer, and the
        // view model is assigned before observing starts.
        viewModel = ViewModelProvider(baseActivity).get(RoundsViewModel::class.java) // Activity Scope
        observeLiveData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        binding.editTextSearch.setActionListener(this::onActionSearch)
        binding.editTextSearch.setTextChangedListener(this::afterTextChanged)
    }

    override fun onPause() {
        super.onPause()
        (activity as RoundsActivity).setEmptyView(View.INVISIBLE)
    }

    private fun initRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = sectionedAdapter
            setHasFixedSize(false)
        }
    }

    private fun observeLiveData() {
        viewModel.roundResult.observe(viewLifecycleOwner) { result ->
            result?.takeIf { it.isNotEmpty() }?.apply {
                loadRounds(this)
            } ?: apply {
                sectionedAdapter.removeAllSections()
                sectionedAdapter.notifyDataSetChanged()
            }
            showEmptyViewIfRequired()
        }
    }

    private fun loadRounds(rounds: List<Round>) {
        sectionedAdapter.removeAllSections()
        sectionedAdapter.notifyDataSetChanged()

        // groupBy keeps keys in first-seen order and rounds in input order, so rounds from months
        // A, B, A give two sections: A with the first and third, B with the second.
        val mappedRounds = rounds.groupBy { CommonUtil.getYearMonthFromDate(it.startTime) }
        mappedRounds.toList().forEach { roundsPair ->
            addSectionHeader(roundsPair.first, roundsPair.second)
        }
        showEmptyViewIfRequired()
        sectionedAdapter.notifyDataSetChanged()
    }

    private fun addSectionHeader(header: String, rounds: List<Round>) {
        // The fragment is passed as the click listener, so taps in any section reach
        // onItemRootViewClicked.
        sectionedAdapter.addSection(RoundSectionAdapter(Header(header), rounds, this))
    }

    override fun onItemRootViewClicked(adapter: RoundSectionAdapter, itemAdapterPosition: Int) {
        // The tapped round's game id is stored on ClubTrackingActivity and posted as a
        // ShotTrackingRound event before the course dialog opens in preview mode for its course.
        ClubTrackingActivity.currentGameId = (adapter.items[itemAdapterPosition] as Round).gameId
        GLEvent.setEventData(ShotTrackingRound((adapter.items[itemAdapterPosition] as Round).gameId))
        CourseDownloadDialog.newInstance(
            (adapter.items[itemAdapterPosition] as Round).courseId,
            CourseActionMode.PREVIEW
        ).show(requireActivity().supportFragmentManager, CourseDownloadDialog.TAG)
    }

    internal fun onActionSearch() {
        (activity as BaseActivity<*>).hideKeyboard()
        afterTextChanged(binding.editTextSearch.text.toString())
    }

    internal fun afterTextChanged(query: String) {
        // Sections that are not a FilterableSection are left unfiltered.
        sectionedAdapter.getSections().values.forEach {
            if (it is FilterableSection<*>) {
                it.filter(query)
            }
        }
        showEmptyViewIfRequired()
        sectionedAdapter.notifyDataSetChanged()
    }

    /**
     * The search box hides together with the results only while no query is entered, so the field
     * used to clear a query stays visible.
     */
    private fun showEmptyViewIfRequired() {
        // For example, a query that matches nothing leaves itemCount at 0, so the empty view shows
        // while the search box stays visible.
        if (sectionedAdapter.itemCount > 0) {
            (activity as RoundsActivity).setEmptyView(View.INVISIBLE)
            binding.editTextSearch.visibility = View.VISIBLE
        } else {
            (activity as RoundsActivity).setEmptyView(View.VISIBLE)
            binding.editTextSearch.visibility =
                if (binding.editTextSearch.text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        }
    }

}
