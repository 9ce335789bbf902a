package gov.elretia.b4ufly2.api

// Sealed class models the output of a data request as either
// Success or Error states
sealed class Output<out T : Any> {
    data class Success<out T: Any>(val output: T) : Output<T>()
    /**
     * Error is Output<Nothing>, so thanks to the out variance one instance fits any Output<T>.
     */
    data class Error(val exception: Exception) : Output<Nothing>()
}
