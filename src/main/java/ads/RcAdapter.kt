package ads

/** Remote-config settings of the mediation SDK the app runs. */
interface RcAdapter {
    /** Mediation provider name the SDK is started with. */
    fun getMediationProvider(): String
}
