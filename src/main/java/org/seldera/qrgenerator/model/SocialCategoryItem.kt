package org.seldera.qrgenerator.model

/**
 * One social network of the social screen: its icon, its name and the hint its input field shows.
 */
data class SocialCategoryItem(
    val iconRes: Int,
    val nameRes: Int,
    val hintRes: Int,
)
