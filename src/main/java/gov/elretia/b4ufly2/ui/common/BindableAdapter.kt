/*
 * Contract for adapters that accept a nullable item set of type T.
 */
package gov.elretia.b4ufly2.ui.common

interface BindableAdapter<T> {
    fun setItems(items: T?)
}
