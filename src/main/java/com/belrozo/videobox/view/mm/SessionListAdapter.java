/*
 * Backs a session list view with a full item list and a title-filtered subset, and serves
 * whichever is active. When filterText is non-null, getCount, getItem, getView and isEnabled read
 * filteredItems; otherwise they read allItems. Callers add, replace or remove items without any
 * notification, then call notifyDataSetChanged, which sorts allItems by descending sort key,
 * rebuilds the filtered subset and refreshes the view. Session items build their own row views,
 * while action items get a row built here.
 */
package com.belrozo.videobox.view.mm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.R;

import com.belrozo.videobox.util.MemCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import us.zoom.androidlib.util.CompatUtils;
import us.zoom.androidlib.util.StringUtil;

public class SessionListAdapter extends BaseAdapter {
    @Nullable
    private Context context;
    @NonNull
    private List<SessionListItem> allItems = new ArrayList<>();
    @NonNull
    private List<SessionListItem> filteredItems = new ArrayList<>();
    /**
     * Null means no filter is active; otherwise it holds the trimmed, lowercased text that
     * setFilter produced.
     */
    private String filterText;
    /**
     * Handed unchanged to each session item's getView, together with showIcons.
     */
    private MemCache<String, Drawable> imageCache;
    private boolean showIcons = false;

    public SessionListAdapter(@Nullable Context context) {
        this.context = context;
    }

    public static class ActionItem {
        @Nullable
        public String label;
        @Nullable
        public String description;
        public int iconResId;
        public boolean enabled;

    }


    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    /**
     * Linear scan of allItems only, so an item that exists only in filteredItems is not found. If
     * ids repeat, the first match wins.
     */
    private int findIndexById(@Nullable String id) {
        if (id == null)
            return -1;

        for (int i = 0; i < allItems.size(); i++) {
            if (id.equals(allItems.get(i).getId()))
                return i;
        }

        return -1;
    }

    /**
     * A matching id keeps its position and is replaced there; a new id is appended. The list is
     * neither re-sorted nor re-filtered until notifyDataSetChanged runs.
     */
    public void addOrReplaceItem(@Nullable SessionListItem item) {
        int index = findIndexById(item.getId());
        if (index >= 0) {
            allItems.set(index, item);
        } else {
            allItems.add(item);
        }
    }

    public void clearItems() {
        allItems.clear();
        filteredItems.clear();
    }

    /**
     * Matching is a substring test against the title lowercased with the default locale. The
     * filter text is compared as given, so it must already be lowercased, which setFilter does.
     * Items with a null title never match. For example, the filter "team" matches the title "My
     * Team Chat".
     */
    private void applyFilter(@Nullable String filterText) {
        this.filterText = filterText;
        filteredItems.clear();
        if (this.filterText == null)
            return;

        Locale locale = CompatUtils.getDefaultLocale();
        for (SessionListItem item : allItems) {
            String s = item.getTitle();
            if (s == null)
                continue;
            int pos = s.toLowerCase(locale).indexOf(filterText);
            if (pos >= 0) {
                filteredItems.add(item);
            }
        }
    }

    /**
     * Null or empty input clears the filter, and input like "  Foo " becomes "foo". The base
     * notifyDataSetChanged is called directly, so this path filters in the current order without
     * re-sorting.
     */
    public void setFilter(String inText) {
        String filterText = inText;
        if (StringUtil.isEmptyOrNull(filterText)) {
            filterText = null;
        } else {
            filterText = filterText.trim().toLowerCase(CompatUtils.getDefaultLocale());
        }

        // already the same filter, nothing changed.
        if (StringUtil.isSameString(this.filterText, filterText))
            return;

        applyFilter(filterText);

        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count follows the active list, so positions from the view always refer to that list.
        return filterText != null ? filteredItems.size() : allItems.size();
    }

    @Override
    @Nullable
    public Object getItem(int index) {
        // An out-of-range index yields null instead of an exception, which getView and isEnabled
        // rely on.
        if (index < 0 || index >= getCount())
            return null;

        return filterText != null ? filteredItems.get(index) : allItems.get(index);
    }

    @Override
    public long getItemId(int index) {
        // The id is just the position, so ids change whenever items are sorted or filtered.
        return index;
    }

    @Override
    public int getItemViewType(int position) {
        boolean isFilterMode = filterText != null;

        return 0;
    }

    /**
     * A recycled view is reused only if it carries the "actionItem" tag. Otherwise the view may be
     * a session row with a different layout, so a fresh one is inflated and tagged. The enabled
     * flag is applied to the icon, the label and the whole row.
     */
    private View buildActionView(@NonNull ActionItem actionItem, Context context, @Nullable View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater == null)
            return null;

