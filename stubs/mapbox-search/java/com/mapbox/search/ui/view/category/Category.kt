// Stand-in for the Mapbox Search UI's category list: it knows no categories (their icons would be the app's
// drawables, which the stand-in can't see), so every lookup misses and callers use their own fallback icon.
package com.mapbox.search.ui.view.category

class Category(val canonicalName: String, val presentation: Presentation?) {
    class Presentation(val icon: Int)

    companion object {
        fun findByCanonicalName(canonicalName: String): Category? = null
    }
}
