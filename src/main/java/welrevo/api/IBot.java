package welrevo.api;

/**
 * Defines the bot interface. any real player implementation should inherit from this
 */
public interface IBot {
    
    /**
     * Executes a turn
     * @param state This represents the game state
     */
    public void doTurn(GameState state);
    
    /**
     * Gets bot name, and optional team name
     * @return bot name
     */
    public String getName();
}
