/*
 * Feeds a RecyclerView with search history records, each row showing one line of text and an icon.
 * setItems swaps in a whole new list and redraws every row. onBindViewHolder picks the text, with
 * the name first and the formatted address second, and sends a tap on the row to the listener
 * given at construction. The icon is chosen from the record's type: place-like types share one
 * location drawable, while POI goes through the maki mapping, then a category, then a generic
 * drawable.
 */
package gov.elretia.b4ufly2.ui.airspace.sheetmodes.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchResultType
import com.mapbox.search.result.SearchSuggestionType
import com.mapbox.search.ui.view.category.Category

import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.databinding.ItemSearchListBinding
import gov.elretia.b4ufly2.ui.common.BindableAdapter
import gov.elretia.b4ufly2.utils.MakiToDrawableIdMapper

class SearchHistoryRecordListAdapter(
    val context: Context,
    val itemClickListener: ItemViewHolder.ItemClickListener
) :
    RecyclerView.Adapter<SearchHistoryRecordListAdapter.ItemViewHolder>(), BindableAdapter<List<HistoryRecord>> {
    /**
     * Only setItems replaces this list, and adapter positions index straight into it.
     */
    var data =  emptyList<HistoryRecord>()

    init {
        // With stable ids on, RecyclerView relies on getItemId giving the same value for the same
        // record between refreshes.
        setHasStableIds(true)
    }

    override fun setItems(items: List<HistoryRecord>?) {
        // A null list is stored as empty, so getItemCount returns 0 and no row is bound.
        data = items ?: emptyList()
        // There is no diffing, so every visible row rebinds after any change to the list.
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ItemViewHolder, pos: Int) {
        val historyRecord = data[pos]
        holder.binding.executePendingBindings()
        // The listener keeps the record from this bind, and a later bind of the recycled row
        // replaces it.
        holder.binding.root.setOnClickListener {
            itemClickListener.onItemClicked(historyRecord)
        }
        // The name wins over the address; when both are missing, the row shows no text.
        if (historyRecord.name.isNotEmpty()) {
            holder.binding.address = historyRecord.name
            holder.binding.txtAddress.visibility = View.VISIBLE
            holder.binding.txtCoordinates.visibility = View.GONE
        } else if (historyRecord.address != null) {
            holder.binding.address = historyRecord.address!!.formattedAddress()
            holder.binding.txtAddress.visibility = View.VISIBLE
            holder.binding.txtCoordinates.visibility = View.GONE
        } else {
            // Clearing the text keeps a recycled row from showing the previous record's label.
            holder.binding.address = null
        }

        // The list holds at most one name, and it stays empty unless the type casts to a category
        // suggestion.
        val categories = listOfNotNull((historyRecord.type as? SearchSuggestionType.Category)?.canonicalName)
        val makiIcon = getDrawableForSearchResult(historyRecord.makiIcon, categories, historyRecord.type)
        // The resource id is resolved against the context passed to the constructor.
        val icon = ContextCompat.getDrawable(context, makiIcon)
        holder.binding.icon = icon
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<ItemSearchListBinding>(
            LayoutInflater.from(parent.context), R.layout.item_search_list, parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    // The stable id is built from the record id, whatever its characters
    override fun getItemId(position: Int): Long {
        // The string id's hashCode is widened to Long, so two ids with equal hashes would share
        // one stable id.
        return data[position].id.hashCode().toLong()
    }

    class ItemViewHolder(val binding: ItemSearchListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        interface ItemClickListener {
            fun onItemClicked(historyRecord: HistoryRecord)
        }
    }

    private fun getDrawableForSearchResult(
        makiIcon: String?,
        categories: List<String>,
        type: SearchResultType
    ): Int {
        // Every location-like type gets the same icon, and the record's maki icon and categories
        // are looked up only for POI.
        return when (type) {
            SearchResultType.ADDRESS,
            SearchResultType.COUNTRY,
            SearchResultType.REGION,
            SearchResultType.PLACE,
            SearchResultType.DISTRICT,
            SearchResultType.LOCALITY,
            SearchResultType.NEIGHBORHOOD,
            SearchResultType.STREET,
            SearchResultType.POSTCODE -> R.drawable.ic_location_result_icon
            SearchResultType.POI -> pickEntityDrawable(
                makiIcon,
                categories,
                R.drawable.ic_search_result
            )
        }
    }

    /**
     * History records are checked before favorites, and any other item falls back to the generic
     * location icon.
     */
    private fun getDrawableForDataProvider(suggestion: SearchSuggestionType.IndexableRecordItem): Int {
        return when {
            suggestion.isHistoryRecord() -> R.drawable.ic_location_history_icon
            suggestion.isFavoriteRecord() ->  R.drawable.mapbox_search_sdk_ic_favorite_uncategorized
            else -> R.drawable.ic_location_result_icon
        }
    }

    /**
     * Returns the first drawable found in order: the maki mapping, then the first category with a
     * presentation, then fallbackResource. For example, a maki name with no mapping and an empty
     * category list yields fallbackResource.
     */
    private fun pickEntityDrawable(
        makiIcon: String?,
        categories: List<String>,
        fallbackResource: Int
    ): Int {
        val byMaki = MakiToDrawableIdMapper.getDrawableIdByMaki(makiIcon)
        if (byMaki == null) {
            // The sequence stops at the first canonical name that resolves to a category
            // presentation.
            return categories
                .asSequence()
                .mapNotNull { Category.findByCanonicalName(it)?.presentation }
                .firstOrNull()?.icon ?: fallbackResource
        }
        return byMaki
    }

}
