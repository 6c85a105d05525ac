/*
 * Holds app-wide icon pack configuration in static state: a lazily created shared Settings, an
 * icon loader and a pack name. Settings bundles display options, including theme, icon size, card
 * and grid styles, text colour, items, filters, flags, span count and an ad request. Its defaults
 * come from field initializers, and its only setter, setColumnCount, returns the same instance for
 * chaining. IconInfo and DisplayFlags are read-only holders with no setters here.
 */
package com.ralveza.orange.iconpack.applications;

import java.util.List;

import s7.l_2;

import x7.k_2;

public abstract class IconPackConfig extends v0.a_2 {

    private static Settings settings;
    /**
     * Both statics start null, and nothing in this class assigns them.
     */
    public static l_2.c_2 iconLoader;
    public static String iconPackName;

    /**
     * Created on the first call and reused afterward, so every caller shares one Settings and its
     * changes.
     */
    public static Settings settings() {
        if (settings == null) {
            settings = new Settings();
        }
        return settings;
    }

    /**
     * All four fields start null and this class has no setters, so its getters return whatever was
     * stored by other means.
     */
    public static class IconInfo {


        private String name;
        private String packageName;
        private String drawableName;
        private String category;

        public String drawableName() {
            return drawableName;
        }

        public String name() {
            return name;
        }

        public String packageName() {
            return packageName;
        }

        public String category() {
            return category;
        }

    }

    public enum IconSize
    {
        NORMAL, MINI, NONE
    }

    public enum ThemeStyle
    {
        DEFAULT, STYLE_1, STYLE_2, STYLE_3, STYLE_4
    }

    public enum CardStyle {
        CARD,
        FLAT
    }

    public enum TextColorStyle {
        PRIMARY_TEXT,
        ACCENT }

    public enum GridLayoutStyle {
        PORTRAIT_FLAT_LANDSCAPE_CARD,
        PORTRAIT_FLAT_LANDSCAPE_FLAT }

    /**
     * All four flags default to true.
     */
    public static class DisplayFlags {
        private boolean showBorder = true;
        private boolean showShadow = true;
        private boolean showCount = true;
        private boolean showTitle = true;

        public boolean showCount() {
            return showCount;
        }

        public boolean showShadow() {
            return showShadow;
        }

        public boolean showBorder() {
            return showBorder;
        }

        public boolean showTitle() {
            return showTitle;
        }
    }

    public static class Settings {

        /**
         * Callback that builds a title string from a list of l_2 items.
         */
        public interface TitleFormatter {
            String format(List<l_2> items);
        }

        /**
         * No default, so titleFormatter() returns null unless a formatter is stored.
         */
        private TitleFormatter titleFormatter;

        private ThemeStyle themeStyle = ThemeStyle.STYLE_1;

        private IconSize iconSize = IconSize.NORMAL;

        private CardStyle cardStyle = CardStyle.CARD;
        /**
         * Initializers run in textual order, so this copies cardStyle's value, CARD, at
         * construction. It does not follow later changes to cardStyle, and moving it above
         * cardStyle would copy null.
         */
        private CardStyle gridCardStyle = cardStyle;
        private GridLayoutStyle layoutStyle = GridLayoutStyle.PORTRAIT_FLAT_LANDSCAPE_CARD;
        /**
         * Chained copies again: secondaryCardStyle starts as CARD and secondaryLayoutStyle as
         * PORTRAIT_FLAT_LANDSCAPE_CARD.
         */
        private CardStyle secondaryCardStyle = gridCardStyle;
        private GridLayoutStyle secondaryLayoutStyle = layoutStyle;
        private TextColorStyle textColorStyle = TextColorStyle.PRIMARY_TEXT;
        /**
         * Null rather than empty, so callers of items() and filters() must handle null.
         */
        private List<IconInfo> items = null;
        private boolean sorted = true;
        /**
         * Stays 0 until setColumnCount is called; it is separate from spanCount, which defaults to
         * 4.
         */
        private int columnCount = 0;
        private boolean tintEnabled = false;
        private boolean roundedCorners = false;
        private String allIconsTitle = "All Icons";
        private String[] filters = null;
        private DisplayFlags displayFlags = new DisplayFlags();
        private boolean showHeaders = true;
        private int spanCount = 4;
        private boolean showFilters = true;
        private boolean showAds = false;
        private boolean animated = false;
        private boolean shadowsEnabled = true;
        /**
         * Built once when Settings is created, and adRequest() returns that same object each time.
         */
        private k_2 adRequest = new k_2.b_2(null).f();

        public GridLayoutStyle secondaryLayoutStyle() {
            return secondaryLayoutStyle;
        }

        public CardStyle gridCardStyle() {
            return gridCardStyle;
        }

        public String[] filters() {
            return filters;
        }

        public int columnCount() {
            return columnCount;
        }

        public TitleFormatter titleFormatter() {
            return titleFormatter;
        }

        public CardStyle cardStyle() {
            return cardStyle;
        }

        public ThemeStyle themeStyle() {
            return themeStyle;
        }

        public IconSize iconSize() {
            return iconSize;
        }

        public List<IconInfo> items() {
            return items;
        }

        public GridLayoutStyle layoutStyle() {
            return layoutStyle;
        }

        public DisplayFlags displayFlags() {
            return displayFlags;
        }

        public TextColorStyle textColorStyle() {
            return textColorStyle;
        }

        public String allIconsTitle() {
            return allIconsTitle;
        }

        public int spanCount() {
            return spanCount;
        }

        public k_2 adRequest() {
            return adRequest;
        }

        public CardStyle secondaryCardStyle() {
            return secondaryCardStyle;
        }

        public boolean sorted() {
            return sorted;
        }

        public boolean showHeaders() {
            return showHeaders;
        }

        public boolean showFilters() {
            return showFilters;
        }

        public boolean showAds() {
            return showAds;
        }

        public boolean animated() {
            return animated;
        }

        public boolean shadowsEnabled() {
            return shadowsEnabled;
        }

        public boolean roundedCorners() {
            return roundedCorners;
        }

        public boolean tintEnabled() {
            return tintEnabled;
        }

        /**
         * The value is stored with no range check, so 0 or negative values pass through; returning
         * this allows settings().setColumnCount(3).anotherCall().
         */
        public Settings setColumnCount(int columnCount) {
            this.columnCount = columnCount;
            return this;

        }
    }

}
