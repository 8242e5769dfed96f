/* Stand-in for libfmodevent, FMOD's event layer that maimeng loads at start. Like libfmodex, it
 * only has to load: the game's native code that calls it is not in this repository. */
