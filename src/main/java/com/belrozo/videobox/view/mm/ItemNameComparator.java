/*
 * Orders contact sort items for display by their sort key. It falls back to the name, then to an
 * empty string, when the key is empty. Comparison uses a locale Collator at PRIMARY strength.
 */
package com.belrozo.videobox.view.mm;

import androidx.annotation.NonNull;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import us.zoom.androidlib.util.StringUtil;

class ItemNameComparator implements Comparator<ContactSortItem> {
    private Collator collator;

    public ItemNameComparator(Locale locale) {
        collator = Collator.getInstance(locale);
        // PRIMARY strength ignores case and accent differences, so "a" and "A" sort as equal.
        collator.setStrength(Collator.PRIMARY);
    }

    @Override
    public int compare(@NonNull ContactSortItem item1, @NonNull ContactSortItem item2) {
        String v1 = item1.getSortKey();
        String v2 = item2.getSortKey();
        if (StringUtil.isEmptyOrNull(v1)) {
            v1 = item1.getName();
            if (v1 == null) {
                v1 = "";
            }
        }

        if (StringUtil.isEmptyOrNull(v2)) {
            v2 = item2.getName();
            if (v2 == null) {
                v2 = "";
            }
        }
        return collator.compare(v1, v2);
    }
}
