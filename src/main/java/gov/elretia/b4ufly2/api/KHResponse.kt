package gov.elretia.b4ufly2.api

// Data type to represent the data property of Kittyhawk API responses.
// This class only exists for properly deserializing the JSON data nested within the standard Kittyhawk ``data'' wrapper.
data class KHResponse<T> constructor(var data: T)
