package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** The string and date helpers that the screens of unnamed N-Z format their values with. */
public class UnzHelpersTest {

    @Test
    public void currentDateFollowsTheGivenPattern() {
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        assertEquals(today, DateUtils.formatCurrentDate("yyyyMMdd"));
    }

    @Test
    public void unusableInputGivesTheSameFallbackOnEveryDatePath() throws Exception {
        // a pattern SimpleDateFormat rejects, and a date that is not eight characters long
        String fromPattern = DateUtils.formatCurrentDate("'unclosed");
        assertEquals(DateUtils.reformatCompactDate(null, "."), fromPattern);
        // the push settings and child discount screens: a server date that its pattern can't parse shows the same
        assertEquals(fromPattern, DateUtils.formatDate(DateUtils.parseDateWithPattern("20261215", "'unclosed"), "yyyyMMdd"));
    }

    @Test
    public void nullToEmptyKeepsTextAndMapsNullToTheProgramsEmptyValue() throws Exception {
        String text = "1234";
        assertSame(text, StringUtils.nullToEmpty(text));
        assertEquals(StringUtils.reencode(null), StringUtils.nullToEmpty(null));
    }
}
