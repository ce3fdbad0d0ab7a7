/*
 * A random bot. On any turn when none of its own armies is in transit, it sends half the men of
 * one randomly picked owned camp to a camp picked at random from every camp. The target can be an
 * enemy camp, a neutral camp, its own camp or even the same camp. main hands the bot to
 * Helper.executeBot, which runs the turn loop.
 */
import welrevo.api.Camp;
import welrevo.api.GameState;
import welrevo.api.Helper;
import welrevo.api.IBot;

import java.util.List;
import java.util.Random;

public class RndBot implements IBot{

    public static void main(String[] args) {
        RndBot bot = new RndBot();

        Helper.executeBot(bot);
    }
    
    @Override
    public void doTurn(GameState state) {
        if (state.getMyArmies().size() == 0) {
            Random rnd = new Random();

            //fetch all my camps: 
            Camp from = null;
            List<Camp> myCamps = state.getMyCamps();
            if (myCamps.size() > 0) {
                from = myCamps.get(rnd.nextInt(myCamps.size()));
            }

            Camp to = null;
            List<Camp> allCamps = state.getCamps();
            to = allCamps.get(rnd.nextInt(allCamps.size()));

            // from stays null when the bot owns no camp, which skips the order. Integer division
            // rounds down, so a camp of 7 sends 3 and keeps 4.
            if (from != null && to != null) {
                //issue order half the manpower:
                state.issueOrder(from, to, from.getMancount() / 2);
            }
        }
    }

    @Override
    public String getName() {
        return "Eh?!|Teamname";
    }
}
