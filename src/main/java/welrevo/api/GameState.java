/*
 * Turns one turn's text into lists of camps and armies, and offers filtered views, per-player
 * totals and distance and travel-cost math on them. Owner 0 is neutral, 1 is this bot and 2 or
 * more is an enemy. issueOrder and upgradeCamp update the local objects and print an MV or UP
 * command to standard output, and finishTurn prints go. Helper builds a fresh state each turn,
 * calls the bot, then calls finishTurn, so every order has to be issued before that last call.
 */
package welrevo.api;

import java.util.ArrayList;
import java.util.List;

public class GameState {

    // this represents the game state
    private final ArrayList<Camp> camps;
    private final ArrayList<Army> armies;
    private String[] teamnames;

    private GameSettings settings;

    // constructor, does nothing except parsing the data into the Camps and Armies sets.
    public GameState(String data, String[] teamnames, GameSettings settings) {
        this.settings = settings;
        this.camps = new ArrayList<Camp>();
        this.armies = new ArrayList<Army>();

        // Each Camp constructor reads the settings through this state, so settings must already be
        // assigned before parsing starts.
        this.parseGameState(data);
        this.teamnames = teamnames;
    }

    public String[] getTeamNames() {
        return this.teamnames;
    }

    public GameSettings getSettings() {
        return settings;
    }

    // calculates euclidean distance between two points, rounding up.
    public int calculateDistance(Camp a, Camp b) {
        double xdif = a.getX() - b.getX();
        double ydif = a.getY() - b.getY();
        // Results round up. dx 3 and dy 4 give 5, while dx 1 and dy 1 give about 1.41, which
        // becomes 2. issueOrder also uses this value as the trip duration.
        return (int) Math.ceil(Math.sqrt(xdif * xdif + ydif * ydif));
    }

    public int calculateTravelCost(Camp a, Camp b) {
        // Trips no longer than TravelCostStartsWithTurn cost nothing. With the defaults 7 and 1,
        // distance 10 costs 3, and distance 5 would give -2, which is clamped to 0.
        int cost = (calculateDistance(a, b) - settings.TravelCostStartsWithTurn) * settings.TravelCost;
        if (cost < 0) {
            cost = 0;
        }
        return cost;
    }

    /**
     * Ends bot turn
     */
    public void finishTurn() {
        // The flush makes sure the engine receives go at once, since it waits for it before moving
        // on.
        System.out.println("go");
        System.out.flush();
    }

    /**
     * Gets Army at location
     *
     * @param index Location
     * @return
     */
    public Army getArmy(int index) {
        return this.armies.get(index);
    }

    /**
     * Gets Camp at location
     *
     * @param index Location
     * @return
     */
    public Camp getCamp(int index) {
        return this.camps.get(index);
    }

    /**
     * Retrieve a list of all Camps
     *
     * @return
     */
    public List<Camp> getCamps() {
        // This returns the internal list itself rather than a copy, so changing it changes this
        // state.
        return this.camps;
    }

    /**
     * Returns a list of all Camps hostile to me
     *
     * @return
     */
    public List<Camp> getHostileCamps() {
        List<Camp> list = new ArrayList<>();
        for (Camp c : this.camps) {
            if (c.getOwner() >= 2) {
                list.add(c);
            }
        }
        return list;
    }

    /**
     * Gets a list of all my Armies
     *
     * @return
     */
    public List<Army> getMyArmies() {
        List<Army> list = new ArrayList<>();
        for (Army a : this.armies) {
            // Armies added by issueOrder earlier in the same turn have owner 1, so they show up
            // here too.
            if (a.getOwner() == 1) {
                list.add(a);
            }
        }
        return list;
    }

    /**
     * Gets list of all camps owned by me
     *
     * @return
     */
    public List<Camp> getMyCamps() {
        List<Camp> list = new ArrayList<>();
        for (Camp c : this.camps) {
            if (c.getOwner() == 1) {
                list.add(c);
            }
        }
        return list;
    }

    /**
     * Gest List of all neutral camps
     *
     * @return
     */
    public List<Camp> getNeutralCamps() {
        List<Camp> list = new ArrayList<>();
        for (Camp c : this.camps) {
            if (c.getOwner() == 0) {
                list.add(c);
            }
        }
        return list;
    }

    /**
     * Gets a List of all camps NOT owned by me
     *
     * @return
     */
    public List<Camp> getNotMyCamps() {
        List<Camp> list = new ArrayList<>();
        for (Camp c : this.camps) {
            if (c.getOwner() != 1) {
                list.add(c);
            }
        }
        return list;
    }

