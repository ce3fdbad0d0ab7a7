/*
 * Holds the game's tuning values. The constructor fills them with defaults, and fromDataString
 * overwrites them from one space-separated settings line. Camp reads the per-size arrays at index
 * size - 1, and GameState reads the travel-cost pair.
 */
package welrevo.api;

public class GameSettings {

    public int MaxCampSize;

    public int[] GrowthRate = new int[]{
        1, 2, 3, 4, 5
    };
    public int[] MaxManCount = new int[]{
        20, 40, 60, 80, 100
    };
    public int[] UpgradeCost = new int[]{
        10, 30, 50, 70
    };

    public int TravelCost;
    public int TravelCostStartsWithTurn;
    public int OverfullCampDecreseRate;
    /**
     * The constructor never sets this, so it stays 0 unless fromDataString assigns it.
     */
    public int MaxGameLength;

    public GameSettings() {
        this.MaxCampSize = 5;
        this.GrowthRate = new int[]{
            1, 2, 3, 4, 5
        };
        this.MaxManCount = new int[]{
            20, 40, 60, 80, 100
        };
        this.UpgradeCost = new int[]{
            10, 30, 50, 70
        };

        this.TravelCost = 1;
        this.TravelCostStartsWithTurn = 7;
        this.OverfullCampDecreseRate = 1;
    }

    public static GameSettings fromDataString(String params) {
        int p = 0;
        String[] parts = params.split(" ");

        GameSettings settings = new GameSettings();

        // Tokens are read strictly in this order: game length, overfull decrease rate, travel
        // cost, travel-cost start, max camp size, then 5 max man counts, 5 growth rates and 4
        // upgrade costs, 19 in all. The loop counts come from the default array lengths, not from
        // the parsed max camp size. Extra tokens are ignored, and too few throw an index
        // exception.
        settings.MaxGameLength = Integer.parseInt(parts[p++]);
        settings.OverfullCampDecreseRate = Integer.parseInt(parts[p++]);
        settings.TravelCost = Integer.parseInt(parts[p++]);
        settings.TravelCostStartsWithTurn = Integer.parseInt(parts[p++]);
        settings.MaxCampSize = Integer.parseInt(parts[p++]);

        for (int i = 0; i < settings.MaxManCount.length; ++i) {
            settings.MaxManCount[i] = Integer.parseInt(parts[p++]);
        }

        for (int i = 0; i < settings.GrowthRate.length; ++i) {
            settings.GrowthRate[i] = Integer.parseInt(parts[p++]);
        }

        for (int i = 0; i < settings.UpgradeCost.length; ++i) {
            settings.UpgradeCost[i] = Integer.parseInt(parts[p++]);
        }

        return settings;
    }
}
