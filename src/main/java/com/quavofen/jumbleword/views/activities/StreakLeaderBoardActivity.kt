/*
 * Shows a paged streak leaderboard, fetching 50 entries per request through PlayGameViewModel. The
 * Leaderboard extra chooses the variant: SchoolLeaderboard hides the streak columns and changes
 * the headings, and the value is also passed to the adapter and to every request. The scroll
 * listener calls loadNextPage at the end of the list, callApi requests currentPage, and
 * handleResponse, fed by the observed streakLeaderBoard LiveData, replaces or appends rows and
 * moves currentPage forward. The currentPage, isLoading and isLastPage fields carry the paging
 * state between these steps.
 */
package com.quavofen.jumbleword.views.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavofen.jumbleword.R
import com.quavofen.jumbleword.databinding.ActivityStreakLeaderboardBinding
import com.quavofen.jumbleword.factories.ViewModelFactory
import com.quavofen.jumbleword.models.StreakLeaderBoardDataItem
import com.quavofen.jumbleword.models.StreakLeaderBoardResponse
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import com.quavofen.jumbleword.retrofits.Resource
import com.quavofen.jumbleword.retrofits.Status
import com.quavofen.jumbleword.viewModels.PlayGameViewModel
import com.quavofen.jumbleword.views.adapters.StreakLeaderBoardAdapter

class StreakLeaderBoardActivity : BaseActivity() {
    private lateinit var binding: ActivityStreakLeaderboardBinding
    private lateinit var adapter: StreakLeaderBoardAdapter

    private val viewModel: PlayGameViewModel by lazy {
        ViewModelProvider(this,  ViewModelFactory.getInstance())[PlayGameViewModel::class.java]
    }
    /**
     * The page the next request asks for; handleResponse moves it forward only after a successful
     * response for a page that is not the last.
     */
    private var currentPage = 1
    private val perPage = 50
    private var isLoading = false
    /**
     * Once true, the scroll listener requests no more pages; only loadFirstPage resets it.
     */
    private var isLastPage = false
    private var identifier: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStreakLeaderboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        identifier = intent.getStringExtra("Leaderboard")

        if(identifier == "SchoolLeaderboard"){
            binding.currentStreak.visibility = View.GONE
            binding.maxStreak.visibility = View.GONE
            binding.name.text = this.getString(R.string.school_name)
            binding.title.text = this.getString(R.string.streak_school_leaderboard)
        }

        adapter = StreakLeaderBoardAdapter(this, identifier)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                val lm = rv.layoutManager as LinearLayoutManager
                val visibleCount = lm.childCount
                val total = lm.itemCount
                val firstVisible = lm.findFirstVisibleItemPosition()

                // Load the next page once the last item is visible
                if (!isLoading && !isLastPage) {
                    // Fires when the last item is on screen: for example, 10 visible items from
                    // position 40 of 50 gives 50 >= 50. firstVisible is -1 for an empty list, and
                    // the second check excludes that case.
                    if ((visibleCount + firstVisible) >= total && firstVisible >= 0) {
                        loadNextPage()
                    }
                }
            }
        })

        // Registered before loadFirstPage so that the first response reaches handleResponse.
        viewModel.streakLeaderBoard.observe(this) { handleResponse(it) }

        // When offline, nothing loads; an empty list cannot trigger loadNextPage, because
        // firstVisible stays -1.
        if (isConnected()) loadFirstPage()
        binding.btnDismiss.setOnClickListener { finish() }

    }

    private fun loadFirstPage() {
        currentPage = 1
        isLastPage = false
        adapter.setData(emptyList()) // reset
        callApi()
    }

    private fun loadNextPage() {
        // Set before the request so that repeated onScrolled calls don't queue duplicate pages. It
        // is cleared when the response arrives, whether it succeeds or fails.
        isLoading = true
        adapter.addLoadingFooter()
        callApi()
    }

    private fun callApi() {
        // Only the first page shows the full-screen progress; later pages use the adapter's
        // loading footer.
        if (currentPage == 1) showProgress()
        val userId = SharedPreferenceManager.getUserId(this)
        viewModel.getStreakLeaderBoard(identifier, currentPage, perPage, userId?:"")
    }

    private fun handleResponse(res: Resource<StreakLeaderBoardResponse>) {
        when (res.status) {
            Status.LOADING -> {}
            Status.IDLE -> hideProgress()
            Status.SUCCESS -> {
                hideProgress()
                adapter.removeLoadingFooter()
                isLoading = false

                val body = res.data
                if (body != null) {
                    val items = body.data ?: emptyList<StreakLeaderBoardDataItem>()

                    // Page 1 replaces the rows; any later page is appended to them.
                    if (currentPage == 1) adapter.setData(items) else adapter.addData(items)

                    // Without pagination data, the current page counts as the last one. For
                    // example, with currentPage 2 and last_page 3, paging continues and
                    // currentPage becomes 3; the next success then sets isLastPage and leaves
                    // currentPage at 3.
                    val lastPage = body.pagination?.last_page ?: currentPage
                    isLastPage = currentPage >= lastPage
                    if (!isLastPage) currentPage++
                }
            }
            // currentPage is not changed on failure, so the next scroll to the end requests the
            // same page again.
            Status.ERROR, Status.TIMEOUT -> {
                hideProgress()
                adapter.removeLoadingFooter()
                isLoading = false
            }
        }
    }
}
