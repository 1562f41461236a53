/*
 * Shows the profile-editing screen. The layout is inflated through data binding, with this
 * fragment and its view model set as variables. Then two tabs are added and the view model is
 * asked to load the profile.
 */
package com.velnonix.presentation.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velnonix.R
import com.velnonix.databinding.FragmentEditProfileBinding

class EditProfileFragment : Fragment() {
    /**
     * Scoped to this fragment, so the view model and any profile it holds survive configuration
     * changes. It is created on first access, in setBindingVariables.
     */
    private val vm by lazy {
        ViewModelProvider(this).get(EditProfileViewModel::class.java)
    }
    private lateinit var binding: FragmentEditProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false)
        setBindingVariables()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupTabLayout()
        // Runs on every view creation, but the view model skips the request when it already holds
        // a profile.
        getProfileInfo()
    }

    private fun setupTabLayout() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.basic_info))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.medical_info))
    }

    private fun getProfileInfo() {
        vm.getProfileInfo()
    }

    /**
     * Reachable from the layout through the fragment binding variable. It does nothing while the
     * fragment has no host activity.
     */
    fun onBackPressed() {
        activity?.onBackPressed()
    }

    //<editor-fold desc="Databinding" >
    private fun setBindingVariables() {
        // Uses the view lifecycle rather than the fragment's, so LiveData observed by the layout
        // stops updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        binding.vm = vm
    }
    //</editor-fold>
}
