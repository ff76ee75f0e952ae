/*
 * Builds the category lists that the generator screens display, pairing each drawable with its
 * label string. Both lists are built anew on every access, so the caller owns each copy. Each
 * social entry also carries a third string resource from the mn_qg_fill_ group.
 */
package data

import app.res.DrawableIds
import app.res.StringIds
import org.seldera.qrgenerator.model.CategoryItem
import org.seldera.qrgenerator.model.SocialCategoryItem

/**
 * The generator's categories in bar order (the order the category indices and NavigationIds codes
 * follow) and the social networks, WhatsApp last at index 5.
 */
object CategoryRepository {

    /**
     * A get() property rather than a stored val, so every read allocates a new list. A category's
     * position in the list is its index, so inserting or reordering entries shifts every index
     * after the change.
     */
    val categories: List<CategoryItem>
        get() = listOf(
            CategoryItem(DrawableIds.mn_qg_ic_text, StringIds.mn_qg_text),
            CategoryItem(DrawableIds.mn_qg_ic_web, StringIds.mn_qg_website),
            CategoryItem(DrawableIds.mn_qg_ic_wifi, StringIds.mn_qg_wifi),
            CategoryItem(DrawableIds.mn_qg_ic_phone, StringIds.mn_qg_phone),
            CategoryItem(DrawableIds.mn_qg_ic_contact, StringIds.mn_qg_contact),
            CategoryItem(DrawableIds.mn_qg_ic_social, StringIds.mn_qg_social),
        )

    /**
     * Also rebuilt on each call. The list order gives each network's index, and the second and
     * third entries share the same fill string.
     */
    fun getSocialCategories(): List<SocialCategoryItem> = listOf(
        SocialCategoryItem(DrawableIds.mn_qg_ic_facebook, StringIds.mn_qg_facebook, StringIds.mn_qg_fill_facebook_id),
        SocialCategoryItem(DrawableIds.mn_qg_ic_instagram, StringIds.mn_qg_instagram, StringIds.mn_qg_fill_username),
        SocialCategoryItem(DrawableIds.mn_qg_ic_twitter, StringIds.mn_qg_twitter, StringIds.mn_qg_fill_username),
        SocialCategoryItem(DrawableIds.mn_qg_ic_linkedin, StringIds.mn_qg_linkedin, StringIds.mn_qg_fill_linkedin),
        SocialCategoryItem(DrawableIds.mn_qg_ic_youtube, StringIds.mn_qg_youtube, StringIds.mn_qg_fill_channel_id),
        SocialCategoryItem(DrawableIds.mn_qg_ic_whatsapp, StringIds.mn_qg_whatsapp, StringIds.mn_qg_fill_phone_number),
    )
}
