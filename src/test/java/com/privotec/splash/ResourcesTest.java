/*
 * Checks under Robolectric that the app's resources load as expected, all through one shared
 * Resources instance. One test walks several modules' R classes by reflection and asks Resources
 * to name each id back. Others parse a raw Joda zone file and format a plurals entry.
 */
package com.privotec.splash;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneOffset;
import org.joda.time.DateTimeZone;
import org.joda.time.tz.DateTimeZoneBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdOfEveryModuleNamesItsResource() throws Exception {
        String[] modules = {"splash", "applovinadsproviders", "flurryanalytics", "gameleveldata",
                "inmobiadsproviders", "runtimeconfig", "ttanalytics", "publishing.ttunity"};
        for (String module : modules) {
            // getClasses yields the public nested classes such as R.string, whose simple name must
            // equal the resource type name.
            for (Class<?> type : Class.forName("com.privotec." + module + ".R").getClasses()) {
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    // Labels each failure with module, type and field so a mismatch points to its
                    // entry.
                    String where = module + " R." + type.getSimpleName() + "." + field.getName();
                    assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                    assertEquals(where, field.getName(), resources.getResourceEntryName(id));
                }
            }
        }
    }

    @Test
    public void zoneFileReadsIntoItsOffsets() throws Exception {
        DateTimeZone london;
        try (InputStream in = resources.openRawResource(R.raw.joda_europe_london)) {
            london = DateTimeZoneBuilder.readFrom(in, "Europe/London");
        }
        // Midnight UTC on 15 January falls in winter, so the offset is 0 ms; on 15 July summer
        // time gives 3,600,000 ms.
        assertEquals(0, london.getOffset(millis(LocalDate.of(2020, 1, 15))));
        assertEquals(60 * 60 * 1000, london.getOffset(millis(LocalDate.of(2020, 7, 15))));
    }

    @Test
    public void pluralsFormatTheirQuantity() {
        // The second argument picks the plural form and the third fills the placeholder, so 1 and
        // 3 give two wordings.
        assertEquals("tomorrow", resources.getQuantityString(R.plurals.joda_time_android_in_num_days, 1, 1));
        assertEquals("in 3 days", resources.getQuantityString(R.plurals.joda_time_android_in_num_days, 3, 3));
    }

    /**
     * Epoch milliseconds at midnight UTC on the given date.
     */
    private static long millis(LocalDate date) {
        return date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }
}
