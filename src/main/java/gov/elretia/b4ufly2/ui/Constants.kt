package gov.elretia.b4ufly2.ui

object Constants {

    /**
     * Notify & Fly pilot types; key is sent as the notification's type, displayName is shown.
     */
    enum class NFType(val key: String, val displayName: String) {
        NF_REC("recreational", "Recreational"),
        NF_COM("commercial", "Commercial"),
        NF_FR("first_responder", "First Responder"),
        NF_GOV("government", "Government")
    }
}
