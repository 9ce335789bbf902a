/*
 * Static data binding adapters keyed by layout attribute names, each turning a bound value into a
 * change on one view: visibility, activated state, colors parsed from hex strings, list items
 * handed to a bindable RecyclerView adapter, and a distance label. They share no state, so layouts
 * may use them in any order. The color adapters return early on a null string, and three of them
 * also on an empty one, before calling Color.parseColor.
 */
package gov.elretia.b4ufly2.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import gov.elretia.b4ufly2.ui.common.BindableAdapter
import gov.elretia.b4ufly2.utils.conversion.ConversionUtils
import gov.elretia.b4ufly2.vo.Advisories

/**
 * Convenience functions mostly for avoiding boilerplate in the data binding code
 */
object BindingAdapters {

  // This is a handy short-hand we can use in databinding: app:isVisible="@{!yourBoolean}"
  @JvmStatic
  @BindingAdapter("isVisible")
  fun showHide(view: View, show: Boolean) {
    if (show) {
      view.visibility = View.VISIBLE
    } else {
      // GONE removes the view from layout, unlike the INVISIBLE variant below, which keeps its
      // space.
      view.visibility = View.GONE
    }
  }

  @JvmStatic
  @BindingAdapter("isVisibleInvisible")
  fun bindVisibleInvisible(view: View, show: Boolean) {
    if (show) {
      view.visibility = View.VISIBLE
    } else {
      view.visibility = View.INVISIBLE
    }
  }

  @JvmStatic
  @BindingAdapter("parseTint")
  fun setBackgroundTint(view: View, hex: String?) {
    if (hex == null) {
      return
    }
    val colorStateList = ColorStateList.valueOf(Color.parseColor(hex))
    view.backgroundTintList = colorStateList
  }

  @JvmStatic
  @BindingAdapter("parseColor")
  fun setBackgroundColor(view: View, hex: String) {
    if (TextUtils.isEmpty(hex)) {
      return
    }
    view.setBackgroundColor(Color.parseColor(hex))
  }

  @JvmStatic
  @BindingAdapter("parseCardColor")
  fun setCardBackgroundColor(view: View, hex: String?) {
    if (TextUtils.isEmpty(hex)) {
      return
    }
    // Views that are not a CardView are left unchanged.
    if (view is CardView) {
      view.setCardBackgroundColor(Color.parseColor(hex))
    }
  }

  @JvmStatic
  @BindingAdapter("parseTextColor")
  fun setTextColor(view: View, hex: String?) {
    if (TextUtils.isEmpty(hex)) {
      return
    }
    if (view is TextView) {
      view.setTextColor(Color.parseColor(hex))
    }
  }

  @JvmStatic
  @BindingAdapter("items")
  fun <T> setRecyclerViewProperties(recyclerView: RecyclerView, items: T) {
    // Nothing happens when the RecyclerView has no adapter or its adapter is not a
    // BindableAdapter; the cast cannot check T, so the bound items must match the adapter's item
    // type.
    val adapter = recyclerView.adapter
    (adapter as? BindableAdapter<T>)?.let {
      it.setItems(items)
    }
  }

  // Sets the activated state so layouts can react when selected.
  @JvmStatic
  @BindingAdapter("active")
  fun setActive(view: View, active: Boolean) {
    view.isActivated = active
  }

  // prints out the given distance if it's greater than 1, otherwise hides the view
  @JvmStatic
  @BindingAdapter("textDistance")
  fun bindDistanceText(view: TextView, dist: Advisories.Advisory.Distance?) {
    dist?.let {
      // A value of exactly 1.0 is hidden too: 0.8 or 1.0 hides the view, 1.2 shows it. A null
      // distance skips this block and leaves the text and visibility as they were.
      if(dist.value <= 1.0) {
        view.visibility = View.GONE
      } else {
        view.text = ConversionUtils.convertToLocale(view.context, it.unit, it.value, true)
        view.visibility = View.VISIBLE
      }
    }
  }
}
