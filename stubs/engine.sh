#!/bin/sh
# Stand-in for the game engine, which is a separate program and is not part of this project.
# It holds no game logic: it only writes the lines the engine sends a bot, as Helper.executeBot
# reads them, for two fixed turns. Pipe it into a bot: sh stubs/engine.sh | java -cp target/classes RndBot
echo "name?"
echo "TN1: Eh?!"
echo "TN2: Opponent"
# game length, overfull decrease, travel cost, travel cost start turn, max camp size,
# then max man counts, growth rates and upgrade costs by camp size
echo "ENV 500 1 1 7 5 20 40 60 80 100 1 2 3 4 5 10 30 50 70"
# turn 1: the bot (owner 1) holds two camps and has no army
echo "C 0 0 1 30 2"
echo "C 5 0 1 12 1"
echo "C 10 10 0 5 1"
echo "C 20 20 2 40 3"
echo "go"
# turn 2: an army of the bot's own is in flight; the last C line has a wrong field count
echo "C 0 0 1 16 2"
echo "C 5 0 1 13 1"
echo "C 10 10 0 5 1"
echo "C 20 20 2 42 3"
echo "A 1 15 0 2 15 14"
echo "C 1 2 3"
echo "go"
