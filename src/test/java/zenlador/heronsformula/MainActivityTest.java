/*
 * Robolectric tests that drive MainActivity through its four text boxes and its single button,
 * which switches between Compute and Reset. Each test builds a fresh activity and then checks the
 * labels, the enabled state of the boxes, the focus and the soft keyboard after each click.
 */
package zenlador.heronsformula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.InputMethodManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Fills every box before clicking, so each call fully replaces the earlier input.
     */
    void press(String a, String b, String c, String places) {
        activity.aBox.setText(a);
        activity.bBox.setText(b);
        activity.cBox.setText(c);
        activity.decimalBox.setText(places);
        activity.button.performClick();
    }

    @Test
    public void computeThenReset() {
        // Sides 2, 3 and 4 give s = 9/2 = 4.5 and area = sqrt(4.5·2.5·1.5·0.5) = sqrt(8.4375) ≈
        // 2.9047, which rounds to 2.905 at 3 places.
        press("2", "3", "4", "3");
        assertEquals("S: 4.5", activity.sLabel.getText().toString());
        assertEquals("Area: 2.905", activity.answer.getText().toString());
        assertFalse(activity.aBox.isEnabled() || activity.decimalBox.isEnabled());
        assertEquals("Reset", activity.button.getText().toString());

        activity.button.performClick();
        assertEquals("", activity.aBox.getText().toString() + activity.cBox.getText()
                + activity.sLabel.getText() + activity.answer.getText());
        assertTrue(activity.aBox.isEnabled() && activity.decimalBox.isEnabled());
        assertTrue(activity.aBox.hasFocus());
        assertTrue(shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        assertEquals("Compute", activity.button.getText().toString());
    }

    @Test
    public void badInput() {
        press("2", "3", "4", "9");
        assertEquals("Area: 2.9047", activity.answer.getText().toString());
        // Resets first, because the button would otherwise act as Reset on the next press.
        activity.button.performClick();

        // An empty side yields no answer and leaves the button on Compute.
        press("3", "", "5", "2");
        assertEquals("", activity.answer.getText().toString());
        assertEquals("Compute", activity.button.getText().toString());

        press("1", "1", "5", "2");
        // Sides 1, 1 and 5 give s = 3.5 and a negative product 3.5·2.5·2.5·(−1.5), so the square
        // root is NaN.
        assertEquals("Area: NaN", activity.answer.getText().toString());
    }
}
