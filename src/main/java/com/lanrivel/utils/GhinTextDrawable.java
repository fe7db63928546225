/*
 * The oval fill comes from ShapeDrawable's own paint, set to the fill colour; draw then adds the
 * ring and the centred text on top. The constructor copies the builder's settings into final
 * fields, so changing a builder later does not alter drawables already built.
 */
package com.lanrivel.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A round drawable filled with one colour, with a text (a letter or sign) in its centre and an
 * optional ring in the text colour. Made through builder().beginConfig()...endConfig().buildRound().
 */
public class GhinTextDrawable extends ShapeDrawable {

    private final String text;
    private final Paint textPaint;
    private final Paint borderPaint;
    /**
     * Stroke width of the ring in pixels; 0 means no ring.
     */
    private final int borderThickness;
    /**
     * Text size in pixels. Zero or less sizes the text from the bounds at each draw.
     */
    private final int fontSize;

    protected GhinTextDrawable(Builder builder, String text, int color) {
        super(new OvalShape());
        this.text = text;
        getPaint().setColor(color);
        borderThickness = builder.borderThickness;
        fontSize = builder.fontSize;

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(builder.textColor);
        // Fake bold thickens the chosen typeface's strokes rather than switching to a bold face.
        textPaint.setFakeBoldText(builder.bold);
        textPaint.setTypeface(builder.font);
        textPaint.setTextAlign(Paint.Align.CENTER);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The ring uses the text colour; there is no separate border colour.
        borderPaint.setColor(builder.textColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderThickness);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        // The fill is drawn first, so the ring and text are painted over it.
        super.draw(canvas);
        Rect bounds = getBounds();
        if (borderThickness > 0) {
            RectF ring = new RectF(bounds);
            // A stroke straddles its path, so insetting by half the thickness keeps the whole ring
            // inside the bounds. A thickness of 4 insets the oval by 2 on each side.
            ring.inset(borderThickness / 2f, borderThickness / 2f);
            canvas.drawOval(ring, borderPaint);
        }
        // The size is set at each draw, so the automatic size follows changes to the bounds: 96x64
        // bounds give 32px text.
        textPaint.setTextSize(fontSize > 0 ? fontSize : Math.min(bounds.width(), bounds.height()) / 2f);
        // Ascent is negative, so this lowers the baseline to centre the glyph box vertically. An
        // ascent of -40 and a descent of 10 put the baseline 15px below the centre.
        float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }

    public static class Builder {
        /**
         * Defaults are opaque white text, no ring, light sans-serif, automatic size and not bold.
         */
        private int textColor = 0xFFFFFFFF;
        private int borderThickness;
        private Typeface font = Typeface.create("sans-serif-light", Typeface.NORMAL);
        private int fontSize = -1;
        private boolean bold;

        /**
         * beginConfig and endConfig change nothing; they only frame the chain.
         */
        public Builder beginConfig() {
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder withBorder(int thickness) {
            borderThickness = thickness;
            return this;
        }

        public Builder useFont(Typeface font) {
            this.font = font;
            return this;
        }

        public Builder fontSize(int size) {
            fontSize = size;
            return this;
        }

        public Builder bold() {
            bold = true;
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        public GhinTextDrawable buildRound(String text, int color) {
            return new GhinTextDrawable(this, text, color);
        }
    }
}
