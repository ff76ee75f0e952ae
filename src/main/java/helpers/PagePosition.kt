package helpers

import model.NavigationIds

/**
 * Page positions handed to the result screen as Int arguments; each equals the code of the
 * matching NavigationIds entry.
 */
object PagePosition {
    /**
     * These are read from NavigationIds, so changing a code there moves these positions too.
     */
    val TEXT = NavigationIds.TEXT.code
    val WEBSITE = NavigationIds.WEBSITE.code
    val WIFI = NavigationIds.WIFI.code
    val PHONE = NavigationIds.PHONE.code
    val CONTACT = NavigationIds.CONTACT.code
    val SOCIAL = NavigationIds.SOCIAL.code
}
