package org.seldera.qrgenerator.model

/**
 * One entry of the generator's category bar: its icon and its name.
 */
data class CategoryItem(
    val iconRes: Int,
    val nameRes: Int,
)
