/*
 * Shows advisories as a list of cards. Each card has a Get LAANC or drone-zone button and a
 * details panel that opens and closes, with one open card tracked. onCreateViewHolder caches one
 * inflater for the whole adapter. onBindViewHolder then sets the buttons and open state through
 * handleItem and isLaancAvailable, and rebuilds the detail rows with parseCardDetail using that
 * cached inflater, so binding relies on a holder having been created first. The open card is held
 * as a position in expanded and as a holder in oldHolder, and setItems resets the position to -1.
 * Button taps and open or close changes go to the two listeners passed in.
 */
package gov.elretia.b4ufly2.ui.airspace.sheetmodes.adapters

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.databinding.ItemAdvisoryBinding
import gov.elretia.b4ufly2.databinding.ItemAdvisoryDetailBinding
import gov.elretia.b4ufly2.ui.common.BindableAdapter
import gov.elretia.b4ufly2.utils.DateUtils
import gov.elretia.b4ufly2.utils.UIUtils
import gov.elretia.b4ufly2.vo.Advisories.Advisory
import java.math.BigDecimal
import timber.log.Timber

class AdvisoriesListAdapter(
    val itemExpandCollapseListener: ItemViewHolder.ItemExpandCollapseListener,
    val itemButtonListener: ItemViewHolder.ItemButtonListener
) : RecyclerView.Adapter<AdvisoriesListAdapter.ItemViewHolder>(), BindableAdapter<List<Advisory>> {
    private var layoutInflater: LayoutInflater? = null
    /**
     * Adapter position of the open card, or -1 when none is open; the toggle listener compares it
     * with holder.adapterPosition.
     */
    private var expanded = -1
    var data = emptyList<Advisory>()
    /**
     * Holder opened by the last expanding tap, so its panel can be closed when another card opens;
     * collapsing and setItems leave it set.
     */
    private var oldHolder: ItemViewHolder? = null

    init {
        // Stable ids come from getItemId.
        setHasStableIds(true)
    }

    override fun setItems(items: List<Advisory>?) {
        // Any open card is closed, since the same position may now hold a different advisory.
        expanded = -1
        if (items == null) {
            data = emptyList()
            notifyDataSetChanged()
        } else {
            data = items
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int
    ) {
        holder.binding.advisory = data[position]
        // Comparing with expanded restores the open state when a recycled view is rebound at the
        // open position.
        handleItem(holder.binding.advisory as Advisory, holder, position == expanded)
        // layoutInflater is set in onCreateViewHolder, which runs before any bind.
        parseCardDetail(holder.binding.advisory as Advisory, holder.binding.itemDetails, layoutInflater!!)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // The inflater comes from the first parent's context and is reused for every later holder
        // and detail row.
        layoutInflater = layoutInflater ?: LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ItemAdvisoryBinding>(
                layoutInflater!!,
                R.layout.item_advisory,
                parent,
                false
            )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    private fun isLaancAvailable(
        advisory: Advisory,
        binding: ItemAdvisoryBinding
    ) {
        // Recycled views may carry the last card's buttons, so both start hidden with a zero
        // spacer; only a facility advisory with a LAANC detail shows one.
        binding.btnGetLAANC.visibility = View.GONE
        binding.btnApplyDroneZone.visibility = View.GONE
        var specialSpacerLayoutParams = binding.specialSpacer.layoutParams
        specialSpacerLayoutParams.height = UIUtils.convertSpToPixels(
            0f,
            binding.root.context
        )
        if (advisory.type == "facility") {
            // The last LAANC detail decides which button is shown
            for (detail in advisory.details) {
                if (detail.key == "LAANC") {
                    // The string "Unavailable" shows the drone-zone button with a 35sp spacer; any
                    // other LAANC detail shows Get LAANC with a 45sp spacer. For example, LAANC
                    // details "Available" then "Unavailable" end with the drone-zone button shown.
                    if (detail.type == "string" && detail
                            .value == "Unavailable"
                    ) {
                        binding.btnGetLAANC.visibility = View.GONE
                        binding.btnApplyDroneZone.visibility = View.VISIBLE
                        specialSpacerLayoutParams = binding.specialSpacer.layoutParams
                        specialSpacerLayoutParams.height = UIUtils.convertSpToPixels(
                            35f,
                            binding.root.context
                        )
                    } else {
                        binding.btnGetLAANC.visibility = View.VISIBLE
                        binding.btnApplyDroneZone.visibility = View.GONE
                        specialSpacerLayoutParams = binding.specialSpacer.layoutParams
                        specialSpacerLayoutParams.height = UIUtils.convertSpToPixels(
                            45f,
                            binding.root.context
                        )
                    }
                }
            }
        }
    }

    private fun handleItem(
        advisory: Advisory,
        holder: ItemViewHolder,
        isExpanded: Boolean
    ) {
        val binding = holder.binding
        val context = binding.root.context
        // OR keeps the view's other paint flags and adds the underline.
        binding.btnApplyDroneZone.paintFlags =
            binding.btnApplyDroneZone.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        isLaancAvailable(advisory, binding)
        binding.btnMoreCollapse.visibility = View.VISIBLE
        binding.btnMoreCollapse.text =
            if (isExpanded) context.getString(R.string.less) else context.getString(R.string.more)
        // Listeners are set again on every bind, so they capture this bind's advisory and holder.
        binding.itemDetails.visibility = if (isExpanded) View.VISIBLE else View.GONE
        binding.btnLearnMore.setOnClickListener(View.OnClickListener {
            itemButtonListener.onItemLearnMore(
                advisory
            )
        })
        binding.btnGetLAANC.setOnClickListener(View.OnClickListener { itemButtonListener.onItemGetLaanc() })
        binding.btnApplyDroneZone.setOnClickListener(View.OnClickListener { itemButtonListener.onItemApplyDroneZone() })
        binding.btnMoreCollapse.setOnClickListener(View.OnClickListener {
            // adapterPosition is read at tap time, not bind time, so it matches the holder's
            // current place in the list.
            if (expanded == holder.adapterPosition) {
                itemExpandCollapseListener.onItemExpandCollapse(false)
                expanded = -1
                binding.btnMoreCollapse.text = context.getString(R.string.more)
                binding.itemDetails.visibility = View.GONE
            } else {
                // Switching cards reports a close and then an open: the listener gets false, then
                // true.
                if (expanded != -1) {
                    itemExpandCollapseListener.onItemExpandCollapse(false)
                }
                itemExpandCollapseListener.onItemExpandCollapse(true)
                expanded = holder.adapterPosition
                // The previous holder's views are closed directly, without a rebind.
                if (oldHolder != null) {
                    oldHolder!!.binding.btnMoreCollapse.text = context.getString(R.string.more)
                    oldHolder!!.binding.itemDetails.visibility = View.GONE
                }
                oldHolder = holder
                binding.btnMoreCollapse.text = context.getString(R.string.less)
                binding.itemDetails.visibility = View.VISIBLE
                binding.itemDetails.animate().alpha(1f).setDuration(300).start()
            }
        })
    }

    override fun getItemId(position: Int): Long {
        // The id depends only on the description text, so an advisory keeps its id across setItems
        // calls while its description is unchanged.
        return data[position].description.hashCode().toLong()
    }

    /**
     * Wraps the inflated card binding; the nested listener interfaces are implemented by whoever
     * builds the adapter.
     */
    class ItemViewHolder constructor(val binding: ItemAdvisoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        interface ItemButtonListener {
            fun onItemApplyDroneZone()
            fun onItemGetLaanc()
            fun onItemLearnMore(advisory: Advisory)
        }

        interface ItemExpandCollapseListener {
            fun onItemExpandCollapse(isExpanded: Boolean)
        }
    }

    /**
     * Clears parent and builds one key and value row per detail, adding only rows whose type and
     * value pass the checks below.
     */
    fun parseCardDetail(
        advisory: Advisory,
        parent: ViewGroup,
        layoutInflater: LayoutInflater
    ) {
        parent.removeAllViews()
        for (item in advisory.details) {
            // The row is inflated before the checks, so a detail that is skipped still inflates a
            // row that is then dropped.
            @SuppressLint("DefaultLocale") val binding =
                DataBindingUtil.inflate<ItemAdvisoryDetailBinding>(
                    layoutInflater,
                    R.layout.item_advisory_detail,
                    parent,
                    false
                )
            // Details with a null or empty type are skipped.
            if (TextUtils.isEmpty(item.type)) {
                continue
            }
            when (item.type) {
                "string", "link" -> if (item.value is String) {
                    val text = item.value
                    if (text.isEmpty()) continue
                    binding.detailsValue.text = text
                    if (item.type == "link") {
                        binding.detailsValue.setOnClickListener {
                            val firebaseAnalytics = FirebaseAnalytics.getInstance(
                                binding.root.context
                            )
                            val params = Bundle()
                            params.putString("url", item.value)
                            firebaseAnalytics.logEvent("detail_link_tap", params)
                        }
                    }
                }

                "timestamp" -> if (item.value is Double) {
                    // timestamp details need a Double. The BigDecimal conversion is exact, and
                    // toLong drops the fraction, so 12.9 becomes 12. NaN or infinite values throw
                    // NumberFormatException, which skips the row.
                    val text = item.value.toString()
                    if (TextUtils.isEmpty(text) || text == "null") continue
                    try {
                        val big = BigDecimal(
                            item.value
                        )
                        binding.detailsValue.text =
                            DateUtils.getAdvisoryStringFromEpoch(big.toLong())
                    } catch (e: NumberFormatException) {
                        Timber.e(e, "Advisory timestamp parsing error")
                        continue
                    }
                }

                else -> continue
            }
            // Formats the key as a label, so key LAANC reads "LAANC: ".
            binding.detailsKey.text =
                String.format("%s: ", item.key)
            // Rows are added only after a value was set.
            parent.addView(binding.root)
        }
    }
}
