/*
 * Reacts to a choice in the complaint category spinner. It fills the complaint's subcategory names
 * from the chosen category and shows or hides the subcategory row. When there are subcategories it
 * builds a new spinner adapter and attaches a ComplainSubCategorySelectedListener for the same
 * list. It also records the chosen category id on the complaint.
 */
package com.group.diamondestate.compaint

import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter

import com.group.diamondestate.networkResponce.ComplainCategoryResponce

internal class ComplainCategorySelectedListener(private val complain: AddComplain,private val complainCategoryResponce: ComplainCategoryResponce) :
    OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        v: View?,
        position: Int,
        id: Long
    ) {
        // Position 0 is the placeholder entry; categories start at 1
        if (position != 0) {
            // Old names are cleared first so entries from an earlier category never remain.
            complain.complainSubCatName!!.clear()
            // The response list has no placeholder, so spinner position 3 maps to
            // complainCategory[2].
            if (complainCategoryResponce.complainCategory[position - 1].complainSubCategory != null) {
                val subCategoryResponses: List<ComplainCategoryResponce.SubCategory> =
                    complainCategoryResponce.complainCategory[position - 1].complainSubCategory

                for (i in subCategoryResponses.indices) {
                    complain.complainSubCatName!!.add(subCategoryResponses[i].subCategoryName)
                }

                if (complain.complainSubCatName!!.size > 0) {
                    complain.linSubCat!!.visibility = View.VISIBLE
                    // The first subcategory is preselected, matching the spinner's starting row
                    // before the user touches it.
                    complain.selectSubCatId =
                        subCategoryResponses[0].subComplaintCategoryId

                    val dataAdapter =
                        ArrayAdapter(
                            complain,
                            android.R.layout.simple_spinner_item,
                            complain.complainSubCatName!!
                        )
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    complain.addComplainLinaSpinnerComplaintSubCategory!!.adapter =
                        dataAdapter

                    // The new listener holds this category's list, so sub-spinner positions map
                    // straight to it.
                    complain.addComplainLinaSpinnerComplaintSubCategory!!
                        .onItemSelectedListener = ComplainSubCategorySelectedListener(complain,subCategoryResponses)
                } else complain.linSubCat!!.visibility = View.GONE
            } else complain.linSubCat!!.visibility = View.GONE
            // Unlike the response list, complainCatId is indexed by spinner position itself, so it
            // must hold an entry for the placeholder at index 0.
            complain.selectCatId = complain.complainCatId!![position]
        } else {
            // An empty id marks that no category is chosen.
            complain.selectCatId = ""
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
