/*
 * Shows the map settings rows in a RecyclerView. setItems replaces the whole list and redraws it.
 * Each item's type picks a layout in onCreateViewHolder. onBindViewHolder tells the binding kinds
 * apart by class and hands each binding its item view model, cast to the matching kind. Header
 * rows also receive the screen's MapSettingsViewModel.
 */
package gov.elretia.b4ufly2.ui.airspace.map.mapsettings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.databinding.ItemMapSettingsHeaderBinding
import gov.elretia.b4ufly2.databinding.ItemMapSettingsSourceBinding
import gov.elretia.b4ufly2.databinding.ItemMapSettingsStyleBinding
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.AbstractMapSettingsItemViewModel
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsHeaderViewModel
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsSourceItemViewModel
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsStyleItemViewModel
import gov.elretia.b4ufly2.ui.airspace.map.mapsettings.viewmodels.MapSettingsViewModel
import gov.elretia.b4ufly2.ui.common.BindableAdapter

/**
 * Shows headers, source rows and style rows, each with its own layout chosen by the item's type.
 */
class MapSettingsListAdapter(private val mapSettingsViewModel: MapSettingsViewModel) :
    RecyclerView.Adapter<MapSettingsListAdapter.ItemViewHolder>(),
    BindableAdapter<List<AbstractMapSettingsItemViewModel>> {

    /**
     * The list starts empty, so no rows show until setItems is called.
     */
    private var data = emptyList<AbstractMapSettingsItemViewModel>()

    override fun setItems(items: List<AbstractMapSettingsItemViewModel>?) {
        // A null list shows as an empty list instead of failing.
        data = items ?: emptyList()
        // With no diffing, every row is rebound, including rows that did not change.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = data[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Any type other than header or style, unknown values included, gets the source layout.
        // For example, type 2 or type 7 both inflate item_map_settings_source.
        val layout = when (viewType) {
            AbstractMapSettingsItemViewModel.TYPE_HEADER -> R.layout.item_map_settings_header
            AbstractMapSettingsItemViewModel.TYPE_STYLE -> R.layout.item_map_settings_style
            else -> R.layout.item_map_settings_source
        }
        return ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is ItemMapSettingsHeaderBinding -> {
                // These casts depend on each item's type matching its class. An item whose type is
                // 0 but which is not a header view model would fail here with a
                // ClassCastException.
                binding.mapSettingsHeaderViewModel = data[position] as MapSettingsHeaderViewModel
                binding.mapSettingsViewModel = mapSettingsViewModel
            }
            is ItemMapSettingsStyleBinding ->
                binding.mapSettingsStyleItemViewModel = data[position] as MapSettingsStyleItemViewModel
            is ItemMapSettingsSourceBinding ->
                binding.mapSettingsSourceItemViewModel = data[position] as MapSettingsSourceItemViewModel
        }
        // Bindings run now instead of on the next frame, so a recycled row never shows its
        // previous item.
        holder.binding.executePendingBindings()
    }

    class ItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
