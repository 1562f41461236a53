/*
 * A base screen for the add-and-view pages. It inflates one shared layout and lets subclasses
 * supply the title, three button labels and three click actions. onViewCreated first attaches the
 * listeners and then fills in the text, calling each abstract text method at that moment. Because
 * of this, subclasses must be able to answer those methods as soon as the view exists.
 */
package com.velnonix.presentation.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.velnonix.R

abstract class AddViewFragment : Fragment() {

    // region Override Functions
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every subclass uses this same layout, so each of them relies on the ids title, back,
        // viewBtn1, viewBtn2 and addBtn being present.
        return inflater.inflate(R.layout.fragment_add_view, container, false)
    }

    /**
     * Every step looks up its view through requireView, which throws unless the view has been
     * created, so these calls belong here rather than in onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setBackClick()
        setView1Click()
        setView2Click()
        setAddClick()
        setTitleText()
        setAddText()
        setView1Text()
        setView2Text()
    }
    // endregion

    // region Private Functions
    private fun setView1Click() {
        requireView().findViewById<AppCompatTextView>(R.id.viewBtn1)
            .setOnClickListener { viewClick() }
    }

    private fun setView2Click() {
        requireView().findViewById<AppCompatTextView>(R.id.viewBtn2)
            .setOnClickListener { view2Click() }
    }

    private fun setAddClick() {
        requireView().findViewById<AppCompatTextView>(R.id.addBtn).setOnClickListener { addClick() }
    }

    private fun setBackClick() {
        // The safe call on activity makes a tap do nothing while the fragment is detached.
        requireView().findViewById<AppCompatImageView>(R.id.back)
            .setOnClickListener { activity?.onBackPressed() }
    }

    private fun setView1Text() {
        val viewButton1 = requireView().findViewById<AppCompatTextView>(R.id.viewBtn1)
        viewButton1.text = view1Text()
    }

    private fun setView2Text() {
        val viewButton2 = requireView().findViewById<AppCompatTextView>(R.id.viewBtn2)
        viewButton2.text = view2Text()
        // view2Text is called a second time here, so it should return the same value on both
        // calls. An empty label hides the second button with GONE, leaving no layout space.
        if (view2Text() == "")
            requireView().findViewById<AppCompatTextView>(R.id.viewBtn2).visibility = View.GONE
    }

    private fun setAddText() {
        val addButton = requireView().findViewById<AppCompatTextView>(R.id.addBtn)
        addButton.text = addText()
    }

    private fun setTitleText() {
        val title = requireView().findViewById<AppCompatTextView>(R.id.title)
        title.text = titleText()
    }

    // endregion

    // region Abstract Functions
    abstract fun view1Text(): String
    /**
     * Returning "" hides the second button.
     */
    abstract fun view2Text(): String
    abstract fun titleText(): String
    abstract fun addText(): String
    /**
     * These three callbacks run on taps of the first view button, the second view button and the
     * add button, in that order.
     */
    abstract fun viewClick()
    abstract fun view2Click()
    abstract fun addClick()
    // endregion
}
