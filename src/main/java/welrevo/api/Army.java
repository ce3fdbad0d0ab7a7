package welrevo.api;

/**
 * Defines a command of this Army: a group of soldiers moving from A to B, with
 * a set number of soldiers
 */
public class Army {

    /**
     * Immutable snapshot: owner, source and destination are ids as sent by the engine, not
     * references to Camp objects.
     */
    private final int owner;
    private final int mancount;
    private final int source;
    private final int destination;
    private final int turnsRemaining;
    private final int tripDuration;

    /**
     * Argument order differs from field order: tripDuration comes before turnsRemaining.
     */
    public Army(int owner, int mancount, int source, int destination, int tripDuration, int turnsRemaining) {
        this.owner = owner;
        this.mancount = mancount;
        this.source = source;
        this.destination = destination;
        this.turnsRemaining = turnsRemaining;
        this.tripDuration = tripDuration;
    }

    /**
     * @return ID of destination Camp
     */
    public int getDestination() {
        return destination;
    }

    /**
     * @return Number of Soldiers in this Army
     */
    public int getMancount() {
        return mancount;
    }

    /**
     * @return ID of owning faction
     */
    public int getOwner() {
        return owner;
    }

    /**
     * @return ID of source Camp
     */
    public int getSource() {
        return source;
    }

    /**
     * @return Duration of this Army's trip
     */
    public int getTripDuration() {
        return tripDuration;
    }

    /**
     * @return Number of turns until arrival
     */
    public int getTurnsRemaining() {
        return turnsRemaining;
    }
}
