/*
 * Checks ShapeHelper's builder: shape factories, fill colour from a string or int, dashed stroke,
 * size, radius, a corner mask that limits rounding, linear gradients, into giving each view its
 * own drawable, and with reusing a given drawable for one make.
 */
package zalridex.base.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowGradientDrawable;

@RunWith(RobolectricTestRunner.class)
public class ShapeHelperTest {

    @Test
    public void intoSetsTheBuiltDrawableAsEachViewsBackground() {
        Context context = RuntimeEnvironment.getApplication();
        View first = new View(context);
        View second = new View(context);

        // Values set here are read back through the drawable and its Robolectric shadow for each
        // view below.
        ShapeHelper.oval().color("#FF0000").stroke(2).strokeColor(Color.BLUE).dashWidth(4).dashGap(3)
                .size(10, 20).radius(5).into(first, second);

        for (View view : new View[]{first, second}) {
            GradientDrawable drawable = (GradientDrawable) view.getBackground();
            ShadowGradientDrawable shadow = shadowOf(drawable);
            assertEquals(GradientDrawable.OVAL, drawable.getShape());
            // The string "#FF0000" parses to the same int as Color.RED.
            assertEquals(Color.RED, drawable.getColor().getDefaultColor());
            assertEquals(2, shadow.getStrokeWidth());
            assertEquals(Color.BLUE, shadow.getStrokeColor());
            assertEquals(4f, shadow.getStrokeDashWidth(), 0f);
            assertEquals(3f, shadow.getStrokeDashGap(), 0f);
            assertEquals(10, drawable.getIntrinsicWidth());
            assertEquals(20, drawable.getIntrinsicHeight());
            assertEquals(5f, drawable.getCornerRadius(), 0f);
        }
        // Each view gets a distinct drawable, so changing one background leaves the other alone.
        assertNotSame(first.getBackground(), second.getBackground());
    }

    @Test
    public void cornerMaskRoundsOnlyTheChosenCorners() {
        GradientDrawable all = (GradientDrawable) ShapeHelper.rectangle().radius(8).make();
        // With no corner mask a single corner radius is set and no per-corner array exists.
        assertNull(all.getCornerRadii());
        assertEquals(8f, all.getCornerRadius(), 0f);

        GradientDrawable top = (GradientDrawable) ShapeHelper.rectangle().corner(ShapeHelper.CORNER_TOP).radius(8).make();
        // Radii come as x,y pairs in order top-left, top-right, bottom-right, bottom-left, so
        // CORNER_TOP with 8 gives 8 to the first two pairs and 0 to the last two.
        assertArrayEquals(new float[]{8, 8, 8, 8, 0, 0, 0, 0}, top.getCornerRadii(), 0f);

        GradientDrawable left = (GradientDrawable) ShapeHelper.ring().corner(ShapeHelper.CORNER_LEFT).radius(8).make();
        assertEquals(GradientDrawable.RING, left.getShape());
        // CORNER_LEFT rounds top-left and bottom-left, so the first and last pairs are 8 and the
        // middle ones 0.
        assertArrayEquals(new float[]{8, 8, 0, 0, 0, 0, 8, 8}, left.getCornerRadii(), 0f);
    }

    @Test
    public void gradientTakesColourStringsAndWithReusesTheGivenDrawableOnce() {
        GradientDrawable gradient = (GradientDrawable) ShapeHelper.rectangle()
                .gradient(GradientDrawable.Orientation.LEFT_RIGHT, "#FF0000", "#0000FF").make();
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, gradient.getOrientation());
        // Both strings become colour ints in the given order, and the gradient type is linear.
        assertArrayEquals(new int[]{Color.RED, Color.BLUE}, gradient.getColors());
        assertEquals(GradientDrawable.LINEAR_GRADIENT, gradient.getGradientType());

        GradientDrawable given = new GradientDrawable();
        ShapeHelper helper = ShapeHelper.with(given).color(Color.GREEN);
        // The first make returns the drawable passed to with, now coloured green.
        assertSame(given, helper.make());
        assertEquals(Color.GREEN, given.getColor().getDefaultColor());
        // A second make no longer returns the given drawable, so with applies to one make only.
        assertNotSame(given, helper.make());
    }
}
