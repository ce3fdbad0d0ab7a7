/*
 * Checks that fromDataString reads a space-separated list of 19 numbers in a fixed order: five
 * single settings, then five MaxManCount, five GrowthRate and four UpgradeCost values.
 */
package welrevo.api;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class GameSettingsTest {

    @Test
    void readsItsValuesInOrder() {
        GameSettings settings = GameSettings.fromDataString(
                "300 2 3 8 5 11 12 13 14 15 21 22 23 24 25 31 32 33 34");

        assertEquals(300, settings.MaxGameLength);
        assertEquals(2, settings.OverfullCampDecreseRate);
        assertEquals(3, settings.TravelCost);
        assertEquals(8, settings.TravelCostStartsWithTurn);
        assertEquals(5, settings.MaxCampSize);
        assertArrayEquals(new int[]{11, 12, 13, 14, 15}, settings.MaxManCount);
        assertArrayEquals(new int[]{21, 22, 23, 24, 25}, settings.GrowthRate);
        assertArrayEquals(new int[]{31, 32, 33, 34}, settings.UpgradeCost);
    }

    @Test
    void tooFewValuesThrow() {
        // Eighteen values leave no input for the last UpgradeCost entry, so parsing fails with an
        // out-of-bounds index rather than returning partial settings.
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> GameSettings.fromDataString("300 2 3 8 5 11 12 13 14 15 21 22 23 24 25 31 32 33"));
    }
}
