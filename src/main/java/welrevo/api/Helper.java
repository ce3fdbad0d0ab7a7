package welrevo.api;

/**
 * Defines a Helper class and entry point The Helper class serves to facilitate
 * communication between the bot and the engine
 */
public class Helper {

    /**
     * Engine entry point. This should not be override by subclasses
     *
     * @param bot The typed IBot implementation
     */
    public static void executeBot(IBot bot) {
        try {
            String line = "";
            String input = "";
            int b;
            String[] teamNames = new String[4];

            GameSettings settings = new GameSettings();

            // Reads one byte at a time and casts each to a char, so only single-byte characters
            // survive.
            while ((b = System.in.read()) >= 0) {
                switch (b) {
                    case '\n':
                        if (line.equals("go")) {
                            // A fresh GameState is built every turn from the lines gathered since
                            // the last "go", using the latest ENV settings.
                            GameState state = new GameState(input, teamNames, settings);
                            bot.doTurn(state);
                            state.finishTurn();
                            input = "";
                        } else if (line.equals("name?")) {
                            System.out.println(bot.getName());
                            System.out.flush();
                        } else if (line.startsWith("TN")) {
                            String teamName = line.split(":")[1].trim();
                            // The single digit after "TN" is a 1-based slot, so only teams 1 to 4
                            // fit the array.
                            teamNames[Integer.parseInt(line.substring(2, 3)) - 1] = teamName;
                        } else if (line.startsWith("ENV")) {
                            // Skips the "ENV " prefix; the remainder is handed to
                            // GameSettings.fromDataString.
                            settings = GameSettings.fromDataString(line.substring(4).trim());
                        } else {
                            input += line + System.lineSeparator();
                        }
                        line = "";
                        break;
                    default:
                        line += (char) b;
                        break;
                }
            }
        } catch (Exception e) {
            // Any parse or bot error ends the loop and the bot stops replying.
            System.err.println(e.toString());
        }
    }
}
