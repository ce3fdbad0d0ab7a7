/*
 * Drives Helper.executeBot with scripted input and a bot that records each GameState it receives.
 * Each go hands one state to the bot and is echoed back, and team names and ENV settings carry
 * into that state. A parse failure stops the loop.
 */
package welrevo.api;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HelperTest {

    private final List<GameState> states = new ArrayList<>();

    private final IBot bot = new IBot() {
        @Override
        public void doTurn(GameState state) {
            states.add(state);
        }

        @Override
        public String getName() {
            return "Tester";
        }
    };

    @Test
    void teamNamesSettingsAndEachTurnsLinesReachTheBot() {
        StdIo io = StdIo.run("name?\nTN1: Us\nTN2: Them\n"
                + "ENV 9 2 3 4 5 21 41 61 81 101 6 7 8 9 10 11 31 51 71\n"
                + "C 0 0 1 10 1\nA 2 5 0 0 3 2\ngo\nC 1 1 2 7 2\ngo\n", () -> Helper.executeBot(bot));

        assertEquals("Tester\ngo\ngo\n", io.out);
        assertEquals(2, states.size());
        GameState first = states.get(0);
        assertEquals("Us", first.getTeamNames()[0]);
        assertEquals("Them", first.getTeamNames()[1]);
        assertEquals(9, first.getSettings().MaxGameLength);
        assertEquals(71, first.getSettings().UpgradeCost[3]);
        assertEquals(1, first.getNumCamps());
        assertEquals(1, first.getNumArmies());
        // The second state holds only that turn's camp, because the first turn's army is not
        // carried over.
        GameState second = states.get(1);
        assertEquals(1, second.getNumCamps());
        assertEquals(2, second.getCamp(0).getOwner());
        assertEquals(0, second.getNumArmies());
    }

    @Test
    void aLineThatFailsToParseEndsTheLoopWithTheErrorOnStandardError() {
        // The two-value ENV line throws before name? is read. Nothing is printed, not even the
        // name, and the error text appears on standard error.
        StdIo io = StdIo.run("ENV 1 2\nname?\nC 0 0 1 10 1\ngo\n", () -> Helper.executeBot(bot));

        assertEquals("", io.out);
        assertTrue(io.err.contains("Exception"), io.err);
        assertTrue(states.isEmpty());
    }
}
