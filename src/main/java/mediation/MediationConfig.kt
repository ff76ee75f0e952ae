package mediation

import ads.RcAdapter

/** AppLovin MAX as the mediation provider. */
class MediationConfig : RcAdapter {
    /**
     * A fixed value that is never read from remote config.
     */
    override fun getMediationProvider(): String = "max"
}
