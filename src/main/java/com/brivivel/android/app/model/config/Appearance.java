package com.brivivel.android.app.model.config;

/**
 * The look of an app or event stage: the header style and the background and foreground colours
 * ("#rrggbb"), which Utils.getBackgroundColor / getForegroundColor turn into colour ints.
 */
public class Appearance {

    /**
     * How a card header is drawn: the name as text, the icon on a colour, the icon over the icon,
     * or the banner image.
     */
    public enum HeaderType {
        text,
        icon_color,
        icon_icon,
        banner
    }

    public HeaderType header;

    public String backgroundColor;

    public String foregroundColor;

    @Override
    public String toString() {
        return "Appearance{header=" + header + ", backgroundColor=" + backgroundColor
                + ", foregroundColor=" + foregroundColor + "}";
    }
}
