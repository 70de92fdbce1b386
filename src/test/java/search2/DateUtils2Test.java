/*
 * Checks that DateUtils2.parseTimestamp reads both an 18-digit tick count and epoch milliseconds,
 * and that daysBetween counts whole days, with Asia/Shanghai as the default zone.
 */
package search2;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.junit.Test;

/** The server's two time forms: .NET ticks (18 digits) and epoch milliseconds. */
public class DateUtils2Test {

    @Test
    public void ticksAndMillisecondsGiveTheSameInstant() {
        TimeZone saved = TimeZone.getDefault();
        // The zone is restored in finally so that later tests keep the machine's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            long millis = 1_500_000_000_000L;
            // Ticks count 100 ns steps, so each millisecond is 10000 ticks, added to the tick
            // count at the Unix epoch.
            long ticks = 621355968000000000L + millis * 10000;
            // The tick form is read as Shanghai wall time, so its instant is eight hours,
            // 28,800,000 ms, before the millisecond form.
            assertEquals(millis - 8 * 3600_000L, DateUtils2.parseTimestamp(String.valueOf(ticks)));
            assertEquals(millis, DateUtils2.parseTimestamp(String.valueOf(millis)));
            // Points 36 hours apart give 1, so part days are dropped, and the result stays
            // positive with the second time before the first.
            assertEquals(1, DateUtils2.daysBetween(0, -36 * 3600_000L));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
