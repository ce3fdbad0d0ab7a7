/*
 * Checks the figures Camp derives for growth, upgrade cost and clamped size, using camps built
 * directly against one GameState with default settings.
 */
package welrevo.api;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CampTest {

    /**
     * JUnit makes a fresh instance for each test, so the settings change in one test does not
     * reach the others.
     */
    private final GameState state = new GameState("", new String[4], new GameSettings());

    private Camp camp(int mancount, int size) {
        return new Camp(0, 1, mancount, size, 0, 0, state);
    }

    @Test
    void growthRateFollowsTheThresholdsBelowCapacityShrinksOverItAndStopsAtIt() {
        assertEquals(1, camp(10, 3).getGrowthrate());
        assertEquals(2, camp(20, 3).getGrowthrate());
        assertEquals(3, camp(45, 3).getGrowthrate());
        // With the decrease rate set to 3, a size-1 camp with 25 men loses 3 men a turn, while one
        // with 20 men changes by 0.
        state.getSettings().OverfullCampDecreseRate = 3;
        assertEquals(-3, camp(25, 1).getGrowthrate());
        assertEquals(0, camp(20, 1).getGrowthrate());
    }

    @Test
    void upgradeCostAndWhetherItCanBeUpgraded() {
        assertEquals(30, camp(30, 2).getUpgradeCost());
        assertTrue(camp(30, 2).getCanBeUpgraded());
        assertFalse(camp(29, 2).getCanBeUpgraded());
        // A size-5 camp reports a cost of -1 and cannot be upgraded, however many men it holds.
        assertEquals(-1, camp(500, 5).getUpgradeCost());
        assertFalse(camp(500, 5).getCanBeUpgraded());
    }

    @Test
    void sizeIsKeptWithinOneAndMaxCampSize() {
        assertEquals(1, camp(10, 0).getSize());
        assertEquals(5, camp(10, 9).getSize());
    }
}
