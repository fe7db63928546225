/*
 * A subclass of GhinTextDrawable whose builder overrides each chaining method only to narrow its
 * return type. A chain therefore keeps the subclass builder, and buildRound yields a
 * GhinDeleteDrawable.
 */
package com.lanrivel.utils;

import android.graphics.Typeface;

/**
 * The round "remove" button drawable: a GhinTextDrawable made through its own builder.
 */
public class GhinDeleteDrawable extends GhinTextDrawable {

    /**
     * The constructor is private, so instances come only from this builder.
     */
    private GhinDeleteDrawable(GhinTextDrawable.Builder builder, String text, int color) {
        super(builder, text, color);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * bold() is not overridden, so it returns the base builder type. The object is still this
     * Builder, though, so buildRound still creates a GhinDeleteDrawable, typed only as
     * GhinTextDrawable.
     */
    public static class Builder extends GhinTextDrawable.Builder {
        @Override
        public Builder beginConfig() {
            return this;
        }

        @Override
        public Builder textColor(int color) {
            super.textColor(color);
            return this;
        }

        @Override
        public Builder withBorder(int thickness) {
            super.withBorder(thickness);
            return this;
        }

        @Override
        public Builder useFont(Typeface font) {
            super.useFont(font);
            return this;
        }

        @Override
        public Builder fontSize(int size) {
            super.fontSize(size);
            return this;
        }

        @Override
        public Builder endConfig() {
            return this;
        }

        @Override
        public GhinDeleteDrawable buildRound(String text, int color) {
            return new GhinDeleteDrawable(this, text, color);
        }
    }
}
