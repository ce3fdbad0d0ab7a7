/*
 * Builds one GameState from raw turn text, then checks its parsing, its owner queries and figures,
 * and how issued orders are both printed and applied to the local state. The fixture mixes
 * well-formed lines with short ones, and player 1 is the owner that the My queries return.
 */
package welrevo.api;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GameStateTest {

    /**
     * Camp fields are x, y, owner, mancount and size. Army fields are owner, mancount, source,
     * destination, trip duration and turns remaining. The short lines "C 1 2 3" and "A 2 7 2 0 5"
     * are dropped, and IDs follow the order of the kept lines, so the camp at (6,8) gets ID 2.
     */
    private final GameState state = new GameState(
            "C 0 0 1 30 2\n"
            + "C 1 2 3\n"
            + "C 3 4 0 5 1\n"
            + "C 6 8 2 40 3\n"
            + "C 1 1 1 12 1\n"
            + "A 1 10 0 2 5 4\n"
            + "A 2 7 2 0 5\n"
            + "A 3 7 2 0 10 3\n", new String[4], new GameSettings());

    private static List<Integer> ids(List<Camp> camps) {
        return camps.stream().map(Camp::getID).collect(Collectors.toList());
    }

    @Test
    void readsWellFormedCampAndArmyLinesAndAnswersTheOwnerQueries() {
        assertEquals(4, state.getNumCamps());
        Camp third = state.getCamp(2);
        assertEquals(2, third.getID());
        assertEquals(6, third.getX());
        assertEquals(8, third.getY());
        assertEquals(2, third.getOwner());
        assertEquals(40, third.getMancount());
        assertEquals(3, third.getSize());

        assertEquals(2, state.getNumArmies());
        Army army = state.getArmy(0);
        assertEquals(10, army.getMancount());
        assertEquals(0, army.getSource());
        assertEquals(2, army.getDestination());
        assertEquals(5, army.getTripDuration());
        assertEquals(4, army.getTurnsRemaining());
        assertEquals(3, state.getArmy(1).getOwner());

        assertEquals(List.of(0, 3), ids(state.getMyCamps()));
        assertEquals(List.of(2), ids(state.getHostileCamps()));
        assertEquals(List.of(1), ids(state.getNeutralCamps()));
        assertEquals(List.of(1, 2), ids(state.getNotMyCamps()));
        assertEquals(List.of(army), state.getMyArmies());
    }

    @Test
    void figures() {
        // Both results match the Euclidean length rounded up: (0,0) to (1,1) is √2, which gives 2,
        // and √(36+64) gives 10.
        assertEquals(2, state.calculateDistance(state.getCamp(0), state.getCamp(3)));
        assertEquals(10, state.calculateDistance(state.getCamp(0), state.getCamp(2)));
        assertEquals(0, state.calculateTravelCost(state.getCamp(0), state.getCamp(1)));
        assertEquals(3, state.calculateTravelCost(state.getCamp(0), state.getCamp(2)));

        assertEquals(3, state.getProduction(1));
        // Player 1 holds camps with 30 and 12 men plus an army of 10, which gives 52.
        assertEquals(52, state.getTotalMancount(1));

        assertTrue(state.isAlive(2));
        // Player 3 owns no camp, only an army, and still counts as alive, while player 4 owns
        // nothing.
        assertTrue(state.isAlive(3));
        assertFalse(state.isAlive(4));
    }

    @Test
    void ordersArePrintedAndAppliedToTheLocalState() {
        Camp source = state.getCamp(0);
        Camp small = state.getCamp(3);
        StdIo io = StdIo.run("", () -> {
            state.issueOrder(source, state.getCamp(2), 12);
            state.upgradeCamp(small);
            state.finishTurn();
        });

        // Moving 12 men leaves 30 − 12 = 18 at the source and adds an army whose trip duration and
        // turns remaining both equal the distance of 10. The upgrade takes 10 of the size-1 camp's
        // 12 men, leaving 2.
        assertEquals("MV 0 2 12\nUP 3\ngo\n", io.out);
        assertEquals(18, source.getMancount());
        Army sent = state.getMyArmies().get(1);
        assertEquals(12, sent.getMancount());
        assertEquals(0, sent.getSource());
        assertEquals(2, sent.getDestination());
        assertEquals(10, sent.getTripDuration());
        assertEquals(10, sent.getTurnsRemaining());
        assertEquals(2, small.getMancount());
        assertEquals(2, small.getSize());
    }
}
