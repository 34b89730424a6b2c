/*
 * The asset font folder is listed once, in the constructor. A Typeface is created on the first
 * request for a name and kept in a map for later calls. A name outside the listed files gets
 * Typeface.DEFAULT and no load is attempted.
 */
package com.group.diamondestate.seasonalGreetings.motionview.utils;

import android.content.res.Resources;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fonts shipped in the app's assets ("font/"), by file name, each loaded once.
 */
public class FontProvider {

    private static final String FOLDER = "font/";
    private static final String DEFAULT_FONT = "OpenSans-Regular.ttf";

    private final Resources resources;
    private final Map<String, Typeface> typefaces = new HashMap<>();
    private final List<String> fontNames = new ArrayList<>();

    public FontProvider(Resources resources) {
        this.resources = resources;
        try {
            // Listing takes the folder path without its trailing slash, so the slash is dropped
            // here; FOLDER keeps it for building file paths.
            String[] names = resources.getAssets().list(FOLDER.substring(0, FOLDER.length() - 1));
            if (names != null) fontNames.addAll(Arrays.asList(names));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<String> getFontNames() {
        return fontNames;
    }

    public String getDefaultFontName() {
        // Returns OpenSans-Regular.ttf when it is listed or when nothing is listed; otherwise it
        // returns the first listed file. In the empty case the name isn't listed, so getTypeface
        // maps it to DEFAULT.
        return fontNames.contains(DEFAULT_FONT) || fontNames.isEmpty() ? DEFAULT_FONT : fontNames.get(0);
    }

    /** The named font, or the system default when the name is not one of the assets. */
    public Typeface getTypeface(String name) {
        if (name == null || !fontNames.contains(name)) return Typeface.DEFAULT;
        Typeface typeface = typefaces.get(name);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(resources.getAssets(), FOLDER + name);
            typefaces.put(name, typeface);
        }
        return typeface;
    }
}
