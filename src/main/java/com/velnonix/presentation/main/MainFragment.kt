/*
 * Hosts a nested navigation container under a bottom navigation bar and acts on arguments and
 * events from the MainViewModel that it shares with MainActivity. On view creation it registers
 * KeepStateNavigator on the nested controller and sets its graph. It then wires the bottom bar,
 * applies any requested menu item and articles tab, and starts observing dynamic link names. The
 * bottom menu is inflated once, and the premium event picks between the full and free menus.
 * Delayed navigation and tab selection go through one Handler, whose callbacks are cleared in
 * onDestroy.
 */
package com.velnonix.presentation.main

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import com.velnonix.R
import com.velnonix.databinding.FragmentMainBinding
import com.velnonix.mazbootx.Event
import com.velnonix.mazbootx.findMainFragmentNavController
import com.velnonix.mazbootx.findMainFragmentNavHostFragment
import com.velnonix.mazbootx.getOffersExpireDate
import com.velnonix.presentation.articles.main.ArticlesFragment
import com.velnonix.presentation.navigation.KeepStateNavigator

class MainFragment : Fragment() {

    private lateinit var binding: FragmentMainBinding
    /**
     * The host must be a MainActivity, or the cast throws on first access; the fragment and
     * activity share one view model instance.
     */
    private val mainViewModel: MainViewModel by lazy {
        (activity as MainActivity).mainViewModel
    }
    internal val handler = Handler()
    /**
     * -1 means no item was requested, and it is also used when arguments are missing; this matches
     * the defaults in MainFragmentArgs.
     */
    private val bottomMenuId by lazy { arguments?.getInt("bottom_menu_id", -1) ?: -1 }
    private val articlesTabPosition by lazy { arguments?.getInt("articles_tab_position", -1) ?: -1 }
    /**
     * The non-null assertion throws if no child fragment carries this tag when the navigator is
     * first set up in onViewCreated.
     */
    private val navHostFragment by lazy { childFragmentManager.findFragmentByTag("mainFragmentNavHostFragment")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Alarms are set only on a fresh creation, not when the fragment is restored from saved
        // state.
        if (savedInstanceState == null) mainViewModel.setDrugsAlarms()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        setBindingVariables()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The nested navigator and graph are set up first because the steps that follow use the
        // nested controller.
        setupKeepStateFragmentNavigator()
        setupBottomNavigation()
        handleIncomingMenuId()
        handleIncomingArticlesTabPosition()
        handleDynamicLinkName()

    }

    fun hideToolbar() {
        binding.toolbar.visibility = View.GONE
    }

    fun showToolbar() {
        binding.toolbar.visibility = View.VISIBLE
    }

    private fun handleDynamicLinkName() {
        // The block only runs through getContentIfNotHandled, so its effect depends on the event's
        // handled state.
        mainViewModel.dynamicLinkName.observe(viewLifecycleOwner, Observer<Event<String>> { event ->
            event.getContentIfNotHandled { name ->
                Log.d("Offers", name)
                // Both sides are epoch milliseconds; once the offer has expired, a toast is shown
                // and no navigation happens.
                if (System.currentTimeMillis() > getOffersExpireDate()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.offer_expired),
                        Toast.LENGTH_LONG
                    ).show()
                    return@getContentIfNotHandled
                }
                // Navigation waits 500 ms and uses the outer controller, so it leaves
                // MainFragment; any name other than the three offers does nothing.
                handler.postDelayed({
                    when (name) {
                        "offer1" -> findNavController().navigate(R.id.action_global_offer1Fragment)
                        "offer2" -> findNavController().navigate(R.id.action_global_offer2Fragment)
                        "offer3" -> findNavController().navigate(R.id.action_global_offer3Fragment)
                    }
                }, 500)
            }
        })
    }

    override fun onDestroy() {
        // Clears pending delayed navigation and tab selection so they cannot run after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * These navigate through the outer controller, away from MainFragment.
     */
    fun goToPrefFragment() = findNavController().navigate(MainFragmentDirections.actionMainFragmentToPrefFragment())

    fun goToAddFragment() = findNavController().navigate(MainFragmentDirections.actionMainFragmentToAddFragment())

    fun goToNotificationsFragment() = findNavController().navigate(MainFragmentDirections.actionMainFragmentToNotificationsFragment())

    private fun handleIncomingMenuId() {
        // This also runs again after the menu is inflated, because an item id cannot be selected
        // while the menu is empty.
        if (bottomMenuId != -1) binding.bottomNavigationView.selectedItemId = bottomMenuId
    }

    private fun handleIncomingArticlesTabPosition() {
        // Only the fragments already attached to the nested host are searched, so if no
        // ArticlesFragment is present yet, the position is ignored.
        val fragments = findMainFragmentNavHostFragment().childFragmentManager.fragments

        val articlesFragments =
            fragments.filterIsInstance<ArticlesFragment>()
        // After 300 ms, the first ArticlesFragment found is switched to the requested tab.
        if (articlesFragments.isNotEmpty() && articlesTabPosition != -1) handler.postDelayed(
            {
                articlesFragments.first()
                    .setSelectedTab(articlesTabPosition)
            }, 300
        )
    }

    private fun setupKeepStateFragmentNavigator() {
        // Skipped when the fragment has no context.
        context?.let {
            val navigator =
                KeepStateNavigator(
                    requireContext(),
                    navHostFragment.childFragmentManager,
                    R.id.mainFragmentNavHostFragment
                )
            val controller = findMainFragmentNavController()
            // The navigator is registered before setGraph so the graph's destinations can resolve
            // to it.
            controller.navigatorProvider.addNavigator(navigator)
            controller.setGraph(R.xml.main_fragment_nav_graph)
        }
    }

    private fun setBindingVariables() {
        setLifeCycleOwner()
        setHomeFragment()
    }

    private fun setLifeCycleOwner() {
        // Ties the binding's LiveData updates to the view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun setHomeFragment() {
        binding.mainFragment = this
    }

    private fun setupBottomNavigation() {
        // The menu is inflated only once, picked by the current premium state
        mainViewModel.isPremiumEvent.observe(viewLifecycleOwner, Observer<Event<Boolean>> { event ->
            binding.bottomNavigationView.apply {
                // An empty menu means nothing has been inflated yet; later premium changes leave
                // the existing menu in place. peekContent reads the value whatever the handled
                // state is.
                if (menu.size() == 0) {
                    inflateMenu(
                        if (event.peekContent()) R.menu.bottom_navigation_menu
                        else R.menu.bottom_navigation_menu_free
                    )
                    // a tab asked for before the menu existed is selected now
                    handleIncomingMenuId()
                }
            }
        })
        // Taps on the bar navigate the nested controller to the destination with the matching id.
        NavigationUI.setupWithNavController(
            binding.bottomNavigationView,
            findMainFragmentNavController()
        )
    }
}