    /**
     * Gets Number of Armies in game
     *
     * @return
     */
    public int getNumArmies() {
        return this.armies.size();
    }

    /**
     * Gets number of Camps in play
     *
     * @return
     */
    public int getNumCamps() {
        return this.camps.size();
    }

    public int getProduction(int forPlayer) {
        int production = 0;
        for (Camp c : this.camps) {
            if (c.getOwner() == forPlayer) {
                // Overfull camps have a negative growth rate, so the total production can be below
                // zero.
                production += c.getGrowthrate();
            }
        }
        return production;
    }

    public int getTotalMancount(int forPlayer) {
        int count = 0;
        for (Camp c : this.camps) {
            if (c.getOwner() == forPlayer) {
                count += c.getMancount();
            }
        }
        // Men still marching count toward the player's total as well as men in camps.
        for (Army a : this.armies) {
            if (a.getOwner() == forPlayer) {
                count += a.getMancount();
            }
        }
        return count;
    }
    
    /**
     * A player counts as alive while owning at least one camp or at least one army in transit.
     */
    public boolean isAlive(int player) {
        for (Camp c: camps ) {
            if (c.getOwner() == player) {
                return true;
            }
        } 
        for (Army a: armies ) {
            if (a.getOwner() == player) {
                return true;
            }
        }
        return false;
    }

    public void issueOrder(Camp source, Camp destination, int manCount) {
        // The local count drops at once, so later reads in the same turn see the reduced camp.
        source.setMancount(source.getMancount() - manCount);

        int sourceID = source.getID();
        int destinationID = destination.getID();
        int duration = calculateDistance(source, destination);

        // The new army gets owner 1, and both its trip duration and turns remaining equal the
        // rounded distance.
        armies.add(new Army(1, manCount, sourceID, destinationID, duration, duration));

        // The command prints as source id, destination id and men, for example MV 0 3 12.
        System.out.printf("MV %d %d %d%n", sourceID, destinationID, manCount);
        System.out.flush();
    }

    public void upgradeCamp(Camp camp) {
        int cost = camp.getUpgradeCost();
        // With the defaults, a size 1 camp holding 15 men pays UpgradeCost[0] = 10, keeps 5 men
        // and becomes size 2.
        camp.setMancount(camp.getMancount() - cost);
        camp.setSize(camp.getSize() + 1);
        System.out.printf("UP %d%n", camp.getID());
        System.out.flush();
    }

    // parses raw data into the GameState
    private void parseGameState(String data) {
        this.camps.clear();
        this.armies.clear();

        int nextCampID = 0;

        // Helper joins lines with the platform line separator, and trim below strips any trailing
        // carriage return left by splitting on newline.
        String[] lines = data.split("\n");
        for (String line : lines) {
            String[] parts = line.trim().split(" ");
            if (parts.length != 0) {
                if (parts[0].equals("C")) {
                    // Camp lines with the wrong token count are skipped. A valid line reads x, y,
                    // owner, men and size, for example C 10 4 1 25 2, and Camp clamps the size
                    // into the range 1 to MaxCampSize.
                    if (parts.length == 6) {
                        int x = Integer.parseInt(parts[1]);
                        int y = Integer.parseInt(parts[2]);
                        int player = Integer.parseInt(parts[3]);
                        int mancount = Integer.parseInt(parts[4]);
                        int size = Integer.parseInt(parts[5]);

                        // Ids count only accepted camp lines, starting at 0, so a camp's id equals
                        // its index in camps and getCamp(id) returns it.
                        camps.add(new Camp(nextCampID++, player, mancount, size, x, y, this));
                    }
                } else if (parts[0].equals("A")) {
                    // An army line reads owner, men, source id, destination id, trip duration and
                    // turns remaining. Lines of any other length are skipped.
                    if (parts.length == 7) {
                        int player = Integer.parseInt(parts[1]);
                        int mancount = Integer.parseInt(parts[2]);
                        int sourceID = Integer.parseInt(parts[3]);
                        int destinationID = Integer.parseInt(parts[4]);
                        int travelDistance = Integer.parseInt(parts[5]);
                        int turnsRemaining = Integer.parseInt(parts[6]);
                        armies.add(new Army(player, mancount, sourceID, destinationID, travelDistance, turnsRemaining));
                    }
                }
            }
        }
    }
}
