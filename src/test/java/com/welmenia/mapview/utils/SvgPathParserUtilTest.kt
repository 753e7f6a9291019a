/*
 * These tests check that SvgPathParserUtil tracks the bounds of absolute and relative path points,
 * and that a path with a command it does not handle fails with ParseException.
 */
package com.welmenia.mapview.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.ParseException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SvgPathParserUtilTest {

    @Test
    fun boundsCoverAbsoluteAndRelativePoints() {
        val parser = SvgPathParserUtil()
        // Relative commands move from the current point: (10,20), then l gives (40,15), H gives
        // (5,15), v gives (5,55) and c ends at (10,61), so x spans 5–40 and y spans 15–61.
        parser.parsePath("M10,20 l30 -5 H5 v40 c1 2 3 4 5 6z")
        assertEquals(40f, parser.getMax_X())
        assertEquals(5f, parser.getMin_X())
        assertEquals(15f, parser.getMin_Y())
        assertEquals(61f, parser.getMax_Y())
    }

    @Test(expected = ParseException::class)
    fun unknownCommandIsAParseError() {
        SvgPathParserUtil().parsePath("M0 0 A 1 1 0 0 1 5 5z")
    }
}
