/*
 * Records the subcategory id that the user picks in the sub-spinner onto the complaint.
 */
package com.group.diamondestate.compaint

import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener

import com.group.diamondestate.networkResponce.ComplainCategoryResponce

internal class ComplainSubCategorySelectedListener(
    private val complain: AddComplain,
    private val categorySubList: List<ComplainCategoryResponce.SubCategory>
) :
    OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        v: View?,
        position: Int,
        id: Long
    ) {
        // Positions line up one-to-one with the list this spinner's adapter was built from, with
        // no placeholder offset.
        complain.selectSubCatId = categorySubList[position].subComplaintCategoryId

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
