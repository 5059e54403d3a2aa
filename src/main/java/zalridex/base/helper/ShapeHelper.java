/*
 * Builds GradientDrawable backgrounds through a fluent builder. A factory method picks the shape,
 * chained setters record fill, stroke, dash, gradient, size and corner options in fields, and
 * make() turns those options into a drawable. into() calls make() once per view, so each view gets
 * its own drawable instance. The builder can be reused after make(), except that a drawable
 * supplied through with() is used only by the first make() call.
 */
package zalridex.base.helper;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ShapeHelper {

    public static final int RECTANGLE = GradientDrawable.RECTANGLE;
    public static final int OVAL = GradientDrawable.OVAL;
    public static final int LINE = GradientDrawable.LINE;
    public static final int RING = GradientDrawable.RING;

    /**
     * The corner flags are bit masks that can be OR-ed together. CORNER_ALL is 0, meaning no mask,
     * and in that case make() applies the radius uniformly to all four corners.
     */
    public static final int CORNER_ALL = 0;
    public static final int CORNER_LEFT_TOP = 1;
    public static final int CORNER_RIGHT_TOP = 1 << 1;
    public static final int CORNER_RIGHT_BOTTOM = 1 << 2;
    public static final int CORNER_LEFT_BOTTOM = 1 << 3;
    public static final int CORNER_TOP = CORNER_LEFT_TOP | CORNER_RIGHT_TOP;
    public static final int CORNER_BOTTOM = CORNER_RIGHT_BOTTOM | CORNER_LEFT_BOTTOM;
    public static final int CORNER_LEFT = CORNER_LEFT_BOTTOM | CORNER_LEFT_TOP;
    public static final int CORNER_RIGHT = CORNER_RIGHT_BOTTOM | CORNER_RIGHT_TOP;


    @IntDef(value = {RECTANGLE, OVAL, LINE, RING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Shape{}

    @IntDef(value = {CORNER_ALL, CORNER_LEFT_TOP, CORNER_RIGHT_TOP, CORNER_RIGHT_BOTTOM,
            CORNER_LEFT_BOTTOM, CORNER_TOP, CORNER_BOTTOM, CORNER_LEFT, CORNER_RIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Corner{}

    private int shape;
    private float radius;
    private int gradientType = GradientDrawable.LINEAR_GRADIENT;
    private GradientDrawable.Orientation mOrientation;
    private int solid;
    private int strokeColor;
    private int corner;
    private int stroke;
    /**
     * If size() is never called, the -1 values are passed to setSize unchanged, which matches the
     * GradientDrawable default of no intrinsic size.
     */
    private int width = -1;
    private int height = -1;
    private int dashWidth;
    private int dashGap;
    private int[] gradients;
    private GradientDrawable mDrawable;

    private ShapeHelper(@Shape int shape){
        this.shape = shape;
    }

    public static ShapeHelper rectangle(){
         return new ShapeHelper(RECTANGLE);
    }

    public static ShapeHelper oval(){
        return new ShapeHelper(OVAL);
    }

    public static ShapeHelper ring(){
        return new ShapeHelper(RING);
    }

    /**
     * Wraps an existing drawable. On the first call, make() applies the recorded options to that
     * drawable instead of creating a new one.
     */
    public static ShapeHelper with(GradientDrawable drawable){
        ShapeHelper helper = rectangle();
        helper.mDrawable = drawable;
        return helper;
    }

    public ShapeHelper shape(@Shape int shape){
        this.shape = shape;
        return this;
    }
    public ShapeHelper color(@ColorInt int color){
        this.solid = color;
        return this;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it does not recognize, such as
     * "red1".
     */
    public ShapeHelper color(String color){
        this.solid = Color.parseColor(color);
        return this;
    }

    public ShapeHelper corner(@Corner int corner){
        this.corner = corner;
        return this;
    }
    public ShapeHelper radius(float radius){
        this.radius = radius;
        return this;
    }

    public ShapeHelper stroke(int width){
        this.stroke = width;
        return this;
    }
    public ShapeHelper strokeColor(int color){
        this.strokeColor = color;
        return this;
    }
    public ShapeHelper dashWidth(int width){
        this.dashWidth = width;
        return this;
    }
    public ShapeHelper dashGap(int gap){
        this.dashGap = gap;
        return this;
    }

    public ShapeHelper gradient(GradientDrawable.Orientation orientation,
                                int[] gradients){
        this.gradients = gradients;
        this.mOrientation = orientation;
        return this;
    }

    public ShapeHelper gradient(GradientDrawable.Orientation orientation,
                                String... colors){
        this.mOrientation = orientation;
        // A null varargs array leaves any earlier gradients untouched, but the orientation is
        // still set.
        if (colors != null){
            this.gradients = new int[colors.length];
            for (int i = 0; i < gradients.length; i++) {
                gradients[i] = Color.parseColor(colors[i]);
            }
        }
        return this;
    }

    public ShapeHelper size(int size){
        return size(size, size);
    }

    /**
     * The values are in pixels and are passed straight to setSize; size(n) makes a square.
     */
    public ShapeHelper size(int width, int height){
        this.width = width;
        this.height = height;
        return this;
    }

    public Drawable make(){
        GradientDrawable drawable;
        if (mDrawable == null){
            // A non-null orientation selects the gradient constructor, even if gradients is still
            // null because gradient was called with a null int array.
            if (mOrientation != null){
                drawable = new GradientDrawable(mOrientation, gradients);
            }else{
                drawable = new GradientDrawable();
            }
        }else{
            drawable = mDrawable;
        }
        mDrawable = null;
        // Gradient and solid fill are mutually exclusive. With an orientation, the solid color is
        // ignored; without one, solid is used, and its default of 0 is fully transparent.
        if (mOrientation != null){
            drawable.setGradientType(gradientType);
        }else{
            drawable.setColor(solid);
        }
        drawable.setShape(shape);
        // A stroke width of 0, the default, draws no stroke; a dashWidth of 0 gives a solid line.
        drawable.setStroke(stroke, strokeColor,dashWidth, dashGap);

        drawable.setSize(width, height);
        if (corner == CORNER_ALL){
            drawable.setCornerRadius(radius);
        }else{
            // radii are laid out as (x, y) pairs: left-top, right-top, right-bottom, left-bottom
            float[] radii = new float[8];
            int[] corners = new int[]{CORNER_LEFT_TOP, CORNER_RIGHT_TOP, CORNER_RIGHT_BOTTOM, CORNER_LEFT_BOTTOM};
            for (int i = 0; i < corners.length; i++) {
                // For example, with corner = CORNER_TOP (binary 0011), the test matches i = 0 and
                // i = 1, so radii becomes {r, r, r, r, 0, 0, 0, 0}.
                if ((corner & corners[i]) == corners[i]){
                    radii[2 * i] = radius;
                    radii[2 * i + 1] = radius;
                }
            }
            drawable.setCornerRadii(radii);
        }
        return drawable;
    }

    /**
     * A null element inside views throws NullPointerException when setBackground is called on it.
     */
    public void into(View... views){
        if (views!= null){
            for (View v : views) {
                v.setBackground(make());
            }
        }
    }
}
