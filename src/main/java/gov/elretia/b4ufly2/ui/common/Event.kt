package gov.elretia.b4ufly2.ui.common

/**
 * Wraps content sent through LiveData so each event is handled once: contentIfNotHandled gives it
 * the first time and null after; peekContent always gives it.
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            // The flag is set before the content is returned, so every later read gets null,
            // whichever observer makes it.
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
