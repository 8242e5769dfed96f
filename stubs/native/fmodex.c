/* Stand-in for libfmodex, the FMOD Ex sound engine that maimeng loads at start. The game's sound
 * runs in native code that is not in this repository, so nothing here is called: the library only
 * has to load. */
