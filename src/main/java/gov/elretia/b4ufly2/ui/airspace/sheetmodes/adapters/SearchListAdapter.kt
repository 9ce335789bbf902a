/*
 * Feeds a RecyclerView with search suggestions shown as text-only rows that share the history
 * list's item layout. setItems replaces the whole list and redraws every row. onBindViewHolder
 * shows the suggestion's name, or its formatted address when the name is empty, and hands a tapped
 * suggestion to the listener given at construction. Stable ids come from hashing each suggestion's
 * id.
 */
package gov.elretia.b4ufly2.ui.airspace.sheetmodes.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.mapbox.search.result.SearchSuggestion

import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.databinding.ItemSearchListBinding
import gov.elretia.b4ufly2.ui.common.BindableAdapter

class SearchListAdapter(
    val context: Context,
    val itemClickListener: ItemViewHolder.ItemClickListener
) :
    RecyclerView.Adapter<SearchListAdapter.ItemViewHolder>(), BindableAdapter<List<SearchSuggestion>> {
    /**
     * Positions from RecyclerView index straight into this list, which only setItems replaces.
     */
    var data =  emptyList<SearchSuggestion>()

    init {
        setHasStableIds(true)
    }

    override fun setItems(items: List<SearchSuggestion>?) {
        // A null list becomes empty, so the list shows no rows.
        data = items ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, pos: Int) {
        val suggestion = data[pos]
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // The suggestion is captured at bind time, and a later bind of the recycled row
            // replaces it.
            itemClickListener.onItemClicked(suggestion)
        }

        // With neither name nor address, the row shows no text.
        if (suggestion.name.isNotEmpty()) {
            holder.binding.address = suggestion.name
            holder.binding.txtAddress.visibility = View.VISIBLE
            holder.binding.txtCoordinates.visibility = View.GONE
        } else if (suggestion.address != null) {
            holder.binding.address = suggestion.address!!.formattedAddress()
            holder.binding.txtAddress.visibility = View.VISIBLE
            holder.binding.txtCoordinates.visibility = View.GONE
        } else {
            // Clearing the text stops a recycled row from keeping the previous suggestion's label.
            holder.binding.address = null
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<ItemSearchListBinding>(
            LayoutInflater.from(parent.context), R.layout.item_search_list, parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    // The stable id is built from the suggestion id, whatever its characters
    override fun getItemId(position: Int): Long {
        // Suggestion ids whose hashes collide would share one stable id.
        return data[position].id.hashCode().toLong()
    }

    class ItemViewHolder(val binding: ItemSearchListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        interface ItemClickListener {
            fun onItemClicked(searchSuggestion: SearchSuggestion)
        }
    }


}
