/*
 * Shows the name of each amenity as a row in a RecyclerView. While isViewMore is true the list is
 * cut to at most five rows. setViewMore1 changes that flag and asks the list to rebind, so the row
 * count changes. The amenity list is asserted non-null wherever rows are counted or bound.
 */
package com.group.diamondestate.com.builderlandingpage.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.group.diamondestate.builderlandingpage.ui.activity.ProjectDetailsActivity
import com.group.diamondestate.databinding.RowAmenitiesListBinding
import com.group.diamondestate.networkResponce.PopularPropertyDetailsResponse

class AmenitiesListAdapter(
    var context: ProjectDetailsActivity,
    private val popularLocationListSearch: List<PopularPropertyDetailsResponse.Amenity>?
) : RecyclerView.Adapter<AmenitiesListAdapter.ViewHolder>() {
    var isViewMore = true
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowAmenitiesListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position is always below getItemCount, so it stays inside the list even while the list
        // is cut to five rows.
        val item: PopularPropertyDetailsResponse.Amenity = popularLocationListSearch!![position]
        holder.id.tvOne.text = item.propertyAmenityName

    }

    // Shows at most five items while collapsed
    override fun getItemCount(): Int {
        // For example, 8 amenities give 5 rows while collapsed and 8 when expanded, while 3
        // amenities give 3 rows either way.
        return (if (popularLocationListSearch!!.size > 5 && isViewMore) 5 else popularLocationListSearch!!.size)
    }

    fun setViewMore1(viewMore: Boolean) {
        isViewMore = viewMore
        // A full refresh is needed here because the row count itself changes, not just the row
        // contents.
        notifyDataSetChanged()
    }

    inner class ViewHolder(val id: RowAmenitiesListBinding) : RecyclerView.ViewHolder(
        id.root

    )
}
