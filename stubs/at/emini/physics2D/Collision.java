/*
 * Stand-in for the physics library's Collision (the library is not served by any registry):
 * the base of the game's contact handler.
 */
package at.emini.physics2D;

public class Collision {
}
