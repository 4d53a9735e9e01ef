/*
 * Pins three small helpers: SQLHelper's placeholder selection and quote doubling, ColorHelper's
 * step to the next preset colour, and Grammar's rule that zero and one stay singular.
 */
package chak.generic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GenericHelpersTest {

	@Test
	public void sqlHelperBuildsPlaceholdersAndEncodesQuotes() {
		// A count of 0 still yields one placeholder, the same as a count of 1.
		assertEquals("( id = ?)", SQLHelper.buildSelection(0, "id"));
		assertEquals("( id = ?)", SQLHelper.buildSelection(1, "id"));
		assertEquals("( id = ? OR id = ? OR id = ?)", SQLHelper.buildSelection(3, "id"));
		// Each single quote is doubled, as SQL string literals require, and decode turns the
		// result back into the input.
		assertEquals("Bob''s ''Toy''", SQLHelper.encode("Bob's 'Toy'"));
		assertEquals("Bob's 'Toy'", SQLHelper.decode(SQLHelper.encode("Bob's 'Toy'")));
	}

	@Test
	public void colorHelperGivesNextColourAndWrapsFromLastToFirst() {
		int[] colors = ColorHelper.PRESET_COLOR;
		ColorHelper helper = new ColorHelper();
		assertEquals(colors[1], helper.getColor(colors[0]));
		// After the last preset colour the helper wraps round to the first.
		assertEquals(colors[0], helper.getColor(colors[colors.length - 1]));
	}

	@Test
	public void grammarKeepsZeroAndOneSingular() {
		assertEquals("Bear", Grammar.pluralize("Bear", 0));
		assertEquals("Bear", Grammar.pluralize("Bear", 1));
		assertEquals("Bears", Grammar.pluralize("Bear", 2));
		assertTrue(Grammar.isSingular(0));
		assertTrue(Grammar.isSingular(1));
		assertFalse(Grammar.isSingular(2));
	}
}