        if (convertView == null || !"actionItem".equals(convertView.getTag())) {
            convertView = inflater.inflate(R.layout.zm_mm_chats_list_action_item, parent, false);
            convertView.setTag("actionItem");
        }

        ImageView imgIcon = (ImageView) convertView.findViewById(R.id.imgIcon);
        TextView txtLabel = (TextView) convertView.findViewById(R.id.txtLabel);
        TextView txtDesc = (TextView) convertView.findViewById(R.id.txtDesc);
        if (imgIcon != null) {
            imgIcon.setImageResource(actionItem.iconResId);
            imgIcon.setEnabled(actionItem.enabled);

        }
        if (txtLabel != null) {
            txtLabel.setText(actionItem.label);
            txtLabel.setEnabled(actionItem.enabled);
        }
        if (txtDesc != null) {
            boolean isEmpty = StringUtil.isEmptyOrNull(actionItem.description);
            txtDesc.setVisibility(View.GONE);
            if (!isEmpty) {
                txtDesc.setText(actionItem.description);
                txtDesc.setEnabled(actionItem.enabled);
            }
        }
        convertView.setEnabled(actionItem.enabled);

        return convertView;
    }

    @Override
    @Nullable
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position < 0 || position >= getCount())
            return null;

        Object item = this.getItem(position);
        if (item == null) {
            return null;
        }

        // The item builds its own view. The context may be null, because the constructor accepts
        // null.
        if (item instanceof SessionListItem) {
            return ((SessionListItem) item).getView(context, convertView, parent, imageCache, showIcons);
        } else if (item instanceof ActionItem) {
            return buildActionView((ActionItem) item, context, convertView, parent);
        }

        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types are declared so that session rows and action rows can be recycled
        // separately.
        return 2;
    }

    /**
     * Indexes allItems directly and ignores any filter. The index must be a raw position bounded
     * by getRawCount, not a position from the view.
     */
    @Nullable
    public SessionListItem getSessionItem(int index) {
        if (index < 0 || index >= getRawCount())
            return null;

        return allItems.get(index);
    }

    public int getRawCount() {
        return allItems.size();
    }

    @Override
    public boolean isEnabled(int position) {
        // The position refers to the active list. Session items are always enabled, action items
        // follow their own flag, and anything else or out of range is disabled.
        Object item = this.getItem(position);
        if (item == null)
            return false;

        if (item instanceof SessionListItem) {
            return true;
        } else if (item instanceof ActionItem) {
            return ((ActionItem) item).enabled;
        }

        return false;
    }

    /**
     * When the id is found in allItems, the first match is removed and true is returned;
     * filteredItems keeps its copy until the filter is reapplied. When it is not found there and a
     * filter is active, the first match is removed from filteredItems only and false is returned.
     */
    public boolean removeItem(@Nullable String id) {
        int index = findIndexById(id);
        if (index >= 0) {
            allItems.remove(index);
            return true;
        }

        // check the list in filter mode
        if (filterText != null) {
            for (int i = 0; i < filteredItems.size(); i++) {
                SessionListItem li = filteredItems.get(i);
                if (id != null && id.equals(li.getId())) {
                    filteredItems.remove(i);
                    break;
                }
            }
        }

        return false;
    }

    public void setImageCache(MemCache<String, Drawable> imageCache) {
        this.imageCache = imageCache;
    }

    /**
     * Orders items by descending sort key: keys 5, 3, 9 come out as 9, 5, 3. Equal keys compare as
     * 0, and Collections.sort is stable, so tied items keep their previous relative order.
     */
    static class ItemSortComparator implements Comparator<SessionListItem> {

        @Override
        public int compare(@NonNull SessionListItem a, @NonNull SessionListItem b) {
            if (a.getSortKey() > b.getSortKey())
                return -1;
            if (a.getSortKey() < b.getSortKey())
                return 1;

            return 0;
        }
    }

    private void sortItems() {
        Collections.sort(allItems, new ItemSortComparator());
    }

    /**
     * Sets whether icons are displayed on the items.
     */
    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
    }

    /**
     * Sorting comes first so the rebuilt filtered list inherits the new order, and it also picks
     * up items added or removed since the last filter.
     */
    @Override
    public void notifyDataSetChanged() {
        sortItems();
        if (filterText != null) {
            applyFilter(filterText);
        }

        super.notifyDataSetChanged();
    }
}
