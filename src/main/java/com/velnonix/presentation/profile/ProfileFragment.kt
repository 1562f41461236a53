/*
 * Shows the diagnosis date and diabetes type from a ProfileInfo. The view hands itself and a
 * fragment-scoped ProfileViewModel to a data-binding layout, observes the view model's profileInfo
 * and asks it to load. Each emitted value is written into two text views through formatted string
 * resources.
 */
package com.velnonix.presentation.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velnonix.R
import com.velnonix.databinding.FragmentProfileBinding
import com.velnonix.entity.ProfileInfo
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.findMainActivityNavController

class ProfileFragment : Fragment() {

    private lateinit var binding: FragmentProfileBinding

    /**
     * Scoped to this fragment, so a loaded profile survives view recreation and getProfileInfo
     * then skips reloading.
     */
    private val vm: ProfileViewModel by lazy {
        ViewModelProvider(this).get(ProfileViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile,
            container,
            false
        )
        // Must follow the inflate call: binding is lateinit and reading it earlier throws.
        setBindingVariables()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeProfileInfo()
        getProfileInfo()
    }

    /**
     * Public so layout expressions can call it through the fragment binding variable;
     * goToHealthFile opens the same coming-soon destination.
     */
    fun goToAddRelative() {
        findMainActivityNavController().navigate(R.id.action_global_comingSoonFragment)
    }

    fun goToHealthFile() {
        findMainActivityNavController().navigate(R.id.action_global_comingSoonFragment)
    }

    private fun observeProfileInfo() {
        vm.profileInfo.observe(viewLifecycleOwner, Observer {
            fillUI(it)
        })
    }


    private fun getProfileInfo() {
        vm.getProfileInfo()
    }

    private fun fillUI(data: ProfileInfo) {
        // The pattern asks for a two-digit day, the full month name, a dash and a four-digit year.
        binding.diagnosesDate.text = (getString(
            R.string.diagnoses_date_with_title,
            MazbootDate.formatDateToString(data.patientInfo.diagnosisDate, "dd MMMM - yyyy")
        ))
        binding.diabetesType.text = (getString(
            R.string.diabetes_type_with_title,
            data.patientInfo.glucoseType
        ))
    }

    private fun setBindingVariables() {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.fragment = this
        binding.vm = vm
    }

    fun onBackPressed() {
        // Does nothing once the fragment is detached and activity is null.
        activity?.onBackPressed()
    }

}
