package welrevo.api;

/**
 * Defines a single Camp, with owner, manpower and size
 */
public class Camp {

    private final int id;

    private final int owner;
    private final GameState gameState;
    //amount of men in this camp:
    private int mancount;

    private int size;

    private final int x;
    private final int y;

    public Camp(int id, int player, int mancount, int size, int x, int y, GameState gameState) {
        this.id = id;
        this.owner = player;
        this.mancount = mancount;
        // Size is clamped to 1..MaxCampSize so the size - 1 lookups into the settings arrays stay
        // in range.
        if (size < 1) {
            size = 1;
        }
        if (size > gameState.getSettings().MaxCampSize) {
            size = gameState.getSettings().MaxCampSize;
        }
        this.size = size;
        this.x = x;
        this.y = y;
        this.gameState = gameState;
    }

    /**
     * @return Unique camp id
     */
    public int getID() {
        return id;
    }

    /**
     * @return Get amount of soldiers in this Camp
     */
    public int getMancount() {
        return mancount;
    }

    /**
     * @param mancount Amount of soldiers in this Camp
     */
    public void setMancount(int mancount) {
        this.mancount = mancount;
    }

    /**
     * @return Max amount of Soldiers this camp can hold in a normal state before
     * dying off
     */
    public int getMaxMancount() {
        // Indexed by size - 1, so size 1 reads the first entry; with default settings size 3 gives
        // 60.
        return gameState.getSettings().MaxManCount[size - 1];
    }

    /**
     * @return Maximum rate of growth for this Camp
     */
    public int getMaxGrowthrate() {
        return gameState.getSettings().GrowthRate[size - 1];
    }

    /**
     * @return Current rate of growth for this Camp. can be negative
     */
    public int getGrowthrate() {
        if (mancount < this.getMaxMancount()) {
            // Scans sizes from high to low and returns the growth rate one step above the highest
            // threshold already reached, e.g. 45 men with defaults passes 40 and grows at 3.
            for (int i = gameState.getSettings().MaxCampSize - 1; i >= 1; --i) {
                if (mancount >= gameState.getSettings().MaxManCount[i - 1]) {
                    return gameState.getSettings().GrowthRate[i];
                }
            }
            return gameState.getSettings().GrowthRate[0];
        } else if (mancount > this.getMaxMancount()) {
            // Above capacity the camp shrinks by a fixed amount each turn instead of growing.
            return -gameState.getSettings().OverfullCampDecreseRate;
        } else {
            return 0;
        }
    }

    /**
     * @return How many soldiers it will take to upgrade this camp
     */
    public int getUpgradeCost() {
        // -1 marks a camp already at maximum size; callers must not subtract it as a cost.
        if (size < gameState.getSettings().MaxCampSize) {
            return gameState.getSettings().UpgradeCost[size - 1];
        } else {
            return -1;
        }
    }

    /**
     * @return Whether this camp can be upgraded right now
     */
    public boolean getCanBeUpgraded() {
        return (size < gameState.getSettings().MaxCampSize && mancount >= this.getUpgradeCost());
    }

    /**
     * @return ID of the owning faction, 0 is neutral, 1 is you, anything else is
     * an enemy
     */
    public int getOwner() {
        return owner;
    }

    /**
     * @return The size of this Camp.
     */
    public int getSize() {
        return size;
    }

    /**
     * @param size Size of this Camp
     */
    public void setSize(int size) {
        // Unlike the constructor, this setter does not clamp the size.
        this.size = size;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
