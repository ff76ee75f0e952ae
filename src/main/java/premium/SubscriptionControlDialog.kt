package premium

import androidx.fragment.app.DialogFragment

/**
 * Shown to a subscriber from the Pro button: the subscriber state and a link to the store's
 * subscription management.
 */
class SubscriptionControlDialog : DialogFragment()
