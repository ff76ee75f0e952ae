package model

/**
 * The generator's input screens; code is the category index of the category bar and the value
 * stored as arg_page_position.
 */
enum class NavigationIds(val code: Int) {
    /**
     * The codes must stay 0..5 in this order to match the category-bar indices.
     */
    TEXT(0),
    WEBSITE(1),
    WIFI(2),
    PHONE(3),
    CONTACT(4),
    SOCIAL(5),
}
