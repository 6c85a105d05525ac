/*
 * Plain unit test, with no Android runtime, that reads the shared settings object's defaults and
 * checks one setter.
 */
package com.ralveza.orange.iconpack.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IconPackConfigTest {
    @Test
    public void settingsAreSharedWithTheirDefaults() {
        IconPackConfig.Settings settings = IconPackConfig.settings();
        assertSame(settings, IconPackConfig.settings());

        assertEquals(IconPackConfig.CardStyle.CARD, settings.gridCardStyle());
        assertEquals(IconPackConfig.CardStyle.CARD, settings.secondaryCardStyle());
        assertEquals(settings.layoutStyle(), settings.secondaryLayoutStyle());
        // Items and filters start null and the column count starts at zero, so a caller sees these
        // values until something sets them.
        assertNull(settings.items());
        assertNull(settings.filters());
        assertEquals(0, settings.columnCount());
        assertEquals(4, settings.spanCount());
        IconPackConfig.DisplayFlags flags = settings.displayFlags();
        assertTrue(flags.showBorder() && flags.showShadow() && flags.showCount() && flags.showTitle());
        assertEquals("All Icons", settings.allIconsTitle());
        // The same request object comes back on each call, so it is not rebuilt per call.
        assertSame(settings.adRequest(), settings.adRequest());

        // Setters return the settings themselves, so calls can be chained. The new count stays on
        // the shared object, where any later test in the same JVM would see it.
        assertSame(settings, settings.setColumnCount(3));
        assertEquals(3, settings.columnCount());
    }
}
