package com.torritra.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.torritra.models.statecall.AppThemeSettings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Navigation drawer entry that can be passed between components either as Serializable or as a
 * Parcelable.
 */
public class NavDrawerItem implements Serializable, Parcelable {

    public static final Creator<NavDrawerItem> CREATOR = new Creator<NavDrawerItem>() {
        @Override
        public NavDrawerItem createFromParcel(Parcel in) {
            return new NavDrawerItem(in);
        }

        @Override
        public NavDrawerItem[] newArray(int size) {
            return new NavDrawerItem[size];
        }
    };
    private boolean enabled;
    private String name;
    private String summary;
    private String url;
    private String code;
    private String iconUrl;
    private String caption;
    private String tooltip;
    private String badge;
    private String sortKey;
    private String iconName;
    private String category;
    private String note;
    private String imageUrl;
    private String hint;

    private String label;
    /**
     * Defaults to 0; writeToParcel unboxes it, so setting it to null makes parceling throw.
     */
    private Integer position = 0;
    private List<String> tags;
    private ArrayList<NavDrawerItem> children;

    private String extraOne;
    private String extraTwo;
    private String extraThree;
    private String extraFour;
    private String extraFive;
    private String extraSix;
    private String extraSeven;
    private String extraNine;
    private String extraTen;

    private String heading;
    private String subheading;
    private String footer;
    private AppThemeSettings themeSettings;

    public NavDrawerItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any field added, removed or
     * reordered must change both methods identically, or every later value is read into the wrong
     * field.
     */
    protected NavDrawerItem(Parcel in) {
        // A single byte stands for the boolean: any nonzero value reads as true.
        enabled = in.readByte() != 0;
        name = in.readString();
        summary = in.readString();
        caption = in.readString();
        imageUrl = in.readString();
        url = in.readString();
        iconUrl = in.readString();
        hint = in.readString();
        badge = in.readString();
        code = in.readString();
        extraFive = in.readString();
        label = in.readString();
        note = in.readString();
        category = in.readString();
        iconName = in.readString();
        extraOne = in.readString();
        extraTwo = in.readString();
        extraThree = in.readString();
        extraFour = in.readString();
        sortKey = in.readString();
        extraSeven = in.readString();
        extraTen = in.readString();
        extraNine = in.readString();
        extraSix = in.readString();
        tooltip = in.readString();

        heading = in.readString();
        subheading = in.readString();
        footer = in.readString();

        // children is read through the same CREATOR, so nested items are rebuilt recursively to
        // any depth.
        children = in.createTypedArrayList(NavDrawerItem.CREATOR);
        // Read last, matching the final writeInt in writeToParcel.
        position = in.readInt();
    }

    public void setThemeSettings(AppThemeSettings themeSettings) {
        this.themeSettings = themeSettings;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setChildren(ArrayList<NavDrawerItem> children) {
        this.children = children;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setExtraTen(String extraTen) {
        this.extraTen = extraTen;
    }

    public void setExtraNine(String extraNine) {
        this.extraNine = extraNine;
    }

    public AppThemeSettings getThemeSettings() {
        return themeSettings;
    }

    public void setExtraSix(String extraSix) {
        this.extraSix = extraSix;
    }

    public String getUrl() {
        return url;
    }

    public void setExtraSeven(String extraSeven) {
        this.extraSeven = extraSeven;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCaption() {
        return caption;
    }

    public String getHint() {
        return hint;
    }

    public String getSummary() {
        return summary;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Integer getPosition() {
        return position;
    }

    public String getNote() {
        return note;
    }

    public String getTooltip() {
        return tooltip;
    }

    public String getIconName() {
        return iconName;
    }

    public List<String> getTags() {
        return tags;
    }

    public ArrayList<NavDrawerItem> getChildren() {
        return children;
    }

    public String getHeading() {
        return heading;
    }

    public String getSubheading() {
        return subheading;
    }

    public String getFooter() {
        return footer;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the parcel format and must mirror the Parcel constructor field for field.
        // tags and themeSettings are not written, so they come back null after parceling.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(name);
        dest.writeString(summary);
        dest.writeString(caption);
        dest.writeString(imageUrl);
        dest.writeString(url);
        dest.writeString(iconUrl);
        dest.writeString(hint);
        dest.writeString(badge);
        dest.writeString(code);
        dest.writeString(extraFive);
        dest.writeString(label);
        dest.writeString(note);
        dest.writeString(category);
        dest.writeString(iconName);
        dest.writeString(extraOne);
        dest.writeString(extraTwo);
        dest.writeString(extraThree);
        dest.writeString(extraFour);
        dest.writeString(sortKey);
        dest.writeString(extraSeven);
        dest.writeString(extraTen);
        dest.writeString(extraNine);
        dest.writeString(extraSix);
        dest.writeString(tooltip);
        dest.writeString(heading);
        dest.writeString(subheading);
        dest.writeString(footer);
        // A null list writes a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(children);
        dest.writeInt(position);
    }

    public String getBadge() {
        return badge;
    }

    public String getLabel() {
        return label;
    }
}
