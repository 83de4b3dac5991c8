/*
 * Builds the data of the older contact screen from string resources: an insertion-ordered map from
 * each group title to its entries, each group holding one entry. withoutScheme turns the stored
 * phone URI into the text shown in the list.
 */
package unnamed;

import android.content.Context;

import com.branovio.expedienteunico.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The contact channels of the older contact screen, grouped by kind: telephones (the call
 * center), e-mail addresses and web pages. Groups keep this order.
 */
public class ContactDataSource {

    public static LinkedHashMap<CharSequence, List<CharSequence>> loadContacts(Context context) {
        // A LinkedHashMap keeps insertion order, so iterating it yields phones, then e-mails, then
        // pages.
        LinkedHashMap<CharSequence, List<CharSequence>> contacts = new LinkedHashMap<>();

        List<CharSequence> phones = new ArrayList<>();
        // The phone resource is stored with a scheme; only the part after the first colon is
        // shown.
        phones.add(withoutScheme(context.getString(R.string.CCSS_call_center_phone_number)));
        contacts.put(context.getString(R.string.phone_section_cell), phones);

        List<CharSequence> emails = new ArrayList<>();
        emails.add(context.getString(R.string.CCSS_email_address));
        contacts.put(context.getString(R.string.email_list_text), emails);

        List<CharSequence> pages = new ArrayList<>();
        pages.add(context.getString(R.string.help_web_page_url));
        contacts.put(context.getString(R.string.search_list_health_center_appoint_web), pages);

        return contacts;
    }

    /** "tel:+506..." without its "tel:" scheme. */
    public static String withoutScheme(String uri) {
        int colon = uri.indexOf(':');
        // "tel:+506..." has its colon at index 3 and returns substring(4), "+506...". A string
        // with no colon, or one that does not start with "tel", such as a web address, comes back
        // unchanged.
        return colon >= 0 && uri.startsWith("tel") ? uri.substring(colon + 1) : uri;
    }
}
