/*
 * Runs the bot's main over scripted standard input through StdIo, then checks what it prints: its
 * team name, one move order on the first turn, and only a go on the second.
 */
import org.junit.jupiter.api.Test;
import welrevo.api.StdIo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RndBotTest {

    @Test
    void answersItsNameMovesHalfOfOneOwnCampThenWaitsWhileItsArmyIsInFlight() {
        String camps = "C 0 0 1 30 2\nC 5 0 1 12 1\nC 10 10 0 5 1\n";
        // Player 1 owns camps 0 (30 men) and 1 (12 men). The second turn adds a player-1 army in
        // flight, and the bot then prints no order.
        StdIo io = StdIo.run("name?\n" + camps + "go\n" + camps + "A 1 15 0 2 15 14\ngo\n",
                () -> RndBot.main(new String[0]));

        String[] lines = io.out.split("\n");
        assertEquals(4, lines.length, io.out);
        assertEquals("Eh?!|Teamname", lines[0]);
        String[] order = lines[1].split(" ");
        assertEquals("MV", order[0]);
        int source = Integer.parseInt(order[1]);
        int destination = Integer.parseInt(order[2]);
        assertTrue(source == 0 || source == 1, lines[1]);
        assertTrue(destination >= 0 && destination <= 2, lines[1]);
        // The order sends half the source's men: 30 gives 15, and 12 gives 6.
        assertEquals(source == 0 ? 15 : 6, Integer.parseInt(order[3]));
        assertEquals("go", lines[2]);
        assertEquals("go", lines[3]);
    }
}
