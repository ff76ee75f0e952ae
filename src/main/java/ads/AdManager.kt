/*
 * Keeps one process-wide AdManager built from an ad library, an AdMost initializer, an RcAdapter,
 * a consent-information consumer and an optional mediation debugger. initialize forwards to
 * initializeFull with no debugger, initializeFull stores the instance, and getInstance returns it.
 * Once an instance with a non-null library is stored, later calls keep that first instance.
 */
package ads

import android.content.Context
import com.google.android.ump.ConsentInformation
import java.util.function.Consumer

/**
 * Entry point for configuring a single [AdLibrary] implementation for the app process.
 * Use [getInstance] to fetch the active library and [initialize] during application startup.
 */
class AdManager private constructor(
    val adLibrary: AdLibrary?,
    val admostInitializer: Consumer<Any>,
    val rcAdapter: RcAdapter,
    val consentInformationConsumer: Consumer<ConsentInformation>,
    val mediationDebugger: Consumer<Context>?
) {
    companion object {
        /**
         * Null until initializeFull runs, so getInstance callers must handle null.
         */
        private var instance: AdManager? = null
        @kotlin.jvm.JvmStatic
        fun getInstance(): AdManager? = instance
        @kotlin.jvm.JvmStatic
        fun initialize(
            adLibrary: AdLibrary?,
            admostInitializer: Consumer<Any>,
            rcAdapter: RcAdapter,
            consentInformationConsumer: Consumer<ConsentInformation>
        ) {
            initializeFull(adLibrary, admostInitializer, rcAdapter, consentInformationConsumer)
        }
        @kotlin.jvm.JvmStatic
        fun initializeFull(
            adLibrary: AdLibrary?,
            admostInitializer: Consumer<Any>,
            rcAdapter: RcAdapter,
            consentInformationConsumer: Consumer<ConsentInformation>,
            mediationDebugger: Consumer<Context>? = null
        ) {
            // Throws only when the stored and the passed libraries are both non-null and are
            // different objects, so passing the same library again, or null, does not throw.
            if (getInstance()?.adLibrary != null && adLibrary != null && getInstance()?.adLibrary !== adLibrary) {
                throw IllegalStateException(
                    "Multiple ad libraries are configured. Configure only one of them in " +
                    "Application->onCreate")
            }
            // An instance stored with a null library is replaced by the next call, because this
            // early return needs a non-null stored library.
            if (getInstance()?.adLibrary != null) return
            instance = AdManager(
                adLibrary, admostInitializer, rcAdapter, consentInformationConsumer, mediationDebugger)
        }
    }
}
